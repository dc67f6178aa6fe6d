package com.zeus.sdk.base;

import android.app.Activity;
import android.app.Dialog;

import com.billing.PayChannel;
import com.elveza.gatgo.iapppay.resources.R;
import com.zeus.sdk.param.PayParams;

/**
 * Keeps the game's activity and init listener; pay and exit report to and show over them.
 */
public class AresPlatform {
    private static AresPlatform sInstance;
    private Activity mActivity;
    private AresInitListener mListener;

    public static synchronized AresPlatform getInstance() {
        if (sInstance == null) {
            sInstance = new AresPlatform();
        }
        return sInstance;
    }

    public void init(Activity activity, AresInitListener listener) {
        // Must run before AresSDK.onCreate, pay and exitSDK, which use these fields.
        mActivity = activity;
        mListener = listener;
        if (PayChannel.start(activity)) {
            // Code 1 when the pay channel starts, 2 otherwise; the activity and listener are kept
            // either way.
            listener.onInitResult(1, "init success");
        } else {
            listener.onInitResult(2, "pay channel did not start");
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    /** Reports 10 with the product id when paid, 33 with the product id when not. */
    public void pay(Activity activity, PayParams params) {
        String productId = params.getProductId();
        // The channel's answer is used at once, so pay reports before it returns.
        if (PayChannel.pay(productId, params.getPrice(), params.getBuyNum())) {
            mListener.onPayResult(10, productId);
        } else {
            mListener.onPayResult(33, productId);
        }
    }

    /** Asks before leaving the game: yes finishes the activity, no closes the dialog. */
    public void exitSDK() {
        final Dialog dialog = new Dialog(mActivity, R.style.ares_exit_dialog_style);
        dialog.setTitle(R.string.ares_exit_game);
        dialog.setContentView(R.layout.ares_exit_default);
        dialog.findViewById(R.id.ares_btn_exit_yes).setOnClickListener(v -> {
            // Dismissed before finishing, so the dialog's window is not left on a finished
            // activity.
            dialog.dismiss();
            mActivity.finish();
        });
        dialog.findViewById(R.id.ares_btn_exit_no).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}

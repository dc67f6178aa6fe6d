// Stand-in for the ad network's SDK (not rebuilt): a loaded interstitial. It shows as a plain
// dialog on the activity with the word AD, until it is closed; a tap on it is a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class TTInteractionAd {
    private AdInteractionListener mListener;
    private Dialog mDialog;

    public void setAdInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public void showInteractionAd(Activity activity) {
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextSize(48);
        ad.setPadding(96, 48, 96, 48);
        ad.setOnClickListener(v -> mListener.onAdClicked());
        mDialog = new Dialog(activity);
        mDialog.setContentView(ad);
        mDialog.setOnDismissListener(d -> mListener.onAdDismiss());
        mDialog.show();
        mListener.onAdShow();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismiss();
    }
}

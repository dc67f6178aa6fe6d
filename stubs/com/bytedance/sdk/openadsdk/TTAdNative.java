// Stand-in for the ad network's SDK (not rebuilt): the ad loader. It answers on the main looper,
// half a second after the request, as the network does: a request with a code id gets an ad, one without gets an error.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    private static final long LOAD_MILLIS = 500;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        mHandler.postDelayed(() -> {
            if (hasCodeId(adSlot, listener)) {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                listener.onRewardVideoCached();
            }
        }, LOAD_MILLIS);
    }

    public void loadInteractionAd(final AdSlot adSlot, final InteractionAdListener listener) {
        mHandler.postDelayed(() -> {
            if (hasCodeId(adSlot, listener)) {
                listener.onInteractionAdLoad(new TTInteractionAd());
            }
        }, LOAD_MILLIS);
    }

    private static boolean hasCodeId(AdSlot adSlot, ErrorListener listener) {
        if (null == adSlot.getCodeId() || adSlot.getCodeId().isEmpty()) {
            listener.onError(40004, "no code id");
            return false;
        }
        return true;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface InteractionAdListener extends ErrorListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }
}

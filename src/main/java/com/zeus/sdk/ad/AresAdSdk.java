package com.zeus.sdk.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elveza.gatgo.iapppay.resources.R;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;

/**
 * The game's entry to the ads: one rewarded-video slot and one interstitial slot, whose ids are in
 * the SDK's settings.
 */
public class AresAdSdk {
    private static final String VIDEO_POS_ID = "ARES_VIDEO_POS_ID";
    private static final String INTERSTITIAL_POS_ID = "ARES_INTERSTITIAL_POS_ID";
    private static AresAdSdk sInstance;
    private Activity mActivity;
    private TTRewardVideoAd mVideoAd;
    private TTInterstitialAd mInterstitialAd;

    public static synchronized AresAdSdk getInstance() {
        if (sInstance == null) {
            sInstance = new AresAdSdk();
        }
        return sInstance;
    }

    /** Creates both slots and preloads them; without ad slot ids in the settings there are no ads. */
    public void init(Activity activity, IAdListener listener) {
        mActivity = activity;
        ChannelCallbackHelper.getInstance().setAdListener(listener);
        if (!isIncludeAd()) {
            // Code 2: no slots are made, so every method below that checks mVideoAd does nothing.
            listener.onInitResult(2, "no ad slot ids in the settings");
            return;
        }
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // A slot is made even when its own id is unset, as long as the other id is set.
        mVideoAd = new TTRewardVideoAd(activity, ttAdManager, AresSDK.getInstance().getSetting(VIDEO_POS_ID));
        mInterstitialAd = new TTInterstitialAd(activity, ttAdManager, AresSDK.getInstance().getSetting(INTERSTITIAL_POS_ID));
        mVideoAd.loadAd();
        mInterstitialAd.loadAd();
        // Success means both requests were started; neither ad is ready yet.
        listener.onInitResult(1, "ad init success");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) {
        ChannelCallbackHelper.getInstance().setAdCallbackListener(listener);
    }

    public boolean isIncludeAd() {
        return !AresSDK.getInstance().getSetting(VIDEO_POS_ID).isEmpty()
                || !AresSDK.getInstance().getSetting(INTERSTITIAL_POS_ID).isEmpty();
    }

    /** A ready video comes before a ready interstitial; each slot that is not ready starts a load. */
    public AdType hasAwardAd(String placement) {
        // Both slots are set together in init, so checking the video slot covers the interstitial
        // one.
        if (null == mVideoAd) {
            return AdType.NONE;
        }
        if (mVideoAd.hasVideoAd()) {
            return AdType.VIDEO;
        }
        return mInterstitialAd.hasAd() ? AdType.INTERSTITIAL : AdType.NONE;
    }

    /**
     * With isShowDialog and no video ready, a dialog offers to ask again; otherwise the video is
     * shown, or loaded and then shown.
     */
    public void showVideo(final Activity activity, final String placement, boolean isShowDialog) {
        if (null == mVideoAd) {
            return;
        }
        mVideoAd.setParams(placement, true);
        if (!isShowDialog || mVideoAd.hasVideoAd()) {
            mVideoAd.show();
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.ares_ad_restart_style);
        dialog.setTitle(R.string.ares_ad_restart_title);
        dialog.setContentView(R.layout.ares_ad_restart);
        dialog.findViewById(R.id.ares_ad_btn_restart).setOnClickListener(v -> {
            dialog.dismiss();
            // Restart goes through the same check, so a video that is still not ready brings the
            // dialog back.
            showVideo(activity, placement, true);
        });
        dialog.findViewById(R.id.ares_ad_btn_cancel_restart).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showInterstitial(Activity activity, String placement) {
        if (null != mInterstitialAd) {
            mInterstitialAd.setParams(placement);
            mInterstitialAd.show();
        }
    }

    /** Closes the ad of that type on screen; NONE stands for any type. */
    public void closeAd(AdType type) {
        // Only the interstitial slot is closed here: VIDEO closes nothing, while INTERSTITIAL and
        // NONE close the interstitial on screen.
        if (null != mInterstitialAd && type != AdType.VIDEO) {
            mInterstitialAd.close();
        }
    }

    public Context getContext() {
        // Null until init; PluginTools.isLandscape needs it set.
        return mActivity;
    }

    public void exit() {
        // One check covers both slots, since init creates them together.
        if (null != mVideoAd) {
            mVideoAd.destroyAd();
            mInterstitialAd.destroyAd();
        }
    }
}

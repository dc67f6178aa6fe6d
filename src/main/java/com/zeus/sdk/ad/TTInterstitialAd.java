/*
 * Keeps one interstitial slot's ad in two stages: mLoadedAd waits to be shown and mShownAd is on
 * screen, so a show moves the ad from the first to the second and a new load may start. Each
 * request, result, show, click and close goes to ChannelCallbackHelper as an INTERSTITIAL event
 * tagged with the last placement given to setParams.
 */
package com.zeus.sdk.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;

/**
 * Wrapper around one interstitial slot, run as TTRewardVideoAd runs its video: it holds at most one
 * loaded ad, a show with nothing loaded loads and then shows, and a closed ad is followed by a preload.
 */
public class TTInterstitialAd {
    private Activity mActivity;
    private String mPosId;
    /**
     * False when the ad now loading should be shown as soon as it arrives.
     */
    private boolean mCache;
    private boolean mLoading;
    private String mEventType;

    private TTAdNative mTTAdNative;
    private TTInteractionAd mLoadedAd;
    private TTInteractionAd mShownAd;

    public TTInterstitialAd(Activity activity, TTAdManager ttAdManager, String posId) {
        mActivity = activity;
        mPosId = posId;
        mTTAdNative = ttAdManager.createAdNative(activity);
    }

    public void setParams(String eventType) {
        mEventType = eventType;
    }

    /** A false answer also starts a background load. */
    public boolean hasAd() {
        if (null != mLoadedAd) {
            return true;
        }
        loadAd();
        return false;
    }

    public void loadAd() {
        loadAd(true);
    }

    /** As TTRewardVideoAd's: one request at a time, and a show asked for while loading stays asked for. */
    private void loadAd(boolean cache) {
        // A preload never cancels a show: if show() called loadAd(false) during a request, a
        // hasAd() that calls loadAd(true) before the answer leaves mCache false, and the arriving
        // ad is still shown.
        if (!cache || !mLoading) {
            mCache = cache;
        }
        // This returns only after mCache is set, so a show asked for mid-request rides on that
        // request rather than starting another.
        if (null == mTTAdNative || null != mLoadedAd || mLoading) {
            return;
        }
        mLoading = true;
        mTTAdNative.loadInteractionAd(new AdSlot.Builder().setCodeId(mPosId).build(), new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                mLoading = false;
                callback(AdCallbackType.ERROR_AD, "interstitial ad error.,code=" + code + ",msg=" + message);
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                mLoading = false;
                mLoadedAd = ad;
                ad.setAdInteractionListener(mAdInteractionListener);
                callback(AdCallbackType.READY_AD, "interstitial ad ready.");
                if (!mCache) {
                    show();
                }
            }
        });
        callback(AdCallbackType.REQUEST_AD, "interstitial ad request.");
    }

    public void show() {
        if (null == mTTAdNative) {
            return;
        }
        if (null != mLoadedAd) {
            // Clearing mLoadedAd lets hasAd answer false and lets the next loadAd fetch a
            // replacement.
            mShownAd = mLoadedAd;
            mLoadedAd = null;
            mShownAd.showInteractionAd(mActivity);
        } else {
            loadAd(false);
        }
    }

    /** Takes the ad on screen, if any, off it. */
    public void close() {
        if (null != mShownAd) {
            mShownAd.dismiss();
        }
    }

    public void destroyAd() {
        close();
        // With mTTAdNative null, later show and loadAd calls return at once.
        mLoadedAd = null;
        mActivity = null;
        mTTAdNative = null;
    }

    private void callback(AdCallbackType callbackType, String desc) {
        ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, callbackType, 0, desc, AdType.INTERSTITIAL, mEventType, false);
    }

    private final TTInteractionAd.AdInteractionListener mAdInteractionListener = new TTInteractionAd.AdInteractionListener() {
        @Override
        public void onAdShow() {
            callback(AdCallbackType.SHOW_AD, "interstitial ad show.");
        }

        @Override
        public void onAdClicked() {
            callback(AdCallbackType.CLICK_AD, "interstitial ad click.");
        }

        @Override
        public void onAdDismiss() {
            // Cleared first so a later close() has nothing to dismiss; the loadAd below preloads
            // the next ad.
            mShownAd = null;
            callback(AdCallbackType.CLOSE_AD, "interstitial ad close.");
            loadAd();
        }
    };
}

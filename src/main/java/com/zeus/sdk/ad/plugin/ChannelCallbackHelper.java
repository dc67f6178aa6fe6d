/*
 * Funnels every ad event into a debug log line and, when set, the game's two listeners: the
 * callback listener gets each event, the ad listener only rewards.
 */
package com.zeus.sdk.ad.plugin;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.tools.LogUtils;

/**
 * Where every ad slot reports its events: each is logged and handed to the game's listeners.
 */
public class ChannelCallbackHelper {
    private static final String TAG = ChannelCallbackHelper.class.getName();
    private static ChannelCallbackHelper sInstance;
    private IAdListener mAdListener;
    private IAdCallbackListener mAdCallbackListener;

    public static synchronized ChannelCallbackHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelCallbackHelper();
        }
        return sInstance;
    }

    public void setAdListener(IAdListener adListener) {
        mAdListener = adListener;
    }

    public void setAdCallbackListener(IAdCallbackListener adCallbackListener) {
        mAdCallbackListener = adCallbackListener;
    }

    public void onAdCallback(AdChannel channel, AdCallbackType callbackType, int code, String desc, AdType adType, String eventType, boolean isReward) {
        LogUtils.d(TAG, channel + " " + adType + " " + callbackType + ",code=" + code + ",desc=" + desc + ",eventType=" + eventType + ",isReward=" + isReward);
        // Either listener may be unset; null skips that listener, and the log line above is
        // written regardless.
        if (null != mAdCallbackListener) {
            mAdCallbackListener.onAdCallback(adType, callbackType, desc);
        }
        // Only ON_REWARD reaches onAward, with eventType, the placement the slot was given; the
        // interstitial slot never reports ON_REWARD.
        if (callbackType == AdCallbackType.ON_REWARD && null != mAdListener) {
            mAdListener.onAward(eventType);
        }
    }
}

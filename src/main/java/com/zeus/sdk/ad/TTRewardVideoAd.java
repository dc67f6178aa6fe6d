/*
 * Manages one reward-video slot of the openadsdk library. It loads an ad for the position id given
 * at construction, holds the ad until it is shown, and reports request, error, ready, show, close,
 * finish and reward events to ChannelCallbackHelper as TT_AD VIDEO. mTTRewardVideoAd, mReady,
 * mLoading and mCache make up the state: the load listener stores the ad and plays it at once if a
 * show was pending, show() plays and drops it, and closing preloads the next one. setParams values
 * are attached to every callback, so they should be set before loading.
 */
package com.zeus.sdk.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdChannel;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;
import com.zeus.sdk.ad.tool.PluginTools;
import com.zeus.sdk.ad.tool.ToastUtils;
import com.zeus.sdk.tools.LogUtils;

public class TTRewardVideoAd {
    private static final String TAG = TTRewardVideoAd.class.getName();
    private Activity mActivity;
    private String mVideoPosId;

    /**
     * Is false while a show is pending, which makes the load listener call show() as soon as the
     * ad arrives.
     */
    private boolean mCache;
    /**
     * True only between a successful load and the show, and cleared by show() and the interaction
     * callbacks.
     */
    private boolean mReady;
    /**
     * Set before a request is sent and cleared in both load callbacks.
     */
    private boolean mLoading;
    /**
     * Decides whether onVideoComplete also reports ON_REWARD and whether the guide toast appears.
     */
    private boolean mIsReward;
    private String mEventType;

    private TTAdNative mTTAdNative;
    private com.bytedance.sdk.openadsdk.TTRewardVideoAd mTTRewardVideoAd;
    private static final String VIDEO_GUIDE_HINT = "观看完整视频获得奖励！";
    /**
     * Screen size is captured once at construction and used as the accepted image size for every
     * request, so a later rotation does not change it.
     */
    private int mWindowWidth;
    private int mWindowHeight;

    public TTRewardVideoAd(Activity activity, TTAdManager ttAdManager, String videoPosId) {
        mVideoPosId = videoPosId;
        mActivity = activity;
        mWindowWidth = activity.getResources().getDisplayMetrics().widthPixels;
        mWindowHeight = activity.getResources().getDisplayMetrics().heightPixels;
        ttAdManager.requestPermissionIfNecessary(activity);
        mTTAdNative = ttAdManager.createAdNative(activity);
    }

    public void setParams(String eventType, boolean isReward) {
        mEventType = eventType;
        mIsReward = isReward;
    }

    public boolean hasVideoAd() {
        // A false answer also starts a preload, so polling this method is what fills an empty
        // slot.
        if (null != mTTRewardVideoAd && mReady) {
            LogUtils.d(TAG, "hasVideoAd:true");
            return true;
        } else {
            LogUtils.d(TAG, "hasVideoAd:false");
            loadAd();
            return false;
        }
    }

    public void loadAd() {
        loadAd(true);
    }

    /**
     * cache=false means show the ad as soon as it loads; cache=true only preloads it, and does not
     * undo a show asked for while the load is pending. No request is sent while an ad is held,
     * marked ready or loading, so repeated calls do not stack requests.
     */
    private void loadAd(boolean cache) {
        if (!cache || !mLoading) {
            mCache = cache;
        }
        LogUtils.d(TAG, "cache=" + cache);
        // Example: show() on an empty slot sets mCache=false, sends one request and reports
        // REQUEST_AD. A hasVideoAd() poll during that load finds mLoading true and sends nothing.
        if (null != mTTAdNative && null == mTTRewardVideoAd && !mReady && !mLoading) {
            mLoading = true;
            loadAd(mVideoPosId);
            //请求视频广告回调
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.REQUEST_AD, 0, "video ad request.", AdType.VIDEO, mEventType, mIsReward);
        }
    }

    public void show() {
        if (null != mTTAdNative) {
            // The held ad is dropped right after it plays. A second show() therefore takes the
            // loadAd(false) path and plays the next ad once it loads.
            if (null != mTTRewardVideoAd && mReady) {
                mTTRewardVideoAd.showRewardVideoAd(mActivity);
                mTTRewardVideoAd = null;
                mReady = false;
            } else {
                loadAd(false);
            }
        }
    }

    public void destroyAd() {
        // Only references are cleared, and mReady and mLoading keep their values. With mTTAdNative
        // null, later loadAd and show calls do nothing.
        mTTRewardVideoAd = null;
        mActivity = null;
        mTTAdNative = null;
    }

    /**
     * Asks for two ads sized to the screen, with the orientation taken from the current landscape
     * state. Results arrive on the listener below.
     */
    private void loadAd(String codeId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                //支持deeplink跳转
                .setSupportDeepLink(true)
                .setAdCount(2)
                //设置广告image的尺寸
                .setImageAcceptedSize(mWindowWidth, mWindowHeight)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)//奖励的数量
                //用来标注请求的userid
                .setUserID("user123")
                //附加参数，可选
                .setMediaExtra("media_extra")
                //设置视频播放方向：1竖屏，2横屏
                .setOrientation(!PluginTools.isLandscape() ? 1 : 2)
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load clears both flags so that the next hasVideoAd(), show() or
                // loadAd() can send a fresh request. A pending show is not retried here.
                mReady = false;
                mLoading = false;
                ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.ERROR_AD, 0, "video ad error.,code=" + code + ",msg=" + message, AdType.VIDEO, mEventType, mIsReward);
            }

            @Override
            public void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd rewardVideoAd) {
                mLoading = false;
                mTTRewardVideoAd = rewardVideoAd;
                mTTRewardVideoAd.setShowDownLoadBar(true);
                mTTRewardVideoAd
                        .setRewardAdInteractionListener(mRewardAdInteractionListener);
                mTTRewardVideoAd.setDownloadListener(new TTDownloadListener(mActivity));
                mReady = true;
                ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.READY_AD, 0, "video ad ready.", AdType.VIDEO, mEventType, mIsReward);
                // Only a show() made during the load plays here. A plain preload keeps the ad for
                // a later show().
                if (!mCache) {
                    show();
                }
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    private RewardAdInteractionListener mRewardAdInteractionListener = new RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            mReady = false;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.SHOW_AD, 0, "video ad show.", AdType.VIDEO, mEventType, mIsReward);
            if(mIsReward && PluginTools.adGuideSwitch()){
                ToastUtils.showLong(AresAdSdk.getInstance().getContext(), VIDEO_GUIDE_HINT);
            }
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
            mReady = false;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.CLOSE_AD, 0, "video ad close.", AdType.VIDEO, mEventType, mIsReward);
            // Preloads the next ad once this one closes; show() already dropped the ad and its ready
            // mark, so the request goes through unless one is already pending.
            loadAd();
        }

        @Override
        public void onVideoComplete() {
            // PLAY_FINISH is always reported. ON_REWARD follows only for reward slots, and
            // onRewardVerify is not used to gate it.
            mReady = false;
            ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.PLAY_FINISH, 0, "video ad finish.", AdType.VIDEO, mEventType, mIsReward);
            if (mIsReward) {
                ChannelCallbackHelper.getInstance().onAdCallback(AdChannel.TT_AD, AdCallbackType.ON_REWARD, 0, "on video ad reward.", AdType.VIDEO, mEventType, mIsReward);
            }
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        }
    };
}

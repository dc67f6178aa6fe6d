/*
 * Bridges a Unity game to the Ares platform and ad SDKs from the launcher activity. onCreate runs
 * initSdk, which sets up both SDKs and registers listeners that forward results to the Unity
 * objects "YunbuPay" and "YunbuAD" through UnitySendMessage. The public methods let the game show
 * or query ads, start a purchase, exit, or read the channel name. The lifecycle overrides from
 * onRestart down pass each event to AresSDK before the superclass sees it.
 */
package com.renbelio.yunbuSDK;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class MainActivity extends UnityPlayerActivity {
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the Unity player is set up before initSdk hands
        // UnityPlayer.currentActivity to both SDK init calls.
        super.onCreate(savedInstanceState);
        initSdk();
    }

    public void showLog(String message)
    {
        // Every status line in this class goes to the Unity object "YunbuPay", method "showLog",
        // with the "OWRewardedAd--" prefix.
        UnityPlayer.UnitySendMessage("YunbuPay", "showLog", "OWRewardedAd--"+message);
    }

    public void showVideo(String placement)
    {
        // An empty placement falls back to "main", the placement the no-argument ad methods use. A
        // null placement is passed through unchanged, because equals is called on the literal.
        if("".equals(placement)){
            placement = "main";
        }
        AresAdSdk.getInstance().showVideo(UnityPlayer.currentActivity, placement, false);
    }

    /**
     * Always uses the "main" placement and passes isShowDialog through, whereas showVideo(String)
     * always passes false.
     */
    public void PlayRewardedVideo(boolean isShowDialog) {
        AresAdSdk.getInstance().showVideo(UnityPlayer.currentActivity, "main", isShowDialog);
    }

    public boolean hasVideo()
    {
        // True only when the ad package is included and hasAwardAd("main") returns VIDEO. Any
        // other type yields false, and only NONE is logged.
        boolean result = false;
        if(!AresAdSdk.getInstance().isIncludeAd())
        {
            showLog("没有加广告包");
        }
        else
        {
            showLog("调用---hasVideo");
            AdType adType = AresAdSdk.getInstance().hasAwardAd("main");
            if(adType == AdType.VIDEO)
            {
                result = true;
            }
            else if(adType == AdType.NONE)
            {
                showLog("hasAwardAd -----------AdType.NONE");
            }
        }
        return result;
    }

    /**
     * Same test as hasVideo() for the given placement, but with no logging and no empty-string
     * fallback, so "" is queried as is.
     */
    public boolean hasVideo(String placement)
    {
        boolean result = false;
        if(AresAdSdk.getInstance().isIncludeAd() && AresAdSdk.getInstance().hasAwardAd(placement) == AdType.VIDEO)
        {
            result = true;
        }

        return result;
    }

    public void showInterstitial() {
        AresAdSdk.getInstance().showInterstitial(UnityPlayer.currentActivity, "main");
    }

    public void showInterstitial(String placement)
    {
        if("".equals(placement)){
            placement = "main";
        }
        AresAdSdk.getInstance().showInterstitial(UnityPlayer.currentActivity, placement);
    }

    public boolean hasInterstitial()
    {
        // Uses the same hasAwardAd("main") query as hasVideo(), but only INTERSTITIAL counts, so a
        // VIDEO result yields false here.
        boolean result = false;
        if(!AresAdSdk.getInstance().isIncludeAd())
        {
            showLog("没有加广告包");
        }
        else
        {
            showLog("调用---hasInterstitial");
            AdType adType = AresAdSdk.getInstance().hasAwardAd("main");
            if(adType == AdType.INTERSTITIAL)
            {
                result = true;
            }
            else if(adType == AdType.NONE)
            {
                showLog("hasAwardAd -----------AdType.NONE");
            }
        }
        return result;
    }

    public boolean hasInterstitial(String placement)
    {
        boolean result = false;
        if(AresAdSdk.getInstance().isIncludeAd() && AresAdSdk.getInstance().hasAwardAd(placement) == AdType.INTERSTITIAL)
        {
            result = true;
        }

        return result;
    }


    public void closeAD()
    {
        AresAdSdk.getInstance().closeAd(AdType.NONE);
    }

    public void buyproduct(String productid, String productname, String price)
    {
        // Builds a one-unit order. The price must be a whole-number string: "6.00" or "" throws
        // NumberFormatException before pay is reached. The result arrives later in onPayResult of
        // the listener registered in initSdk.
        PayParams payParams = new PayParams();
        payParams.setBuyNum(1);//购买个数
        payParams.setPrice(Integer.parseInt(price));//应用商店对应计费点价格
        payParams.setProductId(productid);//应用商店对应计费点id
        payParams.setProductName(productname);//应用商店对应计费点名称
        payParams.setProductDesc(productname);//应用商店对应计费点名称说明
        AresPlatform.getInstance().pay(UnityPlayer.currentActivity, payParams);
    }

    public void exit()
    {
        AresPlatform.getInstance().exitSDK();
    }


    public void initSdk()
    {
        showLog("initSdk()---- ");
        AresPlatform.getInstance().init(UnityPlayer.currentActivity, new AresInitListener(){
            @Override
            public void onInitResult(int errCode, String msg) {
                Log.d(TAG, "init result.code:" + errCode + ";msg:" + msg);
                showLog("init result.code:" + errCode + ";msg:" + msg);
                // Codes 1 and 2 only add a message. Any other code is logged above and otherwise
                // ignored.
                switch (errCode) {
                    case 1:
                        showLog("初始化成功 ---- Demo提示,请修改");
                        break;
                    case 2:
                        showLog("初始化失败 ---- Demo提示,请修改");
                        break;
                    default:
                }
            }

            @Override
            public void onPayResult(int errCode, final String msg) {
                Log.d(TAG, "pay result. code:" + errCode + ";msg:" + msg);
                showLog("pay result. code:" + errCode + ";msg:" + msg);
                // Code 10 sends msg to OnBuy, 33 to payFail, and both 11 and 34 to payOtherFail.
                // Any other code reaches Unity only through showLog.
                switch (errCode) {
                    case 10:
                        UnityPlayer.UnitySendMessage("YunbuPay", "OnBuy", msg);
                        break;
                    case 33:
                        UnityPlayer.UnitySendMessage("YunbuPay", "payFail", msg);
                        break;
                    case 11:
                        UnityPlayer.UnitySendMessage("YunbuPay", "payOtherFail", msg);
                        break;
                    case 34:
                        UnityPlayer.UnitySendMessage("YunbuPay", "payOtherFail", msg);
                        break;
                    default:
                }
            }

            @Override
            public void onLoginResult(int errCode, AresToken token) {
                // Login, account-switch and logout results are accepted but not acted on.
                switch (errCode) {
                    default:
                }
            }
            @Override
            public void onSwitchAccount(AresToken token) {}

            @Override
            public void onLogout() {}
        });
        showLog("----------");
        //生命周期统一管理
        AresSDK.getInstance().onCreate();

        //打印自定义参数，仅为显示通道自定义参数设置demo，非游戏填写数据
        showLog(SdkTools.getCustomParam());

        // The ad init result is only logged, and onAward is empty. Rewards therefore reach Unity
        // only through the callback listener set next.
        AresAdSdk.getInstance().init(UnityPlayer.currentActivity, new IAdListener() {
            @Override
            public void onInitResult(int code, String msg) {
                showLog("广告初始化了" + code + "---" + msg);
            }

            @Override
            public void onAward(String placement) {
            }
        });
        // Only a finished VIDEO play is forwarded to Unity, as HandleShowResult on "YunbuAD". An
        // interstitial click is only logged, and every other type and event pair is dropped.
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            /**
             * @param adType 广告类型
             * @param adCallbackType 广告回调类型
             * @param desc 描述
             */
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String desc) {
                //激励视频广告进行回调
                if(adType == AdType.VIDEO && adCallbackType == AdCallbackType.PLAY_FINISH){
                    MainActivity.this.showLog("激励视频广告播放完成");

                    UnityPlayer.UnitySendMessage("YunbuAD", "HandleShowResult", "激励视频广告播放完成");

                }else if(adType == AdType.INTERSTITIAL && adCallbackType == AdCallbackType.CLICK_AD){
                    MainActivity.this.showLog("激励插屏广告被点击");
                }

            }
        });
    }

    /**
     * Each override below logs, forwards the event to AresSDK, then calls the superclass.
     */
    @Override
    public void onRestart() {
        Log.d(TAG, "应用--onRestart");
        //生命周期统一管理
        AresSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.d(TAG, "应用--onNewIntent");
        //生命周期统一管理
        AresSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
        //生命周期统一管理
        AresSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        Log.d(TAG, "应用--onPause");
        //生命周期统一管理
        AresSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        Log.d(TAG, "应用--onStart");
        //生命周期统一管理
        AresSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        Log.d(TAG, "应用--onStop");
        //生命周期统一管理
        AresSDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "应用--onActivityResult");
        //生命周期统一管理
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Landscape is requested on every resume, before the SDK and superclass handle the event.
        // The check skips the request when landscape is already set.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        Log.d(TAG, "应用--onResume");
        //生命周期统一管理
        AresSDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "应用--onDestroy");
        //生命周期统一管理
        AresSDK.getInstance().onDestroy();
        super.onDestroy();

        // The ad SDK is shut down last, after the platform SDK and the superclass have handled
        // destruction.
        AresAdSdk.getInstance().exit();
    }

    public String GetChannel()
    {
        return SdkTools.getChannelName();
    }


}

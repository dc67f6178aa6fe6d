/*
 * Asserts on UnityPlayer.messages, the text sent to Unity, and on the dialog on screen. Timing
 * rests on two numbers: TTAdNative answers a load 500 ms after the request and UnityHost.call
 * idles the main looper one second after each call, so calls through host see their loads
 * finished, while direct host.activity calls return with them pending.
 */
package com.renbelio.yunbuSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ActivityInfo;

import com.billing.PayChannel;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.ad.plugin.ChannelCallbackHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each job as Unity starts it: launch, then MainActivity's methods called through UnityHost. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String VIDEO_DONE = "YunbuAD.HandleShowResult: 激励视频广告播放完成";
    private final UnityHost host = new UnityHost();

    @Before
    public void launch() {
        // Cleared before launch so messages of an earlier test cannot satisfy assertSent while
        // this launch's messages are kept.
        UnityPlayer.messages.clear();
        host.start();
    }

    @After
    public void unpaid() {
        // The paid answer is static in PayChannel; without this reset paidPurchaseSendsOnBuy would
        // make later purchases paid.
        PayChannel.answerPaid(false);
    }

    private static void assertSent(String message) {
        assertTrue(UnityPlayer.messages + " lacks " + message, UnityPlayer.messages.contains(message));
    }

    private static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void launchReportsInitToUnity() {
        assertSent("YunbuPay.showLog: OWRewardedAd--init result.code:1;msg:init success");
        assertSent("YunbuPay.showLog: OWRewardedAd--初始化成功 ---- Demo提示,请修改");
        assertSent("YunbuPay.showLog: OWRewardedAd--custom_param_demo");
        assertSent("YunbuPay.showLog: OWRewardedAd--广告初始化了1---ad init success");
    }

    @Test
    public void getChannelIsTheManifestChannel() throws Exception {
        assertEquals("tt", host.call("GetChannel"));
    }

    @Test
    public void resumeUndoesPortraitRequestedWhilePaused() throws Exception {
        host.call("pause");
        host.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        host.call("resume");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.activity.getRequestedOrientation());
    }

    @Test
    public void hasVideoOnceThePreloadIsInUntilDestroy() throws Exception {
        // Launch did not idle, so the 500 ms preload is still out and the first answer is false;
        // the one-second idle after this call lets it arrive, hence true next.
        assertEquals(false, host.call("hasVideo"));
        assertSent("YunbuPay.showLog: OWRewardedAd--hasAwardAd -----------AdType.NONE");
        assertEquals(true, host.call("hasVideo"));
        assertEquals(true, host.call("hasVideo,main"));
        host.call("destroy");
        assertEquals(false, host.call("hasVideo,main"));
    }

    @Test
    public void videoCallsPlayTheVideo() throws Exception {
        for (String call : new String[] {"showVideo,main", "showVideo,", "PlayRewardedVideo,false"}) {
            UnityPlayer.messages.clear();
            host.call(call);
            assertSent(VIDEO_DONE);
        }
    }

    @Test
    public void showsAskedForWhileTheLaunchLoadsArePendingWaitForThemAndShow() throws Exception {
        host.activity.showVideo("main");
        host.activity.showInterstitial("main");
        host.activity.hasVideo();
        // Only the two launch preloads are requested: the shows and the hasVideo, made without
        // idling while those are pending, ride on them instead of starting new requests.
        assertEquals(2, ShadowLog.getLogsForTag(ChannelCallbackHelper.class.getName()).stream()
                .filter(log -> log.msg.contains("REQUEST_AD")).count());
        // The idle of this call delivers both pending loads, which must then be shown, the video
        // and the interstitial dialog.
        host.call("hasVideo");
        assertSent(VIDEO_DONE);
        assertTrue(dialogShowing());
    }

    @Test
    public void videoDialogRestartPlaysTheVideo() throws Exception {
        host.call("PlayRewardedVideo,true");
        assertTrue(dialogShowing());
        // The one-second idle after the first call has brought the preload in, so the retried show
        // finds a video ready.
        host.call("tap,重试");
        assertSent(VIDEO_DONE);
    }

    @Test
    public void videoDialogCancelCloses() throws Exception {
        host.call("PlayRewardedVideo,true");
        host.call("tap,取消");
        assertFalse(dialogShowing());
        assertFalse(UnityPlayer.messages.contains(VIDEO_DONE));
    }

    @Test
    public void interstitialShowsReportsClickAndCloses() throws Exception {
        // The trailing comma gives one empty argument, picking the one-argument showInterstitial.
        host.call("showInterstitial,");
        assertTrue(dialogShowing());
        host.call("tap,AD");
        assertSent("YunbuPay.showLog: OWRewardedAd--激励插屏广告被点击");
        host.call("closeAD");
        assertFalse(dialogShowing());
        // The close started a preload, which the idle after closeAD completed, so this call has an
        // ad ready.
        host.call("showInterstitial");
        assertTrue(dialogShowing());
    }

    @Test
    public void hasInterstitialOnlyWhenNoVideoIsReady() throws Exception {
        assertEquals(false, host.call("hasInterstitial"));
        // By now both preloads are in; the ready video is what keeps this false.
        assertEquals(false, host.call("hasInterstitial"));
        host.activity.showVideo("main");
        // showVideo just used the video and, with no idle, no new one is loaded, so the
        // interstitial now counts.
        assertTrue(host.activity.hasInterstitial());
        assertTrue(host.activity.hasInterstitial("main"));
    }

    @Test
    public void unpaidPurchaseSendsPayFail() throws Exception {
        host.call("buyproduct,gem_10,10 Gems,6");
        assertSent("YunbuPay.payFail: gem_10");
    }

    @Test
    public void paidPurchaseSendsOnBuy() throws Exception {
        PayChannel.answerPaid(true);
        host.call("buyproduct,gem_10,10 Gems,6");
        assertSent("YunbuPay.OnBuy: gem_10");
    }

    @Test
    public void exitDialogNoStaysYesFinishes() throws Exception {
        host.call("exit");
        assertTrue(dialogShowing());
        host.call("tap,继续游戏");
        assertFalse(dialogShowing());
        assertFalse(host.activity.isFinishing());
        host.call("exit");
        host.call("tap,退出");
        assertTrue(host.activity.isFinishing());
    }
}

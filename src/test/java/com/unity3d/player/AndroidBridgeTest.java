/*
 * Drives AndroidBridge, which the game calls, against the vivo SDK classes on the test path under
 * Robolectric, and checks what reaches the game and the screen. Most tests first pass the consent
 * screen with launchGame, because that click initialises the SDK, and the main screen it opens
 * sets the static mMainActivity and mUnityPlayer that ads attach to. The SDK answers loads as
 * tasks on the main looper, so each call is followed by idle before anything is checked. Results
 * are read from log totals, from toasts, and from the children of the UnityPlayer view with their
 * layout params.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeTest {
    /**
     * The static fields the bridge uses, such as clickedTimes, keep their values from test to
     * test, which is why the interstitial test sets them itself and restores the limit afterwards.
     */
    private final AndroidBridge bridge = AndroidBridge.getInstance();

    /** Agrees on the consent screen, which initialises the SDK, and opens the main screen it starts. */
    private static vivoUnityPlayerActivity launchGame() {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_enter).performClick();
        // Takes the intent the click started, so the main screen gets the same intent a real
        // launch would give it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(vivoUnityPlayerActivity.class, next).setup().get();
    }

    private static void idle() {
        // Runs the tasks due now on the main looper, which is where the SDK's answers arrive;
        // delayed tasks such as the splash countdown stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String tag, String message) {
        // Logs pile up through a test, so this is a running total; later asserts expect 1 and then
        // 2, not a fresh count each time.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(message)).count();
    }

    private static FrameLayout.LayoutParams onlyChildParams(UnityPlayer player) {
        // Failing on any other child count catches both an ad view left behind and one added
        // twice.
        assertEquals(1, player.getChildCount());
        return (FrameLayout.LayoutParams) player.getChildAt(0).getLayoutParams();
    }

    private static int dp(float value) {
        // Reads the display through mMainActivity, so this is only valid after launchGame has set
        // it.
        return AdsManager.dp2px(vivoUnityPlayerActivity.mMainActivity, value);
    }

    @Test
    public void mainScreenHoldsUnityPlayer() {
        vivoUnityPlayerActivity activity = launchGame();
        assertSame(activity, vivoUnityPlayerActivity.mMainActivity);
        View content = activity.findViewById(android.R.id.content);
        assertSame(vivoUnityPlayerActivity.mUnityPlayer, ((FrameLayout) content).getChildAt(0));
    }

    @Test
    public void channelIsTheBuildFlavour() throws Exception {
        assertEquals("vivo", bridge.getChannel());
    }

    @Test
    public void rewardedVideoLoadsFirstThenPaysTheGame() {
        launchGame();
        bridge.showRewardedVideo();
        bridge.showRewardedVideo();
        shadowOf(Looper.getMainLooper()).runOneTask(); // the first load answers, the second is pending
        bridge.showRewardedVideo();
        idle();
        // Three calls before any ad has played give three toasts, the last with the load-failure
        // text, and pay the game nothing.
        assertEquals("广告加载失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(0, logged("Unity", "UnitySendMessage"));

        // From here on each call pays exactly once: the log total goes to 1, then 2, while the
        // toast count stays at 3.
        bridge.showRewardedVideo();
        idle();
        assertEquals(1, logged("Unity", "UnitySendMessage"));

        bridge.showRewardedVideo();
        idle();
        assertEquals(2, logged("Unity", "UnitySendMessage"));
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void interstitialShowsOnEveryNthCallAndReloadsOnClose() {
        launchGame();
        AndroidBridge.clickedTimes = 0;
        AndroidBridge.maxClickedTimes_Inter = 2;
        try {
            for (int call = 1; call <= 4; call++) {
                bridge.OnInsertScreen();
                idle();
            }
            // These are totals: four calls with a limit of 2 give one show and one close, the
            // fifth call leaves one show, and the sixth makes two.
            assertEquals(1, logged("AdsManager", "onAdShow: "));
            assertEquals(1, logged("AdsManager", "onAdClose: "));

            bridge.OnInsertScreen();
            idle();
            assertEquals(1, logged("AdsManager", "onAdShow: "));
            bridge.OnInsertScreen();
            idle();
            assertEquals(2, logged("AdsManager", "onAdShow: "));
        } finally {
            AndroidBridge.maxClickedTimes_Inter = 1;
        }
    }

    @Test
    public void bannerSitsAtTheBottomAndIsReplacedThenClosed() {
        launchGame();
        UnityPlayer player = vivoUnityPlayerActivity.mUnityPlayer;
        bridge.ShowBanner();
        idle();
        FrameLayout.LayoutParams params = onlyChildParams(player);
        assertEquals(dp(300), params.width);
        assertEquals(dp(40), params.height);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);

        bridge.ShowBanner();
        idle();
        // Still one child, so the second banner replaced the first rather than stacking on it.
        onlyChildParams(player);

        bridge.CloseBanner();
        // No idle before this check: closing removes the banner at once.
        assertEquals(0, player.getChildCount());
    }

    @Test
    public void nativeAdSitsAboveTheBannerStripAndCloses() {
        launchGame();
        UnityPlayer player = vivoUnityPlayerActivity.mUnityPlayer;
        bridge.ShowNative();
        idle();
        FrameLayout.LayoutParams params = onlyChildParams(player);
        assertTrue(player.getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(dp(300), params.height);
        // The 80 dp bottom margin leaves free the strip that the native banner fills in the next
        // test, which is 80 dp high.
        assertEquals(dp(80), params.bottomMargin);

        bridge.CloseNative();
        assertEquals(0, player.getChildCount());
    }

    @Test
    public void nativeBannerFillsOnlyTheBannerSlot() {
        vivoUnityPlayerActivity activity = launchGame();
        UnityPlayer player = vivoUnityPlayerActivity.mUnityPlayer;
        // Fills the bottom slot with a native ad: 80 dp high and with no margin, unlike the 300 dp
        // native ad added next.
        AdsManager.GetInatance().LoadNativeAndShow_Banner(activity, player);
        idle();
        FrameLayout.LayoutParams params = onlyChildParams(player);
        assertEquals(dp(80), params.height);
        assertEquals(0, params.bottomMargin);

        bridge.ShowNative();
        idle();
        View nativeView = player.getChildAt(1);
        // With true, only the banner-slot view goes; the ShowNative view, second child before
        // this, becomes the only one.
        AdsManager.GetInatance().RemoveNativeAdView(player, true);
        assertEquals(1, player.getChildCount());
        assertSame(nativeView, player.getChildAt(0));
    }

    @Test
    public void adsAskedForBeforeSdkInitAttachNothing() {
        // Opens the main screen without the consent click, so the SDK is not initialised for this
        // test's application and every load fails; the SDK compares the application it stored at
        // init against the one of the asking context.
        Robolectric.buildActivity(vivoUnityPlayerActivity.class).setup();
        bridge.ShowBanner();
        bridge.ShowNative();
        idle();
        assertEquals(0, vivoUnityPlayerActivity.mUnityPlayer.getChildCount());
    }
}

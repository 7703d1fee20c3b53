/*
 * Prints a walkthrough instead of asserting anything: it agrees on the consent screen, opens the
 * main screen from the intent that click started, then makes the game's bridge calls in turn.
 * After each call, step drains the main looper so the SDK's answers land, and it prints the views
 * the player view then holds.
 */
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the launcher does and plays the game's part: the calls that the game's C# code
 * makes on AndroidBridge. Run it with `mvn -B test -Dtest=GameExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    private static void step(String name, Runnable call) {
        System.out.println("== " + name);
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
        UnityPlayer player = vivoUnityPlayerActivity.mUnityPlayer;
        StringBuilder views = new StringBuilder();
        for (int i = 0; i < player.getChildCount(); i++) {
            View child = player.getChildAt(i);
            // Every child is taken to be a TextView, as the SDK's ad views here are; any other
            // view would throw ClassCastException at this cast.
            views.append(" [").append(child.getClass().getSimpleName()).append(' ')
                    .append(((TextView) child).getText()).append(", ").append(child.getHeight()).append(" px high]");
        }
        System.out.println("   player view holds:" + (views.length() == 0 ? " nothing" : views));
    }

    @Test
    public void play() throws Exception {
        // Sends Log output, including the UnitySendMessage and AdsManager lines, to standard
        // output between the step lines.
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class, launcher).setup().get();
        System.out.println("== consent screen shown; agree");
        splash.findViewById(R.id.btn_enter).performClick();
        Robolectric.buildActivity(vivoUnityPlayerActivity.class, shadowOf(splash).getNextStartedActivity()).setup();

        AndroidBridge bridge = AndroidBridge.getInstance();
        step("ShowBanner", bridge::ShowBanner);
        step("OnInsertScreen", bridge::OnInsertScreen);
        step("OnInsertScreen", bridge::OnInsertScreen);
        step("showRewardedVideo", bridge::showRewardedVideo);
        step("showRewardedVideo", bridge::showRewardedVideo);
        step("ShowNative", bridge::ShowNative);
        step("CloseNative", bridge::CloseNative);
        step("CloseBanner", bridge::CloseBanner);
        System.out.println("== getChannel: " + bridge.getChannel());
    }
}

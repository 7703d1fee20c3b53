/*
 * Checks the consent and splash screen under Robolectric, with every launch going through setup.
 * What the screen stores lives in the SharedPreferences file that prefs reads, which starts empty
 * in each test: isAgree decides whether the consent buttons or the splash ad container appear, and
 * IsrequestPermission records that a permission result came back. Every path except the exit
 * button must end by starting vivoUnityPlayerActivity and finishing the splash screen.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewSplashActivityTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("androidFild", Context.MODE_PRIVATE);
    }

    private static NewSplashActivity launch() {
        return Robolectric.buildActivity(NewSplashActivity.class).setup().get();
    }

    private static void assertStartsMainScreen(NewSplashActivity activity) {
        // Pops the next started intent, so a later call sees only activities started after this
        // one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(vivoUnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsConsentScreen() {
        NewSplashActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.Useragreement));
        assertNotNull(activity.findViewById(R.id.Privacypolicy));
        assertNotNull(activity.findViewById(R.id.btn_enter));
        assertNotNull(activity.findViewById(R.id.btn_exit));
        // The consent layout has no splash container, so this shows which layout was set.
        assertNull(activity.findViewById(R.id.splash_container));
    }

    @Test
    public void enterStoresConsentAndGoesToMainScreen() {
        NewSplashActivity activity = launch();
        activity.findViewById(R.id.btn_enter).performClick();
        assertEquals(1, prefs().getInt("isAgree", 0));
        // The tips view appears once consent is given and stays until the permission result comes
        // back.
        assertNotNull(activity.findViewById(R.id.tips));
        assertStartsMainScreen(activity);
    }

    @Test
    public void exitFinishesAndNextLaunchAsksAgain() {
        NewSplashActivity activity = launch();
        activity.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
        // Nothing is stored, so the next launch below shows the consent buttons again.
        assertFalse(prefs().contains("isAgree"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(launch().findViewById(R.id.btn_enter));
    }

    @Test
    public void linksOpenTheirOwnAddresses() {
        NewSplashActivity activity = launch();
        activity.findViewById(R.id.Useragreement).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.Privacypolicy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals("https://www.gamestudio.example/user/halo.html", agreement.getDataString());
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://www.gamestudio.example/privacy/halo.html", privacy.getDataString());
    }

    @Test
    public void permissionResultStoresFlagRemovesTipsAndGoesOn() {
        NewSplashActivity activity = launch();
        activity.findViewById(R.id.btn_enter).performClick();
        // Discards the main-screen start from the click, so the check below sees only the start
        // made by the permission result.
        shadowOf(activity).getNextStartedActivity();

        // Request code 100 with no permissions and no results: the screen goes on even though
        // nothing was granted.
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertEquals(1, prefs().getInt("IsrequestPermission", 0));
        assertNull(activity.findViewById(R.id.tips));
        assertStartsMainScreen(activity);
    }

    @Test
    public void laterLaunchShowsSplashAdThenMainScreen() {
        // commit writes synchronously, so the launch below already sees consent given.
        prefs().edit().putInt("isAgree", 1).commit();
        NewSplashActivity activity = launch();
        ViewGroup container = activity.findViewById(R.id.splash_container);
        assertNull(activity.findViewById(R.id.btn_enter));

        // Lets the SDK's load answer: the splash view is added, but the main screen has not
        // started yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Advances the clock by the countdown so the delayed time-over fires, which empties the
        // container and moves on to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoSplashAd.COUNTDOWN_MS));
        assertEquals(0, container.getChildCount());
        assertStartsMainScreen(activity);
    }
}

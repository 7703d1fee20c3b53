// Stand-in for the vivo ad SDK (not served here): a splash ad that hands over a plain view, shows
// it and counts down before it times out.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    public static final long COUNTDOWN_MS = 3000;
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(activity, () -> {
            listener.onAdReady(VivoAdManager.paint(new TextView(activity), "开屏广告", 0xFFC62828));
            listener.onAdShow();
            new Handler(Looper.getMainLooper()).postDelayed(listener::onAdTimeOver, COUNTDOWN_MS);
        }, listener::onAdFailed);
    }
}

// Stand-in for the vivo ad SDK (not served here): a banner ad that hands over a plain view and
// delivers nothing once destroyed.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(activity, () -> {
            if (destroyed) return;
            listener.onAdReady(VivoAdManager.paint(new TextView(activity), "横幅广告", 0xFF1565C0));
            listener.onAdShow();
        }, error -> {
            if (!destroyed) listener.onAdFailed(error);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}

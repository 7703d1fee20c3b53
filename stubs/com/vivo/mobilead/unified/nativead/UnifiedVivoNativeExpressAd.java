// Stand-in for the vivo ad SDK (not served here): a native express ad that hands over a new plain
// VivoNativeExpressView and shows it.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(activity, () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            listener.onAdReady(view);
            if (!view.destroyed) listener.onAdShow(view);
        }, listener::onAdFailed);
    }
}

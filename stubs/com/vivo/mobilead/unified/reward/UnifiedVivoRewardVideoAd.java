// Stand-in for the vivo ad SDK (not served here): a reward video ad that loads, plays through and
// verifies the reward before it closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(activity, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        VivoAdManager.play(listener::onAdShow, mediaListener, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}

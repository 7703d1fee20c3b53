// Stand-in for the vivo ad SDK (not served here): the view of a native express ad, a solid colour
// with a word naming the ad.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {
    private MediaListener mediaListener;
    boolean destroyed;

    public VivoNativeExpressView(Context context) {
        super(context);
        VivoAdManager.paint(this, "原生广告", 0xFF2E7D32);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        destroyed = true;
    }
}

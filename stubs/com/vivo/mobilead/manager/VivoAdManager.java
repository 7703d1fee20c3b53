// Stand-in for the vivo ad SDK (not served here): init marks the SDK initialised for the app; the
// ads of the stand-in answer through it on the main looper, as the SDK does, with plain views.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private Application application;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        if (config.getMediaId() == null || config.getMediaId().isEmpty()) {
            callback.failed(new VivoAdError(40001, "media id is empty"));
            return;
        }
        this.application = application;
        callback.suceess();
    }

    /** Answers a load later on the main looper: ready once the app has initialised the SDK, else failed. */
    public void load(Context context, Runnable ready, Consumer<VivoAdError> failed) {
        post(() -> {
            if (application != null && application == context.getApplicationContext()) {
                ready.run();
            } else {
                failed.accept(new VivoAdError(40002, "SDK not initialised"));
            }
        });
    }

    /** Plays a video ad through, in order: shown, the video started and completed, then the end. */
    public static void play(Runnable shown, MediaListener media, Runnable end) {
        post(() -> {
            shown.run();
            if (media != null) {
                media.onVideoStart();
                media.onVideoCompletion();
            }
            end.run();
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Makes a view the plain ad that shows: a solid colour and a word naming the ad. */
    public static <T extends TextView> T paint(T view, String word, int colour) {
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}

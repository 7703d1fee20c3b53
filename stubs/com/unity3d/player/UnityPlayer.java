// Stand-in for Unity's com.unity3d.player.UnityPlayer (the engine is not served here): the game's
// view, an empty FrameLayout, and UnitySendMessage, which logs the message the engine would hand
// to the game.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Only logs; Unity's own call runs the named object's method.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}

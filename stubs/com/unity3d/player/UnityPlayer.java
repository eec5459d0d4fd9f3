// Stand-in for the Unity engine's player view: an empty FrameLayout, and a
// UnitySendMessage that logs the message it would deliver to the game.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        // Only logs; Unity would call that GameObject's method.
        Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}

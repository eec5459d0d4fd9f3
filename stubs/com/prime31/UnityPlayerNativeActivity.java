// Stand-in for the Unity plugin's host activity: a plain Activity holding the
// player view that the subclass creates.
package com.prime31;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends Activity {

    protected UnityPlayer mUnityPlayer;
}

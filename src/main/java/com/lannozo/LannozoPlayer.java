/*
 * A UnityPlayer subclass that adds nothing beyond the plain context constructor.
 */
package com.lannozo;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

public class LannozoPlayer extends UnityPlayer
{
    public LannozoPlayer(Context context)
    {
        super(context);
    }
}

/*
 * Runs MainActivity through its lifecycle under Robolectric. It checks that the activity hosts a
 * LannozoPlayer as its first content view, sets up the pay SDK and the banner slot, and exposes
 * both the device's Android ID and itself through static getters. It also checks that destroying
 * the activity releases the pay SDK. Pay SDK calls are checked through log lines under the tag
 * PaySDK.
 */
package com.lannozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static boolean paySdkLogged(String msg) {
        return ShadowLog.getLogsForTag("PaySDK").stream().anyMatch(item -> item.msg.equals(msg));
    }

    @Test
    public void gameScreenHostsThePlayerAndSetsUpPayAndAds() {
        // Written before the activity is built, so the ID read back has a known value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LannozoPlayer);
        // ADManager.Init put the banner slot over the player
        assertEquals(2, content.getChildCount());
        assertTrue(paySdkLogged("init com.tcyhx.game.aligames"));
        assertEquals("a1b2c3d4", MainActivity.GetAdvertisingID());
        assertSame(activity, MainActivity.getActivityRef());

        controller.destroy();
        assertTrue(paySdkLogged("release"));
    }
}

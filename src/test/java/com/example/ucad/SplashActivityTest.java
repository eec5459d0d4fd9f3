/*
 * Tests SplashActivity under Robolectric from creation until it hands over to MainActivity. It
 * checks the full-screen start, the permission request, the denial path to app settings, the
 * granted path through the splash ad, and the no-network path that skips straight ahead. Views are
 * found by resource name through ViewUtils, and started activities are read from the shadow's
 * queue.
 */
package com.example.ucad;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.MyUtils.ViewUtils;
import com.lannozo.LannozoApplication;
import com.lannozo.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Order matters: assertArrayEquals compares element by element, and the result arrays in the
     * tests line up with these three entries.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    private static SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the permission dialog is started as an activity
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static View view(SplashActivity activity, String name) {
        return activity.findViewById(ViewUtils.getId(activity, name));
    }

    private static void assertStartedMainActivity(SplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // No second start may be queued, so MainActivity is launched exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startsFullScreenWithHolderAndAsksForMissingPermissions() {
        SplashActivity activity = start();

        assertTrue(activity.getApplication() instanceof LannozoApplication);
        // FLAG_FULLSCREEN is one bit among the window flags, so it is masked out rather than
        // compared whole.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.VISIBLE, view(activity, "game_splash_holder").getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // The tests pass this same code back into onRequestPermissionsResult, so the activity must
        // use 1024 consistently.
        assertEquals(1024, request.requestCode);
    }

    @Test
    public void deniedPermissionOpensAppSettingsAndFinishes() {
        SplashActivity activity = start();

        // Only the second of three permissions is denied, and one denial is enough to take the
        // settings path.
        activity.onRequestPermissionsResult(1024, PERMISSIONS,
                new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED});

        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is package: followed by the app's package name, which opens that app's
        // details page.
        assertEquals("package:com.tcyhx.game.aligames", settings.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsShowSplashAdThenMainActivity() {
        SplashActivity activity = start();

        activity.onRequestPermissionsResult(1024, PERMISSIONS,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});

        ViewGroup container = (ViewGroup) view(activity, "splash_container");
        assertEquals(1, container.getChildCount());
        // INVISIBLE rather than GONE: the holder keeps its space while the ad covers the screen.
        assertEquals(View.INVISIBLE, view(activity, "game_splash_holder").getVisibility());
        // MainActivity must not start while the splash ad is still showing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Six seconds of looper time outlasts the three-second countdown, after which the ad is
        // removed from its container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, container.getChildCount());
        assertStartedMainActivity(activity);
    }

    @Test
    public void withoutNetworkToastsAndOpensMainActivityAtOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity is built, so onCreate already sees no network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Granted up front, so the activity has no missing permission to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("无法连接网络，开屏展示失败", ShadowToast.getTextOfLatestToast());
        assertStartedMainActivity(activity);
    }

    @Test
    public void backAndHomeAreIgnored() {
        SplashActivity activity = start();

        // Both keys must be consumed on key-down; the key-up is sent to complete each press.
        for (int key : new int[]{KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }

        assertFalse(activity.isFinishing());
    }
}

/*
 * Walks the real launch path. It opens the activity named by the launcher intent, grants whatever
 * permissions that activity asked for, lets six seconds of main-looper time pass, and then opens
 * the activity started next. For each screen it prints the class, the first content view and the
 * toast state, and all log output goes to standard out as well.
 */
package com.example.ucad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the phone does and prints what it sees (mvn -q test -Dtest=Launch). */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Sends every Log call to stdout so ad and pay events show up in the printout.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        System.out.println("user grants " + String.join(", ", request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros and PERMISSION_GRANTED is 0, so this reports every
        // requested permission as granted.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // Six seconds outlasts the three one-second ticks NGAWelcomeProperties counts down before
        // closing the splash ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        open(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("screen " + screen.getName() + " showing " + content.getChildAt(0).getClass().getName()
                + "; toasts so far " + ShadowToast.shownToastCount() + ", latest: " + ShadowToast.getTextOfLatestToast());
        return activity;
    }
}

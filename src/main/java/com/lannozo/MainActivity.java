/*
 * Unity host activity that starts payments and ads, sets a custom player view, and keeps static
 * values that other code can query. onCreate runs the base setup, then PayManager, the weak
 * activity reference, a LannozoPlayer assigned to mUnityPlayer as the content view, and the
 * ANDROID_ID lookup, with ADManager.Init last. On each resume it fetches a Firebase token by
 * reflection and forwards a non-empty one to a notifications plugin, also by reflection. Both
 * reflective helpers ignore every exception, so missing plugins just leave the token null.
 */
package com.lannozo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;

import com.example.ucad.ADManager;
import com.example.ucpaysdk.PayManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.prime31.UnityPlayerNativeActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class MainActivity extends UnityPlayerNativeActivity
{
    /**
     * Held weakly so the static field does not keep a destroyed activity alive; getActivityRef
     * returns null before onCreate or after the reference is cleared.
     */
    private static WeakReference<Activity> mActRef;
    /**
     * Returned by GetAdvertisingID; onCreate overwrites it with the device's ANDROID_ID.
     */
    private static String mAdvertisingId = "ABBA";

    /** Called when the activity is first created. */
    @SuppressLint(value = {"HardwareIds"})
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Setting up base Activity and custom Player
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        PayManager.Init(this);

        mActRef = new WeakReference<Activity>(this);

        // Setting up Player
        getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new LannozoPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

        // getting AdvertisingId
        mAdvertisingId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        ADManager.Init(this);
    }

    @Override
    protected void onDestroy ()
    {
        super.onDestroy();
        PayManager.OnDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();

        // A null token comes back when the plugin is absent or throws; null and empty tokens are
        // both skipped.
        String token = getFirebaseToken();
        if(token != null && !token.isEmpty())
            onFirebaseTokenRefresh(token);
    }
    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        return super.dispatchKeyEvent(event);
    }

    public static void onFirebaseTokenRefresh(String refreshedToken)
    {
        Log.d("MainActivity", "Firebase token refreshed");
        refreshFBNotificationsToken(refreshedToken);
    }

    public static Activity getActivityRef()
    {
        return mActRef == null ? null : mActRef.get();
    }
    public static String GetAdvertisingID()
    {
        return mAdvertisingId;
    }

    /**
     * Invokes the plugin's static getToken by reflection; any failure, including a missing class,
     * yields null.
     */
    public static String getFirebaseToken()
    {
        String token = null;
        try
        {
            Class<?> instanceIdServiceClass = Class.forName("com.lannozo.plugins.firebase.iid.AMFirebaseInstanceIdService");
            Method method = instanceIdServiceClass.getMethod("getToken");
            token = (String) method.invoke(null);
        }
        catch (Exception e){}
        return token;
    }

    /**
     * Same reflective pattern for the notifications plugin; failures are ignored without logging.
     */
    private static void refreshFBNotificationsToken(String token)
    {
        try
        {
            Class<?> notificationsServiceClass = Class.forName("com.lannozo.plugins.facebook.notifications.AMFacebookNotificationsService");
            Method method = notificationsServiceClass.getMethod("onFirebaseTokenRefresh", String.class);
            method.invoke(null, token);
        }
        catch (Exception e) { }
    }

    /**
     * Reads the Play Services advertising id off the main thread, falls back to ANDROID_ID, and
     * stores a non-null result in mAdvertisingId.
     */
    private static class AdvertisingIdTask extends AsyncTask<Context, Void, String>
    {
        private static final String TAG = "AdvertisingIdTask";
        @Override
        @SuppressLint(value = {"HardwareIds"})
        protected String doInBackground(Context... params)
        {
            if (params.length == 0)
            {
                return null;
            }

            AdvertisingIdClient.Info info = null;
            // Set by any failure of the lookup, not only missing Play Services, so every failure
            // switches to the ANDROID_ID fallback.
            boolean noGMS = false;
            try
            {
                info = AdvertisingIdClient.getAdvertisingIdInfo(params[0]);
            }
            catch (GooglePlayServicesNotAvailableException e)
            {
                e.printStackTrace();
                Log.d(TAG, "Exception 1");
                noGMS = true;
            }
            catch (GooglePlayServicesRepairableException e)
            {
                e.printStackTrace();
                Log.d(TAG, "Exception 2");
                noGMS = true;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.d(TAG, "Exception 3");
                noGMS = true;
            }
            try
            {
                // Any error in either branch returns null, and onPostExecute ignores a null
                // result.
                return noGMS ? Settings.Secure.getString(params[0].getContentResolver(), Settings.Secure.ANDROID_ID) : info.getId();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.d(TAG, "Exception 4");
                return null;
            }
        }


        @Override
        protected void onPostExecute(String id)
        {
            // A null id keeps the previous value.
            if (id != null)
            {
                mAdvertisingId = id;
            }
        }
    }
}

/*
 * Application class that calls two optional libraries at startup by reflection, so it runs whether
 * or not they are on the classpath. attachBaseContext installs MultiDex if it is present, and
 * onCreate calls a static initialize method on the class named in the string.
 */
package com.lannozo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LannozoApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        try
        {
            Class<?> mmsdkClass = Class.forName("com.millennialmedia.MMSDK");
            Method initialize = mmsdkClass.getMethod("initialize", Application.class);
            initialize.invoke(null, this);
        }
        catch (Exception e)
        {
            // Reflective calls wrap the real error in InvocationTargetException, so it is
            // unwrapped before the class-name check. Only that library's own exception type is
            // logged; all other failures are ignored.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            if (cause.getClass().getName().equals("com.millennialmedia.MMException"))
                Log.e("AOLUnityPlugin", "AOL init ERROR " + cause.toString());
        }
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        // Any failure, including the class being absent, is ignored.
        try
        {
            Class<?> multiDexClass = Class.forName("android.support.multidex.MultiDex");
            Method install = multiDexClass.getMethod("install", Context.class);
            install.invoke(null, this);
        }
        catch (Exception e)
        {
        }
    }
}

/*
 * Writes each message to the Android debug log under the fixed tag LogUtils.
 */
package com.MyUtils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}

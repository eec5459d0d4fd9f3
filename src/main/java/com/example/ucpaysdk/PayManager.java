/*
 * Passes the activity to the pay SDK's init and calls its release on shutdown.
 */
package com.example.ucpaysdk;

import android.app.Activity;

import cn.paysdk.PaySDK;

/**
 * 支付 SDK 的初始化与释放
 */
public class PayManager {

    public static void Init(Activity activity) {
        PaySDK.init(activity);
    }

    public static void OnDestroy() {
        PaySDK.release();
    }
}

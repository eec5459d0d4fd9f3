/*
 * Loads an interstitial ad and shows it as soon as the SDK reports it ready. InitInsert must be
 * called first to store the activity the request is made for, and that activity stays in a static
 * field until the next call. Every ShowInsert builds a fresh request and listener, so calls do not
 * share state. Apart from showing the ad, the listener only logs.
 */
package com.example.ucad.sdkUtils;

import android.app.Activity;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import com.MyUtils.LogUtils;
import com.example.ucad.Constants;

public class InsertUtils {

    private static Activity mActivity;

    public static void InitInsert(Activity activity) {
        mActivity = activity;
    }

    public static void ShowInsert() {
        // Relies on InitInsert having stored the activity; the app and position ids come from
        // Constants.
        NGAInsertProperties properties = new NGAInsertProperties(mActivity, Constants.AppId, Constants.Insert);
        properties.setListener(new NGAInsertListener() {
            @Override
            public void onRequestAd() {
                LogUtils.log("insert onRequestAd");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                LogUtils.log("insert onReadyAd");
                //加载完成后展示
                t.showAd();
            }

            @Override
            public void onErrorAd(int i, String s) {
                LogUtils.log("insert onErrorAd " + i + s);
            }

            @Override
            public void onShowAd() {
                LogUtils.log("insert onShowAd");
            }

            @Override
            public void onClickAd() {
                LogUtils.log("insert onClickAd");
            }

            @Override
            public void onCloseAd() {
                LogUtils.log("insert onCloseAd");
            }
        });
        NGASDKFactory.getNGASDK().loadAd(properties);
    }
}

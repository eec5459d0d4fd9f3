/*
 * Puts a banner slot along the bottom of the activity's content and loads the banner ad into it.
 * InitBanner must run first, because ShowBanner uses the activity and container it stores. Both
 * are held in static fields, so every caller shares them and the next InitBanner replaces them.
 * Each ShowBanner call builds a new request with the ids from Constants, and its listener only
 * logs the ad events.
 */
package com.example.ucad.sdkUtils;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

import com.MyUtils.LogUtils;
import com.example.ucad.Constants;

public class BannerUtils {

    private static Activity mActivity;
    private static ViewGroup mContainer;

    public static void InitBanner(Activity activity) {
        mActivity = activity;
        //横幅放在游戏画面底部
        mContainer = new FrameLayout(activity);
        // addContentView lays the slot over the existing content instead of replacing it;
        // WRAP_CONTENT height with BOTTOM gravity keeps it along the lower edge.
        activity.addContentView(mContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static void ShowBanner() {
        // Clears the previous banner before the new request fills the slot, so repeated calls do
        // not stack ads.
        mContainer.removeAllViews();
        NGABannerProperties properties = new NGABannerProperties(mActivity, Constants.AppId, Constants.Banner, mContainer);
        properties.setListener(new NGABannerListener() {
            @Override
            public void onRequestAd() {
                LogUtils.log("banner onRequestAd");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                LogUtils.log("banner onReadyAd");
            }

            @Override
            public void onErrorAd(int i, String s) {
                LogUtils.log("banner onErrorAd " + i + s);
            }

            @Override
            public void onShowAd() {
                LogUtils.log("banner onShowAd");
            }

            @Override
            public void onClickAd() {
                LogUtils.log("banner onClickAd");
            }

            @Override
            public void onCloseAd() {
                LogUtils.log("banner onCloseAd");
            }
        });
        NGASDKFactory.getNGASDK().loadAd(properties);
    }
}

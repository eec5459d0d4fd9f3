/*
 * Loads a reward video, plays it once the SDK reports it ready, and passes the caller's videoId to
 * ADManager.VideoSuccess when playback completes, which is where the reward is granted. InitVideo
 * must run first to store the activity. Each call builds its own listener, so the captured videoId
 * belongs to that request only.
 */
package com.example.ucad.sdkUtils;

import android.app.Activity;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.MyUtils.LogUtils;
import com.example.ucad.ADManager;
import com.example.ucad.Constants;

public class VideoUtils {

    private static Activity mActivity;

    public static void InitVideo(Activity activity) {
        mActivity = activity;
    }

    /**
     * videoId is final so the anonymous listener can capture it, and it reaches VideoSuccess
     * unchanged.
     */
    public static void ShowVideo(final String videoId) {
        NGAVideoProperties properties = new NGAVideoProperties(mActivity, Constants.AppId, Constants.Video);
        properties.setListener(new NGAVideoListener() {
            @Override
            public void onRequestAd() {
                LogUtils.log("video onRequestAd");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                LogUtils.log("video onReadyAd");
                //加载完成后播放
                t.showAd();
            }

            @Override
            public void onErrorAd(int i, String s) {
                LogUtils.log("video onErrorAd " + i + s);
            }

            @Override
            public void onShowAd() {
                LogUtils.log("video onShowAd");
            }

            @Override
            public void onClickAd() {
                LogUtils.log("video onClickAd");
            }

            @Override
            public void onCompletedAd() {
                //播放完成，发放奖励
                LogUtils.log("video onCompletedAd");
                // Only completion leads to a reward; close and error only log, so a video that
                // never completes grants nothing.
                ADManager.VideoSuccess(videoId);
            }

            @Override
            public void onCloseAd() {
                LogUtils.log("video onCloseAd");
            }
        });
        NGASDKFactory.getNGASDK().loadAd(properties);
    }
}

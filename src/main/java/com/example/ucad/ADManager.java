/*
 * Static entry points for showing banner, interstitial and rewarded video ads, plus a callback
 * that routes a finished video to Unity by its id. Init stores the activity in a lazily created
 * singleton. It initializes the three ad helpers only when the network is available, and sets the
 * shared isInit flag when it does. Each Show method posts to the UI thread. If the network is
 * down, it shows a toast. Otherwise it re-runs Init if the earlier attempt was skipped, then shows
 * the ad. Init must run before any Show method, because they all read the stored activity.
 */
package com.example.ucad;

import android.app.Activity;

import com.MyUtils.LogUtils;
import com.MyUtils.NetworkUtils;
import com.MyUtils.ToastUtils;
import com.example.ucad.sdkUtils.BannerUtils;
import com.example.ucad.sdkUtils.InsertUtils;
import com.example.ucad.sdkUtils.VideoUtils;
import com.unity3d.player.UnityPlayer;

public class ADManager {


    //--------单例模式--------
    private static boolean isInit = false;
    private static ADManager mSelf;
    /**
     * Creates the single instance on first call and returns the same one afterwards.
     */
    public static ADManager getInstance() {
        if(mSelf == null) {
            mSelf = new ADManager();
        }
        return mSelf;
    }
    //------------------------

    private Activity mActivity;


    public static void Init(Activity activity){
        getInstance().init(activity);
    }
    private void init(Activity activity) {
        mActivity = activity;


        // Offline, nothing is initialized and isInit stays false, so the next Show call made while
        // online initializes first.
        if (NetworkUtils.isNetWorkAvailable(activity)){
            isInit = true;
            BannerUtils.InitBanner(activity);
            InsertUtils.InitInsert(activity);
            VideoUtils.InitVideo(activity);
        }
    }

    public static void ShowBanner() {
        // The network check runs when the posted task runs, not when this method is called.
        getInstance().mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetWorkAvailable(getInstance().mActivity)){
                    if (!isInit){
                        Init(getInstance().mActivity);
                    }
                    BannerUtils.ShowBanner();
                }else {
                    ToastUtils.show(getInstance().mActivity,"");
                }
            }
        });
    }

    public static void ShowInsert() {
        getInstance().mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetWorkAvailable(getInstance().mActivity)) {
                    if (!isInit) {
                        Init(getInstance().mActivity);
                    }
                    InsertUtils.ShowInsert();
                } else {
                    ToastUtils.show(getInstance().mActivity,"");
                }
            }
        });
    }

    public static void ShowVideo(final String videoId) {
        getInstance().mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isNetWorkAvailable(getInstance().mActivity)) {
                    if (!isInit) {
                        Init(getInstance().mActivity);
                    }
                    VideoUtils.ShowVideo(videoId);
                } else {
                    ToastUtils.show(getInstance().mActivity,"");
                }
            }
        });
    }


    /**
     * Id "1" is sent to the UnlockLevelVedio method of Unity object UnlockLevelView, and "2" to
     * HintVedio on HintsPopup, each with the id as argument. Ids "789" and "456789" are only
     * logged, and any other id gets just the toast. videoId must not be null, since equals is
     * called on it.
     */
    public static void VideoSuccess(String videoId) {
        ToastUtils.show(getInstance().mActivity,"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"+videoId);
        if (videoId.equals("1")){
            UnityPlayer.UnitySendMessage("UnlockLevelView","UnlockLevelVedio" ,videoId);

        }else if (videoId.equals("2")){
            UnityPlayer.UnitySendMessage("HintsPopup","HintVedio" ,videoId);
        }else if (videoId.equals("789")){
            LogUtils.log("789");
        }else if (videoId.equals("456789")){
            LogUtils.log("456789");
        }
    }

}

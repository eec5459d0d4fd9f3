/*
 * Launch screen that first checks runtime permissions, then tries to show a splash ad before
 * handing off to the game. Once permissions pass and the network is up, it initializes the NGA
 * SDK. Init success loads the welcome ad into the container. Init failure, closing the ad, or 5
 * seconds passing with no ad shown each start the activity named by ClassName. The shared isShow
 * flag is set when the ad appears or when the handoff starts, so the timer does not launch the
 * game a second time. Denied permissions open the app settings page and close this screen.
 */
package com.example.ucad;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.MyUtils.LogUtils;
import com.MyUtils.NetworkUtils;
import com.MyUtils.ToastUtils;
import com.MyUtils.ViewUtils;
import com.tcyhx.game.aligames.BuildConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends Activity {

    /**
     * Loaded by reflection in startMainActivity, so this string must match the game activity's
     * fully qualified class name.
     */
    private static final String ClassName = "com.lannozo.MainActivity";
    private ViewGroup container;
    /**
     * Hidden in onShowAd once the ad is on screen.
     */
    private ImageView splashHolder;
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen flags are set before super.onCreate and setContentView, so the window is
        // built without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The layout and view ids are looked up through ViewUtils by these string names, so the
        // names must exist in the app's resources.
        setContentView(ViewUtils.getLayout(this,"activity_splash"));
        splashHolder = findViewById(ViewUtils.getId(this,"game_splash_holder"));
        container = findViewById(ViewUtils.getId(this,"splash_container"));
        // Runtime permission checks apply only from API 23; on older versions, permissions granted
        // at install count as success.
        if (Build.VERSION.SDK_INT >= 23) {
            checkAndRequestPermission();
        } else {
            onRequestPermissionSuccess();
        }
    }

    /**
     * Asks only for the permissions still missing; with none missing, it proceeds at once without
     * a dialog.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        List<String> necessaryPermissions = getNecessaryPermissions();
        for (String necessaryPermission : necessaryPermissions) {
            if (checkSelfPermission(necessaryPermission) != PackageManager.PERMISSION_GRANTED) {
                lackedPermission.add(necessaryPermission);
            }
        }

        // 权限都已经有了，直接进入成功处理
        if (lackedPermission.size() == 0) {
            onRequestPermissionSuccess();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 must match the check in onRequestPermissionsResult, or the result
            // is treated as a denial.
            requestPermissions(requestPermissions, 1024);
        }
    }

    private List<String> getNecessaryPermissions() {
        return Arrays.asList(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * SDK init and the fallback timer start together, so the game starts within about 5000 ms even
     * if init or the ad never reports back.
     */
    private void onRequestPermissionSuccess() {
        if (NetworkUtils.isNetWorkAvailable(this)){

            initSdk(this, initCallback);
            // Once isShow is true, either because the ad is showing or because a handoff already
            // started, this does nothing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isShow){
                        startMainActivity();
                    }
                }
            },5000);
        }else {
            ToastUtils.show(this,"无法连接网络，开屏展示失败");
            startMainActivity();
        }
    }

    /**
     * Init success moves on to loading the welcome ad; init failure goes straight to the game.
     */
    NGASDK.InitCallback initCallback = new NGASDK.InitCallback() {

        @Override
        public void success() {
            LogUtils.log("");
            showAd();

        }

        @Override
        public void fail(Throwable throwable) {
            LogUtils.log("");
            startMainActivity();
        }
    };

    protected void showAd() {
        // The ad renders into container, using the app id and the splash placement id.
        NGAWelcomeProperties ngaWelcomeProperties = new NGAWelcomeProperties(this, Constants.AppId, Constants.SPLASH_POS_ID, container);

        ngaWelcomeProperties.setListener(new NGAWelcomeListener() {
            @Override
            public void onRequestAd() {
                LogUtils.log("onRequestAd");
            }

            @Override
            public <T extends NGAdController> void onReadyAd(T t) {
                LogUtils.log("");
            }

            @Override
            public void onErrorAd(int i, String s) {
                LogUtils.log(i+s);
            }

            // Setting isShow here stops the 5 second fallback from leaving the screen while the ad
            // is playing.
            @Override
            public void onShowAd() {
                LogUtils.log("");
                splashHolder.setVisibility(View.INVISIBLE);
                isShow = true;
            }

            @Override
            public void onClickAd() {
                LogUtils.log("");
            }

            // Closing the ad is the normal route into the game after an ad has shown.
            @Override
            public void onCloseAd() {
                //广告关闭，继续游戏
                LogUtils.log("");
                startMainActivity();
            }

            @Override
            public void onTimeTickAd(long l) {
                LogUtils.log("onTimeTickAd");
            }
        });

        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        ngasdk.loadAd(ngaWelcomeProperties);
    }

    /**
     * isShow is set first so the pending timer skips its own launch. If the class is not found,
     * only the stack trace is printed and this screen stays open.
     */
    protected void startMainActivity() {
        try {
            isShow = true;
            Intent intent = new Intent(this, Class.forName(ClassName));
            this.startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The init map carries the app id and the build's debug flag; the result arrives through
     * initCallback.
     */
    private static void initSdk(Activity activity, NGASDK.InitCallback initCallback) {
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        Map<String, Object> maps = new HashMap<>();
        maps.put("appId", Constants.AppId);//申请的appId
        maps.put("debugMode", BuildConfig.DEBUG);//是否是debug模式。
        ngasdk.init(activity, maps ,initCallback);
    }

    /**
     * Home and back are consumed so the user cannot leave the splash screen; other keys get
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME: {
                // 不退出程序
                return true;
            }
            case KeyEvent.KEYCODE_BACK: {
                // 不退出程序，返回键被禁止
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, takes the failure path.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            onRequestPermissionSuccess();
        } else {
            ToastUtils.show(this,"应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");

            // Opens this app's details page in system settings, then closes this screen without
            // starting the game.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);

            finish();
        }
    }

    /**
     * An empty results array counts as all granted, because the loop finds no denial.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

}

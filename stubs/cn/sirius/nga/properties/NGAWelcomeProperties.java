// Stand-in for the ad SDK: a splash ad, shown in its container for a short
// countdown, then closed.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class NGAWelcomeProperties extends NGAProperties<NGAWelcomeListener> {

    private static final int COUNTDOWN_SECONDS = 3;

    public NGAWelcomeProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, container);
    }

    @Override
    protected void show() {
        super.show();
        tick(COUNTDOWN_SECONDS);
    }

    private void tick(int secondsLeft) {
        if (secondsLeft == 0) {
            close();
            return;
        }
        listener.onTimeTickAd(secondsLeft * 1000L);
        new Handler(Looper.getMainLooper()).postDelayed(() -> tick(secondsLeft - 1), 1000);
    }
}

// Stand-in for the pay SDK (a billing service that can't run here): it only
// records that it was initialised and released, and takes no payment.
package cn.paysdk;

import android.app.Activity;
import android.util.Log;

public final class PaySDK {

    private static final String TAG = "PaySDK";

    public static void init(Activity activity) {
        Log.i(TAG, "init " + activity.getPackageName());
    }

    public static void release() {
        Log.i(TAG, "release");
    }
}

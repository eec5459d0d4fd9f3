// Stand-in for the ad SDK: an interstitial ad over the activity, closed by a tap.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAInsertProperties extends NGAProperties<NGAInsertListener> {

    public NGAInsertProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId, null);
    }

    @Override
    protected void onTap() {
        close();
    }
}

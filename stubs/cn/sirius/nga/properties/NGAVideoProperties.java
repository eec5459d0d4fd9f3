// Stand-in for the ad SDK: a reward video over the activity; a tap plays it
// to the end, reports completion and closes it.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId, null);
    }

    @Override
    protected void onTap() {
        listener.onCompletedAd();
        close();
    }
}

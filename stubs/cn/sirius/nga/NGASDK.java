// Stand-in for the ad SDK (an ad service that can't be reached here): init
// always succeeds and loadAd shows a local placeholder ad.
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

public class NGASDK {

    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    public void init(Activity activity, Map<String, Object> config, InitCallback callback) {
        callback.success();
    }

    public void loadAd(NGAProperties<?> properties) {
        properties.load();
    }
}

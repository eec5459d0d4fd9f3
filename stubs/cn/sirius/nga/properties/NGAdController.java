// Stand-in for the ad SDK: the handle to a loaded ad.
package cn.sirius.nga.properties;

public class NGAdController {

    private final NGAProperties<?> properties;

    NGAdController(NGAProperties<?> properties) {
        this.properties = properties;
    }

    public void showAd() {
        properties.show();
    }
}

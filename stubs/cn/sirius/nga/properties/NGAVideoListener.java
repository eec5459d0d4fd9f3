// Stand-in for the ad SDK: reward video callbacks, with the completion.
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}

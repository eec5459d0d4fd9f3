// Stand-in for the ad SDK: splash ad callbacks, with the countdown tick.
package cn.sirius.nga.properties;

public interface NGAWelcomeListener extends NGAdListener {
    void onTimeTickAd(long millisLeft);
}

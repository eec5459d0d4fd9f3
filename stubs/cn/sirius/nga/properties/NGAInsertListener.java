// Stand-in for the ad SDK: interstitial ad callbacks.
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}

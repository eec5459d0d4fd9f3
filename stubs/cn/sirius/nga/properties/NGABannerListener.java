// Stand-in for the ad SDK: banner ad callbacks.
package cn.sirius.nga.properties;

public interface NGABannerListener extends NGAdListener {
}

// Stand-in for the ad SDK: hands out the one NGASDK.
package cn.sirius.nga;

public class NGASDKFactory {

    private static final NGASDK SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return SDK;
    }
}

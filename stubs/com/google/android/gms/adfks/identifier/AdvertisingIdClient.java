// Stand-in for Google Play services' advertising id client, on a device
// without Play services: asking for the id always fails.
package com.google.android.gms.adfks.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class AdvertisingIdClient {

    public interface Info {
        String getId();
    }

    public static Info getAdvertisingIdInfo(Context context)
            throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        throw new GooglePlayServicesNotAvailableException();
    }
}

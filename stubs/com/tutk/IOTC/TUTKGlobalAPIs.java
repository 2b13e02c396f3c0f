package com.tutk.IOTC;

/**
 * Stand-in for the SDK's global API, which can't be had. Written from its callers: no license key
 * is made or accepted, so setting one always fails.
 */
public class TUTKGlobalAPIs {

    private static final int ER_LICENSE_REFUSED = -1;

    public static int TUTK_SDK_Set_License_Key(String key) {
        return ER_LICENSE_REFUSED;
    }
}

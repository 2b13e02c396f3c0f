/*
 * Reports whether the device can authenticate biometrically, checking the API level first so
 * BiometricManager, which exists only from API 29, is never queried on older systems.
 */
package com.pelnolin.home2s.utils;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;

public class Biometric {
    private Context context;

    public Biometric(Context context) {
        this.context = context;
    }

    private boolean isFingerprintAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getSystemService(BiometricManager.class).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}

/*
 * Loads a named native library, logging the error message instead of propagating it when linking
 * fails.
 */
package com.tutk.IOTC.util;

import android.util.Log;

public class LoadLibrary {
    public static final String TAG = "LoadLibrary";
    public static final boolean TRACE = false;

    public static void load(String name) {
        try {
            System.loadLibrary(name);
        }
        catch (UnsatisfiedLinkError exc) {
            Log.e(TAG, exc.getMessage());
        }
    }
}

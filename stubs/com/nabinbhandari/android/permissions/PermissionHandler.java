package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/**
 * Small replacement for the Android-Permissions library's handler, which can't be had. Written
 * from its callers: Permissions.check reports to exactly one of the two methods.
 */
public abstract class PermissionHandler {

    public abstract void onGranted();

    /**
     * Empty here, while the library's default shows a denial toast.
     */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}

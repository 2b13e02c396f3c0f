package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Small replacement for the Android-Permissions library, which can't be had. Written from its
 * callers. check grants what is granted already and asks the system for the rest through the
 * activity's result registry; a context that is not a ComponentActivity can't ask, so the missing
 * permissions are reported as denied. The rationale and options are not used.
 */
public class Permissions {

    private static final AtomicInteger nextKey = new AtomicInteger();

    /**
     * Has no setters here, unlike the library's Options, which sets the rationale and settings
     * dialog texts.
     */
    public static class Options {
    }

    public static void check(final Context context, final String[] permissions, String rationale,
                             Options options, final PermissionHandler handler) {
        ArrayList<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            handler.onDenied(context, denied);
            return;
        }

        final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        String key = "permissions_check_" + nextKey.getAndIncrement();
        launcher.set(((ComponentActivity) context).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // The granted state is checked again with checkSelfPermission instead of
                        // being read from result. Unlike the library, there is no go-to-settings
                        // dialog for permanently denied permissions.
                        launcher.get().unregister();
                        ArrayList<String> stillDenied = denied(context, permissions);
                        if (stillDenied.isEmpty()) {
                            handler.onGranted();
                        } else {
                            handler.onDenied(context, stillDenied);
                        }
                    }
                }));
        launcher.get().launch(denied.toArray(new String[0]));
    }

    private static ArrayList<String> denied(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}

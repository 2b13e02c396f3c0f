/*
 * Declares what a host must provide: logout, UI-thread posting, an alert dialog built from a
 * string map with a click listener, and a bottom dialog.
 */
package com.pelnolin.home2s.contract;

import androidx.fragment.app.FragmentManager;

import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;

import java.util.HashMap;

public interface BaseACallback {
    void logout();
    void runUiThread(Runnable runnable);

    void showAlertDialog(HashMap<String, String> params);
    void cancelAlertDialog();
    void setAlertDialogOnClick(AlertDialog.OnDefiniteClickListener listener);

    void showBottomDialog(String sn, FragmentManager fm);
}

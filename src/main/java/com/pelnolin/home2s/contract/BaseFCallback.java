/*
 * Declares the host operations a caller relies on: UI-thread posting, an alert dialog with its
 * click listener, a bottom dialog, and a loading dialog shown with a message.
 */
package com.pelnolin.home2s.contract;

import androidx.fragment.app.FragmentManager;

import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;

import java.util.HashMap;

public interface BaseFCallback {
    void runUiThread(Runnable runnable);

    void showAlertDialog(HashMap<String, String> params);
    void cancelAlertDialog();
    void setAlertDialogOnClick(AlertDialog.OnDefiniteClickListener listener);
    void showBottomDialog(String sn, FragmentManager fm);
    void showLoadingDialog(String message);
    void cancelLoadingDialog();
}

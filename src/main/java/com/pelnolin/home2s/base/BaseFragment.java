/*
 * Gives fragments that extend it the BaseFCallback dialog and UI-thread services, built once the
 * view exists. Alert, bottom sheet and loading dialogs are created in onViewCreated, before the
 * subclass's binding and component setup run, and are dropped in onDestroy. A returned activity
 * result shows its "result" extra in a bottom sheet on the child fragment manager.
 */
package com.pelnolin.home2s.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnolin.home2s.contract.BaseFCallback;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.view.custom.BottomDialog;
import com.pelnolin.home2s.mvvm.view.custom.LoadingDialog;

import java.util.HashMap;

abstract public class BaseFragment extends Fragment implements BaseFCallback {

    private AlertDialog aDialog;
    private BottomDialog bDialog;
    private LoadingDialog lDialog;

    /**
     * Registered as a field so that it exists before the fragment is created, as the activity
     * result API requires; only RESULT_OK results are shown.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        showBottomDialog(data.getStringExtra("result"), getChildFragmentManager());
                    }
                }
            }
    );

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        initDataBinding();
        initialComponent();
    }

    abstract public void initDataBinding();

    abstract public void initialComponent();

    /**
     * When the fragment is no longer attached, getActivity returns null and the runnable is
     * dropped rather than run.
     */
    @Override
    public void runUiThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) activity.runOnUiThread(runnable);
    }

    /**
     * init rebuilds a dialog only when its reference is null, so a later onViewCreated makes fresh
     * ones after these are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        aDialog = null;
        bDialog = null;
        lDialog = null;
    }

    private void init() {
        if (aDialog == null) aDialog = new AlertDialog(getContext());
        if (bDialog == null) bDialog = new BottomDialog();
        if (lDialog == null) lDialog = new LoadingDialog(getContext());
    }

    @Override
    public void setAlertDialogOnClick(AlertDialog.OnDefiniteClickListener clickListener) {
        aDialog.setClickListener(clickListener);
    }

    /**
     * Unlike the activity version, this alert cannot be dismissed with Back or a tap outside it.
     */
    @Override
    public void showAlertDialog(HashMap<String, String> hashMap) {
        aDialog.setTitle(hashMap.getOrDefault("title", ""));
        aDialog.setContent(hashMap.getOrDefault("content", ""));
        aDialog.setCancel(hashMap.getOrDefault("cancel", ""));
        aDialog.setDefinite(hashMap.getOrDefault("definite", ""));
        aDialog.setCancelable(false);
        aDialog.show();
    }

    @Override
    public void cancelAlertDialog() {
        aDialog.cancel();
    }

    /**
     * Dismisses the alert first, so only the bottom sheet stays on screen.
     */
    @Override
    public void showBottomDialog(String title, FragmentManager fragmentManager) {
        aDialog.dismiss();
        bDialog.setTitle(title);
        bDialog.show(fragmentManager, "ModalBottomSheet");
    }

    /**
     * The loading dialog is also non-cancelable, so it stays until cancelLoadingDialog is called.
     */
    @Override
    public void showLoadingDialog(String title) {
        lDialog.setTitle(title);
        lDialog.setCancelable(false);
        lDialog.show();
    }

    @Override
    public void cancelLoadingDialog() {
        lDialog.cancel();
    }
}

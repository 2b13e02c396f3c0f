/*
 * Gives activities that extend it a shared base. On creation it builds an alert dialog and a
 * bottom sheet dialog, and only then calls the subclass's data binding and component setup. It
 * carries out the BaseACallback requests for dialogs, UI-thread work and logout, and shows a
 * returned result string in the bottom sheet. On each touch it hides the keyboard and either
 * restarts or cancels the force-logout timer that BaseViewModel holds statically.
 */
package com.pelnolin.home2s.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.pelnolin.home2s.contract.BaseACallback;
import com.pelnolin.home2s.mvvm.view.activity.LoginActivity;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.view.custom.BottomDialog;
import com.pelnolin.home2s.utils.EditTextHide;

import java.util.HashMap;

abstract public class BaseActivity extends AppCompatActivity implements BaseACallback {

    private AlertDialog aDialog;
    private BottomDialog bDialog;
    /**
     * Set through setForceLogout; dispatchTouchEvent reads it to decide whether touches restart or
     * cancel the shared timer.
     */
    private boolean isForceLogout = false;

    public int spanCount = 2, spacing = 8;
    public boolean includeEdge = true;

    public Intent data;
    /**
     * Registered as a field initializer so that registration happens during construction, before
     * the activity is started, as the activity result API requires. On RESULT_OK it keeps the
     * returned Intent in data and shows its "result" extra as the bottom sheet title.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        data = result.getData();
                        showBottomDialog(data.getStringExtra("result"), getSupportFragmentManager());
                    }
                }
            }
    );

    /**
     * init must run first, because the dialogs it creates are used by callback methods that
     * subclass setup may call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initDataBinding();
        initialComponent();
    }

    abstract public void initialComponent();

    abstract public void initDataBinding();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 若判定點在edittext外，隱藏鍵盤
            if (new EditTextHide(this).isShouldHideKeyboard(v, ev)) {
                new EditTextHide(this).hideKeyboard(v.getWindowToken());
            }
        }
        // Every dispatched touch event, not only ACTION_DOWN, restarts the countdown when force
        // logout is on, so the timer runs out only after a spell with no touches. When force
        // logout is off, the timer is just cancelled.
        if (isForceLogout && BaseViewModel.forceLogoutTimer != null) {
            BaseViewModel.forceLogoutTimer.cancel();
            BaseViewModel.forceLogoutTimer.start();
        } else if (!isForceLogout && BaseViewModel.forceLogoutTimer != null) {
            BaseViewModel.forceLogoutTimer.cancel();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void init() {
        if (aDialog == null) aDialog = new AlertDialog(this);
        if (bDialog == null) bDialog = new BottomDialog();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so LoginActivity becomes the only
        // activity and Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void setForceLogout(boolean b) {
        isForceLogout = b;
    }

    @Override
    public void runUiThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    @Override
    public void setAlertDialogOnClick(AlertDialog.OnDefiniteClickListener clickListener) {
        aDialog.setClickListener(clickListener);
    }

    /**
     * Any of the four keys that is absent from the map is shown as an empty string.
     */
    @Override
    public void showAlertDialog(HashMap<String, String> hashMap) {
        aDialog.setTitle(hashMap.getOrDefault("title", ""));
        aDialog.setContent(hashMap.getOrDefault("content", ""));
        aDialog.setCancel(hashMap.getOrDefault("cancel", ""));
        aDialog.setDefinite(hashMap.getOrDefault("definite", ""));
        aDialog.show();
    }

    @Override
    public void cancelAlertDialog() {
        aDialog.cancel();
    }

    @Override
    public void showBottomDialog(String title, FragmentManager fragmentManager) {
        bDialog.setTitle(title);
        bDialog.show(fragmentManager, "ModalBottomSheet");
    }
}

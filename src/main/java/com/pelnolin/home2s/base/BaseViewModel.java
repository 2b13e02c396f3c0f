/*
 * Gives view models a base of observable UI state that views watch: a loading flag, a bottom sheet
 * title, a dialog map, an activity to start, and finish and logout flags. Two timers drive logout:
 * the static forceLogoutTimer that BaseActivity restarts on touches, and a 60 second toggle timer
 * held per instance. The area command array is static, so every view model sees the last one set.
 */
package com.pelnolin.home2s.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.contract.BaseVCallback;

import java.util.HashMap;

abstract public class BaseViewModel extends AndroidViewModel implements BaseVCallback {
    public static Boolean isSingle = false;
    public static CountDownTimer forceLogoutTimer;
    private static int[] areaSettingStatus;
    public CountDownTimer toggleLogoutTimer;
    public Context mContext;
    public ObservableBoolean isLoading = new ObservableBoolean();
    public MutableLiveData<Runnable> runnableUI = new MutableLiveData<>();
    @SuppressLint("NullSafeMutableLiveData")
    public MutableLiveData<Boolean> finish = new MutableLiveData<>();
    public MutableLiveData<Boolean> isForceLogout = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isToggleLogout = new MutableLiveData<>(false);
    public MutableLiveData<String> bottomTitle = new MutableLiveData<>();
    public MutableLiveData<HashMap<String, String>> hmDialog = new MutableLiveData<>();
    public HashMap<String, String> hmValue = new HashMap<>();
    public MutableLiveData<Class> startActivity = new MutableLiveData<>();
    public ObservableField<Bundle> mBundle = new ObservableField<>();
    public Bundle bundle = new Bundle();

    /**
     * initialComponent runs inside this constructor, before any subclass field initializers, so
     * subclass fields given values in their declarations are still null or default while it runs.
     */
    public BaseViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
        // mBundle holds the same Bundle object as bundle, so a change made through either one is
        // seen through both.
        mBundle.set(bundle);
        initialComponent();
    }

    abstract public void initialComponent();

    /**
     * 設定使用者按防盜指令
     */
    public void setAreaWarmStatus(int[] command) {
        // Keeps the caller's array itself, not a copy, in a static field shared by all instances.
        areaSettingStatus = command;
    }

    /**
     * 取得使用者按防盜指令
     */
    public int[] getAreaWarmStatus() {
        return areaSettingStatus;
    }

    /**
     * Loading值設定
     *
     * @param sec     設定Loading等待時間, 有回應即結束
     * @param message 設定Loading狀態是否帶訊息, null代表不帶
     */
    public void loading(int sec, String message) {
        isLoading.set(true);
        // postDelayed takes milliseconds, so sec is used as a millisecond count: loading(3000,
        // msg) clears the flag after 3 s. If isLoading was already cleared by then, nothing
        // happens and no message is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoading.get()) {
                    isLoading.set(false);
                    if (message != null) {
                        bottomTitle.setValue(message);
                    }
                }
            }
        }, sec);
    }

    public void forceLogout() {
        Log.v("jj", "forceLogout");
        isForceLogout.setValue(true);
    }

    // isJump與isJumpAct皆為true時開始60秒計時, 結束後觸發isToggleLogout; 否則停止計時
    public void toggleLogout(boolean isJump, boolean isJumpAct) {
        // Any running countdown is cancelled first, so each view model runs at most one toggle
        // timer.
        if (toggleLogoutTimer != null) toggleLogoutTimer.cancel();
        if (isJump && isJumpAct) {
            toggleLogoutTimer = new CountDownTimer(60_000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.v("countdown", "toggleLogoutTimer seconds remaining: " + millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    // The timer calls back on the thread that created it, and setValue needs that
                    // thread to be the main thread.
                    isToggleLogout.setValue(true);
                }
            }.start();
        } else if (toggleLogoutTimer != null) {
            toggleLogoutTimer.cancel();
        }
    }
}

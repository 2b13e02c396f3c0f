/*
 * Backs the screen shown after a password change; its only action, onFinish, sets finish to true.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import com.pelnolin.home2s.base.BaseViewModel;

/**
 * 修改密碼完成ViewModel
 */
public class ChangePwdFinishViewModel extends BaseViewModel {

    public ChangePwdFinishViewModel(Application application) {
        super(application);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {}

    /**
     * 按下完成按鈕
     */
    public void onFinish() {
        finish.setValue(true);
    }
}

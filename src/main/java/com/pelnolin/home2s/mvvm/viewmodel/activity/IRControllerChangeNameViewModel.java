/*
 * Adds nothing to BaseViewModel; its initialComponent does nothing.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import com.pelnolin.home2s.base.BaseViewModel;

public class IRControllerChangeNameViewModel extends BaseViewModel {

    public IRControllerChangeNameViewModel(Application application) {
        super(application);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {
    }
}

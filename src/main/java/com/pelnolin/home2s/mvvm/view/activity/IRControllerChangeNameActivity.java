/*
 * Shows the name-change layout through a plain setContentView; both binding hooks are empty, so
 * the screen has no view model, data or listeners.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;

public class IRControllerChangeNameActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ircontroller_change_name);
    }

    @Override
    public void initDataBinding() {

    }

    @Override
    public void initialComponent() {

    }
}

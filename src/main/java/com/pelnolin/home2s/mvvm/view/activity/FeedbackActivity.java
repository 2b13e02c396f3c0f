/*
 * Shows the feedback screen with a toolbar whose navigation button closes the activity.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;

/**
 * 意見回饋. Closes on back navigation.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;

    //返回按鈕事件
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void initDataBinding() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initialComponent() {
        // Needs the layout from initDataBinding to be set first. Without it, findViewById returns
        // null and the next line throws.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(this);
    }
}

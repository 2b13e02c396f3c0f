/*
 * Shows the alarm schedule list built by TimeScheduleViewModel and opens the screens the view
 * model asks for. Those screens are launched through resultLauncher with the view model's bundle
 * as extras. onRestart calls getAlarmClock so changes made on those screens show up when the user
 * returns.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityTimeScheduleBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TimeScheduleViewModel;

/**
 * @Decs: 排程設定
 */
public class TimeScheduleActivity extends BaseActivity implements View.OnClickListener {

    /*===============物件宣告區===============*/
    private TimeScheduleViewModel viewModel;
    private ActivityTimeScheduleBinding binding;

    /*===============生命週期===============*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only when the activity comes back after being stopped, not on first launch.
        viewModel.getAlarmClock();
    }

    /*===============UI事件聆聽器===============*/
    @Override
    public void onClick(View v) {
        finish();
    }

    /*===============observe===============*/
    private void observe() {
        // Started through resultLauncher so that a result from the opened screen reaches the
        // launcher's callback.
        viewModel.startActivity.observe(this, cls -> resultLauncher.launch(new Intent(TimeScheduleActivity.this, cls).putExtras(viewModel.mBundle.get())));
        viewModel.bottomTitle.observe(this, data -> showBottomDialog(data, getSupportFragmentManager()));

    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(TimeScheduleViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_schedule);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {

        binding.rvTimeScheduleList.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the other list screens, this screen passes the activity itself to setAdapter.
        binding.rvTimeScheduleList.setAdapter(viewModel.setAdapter(this));
        binding.toolbar.setNavigationOnClickListener(this);
        observe();
    }

}

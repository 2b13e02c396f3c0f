/*
 * Lists alarm log entries. It observes the view model's alarmLogData and either attaches the list
 * adapter or, for a null list, sets isVisible. The view model also drives the screen through
 * LiveData for bottom dialogs, runnables to run on the UI thread, and activities to open with the
 * extras it prepares in mBundle. All observers are registered from initialComponent, and the
 * navigation button closes the screen.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAlarmLogBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmLogMessage;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmLogViewModel;

import java.util.ArrayList;

public class AlarmLogActivity extends BaseActivity implements View.OnClickListener {

    private AlarmLogViewModel viewModel;
    private ActivityAlarmLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void observe() {
        viewModel.alarmLogData.observe(this, new Observer<ArrayList<AlarmLogMessage>>() {
            @Override
            public void onChanged(ArrayList<AlarmLogMessage> alarmLogMessages) {

                // A null list only sets isVisible. A non-null list, even an empty one, attaches a
                // layout manager and the adapter, and does so again on every later update.
                if (alarmLogMessages == null) {
                    viewModel.isVisible.set(true);
                } else {
                    binding.rvAlarmList.setLayoutManager(new LinearLayoutManager(AlarmLogActivity.this));
                    binding.rvAlarmList.setAdapter(viewModel.setAdapter());
                }
            }
        });

        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showBottomDialog(title, getSupportFragmentManager());
            }
        });

        viewModel.runnableUI.observe(this, new Observer<Runnable>() {
            @Override
            public void onChanged(Runnable runnable) {
                // Lets the view model hand over work that must touch views; runUiThread is
                // inherited.
                runUiThread(runnable);
            }
        });

        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // The class to open comes from the LiveData and its extras from mBundle, so
                // mBundle must be filled before the class is posted.
                startActivity(new Intent(AlarmLogActivity.this, aClass).putExtras(viewModel.mBundle.get()));
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(AlarmLogViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_log);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);

        observe();
    }
}

/*
 * Shows a list of sensors, or cameras, for one linking mode that the caller picks with the "Type"
 * extra, while SensorListViewModel holds the data and the click handling. initDataBinding creates
 * the view model and the binding. initialComponent then reads the extras, fills the list and
 * subscribes to view-model events. onRestart reloads the sensors whenever the screen comes back
 * into view.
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
import com.pelnolin.home2s.databinding.ActivitySensorListBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.SensorListViewModel;

/**
 * @Decs: 感應器列表
 */
public class SensorListActivity extends BaseActivity implements View.OnClickListener {

    /*===============物件宣告區===============*/
    private SensorListViewModel viewModel;
    private ActivitySensorListBinding binding;

    /*===============生命週期===============*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs only when the activity returns from a stopped state, such as after a screen it
        // opened closes, so changes made there show up. The first fill goes through setDatas in
        // initialComponent.
        viewModel.getSensor();
    }

    /*===============UI事件聆聽器===============*/
    @Override
    public void onClick(View v) {
        finish();
    }

    /*===============observe===============*/
    private void observe() {
        // Each requested screen receives the view model's current bundle as extras and is started
        // through resultLauncher, so its result comes back to that launcher's callback.
        viewModel.startActivity.observe(this, cls -> resultLauncher.launch(new Intent(SensorListActivity.this, cls).putExtras(viewModel.mBundle.get())));
        viewModel.bottomTitle.observe(this, data -> showBottomDialog(data, getSupportFragmentManager()));
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(SensorListViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sensor_list);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        // Type picks the toolbar title: 1 links sensors to a smart plug, 2 links cameras to
        // sensors and also relabels the list header as a camera list, 3 links sensors to visitor
        // alerts. 0 (the default when the extra is absent) or any other value keeps the layout's
        // own titles.
        int type = getIntent().getIntExtra("Type", 0);
        binding.toolbar.setNavigationOnClickListener(this);
        switch (type) {
            case 1:
                binding.toolbar.setTitle("感應器連動智慧插座");
                break;
            case 2:
                binding.toolbar.setTitle("攝影機連動感應器");
                binding.txtTitle.setText("攝影機列表");
                break;
            case 3:
                binding.toolbar.setTitle("感應器連動訪客報知");
                break;
        }
        binding.rvSensors.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSensors.setAdapter(viewModel.setAdapter());
        viewModel.setDatas(type, getIntent().getIntExtra("is2S", 0));
        observe();
    }
}

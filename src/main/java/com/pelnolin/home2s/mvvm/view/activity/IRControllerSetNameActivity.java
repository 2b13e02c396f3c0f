/*
 * Passes a sensor, an order position, an order list and a mode from the extras to
 * IRControllerSetNameViewModel; a missing position or mode becomes 0. Any value posted on the view
 * model's finish signal closes the screen. It returns RESULT_OK with the view model's msg as the
 * "result" extra, so the caller shows whatever text the view model prepared.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityIrControllerSetNameBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class IRControllerSetNameActivity extends BaseActivity implements View.OnClickListener {
    private ActivityIrControllerSetNameBinding binding;
    private IRControllerSetNameViewModel viewModel;
    private SensorDevice sensor;
    private ArrayList<String> orders;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * 監聽器
     */
    private void observe() {
        viewModel.runnableUI.observe(this, runnable -> runUiThread(runnable));
        viewModel.finish.observe(this, aBoolean -> {
            // Unlike the other screens' finish observers, this one does not check the posted
            // boolean, so false also closes the screen.
            getIntent().putExtra("result", viewModel.msg);
            setResult(RESULT_OK, getIntent());
            IRControllerSetNameActivity.this.finish();
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(IRControllerSetNameViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ir_controller_set_name);
        binding.setViewModel(viewModel);
        sensor = (SensorDevice) getIntent().getSerializableExtra("Sensor");
        position = getIntent().getIntExtra("Position", 0);
        orders = getIntent().getStringArrayListExtra("Orders");
        // The mode is set here in initDataBinding, ahead of setData in initialComponent, so the
        // view model already knows it when the data arrives.
        viewModel.setMode(getIntent().getIntExtra("Mode", 0));
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        viewModel.setData(position, sensor, orders);
        observe();
    }
}

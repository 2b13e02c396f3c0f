/*
 * Lists a sensor's infrared orders so they can be edited. initDataBinding reads the "Sensor" and
 * "Orders" extras sent by IRControllerActivity, and initialComponent passes them to the view model
 * after attaching its adapter. When the view model posts an activity class, that activity is
 * launched through resultLauncher with the view model's current bundle. When the user comes back
 * here, onRestart asks the view model to reload the order names.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityIrControllerEditBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerEditViewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class IRControllerEditActivity extends BaseActivity implements View.OnClickListener {
    private ActivityIrControllerEditBinding binding;
    private IRControllerEditViewModel viewModel;
    private SensorDevice sensor;
    private ArrayList<String> orders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This runs each time the screen returns from the background, such as after an activity
        // launched from here closes, so names changed there show up in the list.
        viewModel.getOrderNames();
    }

    /**
     * 監聽器
     */
    private void observe() {
        viewModel.runnableUI.observe(this, runnable -> runUiThread(runnable));
        // The bundle is read when the class arrives, so the view model must fill mBundle before it
        // posts the class, or the launched screen gets stale extras.
        viewModel.startActivity.observe(this, aClass -> resultLauncher.launch(new Intent(IRControllerEditActivity.this, aClass)
                .putExtras(viewModel.mBundle.get())));
        viewModel.bottomTitle.observe(this, title -> showBottomDialog(title, getSupportFragmentManager()));
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(IRControllerEditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ir_controller_edit);
        binding.setViewModel(viewModel);
        sensor = (SensorDevice) getIntent().getSerializableExtra("Sensor");
        orders = getIntent().getStringArrayListExtra("Orders");
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvOrder.setAdapter(viewModel.setAdapter());
        viewModel.setData(sensor, orders);
        observe();
    }
}

/*
 * Runs the learning step for one infrared order. initDataBinding reads the sensor, the order
 * position (0 when absent) and the order list, and initialComponent starts learning in the view
 * model with them before it registers observers. When the view model posts the next activity
 * class, that activity is started with the view model's bundle and FLAG_ACTIVITY_FORWARD_RESULT.
 * This screen then finishes, so the next activity's result goes straight to whoever started this
 * one.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityIrControllerLearnBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerLearnViewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class IRControllerLearnActivity extends BaseActivity implements View.OnClickListener {
    private ActivityIrControllerLearnBinding binding;
    private IRControllerLearnViewModel viewModel;
    private SensorDevice sensor;
    private ArrayList<String> orders;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view model's learning flag whenever this screen is destroyed, whether by the
        // back arrow or by moving on to the next step.
        viewModel.isLearn.set(false);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /**
     * 監聽器
     */
    private void observe() {
        viewModel.startActivity.observe(this, aClass -> {
            // With the forward-result flag, the started activity takes over this screen's result
            // target, so this screen must finish right after instead of waiting for a result.
            startActivity(new Intent(IRControllerLearnActivity.this, aClass).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    .putExtras(viewModel.mBundle.get()));
            IRControllerLearnActivity.this.finish();
            Intent intent = new Intent();
        });
        viewModel.bottomTitle.observe(this, title -> showBottomDialog(title, getSupportFragmentManager()));
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(IRControllerLearnViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ir_controller_learn);
        binding.setViewModel(viewModel);
        sensor = (SensorDevice) getIntent().getSerializableExtra("Sensor");
        position = getIntent().getIntExtra("Position", 0);
        orders = getIntent().getStringArrayListExtra("Orders");
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        // Learning starts before observe() attaches listeners. LiveData still hands an observer
        // its latest value once the activity is active, so a value posted early is not lost.
        viewModel.learning(position, sensor, orders);
        observe();
    }
}

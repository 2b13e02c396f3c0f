/*
 * Edit screen for the same device. It receives the ID, IPCams and Sensors extras and stores them
 * in initDataBinding, then hands them to WRL205EditViewModel in initialComponent. It shows the
 * main sensor and a linked-camera entry. The islink LiveData switches between the camera row and a
 * no-link row. startActivity launches the posted class through the base class's resultLauncher
 * using the view model's bundle, and onRestart refreshes the camera label on return.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityWrl205EditBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205EditViewModel;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class WRL205EditActivity extends BaseActivity implements View.OnClickListener {

    private WRL205EditViewModel viewModel;
    private ActivityWrl205EditBinding binding;
    private ArrayList<SensorDevice> sensorDevices = new ArrayList<>();
    private ArrayList<CameraInfo> cameras = new ArrayList<>();
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows only a stop, so binding already exists. The label is re-read because a
        // launched screen may have changed it in the view model.
        binding.dcvSensor.setText(viewModel.getSensorName());
    }

    @Override
    public void onClick(View v) {
        // Only toolbar navigation is registered with this listener, so every click closes the
        // screen.
        finish();
    }

    private void observe(){
        viewModel.islink.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows dcvSensor and hides rvNoLink, and false does the reverse, so exactly
                // one of the two is visible.
                if (aBoolean) {
                    binding.dcvSensor.setVisibility(View.VISIBLE);
                    binding.rvNoLink.setVisibility(View.GONE);
                } else {
                    binding.dcvSensor.setVisibility(View.GONE);
                    binding.rvNoLink.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // Launched through resultLauncher rather than startActivity, so the outcome comes
                // back through the base class's launcher; the extras are whatever bundle the view
                // model holds at that moment.
                resultLauncher.launch(new Intent(WRL205EditActivity.this, aClass).putExtras(viewModel.mBundle.get()));
            }
        });
        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showBottomDialog(s,getSupportFragmentManager());
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(WRL205EditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wrl205_edit);
        binding.setViewModel(viewModel);

        id = getIntent().getStringExtra("ID");
        // The extras are only stored here; passing them to the view model waits until
        // initialComponent.
        cameras = (ArrayList< CameraInfo >) getIntent().getSerializableExtra("IPCams");
        sensorDevices = (ArrayList<SensorDevice>) getIntent().getSerializableExtra("Sensors");
    }

    @Override
    public void initialComponent() {
        // setDatas must run before the labels below read the sensor names from the view model.
        viewModel.setDatas(id,cameras,sensorDevices);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.dcvMainSensor.setText(viewModel.getMainSensorName());
        // The main sensor and camera entries use fixed icons regardless of the data.
        binding.dcvMainSensor.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_type_46_big));
        binding.dcvSensor.setText(viewModel.getSensorName());
        binding.dcvSensor.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_type_camera));

        observe();
    }

}

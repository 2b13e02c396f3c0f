/*
 * Edit screen for a lock device. It follows the camera-link edit flow and adds a one-time password
 * switch. Toggling swOncePwd stores the switch state in the view model and empties the password
 * both in the view model and in the EditText. The etOncePwd observer swaps the toolbar tick
 * between a ghost and a black icon by whether any text is present, and tapping the tick calls
 * setOncePwd only while the switch is on.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityYaleLockerEditBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerEditViewModel;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class YaleLockerEditActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, Toolbar.OnMenuItemClickListener {

    private YaleLockerEditViewModel viewModel;
    private ActivityYaleLockerEditBinding binding;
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
        // onRestart follows only a stop, so binding exists. The camera label is re-read because a
        // launched screen may have changed it.
        binding.dcvSensor.setText(viewModel.getSensorName());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only toolbar navigation is registered with this listener, so any click closes the
        // screen.
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every toggle, on or off, discards typed text. Setting the value to "" makes the
        // etOncePwd observer reset the tick to the ghost icon.
        viewModel.oncePwd.set(isChecked);
        viewModel.etOncePwd.setValue("");
        binding.etOncePwd.getText().clear();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.ivDefinite){
            // With the switch off the tap does nothing, yet it still counts as handled and returns
            // true.
            if (viewModel.oncePwd.get()) viewModel.setOncePwd();
        }else return super.onOptionsItemSelected(item);
        return true;
    }

    private void observe(){
        viewModel.etOncePwd.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // s must be non-null. An empty string shows the ghost tick, and any text, for
                // example "1", shows the black one.
                if (!s.equals("")){
                    binding.toolbar.getMenu().findItem(R.id.ivDefinite)
                            .setIcon(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_tick_black));
                }else{
                    binding.toolbar.getMenu().findItem(R.id.ivDefinite)
                            .setIcon(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_tick_ghost));
                }
            }
        });
        viewModel.islink.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows dcvSensor and hides rvNoLink, and false does the reverse.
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
                // resultLauncher returns the launched screen's outcome through the base class. The
                // extras are the view model's current bundle.
                resultLauncher.launch(new Intent(YaleLockerEditActivity.this, aClass)
                        .putExtras(viewModel.mBundle.get()));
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
        viewModel = ViewModelProviders.of(this).get(YaleLockerEditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yale_locker_edit);
        binding.setViewModel(viewModel);

        // The extras are only stored here and passed to the view model in initialComponent.
        id = getIntent().getStringExtra("ID");
        cameras = (ArrayList< CameraInfo >) getIntent().getSerializableExtra("IPCams");
        sensorDevices = (ArrayList<SensorDevice>) getIntent().getSerializableExtra("Sensors");
    }

    @Override
    public void initialComponent() {
        // setDatas must run before the sensor labels below read their names from the view model.
        viewModel.setDatas(id,cameras,sensorDevices);
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        // The tick starts as the ghost icon because no password has been typed yet; findItem needs
        // the toolbar menu to be inflated already.
        binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_tick_ghost));

        binding.swOncePwd.setOnCheckedChangeListener(this);

        binding.dcvMainSensor.setText(viewModel.getMainSensorName());
        // The main sensor uses its own fixed icon, and the camera entry uses the generic camera
        // icon.
        binding.dcvMainSensor.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_type_103_big));
        binding.dcvSensor.setText(viewModel.getSensorName());
        binding.dcvSensor.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_type_camera));

        observe();
    }
}

/*
 * Edits which sensors are linked to one sensor, shows them in a two-column grid and returns the
 * outcome to the screen that opened it. The caller passes the mode, a position, the sensor itself,
 * its current links and the full sensor list as extras, and initialComponent hands all of them to
 * SensorListEditViewModel. The toolbar tick starts ghosted and turns solid once the view model
 * reports a selection through isCheck; only then does tapping it save. When the view model signals
 * finish, its message is returned as the activity result.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivitySensorListEditBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.SensorListEditViewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.SensorLink;
import com.pelnolin.home2s.utils.GridSpacingItemDecoration;

import java.util.ArrayList;

/**
 * @Decs: 感應器列表
 */
public class SensorListEditActivity extends BaseActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    /**
     * These hold the launching intent's extras only so they can be passed to setData. A missing
     * extra gives 0 for the ints and null for the others.
     */
    private int type;
    private int position;
    private SensorDevice sensor;
    private ArrayList<SensorLink> linkSensor;
    private ArrayList<SensorDevice> sensorDevices;

    /*===============生命週期===============*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /*===============物件宣告區===============*/
    private SensorListEditViewModel viewModel;
    private ActivitySensorListEditBinding binding;

    /*===============UI事件聆聽器===============*/
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.ivDefinite) {
            // Tapping the tick before any selection saves nothing, but the click is still consumed
            // by returning true.
            if (viewModel.isCheck.getValue()) viewModel.saveLinkSensor();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*===============observe===============*/

    private void observe() {
        // This only switches the icon to the solid tick. A later false leaves the icon unchanged,
        // because nothing here sets it back.
        viewModel.isCheck.observe(this, isCheck -> {
            if (isCheck)
                binding.toolbar.getMenu().findItem(R.id.ivDefinite)
                        .setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_black));
        });
        viewModel.runnableUI.observe(this, this::runUiThread);
        viewModel.bottomTitle.observe(this, data -> showBottomDialog(data, getSupportFragmentManager()));
        // Writes the view model's msg into the original intent under "result" and returns
        // RESULT_OK. The caller's result callback therefore receives the message along with the
        // extras it sent.
        viewModel.finish.observe(this, data -> {
            if (data) {
                getIntent().putExtra("result", viewModel.msg);
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(SensorListEditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sensor_list_edit);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        type = getIntent().getIntExtra("Type", 0);
        position = getIntent().getIntExtra("Position", 0);
        sensor = (SensorDevice) getIntent().getSerializableExtra("Sensor");
        linkSensor = (ArrayList<SensorLink>) getIntent().getSerializableExtra("LinkSensor");
        sensorDevices = (ArrayList<SensorDevice>) getIntent().getSerializableExtra("AllSensor");
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        // The icon starts ghosted to show that nothing can be saved yet; the isCheck observer
        // replaces it with the solid tick.
        binding.toolbar.getMenu().findItem(R.id.ivDefinite)
                .setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_ghost));
        binding.rvSensors.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        binding.rvSensors.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rvSensors.setAdapter(viewModel.setAdapter());
        viewModel.setData(type, position, sensor, linkSensor, sensorDevices);
        observe();
    }
}

/*
 * Edits one alert. The view model receives the zone info, list position, sensor devices and sensor
 * zone from the intent, and a two-column grid shows the devices. The tick icon starts as
 * ic_tick_ghost and turns black once isSelect becomes true, which any change of etAlertName
 * causes. Confirm saves only while isSelect is true. When finish turns true, the screen returns
 * RESULT_OK with a result message.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAlertEditBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlertEditViewModel;
import com.pelnolin.home2s.utils.GridSpacingItemDecoration;

public class AlertEditActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    private ActivityAlertEditBinding binding;
    private AlertEditViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.ivDefinite) return super.onOptionsItemSelected(item);

        // While isSelect is false, the tick saves nothing but still consumes the click.
        if (viewModel.isSelect.getValue()) viewModel.settingAlert();

        return true;
    }

    private void onObserve() {
        // Editing the name marks the alert as changed. LiveData also delivers any value
        // etAlertName already holds when this observer starts, and that value enables the tick
        // too.
        viewModel.etAlertName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.isSelect.setValue(true);
                binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_black));
            }
        });

        viewModel.isSelect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A black tick shows the alert can be saved; the ghost tick shows it cannot yet.
                if (aBoolean)
                    binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_black));
                else
                    binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_ghost));
            }
        });

        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinish) {
                if (isFinish) {
                    // The result message travels back to the caller on the screen's own intent.
                    getIntent().putExtra("result", "已編輯完成");
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(AlertEditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_edit);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        // Starts with the ghost tick because nothing has been changed yet; the isSelect observer
        // switches it later.
        binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_ghost));

        binding.rvDevices.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        binding.rvDevices.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rvDevices.setAdapter(viewModel.setAdapter());

        // Position defaults to 0 when the extra is missing, and absent serializable extras arrive
        // as null.
        viewModel.setDatas(
                getIntent().getSerializableExtra("ZoneInfo"),
                getIntent().getIntExtra("Position", 0),
                getIntent().getSerializableExtra("SensorDevices"),
                getIntent().getSerializableExtra("SensorZone")
        );

        // Observers are registered after setDatas, so values already set are delivered once the
        // observers start.
        onObserve();
    }
}

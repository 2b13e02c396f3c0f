/*
 * Edit screen for the alarm delays. It takes the exit and entry values, the device lists and the
 * area selection from its intent extras and passes them to the view model. It fills four zone
 * check boxes from the view model's DelayEnable bit mask and shares that array with the view
 * model. Confirm shows the loading state and saves. When the finish LiveData turns true, the
 * screen returns RESULT_OK with a result message to its caller.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAlarmDelayEditBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmDelayEditViewModel;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.utils.GridSpacingItemDecoration;

public class AlarmDelayEditActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {
    private AlarmDelayEditViewModel viewModel;
    private ActivityAlarmDelayEditBinding binding;
    private CheckBox[] zoneDelayCheckBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar navigation button is given this listener, so any click here closes the
        // screen without saving.
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Other menu items get the default handling. setAlarmDelay takes no arguments, so what it
        // saves comes from the view model's own state.
        if (item.getItemId() != R.id.ivDefinite) return super.onOptionsItemSelected(item);
        viewModel.loading(7000,"設定失敗");
        viewModel.setAlarmDelay();
        return true;
    }

    private void onObserve() {
        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showBottomDialog(title, getSupportFragmentManager());
            }
        });

        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFinish) {
                // The result message is put on the screen's own intent, which is then handed back
                // to the caller as the result data.
                if (isFinish) {
                    getIntent().putExtra("result", "編輯完成");
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(AlarmDelayEditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_delay_edit);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_black));

        binding.rvDevices.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        binding.rvDevices.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rvDevices.setAdapter(viewModel.setAdapter());

        // Missing Out or In extras become 0, and missing serializable extras are passed on as
        // null.
        viewModel.setDatas(
                getIntent().getIntExtra("Out", 0),
                getIntent().getIntExtra("In", 0),
                getIntent().getSerializableExtra("Devices"),
                getIntent().getSerializableExtra("DevicesSelect"),
                getIntent().getSerializableExtra("AreaSelect"));

        onObserve();

        binding.firstZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_MAIN));
        binding.secondZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_1));
        binding.thirdZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_2));
        binding.forthZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_3));
        zoneDelayCheckBoxes = new CheckBox[]{binding.firstZoneEnableDelayCheckBox, binding.secondZoneEnableDelayCheckBox, binding.thirdZoneEnableDelayCheckBox, binding.forthZoneEnableDelayCheckBox};
        viewModel.zoneDelayCheckBoxes = zoneDelayCheckBoxes;
        // Bit i of DelayEnable enables the delay for zone i
        for (int i = 0; i < viewModel.zoneDelayCheckBoxes.length; i++) {
            // This loop runs after setDatas, so it reads DelayEnable as that call left it. For
            // example, DelayEnable 2 (binary 0010) checks only the second box.
            viewModel.zoneDelayCheckBoxes[i].setChecked(((viewModel.DelayEnable >> i) & 0x1) == 1);
        }
    }

    /**
     * Same lookup as in the delay screen: the stored zone name, or the area_list entry at the same
     * ordinal when the stored name is empty.
     */
    private String getZoneName(ShareData.ZoneIndex index){
        String[] zoneArray = getResources().getStringArray(R.array.area_list);
        String zoneName = ShareData.getZoneList().get(index.ordinal());
        return zoneName.isEmpty()?zoneArray[index.ordinal()]:zoneName;
    }

}

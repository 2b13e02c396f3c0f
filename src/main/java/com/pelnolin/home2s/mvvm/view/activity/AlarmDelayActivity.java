/*
 * Shows and edits the alarm's exit and entry delays. Two time controls, tcOut and tcIn, follow the
 * view model's out_value/in_value and out_sec/in_sec LiveData, while a device grid and four zone
 * check boxes show which sensors and zones the delay covers. The is2S extra picks which pair of
 * view-model calls reads and writes the delays, both when the screen is reopened and on confirm.
 * The check boxes are filled by a runnable posted 1.5 seconds after creation, and their array is
 * handed to the view model so it can read their state later.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.pelnolin.home2s.databinding.ActivityAlarmDelayBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmDelayViewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.utils.GridSpacingItemDecoration;

import java.util.ArrayList;

public class AlarmDelayActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    private AlarmDelayViewModel viewModel;
    private ActivityAlarmDelayBinding binding;
    private CheckBox[] zoneDelayCheckBoxes;
    /**
     * Set from the is2S intent extra. Only the value 2 selects the 2S calls and shows
     * areaCheckBox; any other value, including 0 when the extra is missing, uses the plain calls.
     */
    private int is2S = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // viewModel is used right after this call, so it must already be assigned by
        // initDataBinding when super.onCreate returns.
        super.onCreate(savedInstanceState);
        Log.d("jj","onCreate");
        is2S = getIntent().getIntExtra("is2S",0);
        // The view model has already asked with 0x33; a 2S gateway answers 0x37, which carries
        // the zone-delay mask the check boxes below are filled from.
        if (is2S == 2) viewModel.getAlarmDelay2s();
        // Fill the zone check boxes once the view model has had time to load its data
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the main thread during onCreate, so this runs on that
                // thread and may touch the views.
                initialDelayCheckBoxes();
            }
        },1500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen starts the loading state and then re-reads the delays, so
        // values changed while away are shown again.
        viewModel.loading(7000,"連線逾時");
        if(is2S == 2){
            viewModel.getAlarmDelay2s();
        }
        else{
            viewModel.getAlarmDelay();
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any item other than the tick falls through to the default handling. The tick starts the
        // loading state and writes the current tcOut and tcIn positions, in that order.
        if (item.getItemId() != R.id.ivDefinite) return super.onOptionsItemSelected(item);
        viewModel.loading(7000,"設定失敗");
        if(is2S == 2){
            viewModel.setAlarmDelay2s(binding.tcOut.getSeekBarProgress(),binding.tcIn.getSeekBarProgress());
        }
        else{
            viewModel.setAlarmDelay(binding.tcOut.getSeekBarProgress(),binding.tcIn.getSeekBarProgress());
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        // tcIn also sends its clicks here, so only clicks from views without an id close the
        // screen; clicks from views that have an id are ignored.
        if (v.getId() == View.NO_ID) finish();
    }

    private void onObserve() {

        // Each new exit value moves the seek bar and asks the view model for the matching text
        // with index 0; the in_value observer below does the same with index 1.
        viewModel.out_value.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tcOut.setSeekBarProgress(integer);
                viewModel.getTimeText(0, integer);
            }
        });

        viewModel.in_value.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tcIn.setSeekBarProgress(integer);
                viewModel.getTimeText(1, integer);
            }
        });

        viewModel.out_sec.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tcOut.setTimeText(s);
            }
        });

        viewModel.in_sec.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tcIn.setTimeText(s);
            }
        });

        // Labels each selected device by its name, or by its id when the name is empty. For
        // example, three selected devices give three spinner entries and the summary 延遲範圍：3個設備.
        viewModel.devicesSelect.observe(this, new Observer<ArrayList<SensorDevice>>() {
            @Override
            public void onChanged(ArrayList<SensorDevice> sensorDevices) {
                ArrayList<String> texts = new ArrayList<>();

                for(SensorDevice device : sensorDevices){
                    if(!device.name.equals("")){
                        texts.add(device.name);
                    }else{
                        texts.add(device.id);
                    }
                }
                binding.tcIn.setSpinnerData(texts);
                binding.tcIn.setSpinnerText("延遲範圍：" + sensorDevices.size() + "個設備");
            }
        });

        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showBottomDialog(title, getSupportFragmentManager());
            }
        });
    }

    @Override
    public void initDataBinding() {
        // Creates the two fields every other method here relies on; the binding also gets the view
        // model so layout expressions can read it.
        viewModel = ViewModelProviders.of(this).get(AlarmDelayViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_delay);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_white));

        // The exit control hides its spinner and bottom section. The entry control below keeps its
        // spinner for the device list but hides its switch.
        binding.tcOut.setSpinnerVisibility(View.INVISIBLE);
        binding.tcOut.setBottomVisibility(View.GONE,1);
        binding.tcOut.setSeekChangeListener(viewModel.setOutChangeListener());
        binding.tcOut.setTickTexts(viewModel.getOutArray());

        binding.tcIn.setSwitchVisibility(View.GONE);
        binding.tcIn.setClickListener(this);
        binding.tcIn.setSeekChangeListener(viewModel.setInChangeListener());
        binding.tcIn.setTickTexts(viewModel.getInArray());

        Log.d("jj","viewModel.devices.size() "+viewModel.devices.size());

        binding.rvDevicesList.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // spanCount, spacing and includeEdge are not declared in this class and are inherited.
        binding.rvDevicesList.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rvDevicesList.setAdapter(viewModel.setAdapter());

        // Observers are registered last, after the controls and the adapter they update exist.
        onObserve();
    }

    public void initialDelayCheckBoxes(){
        if(is2S == 2){
            // The area check box is made visible only for a 2S gateway; otherwise its visibility
            // stays as the layout sets it.
            binding.areaCheckBox.setVisibility(View.VISIBLE);
        }

        binding.firstZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_MAIN));
        binding.secondZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_1));
        binding.thirdZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_2));
        binding.forthZoneEnableDelayCheckBox.setText(getZoneName(ShareData.ZoneIndex.ZONE_3));
        // The view model keeps this same array, so it can read the boxes' state later.
        zoneDelayCheckBoxes = new CheckBox[]{binding.firstZoneEnableDelayCheckBox, binding.secondZoneEnableDelayCheckBox, binding.thirdZoneEnableDelayCheckBox, binding.forthZoneEnableDelayCheckBox};
        viewModel.zoneDelayCheckBoxes = zoneDelayCheckBoxes;
        // Bit i of zDelayEnable enables the delay for zone i
        for (int i = 0; i < viewModel.zoneDelayCheckBoxes.length; i++) {
            // For example, zDelayEnable 5 (binary 0101) checks the first and third boxes and
            // clears the other two.
            viewModel.zoneDelayCheckBoxes[i].setChecked(((viewModel.zDelayEnable >> i) & 0x1) == 1);
        }
        // Reloads the device grid with all devices and the current selection, then redraws it.
        viewModel.adapter.setData(viewModel.devices,viewModel.devicesSelect.getValue());
        viewModel.adapter.notifyDataSetChanged();
        Log.d("jj","initialDelayCheckBoxes");
    }

    /**
     * Returns the stored zone name, or the area_list resource entry at the same ordinal when the
     * stored name is empty. Both lists are indexed by the enum ordinal, so each must hold an entry
     * at that position.
     */
    private String getZoneName(ShareData.ZoneIndex index){
        String[] zoneArray = getResources().getStringArray(R.array.area_list);
        String zoneName = ShareData.getZoneList().get(index.ordinal());
        return zoneName.isEmpty()?zoneArray[index.ordinal()]:zoneName;
    }
}

/*
 * Edits or creates one alarm-clock schedule entry, made up of a time and seven weekday toggles.
 * The "Order" intent extra selects the mode. -1 means a new entry, which hides the confirm menu
 * item. Any other value loads that entry from viewModel.alarmClocks into the time button and
 * weekday buttons. Tapping the time makes the view model emit isTimePicker, which opens a 24-hour
 * picker seeded from the button text. The chosen time is written back to both the button and
 * viewModel.time. When the view model emits finish as true, the screen returns viewModel.msg as
 * RESULT_OK.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAlarmClockBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmClockViewModel;

import java.util.ArrayList;

public class AlarmClockActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {
    private ActivityAlarmClockBinding binding;
    private AlarmClockViewModel viewModel;
    private MaterialTimePicker timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            // This item is visible only in edit mode, because initialComponent hides it when order
            // is -1.
            case R.id.ivDefinite:
                viewModel.saveAlarmClock(1);
                return true;
        }
        // Menu items other than ivDefinite fall through to the default options handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // View.NO_ID is -1. The weekday buttons are expected to have ids, so an id-less view here
        // is treated as the toolbar navigation button.
        if (v.getId()==-1){
            finish();
        }else {
            viewModel.selectWeekStatus(v);
        }
    }

    private void updateTime(){
        timePicker.addOnPositiveButtonClickListener(view -> {
            int selectedHours = timePicker.getHour();
            int selectedMin = timePicker.getMinute();
            // Only minutes are zero-padded, so 9 h 5 min becomes "9:05" and 14 h 30 min becomes
            // "14:30". Single-digit hours stay unpadded.
            if (selectedMin < 10) {
                binding.fbtnAlarmClock.setText(selectedHours + ":0" + selectedMin);
            } else {
                binding.fbtnAlarmClock.setText(selectedHours + ":" + selectedMin);
            }
            // viewModel.time is synced only on confirm, so it always matches the text on the
            // button.
            viewModel.time.set(binding.fbtnAlarmClock.getText());

        });
        // Cancelling leaves both the button text and viewModel.time unchanged.
        timePicker.addOnNegativeButtonClickListener(view -> {

        });
        // The flag is reset once the picker is set up. The observer ignores false, so a
        // re-delivered value does not open a second picker.
        viewModel.isTimePicker.setValue(false);
    }

    private void setData(){//編輯

        // This runs before the alarmClocks lookups below. order must be a valid index into that
        // list, or get throws.
        viewModel.updata();
        viewModel.alarmClocks.get(viewModel.order);
        binding.fbtnAlarmClock.setText(viewModel.alarmClocks.get(viewModel.order).getAlarmDate());
        binding.fbtnMon.onSelect(viewModel.alarmClocks.get(viewModel.order).isMon());
        binding.fbtnTue.onSelect(viewModel.alarmClocks.get(viewModel.order).isTue());
        binding.fbtnWed.onSelect(viewModel.alarmClocks.get(viewModel.order).isWed());
        binding.fbtnThur.onSelect(viewModel.alarmClocks.get(viewModel.order).isThur());
        binding.fbtnFri.onSelect(viewModel.alarmClocks.get(viewModel.order).isFri());
        binding.fbtnSat.onSelect(viewModel.alarmClocks.get(viewModel.order).isSat());
        binding.fbtnSun.onSelect(viewModel.alarmClocks.get(viewModel.order).isSun());
        // In edit mode the bottom button is relabelled as the delete action for this schedule.
        binding.btnAdd.setText("刪除防護時段排程");
    }

    public void showTimePicker() {
        // The text is split at its last colon. For "7:05", lastIndexOf gives 1, so the hour is "7"
        // and the minute is "05", which parses to 5. Text without a colon, or with a non-numeric
        // part, throws here.
        String time = binding.fbtnAlarmClock.getText();
        // A new picker is built on each request, and updateTime attaches its listeners to that
        // instance only.
        timePicker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .setHour(Integer.parseInt(time.substring(0, time.lastIndexOf(":"))))
                .setMinute(Integer.parseInt(time.substring(time.lastIndexOf(":") + 1)))
                .setTheme(R.style.Widget_AppTheme_MaterialTimePicker)
                .build();
        updateTime();
        timePicker.show(getSupportFragmentManager(), "fragment_tag");
    }

    private void observe() {
        viewModel.isTimePicker.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the picker. The false value set by updateTime is ignored.
                if (aBoolean)
                    showTimePicker();
            }
        });

        viewModel.week.observe(this, new Observer<ArrayList<Boolean>>() {
            @Override
            public void onChanged(ArrayList<Boolean> week) {
                // The list must hold at least seven entries, with index 0 for Monday through index
                // 6 for Sunday, matching the buttons.
                binding.fbtnMon.onSelect(week.get(0));
                binding.fbtnTue.onSelect(week.get(1));
                binding.fbtnWed.onSelect(week.get(2));
                binding.fbtnThur.onSelect(week.get(3));
                binding.fbtnFri.onSelect(week.get(4));
                binding.fbtnSat.onSelect(week.get(5));
                binding.fbtnSun.onSelect(week.get(6));
            }
        });

        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showBottomDialog(s, getSupportFragmentManager());
            }
        });

        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b){
                    // The launching intent is reused as the result, with the message under the
                    // "result" key.
                    getIntent().putExtra("result", viewModel.msg);
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                }
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(AlarmClockViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_clock);
        binding.setViewModel(viewModel);
        // A lifecycle owner is needed so that LiveData expressions in the layout refresh
        // automatically.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initialComponent() {
        // A missing "Order" extra defaults to -1, which selects create mode.
        viewModel.order = getIntent().getIntExtra("Order", -1);
        if (viewModel.order!=-1){
            setData();
        }else {
            binding.toolbar.getMenu().findItem(R.id.ivDefinite).setVisible(false);
        }

        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.fbtnMon.setOnClickListener(this);
        binding.fbtnTue.setOnClickListener(this);
        binding.fbtnWed.setOnClickListener(this);
        binding.fbtnThur.setOnClickListener(this);
        binding.fbtnFri.setOnClickListener(this);
        binding.fbtnSat.setOnClickListener(this);
        binding.fbtnSun.setOnClickListener(this);

        // This seeds viewModel.time from the button text. In edit mode that is the loaded entry's
        // time; otherwise it is the layout's initial text.
        viewModel.time.set(binding.fbtnAlarmClock.getText());
        // Observers are attached only after setData, so loading an existing entry does not go
        // through the week observer.
        observe();
    }


}

/*
 * Shows and edits one power-controller sensor passed in the launching Intent: a main on/off
 * switch, a radio group that picks the sensor's OnDemand index, and two weekly schedules, each
 * with seven day check boxes, an enable switch and whole-hour start and end pickers. The body of
 * onCreate reads mSensor and mViewModel and looks up views in the bound layout, so initDataBinding
 * must have run first. initUI fills each control from mSensor before attaching its listener, then
 * starts a 500 ms poll of ShareData that keeps the main switch in step with the device's current
 * status. Day, enable and time edits change only the local mSensor; the radio group is the one
 * path here that hands mSensor to the view model as a schedule.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityPowerBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.PowerViewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.ShareData;

import java.util.TreeMap;

/**
 * Also acts as the shared check-change listener for all fourteen day check boxes, and tells the
 * two schedules apart by view id.
 */
public class PowerActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private final String TAG = getClass().getSimpleName();

    private Context                mContext;
    private ActivityPowerBinding   mBinding;
    private PowerViewModel         mViewModel;
    private SensorDevice           mSensor;

    private Switch                 mSwType;
    private RadioGroup             mRgTimes;

    /**
     * Day-to-checked maps decoded by the view model from Schedule1 and Schedule2. setWeek replaces
     * these empty instances and reads them only to seed the check boxes.
     */
    private TreeMap<PowerViewModel.Week, Boolean> mWeekStatusSchedule1   = new TreeMap<>();
    private TreeMap<PowerViewModel.Week, Boolean> mWeekStatusSchedule2   = new TreeMap<>();

    private CheckBox               mCheckBoxSun,  mCheckBoxSch2Sun;
    private CheckBox               mCheckBoxMon,  mCheckBoxSch2Mon;
    private CheckBox               mCheckBoxTues, mCheckBoxSch2Tues;
    private CheckBox               mCheckBoxWed,  mCheckBoxSch2Wed;
    private CheckBox               mCheckBoxThur, mCheckBoxSch2Thur;
    private CheckBox               mCheckBoxFri,  mCheckBoxSch2Fri;
    private CheckBox               mCheckBoxSat,  mCheckBoxSch2Sat;
    private Switch                 mSwSch1, mSwSch2;

    private TextView               mSchTime1Start, mSchTime1End;
    private TextView               mSchTime2Start, mSchTime2End;

    /**
     * Poll interval in milliseconds for checkSensorStatus.
     */
    private final int              CHECK_TIMMER = 500;
    private Handler                mHandler = new Handler();

    /**
     * Hour labels offered by the pick-list dialogs, formatted "HH:00". Start lists hold 24
     * entries, "00:00" to "23:00". End lists are rebuilt from whatever the matching start label
     * shows, beginning one hour after it.
     */
    private String[]               mSch1StartList  = null;
    private String[]               mSch1EndList    = null;
    private String[]               mSch2StartList  = null;
    private String[]               mSch2EndList    = null;

    /**
     * View id of the time label whose dialog is open. The one shared item listener uses it to know
     * which list and which sensor field the picked index refers to.
     */
    private int                    mDialogID       = 0;

    /**
     * Handles a pick from the hour dialog; which indexes the same array that was passed to
     * setItems. Times are stored on mSensor in minutes: the hour parsed before the colon, times
     * 60.
     */
    private DialogInterface.OnClickListener mSelectListClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            int tmpValue;
            switch (mDialogID) {
                // The start label is set first because setSch1EndList parses it; the end then
                // resets to the first legal hour. Example: picking "08:00" gives ScheduleStart1 =
                // 480, an end list of "09:00" to "24:00" and ScheduleEnd1 = 540.
                case R.id.textView_time1_from:
                    mSchTime1Start.setText(mSch1StartList[which]);
                    setSch1EndList();
                    mSchTime1End.setText(mSch1EndList[0]);
                    tmpValue = Integer.parseInt(mSch1StartList[which].split(":")[0]);
                    Log.i(TAG, "==========sch1Start =  " + tmpValue);
                    mSensor.ScheduleStart1 = tmpValue * 60;
                    mSensor.ScheduleEnd1 = Integer.parseInt(mSch1EndList[0].split(":")[0]) * 60;
                    break;
                case R.id.textView_time1_to:
                    mSchTime1End.setText(mSch1EndList[which]);
                    tmpValue = Integer.parseInt(mSch1EndList[which].split(":")[0]);
                    Log.i(TAG, "==========sch1End =  " + tmpValue);
                    mSensor.ScheduleEnd1 = tmpValue * 60;
                    break;
                // Same steps for schedule 2, writing ScheduleStart2 and ScheduleEnd2.
                case R.id.textView_time2_from:
                    mSchTime2Start.setText(mSch2StartList[which]);
                    setSch2EndList();
                    mSchTime2End.setText(mSch2EndList[0]);
                    tmpValue = Integer.parseInt(mSch2StartList[which].split(":")[0]);
                    Log.i(TAG, "==========sch2Start =  " + tmpValue);
                    mSensor.ScheduleStart2 = tmpValue * 60;
                    mSensor.ScheduleEnd2 = Integer.parseInt(mSch2EndList[0].split(":")[0]) * 60;
                    break;
                case R.id.textView_time2_to:
                    mSchTime2End.setText(mSch2EndList[which]);
                    tmpValue = Integer.parseInt(mSch2EndList[which].split(":")[0]);
                    Log.i(TAG, "==========sch2End =  " + tmpValue);
                    mSensor.ScheduleEnd2 = tmpValue * 60;
                    break;
            }
        }
    };

    /**
     * Opens a cancelable list dialog of hours for whichever of the four time labels was tapped.
     * Any other view returns before a dialog is shown.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder_order = new AlertDialog.Builder(mContext);
            builder_order.setCancelable(true);

            switch (v.getId()) {
                case R.id.textView_time1_from:
                    builder_order.setItems(getSch1StartList(), mSelectListClick);
                    break;
                case R.id.textView_time1_to:
                    builder_order.setItems(getSch1EndList(), mSelectListClick);
                    break;
                case R.id.textView_time2_from:
                    builder_order.setItems(getSch2StartList(), mSelectListClick);
                    break;
                case R.id.textView_time2_to:
                    builder_order.setItems(getSch2EndList(), mSelectListClick);
                    break;
                default:
                    return;
            }
            // Recorded before show so that mSelectListClick, which runs later, can route the
            // chosen index.
            mDialogID = v.getId();
            builder_order.create().show();
        }
    };

    //Below is polling Handler
    private void checkSensorStatus() {
        //create handler if this handler is lost
        if(mHandler == null) {
            mHandler = new Handler();
        }

        // Each run looks the sensor up again in ShareData by id and endpoint, passes the result to
        // changeUI and schedules the next run. Polling therefore repeats every CHECK_TIMMER ms
        // until onDestroy clears the handler's queue.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // A fresh SensorDevice carrying only id and endpoint serves as the lookup key, so
                // mSensor itself is not handed to ShareData.
                SensorDevice dev = new SensorDevice();
                dev.id = mSensor.id;
                dev.endpoint = mSensor.endpoint;
                SensorDevice tSensor = ShareData.getSensor((dev) );
                changeUI(tSensor);
                //check again;
                checkSensorStatus();
            }
        }, CHECK_TIMMER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mSwType = findViewById(R.id.swType);
        // Each change of the main switch, whether by the user or by setChecked from changeUI or
        // the radio group listener, sends on or off for mSensor.index to the view model.
        mSwType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mViewModel.turnOnPowerController(b, mSensor.index);
            }
        });

        mRgTimes = findViewById(R.id.radioGroupTimes);
        // Preselects the radio button at position OnDemand before the listener is attached, so
        // this initial check sends nothing. A position with no child gives null and is only
        // logged.
        if(mRgTimes.getChildAt(mSensor.OnDemand) != null)
            mRgTimes.check(mRgTimes.getChildAt(mSensor.OnDemand).getId());
        else
            Log.e(TAG,"==========onCreate radiobutton is not exist ");

        mRgTimes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // dev is the same object as mSensor, so setting OnDemand here also updates the
                // local sensor.
                SensorDevice dev = mSensor;

                // Maps the checked button's id back to its child position, and that position
                // becomes OnDemand; for example, the third button gives 2.
                for(int index = 0; index < radioGroup.getChildCount(); index++) {
                    if (radioGroup.getChildAt(index).getId() == i) {
                        //ensure mSwType is turn off.
                        if(mSwType.isChecked()) {
                            // Turning the switch off fires its listener, so the view model gets an
                            // off request before the schedule is sent.
                            Log.e(TAG, "==========mSwType is turn on need force turn off!!");
                            mSwType.setChecked(false);
                        }
                        dev.OnDemand = (byte) index;
                        mViewModel.setPowerControllerScheduel(dev);
                        break;
                    }
                }
            }
        });
        //initial component
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //stop polling handler
        if (mHandler != null) {
            // Removes the pending poll runnable so it schedules no further changeUI calls.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Order matters here. setWeek and setTime bind the views and listeners, and each start label
     * must hold text before its end list parses it. setTimePicker then overwrites all four labels
     * with the sensor's stored times. The end lists built here therefore start from "00:00",
     * holding "01:00" to "24:00", until a new start is picked.
     */
    private void initUI() {
        setWeek(mSensor);
        setTime();

        setSch1StartList();
        mSchTime1Start.setText(mSch1StartList[0]);

        setSch1EndList();
        mSchTime1End.setText(mSch1EndList[0]);

        setSch2StartList();
        mSchTime2Start.setText(mSch2StartList[0]);

        setSch2EndList();
        mSchTime2End.setText(mSch2EndList[0]);

        setTimePicker();
        checkSensorStatus();
    }

    /**
     * Only the on/off status is synced from polling, with 1 meaning on. setChecked fires the main
     * switch listener when the state changes, so a polled change also reaches
     * turnOnPowerController.
     */
    private void changeUI(SensorDevice dev) {
        if(dev.currentStatus != mSensor.currentStatus) {
            Log.v(TAG, "========== changeUI switch need changed currentStatus to  " + dev.currentStatus);
            mSwType.setChecked(dev.currentStatus == 1);
            mSensor.currentStatus = dev.currentStatus; //update device status
        }
    }

    @Override
    public void initialComponent() {

    }

    @Override
    public void initDataBinding() {
        // Creates the view model and installs the data-bound layout; every findViewById elsewhere
        // in the class depends on this content view.
        mViewModel = ViewModelProviders.of(this).get(PowerViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_power);
        mBinding.setViewModel(mViewModel);

        // The sensor comes from the launching Intent's Serializable extra "Sensor", and every edit
        // on this screen goes to this object.
        mSensor = (SensorDevice) getIntent().getSerializableExtra("Sensor");
        Log.v(TAG, "==========index " + mSensor.index);
        Log.v(TAG, "==========typeNumber " + mSensor.typeNumber);
        Log.v(TAG, "==========currentStatus " + mSensor.currentStatus);
        Log.v(TAG, "==========OnDemand " + (int) mSensor.OnDemand);
        // Seeds the bound power-on flag from currentStatus, with 1 meaning on.
        mViewModel.mPowerOn.set((mSensor.currentStatus == 1));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        Log.v(TAG, "==========onCheckedChanged Tag =   " + buttonView.getTag() + " arg1 =" + b);
        // The tag set in setWeek names the day, and the view model returns the updated Schedule1
        // or Schedule2 value, which replaces the stored one. Ids outside both groups are ignored.
        switch (buttonView.getId()) {
            case R.id.checkBox_Fri:
            case R.id.checkBox_Mon:
            case R.id.checkBox_Sat:
            case R.id.checkBox_Sun:
            case R.id.checkBox_Thur:
            case R.id.checkBox_Tues:
            case R.id.checkBox_Wed:
                mSensor.Schedule1 = mViewModel.changeDayOfWeekStatus(mSensor.Schedule1, (PowerViewModel.Week) buttonView.getTag());
                break;
            case R.id.checkBox_sch2_Fri:
            case R.id.checkBox_sch2_Mon:
            case R.id.checkBox_sch2_Sat:
            case R.id.checkBox_sch2_Sun:
            case R.id.checkBox_sch2_Thur:
            case R.id.checkBox_sch2_Tues:
            case R.id.checkBox_sch2_Wed:
                mSensor.Schedule2 = mViewModel.changeDayOfWeekStatus(mSensor.Schedule2, (PowerViewModel.Week) buttonView.getTag());
                break;
        }
    }

    /**
     * Binds the fourteen day boxes, tags each with its Week value and checks them from the maps
     * the view model decodes. This activity is attached as listener only afterwards, so the
     * initial checking does not alter the schedules.
     */
    private void setWeek(SensorDevice dev) {
        mCheckBoxSun  = findViewById(R.id.checkBox_Sun);
        mCheckBoxMon  = findViewById(R.id.checkBox_Mon);
        mCheckBoxTues = findViewById(R.id.checkBox_Tues);
        mCheckBoxWed  = findViewById(R.id.checkBox_Wed);
        mCheckBoxThur = findViewById(R.id.checkBox_Thur);
        mCheckBoxFri  = findViewById(R.id.checkBox_Fri);
        mCheckBoxSat  = findViewById(R.id.checkBox_Sat);
        //schedule 2
        mCheckBoxSch2Sun  = findViewById(R.id.checkBox_sch2_Sun);
        mCheckBoxSch2Mon  = findViewById(R.id.checkBox_sch2_Mon);
        mCheckBoxSch2Tues = findViewById(R.id.checkBox_sch2_Tues);
        mCheckBoxSch2Wed  = findViewById(R.id.checkBox_sch2_Wed);
        mCheckBoxSch2Thur = findViewById(R.id.checkBox_sch2_Thur);
        mCheckBoxSch2Fri  = findViewById(R.id.checkBox_sch2_Fri);
        mCheckBoxSch2Sat  = findViewById(R.id.checkBox_sch2_Sat);

        mCheckBoxSun.setTag(PowerViewModel.Week.SUN);
        mCheckBoxMon.setTag(PowerViewModel.Week.MON);
        mCheckBoxTues.setTag(PowerViewModel.Week.TUES);
        mCheckBoxWed.setTag(PowerViewModel.Week.WED);
        mCheckBoxThur.setTag(PowerViewModel.Week.THUR);
        mCheckBoxFri.setTag(PowerViewModel.Week.FRI);
        mCheckBoxSat.setTag(PowerViewModel.Week.SAT);

        mCheckBoxSch2Sun.setTag(PowerViewModel.Week.SUN);
        mCheckBoxSch2Mon.setTag(PowerViewModel.Week.MON);
        mCheckBoxSch2Tues.setTag(PowerViewModel.Week.TUES);
        mCheckBoxSch2Wed.setTag(PowerViewModel.Week.WED);
        mCheckBoxSch2Thur.setTag(PowerViewModel.Week.THUR);
        mCheckBoxSch2Fri.setTag(PowerViewModel.Week.FRI);
        mCheckBoxSch2Sat.setTag(PowerViewModel.Week.SAT);

        mWeekStatusSchedule1 = mViewModel.getDayofWeek(dev.Schedule1);
        mWeekStatusSchedule2 = mViewModel.getDayofWeek(dev.Schedule2);

        mCheckBoxSun.setChecked(mWeekStatusSchedule1.get(PowerViewModel.Week.SUN));
        mCheckBoxMon.setChecked(mWeekStatusSchedule1.get(PowerViewModel.Week.MON));
        mCheckBoxTues.setChecked(mWeekStatusSchedule1.get(PowerViewModel.Week.TUES));
        mCheckBoxWed.setChecked(mWeekStatusSchedule1.get(PowerViewModel.Week.WED));
        mCheckBoxThur.setChecked(mWeekStatusSchedule1.get(PowerViewModel.Week.THUR));
        mCheckBoxFri.setChecked(mWeekStatusSchedule1.get(PowerViewModel.Week.FRI));
        mCheckBoxSat.setChecked(mWeekStatusSchedule1.get(PowerViewModel.Week.SAT));

        mCheckBoxSch2Sun.setChecked(mWeekStatusSchedule2.get(PowerViewModel.Week.SUN));
        mCheckBoxSch2Mon.setChecked(mWeekStatusSchedule2.get(PowerViewModel.Week.MON));
        mCheckBoxSch2Tues.setChecked(mWeekStatusSchedule2.get(PowerViewModel.Week.TUES));
        mCheckBoxSch2Wed.setChecked(mWeekStatusSchedule2.get(PowerViewModel.Week.WED));
        mCheckBoxSch2Thur.setChecked(mWeekStatusSchedule2.get(PowerViewModel.Week.THUR));
        mCheckBoxSch2Fri.setChecked(mWeekStatusSchedule2.get(PowerViewModel.Week.FRI));
        mCheckBoxSch2Sat.setChecked(mWeekStatusSchedule2.get(PowerViewModel.Week.SAT));

        mCheckBoxSun.setOnCheckedChangeListener(this);
        mCheckBoxMon.setOnCheckedChangeListener(this);
        mCheckBoxTues.setOnCheckedChangeListener(this);
        mCheckBoxWed.setOnCheckedChangeListener(this);
        mCheckBoxThur.setOnCheckedChangeListener(this);
        mCheckBoxFri.setOnCheckedChangeListener(this);
        mCheckBoxSat.setOnCheckedChangeListener(this);

        mCheckBoxSch2Sun.setOnCheckedChangeListener(this);
        mCheckBoxSch2Mon.setOnCheckedChangeListener(this);
        mCheckBoxSch2Tues.setOnCheckedChangeListener(this);
        mCheckBoxSch2Wed.setOnCheckedChangeListener(this);
        mCheckBoxSch2Thur.setOnCheckedChangeListener(this);
        mCheckBoxSch2Fri.setOnCheckedChangeListener(this);
        mCheckBoxSch2Sat.setOnCheckedChangeListener(this);
    }

    private String[] getSch1StartList() {
        if(mSch1StartList == null) {
            setSch1StartList();
        }
        return mSch1StartList;
    }

    /**
     * Builds "00:00" to "23:00". The get methods build a list lazily when it is null, while initUI
     * builds each list eagerly.
     */
    private void setSch1StartList() {
        mSch1StartList =  new String[24];
        for(int i = 0; i < 24; i++) {
            mSch1StartList[i] = String.format("%02d:00", i);
        }
    }

    private String[] getSch2StartList() {
        if(mSch2StartList == null) {
            setSch2StartList();
        }
        return mSch2StartList;
    }

    private void setSch2StartList() {
        mSch2StartList =  new String[24];
        for(int i = 0; i < 24; i++) {
            mSch2StartList[i] = String.format("%02d:00", i);
        }
    }

    /**
     * Parses the hour from the start label and lists each later hour up to "24:00". Example: start
     * "05:00" gives 19 entries, "06:00" to "24:00". If the label cannot be parsed, the list falls
     * back to 24 entries beginning at "01:00".
     */
    private void setSch1EndList() {
        int start = 0;

        try {
             start = Integer.parseInt(mSchTime1Start.getText().toString().split(":")[0]);
             mSch1EndList = new String[24 - start];
        }catch (Exception e) {
            mSch1EndList =  new String[24];
            start = 0;
        }
        // i fills the array while start walks from the start hour to 23, so the count matches 24 -
        // start exactly.
        for(int i = 0; start < 24; start++) {
            mSch1EndList[i++] =  String.format("%02d:00", start + 1);
        }
    }

    private String[] getSch1EndList() {
        if(mSch1EndList == null) {
            setSch1EndList();
        }
        return mSch1EndList;
    }

    /**
     * Same as setSch1EndList, but driven by the schedule-2 start label.
     */
    private void setSch2EndList() {
        int start = 0;

        try {
            start = Integer.parseInt(mSchTime2Start.getText().toString().split(":")[0]);
            mSch2EndList = new String[24 - start];
        }catch (Exception e) {
            mSch2EndList =  new String[24];
            start = 0;
        }
        for(int i = 0; start < 24; start++) {
            mSch2EndList[i++] =  String.format("%02d:00", start + 1);
        }
    }

    private String[] getSch2EndList() {
        if(mSch2EndList == null) {
            setSch2EndList();
        }
        return mSch2EndList;
    }

    /**
     * Binds the four time labels and the two enable switches. Each switch is checked from its
     * schedule before its listener is attached, so the initial state changes nothing.
     */
    private void setTime() {
        mSchTime1Start = findViewById(R.id.textView_time1_from);
        mSchTime1End = findViewById(R.id.textView_time1_to);
        mSchTime2Start = findViewById(R.id.textView_time2_from);
        mSchTime2End = findViewById(R.id.textView_time2_to);
        mSwSch1 = findViewById(R.id.swSch1);
        mSwSch2 = findViewById(R.id.swSch2);

        mSwSch1.setChecked(mViewModel.getScheduleStatus(mSensor.Schedule1));
        mSwSch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The new checked state b is not used; the view model derives the new Schedule1
                // from the current value alone.
                mSensor.Schedule1 = mViewModel.changeScheduleStatus(mSensor.Schedule1);
            }
        });

        mSwSch2.setChecked(mViewModel.getScheduleStatus(mSensor.Schedule2));
        mSwSch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mSensor.Schedule2 = mViewModel.changeScheduleStatus(mSensor.Schedule2);
            }
        });

        mSchTime1Start.setOnClickListener(mClickListener);
        mSchTime1End.setOnClickListener(mClickListener);
        mSchTime2Start.setOnClickListener(mClickListener);
        mSchTime2End.setOnClickListener(mClickListener);
    }

    /**
     * Shows the stored minute values as whole hours and drops minutes past the hour; for example,
     * 630 shows as "10:00".
     */
    private void setTimePicker() {
        int sch1Start = mSensor.ScheduleStart1;
        int sch1End = mSensor.ScheduleEnd1;
        int sch2Start = mSensor.ScheduleStart2;
        int sch2End = mSensor.ScheduleEnd2;

        // a schedule with equal start and end is widened to one hour
        if (sch1Start == sch1End) {
            // Example: a start and end of 600 give an end of 660, shown as "10:00" to "11:00". The
            // widened end is written back to mSensor, not only displayed.
            mSensor.ScheduleEnd1 += 60;
            sch1End = mSensor.ScheduleEnd1;
        }

        if (sch2Start == sch2End) {
            mSensor.ScheduleEnd2 += 60;
            sch2End = mSensor.ScheduleEnd2;
        }
        mSchTime1Start.setText(String.format("%02d:00", sch1Start / 60));
        mSchTime1End.setText(String.format("%02d:00", sch1End / 60));
        mSchTime2Start.setText(String.format("%02d:00", sch2Start / 60));
        mSchTime2End.setText(String.format("%02d:00", sch2End / 60));
    }
}

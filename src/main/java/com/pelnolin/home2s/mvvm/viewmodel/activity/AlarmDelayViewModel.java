/*
 * Lets the user read and change a gateway's exit and entry alarm delays and pick up to five
 * contact or motion sensors for them, over TUTK commands. initialComponent filters the shared
 * display list into devices, raises loading and calls getAlarmDelay. Each read or write queues a
 * TutkCommand on the TUTK contract, then polls for its result on a new thread every 500 ms, at
 * most six times. Replies reach out_value, in_value and devicesSelect through postValue, and an
 * acknowledged write triggers a fresh read. The seek bar listeners turn progress into labels from
 * outArray and inArray, so getOutArray and getInArray must run before the bars move.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.adapter.AlarmDevicesAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.utils.Util;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

public class AlarmDelayViewModel extends BaseViewModel implements AlarmDevicesAdapter.OnItemCheckedChangeListener {

    public MutableLiveData<ArrayList<SensorDevice>> devicesSelect; // 選取的設備
    /**
     * Holds only contact and motion sensors, filled once by initialComponent; onItemCheckedChange
     * uses its position argument as an index into this list.
     */
    public ArrayList<SensorDevice> devices; // 可選取的設備
    public AlarmDevicesAdapter adapter;

    public MutableLiveData<String> out_sec = new MutableLiveData<>();
    public MutableLiveData<String> in_sec = new MutableLiveData<>();
    private String[] outArray;
    private String[] inArray;
    /**
     * Scratch space for the five sensor indexes of the latest read reply; both read threads write
     * it before mapping the indexes to devices.
     */
    private int[] selectList = new int[5];

    /**
     * Raw exit and entry delay bytes from the latest read reply, posted from the polling thread.
     */
    public MutableLiveData<Integer> out_value;
    public MutableLiveData<Integer> in_value;

    /**
     * Set from outside; box i supplies bit i of the zone delay byte that setAlarmDelay2s sends, so
     * only the first eight boxes fit in that byte.
     */
    public CheckBox[] zoneDelayCheckBoxes;
    /**
     * Zone delay bits from byte 2 of the order-55 reply, written on the polling thread.
     */
    public byte zDelayEnable = 0 ;

    private TUTKContract contract;

    public AlarmDelayViewModel(Application application) {
        super(application);
    }

    /**
     * Registers this view model as the checked-change listener, so taps on list rows reach
     * onItemCheckedChange.
     */
    public AlarmDevicesAdapter setAdapter() {
        adapter = new AlarmDevicesAdapter();
        adapter.setCheckedChangeListener(this);
        return adapter;
    }

    public OnSeekChangeListener setOutChangeListener() {
        return new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Maps progress to an array slot in steps of 25: progress 1 to 25 gives slot 0, 26
                // to 50 slot 1, and 51 gives slot 2.
                getTimeText(0,(seekParams.progress - 1) / 25);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Same mapping on release, so the label matches where the thumb stopped.
                getTimeText(0,(seekBar.getProgress() - 1) / 25);
            }
        };
    }

    public OnSeekChangeListener setInChangeListener() {
        return new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Same 25-step mapping as the exit bar, but it feeds the entry label.
                getTimeText(1,(seekParams.progress - 1) / 25);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                getTimeText(1,(seekBar.getProgress() - 1) / 25);
            }
        };
    }

    /**
     * which 0 updates the exit label from outArray and 1 the entry label from inArray; any other
     * value does nothing. The array must already be loaded, and position must lie inside it.
     */
    public void getTimeText(int which, int position) {
        switch (which) {
            case 0:
                out_sec.setValue(outArray[position] + "秒");
                break;
            case 1:
                in_sec.setValue(inArray[position] + "秒");
                break;
        }
    }

    public String[] getOutArray() {
        // Caches the resource array in outArray so getTimeText can read it later.
        outArray = mContext.getResources().getStringArray(R.array.go_outside);
        return outArray;
    }

    public String[] getInArray() {
        inArray = mContext.getResources().getStringArray(R.array.go_home);
        return inArray;
    }

    /**
     * Reads the current settings with type 3, order 51; no payload is sent.
     */
    public void getAlarmDelay() {
        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 3);
        tutkCommand.setOrder((byte) 51);
        tutkCommand.setSize(0);
        contract.AddCMD(tutkCommand);

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] result = null;
                // Six polls 500 ms apart give the reply about 3 seconds.
                int wait_count = 6;
                while (result == null) {
                    Util.Sleep(500);
                    // Reply layout: byte 0 is the exit delay, byte 1 the entry delay, and bytes 2
                    // to 6 the five selected sensor indexes.
                    result = contract.getResult((byte) 3, (byte) 51);

                    if (result != null) {
                        out_value.postValue((int) result[0]);
                        in_value.postValue((int) result[1]);
                        selectList[0] = result[2];
                        selectList[1] = result[3];
                        selectList[2] = result[4];
                        selectList[3] = result[5];
                        selectList[4] = result[6];

                        ArrayList<SensorDevice> list = new ArrayList<>();
                        // The outer loop keeps the reply's slot order, and an index with no match
                        // in devices adds nothing; for indexes 4, 9, 0, 0, 0 with only 4 and 9
                        // present, the list holds those two devices.
                        for (int i = 0; i < selectList.length; i++) {
                            for (int j = 0; j < devices.size(); j++) {
                                if (devices.get(j).index == selectList[i]) {
                                    list.add(devices.get(j));
                                    break;
                                }
                            }
                        }
                        devicesSelect.postValue(list);
                        // Ends the loading state raised by initialComponent; the while loop exits
                        // after this pass because result is no longer null.
                        isLoading.set(false);
                    }

                    wait_count--;
                    if (wait_count == 0) {
                        // No reply: an empty selection, so the checkboxes and the save have a list.
                        if (result == null && devicesSelect.getValue() == null) devicesSelect.postValue(new ArrayList<SensorDevice>());
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * Same flow as getAlarmDelay but with order 55, whose reply carries an extra zone delay byte.
     */
    public void getAlarmDelay2s() {
        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 3);
        tutkCommand.setOrder((byte) 55);
        tutkCommand.setSize(0);
        contract.AddCMD(tutkCommand);

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] result = null;
                int wait_count = 6;
                while (result == null) {
                    Util.Sleep(500);
                    result = contract.getResult((byte) 3, (byte) 55);
                    if (result != null) {
                        out_value.postValue((int) result[0]);
                        in_value.postValue((int) result[1]);
                        Log.d("jj",""+(int)(result[2] & 0xFF));
                        // Reply layout here: bytes 0 and 1 are the delays, byte 2 the zone delay
                        // bits, and bytes 3 to 7 the sensor indexes.
                        zDelayEnable = result[2];

                        selectList[0] = result[3];
                        selectList[1] = result[4];
                        selectList[2] = result[5];
                        selectList[3] = result[6];
                        selectList[4] = result[7];

                        ArrayList<SensorDevice> list = new ArrayList<>();
                        for (int i = 0; i < selectList.length; i++) {
                            for (int j = 0; j < devices.size(); j++) {
                                if (devices.get(j).index == selectList[i]) {
                                    list.add(devices.get(j));
                                    break;
                                }
                            }
                        }
                        devicesSelect.postValue(list);
                        isLoading.set(false);
                    }

                    wait_count--;
                    if (wait_count == 0) {
                        // No reply: an empty selection, so the checkboxes and the save have a list.
                        if (result == null && devicesSelect.getValue() == null) devicesSelect.postValue(new ArrayList<SensorDevice>());
                        break;
                    }
                }
            }
        }).start();
        // Logged right after the thread starts, before any reply arrives.
        Log.d("jj", "getAlarmDelay");
    }

    /**
     * Writes the delays and selection with type 4, order 7 and a 7-byte payload; devicesSelect
     * must hold a list of at most five devices, a cap that onItemCheckedChange keeps.
     */
    public void setAlarmDelay(int out_value, int in_value) {
        int[] select = new int[5];
        // Unfilled slots stay 0, so two selected sensors with indexes 4 and 9 send 4, 9, 0, 0, 0.
        for (int i = 0; i < devicesSelect.getValue().size(); i++) {
            select[i] = devicesSelect.getValue().get(i).index;
        }

        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 4);
        tutkCommand.setOrder((byte) 7);
        tutkCommand.setSize(7);

        // The byte casts keep only the low 8 bits of each value, so a delay above 255 wraps.
        byte[] data = new byte[]{(byte) out_value, (byte) in_value, (byte) select[0], (byte) select[1], (byte) select[2], (byte) select[3], (byte) select[4]};
        tutkCommand.setData(data, 7);

        contract.AddCMD(tutkCommand);

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] result = null;
                int wait_count = 6;
                while (result == null) {
                    Util.Sleep(500);
                    result = contract.getResult((byte) 4, (byte) 7);

                    // On acknowledgement the success text is shown and a fresh read refreshes the
                    // screen; if six polls pass without a reply, no message appears.
                    if (result != null) {
                        bottomTitle.postValue(getApplication().getString(R.string.setting_success));
                        getAlarmDelay();
                    }

                    wait_count--;
                    if (wait_count == 0) {
                        break;
                    }
                }
            }
        }).start();
    }

    /**
     * 設定警報延遲
     *
     * @param out_value 離開時間
     * @param in_value  返回時間
     */
    public void setAlarmDelay2s(int out_value, int in_value) {
        int[] select = new int[5];
        for (int i = 0; i < devicesSelect.getValue().size(); i++) {
            select[i] = devicesSelect.getValue().get(i).index;
        }

        // Type 4, order 21, 8 bytes: the same layout as setAlarmDelay with the zone delay byte
        // inserted at position 2.
        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 4);
        tutkCommand.setOrder((byte) 21);
        tutkCommand.setSize(8);
        byte[] data = new byte[8];
        data[0] = (byte) out_value;
        data[1] = (byte) in_value;
        // 每個區域延遲勾選框對應一個位元
        for(int i=0 ; i<zoneDelayCheckBoxes.length ; i++){
            // With boxes 0 and 2 checked the byte becomes binary 101, that is 5.
            data[2] |= (zoneDelayCheckBoxes[i].isChecked() ? 0x01 : 0x00) << i;
        }
        data[3] = (byte) select[0];
        data[4] = (byte) select[1];
        data[5] = (byte) select[2];
        data[6] = (byte) select[3];
        data[7] = (byte) select[4];

        tutkCommand.setData(data, 8);

        contract.AddCMD(tutkCommand);

        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] result = null;
                int wait_count = 6;
                while (result == null) {
                    Util.Sleep(500);
                    result = contract.getResult((byte) 4, (byte) 21);

                    if (result != null) {
                        bottomTitle.postValue("設定成功");
                        // Reads back through the order-55 request, which also returns the zone
                        // byte.
                        getAlarmDelay2s();
                    }

                    wait_count--;
                    if (wait_count == 0) {
                        break;
                    }
                }
            }
        }).start();
    }

    @Override
    public void initialComponent() {
        out_value = new MutableLiveData<>();
        in_value = new MutableLiveData<>();
        devicesSelect = new MutableLiveData<>();

        devices = new ArrayList<>();
        contract = TUTK.getInstance();
        // The cast requires ShareData to hold an ArrayList.
        ArrayList<SensorDevice> temp = (ArrayList<SensorDevice>) ShareData.getDisplayList();
        Log.d("jj", "SensorDevice temp " + temp.size());
        for (int i = 0; i < temp.size(); i++) {
            SensorDevice sensorDevice = temp.get(i);
            // Only contact and motion sensor types are offered for delay selection; all other
            // types are skipped.
            if (GatewayRule.IsContactDevices(sensorDevice.typeNumber)) {
                devices.add(sensorDevice);
            } else if (GatewayRule.IsMotionDevices(sensorDevice.typeNumber)) {
                devices.add(sensorDevice);
            }
        }


        // Loading is raised before the read, so the reply thread's isLoading.set(false) ends it.
        loading(7000, "連線逾時");
        getAlarmDelay();
    }

    @Override
    public void onItemCheckedChange(CompoundButton view, boolean isChecked, int position) {
        // Only taps count: checkbox changes made while rows are rebound are not pressed, return
        // here and leave the selection alone.
        if (!view.isPressed()) {
            return;
        }
        // Adding is allowed only below five devices, and removal at any count. devicesSelect needs
        // a value here, which the read threads post even when no reply comes.
        if (devicesSelect.getValue().size() < 5 || !isChecked) {
            if (isChecked) {
                // Devices are compared by index, so a sensor that is already chosen is not added
                // twice.
                boolean go = true;
                for (int i = 0; i < devicesSelect.getValue().size(); i++) {
                    if (devicesSelect.getValue().get(i).index == devices.get(position).index) {
                        go = false;
                        break;
                    }
                }
                if (go) {
                    // The list inside the LiveData is edited in place, so observers are not
                    // notified; setAlarmDelay reads it directly.
                    devicesSelect.getValue().add(devices.get(position));
                }
            } else {
                for (int i = 0; i < devicesSelect.getValue().size(); i++) {
                    if (devicesSelect.getValue().get(i).index == devices.get(position).index) {
                        devicesSelect.getValue().remove(i);
                        break;
                    }
                }
            }
        } else {
            // A sixth check is refused: the list is redrawn from the adapter's data and a message
            // names the five-device limit.
            adapter.notifyDataSetChanged();
            bottomTitle.setValue("最多僅可設定五台設備");
        }
    }
}

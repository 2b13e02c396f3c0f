/*
 * Edits one alarm zone. The user renames the zone and ticks its sensors, and the edits are packed
 * into one gateway command that holds every zone record plus the sensor-to-zone pairs. The view
 * must call setAdapter before setDatas, because setDatas hands the lists to that adapter. setDatas
 * in turn must run before any check change or settingAlert, since both read the lists it stores.
 * Once the command is queued, the screen closes after a fixed delay.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.os.Handler;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.adapter.AlarmDevicesAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.TutkType;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.SensorZone;
import com.pelnolin.home2s.tutk.item.ZoneInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AlertEditViewModel extends BaseViewModel implements AlarmDevicesAdapter.OnItemCheckedChangeListener {

    public MutableLiveData<Boolean> isSelect = new MutableLiveData<>();
    public MutableLiveData<String> etAlertName = new MutableLiveData<>("");
    private AlarmDevicesAdapter adapter;
    private ArrayList<SensorZone> sensorZones;
    private ArrayList<SensorDevice> devices, devicesSelect;
    private ArrayList<ZoneInfo> info_object;
    private TUTKContract contract;
    private int position;
    private String alertName;

    public AlertEditViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reacts only while the button is pressed, so check states set in code as rows bind leave the
     * selection alone. The first real change turns isSelect on, and position indexes sensorZones.
     */
    public void onItemCheckedChange(CompoundButton buttonView, boolean isChecked, int position) {
        if (!buttonView.isPressed())
            return;

        if (position != -1 && !isSelect.getValue()) {
            isSelect.setValue(true);
        }

        sensorZones.get(position).MultiSelected = isChecked;
    }

    public AlarmDevicesAdapter setAdapter() {
        adapter = new AlarmDevicesAdapter();
        adapter.setCheckedChangeListener(this);
        return adapter;
    }

    /**
     * sensorZones must line up with devices: entry i of one describes the sensor at entry i of the
     * other. The loop below relies on that to pick the devices shown as already checked.
     */
    public void setDatas(Serializable zoneInfo, int position, Serializable Devices, Serializable DevicesSelect) {
        info_object = (ArrayList<ZoneInfo>) zoneInfo;
        this.position = position;
        devices = (ArrayList<SensorDevice>) Devices;
        sensorZones = (ArrayList<SensorZone>) DevicesSelect;

        etAlertName.setValue(info_object.get(position).getName());
        isSelect.setValue(false);

        devicesSelect = new ArrayList<>();

        for (int i = 0; i < sensorZones.size(); i++) {
            if (sensorZones.get(i).MultiSelected)
                devicesSelect.add(devices.get(i));
        }

        adapter.setData(devices, devicesSelect);
    }

    /**
     * An empty field is sent as the name "---".
     */
    public void settingAlert() {
        if (!etAlertName.getValue().equals("")) {
            alertName = etAlertName.getValue();
        } else {
            alertName = "---";
        }

        isLoading.set(true);
        // Selection is forced to 18 so that this zone's typed name is the one written into the
        // command below.
        info_object.get(position).Selection = 18;
        info_object.get(position).setName(alertName);

        // Zone numbers are 1-based, so the zone at position 2 is zone 3.
        int zoneNumber = position + 1;

        // Checked sensors join this zone, and unchecked ones that were in it drop to 0. Sensors in
        // other zones keep their index; for zone 3, an unchecked sensor at 3 becomes 0 while one
        // at 1 stays 1.
        for (int i = 0; i < sensorZones.size(); i++) {
            SensorZone sensorZone = sensorZones.get(i);

            if (sensorZone.MultiSelected) {
                sensorZone.ZoneIndex = zoneNumber;
            } else if (sensorZone.ZoneIndex == zoneNumber) {
                sensorZone.ZoneIndex = 0;
            }
        }

        TutkCommand cmd = new TutkCommand();
        cmd.setType((byte) 4);
        cmd.setOrder((byte) 1);

        byte[] data = new byte[TutkType.MAX_DATA_SIZE];
        int dataSize = 0;
        int offset = 0;
        // Each zone takes 32 bytes (switch, Selection, a 30-byte name slot), so zone i starts at
        // 32*i. Only Selection-18 names are copied; other slots stay zero from the new array.
        // Names are cut to 30 bytes so they cannot reach the next record.
        for (int i = 0; i < info_object.size(); i++) {
            ZoneInfo info = info_object.get(i);

            data[offset++] = (byte) (info.ischk ? 1 : 0);
            data[offset++] = (byte) info.Selection;

            if (info.Selection == 18) {
                byte[] bytes = info.name.getBytes();
                System.arraycopy(bytes, 0, data, offset, Math.min(bytes.length, 30));
            }

            offset += 30;
        }
        // zone number and its switch sit at fixed offsets after the zone records
        offset = 320;
        data[offset++] = (byte) zoneNumber;

        data[offset++] = (byte) (info_object.get(position).ischk ? 1 : 0);

        // Two bytes per sensor follow from offset 322, so with 3 sensors dataSize ends at 328.
        for (SensorZone sensorZone : sensorZones) {
            data[offset++] = (byte) sensorZone.SensorIndex;
            data[offset++] = (byte) sensorZone.ZoneIndex;
        }
        dataSize = offset;

        cmd.setSize(dataSize);
        cmd.setData(data, dataSize);

        contract.AddCMD(cmd);

        // The delay does not wait for any reply: after 7 s the spinner stops and the screen closes
        // whatever the gateway did.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                finish.setValue(true);
            }
        }, 7000);
    }

    /**
     * Returns the same list settingAlert changed in place, carrying the new name and Selection.
     */
    public ArrayList<ZoneInfo> getZoneInfo() {
        return info_object;
    }

    @Override
    public void initialComponent() {
        // contract must be set before settingAlert, which queues its command through it.
        contract = TUTK.getInstance();
    }

}

/*
 * Lists the alarm zones with their on/off switch and the names of the sensors in each, and
 * switches a zone on the gateway. getZoneInfoFinish copies the zone records and derives a label
 * and switch state per zone. It then lets getZoneSensor build, for every zone, its sensor names
 * and one SensorZone per eligible device, and setAdapter pushes those lists to the view. Tapping a
 * row hands the zone list, position, devices and that zone's SensorZone list to the edit screen.
 * Flipping a switch sends one command and, 4 s later, reloads everything and reports the outcome.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.activity.AlertEditActivity;
import com.pelnolin.home2s.mvvm.view.adapter.AlertLinkAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.TutkType;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.SensorZone;
import com.pelnolin.home2s.tutk.item.SetSensorData;
import com.pelnolin.home2s.tutk.item.ShareData;
import com.pelnolin.home2s.tutk.item.ZoneInfo;

import java.util.ArrayList;

public class AlertViewModel extends BaseViewModel implements AlertLinkAdapter.OnItemClickListener,
        AlertLinkAdapter.OnItemChangeListener {

    private AlertLinkAdapter adapter;
    private TUTKContract contract;
    private ArrayList<ZoneInfo> info_object;
    private ArrayList<String> zoneName;
    private ArrayList<Boolean> checks;
    private ArrayList<ArrayList<String>> sensorNames;
    private ArrayList<ArrayList<SensorZone>> sensorZones;
    private ArrayList<SensorDevice> sensorDevices;
    private String strBottom;

    public AlertViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onItemClick(View view, int position) {
        bundle.putSerializable("ZoneInfo", info_object);
        bundle.putInt("Position", position);
        bundle.putSerializable("SensorDevices", sensorDevices);
        bundle.putSerializable("SensorZone", sensorZones.get(position));
        mBundle.set(bundle);
        startActivity.setValue(AlertEditActivity.class);
    }

    @Override
    public void onItemChange(View view, int position) {
        // Zones with no sensors ignore the switch. The message word is picked from the state
        // before the flip, then ischk is toggled and the whole zone list is sent.
        if (sensorNames.get(position).size() != 0) {
            if (info_object.get(position).ischk) {
                strBottom = "解除";
            } else {
                strBottom = "設定";
            }

            info_object.get(position).ischk = !info_object.get(position).ischk;
            settingAlert(position);
        }
    }

    public RecyclerView.Adapter setAdapter() {
        adapter = new AlertLinkAdapter();
        adapter.setClickListener(this);
        adapter.setChangeListener(this);
        onDataSetChanged();
        return adapter;
    }

    public void onDataSetChanged() {
        // zoneName, checks and sensorNames are built by getZoneInfoFinish, which has to run before
        // this for the adapter to receive lists.
        adapter.setData(zoneName, checks, sensorNames);
    }

    private void getZoneSensor() {
        sensorDevices = new ArrayList<>();
        sensorNames = new ArrayList<>();
        sensorZones = new ArrayList<>();

        ArrayList<SensorDevice> devices = ShareData.getDisplayList();

        // Keeps devices that can carry a zone; relay controllers count only on endpoints 14 and
        // 15.
        for (int i = 0; i < devices.size(); i++) {
            SensorDevice device = devices.get(i);

            if (!GatewayRule.IsNoSensorZoneName(device.typeNumber)) {
                if (GatewayRule.IsRelayController(device.typeNumber)) {
                    if (device.endpoint == 14 || device.endpoint == 15) {
                        sensorDevices.add(device);
                    }
                } else {
                    sensorDevices.add(device);
                }
            }
        }

        // Index i is zone i+1. Every zone gets one SensorZone per kept device, in sensorDevices
        // order, flagged by whether the device's ZoneNumber is this zone. Each zone's list
        // therefore lines up with sensorDevices, which the edit screen relies on. Only member
        // devices add a name, using the id when the name is empty.
        for (int i = 0; i < info_object.size(); i++) {
            ArrayList<String> name = new ArrayList<>();
            ArrayList<SensorZone> zones = new ArrayList<>();

            for (SensorDevice device : sensorDevices) {
                device.senstorStatus = "green";

                if (!GatewayRule.IsNoSensorZoneName(device.typeNumber)) {
                    boolean isSelect;
                    if (device.ZoneNumber == i + 1) {
                        isSelect = true;
                    } else {
                        isSelect = false;
                    }

                    if (isSelect)
                        name.add(device.name.equals("") ? device.id : device.name);

                    zones.add(new SensorZone(device.index, device.ZoneNumber, isSelect, false));
                }
            }
            sensorNames.add(name);
            sensorZones.add(zones);
        }

        // Loading ends here, having been started in initialComponent or settingAlert.
        isLoading.set(false);
    }

    public void getZoneInfoFinish() {
        zoneName = new ArrayList<>();
        checks = new ArrayList<>();
        // Copies the references from SetSensorData into a new list; the ZoneInfo objects
        // themselves are shared, so edits to them are seen there too.
        info_object = new ArrayList<>(SetSensorData.GetZoneInfo());
        if (info_object == null)
            return;

        for (int i = 0; i < info_object.size(); i++) {
            zoneName.add(BuildCellLabel(i));
            checks.add(BuildCellSwitch(i));
        }

        getZoneSensor();
    }

    /**
     * For any Selection other than 18, the zone's name is overwritten with the table entry at that
     * index. The name later sent by settingAlert then matches the label shown.
     */
    private String BuildCellLabel(int row) {
        ZoneInfo info = info_object.get(row);

        //a Selection of 18 marks a user-defined name
        if (info.getSelection() == 18) {
            return info.getName();
        } else {
            //otherwise take the name from the standard zone name table
            info_object.get(row).setName(GatewayRule.zonenames[info.Selection]);
            return info_object.get(row).getName();
        }
    }

    private boolean BuildCellSwitch(int row) {
        return info_object.get(row).ischk;
    }

    private void settingAlert(final int selectIndex) {
        // The local list shadows the field, hence the qualified name; it is the SensorZone list of
        // the zone being switched.
        ArrayList<SensorZone> sensorZones = AlertViewModel.this.sensorZones.get(selectIndex);

        int zoneNumber = selectIndex + 1;

        // Members keep or take this zone number, and non-members still marked with it go to 0, as
        // on the edit screen.
        for (int i = 0; i < sensorZones.size(); i++) {
            SensorZone sensorZone = sensorZones.get(i);

            if (sensorZone.MultiSelected) {
                sensorZone.ZoneIndex = zoneNumber;
            } else if (sensorZone.ZoneIndex == zoneNumber) {
                sensorZone.ZoneIndex = 0;
            }
        }

        isLoading.set(true);

        TutkCommand cmd = new TutkCommand();

        cmd.setType((byte) 4);

        cmd.setOrder((byte) 1);
        // build one command and send it once
        // 32-byte ZoneInfo records from offset 0
        // zone number at 320, its switch at 321
        // sensor/zone pairs from 322 on
        byte[] data = new byte[TutkType.MAX_DATA_SIZE];
        int dataSize = 0;
        int offset = 0;
        // Record i starts at 32*i; for example, zone index 3 starts at 96, with its name from 98.
        for (int i = 0; i < info_object.size(); i++) {
            ZoneInfo info = info_object.get(i);

            data[offset++] = (byte) (info.ischk ? 1 : 0);
            data[offset++] = (byte) info.Selection;

            byte[] bytes = info.name.getBytes();
            System.arraycopy(bytes, 0, data, offset, bytes.length);

            offset += 30;
        }
        offset = 320;
        data[offset++] = (byte) zoneNumber;

        data[offset++] = (byte) (info_object.get(selectIndex).ischk ? 1 : 0);

        // With 2 sensors the pairs fill bytes 322 to 325, and dataSize is 326.
        for (SensorZone sensorZone : sensorZones) {
            data[offset++] = (byte) sensorZone.SensorIndex;
            data[offset++] = (byte) sensorZone.ZoneIndex;
        }
        dataSize = offset;

        cmd.setSize(dataSize);
        cmd.setData(data, dataSize);

        contract.AddCMD(cmd);

        // After 4 s, without checking any reply, the lists are rebuilt from SetSensorData. The
        // bottom message names the zone with the word chosen in onItemChange, and the adapter is
        // refreshed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getZoneInfoFinish();

                AlertViewModel.this.bottomTitle.postValue("警戒區「" + AlertViewModel.this.info_object.get(selectIndex).name + "」已" + strBottom);

                onDataSetChanged();
            }
        }, 4000);
    }

    @Override
    public void initialComponent() {
        contract = TUTK.getInstance();
        // Loading shows until getZoneSensor finishes.
        isLoading.set(true);
    }
}

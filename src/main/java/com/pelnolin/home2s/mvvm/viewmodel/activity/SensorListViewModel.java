/*
 * Builds the list of main devices for one link type and, for each of them, the devices it can link
 * to and which of those are linked now. initialComponent waits 1500 ms, reads the shared display
 * list and calls getSensor, so setDatas and setAdapter must have run by then. getSensor rebuilds
 * three lists that stay aligned by position: sensors, linkSensors (the candidate links for each
 * sensor) and linkSensorID (the labels of the linked ones). Clicking a row packs that position's
 * data into the bundle and opens SensorListEditActivity.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.view.activity.SensorListEditActivity;
import com.pelnolin.home2s.mvvm.view.adapter.SensorAdapter;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.SensorLink;
import com.pelnolin.home2s.tutk.item.ShareData;

import java.util.ArrayList;

public class SensorListViewModel extends BaseViewModel implements SensorAdapter.OnItemClickListener{

    private SensorAdapter adapter;
    private ArrayList<SensorDevice> sensorDevices;
    private ArrayList<SensorDevice> sensors = new ArrayList<>();
    /**
     * Entry i holds the candidate links for sensors.get(i); entry i of linkSensorID holds the
     * labels of the selected ones.
     */
    private ArrayList<ArrayList<SensorLink>> linkSensors = new ArrayList<>();
    private ArrayList<ArrayList<String>> linkSensorID = new ArrayList<>();
    /**
     * Stays -1 until setDatas runs, and getSensor does nothing while it is -1.
     */
    private int type = -1;
    /**
     * Only the value 2 is checked: it adds the host entry to type 3 lists.
     */
    private int is2S = 0;

    public SensorListViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        isLoading.set(true);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                sensorDevices = ShareData.getDisplayList();
                getSensor();
            }
        }, 1500);
    }

    @Override
    public void onItemClick(View view, int position) {
        bundle.putInt("Type", type);
        // The position is passed on one-based.
        bundle.putInt("Position", position + 1);
        bundle.putSerializable("AllSensor", sensorDevices);
        // Sensor and LinkSensor come from the same index, which relies on the lists staying
        // aligned.
        bundle.putSerializable("Sensor", sensors.get(position));
        bundle.putSerializable("LinkSensor", linkSensors.get(position));
        mBundle.set(bundle);
        startActivity.setValue(SensorListEditActivity.class);
    }

    public RecyclerView.Adapter setAdapter() {
        adapter = new SensorAdapter();
        adapter.setClickListener(this);
        return adapter;
    }

    public void setDatas(int type, int is2S) {
        this.type = type;
        this.is2S = is2S;
    }

    public void getSensor() {
        if (type != -1) {
            sensors.clear();
            linkSensors.clear();
            linkSensorID.clear();
            // The order matters: getMainSensors reads the sensors that getSensors fills, and
            // linkStatus reads the links that getMainSensors builds.
            getSensors();
            getMainSensors();
            linkStatus();
            adapter.setData(sensors, linkSensorID, type);
        }
    }

    /**
     * Picks the main devices for the type. Type 1 takes many sensor kinds, including relay
     * controllers; type 2 takes IP cameras; type 3 takes contact and DI devices. Every device in
     * the display list, kept or not, has its status reset.
     */
    private void getSensors() {
        for (int i = 0; i < sensorDevices.size(); i++) {
            boolean contains = false;
            SensorDevice sensor = sensorDevices.get(i);
            sensor.senstorStatus = "green";  // set sensor status for initialize
            switch (type){
                case 1:
                    contains = GatewayRule.IsContactDevices(sensor.typeNumber) || GatewayRule.IsSSM(sensor.typeNumber) ||
                            GatewayRule.IsDIDevices(sensor.typeNumber) || GatewayRule.IsAISensor(sensor.typeNumber) ||
                            GatewayRule.IsRelayController(sensor.typeNumber) || GatewayRule.IsGasDetector(sensor.typeNumber) ||
                            GatewayRule.IsCarbonMonoxideSensor(sensor.typeNumber) || GatewayRule.IsCODetector(sensor.typeNumber) ||
                            GatewayRule.IsWLK220(sensor.typeNumber) || GatewayRule.IsMotionDevices(sensor.typeNumber);
                    break;
                case 2:
                    contains = GatewayRule.IsIPCam(sensor.typeNumber);
                    break;
                case 3:
                    contains = GatewayRule.IsContactDevices(sensor.typeNumber) || GatewayRule.IsDIDevices(sensor.typeNumber);
                    break;
            }
            if (contains) {
                // Relay controllers count as main sensors only on endpoints 14 and 15; every other
                // matching kind is added as is.
                if (GatewayRule.IsRelayController(sensor.typeNumber)) {
                    if (sensor.endpoint == 14L || sensor.endpoint == 15L) {
                        sensors.add(sensor);
                    }
                } else {
                    sensors.add(sensor);
                }
            }
        }
    }

    /**
     * For each main sensor, scans the whole display list for candidates of the current type and
     * marks each one linked or not. mLinkSensors is reused for every sensor, so it is cleared
     * first and copied at the end; without the copy, every entry would share one list.
     */
    private void getMainSensors() {
        ArrayList<SensorLink> mLinkSensors = new ArrayList<>();
        for (int i = 0; i < sensors.size(); i++) {
            SensorDevice sensor = sensors.get(i);
            // switchLinks is a comma-separated list of device indexes; for type 1, an entry's
            // position also chooses the switchMode bit.
            String[] linkSensor = sensor.switchLinks.split(",");
            Byte switchMode = sensor.switchMode;
            mLinkSensors.clear();
            for (int j = 0; j < sensorDevices.size(); j++) {
                SensorDevice mSensor = sensorDevices.get(j);
                switch (type) {
                    case 1:
                        if (GatewayRule.IsRemotePowerSwitch(mSensor.typeNumber)) {
                            // Relay controllers qualify as switch targets only on endpoints 12 and
                            // 13; other remote power switches always qualify.
                            if (!GatewayRule.IsRelayController(mSensor.typeNumber) ||
                                    mSensor.endpoint == 12L || mSensor.endpoint == 13L) {
                                boolean isLink = false, isOn = false;
                                if (linkSensor != null) {
                                    for (int k = 0; k < linkSensor.length; k++) {
                                        int temp = Integer.valueOf(linkSensor[k]);
                                        // Entries of 0 never match. Example: switchLinks "5,8"
                                        // with switchMode 2 marks device 5 on (bit 0 clear) and
                                        // device 8 off (bit 1 set), the same mask saveSwitch
                                        // writes.
                                        if (temp > 0 && temp == mSensor.index) {
                                            isLink = true;
                                            // everyBit=1(關閉)
                                            if (((switchMode >> k) & 0x01) == 0) {
                                                isOn = true;
                                            } else {
                                                isOn = false;
                                            }
                                            break;
                                        }
                                    }
                                }
                                mLinkSensors.add(new SensorLink(mSensor.name, mSensor.id, mSensor.index,
                                        mSensor.ZoneNumber, mSensor.typeNumber, isLink, isOn));
                            }
                        }
                        break;
                    case 2:
                        if (GatewayRule.IsContactDevices(mSensor.typeNumber) || GatewayRule.IsSSM(mSensor.typeNumber) ||
                                GatewayRule.IsDIDevices(mSensor.typeNumber) || GatewayRule.IsGasDetector(mSensor.typeNumber) ||
                                GatewayRule.IsCarbonMonoxideSensor(mSensor.typeNumber) || GatewayRule.IsCODetector(mSensor.typeNumber) ||
                                GatewayRule.IsWLK220(mSensor.typeNumber) || GatewayRule.IsMotionDevices(mSensor.typeNumber)) {
                            // A type 2 candidate is linked only when its cameraLink equals this
                            // camera's name.
                            boolean isLink = sensor.name.equals(mSensor.cameraLink);
                            mLinkSensors.add(new SensorLink(mSensor.name, mSensor.id, mSensor.index,
                                    mSensor.ZoneNumber, mSensor.typeNumber, isLink, false));
                        }
                        break;
                    case 3:
                        // Type 3 candidates are the WAL250, SIR220 and alarm-controller kinds; one
                        // is linked when its index appears in switchLinks.
                        if (GatewayRule.IsWAL250(mSensor.typeNumber) || GatewayRule.IsSIR220(mSensor.typeNumber) || GatewayRule.IsAlarmController(mSensor.typeNumber)) {
                            String[] linkSensors = sensor.switchLinks.split(",");
                            boolean isLink = false;
                            for (String s : linkSensors) {
                                if (Integer.parseInt(s) == mSensor.index) {
                                    isLink = true;
                                }
                            }
                            mLinkSensors.add(new SensorLink(mSensor.name, mSensor.id, mSensor.index,
                                    mSensor.ZoneNumber, mSensor.typeNumber, isLink, false));
                        }
                        break;
                }
            }
            //增加主機
            if (is2S == 2) {
                if (type == 3) {
                    SensorDevice mSensor = new SensorDevice();
                    mSensor.id = "主機";
                    mSensor.name = "主機";
                    mSensor.index = 241;
                    mSensor.typeNumber = 241;
                    mSensor.isAliveSensor = 0;
                    mSensor.senstorStatus = "green";
                    String[] linkSensors = sensors.get(i).switchLinks.split(",");
                    boolean isLink = false;
                    for (String s : linkSensors) {
                        if (s.equalsIgnoreCase(mSensor.index + "")) {
                            isLink = true;
                        }
                    }
                    mLinkSensors.add(new SensorLink(mSensor.name, mSensor.id, mSensor.index,
                            mSensor.ZoneNumber, mSensor.typeNumber, isLink, false));
                }
            }
            // Adds a copy, so clearing the buffer for the next sensor leaves this entry intact.
            linkSensors.add(new ArrayList<>(mLinkSensors));
        }
    }

    /**
     * Turns each sensor's selected links into row labels. Type 1 shows the ID with an on or off
     * suffix, type 2 the name and type 3 the ID. The buffer is cleared for each sensor and copied
     * when it is added.
     */
    private void linkStatus() {
        ArrayList<String> mLinkSensorID = new ArrayList<>();
        for (int i = 0; i < linkSensors.size(); i++) {
            mLinkSensorID.clear();
            for (int j = 0; j < linkSensors.get(i).size(); j++) {
                if (linkSensors.get(i).get(j).isMultiSelected()) {
                    switch (type) {
                        case 1:
                            if (linkSensors.get(i).get(j).isOn) {
                                mLinkSensorID.add(linkSensors.get(i).get(j).getSensorID() + " - 開");
                            } else {
                                mLinkSensorID.add(linkSensors.get(i).get(j).getSensorID() + " - 關");
                            }
                            break;
                        case 2:
                            mLinkSensorID.add(linkSensors.get(i).get(j).getSensorName());
                            break;
                        case 3:
                            mLinkSensorID.add(linkSensors.get(i).get(j).getSensorID());
                            break;
                    }
                }
            }
            linkSensorID.add(new ArrayList<>(mLinkSensorID));
        }
    }
}

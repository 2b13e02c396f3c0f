/*
 * Edit screen model for a WRL205 device that reports which camera it is linked to and opens the
 * linking screen. setDatas selects the sensor by id, getSensorName reads the stored camera id and
 * sets islink, and editDevice passes both ids and the camera list on. editDevice uses the camera
 * id that getSensorName read, so getSensorName must run first.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.view.activity.LinkDevicesActivity;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.SPUtil;

import java.util.ArrayList;

public class WRL205EditViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> islink = new MutableLiveData<>();
    private String id;
    private String ipCamID;
    private ArrayList<SensorDevice> sensorDevices = new ArrayList<>();
    private ArrayList<CameraInfo> cameras = new ArrayList<>();
    private SensorDevice sensor;
    private SPUtil spUtil;

    public WRL205EditViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {

    }

    /**
     * If several sensors share the id, the last one wins; if none match, sensor stays null and
     * getMainSensorName will throw.
     */
    public void setDatas(String id, ArrayList<CameraInfo> cameras, ArrayList<SensorDevice> sensorDevices) {
        this.id = id;
        this.cameras = cameras;
        this.sensorDevices = sensorDevices;
        for (SensorDevice s : sensorDevices) {
            if (s.id.equals(id)) {
                sensor = s;
            }
        }
    }

    public String getMainSensorName() {
        return sensor.name;
    }

    /**
     * Sets islink to false first, then to true only when the stored id matches some camera.
     */
    public String getSensorName() {
        spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_WRL205);
        ipCamID = spUtil.getData(id, "");
        islink.setValue(false);
        int count = 0;

        if (ipCamID.equals("")) {
            return "";
        } else {
            // the stored camera id is the camera index offset by 200
            for (CameraInfo c : cameras) {
                // For example, a camera with index 3 matches a stored id of "203".
                if (!ipCamID.equals(String.valueOf(c.index + 200))) {
                    count++;
                }
            }

            // Every camera mismatched, which includes an empty camera list (0 == 0), so no link is
            // shown.
            if (count == cameras.size()) {
                return "";
            } else {
                islink.setValue(true);
                String name = "";
                // Looks up the linked camera's name among the sensor devices, which therefore must
                // list the camera under the same stored id; the last match wins and "" is returned
                // if none does.
                for (SensorDevice s : sensorDevices) {
                    if (s.id.equals(ipCamID)) {
                        name = s.name;
                    }
                }
                return name;
            }
        }
    }

    public void editDevice() {
        // Type 1 tells LinkDevicesActivity this is a WRL205; the Yale edit screen sends 0.
        bundle.putInt("Type", 1);
        bundle.putString("ID", id);
        bundle.putString("IPCamID", ipCamID);
        bundle.putSerializable("IPCams", cameras);
        mBundle.set(bundle);
        startActivity.setValue(LinkDevicesActivity.class);
    }
}

/*
 * Edit screen model for a Yale lock that shows its linked camera, sets a one-time password and
 * opens the linking screen. setDatas must run first to choose the sensor by id. getSensorName
 * reads the stored camera id and updates islink. setOncePwd checks the entered code and queues a
 * command through the shared TUTK contract. editDevice forwards the ids and cameras, using the
 * camera id that getSensorName read.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.activity.LinkDevicesActivity;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.SPUtil;

import java.util.ArrayList;

public class YaleLockerEditViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> islink = new MutableLiveData<>();
    /**
     * Observable flag the view can bind to; nothing here changes it.
     */
    public ObservableBoolean oncePwd = new ObservableBoolean(false);
    /**
     * Holds the code typed for the one-time password; setOncePwd expects it to be non-null, since
     * it calls length() on the value.
     */
    public MutableLiveData<String> etOncePwd = new MutableLiveData<>();
    private TUTKContract contract;
    private String id;
    private String ipCamID;
    private ArrayList<SensorDevice> sensorDevices = new ArrayList<>();
    private ArrayList<CameraInfo> cameras = new ArrayList<>();
    private SensorDevice sensor;
    private SPUtil spUtil;

    public YaleLockerEditViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        contract = TUTK.getInstance();
    }

    /**
     * The last sensor with a matching id wins; with no match, sensor stays null and later sensor
     * calls throw.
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
     * Resets islink to false, and sets it to true only when a camera's index plus 200 equals the
     * stored id; for example, index 5 matches "205".
     */
    public String getSensorName() {
        spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_YALE);
        ipCamID = spUtil.getData(id, "");
        islink.setValue(false);
        int count = 0;

        if (ipCamID.equals("")) {
            return "";
        } else {
            // the stored camera id is the camera index offset by 200
            for (CameraInfo c : cameras) {
                if (!ipCamID.equals(String.valueOf(c.index + 200))) {
                    count++;
                }
            }

            // Also taken when the camera list is empty, since both counts are 0.
            if (count == cameras.size()) {
                return "";
            } else {
                islink.setValue(true);
                String name = "";
                // The name comes from the sensor list under the stored camera id; "" if no sensor
                // has it, and the last match if several do.
                for (SensorDevice s : sensorDevices) {
                    if (s.id.equals(ipCamID)) {
                        name = s.name;
                    }
                }
                return name;
            }
        }
    }

    /**
     * Validates and sends the one-time password. The length must be 4 to 6, and nothing may remain
     * after removing the digits; "12a4" fails the digit check and "123" fails the length check. A
     * length error is reported ahead of a character error.
     */
    public void setOncePwd() {
        String[] pwd = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"};
        String psd = etOncePwd.getValue();
        int length = psd.length();
        String psd_1 = psd;

        // whatever is left after removing the digits is not numeric
        for (String s : pwd) {
            psd_1 = psd_1.replace(s, "");
        }

        String errorMessage = "";
        if (length < 4 || length > 6) {
            errorMessage = mContext.getResources().getString(R.string.length_error);
        } else if (psd_1.length() > 0) {
            errorMessage = mContext.getResources().getString(R.string.password_error_can_only_numeric);
        }

        if (errorMessage.length() > 0) {
            bottomTitle.setValue(errorMessage);
        } else {
            TutkCommand tCmd = new TutkCommand();
            tCmd.setType((byte) 0x04);
            tCmd.setOrder((byte) 0x14);
            // One leading byte for the lock's sensor index, then one byte per digit value; "1234"
            // gives [index, 1, 2, 3, 4] with size 5.
            byte[] cmd = new byte[length + 1];
            cmd[0] = (byte) (sensor.index);

            for (int i = 0; i < psd.length(); i++) {
                cmd[i + 1] = Integer.valueOf(psd.substring(i, i + 1)).byteValue();
            }
            tCmd.setSize(cmd.length);
            tCmd.setData(cmd, cmd.length);
            contract.AddCMD(tCmd);
            // Reported once the command is queued; no reply from the device is awaited.
            bottomTitle.setValue(mContext.getResources().getString(R.string.setting_success));
        }
    }

    public void editDevice() {
        // Type 0 marks the Yale lock to LinkDevicesActivity, where the WRL205 edit screen sends 1.
        bundle.putInt("Type", 0);
        bundle.putString("ID", id);
        bundle.putString("IPCamID", ipCamID);
        bundle.putSerializable("IPCams", cameras);
        mBundle.set(bundle);
        startActivity.setValue(LinkDevicesActivity.class);
    }
}

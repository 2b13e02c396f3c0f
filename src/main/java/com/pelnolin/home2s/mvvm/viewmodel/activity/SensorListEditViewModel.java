/*
 * Lets the user choose which devices are linked to one sensor or camera, then sends that choice to
 * the gateway as a TUTK command. setAdapter must run before setData, because setData pushes the
 * list into the adapter. setData also fixes the link type (1, 2 or 3), and that type picks the
 * titles, the click behaviour and the save routine. Clicks change the SensorLink objects in place
 * and redraw the list. saveLinkSensor packs the selected links into a byte payload and queues it
 * through the contract, and after a fixed delay it clears loading and signals finish with a
 * success message.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.adapter.SensorListEditAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.TutkType;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.SensorLink;

import java.util.ArrayList;

public class SensorListEditViewModel extends BaseViewModel implements SensorListEditAdapter.OnItemClickListener{

    public ObservableField<String> txtTitle = new ObservableField<>();
    public ObservableField<String> txtContent = new ObservableField<>();
    private SensorListEditAdapter adapter;
    private ArrayList<SensorLink> linkSensor;
    private ArrayList<SensorDevice> sensorDevices;
    private int type;
    /**
     * Index of the camera being edited; only saveCam reads it, as the first payload byte and as
     * the zone value given to selected links.
     */
    private int selectIndex;
    /**
     * Main sensor whose index is the first payload byte in saveSwitch and saveSiren.
     */
    private SensorDevice sensor;
    /**
     * Success text set just before finish is signalled, for the view to read.
     */
    public String msg;
    private TUTKContract contract;

    /**
     * Becomes true on the first item click and stays true; nothing in this class resets it.
     */
    public MutableLiveData<Boolean> isCheck = new MutableLiveData<>(false);

    public SensorListEditViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        contract = TUTK.getInstance();
    }

    @Override
    public void onItemClick(View view, int position) {
        isCheck.setValue(true);

        switch (type) {
            // Type 1 moves each row through three states: unselected, then selected and on, then
            // selected and off, then back to unselected.
            case 1:
                if (linkSensor.get(position).isMultiSelected()) {
                    if (linkSensor.get(position).isOn()) {
                        linkSensor.get(position).setOn(false);
                    } else {
                        linkSensor.get(position).setMultiSelected(false);
                    }
                } else {
                    linkSensor.get(position).setMultiSelected(true);
                    linkSensor.get(position).setOn(true);
                }
                break;
            // Types 2 and 3 only toggle selection; the on flag is left as it was.
            case 2:
            case 3:
                if (linkSensor.get(position).isMultiSelected()) {
                    linkSensor.get(position).setMultiSelected(false);
                } else {
                    linkSensor.get(position).setMultiSelected(true);
                }
                break;
        }

        // The whole list is handed back so the adapter redraws with the changed flags.
        adapter.setData(linkSensor, type);
    }

    public SensorListEditAdapter setAdapter() {
        adapter = SensorListEditAdapter.getInstance();
        adapter.setClickListener(this);
        return adapter;
    }

    public void setData(int type, int selectIndex, SensorDevice sensor, ArrayList<SensorLink> linkSensor, ArrayList<SensorDevice> sensorDevices) {
        this.type = type;
        this.selectIndex = selectIndex;
        this.sensor = sensor;
        this.linkSensor = linkSensor;
        this.sensorDevices = sensorDevices;

        // Needs the adapter created by setAdapter, so setAdapter has to run first.
        adapter.setData(linkSensor, type);

        switch (type) {
            case 1:
                txtTitle.set("連動智慧插座");
                txtContent.set("選擇感應器連動的智慧插座");
                break;
            case 2:
                txtTitle.set("連動感應器");
                txtContent.set("選擇攝影機連動的感應器");
                break;
            case 3:
                txtTitle.set("連動訪客報知");
                txtContent.set("選擇感應器連動的訪客報知");
                break;
        }
    }

    public void saveLinkSensor() {
        switch (type) {
            case 1:
                saveSwitch();
                break;
            case 2:
                saveCam();
                break;
            case 3:
                saveSiren();
                break;
        }
    }

    /**
     * The payload is the sensor index, then a bit mask of which linked devices are off, then one
     * device index per selected link in list order; bit k of the mask belongs to the k-th selected
     * device. Example: selected devices 7 (on) and 9 (off) give [index, 2, 7, 9] with count 2.
     */
    private void saveSwitch() {
        int count = 0;
        byte[] data = new byte[TutkType.MAX_DATA_SIZE];
        data[0] = (byte) sensor.index;
        data[1] = 0;
        for (int i = 0, j = 0, k = 1; i < linkSensor.size(); i++) {
            SensorLink link = linkSensor.get(i);
            if (link.isMultiSelected()) {
                data[j + 2] = (byte) link.getSensorIndex();
                if (!link.isOn()) {
                    data[1] |= (byte) k;
                }
                k *= 2;
                j++;
                count++;
            }
        }
        // At most four links are sent; five or more show the switchlink_error text and no command
        // is queued.
        if (count < 5) {
            saveTutk(count, data);
        } else {
            bottomTitle.setValue(mContext.getResources().getString(R.string.switchlink_error));
        }

    }

    /**
     * Uses the same layout as saveSwitch, but the second byte is fixed at 1 and carries no on or
     * off bits.
     */
    private void saveSiren() {
        int j = 0, count = 0;
        byte[] data = new byte[TutkType.MAX_DATA_SIZE];
        data[0] = (byte) sensor.index;
        data[1] = 1;
        for (int i = 0; i < linkSensor.size(); i++) {
            SensorLink link = linkSensor.get(i);
            if (link.isMultiSelected()) {
                data[j + 2] = (byte) link.getSensorIndex();
                j++;
                count++;
            }
        }
        // Shares the four-link limit and the error text with saveSwitch.
        if (count < 5) {
            saveTutk(count, data);
        } else {
            bottomTitle.setValue(mContext.getResources().getString(R.string.switchlink_error));
        }
    }

    /**
     * Collects the same sensor kinds, in the same display-list order, that SensorListViewModel
     * offers for type 2 links, and pairs the two lists by position.
     */
    private void saveCam() {
        ArrayList<SensorDevice> sensors = new ArrayList<>();
        for (SensorDevice sensor : sensorDevices) {
            if (GatewayRule.IsContactDevices(sensor.typeNumber) || GatewayRule.IsSSM(sensor.typeNumber)
                || GatewayRule.IsDIDevices(sensor.typeNumber) || GatewayRule.IsGasDetector(sensor.typeNumber)
                || GatewayRule.IsCarbonMonoxideSensor(sensor.typeNumber) || GatewayRule.IsCODetector(sensor.typeNumber)
                || GatewayRule.IsWLK220(sensor.typeNumber) || GatewayRule.IsMotionDevices(sensor.typeNumber)) {
                sensors.add(sensor);
            }
        }
        // The payload is the camera index followed by one (sensor index, zone index) pair per
        // link; the loop header and the extra increment inside together move dataIndex on by two
        // per link.
        byte[] data = new byte[TutkType.MAX_DATA_SIZE];
        data[0] = (byte) selectIndex;
        int i = 0;
        for (int dataIndex = 1; i < linkSensor.size(); dataIndex++, i++) {
            SensorDevice sensor = sensors.get(i);
            SensorLink link = linkSensor.get(i);
            // A selected link points at this camera. An unselected link that pointed at this
            // camera is cleared to 0. Any other link keeps the camera it already had.
            if (link.MultiSelected) {
                link.ZoneIndex = selectIndex;
            } else if (sensor.CameraIndex == selectIndex) {
                link.ZoneIndex = 0;
            } else {
                link.ZoneIndex = sensor.CameraIndex;
            }
            data[dataIndex] = (byte) link.SensorIndex;
            dataIndex++;
            data[dataIndex] = (byte) link.ZoneIndex;
        }

        isLoading.set(true);

        TutkCommand command = new TutkCommand();
        command.setType((byte) 4);
        command.setOrder((byte) 3);
        // camera index byte plus two bytes per linked sensor
        command.setSize(i * 2 + 1);
        command.setData(data, i * 2 + 1);
        contract.AddCMD(command);

        Handler handler = new Handler();

        // After a fixed 8000 ms the loading flag clears and finish fires with the success message.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                msg = mContext.getResources().getString(R.string.auth_edit_success);
                finish.setValue(true);
            }
        }, 8000);
    }

    /**
     * Queues type 4, order 2 with size + 2 bytes, which is the two header bytes plus one byte per
     * link. It then waits 6000 ms before reporting success and finishing.
     */
    private void saveTutk(int size, byte[] data) {
        isLoading.set(true);

        TutkCommand command = new TutkCommand();
        command.setType((byte) 4);
        command.setOrder((byte) 2);
        command.setSize(size + 2);
        command.setData(data, size + 2);
        contract.AddCMD(command);

        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                msg = mContext.getResources().getString(R.string.auth_edit_success);
                finish.setValue(true);
            }
        }, 6000);
    }
}

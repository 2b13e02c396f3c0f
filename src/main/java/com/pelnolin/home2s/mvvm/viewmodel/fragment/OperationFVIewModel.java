/*
 * Builds the list of operable devices for one target, then sends an on/off command or opens a
 * device screen when one is tapped. setDatas filters the target's sensors, derives an on/off flag
 * for each and pushes both parallel lists to the shared adapter. onItemClick either starts an
 * activity with a filled bundle or queues a two-byte command through the TUTK contract.
 * initialComponent and setAdapter must run before setDatas and any clicks, since contract and
 * adapter are only assigned there. While a command is pending, isClick blocks list refreshes.
 */
package com.pelnolin.home2s.mvvm.viewmodel.fragment;

import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerActivity;
import com.pelnolin.home2s.mvvm.view.activity.PowerActivity;
import com.pelnolin.home2s.mvvm.view.activity.WRL205Activity;
import com.pelnolin.home2s.mvvm.view.activity.YaleLockerActivity;
import com.pelnolin.home2s.mvvm.view.adapter.OperationAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.GatewayRule;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class OperationFVIewModel extends BaseViewModel implements OperationAdapter.OnItemClickListener {
    public final int POWER_CONTORLLER = 11;
    public final int TEMPERATURE_CONTORLLER = 22;
    public MutableLiveData<ArrayList<SensorDevice>> liveData = new MutableLiveData<>();
    public TargetMutableData targetData;
    /**
     * operations and status stay index-aligned: status.get(i) is the on/off flag for
     * operations.get(i), and both are replaced together.
     */
    private ArrayList<SensorDevice> operations = new ArrayList<>();
    private OperationAdapter adapter;
    private ArrayList<Boolean> status = new ArrayList<>();
    private TUTKContract contract;
    /**
     * True from sending a command until the 2.5 second timer in loading fires.
     */
    private boolean isClick = false;

    public OperationFVIewModel(@NonNull Application application) {
        super(application);
    }

    public void setDatas(TargetMutableData target) {
        ArrayList<SensorDevice> devices = new ArrayList<>();
        ArrayList<Boolean> tempDevice = new ArrayList<>();
        targetData = target;
        ArrayList<SensorDevice> sensors = target.getSensorList();
        if (sensors != null)
            for (int i = 0; i < sensors.size(); i++) {
                // Keep only controllable device types; type 19 on endpoint 14 is skipped
                if (sensors.get(i).typeNumber != POWER_CONTORLLER && sensors.get(i).typeNumber != TEMPERATURE_CONTORLLER
                        && sensors.get(i).typeNumber != 12
                        && sensors.get(i).typeNumber != 19
                        && sensors.get(i).typeNumber != 21
                        && sensors.get(i).typeNumber != 51
                        && sensors.get(i).typeNumber != 46
                        && sensors.get(i).typeNumber != 50
                        && sensors.get(i).typeNumber != 103
                        || (sensors.get(i).typeNumber == 19 && sensors.get(i).endpoint == 14))
                    continue;
                // The on/off meaning of currentStatus differs per device type
                if (sensors.get(i).typeNumber == 19 || sensors.get(i).typeNumber == 21) {
                    // For example, a type 21 device with currentStatus 0 counts as on, a type 51
                    // device with 0 counts as off, and any other kept type is on only when its
                    // status is exactly 1.
                    if (sensors.get(i).currentStatus == 0) {
                        tempDevice.add(true);
                    } else tempDevice.add(false);
                } else if (sensors.get(i).typeNumber == 51) {
                    if (sensors.get(i).currentStatus == 0) {
                        tempDevice.add(false);
                    } else tempDevice.add(true);
                } else if (sensors.get(i).currentStatus == 1) tempDevice.add(true);
                else tempDevice.add(false);
                devices.add(sensors.get(i));
            }
        // The list is rebuilt only when no command is pending, the derived statuses differ from
        // the last ones and at least one device passed the filter; an identical status list leaves
        // the adapter untouched.
        if (!isClick && !status.equals(tempDevice) && devices.size() != 0) {
            for (SensorDevice device : devices) {
            }
            operations = new ArrayList<>(devices);
            status = new ArrayList<>(tempDevice);
            adapter.setData(operations, status);
            liveData.setValue(operations);
        } else if (devices.size() == 0) {
            status = new ArrayList<>();
            liveData.setValue(devices);
        }
    }

    public OperationAdapter setAdapter() {
        adapter = OperationAdapter.getInstance();
        adapter.setClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Types with their own screen start an activity; types 12, 19, 21 and 51 send a toggle
        // command instead; any other type does nothing.
        int typeNumber = operations.get(pos).typeNumber;
        switch (typeNumber) {
            case POWER_CONTORLLER:
                Log.v("OperationFVIewModel", "======================" + "POWER_CONTORLLER");
                bundle.putSerializable("Sensor", operations.get(pos));
                startActivity.setValue(PowerActivity.class);
                break;
            case 12:
                setAlarmControllerOnOff(pos);
                break;
            case 19:
            case 21:
            case 51:
                // The new state is the opposite of the adapter's current flag for that row.
                setControlOnOff(pos, !adapter.getStatus(pos));
                break;
            case 46:
                bundle.putString("Name", operations.get(pos).name);
                bundle.putString("ID", operations.get(pos).id);
                bundle.putSerializable("IPCams", targetData.getCameraInfos());
                bundle.putSerializable("Sensors", targetData.getSensorList());
                // The 46 and 103 branches also publish the bundle through mBundle, while the power
                // and IR branches only fill it.
                mBundle.set(bundle);
                startActivity.setValue(WRL205Activity.class);
                break;
            case 50:
                bundle.putSerializable("Sensor", operations.get(pos));
                startActivity.setValue(IRControllerActivity.class);
                break;
            case 103:
                bundle.putString("Name", operations.get(pos).name);
                bundle.putString("ID", operations.get(pos).id);
                bundle.putSerializable("IPCams", targetData.getCameraInfos());
                bundle.putSerializable("Sensors", targetData.getSensorList());
                mBundle.set(bundle);
                startActivity.setValue(YaleLockerActivity.class);
                break;
        }
    }

    private void setAlarmControllerOnOff(int pos) {
        isLoading.set(true);
        isClick = true;
        byte[] datas = new byte[2];
        TutkCommand tutkCommand = new TutkCommand();
        tutkCommand.setType((byte) 5);
        tutkCommand.setOrder((byte) 2);
        tutkCommand.setSize(2);
        // The payload is two bytes: the device index and the toggled state, taken by inverting
        // currentStatus (0 becomes 1, anything else becomes 0) rather than from the adapter flag.
        datas[0] = (byte) operations.get(pos).index;
        datas[1] = (byte) (operations.get(pos).currentStatus == 0 ? 1 : 0);
        tutkCommand.setData(datas, 2);
        contract.AddCMD(tutkCommand);
        loading();
    }

    private void setControlOnOff(int pos, boolean isOpen) {
        isLoading.set(true);
        isClick = true;
        // Remote power switches, WLL220 and WRL220A use the inverted on/off value
        byte value = (byte) (!GatewayRule.IsRemotePowerSwitch(operations.get(pos).typeNumber) && !GatewayRule.IsWLL220(operations.get(pos).typeNumber) && !GatewayRule.IsWRL220A(operations.get(pos).typeNumber)
                ? (isOpen ? 0 : 1) : (isOpen ? 1 : 0));
        // For types outside those three, opening sends 0 and closing sends 1; the frame matches
        // the alarm one, with type 5, order 2 and two data bytes.
        TutkCommand command = new TutkCommand();
        command.setType((byte) 5);
        command.setOrder((byte) 2);
        command.setSize(2);
        command.setData(new byte[]{(byte) operations.get(pos).index, value}, 2);
        contract.AddCMD(command);
        loading();
    }

    private void loading() {
        // Handler() binds to the calling thread's Looper, so the reset runs on the thread that
        // sent the command after 2.5 seconds, whether or not the gateway has replied.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                isClick = false;
            }
        }, 2500);
    }

    @Override
    public void initialComponent() {
        // Assigns the shared TUTK contract that both command methods queue into.
        contract = TUTK.getInstance();
    }
}

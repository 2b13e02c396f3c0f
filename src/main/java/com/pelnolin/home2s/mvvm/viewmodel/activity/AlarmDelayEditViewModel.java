/*
 * Edits a panel's alarm delay settings: the exit and entry values, a set of zone checkboxes and up
 * to five selected sensor devices. setAdapter must be called before setDatas, which hands the
 * device lists to that adapter, and initialComponent supplies the contract used to send commands.
 * setAlarmDelay packs everything into an eight-byte command with type 4 and order 21, queues it
 * and polls for the reply on a background thread, which clears loading and posts finish when a
 * reply arrives.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.adapter.AlarmDevicesAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmDelayEditViewModel extends BaseViewModel implements AlarmDevicesAdapter.OnItemCheckedChangeListener {
	private ArrayList<SensorDevice> devices, devicesSelect;
	private TUTKContract contract;
	private AlarmDevicesAdapter adapter;
	/**
	 * Set from the area status passed to setDatas, which must be a Byte.
	 */
	public byte DelayEnable = 0;
	public CheckBox[] zoneDelayCheckBoxes;
	private int out_value, in_value;

	public AlarmDelayEditViewModel(Application application) {
		super(application);
	}

	@Override
	public void onItemCheckedChange(CompoundButton buttonView, boolean isChecked, int position) {
		// Only changes made by the user's press count, so checkbox updates during list rebinding
		// do not alter the selection. A sixth check is refused and the list is redrawn to show the
		// box unchecked again. Checking an index that is already selected does nothing, and
		// unchecking removes the first entry with that index.
		if (buttonView.isPressed()) {
			if (devicesSelect.size() >= 5 && isChecked) {
				adapter.notifyDataSetChanged();
				bottomTitle.setValue("最多僅可設定五台設備");
			} else {
				if (isChecked) {
					for (int i = 0; i < devicesSelect.size(); i++) {
						if (devicesSelect.get(i).index == devices.get(position).index) {
							return;
						}
					}
					devicesSelect.add(devices.get(position));
				} else {
					for (int i = 0; i < devicesSelect.size(); i++) {
						if (devicesSelect.get(i).index == devices.get(position).index) {
							devicesSelect.remove(i);
							return;
						}
					}
				}
			}
		}
	}

	public void setDatas(int out_value, int in_value, Serializable sensorDevices, Serializable sensorDevices_select, Serializable areaWarmStatus) {
		this.out_value = out_value;
		this.in_value = in_value;
		devices = (ArrayList<SensorDevice>) sensorDevices;
		devicesSelect = (ArrayList<SensorDevice>) sensorDevices_select;
		adapter.setData(devices, devicesSelect);
		DelayEnable = (Byte) areaWarmStatus;
	}

	public AlarmDevicesAdapter setAdapter() {
		adapter = new AlarmDevicesAdapter();
		adapter.setCheckedChangeListener(this);
		return adapter;
	}

	public void setAlarmDelay() {
		int i;
		// Five slots match the limit of five devices; slots with no selected device stay 0.
		int[] indexs = new int[5];

		for (i = 0; i < devicesSelect.size(); i++) {
			indexs[i] = devicesSelect.get(i).index;
		}

		TutkCommand command = new TutkCommand();
		command.setType((byte) 4);
		command.setOrder((byte) 21);
		command.setSize(8);

		byte[] bytes = new byte[8];
		// Byte layout: 0 is the exit value, 1 the entry value, 2 a bit mask with bit i set for
		// each checked zone box i (boxes 0 and 2 checked give 5), and 3 to 7 the device indices.
		bytes[0] = (byte) out_value;
		bytes[1] = (byte) in_value;
		//防區
		for (i = 0; i < zoneDelayCheckBoxes.length; i++) {
			bytes[2] |= (byte) ((zoneDelayCheckBoxes[i].isChecked() ? 1 : 0) << i);
		}
		bytes[3] = (byte) indexs[0];
		bytes[4] = (byte) indexs[1];
		bytes[5] = (byte) indexs[2];
		bytes[6] = (byte) indexs[3];
		bytes[7] = (byte) indexs[4];
		command.setData(bytes, bytes.length);
		contract.AddCMD(command);

		// Polls every 500 ms, up to six times (about three seconds). On a reply it clears
		// isLoading and uses postValue because this runs off the main thread; after six empty
		// polls the thread ends without posting anything.
		new Thread(new Runnable() {
			@Override
			public void run() {
				byte[] result = null;
				int chan = 6;
				while (result == null) {
					Util.Sleep(500);
					result = contract.getResult((byte) 4, (byte) 21);
					if (result != null) {
						isLoading.set(false);
						finish.postValue(true);
					}
					chan--;
					if (chan == 0) {
						break;
					}
				}
			}
		}).start();
	}

	@Override
	public void initialComponent() {
		contract = TUTK.getInstance();
	}
}

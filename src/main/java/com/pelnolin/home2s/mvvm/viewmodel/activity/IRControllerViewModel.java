/*
 * Backs a controller screen with five slots. It fills a shared adapter with default labels and
 * asks the device over TUTK, on a background thread, for the chosen sensor's slot names. When a
 * slot is clicked it sends a trigger command. The orders list is shared by the polling thread, the
 * UI update posted through runnableUI and the click handler, and the cleared flag set in onCleared
 * ends the polling loop. initialComponent must run before setAdapter, setData or any click, since
 * it supplies the contract and the adapter.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.view.View;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.adapter.IRControllerAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;

public class IRControllerViewModel extends BaseViewModel implements IRControllerAdapter.OnItemClickListener {

    private IRControllerAdapter adapter;
    private SensorDevice sensor;
    private TUTKContract contract;

    /**
     * Slot names indexed by list position; it starts empty and gets five placeholder entries each
     * time getOrderNames runs.
     */
    private ArrayList<String> orders = new ArrayList<>();
    /**
     * Volatile so the polling thread sees the write made in onCleared on another thread.
     */
    private volatile boolean cleared;

    public IRControllerViewModel(Application application) {
        super(application);
    }

    @Override
    public void onItemClick(View view, int position) {
        shootControoler(position);
    }

    public IRControllerAdapter setAdapter() {
        // Uses the singleton adapter obtained in initialComponent and shows five default labels
        // until the device reply replaces them.
        adapter.setData(new ArrayList<>(Arrays.asList(
                "設備1", "設備2", "設備3", "設備4", "設備5")));
        adapter.setClickListener(this);
        return adapter;
    }

    public void setData(SensorDevice device) {
        // The sensor is stored before the query starts because the query thread reads
        // sensor.index.
        sensor = device;
        getOrderNames();
    }

    public ArrayList<String> getOrders() {
        return orders;
    }

    // 向裝置查詢各指令名稱，直到取得回應為止
    public void getOrderNames() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The placeholders keep every slot addressable, so a click reports the not-set
                // message until names arrive.
                for (int index = 0; index < 5; index++) {
                    orders.add("尚未設定");
                }

                TutkCommand cmd = new TutkCommand();
                cmd.setType((byte) 0x03);
                cmd.setOrder((byte) 0x0B);
                cmd.setSize((byte) 0x01);
                byte[] byteName = {(byte) sensor.index};
                cmd.setData(byteName, byteName.length);
                contract.AddCMD(cmd);
                // Waits 1.5 s after queuing the command, then polls every 1.5 s until a reply
                // arrives or the view model is cleared.
                Util.Sleep(1500L);

                byte[] result = null;
                while (result == null && !cleared) {
                    result = contract.getResult((byte) 0x03, (byte) 0x0B);
                    if (result != null) {
                        // The reply's first byte is compared with the sensor index and the rest is
                        // split on commas. For example "A,,C" gives A, the default label with
                        // index 1, and C. String.split drops trailing empty names. A reply for
                        // another sensor still ends the loop without renaming anything.
                        if (Byte.valueOf(result[0]) == sensor.index) {
                            byte[] getdata = new byte[result.length - 1];
                            System.arraycopy(result, 1, getdata, 0, result.length - 1);

                            String[] names = new String(getdata).split(",");
                            for (int index = 0; index < names.length; index++) {
                                if (names[index].isEmpty()) {
                                    orders.set(index, "設備" + index);
                                } else {
                                    orders.set(index, names[index]);
                                }
                            }
                        }
                        // Posted through runnableUI because the adapter is updated from this
                        // worker thread.
                        runnableUI.postValue(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setData(orders);
                            }
                        });
                    }
                    Util.Sleep(1500L);
                }
            }
        }).start();
    }

    private void shootControoler(int position) {
        // Only slots whose name was filled in send a command. The payload is sensor index, 1-based
        // slot and 0x01, so position 2 sends {index, 3, 0x01}.
        if (!orders.get(position).equals("尚未設定")) {
            byte[] data = {(byte) sensor.index, (byte) (position + 1), (byte) 0x01};

            TutkCommand cmd = new TutkCommand();
            cmd.setType((byte) 0x05);
            cmd.setOrder((byte) 0x14);
            cmd.setSize((byte) 3);
            cmd.setData(data, data.length);
            contract.AddCMD(cmd);

            bottomTitle.setValue("已傳送指令");
        } else {
            bottomTitle.setValue("尚未設定操作指令");
        }
    }

    @Override
    public void initialComponent() {
        contract = TUTK.getInstance();
        adapter = IRControllerAdapter.getInstance();
    }

    @Override
    protected void onCleared() {
        cleared = true;
        super.onCleared();
    }
}

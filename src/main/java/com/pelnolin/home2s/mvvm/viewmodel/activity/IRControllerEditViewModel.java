/*
 * Shows the command slots of one IR controller sensor and lets the user rename or relearn each
 * slot. setAdapter must run before setData, which stores the sensor and the shared orders list and
 * fills the adapter. getOrderNames then asks the controller for the saved names through the TUTK
 * command queue and writes them into orders on a worker thread. Tapping the name area opens the
 * rename screen, unless the slot still shows the not-set placeholder; tapping the command area
 * opens the learn screen. onCleared sets a flag that ends the polling loop.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.view.View;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerLearnActivity;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerSetNameActivity;
import com.pelnolin.home2s.mvvm.view.adapter.IRControllerEditAdapter;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;

public class IRControllerEditViewModel extends BaseViewModel implements IRControllerEditAdapter.OnItemClickListener {

    private IRControllerEditAdapter adapter;
    private TUTKContract contract;
    private SensorDevice sensor;
    private ArrayList<String> orders;
    /**
     * volatile so that the worker thread sees the write made in onCleared on the main thread.
     */
    private volatile boolean cleared;

    public IRControllerEditViewModel(Application application) {
        super(application);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {
        isLoading.set(false);
        // TUTK介面
        contract = TUTK.getInstance();
    }

    @Override
    public void onItemClick(View view, int position, int id) {
        switch (id) {
            case R.id.nameClayout:
                // A slot still holding the placeholder text has nothing to rename, so a message is
                // shown instead.
                if (orders.get(position).equals("尚未設定"))
                    bottomTitle.setValue("尚未設定操作指令");
                else {
                    bundle.putInt("Position", position);
                    bundle.putSerializable("Sensor", sensor);
                    bundle.putStringArrayList("Orders", orders);
                    bundle.putInt("Mode", 1); // 1為修改指令名稱模式
                    mBundle.set(bundle);
                    startActivity.setValue(IRControllerSetNameActivity.class);
                }
                break;
            case R.id.orderClayout:
                // The learn screen gets the same position, sensor and orders but no Mode key.
                bundle.putInt("Position", position);
                bundle.putSerializable("Sensor", sensor);
                bundle.putStringArrayList("Orders", orders);
                mBundle.set(bundle);
                startActivity.setValue(IRControllerLearnActivity.class);
                break;
        }
    }

    /**
     * 設定Adapter
     */
    public IRControllerEditAdapter setAdapter() {
        adapter = IRControllerEditAdapter.getInstance();
        adapter.setClickListener(this);
        return adapter;
    }

    /**
     * 傳入 IR sensor資料
     */
    public void setData(SensorDevice sensor, ArrayList<String> orders) {
        this.sensor = sensor;
        this.orders = orders;
        // The adapter must already exist, so setAdapter has to be called first.
        adapter.setData(orders);
    }

    /**
     * 更新列表並結束讀取狀態
     */
    private void setUI() {
        // postValue may be called off the main thread, so the worker hands the adapter update and
        // the isLoading reset over as a Runnable.
        runnableUI.postValue(new Runnable() {
            @Override
            public void run() {
                adapter.setData(orders);
                isLoading.set(false);
            }
        });
    }

    /**
     * 向IRController取得指令名稱
     */
    public void getOrderNames() {
        isLoading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = null;
                int sleepCount = 0;

                // 送出取得指令名稱指令
                TutkCommand command = new TutkCommand();
                // The request carries only the sensor's index as one byte, and the reply is later
                // looked up by the same type and order pair.
                command.setType((byte) 3);
                command.setOrder((byte) 11);
                command.setSize(1);
                command.setData(new byte[]{(byte) sensor.index}, 1);
                contract.AddCMD(command);
                // Gives the controller time to answer before the first poll.
                Util.Sleep(1500);

                // The loop ends when a reply arrives or the view model is cleared. On the 10th
                // poll, setUI runs once so the screen is usable while waiting.
                while (buffer == null && !cleared) {
                    // 接收指令，空回為沒資料
                    buffer = contract.getResult((byte) 3, (byte) 11);
                    // Any non-null reply ends the loop after this pass, even one whose first byte
                    // names another sensor; setUI still runs in that case.
                    if (buffer != null) {
                        // 依照指令資料，設定指令名稱
                        if (Byte.valueOf(buffer[0]).intValue() == sensor.index) {
                            byte[] data = new byte[buffer.length - 1];
                            System.arraycopy(buffer, 1, data, 0, data.length);
                            // The reply {index, 'A', ',', 'B', ','} gives "A,B,", which splits
                            // into A and B because split drops trailing empty entries.
                            String[] names = new String(data).split(",");
                            // Names fill the first slots in order, and slots past the reply keep
                            // their values, so orders needs at least as many entries as names.
                            for (int i = 0; i < names.length; i++) orders.set(i, names[i]);
                        }
                        setUI();
                    }
                    // 讀取超過10次，通知UI更新，讓使用者可以操作
                    if (sleepCount == 10) setUI();
                    // sleep 500ms後再讀取
                    Util.Sleep(500);
                    // The counter only triggers setUI once, at the tenth pass; later passes keep
                    // polling silently.
                    sleepCount++;
                }
            }
        }).start();
    }

    @Override
    protected void onCleared() {
        // Set before super.onCleared so the worker loop stops on its next check.
        cleared = true;
        super.onCleared();
    }
}

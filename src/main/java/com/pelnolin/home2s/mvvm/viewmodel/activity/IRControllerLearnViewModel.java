/*
 * Starts IR learning for one command slot, then opens the naming screen after 12 seconds if
 * isLearn is still true. learning queues a three-byte command through TUTK: the sensor index, the
 * slot number counted from 1, and a fixed 1. Timing then schedules the check with a Handler.
 * initialComponent must run first so the contract exists.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.mvvm.view.activity.IRControllerSetNameActivity;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class IRControllerLearnViewModel extends BaseViewModel {

    /**
     * Starts true; the delayed check reads it only when it fires, so clearing it within the 12
     * seconds skips the jump.
     */
    public ObservableBoolean isLearn;
    private TUTKContract contract;

    public IRControllerLearnViewModel(Application application) {
        super(application);
        isLearn = new ObservableBoolean(true);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {
        // TUTK介面
        contract = TUTK.getInstance();
    }

    public void learning(final int position, final SensorDevice sensor, final ArrayList<String> orders) {
        byte[] data = new byte[3]; // 全部資料
        data[0] = (byte) sensor.index;      // 紅外線對應控制號碼
        // Slots are numbered from 1 on the wire, so list position 0 is sent as 1.
        data[1] = (byte) (position + 1);    // 指令號碼
        data[2] = 1;
        TutkCommand command = new TutkCommand();
        command.setType((byte) 5);
        command.setOrder((byte) 20);
        command.setSize(data.length);
        command.setData(data, data.length);
        contract.AddCMD(command);
        Timing(position, sensor, orders);
    }

    /**
     * 計時
     * 12秒後若仍在學習狀態，則跳轉進入設定指令名稱
     */
    private void Timing(final int position, final SensorDevice sensor, final ArrayList<String> orders) {
        // new Handler() binds to the calling thread's Looper, so learning must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 學習狀態仍為true，則跳轉設定指令名稱
                if (isLearn.get()) {
                    bundle.putInt("Position", position);
                    bundle.putSerializable("Sensor", sensor);
                    bundle.putStringArrayList("Orders", orders);
                    bundle.putInt("Mode", 0); // 0為新增指令名稱模式
                    mBundle.set(bundle);
                    startActivity.setValue(IRControllerSetNameActivity.class);
                }
            }
        }, 12000); // 倒數12秒
    }
}

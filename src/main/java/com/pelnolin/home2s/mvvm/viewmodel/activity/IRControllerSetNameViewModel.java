/*
 * Names one learned IR command slot and sends the full list of names back to the controller.
 * setData gives the slot, the sensor and the shared orders list; setMode picks the title, prompt
 * and button texts for add mode (0) or rename mode (1). saveOdrerName writes the entered text into
 * the slot, joins all names, sends them through TUTK on a worker thread, waits, then posts
 * onFinish back to the UI. initialComponent and setData must run before saving.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;

public class IRControllerSetNameViewModel extends BaseViewModel {

    // layout用 databinding
    public ObservableField<String> txtTitle, txtContent, btnFinish, etOrder;
    // 完成訊息內容
    public String msg;

    private TUTKContract contract;
    private int position;
    private SensorDevice sensor;
    private ArrayList<String> orders;

    public IRControllerSetNameViewModel(Application application) {
        super(application);
        txtTitle = new ObservableField<>();
        txtContent = new ObservableField<>();
        btnFinish = new ObservableField<>();
        etOrder = new ObservableField<>();
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {
        isLoading.set(false);
        contract = TUTK.getInstance();
    }

    /**
     * 傳入資料
     */
    public void setData(int position, SensorDevice sensor, ArrayList<String> orders) {
        this.position = position;
        this.sensor = sensor;
        this.orders = orders;
    }

    /**
     * 設定ui模式
     */
    public void setMode(int mode) {
        // 模式為0為新增指定名稱模式，1為更改名稱模式
        if(mode == 0) {
            // Any mode other than 0 or 1 leaves all three texts unchanged.
            txtTitle.set("輸入指令名稱");
            txtContent.set("學習已完成，請輸入指令名稱");
            btnFinish.set("完成指令學習");
        } else if(mode == 1) {
            txtTitle.set("更改指令名稱");
            txtContent.set("請輸入指令名稱");
            btnFinish.set("完成更改名稱");
        }

    }

    /**
     * 儲存指令名稱按鈕
     * (1)透過TUTK傳送給IRController
     */
    public void saveOdrerName() {
        isLoading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 依進來模式，儲存指令或更改名稱
                orders.set(position, etOrder.get());
                String name = "";
                // Each name is followed by a comma, so ["On","Off"] becomes "On,Off,", which
                // IRControllerEditViewModel splits back into two names.
                for (String str : orders) name += str + ",";

                // 隨著名稱長短，指令資料也會有所變化
                byte[] names = name.getBytes();
                // The payload is the sensor index byte followed by the name bytes; for "On,Off,"
                // that is 1 + 7 = 8 bytes.
                byte[] data = new byte[1 + names.length];
                data[0] = (byte) sensor.index;          // 紅外線控制號碼
                System.arraycopy(names, 0, data, 1, names.length);

                TutkCommand command = new TutkCommand();
                command.setType((byte) 4);
                command.setOrder((byte) 18);
                command.setSize(data.length);
                command.setData(data, data.length);
                contract.AddCMD(command);       // 透過TUTK發送送指令
                // Waits 1.5 seconds without reading any reply before reporting completion.
                Util.Sleep(1500);

                // The worker thread cannot set finish directly, so onFinish is posted to run
                // through runnableUI.
                runnableUI.postValue(new Runnable() {
                    @Override
                    public void run() {
                        onFinish();             // 跳轉頁面
                    }
                });
            }
        }).start();
    }

    /**
     * 跳轉頁面
     * 並設定 完成訊息內容
     */
    public void onFinish() {
        // Ends the loading state set in saveOdrerName before finish is requested.
        isLoading.set(false);
        msg = "指令「" + etOrder.get() + "」學習已完成";
        finish.setValue(true);
    }
}

/*
 * Lets the user pick which IP camera, if any, is linked to one device, and stores the choice in
 * shared preferences. setData supplies the device id and type, the linked camera id and the camera
 * list, and picks the preferences file by type. setAdapter must run after it and marks the linked
 * camera as selected. select holds the chosen row, with -1 for none, and isSwitch holds the on/off
 * toggle. saveIPCamInfo stores the selected camera's index plus 200 under the device id,
 * removePcamInfo deletes that key, and each then requests finish.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.view.adapter.DevicesAdapter;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.utils.SPUtil;

import java.util.ArrayList;

public class DevicesViewModel extends BaseViewModel implements DevicesAdapter.OnItemClickListener {

    public ObservableBoolean isSwitch;
    public MutableLiveData<Integer> select; // list選取位置

    private String id;
    private int type;
    private String ipCamID;
    private DevicesAdapter adapter;
    private ArrayList<CameraInfo> cameras;
    private SPUtil spUtil;

    public DevicesViewModel(Application application) {
        super(application);
        cameras = new ArrayList<>();
        select = new MutableLiveData<>(-1);
        isSwitch = new ObservableBoolean(false);
    }

    /**
     * 畫面初始化
     */
    @Override
    public void initialComponent() {}

    @Override
    public void onItemClick(View view, int position) {
        // A tap updates both the observed selection and the adapter's highlighted row.
        select.setValue(position);
        adapter.setLastPositio(position);
    }

    /**
     * 傳入ipCam資料
     */
    public void setData(String id, int type, String ipCamID, ArrayList<CameraInfo> cameras) {
        this.id = id;
        this.type = type;
        this.ipCamID = ipCamID;
        this.cameras = cameras;
        // 依照裝置Type決定要使用哪個SPUtil
        // type為0時使用Yale，其餘使用WRL205
        if (type == 0) spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_YALE);
        else spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_WRL205);
    }

    /**
     * 設定Adapter
     */
    public DevicesAdapter setAdapter() {
        adapter = new DevicesAdapter();
        adapter.setClickListener(this);
        adapter.setData(cameras);
        // 若ipCamID不為空，表示有設定，依照ipCamID判斷哪一個在開啟狀態
        if (!ipCamID.equals("")) {
            for (int i = 0; i < cameras.size(); i++) {
                // IPCam的ID是從index+200開始算
                if (ipCamID.equals(String.valueOf(cameras.get(i).getIndex() + 200))) {
                    isSwitch.set(true);             // ipCamID對上列表ID，將IPCam開關設為開啟狀態
                    adapter.setLastPositio(i);      // 設定初始化時的選取位置
                    select.setValue(i);             // 通知ViwModel哪一個要設定為選取
                    break;
                } else {
                    // Each mismatch resets the switch and the highlight. A later match overrides
                    // this and breaks, so if no camera matches, the switch ends off.
                    isSwitch.set(false);            // ipCamID不相符時，關閉狀態
                    adapter.setLastPositio(-1);
                }
            }
        }
        return adapter;
    }

    /**
     * 開關狀態改變
     */
    public void switchStatus() {
        // Passes the toggle state to the adapter; turning it off also clears the selection to -1.
        adapter.setClosetStatus(isSwitch.get());
        if (!isSwitch.get()) select.setValue(-1);
    }

    /**
     * 儲存IPCam ID
     */
    public void saveIPCamInfo() {
        // select must hold a real row here, since -1 would fail the list lookup; a selected camera
        // with index 5 is stored as "205".
        spUtil.saveValue(id,
                String.valueOf(cameras.get(select.getValue()).getIndex() + 200));
        finish.setValue(true);
    }

    /**
     * 移除IPCam ID
     * 將裝置對應的IPCam Key移除
     */
    public void removePcamInfo() {
        // Deletes the device's key from whichever preferences file setData picked.
        spUtil.remove(id);
        finish.setValue(true);
    }
}

/*
 * Drives a Yale lock screen that shows the linked camera's live feed and sends an unlock command.
 * setDatas picks the sensor by id, and setIPCam builds the IPCamThread that draws into the base
 * bitmap. isLink then checks the stored camera id, starts the live link and starts a timeout
 * watcher. The IPCamCallback methods delegate to that thread, so setIPCam must be called before
 * them. Commands are queued on the shared TUTK contract from worker threads.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.IPCamCallback;
import com.pelnolin.home2s.contract.TUTKContract;
import com.pelnolin.home2s.tutk.IPCamThread;
import com.pelnolin.home2s.tutk.TUTK;
import com.pelnolin.home2s.tutk.TutkCommand;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.SPUtil;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;

public class YaleLockerViewModel extends BaseViewModel implements IPCamCallback {
    private TUTKContract contract;
    private IPCamThread ipCamThread;
    private String id;
    private String ipCamID;
    private SensorDevice sensor;
    private ArrayList<CameraInfo> cameraInfos;
    private SPUtil spUtil;

    public YaleLockerViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        // Supplies the command queue used by yaleLockerOpen.
        contract = TUTK.getInstance();
    }

    /**
     * Shows the status text on the caller's thread before a worker thread builds the command. The
     * command is type 0x05, order 0x03, with a one-byte payload holding the lock's sensor index.
     * setDatas must have chosen a sensor before this runs.
     */
    public void yaleLockerOpen() {
        bottomTitle.setValue("已傳送開鎖指令");
        new Thread(new Runnable() {
            @Override
            public void run() {
                TutkCommand tCmd = new TutkCommand();
                tCmd.setType((byte) 0x05);
                tCmd.setOrder((byte) 0x03);
                tCmd.setSize(1);
                byte[] cmd = new byte[1];
                cmd[0] = (byte) (sensor.index);
                tCmd.setData(cmd, 1);
                contract.AddCMD(tCmd);
            }
        }).start();
    }

    /**
     * The last sensor whose id matches wins; with none, sensor stays null and getDeviceName and
     * yaleLockerOpen will throw.
     */
    public void setDatas(String id, ArrayList<SensorDevice> sensorDevices) {
        this.id = id;
        for (SensorDevice s : sensorDevices) {
            if (s.id.equals(id)) {
                sensor = s;
            }
        }
    }

    public void setIPCam(ArrayList<CameraInfo> cameraInfos, Activity activity) {
        this.cameraInfos = cameraInfos;
        // Read from the decor view at call time, so they are zero if the activity has not been
        // laid out yet.
        int ScreenWidth = activity.getWindow().getDecorView().getWidth();
        int ScreenHeight = activity.getWindow().getDecorView().getHeight();
        ipCamThread = new IPCamThread(bitmap, cameraInfos, ScreenWidth, ScreenHeight, activity.getWindowManager(), mContext);
    }

    public String getDeviceName() {
        return sensor.name;
    }

    /**
     * Needs setIPCam first for cameraInfos and the thread. It returns true for every non-empty
     * stored id, even when no camera index plus 200 matches, but the spinner, link and timer start
     * only for the first matching camera.
     */
    public boolean isLink() {
        if (cameraInfos.size() == 0) {
            return false;
        } else {
            spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_YALE);
            ipCamID = spUtil.getData(id, "");

            if (ipCamID.equals("")) {
                return false;
            } else {
                // the stored camera id is the camera index offset by 200
                for (int i = 0; i < cameraInfos.size(); i++) {
                    if (ipCamID.equals(String.valueOf(cameraInfos.get(i).getIndex() + 200))) {
                        isLoading.set(true);
                        ipCamThread.linkCameraLive(i);
                        calculatingTime();
                        break;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Like the WRL205 timer, this one stops at 15 s and reports only if isTimeOut is
     * still set.
     */
    public void calculatingTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int timer = 0;

                while (true) {
                    timer++;
                    Util.Sleep(1000);

                    // Marks a timeout at second 2; the camera thread is expected to clear the flag
                    // once the feed arrives. Unlike the WRL205 loop, a cleared flag does not end
                    // the wait early.
                    if (timer == 2) {
                        ipCamThread.isTimeOut = true;
                    }

                    if (timer >= 15) {
                        if (ipCamThread.isTimeOut) {
                            bottomTitle.postValue("連線逾時");
                            // postValue because this runs off the main thread, where setValue is
                            // not allowed.
                            IPCamCallback.isTimeOut.postValue(ipCamThread.isTimeOut);
                        }
                        break;
                    }
                }
            }
        }).start();
    }

    @Override
    public void interruptCamera(boolean over) {
        // The spinner is cleared even when the camera stop does not complete.
        isLoading.set(false);
        ipCamThread.interruptCamera(over);
    }

    @Override
    public void enableTouch(MotionEvent event) {
    }

    @Override
    public void runThread() {
        ipCamThread.runThread();
    }

    @Override
    public void setSurfaceReady(boolean ready) {
        ipCamThread.setSurfaceReady(ready);
    }

    @Override
    public Rect getRectS() {
        return ipCamThread.getRectS();
    }

    @Override
    public Rect getRectD() {
        return ipCamThread.getRectD();
    }
}

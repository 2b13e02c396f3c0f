/*
 * Drives a WRL205 device screen that shows a live feed from the linked camera and sends control
 * commands. setDatas selects the sensor and setIPCam builds the IPCamThread that renders into the
 * base bitmap. isLink then reads the stored camera id, starts the live link and a timeout watcher.
 * The IPCamCallback methods forward to that thread, so setIPCam must precede them and isLink.
 * Commands go through the shared TUTK contract on background threads.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.pelnolin.home2s.R;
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

public class WRL205ViewModel extends BaseViewModel implements IPCamCallback {
    private TUTKContract contract;
    private IPCamThread ipCamThread;
    private String id;
    private String ipCamID;
    private SensorDevice sensor;
    private ArrayList<CameraInfo> cameraInfos;
    private SPUtil spUtil;

    public WRL205ViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        // Gives rollDoorControl the command queue; it must run before any command is sent.
        contract = TUTK.getInstance();
    }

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
        // Taken from the decor view at call time, so the activity must already be laid out for
        // these sizes to be non-zero.
        int ScreenWidth = activity.getWindow().getDecorView().getWidth();
        int ScreenHeight = activity.getWindow().getDecorView().getHeight();
        ipCamThread = new IPCamThread(bitmap, cameraInfos, ScreenWidth, ScreenHeight, activity.getWindowManager(), mContext);
    }

    /**
     * Returns true for any non-empty stored id, whether or not a camera matched; the live link and
     * timer start only on a match, at the first matching position.
     */
    public boolean isLink() {
        if (cameraInfos.size() == 0) {
            return false;
        } else {
            spUtil = new SPUtil(mContext, SPUtil.FILE_NAME_WRL205);
            ipCamID = spUtil.getData(id, "");

            if (ipCamID.equals("")) {
                return false;
            } else {
                // the stored camera id is the camera index offset by 200
                for (int i = 0; i < cameraInfos.size(); i++) {
                    if (ipCamID.equals(String.valueOf(cameraInfos.get(i).getIndex() + 200))) {
                        // Cleared again by interruptCamera.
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
     * Watches the link on its own thread, ticking once per second. At second 2 it sets isTimeOut,
     * and the thread clears it once the feed arrives. From second 3 on, a cleared flag ends the
     * watch quietly. If the flag is still set at second 15, it posts the timeout text and the flag
     * value. postValue is used because setValue must be called on the main thread.
     */
    public void calculatingTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int timer = 0;

                while (true) {
                    timer++;
                    Util.Sleep(1000);

                    if (timer == 2) {
                        ipCamThread.isTimeOut = true;
                    }

                    if (timer > 2 && !ipCamThread.isTimeOut) {
                        break;
                    }

                    if (timer >= 15 && ipCamThread.isTimeOut) {
                        bottomTitle.postValue("連線逾時");
                        IPCamCallback.isTimeOut.postValue(ipCamThread.isTimeOut);
                        break;
                    }
                }
            }
        }).start();
    }

    @Override
    public void interruptCamera(boolean over) {
        // Clears the spinner before stopping the thread, so the view stops loading even if the
        // stop call blocks.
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

    public String getDeviceName() {
        return sensor.name;
    }

    public void onDown() {
        hmValue.put("title", mContext.getString(R.string.note));
        hmValue.put("content", mContext.getString(R.string.please_check_rolling_shutter_activited_area_is_clear_for_safety));
        hmValue.put("definite", mContext.getString(R.string.definite));
        hmValue.put("cancel", mContext.getString(R.string.cancel));
        hmDialog.setValue(hmValue);
    }

    /**
     * Sets the status text on the calling thread, then builds and queues the command on a new
     * thread.
     */
    public void rollDoorControl(int index) {
        bottomTitle.setValue("已傳送指令");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The channel is the sensor index plus the button offset, cut to a byte, so a sum
                // above 127 wraps to a negative value.
                byte byte1 = (byte) (sensor.index + index);
                byte[] data_b = new byte[2];
                data_b[0] = byte1;
                // The payload is [channel, 0x01] with type 0x05 and order 0x02; for example,
                // sensor index 10 and offset 2 give [12, 1].
                data_b[1] = 0x01;

                TutkCommand tCmd = new TutkCommand();
                tCmd.setType((byte) 0x05);
                tCmd.setOrder((byte) 0x02);
                tCmd.setSize(data_b.length);
                tCmd.setData(data_b, data_b.length);
                contract.AddCMD(tCmd);
            }
        }).start();
    }
}

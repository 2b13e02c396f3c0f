/*
 * Drives the camera monitor screen. setAdapter builds the IPCamThread from the window size and
 * camera list and registers this as the click listener, so it must run before any other method.
 * Tapping a camera stops any live stream, asks the thread to link the chosen camera and starts a
 * timeout watchdog thread. The remaining overrides forward surface, drawing-rect and touch events
 * straight to the IPCamThread.
 */
package com.pelnolin.home2s.mvvm.viewmodel.fragment;

import android.app.Application;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.IPCamCallback;
import com.pelnolin.home2s.mvvm.view.adapter.CameraAdapter;
import com.pelnolin.home2s.tutk.IPCamThread;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.utils.Util;

import java.util.ArrayList;

/**
 * MonitorFragment的ViewModel
 */
public class MonitorFViewModel extends BaseViewModel implements CameraAdapter.OnItemClickListener, IPCamCallback {
    private CameraAdapter adapter;
    public MutableLiveData<Boolean> soundLive = new MutableLiveData<>(false);
    private IPCamThread ipCamThread;
    private boolean isLive = false;
    /**
     * Generation number for the watchdog; each calculatingTime call increments it, and older
     * watchdog threads exit once they see a newer value.
     */
    private volatile int timerGen = 0;


    public MonitorFViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onItemClick(View v, int pos) {
        isLoading.set(true);
        // The first tap only marks the screen live; later taps stop the current stream before
        // linking the new one.
        if (isLive) {
            interruptCamera(false);
        } else isLive = true;
        bottomTitle.setValue("連線中，請稍等");
        ipCamThread.linkCameraLive(pos);
        calculatingTime();
    }

    public CameraAdapter setAdapter(ArrayList<CameraInfo> ipCams, FragmentActivity FA) {
        int RadioW = FA.getWindow().getDecorView().getWidth();
        int RadioH = FA.getWindow().getDecorView().getHeight();
        ipCamThread = new IPCamThread(bitmap, ipCams, RadioW, RadioH, FA.getWindowManager(), mContext);
        adapter = CameraAdapter.getInstance();
        adapter.setClickListener(this);
        setAdapterData(ipCams);
        return adapter;
    }

    public void setAdapterData(ArrayList<CameraInfo> ipCams) {
        adapter.setData(ipCams);
    }

    /**
     * The thread wakes once each second. At the second tick it sets isTimeOut on the camera
     * thread. After the fifteenth tick, if no newer tap restarted the count and isTimeOut is still
     * set, it stops the camera and reports the timeout. For example, a second tap at five seconds
     * makes the older thread return at its next wake.
     */
    public void calculatingTime() {
        final int gen = ++timerGen;
        new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (true) {
                    i++;
                    Util.Sleep(1000);
                    if (gen != timerGen) return;
                    if (i == 2) ipCamThread.isTimeOut = true;
                    if (i >= 15) break;
                }
                if (gen == timerGen && ipCamThread.isTimeOut) {
                    interruptCamera(false);
                    // Uses postValue rather than setValue because this runs off the main thread.
                    bottomTitle.postValue("連線逾時");
                    isTimeOut.postValue(ipCamThread.isTimeOut);
                }
            }
        }).start();
    }

    @Override
    public void interruptCamera(boolean isAll) {
        isLoading.set(false);
        ipCamThread.interruptCamera(isAll);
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

    @Override
    public void enableTouch(MotionEvent motionEvent) {
        // Touch is enabled and soundLive is true only while the finger is down; other actions such
        // as ACTION_MOVE leave both unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ipCamThread.enableTouch(true);
            soundLive.setValue(true);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ipCamThread.enableTouch(false);
            soundLive.setValue(false);
        }
    }

    @Override
    public void initialComponent() {
        isLoading.set(false);
    }
}

/*
 * Drives a PIR live-video screen by forwarding each IPCamCallback call to an IPCamThread. setIPCam
 * must be called before any of these calls, since each one dereferences ipCamThread.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.contract.IPCamCallback;
import com.pelnolin.home2s.tutk.IPCamThread;

public class PIRVideoViewModel extends BaseViewModel implements IPCamCallback {

    private IPCamThread ipCamThread;

    public PIRVideoViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialComponent() {
        isLoading.set(true);
    }

    public void setIPCam(Activity activity) {
        // Decor view sizes are read at call time, and they are 0 if the window has not been laid
        // out yet.
        int w = activity.getWindow().getDecorView().getWidth();
        int h = activity.getWindow().getDecorView().getHeight();
        ipCamThread = new IPCamThread(bitmap, null, w, h, activity.getWindowManager(), mContext);
    }

    @Override
    public void enableTouch(MotionEvent motionEvent) {

    }

    @Override
    public void interruptCamera(boolean interrupt) {
        // The spinner is cleared for both true and false.
        isLoading.set(false);
        ipCamThread.interruptCamera(interrupt);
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

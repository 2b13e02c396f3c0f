/*
 * Declares camera-view controls such as running, interrupting, surface readiness and touch
 * forwarding, plus two source and destination rectangles.
 */
package com.pelnolin.home2s.contract;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.lifecycle.MutableLiveData;

public interface IPCamCallback {
    /**
     * Interface fields are implicitly public static final, so every implementer and observer
     * shares this one bitmap and the time-out holder below.
     */
    MutableLiveData<Bitmap> bitmap = new MutableLiveData<>();
    MutableLiveData<Boolean> isTimeOut = new MutableLiveData<>();
    void runThread();
    void interruptCamera(boolean b);
    Rect getRectS();
    Rect getRectD();
    void setSurfaceReady(boolean bool);
    void enableTouch(MotionEvent event);
}

/*
 * Robolectric shadow for SurfaceView that returns a single holder from both getHolder and
 * getFakeSurfaceHolder, so callbacks registered by app code are the ones CameraSite.surfaceCreated
 * fires.
 */
package com.pelnolin.home2s.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * A SurfaceView whose surface can be drawn on, as on a device: lockCanvas gives a canvas of the
 * view's size (Robolectric's own holder gives none). CameraSite.surfaceCreated works on it too.
 */
@Implements(SurfaceView.class)
public class DrawnSurfaceView extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;

    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Canvas lockCanvas() {
            // Every lock gets a fresh bitmap at the view's current size, so nothing drawn survives
            // between locks. The floor of 1 keeps createBitmap from rejecting a 0x0 view that has
            // not been laid out yet.
            return new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                    Bitmap.Config.ARGB_8888));
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }
}

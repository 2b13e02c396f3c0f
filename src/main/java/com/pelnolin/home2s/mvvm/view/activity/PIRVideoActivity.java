/*
 * Plays PIR video frames on a translucent SurfaceView placed above the window. PIRVideoViewModel
 * publishes each frame through its static bitmap LiveData, and the observer here draws that frame
 * onto the surface, scaled from getRectS to getRectD. Surface callbacks tell the view model when
 * drawing is possible, onResume starts its thread and clears the surface, and onPause interrupts
 * the camera.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityPirVideoBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.PIRVideoViewModel;

public class PIRVideoActivity extends BaseActivity implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    /**
     * Shared by clearView and the frame observer, each of which locks it from the holder and posts
     * it within the same call.
     */
    private Canvas canvas;
    private ActivityPirVideoBinding binding;
    private PIRVideoViewModel viewModel;
    private Observer<Bitmap> bitmapObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.runThread();
        clearView();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.interruptCamera(true);
    }

    @Override
    protected void onDestroy() {
        // observeForever is not tied to the lifecycle, so without this removal the static LiveData
        // would keep calling into the destroyed activity.
        if (bitmapObserver != null) PIRVideoViewModel.bitmap.removeObserver(bitmapObserver);
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        viewModel.setSurfaceReady(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        viewModel.setSurfaceReady(false);
    }

    //清除畫面
    private void clearView(){
        // lockCanvas returns null while no surface exists, for example before surfaceCreated, and
        // the clear is then skipped.
        canvas = holder.lockCanvas();
        if(canvas == null) return;
        canvas.drawColor(Color.TRANSPARENT);//清除背景

        holder.unlockCanvasAndPost(canvas);
        binding.sfView.postInvalidate();
    }

    private void observe(){
        bitmapObserver = new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                // The first frame ends the loading state; later frames find the flag already false
                // and skip the set.
                if (viewModel.isLoading.get()) viewModel.isLoading.set(false);

                canvas = holder.lockCanvas();
                if(canvas == null) return;
                canvas.drawColor(Color.TRANSPARENT);//清除背景

                // Null or recycled frames are not drawn, but the canvas is still posted with its
                // background fill.
                if(bitmap != null && !bitmap.isRecycled()) canvas.drawBitmap(bitmap, viewModel.getRectS(), viewModel.getRectD(), null);

                holder.unlockCanvasAndPost(canvas);
                binding.sfView.postInvalidate();

            }
        };
        // Observed forever rather than through the activity's lifecycle, so frames keep arriving
        // while the activity is paused until onDestroy removes the observer.
        PIRVideoViewModel.bitmap.observeForever(bitmapObserver);
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(PIRVideoViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pir_video);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.sfView.setZOrderOnTop(true);//使surfaceview放到最顶层
        binding.sfView.getHolder().setFormat(PixelFormat.TRANSLUCENT);//使窗口支持透明度
        binding.sfView.setVisibility(View.VISIBLE);

        holder = binding.sfView.getHolder();
        holder.addCallback(this);
        // The holder and callback are set before observe() runs, since both the frame observer and
        // clearView lock this holder's canvas.
        viewModel.setIPCam(this);

        observe();
    }
}

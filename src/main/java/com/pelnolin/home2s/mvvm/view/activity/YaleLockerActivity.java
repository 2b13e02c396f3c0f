/*
 * Shows a lock device with a live camera image painted onto a transparent SurfaceView, toolbar
 * edit action and bottom dialog. initDataBinding reads the ID, Name, IPCams and Sensors extras
 * into YaleLockerViewModel, and initialComponent sets up the toolbar and surface. Timeouts and
 * frames come from the view model's class-level LiveData but, unlike the forever-observers used
 * elsewhere, are bound to this activity's lifecycle. onResume restarts the thread and clears the
 * surface, onPause interrupts the camera, and the surface callbacks report surface availability to
 * the view model.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityYaleLockerBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerViewModel;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;

public class YaleLockerActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        View.OnClickListener, SurfaceHolder.Callback {

    private YaleLockerViewModel viewModel;
    private ActivityYaleLockerBinding binding;
    /**
     * Both lists start empty but are replaced by the intent extras, which are null if absent.
     */
    private ArrayList<SensorDevice> sensorDevices = new ArrayList<>();
    private ArrayList<CameraInfo> cameras = new ArrayList<>();
    private SurfaceHolder holder;
    private Canvas canvas;
    private String id,name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the thread, wipe any previously drawn frame, then show or hide the surface by
        // link state, in that order.
        viewModel.runThread();
        clearView();
        checkLink();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with runThread in onResume, so the camera stops whenever the screen leaves the
        // foreground.
        viewModel.interruptCamera(true);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The edit icon forwards the ID, camera list and sensor list to YaleLockerEditActivity;
        // other items fall through to the superclass handler.
        if (item.getItemId() == R.id.ivEdit){
            Bundle bundle = new Bundle();
            bundle.putString        ("ID",id);
            bundle.putSerializable  ("IPCams",cameras);
            bundle.putSerializable  ("Sensors",sensorDevices);
            startActivity(new Intent(this, YaleLockerEditActivity.class).putExtras(bundle));
        }else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only toolbar navigation uses this listener, so every click closes the screen.
        finish();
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
        // Cleared here and set in surfaceCreated, so the view model sees whether a surface
        // currently exists.
        viewModel.setSurfaceReady(false);
    }

    private void clearView(){
        // lockCanvas returns null when the surface does not exist, as when the view is GONE, and
        // the clear is then skipped.
        canvas = holder.lockCanvas();
        if (canvas == null) return;
        canvas.drawColor(Color.TRANSPARENT);
        holder.unlockCanvasAndPost(canvas);
        binding.sfView.postInvalidate();
    }

    private void checkLink(){
        // Making the SurfaceView GONE also destroys its surface and fires surfaceDestroyed.
        if (viewModel.isLink()) binding.sfView.setVisibility(View.VISIBLE);
        else binding.sfView.setVisibility(View.GONE);
    }

    private void observe(){
        // Class-level LiveData observed with this activity as owner, so these callbacks are
        // removed when it is destroyed.
        YaleLockerViewModel.isTimeOut.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value interrupts the camera; false is ignored.
                if (aBoolean) viewModel.interruptCamera(false);
            }
        });
        YaleLockerViewModel.bitmap.observe(this, new Observer<Bitmap>() {
            @Override public void onChanged(Bitmap bitmap) {
                // The first frame ends the loading state.
                if (viewModel.isLoading.get()) viewModel.isLoading.set(false);
                // If there is no surface, the frame is dropped. Otherwise the door image is
                // hidden, the canvas is cleared and the bitmap is scaled from the view model's
                // source rect into its destination rect. A null or recycled bitmap leaves a
                // cleared surface.
                canvas = holder.lockCanvas();
                if (canvas != null){
                    binding.ivDoor.setVisibility(View.GONE);
                    canvas.drawColor(Color.TRANSPARENT);
                    if (bitmap != null && !bitmap.isRecycled())
                        canvas.drawBitmap(bitmap,viewModel.getRectS(), viewModel.getRectD(),null);
                    holder.unlockCanvasAndPost(canvas);
                    binding.sfView.postInvalidate();
                }
            }
        });

        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showBottomDialog(s,getSupportFragmentManager());
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(YaleLockerViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yale_locker);
        binding.setViewModel(viewModel);

        name = getIntent().getStringExtra("Name");
        id = getIntent().getStringExtra("ID");
        cameras = (ArrayList< CameraInfo >) getIntent().getSerializableExtra("IPCams");
        sensorDevices = (ArrayList<SensorDevice>) getIntent().getSerializableExtra("Sensors");
        // The ID and sensors go to the view model before the camera list and this activity.
        viewModel.setDatas(id,sensorDevices);
        viewModel.setIPCam(cameras,this);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.toolbar.setTitle(viewModel.getDeviceName());
        // A non-empty Name extra becomes the title; an empty one falls back to the device ID.
        if (!name.equals("")) binding.toolbar.setTitle(name);
        else binding.toolbar.setTitle(id);

        // A translucent surface kept on top lets the layout below show through wherever nothing is
        // drawn.
        binding.sfView.setZOrderOnTop(true);
        binding.sfView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        binding.sfView.setVisibility(View.VISIBLE);
        // clearView and the frame observer both use holder, so it has to be assigned here.
        holder = binding.sfView.getHolder();
        holder.addCallback(this);

        observe();
    }
}

/*
 * Shows one device with a live camera image painted onto a transparent SurfaceView, with toolbar,
 * edit action, alert dialog and bottom dialog. initDataBinding reads the ID, Name, IPCams and
 * Sensors extras and hands them to WRL205ViewModel; initialComponent then sets up the toolbar and
 * surface and starts observing. Frames arrive through the view model's class-level bitmap LiveData
 * and are drawn in its observer. onResume restarts the view model's thread and clears the surface,
 * onPause interrupts the camera, and the surface callbacks report to the view model whether the
 * surface exists.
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
import com.pelnolin.home2s.databinding.ActivityWrl205Binding;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.tutk.item.SensorDevice;

import java.util.ArrayList;
import java.util.HashMap;

public class WRL205Activity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        View.OnClickListener, SurfaceHolder.Callback, AlertDialog.OnDefiniteClickListener {

    private WRL205ViewModel viewModel;
    private ActivityWrl205Binding binding;
    /**
     * Both lists start empty but initDataBinding replaces them with the intent extras, which are
     * null if those extras are absent.
     */
    private ArrayList<SensorDevice> sensorDevices = new ArrayList<>();
    private ArrayList<CameraInfo> cameras = new ArrayList<>();
    private SurfaceHolder holder;
    /**
     * Only valid between lockCanvas and unlockCanvasAndPost within a single draw.
     */
    private Canvas canvas;
    private String id,name;
    /**
     * Kept so onDestroy can remove exactly the observer instances registered in observe().
     */
    private Observer<Boolean> timeOutObserver;
    private Observer<Bitmap> bitmapObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order matters: restart the view model's thread, wipe the last drawn frame so an old
        // image is not left on screen, then show or hide the surface by link state.
        viewModel.runThread();
        clearView();
        checkLink();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with runThread in onResume, so the camera is stopped whenever the screen is not
        // in the foreground.
        viewModel.interruptCamera(true);
    }

    @Override
    public void onDestroy() {
        // Without these removals the forever-observers keep receiving timeouts and frames after
        // this activity's views and holder are gone.
        WRL205ViewModel.isTimeOut.removeObserver(timeOutObserver);
        WRL205ViewModel.bitmap.removeObserver(bitmapObserver);
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The edit icon passes the same ID, camera list and sensor list on to WRL205EditActivity;
        // any other item goes to the superclass handler and its result is returned.
        if (item.getItemId() == R.id.ivEdit){
            Bundle bundle = new Bundle();
            bundle.putString        ("ID",id);
            bundle.putSerializable  ("IPCams",cameras);
            bundle.putSerializable  ("Sensors",sensorDevices);
            startActivity(new Intent(this, WRL205EditActivity.class).putExtras(bundle));
        }else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onClick(View v) {
        // A click from a view with no id, such as the toolbar navigation button, closes the
        // screen; a click on txtDefinite sends rollDoorControl(2) to the view model.
        if (v.getId() == View.NO_ID){
            finish();
        }else if (v.getId() == R.id.txtDefinite){
            viewModel.rollDoorControl(2);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag set here is cleared again in surfaceDestroyed.
        viewModel.setSurfaceReady(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        viewModel.setSurfaceReady(false);
    }

    private void clearView(){
        // lockCanvas returns null while the surface does not exist, for example when it is GONE,
        // so the clear is then skipped.
        canvas = holder.lockCanvas();
        if (canvas == null) return;
        canvas.drawColor(Color.TRANSPARENT);
        holder.unlockCanvasAndPost(canvas);
        binding.sfView.postInvalidate();
    }

    private void checkLink(){
        // Setting the SurfaceView to GONE also destroys its surface, which triggers
        // surfaceDestroyed and clears the ready flag.
        if (viewModel.isLink()) binding.sfView.setVisibility(View.VISIBLE);
        else binding.sfView.setVisibility(View.GONE);
    }

    private void observe(){
        // These LiveData are class-level and observed with observeForever, so the callbacks are
        // not tied to this activity's lifecycle; they are removed in onDestroy.
        WRL205ViewModel.isTimeOut.observeForever(timeOutObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true timeout interrupts the camera; a false value is ignored.
                if (aBoolean) viewModel.interruptCamera(false);
            }
        });
        WRL205ViewModel.bitmap.observeForever(bitmapObserver = new Observer<Bitmap>() {
            @Override public void onChanged(Bitmap bitmap) {
                // The first frame that arrives ends the loading state.
                if (viewModel.isLoading.get()) viewModel.isLoading.set(false);
                // If there is no surface, the frame is dropped. Otherwise the door image is hidden
                // and the canvas is cleared to transparent. The bitmap is then scaled from the
                // view model's source rect into its destination rect and posted. A null or
                // recycled bitmap still leaves the surface cleared.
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

        // Unlike the two class-level observers above, these are bound to this activity's lifecycle
        // and need no manual removal.
        viewModel.hmDialog.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {
                showAlertDialog(stringStringHashMap);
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
        viewModel = ViewModelProviders.of(this).get(WRL205ViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wrl205);
        binding.setViewModel(viewModel);

        name = getIntent().getStringExtra("Name");
        id = getIntent().getStringExtra("ID");
        cameras = (ArrayList< CameraInfo >) getIntent().getSerializableExtra("IPCams");
        sensorDevices = (ArrayList<SensorDevice>) getIntent().getSerializableExtra("Sensors");
        // The view model gets the ID and sensors first, then the camera list with this activity
        // passed along.
        viewModel.setDatas(id,sensorDevices);
        viewModel.setIPCam(cameras,this);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        // An empty Name extra falls back to the device ID as the title.
        if (!name.equals("")) binding.toolbar.setTitle(name);
        else binding.toolbar.setTitle(id);

        // Putting the surface on top with a translucent format means the layout beneath shows
        // through wherever the transparent clear leaves nothing drawn.
        binding.sfView.setZOrderOnTop(true);
        binding.sfView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        binding.sfView.setVisibility(View.VISIBLE);
        // clearView and the bitmap observer both dereference holder, so they depend on it being
        // set here.
        holder = binding.sfView.getHolder();
        holder.addCallback(this);

        // Passes this activity to the base class as the alert dialog's click listener.
        setAlertDialogOnClick(this);
        observe();
    }
}

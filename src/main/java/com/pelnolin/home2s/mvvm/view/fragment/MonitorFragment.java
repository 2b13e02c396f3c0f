/*
 * Renders camera frames from the view model onto a translucent SurfaceView placed above a
 * horizontal camera list for the current target. Frames arrive through the static bitmap LiveData
 * and are drawn by locking the holder's canvas and scaling each bitmap from the view model's
 * source rect to its destination rect. The surface callbacks tell the view model when drawing is
 * possible, onResume restarts its thread and onPause interrupts the camera. initDataBinding must
 * run before initialComponent, and initialComponent, which sets holder, must run before onResume,
 * whose clearView locks that holder. Touches on the audio button, a timeout signal, sound state
 * and bottom titles are routed between the view and the view model.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseFragment;
import com.pelnolin.home2s.databinding.FragmentMonitorBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.MonitorFViewModel;

public class MonitorFragment extends BaseFragment implements View.OnTouchListener, SurfaceHolder.Callback {

    public static MonitorFragment instance;


    /**
     * Same lazy singleton, so targetData set on it stays on the shared object.
     */
    public static MonitorFragment getInstance() {
        if (instance == null) {
            instance = new MonitorFragment();
        }
        return instance;
    }

    private FragmentMonitorBinding binding;
    private MonitorFViewModel viewModel;
    public MutableLiveData<TargetMutableData> targetData;

    private SurfaceHolder holder;
    /**
     * Reused for each frame and valid only between lockCanvas and unlockCanvasAndPost.
     */
    private Canvas canvas;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_monitor, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the view model's thread each time the fragment resumes, then redraws the
        // surface.
        viewModel.runThread();
        clearView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause passes true, while the timeout observer below passes false.
        viewModel.interruptCamera(true);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event on the audio button goes to the view model, and returning true consumes the
        // down event so the move and up events of the same gesture keep arriving here.
        viewModel.enableTouch(motionEvent);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Tells the view model a surface exists; before this and after surfaceDestroyed,
        // lockCanvas can return null.
        viewModel.setSurfaceReady(true);

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {


    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        viewModel.setSurfaceReady(false);
    }

    public void setDatas(MutableLiveData<TargetMutableData> targetData) {
        this.targetData = targetData;
    }

    private void clearView() {
        // lockCanvas returns null when no surface is available, and then nothing is drawn.
        canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        } else {
            // Drawn with the canvas's default blend mode, then posted so the surface shows the new
            // buffer.
            canvas.drawColor(Color.TRANSPARENT);
            holder.unlockCanvasAndPost(canvas);
            binding.sfView.postInvalidate();
        }
    }

    private void checkCamera() {
        // Needs a non-null target value; an empty camera list shows the empty-state text and hides
        // the selection prompt and audio button.
        if (targetData.getValue().getCameraInfos().size() == 0) {
            binding.txtNullValue.setVisibility(View.VISIBLE);
            binding.txtSelect.setVisibility(View.GONE);
            binding.ivRecoedAudio.setVisibility(View.GONE);

        } else {
            binding.txtNullValue.setVisibility(View.GONE);
            binding.txtSelect.setVisibility(View.VISIBLE);
            binding.ivRecoedAudio.setVisibility(View.VISIBLE);
        }
    }

    private void observe() {

        // These static LiveData are observed with the view's lifecycle owner, so callbacks stop
        // when the view is destroyed.
        MonitorFViewModel.isTimeOut.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.interruptCamera(false);
                }
            }
        });

        MonitorFViewModel.bitmap.observe(getViewLifecycleOwner(), new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {

                // The first frame to arrive ends the loading state.
                if (viewModel.isLoading.get()) {
                    viewModel.isLoading.set(false);
                }

                // A null canvas drops this frame, and txtSelect stays visible until a frame is
                // actually posted.
                canvas = holder.lockCanvas();
                if (canvas == null) {
                } else {
                    canvas.drawColor(Color.TRANSPARENT);
                    // Recycled bitmaps are skipped because drawing them throws, but the canvas is
                    // still unlocked so the surface is not left locked.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        //繪製影像
                        canvas.drawBitmap(bitmap, viewModel.getRectS(), viewModel.getRectD(), null);
                    }
                    holder.unlockCanvasAndPost(canvas);
                    binding.sfView.postInvalidate();
                    binding.txtSelect.setVisibility(View.GONE);
                }
            }
        });

        // Observed with the fragment as owner; both sound icons are shown or hidden together.
        viewModel.soundLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSound) {
                if (isSound) {
                    binding.ivSoundleft.setVisibility(View.VISIBLE);
                    binding.ivSoundRight.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSoundleft.setVisibility(View.GONE);
                    binding.ivSoundRight.setVisibility(View.GONE);
                }
            }
        });

        viewModel.bottomTitle.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each emitted title opens a bottom dialog through the child fragment manager.
                showBottomDialog(s, getChildFragmentManager());
            }
        });

        targetData.observe(this, new Observer<TargetMutableData>() {
            @Override
            public void onChanged(TargetMutableData targetMutableData) {

                // Without monitor authority the camera area is hidden; with it, the adapter is
                // refilled from the latest camera list and the empty state is rechecked on every
                // update.
                if (!targetMutableData.getTargetInfo().getUserAuthority().isMonitor()) {
                    binding.cLayoutCamera.setVisibility(View.GONE);
                    binding.cLayoutWarn.setVisibility(View.VISIBLE);
                } else {
                    binding.cLayoutCamera.setVisibility(View.VISIBLE);
                    binding.cLayoutWarn.setVisibility(View.GONE);
                    viewModel.setAdapterData(targetData.getValue().getCameraInfos());
                    checkCamera();
                }
            }
        });
    }


    @Override
    public void initDataBinding() {
        viewModel = new ViewModelProvider(requireActivity()).get(MonitorFViewModel.class);
        binding.setViewModel(viewModel);
        // Binding expressions on LiveData then follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.cLayoutWarn.setVisibility(View.GONE);
        // Places the surface above the window and gives it an alpha pixel format, so transparent
        // areas show the views beneath.
        binding.sfView.setZOrderOnTop(true);
        binding.sfView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        binding.sfView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initialComponent() {
        binding.rvCamera.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with the camera list present now; later lists arrive through
        // setAdapterData.
        binding.rvCamera.setAdapter(viewModel.setAdapter(targetData.getValue().getCameraInfos(), requireActivity()));
        binding.ivRecoedAudio.setOnTouchListener(this);
        // holder must be set here, before onResume calls clearView.
        holder = binding.sfView.getHolder();
        holder.addCallback(this);

        checkCamera();
        observe();
    }
}

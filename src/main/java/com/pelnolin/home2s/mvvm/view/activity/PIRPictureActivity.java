/*
 * Displays the picture for one alarm log entry together with its time, camera and sensor text.
 * initialComponent reads an AlarmLogMessage from the launching intent and passes its picture
 * position to PIRPictureViewModel through setPath. It then observes the resulting bitmap, status
 * messages and UI-thread work. Tapping the toolbar's navigation icon closes the screen.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityPirPictureBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmLogMessage;
import com.pelnolin.home2s.mvvm.viewmodel.activity.PIRPictureViewModel;

public class PIRPictureActivity extends BaseActivity implements View.OnClickListener {

    private PIRPictureViewModel viewModel;
    private ActivityPirPictureBinding binding;
    /**
     * Set in initialComponent before observe() runs, because the picture observer reads it to fill
     * the three text views.
     */
    private AlarmLogMessage alarmLogMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void observe(){
        viewModel.picture.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                // A null bitmap leaves the image and all three text fields unchanged; the text is
                // filled only when a picture arrives.
                if(bitmap != null){
                    binding.ivPIRPicture.setImageBitmap(bitmap);
                    binding.txtEventTime.setText("警報時間：" + alarmLogMessage.getEventTime());
                    binding.txtCameraName.setText("警報位置：" + alarmLogMessage.getCameraName());
                    binding.txtSensorName.setText("警報內容：" + alarmLogMessage.getSensorName());
                }
            }
        });

        viewModel.runnableUI.observe(this, new Observer<Runnable>() {
            @Override
            public void onChanged(Runnable runnable) {
                runUiThread(runnable);
            }
        });

        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showBottomDialog(s, getSupportFragmentManager());
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(PIRPictureViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pir_picture);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        // The launching intent must carry a Serializable AlarmLogMessage under this key, because
        // its picture position is read right away.
        alarmLogMessage = (AlarmLogMessage)getIntent().getSerializableExtra("AlarmLogMessage");
        binding.toolbar.setNavigationOnClickListener(this);
        viewModel.setPath(alarmLogMessage.getPicturePosition());
        observe();
    }
}

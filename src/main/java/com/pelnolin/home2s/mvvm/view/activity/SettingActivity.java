/*
 * Shows the settings list for one target, built by SettingViewModel from the "TargetList.Target"
 * and "isAdmin" extras. It opens the screens or web pages the view model asks for. Results from
 * the screens it opens go straight back to whoever launched this one.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivitySettingBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.viewmodel.activity.SettingViewModel;

/**
 * @Decs: 設定
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public MutableLiveData<TargetMutableData> mutableData = new MutableLiveData<>();

    /*===============生命週期===============*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /*===============物件宣告區===============*/
    private SettingViewModel viewModel;
    private ActivitySettingBinding binding;

    /*===============UI事件聆聽器===============*/
    @Override
    public void onClick(View v) {
        finish();
    }

    /*===============observe===============*/
    private void observe() {
        viewModel.startActivity.observe(this, cls -> {
            // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the new
            // screen. When that screen sets a result, it reaches this activity's launcher, such as
            // TargetActivity's resultLauncher, instead of coming back here.
            startActivity(new Intent(SettingActivity.this, cls)
                    .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    .putExtras(viewModel.mBundle.get()));
        });
        // openURL already carries a complete Intent, so it is started unchanged.
        viewModel.openURL.observe(this, this::startActivity);
    }


    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        // isAdmin defaults to false when the extra is missing.
        viewModel.setData(getIntent().getSerializableExtra("TargetList.Target"),
                getIntent().getBooleanExtra("isAdmin", false));
        binding.rvSettingList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSettingList.setAdapter(viewModel.setAdapter());
        binding.toolbar.setNavigationOnClickListener(this);
        observe();
    }
}

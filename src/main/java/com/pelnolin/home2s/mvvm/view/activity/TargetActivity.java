/*
 * Shows the detail screen for one target: a ViewPager with tabs that ignores swipes, a toolbar
 * leading to the alarm log and to settings, and logout timers driven by TargetViewModel.
 * initDataBinding loads the TargetMutableData extra into mutableData, and initialComponent then
 * hands it to the view model. The lifecycle callbacks turn forced logout on while the screen is in
 * front and off while it is paused. On pause they also report whether the toolbar menu caused the
 * departure. Results from the settings screen come back through resultLauncher into
 * viewModel.upData.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityTargetBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TargetViewModel;
import com.pelnolin.home2s.tutk.item.ShareData;

/**
 * @Decs: 訪客詳細
 */
public class TargetActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {
    public MutableLiveData<TargetMutableData> mutableData = new MutableLiveData<>();
    /**
     * Set true in onPause and cleared in onResume; passed to toggleLogout together with isJumpAct.
     */
    boolean isJump = false;
    /**
     * True only when the toolbar menu has opened the alarm log or settings, which lets
     * toggleLogout tell that kind of departure apart from other pauses.
     */
    boolean isJumpAct = false;

    /*===============生命週期===============*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareData.clearLoopSensorDevicesList();
        // viewModel must already be assigned when super.onCreate returns. forceLogoutTimer is
        // static, so a timer left running by an earlier instance is cancelled here.
        if (viewModel.toggleLogoutTimer != null) viewModel.toggleLogoutTimer.cancel();
        if (TargetViewModel.forceLogoutTimer != null) TargetViewModel.forceLogoutTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (TargetViewModel.forceLogoutTimer != null) {
            setForceLogout(false);
            TargetViewModel.forceLogoutTimer.cancel();
        }
        viewModel.disconnectTutk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mutableData must already hold the extra's value at this point. The alert entry is
        // visible only when the user's authority allows monitoring.
        binding.toolbar.getMenu().findItem(R.id.ivAlert)
                .setVisible(mutableData.getValue().getTargetInfo().getUserAuthority().isMonitor());
        isJump = false;
        isJumpAct = false;
        setForceLogout(true);
        viewModel.toggleLogout(false, false);
        // If the view model reports that auto-logout has happened, the screen closes as soon as it
        // returns to the front.
        if (viewModel.getAutoLogoutStatus()) finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isJump = true;
        setForceLogout(false);
        // Skipped once auto-logout is reported, so toggleLogout is not requested again.
        if (!viewModel.getAutoLogoutStatus())
            viewModel.toggleLogout(isJump, isJumpAct);
    }
    /*===============物件宣告區===============*/

    private TargetViewModel viewModel;
    private ActivityTargetBinding binding;

    /*===============UI事件聆聽器===============*/
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.ivAlert:
                isJumpAct = true;
                startActivity(new Intent(TargetActivity.this, AlarmLogActivity.class));
                return true;
            case R.id.ivSetting:
                isJumpAct = true;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAdmin", mutableData.getValue().getTargetInfo().isIsAdmin());
                bundle.putSerializable("TargetList.Target", mutableData.getValue().getTarget());
                resultLauncher.launch(new Intent(TargetActivity.this, SettingActivity.class).putExtras(bundle));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        // The toolbar's back arrow first returns to page 0. Only when already on page 0 does it
        // drop the connection and close the screen.
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.viewPager.setCurrentItem(0);
        } else {
            viewModel.disconnectTutk();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            } else {
                finish();
                viewModel.disconnectTutk();
            }
        }
        // Returns false for every key, including back, so no key event is reported as handled.
        return false;
    }

    /*===============observe===============*/
    private void observe() {
        viewModel.isForceLogout.observe(this, data -> {
            if (data) viewModel.onForceLogout();
        });
        viewModel.isToggleLogout.observe(this, data -> {
            if (data) viewModel.onToggleLogout();
        });
        viewModel.bottomTitle.observe(this, data -> showBottomDialog(data, getSupportFragmentManager()));
    }


    @Override
    public void initDataBinding() {
        mutableData.setValue((TargetMutableData) getIntent().getSerializableExtra("TargetMutableData"));
        viewModel = ViewModelProviders.of(this).get(TargetViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_target);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        viewModel.setData(mutableData);
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        binding.viewPager.setAdapter(viewModel.setAdapter(this));
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.setUserInputEnabled(false);
        viewModel.onSetTab(binding.tabLayout, binding.viewPager);
        observe();
        // registerForActivityResult must run before the activity reaches the STARTED state, so it
        // has to stay in this setup path. Only RESULT_OK results reach upData, including results
        // forwarded from screens that settings opens.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK)
                viewModel.upData(result.getData());
        });
    }
}

/*
 * Shows the account settings screen, which has a biometric switch and three notification-time rows
 * backed by AccountViewModel. initDataBinding must run before initialComponent, because the latter
 * uses both the view model and the binding. Picking a row emits itemPosition, which opens a
 * ChoiceDialog pre-checked with that row's current value. The dialog's choice is saved through the
 * view model, and all three labels are then redrawn. Navigation requests arrive as Class values on
 * startActivity.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAccountBinding;
import com.pelnolin.home2s.mvvm.view.custom.ChoiceDialog;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel;

public class AccountActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ChoiceDialog.OnDefiniteClickListener {
    private ActivityAccountBinding binding;
    private ChoiceDialog choiceDialog;
    private AccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the toolbar navigation button, so any click here
        // closes the screen.
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is attached only when the device supports biometrics, so the setting cannot change
        // on other devices.
        viewModel.saveBiometric(isChecked);
    }

    @Override
    public void onClick(View view, int position) { //通知時間
        // The selected position is stored first and the labels are redrawn afterwards, so the rows
        // show the new value immediately.
        viewModel.saveNotificationSec(position);
        setNotificationSec();
    }

    /**
     * Index 0 is the turn-on row (設定保全通知), 1 the disarm row and 2 the arm row (警報通知): the
     * slots PushNotification reads for Arm, Disarm and Alarm messages.
     */
    private void setNotificationSec(){
        binding.txtTurnOnSec.setText(viewModel.getNotificationSec(0));
        binding.txtDisarmSec.setText(viewModel.getNotificationSec(1));
        binding.txtArmSec.setText(viewModel.getNotificationSec(2));
    }

    private void observe(){
        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class s) {
                // Each emitted Class starts a new activity, with this screen left on the back
                // stack.
                startActivity(new Intent(AccountActivity.this,s));
            }
        });

        viewModel.itemPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                // The emitted Integer indexes notifcationSec, so the dialog opens with the row's
                // current setting already checked.
                choiceDialog.onChecked(viewModel.notifcationSec.get(s));
                choiceDialog.show();
            }
        });
    }

    @Override
    public void initDataBinding() {
        // The view model is created before the layout, because the binding receives it straight
        // away.
        viewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        choiceDialog = new ChoiceDialog(this);
        choiceDialog.setClickListener(this);
        if (viewModel.onSupportBiometric()){
            binding.clBiometric.setVisibility(View.VISIBLE);
            // The listener is set before setChecked, so restoring a stored "on" state fires
            // onCheckedChanged and saves that same value again.
            binding.swBiometric.setOnCheckedChangeListener(this);
            binding.swBiometric.setChecked(viewModel.isOpenBiometric());
        }
        // The labels are filled before the observers are attached, so they are correct before any
        // user interaction.
        setNotificationSec();
        observe();
    }

}

/*
 * A screen that closes either from the toolbar navigation button or when its view model posts true
 * to finish; a false value leaves it open. initDataBinding creates the view model and binding with
 * this activity as lifecycle owner, and initialComponent, which needs both, wires the navigation
 * click and the finish observer.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityChangePwdFinishBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.ChangePwdFinishViewModel;

public class ChangePwdFinishActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangePwdFinishBinding binding;
    private ChangePwdFinishViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //返回按鈕事件
    @Override
    public void onClick(View v) {
        finish();
    }

    private void observe() {
        viewModel.finish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(ChangePwdFinishViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd_finish);
        binding.setViewModel(viewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout keep the views current.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        observe();
    }
}

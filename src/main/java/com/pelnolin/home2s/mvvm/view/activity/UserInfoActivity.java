/*
 * Shows the signed-in user's screen. initDataBinding gets the UserInfoViewModel and binds the
 * layout to it. initialComponent then wires the toolbar, sets a greeting title and subscribes to
 * the view model's navigation and logout events.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityUserInfoBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener{

    private UserInfoViewModel viewModel;
    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // The only click source registered is the toolbar navigation button, so any click closes
        // the screen.
        finish();
    }

    /**
     * Both observers use this activity as lifecycle owner, so they stop when it is destroyed. Any
     * posted class is started as a new screen, and any isLogout value, true or false, calls
     * logout().
     */
    private void observe(){
        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                startActivity(new Intent(UserInfoActivity.this, aClass));
            }
        });
        viewModel.isLogout.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                logout();
            }
        });

    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        // The title is the view model's name followed by the user_hello string, so viewModel must
        // already be set by initDataBinding.
        binding.txtTitle.setText(viewModel.getName()+getString(R.string.user_hello));
        observe();
    }

}

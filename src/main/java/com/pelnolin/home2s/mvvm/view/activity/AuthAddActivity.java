/*
 * Collects an account, name and password for a new authorization and turns the submit button on
 * only when all three hold text. initDataBinding creates the view model and binding, and
 * initialComponent, which relies on both, hands the view model the map from the "HashMap" intent
 * extra and starts the observers. Each field's LiveData reruns checkField, which writes openBtn,
 * and the openBtn observer then recolours the button. When the view model posts a class to
 * startActivity, that screen opens with the view model's bundle as extras and this one closes.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAuthAddBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel;

import java.util.HashMap;

public class AuthAddActivity extends BaseActivity implements View.OnClickListener {

    private AuthAddViewModel viewModel;
    private ActivityAuthAddBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar navigation button uses this listener, so any click here leaves the
        // screen.
        finish();
    }

    private void checkField() {
        // Both checks are needed: a field that was never set (null) and an empty one each keep
        // openBtn false. Example: account "a", name "", password "x" passes the null check but
        // fails the empty check, so the button stays grey.
        if (viewModel.etAccount.getValue() != null && viewModel.etName.getValue() != null && viewModel.etPwd.getValue() != null) {
            if (!viewModel.etAccount.getValue().equals("") && !viewModel.etName.getValue().equals("") && !viewModel.etPwd.getValue().equals("")) {
                viewModel.openBtn.setValue(true);
            } else {
                viewModel.openBtn.setValue(false);
            }
        } else {
            viewModel.openBtn.setValue(false);
        }


    }

    private void observe() {
        //帳號EditText 監聽
        viewModel.etAccount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkField();
            }
        });

        //姓名EditText 監聽
        viewModel.etName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkField();
            }
        });

        //密碼EditText 監聽
        viewModel.etPwd.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkField();
            }
        });

        viewModel.openBtn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    binding.btnChangePwd.setBackgroundColor(ContextCompat.getColor(AuthAddActivity.this, R.color.black));
                } else {
                    binding.btnChangePwd.setBackgroundColor(ContextCompat.getColor(AuthAddActivity.this, R.color.grey));
                }
            }
        });

        //開啟Activity
        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                startActivity(new Intent(AuthAddActivity.this, aClass)
                        .putExtras(viewModel.mBundle.get()));
                // Finishing right after the launch removes this form from the back stack.
                finish();
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(AuthAddViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_add);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        // This runs before observe(), so values the view model sets while it takes the map still
        // reach the observers when they attach, because LiveData replays its latest value.
        viewModel.setData((HashMap) getIntent().getSerializableExtra("HashMap"));
        binding.toolbar.setNavigationOnClickListener(this);
        observe();
    }
}

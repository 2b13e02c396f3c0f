/*
 * Takes the current password and a new one, and turns the submit button on only when both hold
 * text and differ. Each field's LiveData reruns checkField, which writes isError and openBtn, and
 * their observers recolour the underline and the button. Messages the view model posts to
 * bottomTitle appear in a bottom dialog. A class posted to startActivity opens that screen and
 * closes this one. initialComponent uses the view model and binding, so initDataBinding must run
 * first.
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
import com.pelnolin.home2s.databinding.ActivityChangePwdBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.ChagnePwdViewModel;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangePwdBinding binding;
    private ChagnePwdViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar navigation button uses this listener, so any click leaves the screen.
        finish();
    }

    /**
     * Does nothing while either value is null or both are empty, leaving isError and openBtn as
     * they were. Otherwise isError is reset, then set true when both values match. Example: "abc"
     * and "abc" gives isError true and openBtn false.
     */
    private void checkField() {
        if (viewModel.etPwdNow.getValue() != null && viewModel.etPwdNew.getValue() != null) {
            if (!viewModel.etPwdNow.getValue().equals("") || !viewModel.etPwdNew.getValue().equals("")) {
                // Because isError is cleared first, the error colour lasts only while the two
                // values match. For example, changing "abc"/"abc" to "abc"/"abcd" turns the line
                // back to black.
                viewModel.isError.setValue(false);
                //檢查 現有密碼 與 新密碼是否一致
                if (viewModel.etPwdNow.getValue().equals(viewModel.etPwdNew.getValue())) {
                    viewModel.isError.setValue(true);
                    viewModel.openBtn.setValue(false);
                } else {
                    // The values already differ here, so only an empty side matters: "abc" and ""
                    // keep openBtn false, while "abc" and "abd" set it true.
                    if (viewModel.etPwdNow.getValue().equals("") || viewModel.etPwdNew.getValue().equals("") || viewModel.etPwdNow.getValue().equals(viewModel.etPwdNew.getValue())) {
                        viewModel.openBtn.setValue(false);
                    } else {
                        viewModel.openBtn.setValue(true);
                    }
                }
            }
        }
    }

    private void observe() {
        viewModel.isError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.line2.setBackgroundColor(ContextCompat.getColor(ChangePwdActivity.this, R.color.error));
                } else {
                    binding.line2.setBackgroundColor(ContextCompat.getColor(ChangePwdActivity.this, R.color.black));
                }
            }
        });

        //現有密碼EditText 監聽
        viewModel.etPwdNow.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkField();
            }
        });

        //新密碼EditText 監聽
        viewModel.etPwdNew.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkField();
            }
        });

        viewModel.openBtn.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b) {
                    binding.btnChangePwd.setBackgroundColor(ContextCompat.getColor(ChangePwdActivity.this, R.color.black));
                } else {
                    binding.btnChangePwd.setBackgroundColor(ContextCompat.getColor(ChangePwdActivity.this, R.color.grey));
                }
            }
        });

        //呈現底部訊息
        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showBottomDialog(s, getSupportFragmentManager());
            }
        });

        //開啟Activity
        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // The launched screen gets no extras, and finishing removes this form from the
                // back stack.
                startActivity(new Intent(ChangePwdActivity.this, aClass));
                finish();
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(ChagnePwdViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd);
        binding.setViewModel(viewModel);
        // With a lifecycle owner set, the layout's bound LiveData refreshes the views whenever the
        // view model changes them.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        observe();
    }
}

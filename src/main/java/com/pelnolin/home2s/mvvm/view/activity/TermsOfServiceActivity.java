/*
 * Displays the terms of service in a WebView that TermsOfServiceViewModel configures, and the
 * toolbar's back arrow closes the screen. initDataBinding must run before initialComponent,
 * because initialComponent uses both binding and viewModel.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityTermsOfServiceBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TermsOfServiceViewModel;

/**
 * @Decs: 服務條款
 */
public class TermsOfServiceActivity extends BaseActivity implements View.OnClickListener {

    /*===============物件宣告區===============*/
    private TermsOfServiceViewModel viewModel;
    private ActivityTermsOfServiceBinding binding;

    /*===============生命週期===============*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*===============UI事件聆聽器===============*/
    @Override

    public void onClick(View v) {
        finish();
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(TermsOfServiceViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_of_service);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);
        // The view model receives the WebView itself, so what the view loads and how it is set up
        // are decided in the view model, not here.
        viewModel.settingWebView(binding.wView);
    }
}

/*
 * Shows network information in a vertical list whose adapter comes from NetworkInfoViewModel, and
 * closes when the toolbar's navigation icon is tapped. initialComponent needs initDataBinding to
 * have set the view model and binding first. It then wires up the list and the toolbar, and
 * registers a single observer that runs Runnables supplied by the view model on the UI thread.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityNetworkInfoBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.NetworkInfoViewModel;

public class NetworkInfoActivity extends BaseActivity implements View.OnClickListener {

    private NetworkInfoViewModel viewModel;
    private ActivityNetworkInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Registered only as the toolbar navigation listener, so any click here closes the screen
     * without checking the view id.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    private void observe() {
        viewModel.runnableUI.observe(this, new Observer<Runnable>() {
            @Override
            public void onChanged(Runnable runnable) {
                runUiThread(runnable);
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(NetworkInfoViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_info);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.rvNetWorkInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNetWorkInfo.setAdapter(viewModel.setAdapter());
        binding.toolbar.setNavigationOnClickListener(this);
        observe();
    }
}

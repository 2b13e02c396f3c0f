/*
 * Shows the alert list in a RecyclerView backed by the view model's adapter, and reloads the zone
 * data each time the screen resumes. Observers show bottom dialogs and open the class the view
 * model posts, passing mBundle as extras through resultLauncher.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAlertBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlertViewModel;

public class AlertActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAlertBinding binding;
    private AlertViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, including the return from a screen opened here, so the list
        // is refreshed each time. isLoading is set before the reload starts.
        viewModel.isLoading.set(true);
        viewModel.getZoneInfoFinish();
        viewModel.onDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void observe() {
        viewModel.bottomTitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showBottomDialog(title, getSupportFragmentManager());
            }
        });

        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // resultLauncher is inherited. Launching through it lets the opened screen send a
                // result back, unlike a plain startActivity.
                resultLauncher.launch(new Intent(AlertActivity.this, aClass).putExtras(viewModel.mBundle.get()));
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(AlertViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setNavigationOnClickListener(this);

        binding.rlAlert.setLayoutManager(new LinearLayoutManager(this));
        binding.rlAlert.setAdapter(viewModel.setAdapter());

        observe();
    }
}

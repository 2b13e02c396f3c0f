/*
 * Lists notifications in a vertical RecyclerView with an adapter from NotifyViewModel, and closes
 * on the toolbar's back arrow. The adapter is attached before getNotify is called, so whatever
 * that call loads already has a list to appear in. initialComponent relies on initDataBinding
 * having set the view model and binding.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityNotifyBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.NotifyViewModel;

public class NotifyActivity extends BaseActivity implements View.OnClickListener {

    private NotifyViewModel viewModel;
    private ActivityNotifyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only id -1 finishes; any other view id falls through to default and does nothing, so the
        // toolbar's navigation view must report that id for back to work.
        switch (v.getId()){
            case -1://靠近左邊的返回符號
                finish();
                break;
            default:
                break;
        }
    }

    private void onObserve(){

    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(NotifyViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notify);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.rvNotify.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNotify.setAdapter(viewModel.setAdapter());
        binding.toolbar.setNavigationOnClickListener(this);
        viewModel.getNotify();
    }
}

/*
 * Lists the authorizations of the target passed in the "TargetList.Target" extra and opens other
 * screens on request. initialComponent gives the view model the target, attaches its adapter to
 * the list and fetches the list. onRestart fetches again, so changes made on a screen opened from
 * here show up on return. The toolbar menu item calls authSetting(0), and whatever class the view
 * model posts to startActivity is launched with its bundle while this screen stays open.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityAuthManageBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AuthManageViewModel;

public class AuthManageActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    private ActivityAuthManageBinding binding;
    private AuthManageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.onGetAuthorityList();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.ivUserAuth:
                viewModel.authSetting(0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void observe() {
        //開啟Activity
        viewModel.startActivity.observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // FLAG_ACTIVITY_FORWARD_RESULT sends any result the launched screen sets to the
                // activity that started this one, not to this one.
                startActivity(new Intent(AuthManageActivity.this, aClass)
                        .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        .putExtras(viewModel.mBundle.get()));
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(AuthManageViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_manage);
        binding.setViewModel(viewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initialComponent() {
        viewModel.setData(getIntent().getSerializableExtra("TargetList.Target"));
        binding.rvAuthList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuthList.setAdapter(viewModel.setAdapter());
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        viewModel.onGetAuthorityList();
        observe();
    }
}

/*
 * Lists targets and filters them as the user types in the search box, with loading and filtering
 * handled by TargetListViewModel. The initial list comes from the "targetList" extra, which
 * initDataBinding stores directly in the view model. onStart asks for a fresh list each time the
 * screen starts, and onDestroy closes the view model's connection. listStatus decides whether the
 * list or an empty-state image is shown. Screens that the view model posts through startActivity
 * are opened with its bundle as extras.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.contract.BaseVCallback;
import com.pelnolin.home2s.databinding.ActivityTargetListBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TargetListViewModel;

import java.util.ArrayList;

/**
 * @Decs: 訪客列表 : 選擇訪客 、 搜索訪客
 */
public class TargetListActivity extends BaseActivity implements BaseVCallback {

    /*===============生命週期===============*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*每次回到畫面時重新取得訪客列表*/
    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onGetTargetList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFirst = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model's connection is closed only here, so stopping and restarting the screen
        // leaves it open.
        viewModel.tutkCloseConnect();
    }

    /*===============物件宣告區===============*/
    private TargetListViewModel viewModel;
    private ActivityTargetListBinding binding;
    private boolean isFirst = true;

    /*===============observe===============*/

    private void observe() {
        viewModel.listStatus.observe(this, data -> {
            // Every status first calls isVisible(false). Status 0 turns it back to true. Statuses
            // 1 and 2 leave it false and set one of two empty-state images. Any other value leaves
            // it false and keeps the current image.
            viewModel.isVisible(false);
            switch (data) {
                case 0:
                    viewModel.isVisible(true);
                    break;
                case 1:
                    binding.iv.setImageDrawable(ContextCompat.getDrawable(TargetListActivity.this, R.drawable.ic_target_null));
                    break;
                case 2:
                    binding.iv.setImageDrawable(ContextCompat.getDrawable(TargetListActivity.this, R.drawable.ic_target_result_null));
                    break;
            }
        });
        viewModel.runnableUI.observe(this, this::runUiThread);
        viewModel.bottomTitle.observe(this, data -> showBottomDialog(data, getSupportFragmentManager()));
        viewModel.hmDialog.observe(this, this::showAlertDialog);
        viewModel.startActivity.observe(this, cls -> {
            startActivity(new Intent(TargetListActivity.this, cls).putExtras(viewModel.mBundle.get()));
        });

    }


    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(TargetListViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_target_list);
        binding.setViewModel(viewModel);
        // Unchecked raw cast of the extra; the value is null when the launcher sent no
        // "targetList".
        viewModel.targetList = (ArrayList) getIntent().getSerializableExtra("targetList");
    }

    @Override
    public void initialComponent() {
        binding.rvTargetList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTargetList.setAdapter(viewModel.setAdapter());
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke using the full current text, so clearing the box
                // passes an empty string.
                viewModel.notifyData(newText);
                return false;
            }
        });
        observe();
    }
}

/*
 * Shows a list whose adapter comes from the view model, and opens the custom alert dialog whenever
 * the view model posts a message map to hmDialog. One click listener serves both the toolbar
 * navigation and the dialog. A view without an id closes the screen, while the dialog's
 * txtDefinite button starts the Intent built by onCallPhone. Clicks from any other view do
 * nothing.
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
import com.pelnolin.home2s.databinding.ActivityConsumerHotlineBinding;
import com.pelnolin.home2s.mvvm.view.custom.AlertDialog;
import com.pelnolin.home2s.mvvm.viewmodel.activity.ConsumerHotlineViewModel;

import java.util.HashMap;

public class ConsumerHotlineActivity extends BaseActivity implements View.OnClickListener, AlertDialog.OnDefiniteClickListener {

    private ConsumerHotlineViewModel viewModel;
    private ActivityConsumerHotlineBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == View.NO_ID) {
            finish();
        } else if (v.getId() == R.id.txtDefinite) {
            startActivity(viewModel.onCallPhone());
        }
    }

    /**
     * 顯示自定義AlertDialog
     */
    private void onObserve() {
        //觀察Dialog訊息變化
        viewModel.hmDialog.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> s) {
                showAlertDialog(s);
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(ConsumerHotlineViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumer_hotline);
        binding.setViewmodel(viewModel);
    }

    @Override
    public void initialComponent() {
        binding.rvHotline.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHotline.setAdapter(viewModel.setAdapter());
        binding.toolbar.setNavigationOnClickListener(this);
        // This routes the dialog's clicks to onClick above, which is how the txtDefinite button
        // reaches it.
        setAlertDialogOnClick(this);
        onObserve();
    }
}

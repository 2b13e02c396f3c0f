/*
 * Shows the infrared command buttons of one sensor device in a two-column grid. initDataBinding
 * creates the view model and binding and reads the "Sensor" extra. initialComponent then uses all
 * three to set the toolbar title, attach the view model's adapter, pass in the sensor and start
 * observing. The edit menu item opens IRControllerEditActivity with the same sensor and the view
 * model's current order list. A true value on the view model's finish signal closes the screen and
 * returns a failure message as its result.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityIrControllerBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerViewModel;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.utils.GridSpacingItemDecoration;

public class IRControllerActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {
    private ActivityIrControllerBinding binding;
    private IRControllerViewModel viewModel;
    private SensorDevice sensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the edit item is handled here; any other menu item falls through to the default
        // options handling.
        if (item.getItemId() == R.id.ivEdit) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Sensor", sensor);
            // The orders are read at click time, so the edit screen gets whatever list the view
            // model holds at that moment.
            bundle.putStringArrayList("Orders", viewModel.getOrders());
            startActivity(new Intent(this, IRControllerEditActivity.class).putExtras(bundle));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // This listener is bound only to the toolbar navigation button, so the back arrow closes
        // the screen.
        finish();
    }

    /**
     * 監聽器
     */
    private void observe() {
        viewModel.runnableUI.observe(this, runnable -> runUiThread(runnable));
        viewModel.bottomTitle.observe(this, title -> showBottomDialog(title, getSupportFragmentManager()));
        viewModel.finish.observe(this, aBoolean -> {
            // A false value leaves the screen open.
            if (aBoolean) {
                // The message goes into the launching intent and is returned with RESULT_OK. The
                // caller gets an OK code even for this failure and must read the "result" extra to
                // tell it apart.
                getIntent().putExtra("result", "連線失敗，請重新嘗試");
                setResult(RESULT_OK, getIntent());
                IRControllerActivity.this.finish();
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(IRControllerViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ir_controller);
        binding.setViewModel(viewModel);
        sensor = (SensorDevice) getIntent().getSerializableExtra("Sensor");
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        // An empty name falls back to the sensor id, so a name of "" and an id of "A1" give the
        // title "A1".
        if (!sensor.name.equals(""))
            binding.toolbar.setTitle(sensor.name);
        else
            binding.toolbar.setTitle(sensor.id);
        binding.rvIrController.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        binding.rvIrController.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rvIrController.setAdapter(viewModel.setAdapter());
        viewModel.setData(sensor);
        observe();
    }
}

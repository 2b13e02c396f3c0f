/*
 * Lets the user link a device, whose kind comes from the "Type" extra, to one camera from the
 * "IPCams" list, or unlink it. initDataBinding hands the device id, the current camera id, the
 * type and the camera list to DevicesViewModel. initialComponent wires the toolbar, the link
 * switch and a two-column camera grid. The switch state lives in the view model's isSwitch and the
 * picked grid position in its select, where -1 means nothing is picked; together they set the
 * confirm icon and the confirm action. A true finish signal returns RESULT_OK with a completion
 * message.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityLinkDevicesBinding;
import com.pelnolin.home2s.mvvm.viewmodel.activity.DevicesViewModel;
import com.pelnolin.home2s.tutk.item.CameraInfo;
import com.pelnolin.home2s.utils.GridSpacingItemDecoration;

import java.util.ArrayList;

public class LinkDevicesActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, Toolbar.OnMenuItemClickListener {
    private ActivityLinkDevicesBinding binding;
    private DevicesViewModel viewModel;
    private String id, ipCamID;
    private int type;
    private ArrayList<CameraInfo> cameras = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.ivDefinite) {
            // With the switch on and a camera picked, confirm saves the link; with the switch off
            // and nothing picked, it removes the link. Any other mix, such as on with select -1,
            // does nothing, yet the click is still consumed.
            if (viewModel.isSwitch.get() && viewModel.select.getValue() != -1) {
                viewModel.saveIPCamInfo();
            } else if (!viewModel.isSwitch.get() && viewModel.select.getValue() == -1) {
                viewModel.removePcamInfo();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch state is stored before switchStatus runs, so that call sees the new value.
        viewModel.isSwitch.set(isChecked);
        viewModel.switchStatus();
        // Turning the switch off shows the solid tick, marking confirm as usable for unlinking;
        // turning it on leaves the icon as it was.
        if (!viewModel.isSwitch.get())
            binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_black));
    }

    private void setText() {
        // Only types 0 and 1 set texts; any other type keeps the layout's own text.
        switch (type) {
            case 0:
                binding.txtTitle.setText(getString(R.string.link_device_title_yalelocker));
                binding.txtContent.setText(getString(R.string.link_device_content_yalelocker));
                binding.txtLink.setText(getString(R.string.link_device_link_yalelocker));
                break;
            case 1:
                binding.txtTitle.setText(getString(R.string.link_device_title_wrl205));
                binding.txtContent.setText(getString(R.string.link_device_content_wrl205));
                binding.txtLink.setText(getString(R.string.link_device_link_wrl205));
                break;
        }
    }

    /**
     * 監聽器
     */
    private void observe() {
        viewModel.select.observe(this, selPosition -> {
            // The tick is solid only when the switch is on and a camera is picked: on with
            // position 3 gives the solid tick, while on with -1 or switch off gives the ghost
            // tick.
            if (viewModel.isSwitch.get() && selPosition != -1)
                binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_black));
            else
                binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_ghost));
        });
        viewModel.finish.observe(this, aBoolean -> {
            if (aBoolean) {
                getIntent().putExtra("result", "編輯完成");
                setResult(RESULT_OK, getIntent());
                LinkDevicesActivity.this.finish();
            }
        });
    }

    @Override
    public void initDataBinding() {
        viewModel = ViewModelProviders.of(this).get(DevicesViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link_devices);
        binding.setViewModel(viewModel);
        // A missing "Type" extra gives 0, which picks the first text set in setText.
        type = getIntent().getIntExtra("Type", 0);
        id = getIntent().getStringExtra("ID");
        ipCamID = getIntent().getStringExtra("IPCamID");
        // This is an unchecked cast of the serialized extra, so the list must hold CameraInfo
        // items or a later read fails.
        cameras = (ArrayList<CameraInfo>) getIntent().getSerializableExtra("IPCams");
        viewModel.setData(id, type, ipCamID, cameras);
    }

    @Override
    public void initialComponent() {
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this);
        // The screen starts with the ghost tick because nothing can be confirmed until the user
        // picks a camera or changes the switch.
        binding.toolbar.getMenu().findItem(R.id.ivDefinite).setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_tick_ghost));
        binding.swLink.setOnCheckedChangeListener(this);
        binding.rvDevices.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        binding.rvDevices.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.rvDevices.setAdapter(viewModel.setAdapter());
        setText();
        observe();
    }
}

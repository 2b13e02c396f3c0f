/*
 * Shows the loop sensor devices in a four-column grid divided into header sections, one per zone.
 * initialComponent takes the item adapter from LoopViewModel and computes where each zone's block
 * of items starts. It then wraps the adapter in SectionedGridRecyclerViewAdapter and hands that
 * wrapper back to the view model. getZoneName picks each header's text from the user's zone list
 * or from the area_list resource.
 */
package com.pelnolin.home2s.mvvm.view.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseActivity;
import com.pelnolin.home2s.databinding.ActivityLoopBinding;
import com.pelnolin.home2s.mvvm.view.adapter.SectionedGridRecyclerViewAdapter;
import com.pelnolin.home2s.mvvm.viewmodel.activity.LoopViewModel;
import com.pelnolin.home2s.tutk.item.ShareData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoopActivity extends BaseActivity {

    private final String TAG = this.getClass().getSimpleName();


    private LoopViewModel mViewModel;
    private ActivityLoopBinding mBinding;
    private final int COLUMNS = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initDataBinding() {
        mViewModel = ViewModelProviders.of(this).get(LoopViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_loop);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void initialComponent() {
        //配置顯示布局

        mBinding.rvLoopList.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        RecyclerView.Adapter baseAdapter = mViewModel.setAdapter();

        //根據不同的房間設置RecyclerView的帶標頭Menu
        List<SectionedGridRecyclerViewAdapter.Section> sections = new ArrayList<>();

        // Each section starts at the total item count of the zones before it, so zones of sizes 3
        // and 5 give starts 0 and 3. The order follows the map's iteration order, which has to
        // match the base adapter's item order for headers to land correctly.
        int firstPosition = 0;
        for(Map.Entry <ShareData.ZoneIndex, ? extends ArrayList<?>> item: ShareData.getLoopSensorDevicesList().entrySet()) {
            Log.v(TAG, "==LoopViewModel firstPosition is " + firstPosition + " Zone name is " +  item.getKey().name() );
            sections.add(new SectionedGridRecyclerViewAdapter.Section(firstPosition, getZoneName(item.getKey())));
            firstPosition += item.getValue().size();
        }

        // A correctly sized array lets toArray fill it directly instead of allocating another.
        SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
        SectionedGridRecyclerViewAdapter mSectionedAdapter = new
                SectionedGridRecyclerViewAdapter(this, R.layout.adapter_linear_textview,R.id.txtBar, mBinding.rvLoopList, baseAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));

        mBinding.rvLoopList.setAdapter(mSectionedAdapter);
// RecyclerView 优化
        mBinding.rvLoopList.setHasFixedSize(true);

        // The view model receives the wrapper that includes the headers, not only the base adapter
        // it created.
        mViewModel.setHeaderAdapter(mSectionedAdapter);


    }

    /**
     * Returns the user's name for the zone at its enum ordinal, the area_list entry at that
     * ordinal when the name is empty, or the last area_list entry when the ordinal is past the end
     * of the zone list; for example, a zone list of size 2 and ordinal 2 gives the last resource
     * entry.
     */
    private String getZoneName(ShareData.ZoneIndex zoneIndex) {
        final String strArrayTemp[] = getResources().getStringArray(R.array.area_list);
        ArrayList<String> zoneName = ShareData.getZoneList();

         if(zoneIndex.ordinal() >= zoneName.size()) {
             //enum Index的值超出了个数
             return strArrayTemp[strArrayTemp.length -1];
         }

         String roomName = zoneName.get(zoneIndex.ordinal());
         return roomName.isEmpty() ? strArrayTemp[zoneIndex.ordinal()] : roomName;
    }







}

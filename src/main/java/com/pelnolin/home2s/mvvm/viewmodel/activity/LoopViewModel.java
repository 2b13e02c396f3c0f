/*
 * Backs a list of sensors grouped by zone. setAdapter builds a SimpleAdapter over the
 * zone-to-sensors map from ShareData, and setHeaderAdapter receives the sectioned wrapper that
 * draws the zone headers. updateAdapter rereads the map and refreshes both the headers and the
 * items. onRefresh shows the loading indicator for one second and then runs updateAdapter.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.view.adapter.SectionedGridRecyclerViewAdapter;
import com.pelnolin.home2s.mvvm.view.adapter.SimpleAdapter;
import com.pelnolin.home2s.tutk.item.SensorDevice;
import com.pelnolin.home2s.tutk.item.ShareData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LoopViewModel extends BaseViewModel {

    /**
     * Delay in milliseconds before onRefresh hides the indicator and reloads the list.
     */
    private final int TIMMER_SCROLL_BAR = 1000;

    private final String TAG = getClass().getSimpleName();

    public ObservableBoolean mShowRootList;

    private SectionedGridRecyclerViewAdapter mSectionedAdapter;

    private SimpleAdapter mAdapter;

    public LoopViewModel(Application application) {
        super(application);

        mShowRootList = new ObservableBoolean(true);
    }

    public RecyclerView.Adapter setAdapter() {
        mAdapter = new SimpleAdapter(mContext, ShareData.getLoopSensorDevicesList());
        return mAdapter;
    }

    public void setHeaderAdapter(SectionedGridRecyclerViewAdapter sectionedAdapter) {
        mSectionedAdapter = sectionedAdapter;
    }

    /**
     * Each zone becomes a section that starts at the running item count, so zone sizes 3, 2 and 4
     * give sections at 0, 3 and 5. TreeMap iteration follows ZoneIndex order, so the section order
     * is stable.
     */
    public void updateHeaders(TreeMap<ShareData.ZoneIndex, ArrayList<SensorDevice>> showSensors) {
        if (mSectionedAdapter != null) {
            int firstPosition = 0;

            List<SectionedGridRecyclerViewAdapter.Section> sections =
                new ArrayList<>();

            for (Map.Entry<ShareData.ZoneIndex, ArrayList<SensorDevice>> entry : showSensors.entrySet()) {
                Log.v(TAG, "==updateHeaders firstPosition is " + firstPosition + " Zone name is " + entry.getKey().name());
                sections.add(new SectionedGridRecyclerViewAdapter.Section(firstPosition, getZoneName(entry.getKey())));
                firstPosition += entry.getValue().size();
            }

            // The correctly sized array lets toArray fill it in place and return it.
            SectionedGridRecyclerViewAdapter.Section[] dummy = new SectionedGridRecyclerViewAdapter.Section[sections.size()];
            mSectionedAdapter.setSections(sections.toArray(dummy));

        } else {
            Log.v(TAG, "==updateHeaders mSectionedAdapter is null");
        }
    }

    /**
     * A zone name set in ShareData takes priority. An empty one falls back to the area_list
     * resource entry at the same ordinal, so both lists must cover every ZoneIndex.
     */
    private String getZoneName(ShareData.ZoneIndex index) {
        String[] zoneList = mContext.getResources().getStringArray(R.array.area_list);
        String zoneName = ShareData.getZoneList().get(index.ordinal());

        if (zoneName.isEmpty()) {
            zoneName = zoneList[index.ordinal()];
        }

        return zoneName;
    }

    public void updateAdapter() {
        TreeMap<ShareData.ZoneIndex, ArrayList<SensorDevice>> map = ShareData.getLoopSensorDevicesList();

        // Without a header adapter only the items are refreshed, since updateHeaders then just
        // logs; without mAdapter only the headers are refreshed.
        updateHeaders(map);
        if (mAdapter != null) {
            mAdapter.updateAdapter(map);
        }
    }

    @Override
    public void initialComponent() {
        isLoading.set(false);
    }

    // Show SwipeRefresh
    public void onRefresh() {
        Log.v(TAG, "==onRefresh");
        isLoading.set(true);

        // new Handler() binds to the calling thread's Looper, so onRefresh must be called from a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();

        final Runnable r = new Runnable() {
            @Override
            public void run() {
                isLoading.set(false);
                updateAdapter();
            }
        };
        handler.postDelayed(r, TIMMER_SCROLL_BAR);
    }
}

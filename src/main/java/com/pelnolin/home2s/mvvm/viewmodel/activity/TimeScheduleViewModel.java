/*
 * Keeps the reminder list for a time-schedule screen. setAdapter opens the preference store,
 * builds the adapter and loads the stored alarm clocks. Tapping an item or adding one puts an
 * "Order" value in the shared bundle and asks the view to open AlarmClockActivity. setAdapter must
 * run before getAlarmClock or addAlarmClock, because it creates the store, list type and adapter
 * they use.
 */
package com.pelnolin.home2s.mvvm.viewmodel.activity;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.AlarmClock;
import com.pelnolin.home2s.mvvm.view.activity.AlarmClockActivity;
import com.pelnolin.home2s.mvvm.view.adapter.TimeScheduleAdapter;
import com.pelnolin.home2s.utils.SPUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TimeScheduleViewModel extends BaseViewModel implements TimeScheduleAdapter.OnItemClickListener {
    /**
     * Holds only what getAlarmClock last read, so the limit check in addAlarmClock sees an empty
     * list until stored data has been loaded.
     */
    private ArrayList<AlarmClock> alarmClocks = new ArrayList<>();
    private SPUtil spUtil;
    private Type type;
    private TimeScheduleAdapter adapter;

    public TimeScheduleViewModel(Application application) {
        super(application);
    }

    @Override
    public void onItemClick(View v, int Order) {
        bundle.putInt("Order", Order);
        mBundle.set(bundle);
        startActivity.setValue(AlarmClockActivity.class);
    }

    public RecyclerView.Adapter setAdapter(Context context){
        spUtil = new SPUtil(context,SPUtil.FILE_NAME_TIME_SCHEDULE);
        // The anonymous subclass keeps the generic element type, so the stored JSON can be read
        // back as a list of AlarmClock.
        type = new TypeToken<ArrayList<AlarmClock>>() {
        }.getType();

        adapter = new TimeScheduleAdapter();
        adapter.setClickListener(this);
        getAlarmClock();
        return adapter;
    }

    public void addAlarmClock() {
        if (alarmClocks.size() < 3) {
            // -1 marks a new entry, unlike the item position that onItemClick passes; for example,
            // with two stored clocks this path still opens the editor.
            bundle.putInt("Order", -1);
            mBundle.set(bundle);
            startActivity.setValue(AlarmClockActivity.class);
        } else {
            bottomTitle.setValue("已達三筆提醒上限");
        }
    }

    /**
     * When nothing is stored, the list and adapter keep their current contents; otherwise the
     * stored list replaces the held one and is handed to the adapter.
     */
    public void getAlarmClock(){
        if (spUtil.getEntity("alarmClocks", type) != null) {
            alarmClocks.clear();
            alarmClocks = (ArrayList<AlarmClock>) spUtil.getEntity("alarmClocks", type);
            adapter.setAlarmClockData(alarmClocks);
        }
    }

    @Override
    public void initialComponent() {
        isLoading.set(true);
    }
}

/*
 * Loads the event signal list for one user and target over a date window and feeds it to a shared
 * list adapter, toggling the loading and empty-state flags. init must run first because it stores
 * the ids, the repository and the two calendars that getDate and getDateRagne read. setAdapter
 * must run before any fetch because the response callback writes into the adapter. The date picker
 * is opened through isDatePicker, and its selectable range is limited to the same window used for
 * the default fetch.
 */
package com.pelnolin.home2s.mvvm.viewmodel.fragment;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.pelnolin.home2s.base.BaseViewModel;
import com.pelnolin.home2s.mvvm.modlel.entity.Signal;
import com.pelnolin.home2s.mvvm.modlel.repository.EventLogRepository;
import com.pelnolin.home2s.mvvm.view.adapter.EventLogAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

public class EventLogFViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> isDatePicker = new MutableLiveData<>(false);
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    private EventLogAdapter adapter;
    private EventLogRepository repository;
    private String username;
    private String targetId;
    private Calendar calendarNow, calendarBefore;

    public EventLogFViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(String username, String targetID, Context context) {
        this.username = username;
        this.targetId = targetID;
        repository = EventLogRepository.getInstance(context);
        calendarNow = Calendar.getInstance();
        calendarBefore = Calendar.getInstance();
        calendarBefore.setTime(calendarNow.getTime());
        // The window runs from three months before now up to now; Calendar.add clamps the day, so
        // a day past the earlier month's end becomes that month's last day.
        calendarBefore.add(Calendar.MONTH, -3);
    }

    public void onGetSignal(String firstDate, String lastDate) {
        isVisible.set(false);
        isLoading.set(true);
        // Each call attaches a new permanent observer to the repository's LiveData; the callback
        // clears loading, replaces the adapter data with the body, and shows the empty state when
        // no body arrived.
        repository.onGetSignal(username, firstDate, lastDate, targetId).observeForever(new Observer<Response<ArrayList<Signal>>>() {
            @Override
            public void onChanged(Response<ArrayList<Signal>> response) {
                isLoading.set(false);
                adapter.setData(response.body());
                adapter.notifyDataSetChanged();
                if (response.body() == null) isVisible.set(true);
            }
        });
    }

    public void onDatePicker() {
        // Only raises the flag while it is false, so repeated taps do not re-emit true to
        // observers.
        if (!isDatePicker.getValue()) isDatePicker.setValue(true);
    }

    public RecyclerView.Adapter setAdapter() {
        adapter = EventLogAdapter.getInstance();
        return adapter;
    }

    /**
     * Combines a lower bound at calendarBefore and an upper bound at calendarNow with allOf, so
     * the picker accepts only days that both validators pass.
     */
    public CalendarConstraints getDate() {
        CalendarConstraints.DateValidator minDate = DateValidatorPointForward.from(calendarBefore.getTimeInMillis());
        CalendarConstraints.DateValidator maxDate = DateValidatorPointBackward.before(calendarNow.getTimeInMillis());
        ArrayList<CalendarConstraints.DateValidator> datas = new ArrayList<>();
        datas.add(minDate);
        datas.add(maxDate);
        CalendarConstraints.DateValidator validator = CompositeDateValidator.allOf(datas);
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setValidator(validator);
        return builder.build();
    }

    /**
     * Formats both ends as yyyy/MM/dd strings and fetches the whole default three-month window.
     */
    public void getDateRagne() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String bForm = simpleDateFormat.format(new Date(calendarBefore.getTimeInMillis()));
        String aForm = simpleDateFormat.format(new Date(calendarNow.getTimeInMillis()));
        onGetSignal(bForm, aForm);
    }

    @Override
    public void initialComponent() {
        isLoading.set(false);
    }
}

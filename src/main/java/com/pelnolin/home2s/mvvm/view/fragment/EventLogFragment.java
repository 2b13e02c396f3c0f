/*
 * Shows an event log list for the current target and lets the user narrow it to a date range. The
 * host passes the username and the shared target LiveData through setDatas, which must happen
 * before initialComponent, because that method reads the target id and observes the LiveData.
 * initDataBinding fetches the activity-scoped view model first. initialComponent then initializes
 * it, attaches its adapter with a sticky-header decoration, starts the observers and builds the
 * date range picker. The view model's isDatePicker flag opens the picker, both dialog buttons
 * reset it, and a confirmed range goes back to the view model as formatted start and end dates.
 */
package com.pelnolin.home2s.mvvm.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.base.BaseFragment;
import com.pelnolin.home2s.databinding.FragmentEventLogBinding;
import com.pelnolin.home2s.mvvm.modlel.entity.TargetMutableData;
import com.pelnolin.home2s.mvvm.view.custom.HeaderItemDecoration;
import com.pelnolin.home2s.mvvm.view.custom.StickyListener;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.EventLogFViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventLogFragment extends BaseFragment implements
        MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>, View.OnClickListener {

    public static EventLogFragment instance;

    /**
     * Lazily creates one shared instance, so data set through setDatas stays on that object for
     * every later caller.
     */
    public static EventLogFragment getInstance() {
        if (instance == null) {
            instance = new EventLogFragment();
        }
        return instance;
    }

    private FragmentEventLogBinding binding;
    private EventLogFViewModel viewModel;
    private MaterialDatePicker<Pair<Long, Long>> materialDatePicker;
    private String username;
    public MutableLiveData<TargetMutableData> targetData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getContext().getTheme().applyStyle(R.style.AppTheme, true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_log, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPositiveButtonClick(Pair<Long, Long> selection) {
        // Both ends of the selection are epoch milliseconds and are formatted in the device's
        // default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String startDate = dateFormat.format(new Date(selection.first));
        String endDate = dateFormat.format(new Date(selection.second));
        viewModel.isDatePicker.setValue(false);
        viewModel.onGetSignal(startDate, endDate);
        // In a yyyy/MM/dd string, characters 5 to 9 are the MM/dd part, so the button shows
        // month/day - month/day without the years.
        binding.fbtnDataPicker.setText(startDate.substring(5, 10) + " - " + endDate.substring(5, 10));
    }

    @Override
    public void onClick(View view) {
        // Registered as the picker's negative button listener, so cancelling only clears the
        // open-picker flag and requests no new data.
        viewModel.isDatePicker.setValue(false);
    }

    public void setDatas(String username, MutableLiveData<TargetMutableData> targetData) {
        this.targetData = targetData;
        this.username = username;
    }

    private void observe() {
        viewModel.isDatePicker.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDatePicker) {
                if (isDatePicker) {
                    // Relies on initDatePicker having already built the picker; false values are
                    // ignored.
                    materialDatePicker.show(getChildFragmentManager(), "date picker");
                }
            }
        });

        targetData.observe(this, new Observer<TargetMutableData>() {
            @Override
            public void onChanged(TargetMutableData targetMutableData) {

                // Without event log authority the log area is hidden and the warning is shown,
                // otherwise the reverse, re-evaluated on every target update.
                if (!targetMutableData.getTargetInfo().getUserAuthority().isEventLog()) {
                    binding.cLayoutLog.setVisibility(View.GONE);
                    binding.cLayoutWarn.setVisibility(View.VISIBLE);
                } else {
                    binding.cLayoutLog.setVisibility(View.VISIBLE);
                    binding.cLayoutWarn.setVisibility(View.GONE);
                }
            }
        });

    }

    public void initDatePicker() {
        // The allowed dates come from the view model, so viewModel must already exist when this
        // runs.
        materialDatePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("日期搜尋")
                .setCalendarConstraints(viewModel.getDate())
                .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
                .build();

        // This fragment handles both buttons: positive reloads with the chosen range, negative
        // only resets the flag.
        materialDatePicker.addOnPositiveButtonClickListener(this);
        materialDatePicker.addOnNegativeButtonClickListener(this);
    }

    @Override
    public void initDataBinding() {
        // Scoped to the activity, so the same view model instance is shared within that activity
        // and outlives this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(EventLogFViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    public void initialComponent() {
        // Needs setDatas to have been called and the target LiveData to hold a value, otherwise
        // this throws.
        viewModel.init(username, targetData.getValue().getTargetInfo().getTargetId(), getContext());

        binding.rvLogList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvLogList.setAdapter(viewModel.setAdapter());
        // The adapter returned by setAdapter must implement StickyListener, or this cast throws
        // ClassCastException.
        HeaderItemDecoration mItemDecoration = new HeaderItemDecoration(((StickyListener) binding.rvLogList.getAdapter()));
        binding.rvLogList.addItemDecoration(mItemDecoration);
        observe();
        initDatePicker();
        viewModel.getDateRagne();
    }
}

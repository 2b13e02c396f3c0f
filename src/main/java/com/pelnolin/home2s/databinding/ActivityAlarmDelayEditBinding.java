/*
 * Declares the typed handles for the alarm delay edit screen: nine non-null views from
 * R.layout.activity_alarm_delay_edit and a bindable AlarmDelayEditViewModel, with setViewModel
 * left to a subclass. Every inflate and bind factory resolves through ViewDataBinding against that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmDelayEditViewModel;

public abstract class ActivityAlarmDelayEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaCheckBox;

  @NonNull
  public final CheckBox firstZoneEnableDelayCheckBox;

  @NonNull
  public final CheckBox forthZoneEnableDelayCheckBox;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final CheckBox secondZoneEnableDelayCheckBox;

  @NonNull
  public final CheckBox thirdZoneEnableDelayCheckBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Filled in by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * before any model is set.
   */
  @Bindable
  protected AlarmDelayEditViewModel mViewModel;

  protected ActivityAlarmDelayEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaCheckBox, CheckBox firstZoneEnableDelayCheckBox,
      CheckBox forthZoneEnableDelayCheckBox, RecyclerView rvDevices,
      CheckBox secondZoneEnableDelayCheckBox, CheckBox thirdZoneEnableDelayCheckBox,
      Toolbar toolbar, TextView txtContent, TextView txtTitle) {
    // ActivityAlarmDelayEditBindingImpl passes 0 here, since it observes nothing on the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCheckBox = areaCheckBox;
    this.firstZoneEnableDelayCheckBox = firstZoneEnableDelayCheckBox;
    this.forthZoneEnableDelayCheckBox = forthZoneEnableDelayCheckBox;
    this.rvDevices = rvDevices;
    this.secondZoneEnableDelayCheckBox = secondZoneEnableDelayCheckBox;
    this.thirdZoneEnableDelayCheckBox = thirdZoneEnableDelayCheckBox;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  /**
   * In ActivityAlarmDelayEditBindingImpl this only stores the model and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable AlarmDelayEditViewModel viewModel);

  @Nullable
  public AlarmDelayEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlarmDelayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true it is the view the layout is
    // added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDelayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmDelayEditBinding>inflateInternal(inflater, R.layout.activity_alarm_delay_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmDelayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDelayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmDelayEditBinding>inflateInternal(inflater, R.layout.activity_alarm_delay_edit, null, false, component);
  }

  @NonNull
  public static ActivityAlarmDelayEditBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmDelayEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmDelayEditBinding)bind(component, view, R.layout.activity_alarm_delay_edit);
  }
}

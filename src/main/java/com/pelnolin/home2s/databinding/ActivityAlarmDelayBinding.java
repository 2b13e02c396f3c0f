/*
 * Declares the typed handles for the alarm delay screen: ten non-null views from
 * R.layout.activity_alarm_delay and a bindable AlarmDelayViewModel, with setViewModel left to a
 * subclass. The static inflate and bind factories all resolve through ViewDataBinding against that
 * one layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
import com.pelnolin.home2s.mvvm.view.custom.TimeCard;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmDelayViewModel;

public abstract class ActivityAlarmDelayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaCheckBox;

  @NonNull
  public final CheckBox firstZoneEnableDelayCheckBox;

  @NonNull
  public final CheckBox forthZoneEnableDelayCheckBox;

  @NonNull
  public final RecyclerView rvDevicesList;

  @NonNull
  public final CheckBox secondZoneEnableDelayCheckBox;

  @NonNull
  public final TimeCard tcIn;

  @NonNull
  public final TimeCard tcOut;

  @NonNull
  public final CheckBox thirdZoneEnableDelayCheckBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAlarmDelay;

  /**
   * Holds the model last passed to the subclass's setViewModel. getViewModel returns it as is, and
   * it is null until one is set.
   */
  @Bindable
  protected AlarmDelayViewModel mViewModel;

  protected ActivityAlarmDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaCheckBox, CheckBox firstZoneEnableDelayCheckBox,
      CheckBox forthZoneEnableDelayCheckBox, RecyclerView rvDevicesList,
      CheckBox secondZoneEnableDelayCheckBox, TimeCard tcIn, TimeCard tcOut,
      CheckBox thirdZoneEnableDelayCheckBox, Toolbar toolbar, TextView txtAlarmDelay) {
    // _localFieldCount is how many observables the subclass tracks. ActivityAlarmDelayBindingImpl
    // passes 1, for the view model's loading flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCheckBox = areaCheckBox;
    this.firstZoneEnableDelayCheckBox = firstZoneEnableDelayCheckBox;
    this.forthZoneEnableDelayCheckBox = forthZoneEnableDelayCheckBox;
    this.rvDevicesList = rvDevicesList;
    this.secondZoneEnableDelayCheckBox = secondZoneEnableDelayCheckBox;
    this.tcIn = tcIn;
    this.tcOut = tcOut;
    this.thirdZoneEnableDelayCheckBox = thirdZoneEnableDelayCheckBox;
    this.toolbar = toolbar;
    this.txtAlarmDelay = txtAlarmDelay;
  }

  /**
   * Each implementation stores the model and decides whether a rebind follows.
   * ActivityAlarmDelayBindingImpl marks a dirty bit and requests one.
   */
  public abstract void setViewModel(@Nullable AlarmDelayViewModel viewModel);

  @Nullable
  public AlarmDelayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. root may be null when
    // nothing is to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmDelayBinding>inflateInternal(inflater, R.layout.activity_alarm_delay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmDelayBinding>inflateInternal(inflater, R.layout.activity_alarm_delay, null, false, component);
  }

  @NonNull
  public static ActivityAlarmDelayBinding bind(@NonNull View view) {
    // Binds to a view already inflated from R.layout.activity_alarm_delay instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmDelayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmDelayBinding)bind(component, view, R.layout.activity_alarm_delay);
  }
}

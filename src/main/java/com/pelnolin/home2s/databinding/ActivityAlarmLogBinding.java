/*
 * Declares the typed handles for the alarm log screen: the RecyclerView and Toolbar from
 * R.layout.activity_alarm_log plus a bindable AlarmLogViewModel, with setViewModel left to a
 * subclass. The inflate and bind factories all resolve through ViewDataBinding against that
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmLogViewModel;

public abstract class ActivityAlarmLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAlarmList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected AlarmLogViewModel mViewModel;

  protected ActivityAlarmLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAlarmList, Toolbar toolbar) {
    // _localFieldCount is the number of observables the subclass will register, passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlarmList = rvAlarmList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AlarmLogViewModel viewModel);

  @Nullable
  public AlarmLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and if attachToRoot is true it receives the inflated
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmLogBinding>inflateInternal(inflater, R.layout.activity_alarm_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmLogBinding>inflateInternal(inflater, R.layout.activity_alarm_log, null, false, component);
  }

  @NonNull
  public static ActivityAlarmLogBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmLogBinding)bind(component, view, R.layout.activity_alarm_log);
  }
}

/*
 * Declares the typed binding for the time schedule layout, holding its add button, recycler view,
 * toolbar and title text view plus a bindable TimeScheduleViewModel. The static inflate and bind
 * factories all resolve to R.layout.activity_time_schedule through ViewDataBinding, and the
 * non-deprecated ones fill in DataBindingUtil's default component before delegating.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TimeScheduleViewModel;

public abstract class ActivityTimeScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTimeScheduleList;

  @NonNull
  public final RecyclerView rvTimeScheduleList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TimeScheduleViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass in this order: button, recycler view,
   * toolbar, title; each must match its parameter type.
   */
  protected ActivityTimeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddTimeScheduleList, RecyclerView rvTimeScheduleList, Toolbar toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTimeScheduleList = btnAddTimeScheduleList;
    this.rvTimeScheduleList = rvTimeScheduleList;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation decides what a new model triggers.
   */
  public abstract void setViewModel(@Nullable TimeScheduleViewModel viewModel);

  @Nullable
  public TimeScheduleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeScheduleBinding>inflateInternal(inflater, R.layout.activity_time_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeScheduleBinding>inflateInternal(inflater, R.layout.activity_time_schedule, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_time_schedule for the cast in the overload below to
   * hold.
   */
  @NonNull
  public static ActivityTimeScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeScheduleBinding)bind(component, view, R.layout.activity_time_schedule);
  }
}

/*
 * Declares the binding type for the activity_sensor_list_edit layout. It exposes the list,
 * toolbar, progress bar and two text views as final fields and holds the bindable
 * SensorListEditViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_sensor_list_edit, which return
 * the subclass that implements setViewModel.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar;
import com.pelnolin.home2s.mvvm.viewmodel.activity.SensorListEditViewModel;

public abstract class ActivitySensorListEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSensors;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The progress bar here is a public field, so callers can reach it directly through the binding.
   */
  @NonNull
  public final TransparentProgressBar transparentProgressBar2;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected SensorListEditViewModel mViewModel;

  /**
   * The view arguments are stored exactly as passed; the subclass supplies them from its mapped
   * bindings array.
   */
  protected ActivitySensorListEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSensors, Toolbar toolbar,
      TransparentProgressBar transparentProgressBar2, TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSensors = rvSensors;
    this.toolbar = toolbar;
    this.transparentProgressBar2 = transparentProgressBar2;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable SensorListEditViewModel viewModel);

  @Nullable
  public SensorListEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySensorListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the application-wide default DataBindingComponent, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorListEditBinding>inflateInternal(inflater, R.layout.activity_sensor_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensorListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySensorListEditBinding>inflateInternal(inflater, R.layout.activity_sensor_list_edit, null, false, component);
  }

  public static ActivitySensorListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensorListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_sensor_list_edit layout for this lookup to
    // return its binding.
    return (ActivitySensorListEditBinding)bind(component, view, R.layout.activity_sensor_list_edit);
  }
}

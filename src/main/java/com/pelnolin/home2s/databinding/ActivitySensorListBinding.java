/*
 * Declares the binding type for the activity_sensor_list layout. It holds the toolbar, title text
 * and sensor RecyclerView as final fields and keeps the bindable SensorListViewModel that a
 * subclass renders. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_sensor_list, which return the subclass instance, so callers get a
 * binding through them.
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.SensorListViewModel;

public abstract class ActivitySensorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSensors;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, null until a model is
   * set.
   */
  @Bindable
  protected SensorListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1.
   */
  protected ActivitySensorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSensors, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSensors = rvSensors;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable SensorListViewModel viewModel);

  @Nullable
  public SensorListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorListBinding>inflateInternal(inflater, R.layout.activity_sensor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivitySensorListBinding>inflateInternal(inflater, R.layout.activity_sensor_list, null, false, component);
  }

  public static ActivitySensorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensorListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_sensor_list layout for this lookup to return
    // its binding.
    return (ActivitySensorListBinding)bind(component, view, R.layout.activity_sensor_list);
  }
}

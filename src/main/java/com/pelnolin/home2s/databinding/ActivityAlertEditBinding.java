/*
 * Typed handles for the zone editor's name field, device list and toolbar, plus the static inflate
 * and bind routes for R.layout.activity_alert_edit. The concrete subclass receives the views
 * already cast, implements setViewModel and keeps etAlertName in step with the view model.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlertEditViewModel;

/**
 * Holds the views of activity_alert_edit and the bound AlertEditViewModel. etAlertName carries
 * the zone name both ways.
 */
public abstract class ActivityAlertEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlertName;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AlertEditViewModel mViewModel;

  /**
   * The views are stored once here and never reassigned; _localFieldCount goes to ViewDataBinding
   * as the number of watched observables.
   */
  protected ActivityAlertEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAlertName, RecyclerView rvDevices, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlertName = etAlertName;
    this.rvDevices = rvDevices;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AlertEditViewModel viewModel);

  @Nullable
  public AlertEditViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAlertEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot chooses whether the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_alert_edit and returns the binding made for that layout,
    // cast to this type.
    return ViewDataBinding.<ActivityAlertEditBinding>inflateInternal(inflater, R.layout.activity_alert_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertEditBinding>inflateInternal(inflater, R.layout.activity_alert_edit, null, false, component);
  }

  public static ActivityAlertEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_alert_edit instead of inflating a new one.
    return (ActivityAlertEditBinding)bind(component, view, R.layout.activity_alert_edit);
  }
}

/*
 * Abstract holder for activity_wrl205_edit. The constructor takes the four views found by the
 * concrete binding and keeps them as public final fields, while mViewModel holds whatever
 * WRL205EditViewModel was last passed to setViewModel. Every static inflate or bind call ends in
 * the library with R.layout.activity_wrl205_edit. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.DeviceCard;
import com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205EditViewModel;

/**
 * Holds typed references to the views of activity_wrl205_edit and its bindable
 * WRL205EditViewModel.
 */
public abstract class ActivityWrl205EditBinding extends ViewDataBinding {
  @NonNull
  public final DeviceCard dcvMainSensor;

  @NonNull
  public final DeviceCard dcvSensor;

  @NonNull
  public final ImageView rvNoLink;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the concrete setViewModel, which also calls notifyPropertyChanged, so
   * listeners on this binding hear each new model.
   */
  @Bindable
  protected WRL205EditViewModel mViewModel;

  protected ActivityWrl205EditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceCard dcvMainSensor, DeviceCard dcvSensor, ImageView rvNoLink, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of watched observables; the concrete binding
    // for this layout passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.dcvMainSensor = dcvMainSensor;
    this.dcvSensor = dcvSensor;
    this.rvNoLink = rvNoLink;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WRL205EditViewModel viewModel);

  @Nullable
  public WRL205EditViewModel getViewModel() {
    // Returns null until setViewModel runs, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityWrl205EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrl205EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrl205EditBinding>inflateInternal(inflater, R.layout.activity_wrl205_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrl205EditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrl205EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityWrl205EditBinding>inflateInternal(inflater, R.layout.activity_wrl205_edit, null, false, component);
  }

  public static ActivityWrl205EditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrl205EditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding registered for
    // R.layout.activity_wrl205_edit from view.
    return (ActivityWrl205EditBinding)bind(component, view, R.layout.activity_wrl205_edit);
  }
}

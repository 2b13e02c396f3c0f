/*
 * Declares the typed binding for the change-name layout, exposing its toolbar and a bindable
 * IRControllerChangeNameViewModel, with static inflate and bind entry points. Each overload
 * without a component passes DataBindingUtil's default component to its counterpart, which
 * inflates or binds R.layout.activity_ircontroller_change_name. A subclass supplies setViewModel.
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

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerChangeNameViewModel;

public abstract class ActivityIrcontrollerChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IRControllerChangeNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the toolbar arrives already
   * located by the subclass's view mapping.
   */
  protected ActivityIrcontrollerChangeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether assigning the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IRControllerChangeNameViewModel viewModel);

  @Nullable
  public IRControllerChangeNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrcontrollerChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrcontrollerChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityIrcontrollerChangeNameBinding>inflateInternal(inflater, R.layout.activity_ircontroller_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrcontrollerChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrcontrollerChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ActivityIrcontrollerChangeNameBinding>inflateInternal(inflater, R.layout.activity_ircontroller_change_name, null, false, component);
  }

  public static ActivityIrcontrollerChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrcontrollerChangeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (ActivityIrcontrollerChangeNameBinding)bind(component, view, R.layout.activity_ircontroller_change_name);
  }
}

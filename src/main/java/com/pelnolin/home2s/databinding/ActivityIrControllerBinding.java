/*
 * Defines the binding type for the IR controller screen. It exposes the button list and the
 * toolbar as final fields, keeps the view model for subclasses to bind, and offers static inflate
 * and bind entry points. Every inflate overload ends in inflateInternal with
 * activity_ir_controller, and every bind overload ends in the base lookup by that layout id, so
 * callers get the subclass that matches the layout. The overloads without a component argument
 * fill in DataBindingUtil's default component.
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerViewModel;

/**
 * Holds the views of activity_ir_controller and the bound IRControllerViewModel.
 */
public abstract class ActivityIrControllerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIrController;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setViewModel writes this field, and getViewModel returns it as it is; it
   * stays null until a model is set.
   */
  @Bindable
  protected IRControllerViewModel mViewModel;

  /**
   * The subclass passes in the views it found by id, so these fields are set once and never
   * change.
   */
  protected ActivityIrControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIrController, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIrController = rvIrController;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable IRControllerViewModel viewModel);

  @Nullable
  public IRControllerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrControllerBinding>inflateInternal(inflater, R.layout.activity_ir_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityIrControllerBinding>inflateInternal(inflater, R.layout.activity_ir_controller, null, false, component);
  }

  public static ActivityIrControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_ir_controller, because the lookup
    // uses that layout id to pick the binding class.
    return (ActivityIrControllerBinding)bind(component, view, R.layout.activity_ir_controller);
  }
}

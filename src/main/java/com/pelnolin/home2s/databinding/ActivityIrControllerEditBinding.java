/*
 * Declares the binding type for the IR controller edit screen. It holds the order list and the
 * toolbar, plus the edit view model that the subclass binds. The static methods create it: the
 * inflate overloads pass activity_ir_controller_edit to inflateInternal, and the bind overloads
 * look up an existing view by that layout id. The short forms add the default component, and the
 * concrete subclass supplies setViewModel and the view updates.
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerEditViewModel;

/**
 * Holds the views of activity_ir_controller_edit and the bound IRControllerEditViewModel.
 */
public abstract class ActivityIrControllerEditBinding extends ViewDataBinding {
  /**
   * Final, and set once by the constructor from the views that the subclass found by id.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; the subclass also reads this field each time it rebinds.
   */
  @Bindable
  protected IRControllerEditViewModel mViewModel;

  protected ActivityIrControllerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IRControllerEditViewModel viewModel);

  @Nullable
  public IRControllerEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrControllerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root supplies layout params, and it receives the view only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrControllerEditBinding>inflateInternal(inflater, R.layout.activity_ir_controller_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrControllerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityIrControllerEditBinding>inflateInternal(inflater, R.layout.activity_ir_controller_edit, null, false, component);
  }

  public static ActivityIrControllerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrControllerEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from activity_ir_controller_edit give this type, because the layout id
    // steers the lookup.
    return (ActivityIrControllerEditBinding)bind(component, view, R.layout.activity_ir_controller_edit);
  }
}

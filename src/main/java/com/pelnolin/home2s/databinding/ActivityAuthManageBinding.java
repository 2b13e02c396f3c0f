/*
 * Typed access to the member list screen's add button, list and toolbar, plus static inflate and
 * bind routes for R.layout.activity_auth_manage. The concrete subclass supplies the cast views,
 * stores the view model through setViewModel and wires btnAdd's click to it.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AuthManageViewModel;

/**
 * Holds the views of activity_auth_manage and the bound AuthManageViewModel.
 */
public abstract class ActivityAuthManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rvAuthList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AuthManageViewModel mViewModel;

  /**
   * The views are assigned once here; _localFieldCount is how many observables the subclass
   * watches.
   */
  protected ActivityAuthManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, RecyclerView rvAuthList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rvAuthList = rvAuthList;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind; the click
   * handler reads the model at click time.
   */
  public abstract void setViewModel(@Nullable AuthManageViewModel viewModel);

  @Nullable
  public AuthManageViewModel getViewModel() {
    // Null before setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_auth_manage and returns the binding made for that layout,
    // cast to this type.
    return ViewDataBinding.<ActivityAuthManageBinding>inflateInternal(inflater, R.layout.activity_auth_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthManageBinding>inflateInternal(inflater, R.layout.activity_auth_manage, null, false, component);
  }

  public static ActivityAuthManageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_auth_manage instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthManageBinding)bind(component, view, R.layout.activity_auth_manage);
  }
}

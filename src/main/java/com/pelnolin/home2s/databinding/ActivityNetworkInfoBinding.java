/*
 * Declares the typed binding for the activity_network_info layout. It holds the toolbar and
 * rvNetWorkInfo views that a subclass constructor passes in, and the @Bindable model slot that a
 * subclass fills through setViewModel. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads wrap a view that
 * already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.NetworkInfoViewModel;

/**
 * Base for the activity_network_info binding. It holds the toolbar and the network info list,
 * both non-null after construction, and the bound NetworkInfoViewModel.
 */
public abstract class ActivityNetworkInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNetWorkInfo;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NetworkInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, and it goes straight to
   * ViewDataBinding.
   */
  protected ActivityNetworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNetWorkInfo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNetWorkInfo = rvNetWorkInfo;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NetworkInfoViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null before any call.
   */
  @Nullable
  public NetworkInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkInfoBinding>inflateInternal(inflater, R.layout.activity_network_info, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached to any view
   * group.
   */
  @NonNull
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkInfoBinding>inflateInternal(inflater, R.layout.activity_network_info, null, false, component);
  }

  public static ActivityNetworkInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_network_info.
    return (ActivityNetworkInfoBinding)bind(component, view, R.layout.activity_network_info);
  }
}

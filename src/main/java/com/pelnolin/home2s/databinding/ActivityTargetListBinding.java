/*
 * The static inflate and bind methods create a binding for activity_target_list. The constructor
 * stores the image, list, search box and toolbar that the subclass pulls from its binding array.
 * The view model sits in a protected field written only through the abstract setViewModel, so
 * callers inflate or bind first and then set the model.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TargetListViewModel;

/**
 * Base for the activity_target_list binding. It holds the views, all non-null after construction,
 * and the bound TargetListViewModel.
 */
public abstract class ActivityTargetListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rvTargetList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs, and getViewModel returns it as it is.
   */
  @Bindable
  protected TargetListViewModel mViewModel;

  /**
   * The parameters iv, rvTargetList, searchView, toolbar are in alphabetical order by field name,
   * and the subclass must cast its binding array in the same order.
   */
  protected ActivityTargetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RecyclerView rvTargetList, SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rvTargetList = rvTargetList;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TargetListViewModel viewModel);

  @Nullable
  public TargetListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_target_list and casts the binding built for it.
    return ViewDataBinding.<ActivityTargetListBinding>inflateInternal(inflater, R.layout.activity_target_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityTargetListBinding>inflateInternal(inflater, R.layout.activity_target_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_target_list.
   */
  public static ActivityTargetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTargetListBinding)bind(component, view, R.layout.activity_target_list);
  }
}

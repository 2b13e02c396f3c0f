/*
 * The static inflate and bind methods produce a binding keyed by R.layout.activity_target. The
 * constructor stores the tab strip, toolbar and pager that the subclass takes from its binding
 * array. The view model lives in a protected field written by the subclass setter, which also
 * schedules the rebind, so callers set it after inflating.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TargetViewModel;

/**
 * Holds typed references to the views of activity_target and its bindable TargetViewModel. The
 * toolbar title follows the view model's txtToolbar.
 */
public abstract class ActivityTargetBinding extends ViewDataBinding {
  /**
   * Public and final, so activity code can wire the pager and tabs directly, and none of them is
   * reassigned after construction.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setViewModel is called. While it is null, the subclass sets a null toolbar title.
   */
  @Bindable
  protected TargetViewModel mViewModel;

  /**
   * The order tabLayout, toolbar, viewPager must match the subclass's casts from its binding
   * array.
   */
  protected ActivityTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TargetViewModel viewModel);

  @Nullable
  public TargetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityTargetBinding>inflateInternal(inflater, R.layout.activity_target, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityTargetBinding>inflateInternal(inflater, R.layout.activity_target, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_target.
   */
  public static ActivityTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTargetBinding)bind(component, view, R.layout.activity_target);
  }
}

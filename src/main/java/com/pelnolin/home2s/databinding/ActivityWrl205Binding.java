/*
 * The static inflate and bind methods create a binding for activity_wrl205. The constructor stores
 * the door image, surface view and toolbar that the subclass takes from its binding array. The
 * view model is kept in a protected field written only through the abstract setViewModel.
 * getViewModel returns it, or null before a model is set.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205ViewModel;

/**
 * Holds typed references to the views of activity_wrl205 and its bindable view model. The
 * concrete subclass decides how the model drives those views.
 */
public abstract class ActivityWrl205Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoor;

  /**
   * A SurfaceView's drawing surface has its own lifecycle, reported through its holder's
   * callbacks, separate from the view itself.
   */
  @NonNull
  public final SurfaceView sfView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected WRL205ViewModel mViewModel;

  /**
   * The order ivDoor, sfView, toolbar must match the subclass's casts from its binding array.
   */
  protected ActivityWrl205Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoor, SurfaceView sfView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoor = ivDoor;
    this.sfView = sfView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WRL205ViewModel viewModel);

  @Nullable
  public WRL205ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWrl205Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrl205Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wrl205 and casts the binding built for it.
    return ViewDataBinding.<ActivityWrl205Binding>inflateInternal(inflater, R.layout.activity_wrl205, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrl205Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrl205Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityWrl205Binding>inflateInternal(inflater, R.layout.activity_wrl205, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wrl205.
   */
  public static ActivityWrl205Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrl205Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWrl205Binding)bind(component, view, R.layout.activity_wrl205);
  }
}

/*
 * Gives callers typed access to the alert screen's list and toolbar, plus static inflate and bind
 * entry points that build the concrete binding for R.layout.activity_alert. Subclasses fill
 * mViewModel through setViewModel and decide how the views follow it.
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlertViewModel;

/**
 * Holds the views of activity_alert and the bound AlertViewModel.
 */
public abstract class ActivityAlertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlAlert;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AlertViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches and goes straight to
   * ViewDataBinding; the views arrive already found and cast by the subclass.
   */
  protected ActivityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlAlert, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAlert = rlAlert;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AlertViewModel viewModel);

  @Nullable
  public AlertViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_alert and returns the binding made for that layout, cast
    // to this type.
    return ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAlertBinding>inflateInternal(inflater, R.layout.activity_alert, null, false, component);
  }

  public static ActivityAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_alert instead of inflating a new one.
    return (ActivityAlertBinding)bind(component, view, R.layout.activity_alert);
  }
}

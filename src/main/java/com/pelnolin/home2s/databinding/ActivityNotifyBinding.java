/*
 * Declares the typed binding for the activity_notify layout. A subclass supplies the toolbar and
 * rvNotify views through the constructor and stores the model through setViewModel. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that already exists. Overloads without a component use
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.NotifyViewModel;

/**
 * Base for the activity_notify binding. It holds the toolbar and the notification list, both
 * non-null after construction, and the bound NotifyViewModel.
 */
public abstract class ActivityNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NotifyViewModel mViewModel;

  /**
   * The subclass chooses _localFieldCount as the number of observables it watches.
   */
  protected ActivityNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotify, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotify = rvNotify;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NotifyViewModel viewModel);

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Nullable
  public NotifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and is not attached, so the caller must add the root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyBinding>inflateInternal(inflater, R.layout.activity_notify, null, false, component);
  }

  public static ActivityNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the activity_notify layout.
    return (ActivityNotifyBinding)bind(component, view, R.layout.activity_notify);
  }
}

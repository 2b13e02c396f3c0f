/*
 * Gives typed access to the finish button and toolbar of the activity_change_pwd_finish layout,
 * and to the ChangePwdFinishViewModel bound to it. The static inflate methods build an instance by
 * inflating that layout, and the bind methods wrap a view already inflated from it; a concrete
 * subclass supplies setViewModel.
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

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.ChangePwdFinishViewModel;

/**
 * Holds the views of activity_change_pwd_finish and the bound ChangePwdFinishViewModel.
 */
public abstract class ActivityChangePwdFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null, so getViewModel returns null, until something assigns it; nothing in this class
   * does.
   */
  @Bindable
  protected ChangePwdFinishViewModel mViewModel;

  /**
   * The views come from the already inflated root, so these final fields are set once here and
   * never change.
   */
  protected ActivityChangePwdFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChangePwdFinishViewModel viewModel);

  @Nullable
  public ChangePwdFinishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePwdFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component held by DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityChangePwdFinishBinding>inflateInternal(inflater, R.layout.activity_change_pwd_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityChangePwdFinishBinding>inflateInternal(inflater, R.layout.activity_change_pwd_finish, null, false, component);
  }

  public static ActivityChangePwdFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_change_pwd_finish, the layout id
    // passed here.
    return (ActivityChangePwdFinishBinding)bind(component, view, R.layout.activity_change_pwd_finish);
  }
}

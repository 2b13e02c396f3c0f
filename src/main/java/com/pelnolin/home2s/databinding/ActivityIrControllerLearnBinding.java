/*
 * Provides the binding type for the IR learn screen. It holds the toolbar as a final field and the
 * learn view model for the subclass to bind. The static inflate overloads all lead into
 * inflateInternal with activity_ir_controller_learn, and the bind overloads resolve an inflated
 * view through that same layout id. The forms without a component pass DataBindingUtil's default
 * one.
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

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerLearnViewModel;

/**
 * Holds the views of activity_ir_controller_learn and the bound IRControllerLearnViewModel.
 */
public abstract class ActivityIrControllerLearnBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass setViewModel and read back by getViewModel; it is null until
   * then.
   */
  @Bindable
  protected IRControllerLearnViewModel mViewModel;

  /**
   * The toolbar is the only view passed up by id; the other views stay private to the subclass.
   */
  protected ActivityIrControllerLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable IRControllerLearnViewModel viewModel);

  @Nullable
  public IRControllerLearnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrControllerLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrControllerLearnBinding>inflateInternal(inflater, R.layout.activity_ir_controller_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrControllerLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityIrControllerLearnBinding>inflateInternal(inflater, R.layout.activity_ir_controller_learn, null, false, component);
  }

  public static ActivityIrControllerLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrControllerLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup return the learn binding for this view.
    return (ActivityIrControllerLearnBinding)bind(component, view, R.layout.activity_ir_controller_learn);
  }
}

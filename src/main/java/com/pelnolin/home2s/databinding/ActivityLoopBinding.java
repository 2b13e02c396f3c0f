/*
 * Abstract base for the loop-list screen binding. It holds the three views that a concrete
 * subclass passes in, the @Bindable LoopViewModel, and static factories that inflate or bind the
 * activity_loop layout. The factories that take no component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call inflateInternal or bind
 * with the layout id.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.LoopViewModel;

public abstract class ActivityLoopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLoopList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRight;

  @Bindable
  protected LoopViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * will watch.
   */
  protected ActivityLoopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLoopList, Toolbar toolbar, TextView txtRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLoopList = rvLoopList;
    this.toolbar = toolbar;
    this.txtRight = txtRight;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and observed.
   * getViewModel only returns mViewModel as last stored.
   */
  public abstract void setViewModel(@Nullable LoopViewModel viewModel);

  @Nullable
  public LoopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoopBinding>inflateInternal(inflater, R.layout.activity_loop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated view is not attached, and no parent layout params are applied to
    // it.
    return ViewDataBinding.<ActivityLoopBinding>inflateInternal(inflater, R.layout.activity_loop, null, false,     component);
  }

  public static ActivityLoopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoopBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id of activity_loop, and the result is cast to this type.
    return (ActivityLoopBinding)bind(component, view, R.layout.activity_loop);
  }
}

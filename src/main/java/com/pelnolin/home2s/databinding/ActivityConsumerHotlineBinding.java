/*
 * Declares the RecyclerView and toolbar handles for the consumer hotline layout, plus a
 * ConsumerHotlineViewModel slot whose setter is left to a subclass. The inflate and bind overloads
 * mirror each other. Those without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads. Those overloads inflate or bind R.layout.activity_consumer_hotline
 * through ViewDataBinding and cast the result to this type.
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.ConsumerHotlineViewModel;

/**
 * Holds the views of activity_consumer_hotline. The layout variable is spelt "viewmodel", so the
 * setter is setViewmodel.
 */
public abstract class ActivityConsumerHotlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHotline;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ConsumerHotlineViewModel mViewmodel;

  /**
   * rvHotline is only stored here. No adapter or layout manager is attached, so the owner must
   * supply both before any rows can show.
   */
  protected ActivityConsumerHotlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHotline, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotline = rvHotline;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted. getViewmodel returns whatever was last stored through this setter.
   */
  public abstract void setViewmodel(@Nullable ConsumerHotlineViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called.
   */
  @Nullable
  public ConsumerHotlineViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view stays
   * detached.
   */
  @NonNull
  public static ActivityConsumerHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumerHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumerHotlineBinding>inflateInternal(inflater, R.layout.activity_consumer_hotline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityConsumerHotlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumerHotlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumerHotlineBinding>inflateInternal(inflater, R.layout.activity_consumer_hotline, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_consumer_hotline layout, because the result
   * is cast to this type.
   */
  public static ActivityConsumerHotlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumerHotlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsumerHotlineBinding)bind(component, view, R.layout.activity_consumer_hotline);
  }
}

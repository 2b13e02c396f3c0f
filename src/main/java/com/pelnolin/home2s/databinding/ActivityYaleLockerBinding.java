/*
 * Declares a typed handle to the Yale locker activity layout: five public view fields, a bindable
 * YaleLockerViewModel slot, and static factories that inflate or bind
 * R.layout.activity_yale_locker. Each factory ends in ViewDataBinding.inflateInternal or bind,
 * which build the concrete subclass for this layout. That subclass locates the views and passes
 * them into the constructor here. setViewModel is left abstract so the subclass can record the
 * model change and schedule a rebind.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerViewModel;

public abstract class ActivityYaleLockerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final ImageView ivLockOpen;

  @NonNull
  public final SurfaceView sfView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtStatus;

  /**
   * Read through getViewModel and written by the subclass's setViewModel, which also flags a
   * rebind; assigning the field directly would skip that step.
   */
  @Bindable
  protected YaleLockerViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the superclass
   * how many observable registration slots to keep.
   */
  protected ActivityYaleLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDoor, ImageView ivLockOpen, SurfaceView sfView, Toolbar toolbar,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoor = ivDoor;
    this.ivLockOpen = ivLockOpen;
    this.sfView = sfView;
    this.toolbar = toolbar;
    this.txtStatus = txtStatus;
  }

  public abstract void setViewModel(@Nullable YaleLockerViewModel viewModel);

  @Nullable
  public YaleLockerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYaleLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, for callers that have no custom component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYaleLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<ActivityYaleLockerBinding>inflateInternal(inflater, R.layout.activity_yale_locker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYaleLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYaleLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityYaleLockerBinding>inflateInternal(inflater, R.layout.activity_yale_locker, null, false, component);
  }

  public static ActivityYaleLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYaleLockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the layout id picks the binding
    // class, and the cast relies on the view coming from activity_yale_locker.
    return (ActivityYaleLockerBinding)bind(component, view, R.layout.activity_yale_locker);
  }
}

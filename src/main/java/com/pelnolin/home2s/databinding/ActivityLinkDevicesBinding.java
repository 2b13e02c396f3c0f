/*
 * Declares the typed binding for the link-devices layout, holding eight views (a plain View, a
 * RecyclerView, a Switch, a Toolbar and four TextViews) and a bindable DevicesViewModel. The
 * static inflate overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, which inflate R.layout.activity_link_devices, while bind attaches to a
 * view already inflated from that layout. setViewModel is left to a concrete subclass.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.DevicesViewModel;

public abstract class ActivityLinkDevicesBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final Switch swLink;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected DevicesViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass's mapping, and the constructor only
   * stores them, so the argument order must match the subclass's super call.
   */
  protected ActivityLinkDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RecyclerView rvDevices, Switch swLink, Toolbar toolbar, TextView txtContent,
      TextView txtDevice, TextView txtLink, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvDevices = rvDevices;
    this.swLink = swLink;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.txtDevice = txtDevice;
    this.txtLink = txtLink;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable DevicesViewModel viewModel);

  @Nullable
  public DevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityLinkDevicesBinding>inflateInternal(inflater, R.layout.activity_link_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<ActivityLinkDevicesBinding>inflateInternal(inflater, R.layout.activity_link_devices, null, false, component);
  }

  public static ActivityLinkDevicesBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_link_devices instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkDevicesBinding)bind(component, view, R.layout.activity_link_devices);
  }
}

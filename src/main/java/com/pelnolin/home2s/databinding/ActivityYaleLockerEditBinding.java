/*
 * Declares a typed handle to the Yale locker edit layout: thirteen public view fields, a bindable
 * YaleLockerEditViewModel slot, and static factories that inflate or bind
 * R.layout.activity_yale_locker_edit. Each factory ends in ViewDataBinding.inflateInternal or
 * bind, which create the concrete subclass. That subclass locates the views, passes them into the
 * constructor here, and implements setViewModel so that a model change flags a rebind.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.DeviceCard;
import com.pelnolin.home2s.mvvm.viewmodel.activity.YaleLockerEditViewModel;

public abstract class ActivityYaleLockerEditBinding extends ViewDataBinding {
  @NonNull
  public final DeviceCard dcvMainSensor;

  @NonNull
  public final DeviceCard dcvSensor;

  /**
   * In the subclass its text is bound both ways to the view model's etOncePwd. It is also passed
   * to showHide together with the oncePwd flag.
   */
  @NonNull
  public final EditText etOncePwd;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rvNoLink;

  /**
   * Its checked state follows the view model's oncePwd flag. No inverse listener is set up for it,
   * so toggling the switch does not write back to the model.
   */
  @NonNull
  public final Switch swOncePwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtOncePwd;

  @NonNull
  public final TextView txtSensor;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleMain;

  /**
   * The subclass passes this view to showHide with the same oncePwd flag that drives etOncePwd.
   */
  @NonNull
  public final TextView txtWarning;

  /**
   * Set through setViewModel so the subclass records the change and rebinds; writing the field
   * directly is not picked up.
   */
  @Bindable
  protected YaleLockerEditViewModel mViewModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot for each of the two model fields it
   * observes.
   */
  protected ActivityYaleLockerEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeviceCard dcvMainSensor, DeviceCard dcvSensor, EditText etOncePwd,
      View line, ImageView rvNoLink, Switch swOncePwd, Toolbar toolbar, TextView txtContent,
      TextView txtOncePwd, TextView txtSensor, TextView txtTitle, TextView txtTitleMain,
      TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcvMainSensor = dcvMainSensor;
    this.dcvSensor = dcvSensor;
    this.etOncePwd = etOncePwd;
    this.line = line;
    this.rvNoLink = rvNoLink;
    this.swOncePwd = swOncePwd;
    this.toolbar = toolbar;
    this.txtContent = txtContent;
    this.txtOncePwd = txtOncePwd;
    this.txtSensor = txtSensor;
    this.txtTitle = txtTitle;
    this.txtTitleMain = txtTitleMain;
    this.txtWarning = txtWarning;
  }

  public abstract void setViewModel(@Nullable YaleLockerEditViewModel viewModel);

  @Nullable
  public YaleLockerEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYaleLockerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYaleLockerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only lends layout parameters and the
    // inflated view is not attached to it.
    return ViewDataBinding.<ActivityYaleLockerEditBinding>inflateInternal(inflater, R.layout.activity_yale_locker_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYaleLockerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYaleLockerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityYaleLockerEditBinding>inflateInternal(inflater, R.layout.activity_yale_locker_edit, null, false, component);
  }

  public static ActivityYaleLockerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYaleLockerEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the cast relies on the layout id
    // matching this class.
    return (ActivityYaleLockerEditBinding)bind(component, view, R.layout.activity_yale_locker_edit);
  }
}

/*
 * Holds typed references to every view of the account screen layout and the AccountViewModel it
 * shows, plus the static ways to obtain an instance. The inflate overloads build a new view tree
 * from R.layout.activity_account, while bind wraps a tree that already exists; all of them end in
 * ViewDataBinding, which picks the concrete subclass for that layout. The model is stored here,
 * but setting it and pushing its values into views is left to the subclass through the abstract
 * setViewModel.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccount;

  @NonNull
  public final ConstraintLayout cl2FA;

  @NonNull
  public final ConstraintLayout clArm;

  @NonNull
  public final ConstraintLayout clBiometric;

  @NonNull
  public final ConstraintLayout clDark;

  @NonNull
  public final ConstraintLayout clDisarm;

  @NonNull
  public final ConstraintLayout clTurnOn;

  @NonNull
  public final Switch sw2FA;

  @NonNull
  public final Switch swBiometric;

  @NonNull
  public final Switch swDark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt2FA;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtArm;

  @NonNull
  public final TextView txtArmSec;

  @NonNull
  public final TextView txtBiometric;

  @NonNull
  public final TextView txtDark;

  @NonNull
  public final TextView txtDisarm;

  @NonNull
  public final TextView txtDisarmSec;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTurnOn;

  @NonNull
  public final TextView txtTurnOnSec;

  /**
   * Current view model; null until setViewModel runs, and the implementing subclass reads it on
   * every rebind and click.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Called only by a subclass, which passes the views it has already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields it may register for change
   * events.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccount, ConstraintLayout cl2FA, ConstraintLayout clArm,
      ConstraintLayout clBiometric, ConstraintLayout clDark, ConstraintLayout clDisarm,
      ConstraintLayout clTurnOn, Switch sw2FA, Switch swBiometric, Switch swDark, Toolbar toolbar,
      TextView txt2FA, TextView txtAccount, TextView txtArm, TextView txtArmSec,
      TextView txtBiometric, TextView txtDark, TextView txtDisarm, TextView txtDisarmSec,
      TextView txtTitle, TextView txtTitle2, TextView txtTurnOn, TextView txtTurnOnSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.cl2FA = cl2FA;
    this.clArm = clArm;
    this.clBiometric = clBiometric;
    this.clDark = clDark;
    this.clDisarm = clDisarm;
    this.clTurnOn = clTurnOn;
    this.sw2FA = sw2FA;
    this.swBiometric = swBiometric;
    this.swDark = swDark;
    this.toolbar = toolbar;
    this.txt2FA = txt2FA;
    this.txtAccount = txtAccount;
    this.txtArm = txtArm;
    this.txtArmSec = txtArmSec;
    this.txtBiometric = txtBiometric;
    this.txtDark = txtDark;
    this.txtDisarm = txtDisarm;
    this.txtDisarmSec = txtDisarmSec;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtTurnOn = txtTurnOn;
    this.txtTurnOnSec = txtTurnOnSec;
  }

  /**
   * An implementation must store the model, mark its bindings dirty and schedule a rebind; null is
   * accepted and leaves the views without model data.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application-wide default binding component; with attachToRoot true the new tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the implementation class that matches
    // activity_account.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload below shows.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_account, because the library looks
   * up the binding by that layout id.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}

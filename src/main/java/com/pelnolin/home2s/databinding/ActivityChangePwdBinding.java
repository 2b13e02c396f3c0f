/*
 * Declares the typed view handles and the view-model slot for the change-password layout, and
 * leaves storing the model to a subclass through the abstract setViewModel. Each inflate overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the matching
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal with
 * R.layout.activity_change_pwd. The bind overloads work the same way for a view that is already
 * inflated, and cast the result to this type.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.ChagnePwdViewModel;

/**
 * Holds the views of activity_change_pwd and the bound ChagnePwdViewModel.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNow;

  @NonNull
  public final View line2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtError;

  @Bindable
  protected ChagnePwdViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in, so each final field is set once here and kept
   * for the binding's life. _localFieldCount tells the superclass how many observed fields the
   * subclass will register.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePwd, EditText etPwdNew, EditText etPwdNow, View line2, Toolbar toolbar, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwd = btnChangePwd;
    this.etPwdNew = etPwdNew;
    this.etPwdNow = etPwdNow;
    this.line2 = line2;
    this.toolbar = toolbar;
    this.txtError = txtError;
  }

  /**
   * Null is accepted. Callers reach the model again only through getViewModel, which returns
   * whatever was last passed here.
   */
  public abstract void setViewModel(@Nullable ChagnePwdViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public ChagnePwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_change_pwd layout, because the two-argument
   * bind casts the result to this type.
   */
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}

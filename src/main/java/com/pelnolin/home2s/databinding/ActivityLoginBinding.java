/*
 * Declares the binding type for the login screen. It exposes fifteen views as final fields:
 * buttons, a checkbox, a ConstraintLayout, two EditTexts, images, plain Views, a
 * TransparentProgressBar and three TextViews. It also holds the LoginViewModel for a subclass to
 * bind. The static methods create it: the inflate overloads hand activity_login to
 * inflateInternal, and the bind overloads look up an inflated view by that layout id. The short
 * forms add DataBindingUtil's default component.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar;
import com.pelnolin.home2s.mvvm.viewmodel.activity.LoginViewModel;

/**
 * Base for the activity_login binding. It holds the views, all non-null after construction,
 * and the bound LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBiometric;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbSaveAccount;

  @NonNull
  public final ConstraintLayout clConsumerHotline;

  /**
   * Neither EditText's text is read by this class; it only holds the views.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TransparentProgressBar transparentProgressBar;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtVer;

  /**
   * Null until the subclass setter runs; getViewModel hands back this reference.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, and callers must keep that
   * order. Same-typed views, such as line, line1 and line2 or the three TextViews, would otherwise
   * be swapped silently.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBiometric, Button btnLogin, CheckBox cbSaveAccount,
      ConstraintLayout clConsumerHotline, EditText etPhone, EditText etPwd, ImageView imageView,
      ImageView ivLogo, View line, View line1, View line2,
      TransparentProgressBar transparentProgressBar, TextView txtError, TextView txtLogin,
      TextView txtVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBiometric = btnBiometric;
    this.btnLogin = btnLogin;
    this.cbSaveAccount = cbSaveAccount;
    this.clConsumerHotline = clConsumerHotline;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imageView = imageView;
    this.ivLogo = ivLogo;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.transparentProgressBar = transparentProgressBar;
    this.txtError = txtError;
    this.txtLogin = txtLogin;
    this.txtVer = txtVer;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the view or only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the returned root has no parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_login, because the layout id selects the binding
    // class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

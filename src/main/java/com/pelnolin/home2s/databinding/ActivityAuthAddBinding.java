/*
 * Exposes the add-member form's text fields, button, toolbar and title texts as typed final
 * fields, plus inflate and bind routes for R.layout.activity_auth_add. A concrete subclass passes
 * the views in already cast and implements setViewModel to keep mViewModel.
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.AuthAddViewModel;

/**
 * Base for the activity_auth_add binding. It holds the views, all non-null after construction,
 * and the bound AuthAddViewModel.
 */
public abstract class ActivityAuthAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleName;

  @NonNull
  public final TextView txtTitlePhone;

  @NonNull
  public final TextView txtTitlePwd;

  @Bindable
  protected AuthAddViewModel mViewModel;

  /**
   * The nine views are stored once and never reassigned; _localFieldCount tells ViewDataBinding
   * how many observables the subclass watches.
   */
  protected ActivityAuthAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePwd, EditText etAccount, EditText etName, EditText etPwd, Toolbar toolbar,
      TextView txtTitle, TextView txtTitleName, TextView txtTitlePhone, TextView txtTitlePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwd = btnChangePwd;
    this.etAccount = etAccount;
    this.etName = etName;
    this.etPwd = etPwd;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtTitleName = txtTitleName;
    this.txtTitlePhone = txtTitlePhone;
    this.txtTitlePwd = txtTitlePwd;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setViewModel(@Nullable AuthAddViewModel viewModel);

  @Nullable
  public AuthAddViewModel getViewModel() {
    // Null until setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller adds the root to root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_auth_add and returns the binding made for that layout,
    // cast to this type.
    return ViewDataBinding.<ActivityAuthAddBinding>inflateInternal(inflater, R.layout.activity_auth_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result's root view is left detached.
    return ViewDataBinding.<ActivityAuthAddBinding>inflateInternal(inflater, R.layout.activity_auth_add, null, false, component);
  }

  public static ActivityAuthAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_auth_add instead of inflating a new one.
    return (ActivityAuthAddBinding)bind(component, view, R.layout.activity_auth_add);
  }
}

/*
 * Declares the typed binding for the user info layout: two buttons, five ConstraintLayout rows, a
 * user image view, a toolbar and eight text views, all held as final fields, plus a bindable
 * UserInfoViewModel that subclasses set through setViewModel. The static inflate overloads build
 * the view tree from R.layout.activity_user_info and the bind overloads wrap a view already
 * inflated from it. The non-deprecated overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccount;

  @NonNull
  public final Button btnLogout;

  /**
   * The five ConstraintLayout rows are only exposed as fields; nothing in this class attaches
   * behaviour to them, so any handling comes from code using the binding.
   */
  @NonNull
  public final ConstraintLayout clCommonProblem;

  @NonNull
  public final ConstraintLayout clConsumerHotline;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clTermsOfService;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtCommonProblem;

  @NonNull
  public final TextView txtConsumerHotline;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtNotify;

  @NonNull
  public final TextView txtTermsOfService;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held here so getViewModel works for every subclass; only a subclass's setViewModel writes it.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Takes all seventeen views after the three base arguments; several share a type, so a subclass
   * that passes them out of this order still compiles but fills the wrong fields.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccount, Button btnLogout, ConstraintLayout clCommonProblem,
      ConstraintLayout clConsumerHotline, ConstraintLayout clFeedback, ConstraintLayout clNotify,
      ConstraintLayout clTermsOfService, ImageView ivUser, Toolbar toolbar, TextView txtAbout,
      TextView txtCommonProblem, TextView txtConsumerHotline, TextView txtFeedback,
      TextView txtHelp, TextView txtNotify, TextView txtTermsOfService, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccount = btnAccount;
    this.btnLogout = btnLogout;
    this.clCommonProblem = clCommonProblem;
    this.clConsumerHotline = clConsumerHotline;
    this.clFeedback = clFeedback;
    this.clNotify = clNotify;
    this.clTermsOfService = clTermsOfService;
    this.ivUser = ivUser;
    this.toolbar = toolbar;
    this.txtAbout = txtAbout;
    this.txtCommonProblem = txtCommonProblem;
    this.txtConsumerHotline = txtConsumerHotline;
    this.txtFeedback = txtFeedback;
    this.txtHelp = txtHelp;
    this.txtNotify = txtNotify;
    this.txtTermsOfService = txtTermsOfService;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation decides whether a new model marks anything dirty or triggers a rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates and binds in one step; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps an existing view tree, which must come from R.layout.activity_user_info for the cast
   * below to succeed.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view and layout id, and its result is cast to
    // this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}

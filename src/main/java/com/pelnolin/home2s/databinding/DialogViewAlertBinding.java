/*
 * Declares a typed handle to the dialog_view_alert layout: four public TextView fields and a
 * bindable AlertDViewModel slot. Static factories either inflate the layout or bind an existing
 * view through ViewDataBinding, which creates the concrete subclass for this layout. The subclass
 * supplies the located views to the constructor and implements the abstract setViewModel.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel;

public abstract class DialogViewAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDefinite;

  @NonNull
  public final TextView txtTitle;

  /**
   * Exposed through getViewModel, while setViewModel is left to the concrete subclass.
   */
  @Bindable
  protected AlertDViewModel mViewModel;

  /**
   * The views arrive already located, and _localFieldCount tells the superclass how many
   * observable slots to track.
   */
  protected DialogViewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtContent, TextView txtDefinite, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtDefinite = txtDefinite;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable AlertDViewModel viewModel);

  @Nullable
  public AlertDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, for callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // attached to it.
    return ViewDataBinding.<DialogViewAlertBinding>inflateInternal(inflater, R.layout.dialog_view_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<DialogViewAlertBinding>inflateInternal(inflater, R.layout.dialog_view_alert, null, false, component);
  }

  public static DialogViewAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_view_alert.
    return (DialogViewAlertBinding)bind(component, view, R.layout.dialog_view_alert);
  }
}

/*
 * Holds typed references to the views of the dialog_view_date_picker layout and offers static
 * factories that produce the binding. The inflate overloads inflate that layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of those two library calls.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

public abstract class DialogViewDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDefinite;

  /**
   * Stores the views located by the concrete subclass; the three leading arguments go straight to
   * ViewDataBinding, which keeps the root view and the number of observable registrations it must
   * track.
   */
  protected DialogViewDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView txtCancel, TextView txtDate,
      TextView txtDefinite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.txtCancel = txtCancel;
    this.txtDate = txtDate;
    this.txtDefinite = txtDefinite;
  }

  @NonNull
  public static DialogViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewDatePickerBinding>inflateInternal(inflater, R.layout.dialog_view_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned binding's root is attached nowhere;
    // the caller must place it.
    return ViewDataBinding.<DialogViewDatePickerBinding>inflateInternal(inflater, R.layout.dialog_view_date_picker, null, false, component);
  }

  public static DialogViewDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_view_date_picker, because the
    // library's bind picks the binding class by that layout id.
    return (DialogViewDatePickerBinding)bind(component, view, R.layout.dialog_view_date_picker);
  }
}

/*
 * Holds typed references to the image view and four text views of the dialog_view_loading layout,
 * together with the LoadingDViewModel they are bound to, and offers inflate and bind factories
 * built on that layout resource. setViewModel is left abstract so the concrete binding can flag
 * the change and schedule a rebind, while getViewModel only returns the stored field. Overloads
 * without a component argument forward to their component-taking twins with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.custom.LoadingDViewModel;

public abstract class DialogViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDefinite;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only through the subclass's setViewModel; read by getViewModel, by the subclass on
   * every rebind, and when edited text is written back into the model.
   */
  @Bindable
  protected LoadingDViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registrations the subclass uses;
   * the remaining arguments are the views it located.
   */
  protected DialogViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView txtCancel, TextView txtContent, TextView txtDefinite,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtDefinite = txtDefinite;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, so the views show the
   * new model's text on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LoadingDViewModel viewModel);

  @Nullable
  public LoadingDViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewLoadingBinding>inflateInternal(inflater, R.layout.dialog_view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached; the caller must
    // add it to a container.
    return ViewDataBinding.<DialogViewLoadingBinding>inflateInternal(inflater, R.layout.dialog_view_loading, null, false, component);
  }

  public static DialogViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_view_loading, since the
    // library's bind chooses the binding class by that layout id.
    return (DialogViewLoadingBinding)bind(component, view, R.layout.dialog_view_loading);
  }
}

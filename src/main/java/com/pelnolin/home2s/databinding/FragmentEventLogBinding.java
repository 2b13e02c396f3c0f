/*
 * Holds typed references to the event-log fragment layout's views (two ConstraintLayout sections,
 * a FilletButton, an ImageView, the RecyclerView and a warning TextView) plus the
 * EventLogFViewModel bound to them. Static inflate and bind factories build the binding from the
 * fragment_event_log resource. The setter is abstract so the concrete binding can flag the change
 * and rebind, while the getter only returns the field. Overloads without a component argument
 * delegate with DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or
 * the library's bind.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.FilletButton;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.EventLogFViewModel;

public abstract class FragmentEventLogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLayoutLog;

  @NonNull
  public final ConstraintLayout cLayoutWarn;

  @NonNull
  public final FilletButton fbtnDataPicker;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView rvLogList;

  @NonNull
  public final TextView txtWarn;

  /**
   * Set only through setViewModel; the concrete binding reads it on each rebind and again at click
   * time on the date button.
   */
  @Bindable
  protected EventLogFViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registrations the subclass uses;
   * the remaining arguments are the views it found, in the order the subclass casts them.
   */
  protected FragmentEventLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLayoutLog, ConstraintLayout cLayoutWarn, FilletButton fbtnDataPicker,
      ImageView imageView3, RecyclerView rvLogList, TextView txtWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cLayoutLog = cLayoutLog;
    this.cLayoutWarn = cLayoutWarn;
    this.fbtnDataPicker = fbtnDataPicker;
    this.imageView3 = imageView3;
    this.rvLogList = rvLogList;
    this.txtWarn = txtWarn;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind so the views follow the
   * new model.
   */
  public abstract void setViewModel(@Nullable EventLogFViewModel viewModel);

  @Nullable
  public EventLogFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventLogBinding>inflateInternal(inflater, R.layout.fragment_event_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is attached nowhere and the caller must add it.
    return ViewDataBinding.<FragmentEventLogBinding>inflateInternal(inflater, R.layout.fragment_event_log, null, false, component);
  }

  public static FragmentEventLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_event_log, since the library's bind
    // selects the binding class by that layout id.
    return (FragmentEventLogBinding)bind(component, view, R.layout.fragment_event_log);
  }
}

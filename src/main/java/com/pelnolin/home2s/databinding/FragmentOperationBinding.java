/*
 * Abstract holder for fragment_operation. The constructor receives five views from the concrete
 * binding and stores them as public final fields, and mViewModel keeps the OperationFVIewModel
 * written by setViewModel. Each static inflate or bind method passes R.layout.fragment_operation
 * to the library, which builds the concrete binding. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.OperationFVIewModel;

/**
 * Holder for fragment_operation. Its one variable, an OperationFVIewModel, drives the visibility
 * of a progress view kept private in the subclass.
 */
public abstract class FragmentOperationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLayoutOperation;

  @NonNull
  public final ConstraintLayout cLayoutWarn;

  @NonNull
  public final RecyclerView rvOperation;

  @NonNull
  public final TextView txtNullValue;

  @NonNull
  public final TextView txtWarn;

  /**
   * Assigned only by the concrete setViewModel and null before that; the concrete pass reads
   * isLoading from it.
   */
  @Bindable
  protected OperationFVIewModel mViewModel;

  protected FragmentOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLayoutOperation, ConstraintLayout cLayoutWarn, RecyclerView rvOperation,
      TextView txtNullValue, TextView txtWarn) {
    // _localFieldCount is the number of observables the subclass can register; the concrete
    // binding passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.cLayoutOperation = cLayoutOperation;
    this.cLayoutWarn = cLayoutWarn;
    this.rvOperation = rvOperation;
    this.txtNullValue = txtNullValue;
    this.txtWarn = txtWarn;
  }

  public abstract void setViewModel(@Nullable OperationFVIewModel viewModel);

  @Nullable
  public OperationFVIewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOperationBinding>inflateInternal(inflater, R.layout.fragment_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is attached nowhere and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentOperationBinding>inflateInternal(inflater, R.layout.fragment_operation, null, false, component);
  }

  public static FragmentOperationBinding bind(@NonNull View view) {
    // Builds the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library building the binding registered for
    // R.layout.fragment_operation.
    return (FragmentOperationBinding)bind(component, view, R.layout.fragment_operation);
  }
}

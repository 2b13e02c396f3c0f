/*
 * Exposes the views of the fragment_status layout as final fields and carries the StatusFViewModel
 * that the layout binds to. The static inflate methods build a new view tree from
 * R.layout.fragment_status, and the bind methods attach to a view tree that already exists. The
 * variants without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setViewModel, and getViewModel reads back the mViewModel field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.fragment.StatusFViewModel;

/**
 * Base for the fragment_status binding. It holds the views, all non-null after construction,
 * and the bound StatusFViewModel.
 */
public abstract class FragmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFullarm;

  @NonNull
  public final Button btnLoop;

  @NonNull
  public final Button btnPartialarm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHr;

  @NonNull
  public final TextView txtHtTitle;

  @NonNull
  public final TextView txtStstus;

  @NonNull
  public final TextView txtTotal;

  @Bindable
  protected StatusFViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree. The three leading arguments go straight
   * to ViewDataBinding, with _localFieldCount being the number of observable fields the binding
   * tracks.
   */
  protected FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFullarm, Button btnLoop, Button btnPartialarm, ImageView imageView,
      ImageView ivLock, RecyclerView rvArea, TextView txtArea, TextView txtDate,
      TextView txtDescription, TextView txtHr, TextView txtHtTitle, TextView txtStstus,
      TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullarm = btnFullarm;
    this.btnLoop = btnLoop;
    this.btnPartialarm = btnPartialarm;
    this.imageView = imageView;
    this.ivLock = ivLock;
    this.rvArea = rvArea;
    this.txtArea = txtArea;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtHr = txtHr;
    this.txtHtTitle = txtHtTitle;
    this.txtStstus = txtStstus;
    this.txtTotal = txtTotal;
  }

  public abstract void setViewModel(@Nullable StatusFViewModel viewModel);

  @Nullable
  public StatusFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusBinding>inflateInternal(inflater, R.layout.fragment_status, null, false, component);
  }

  /**
   * Looks up the binding for an existing view by the fragment_status layout id and casts the
   * result to this type. The view should be the root of that layout.
   */
  public static FragmentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusBinding)bind(component, view, R.layout.fragment_status);
  }
}

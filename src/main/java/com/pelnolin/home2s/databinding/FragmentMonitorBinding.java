/*
 * Abstract holder for fragment_monitor. It exposes nine views as public final fields, each set
 * once by the constructor from the concrete binding, and stores the MonitorFViewModel that
 * setViewModel writes. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_monitor, which produces the
 * concrete binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.pelnolin.home2s.mvvm.viewmodel.fragment.MonitorFViewModel;

/**
 * Holder for fragment_monitor. Its one variable, a MonitorFViewModel, drives the visibility of a
 * progress view kept private in the subclass.
 */
public abstract class FragmentMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLayoutCamera;

  @NonNull
  public final ConstraintLayout cLayoutWarn;

  @NonNull
  public final ImageView ivRecoedAudio;

  @NonNull
  public final ImageView ivSoundRight;

  @NonNull
  public final ImageView ivSoundleft;

  @NonNull
  public final RecyclerView rvCamera;

  @NonNull
  public final SurfaceView sfView;

  @NonNull
  public final TextView txtNullValue;

  @NonNull
  public final TextView txtSelect;

  /**
   * Written only by the concrete setViewModel, so it stays null until a model is set; that
   * concrete binding reads it at the start of every pass.
   */
  @Bindable
  protected MonitorFViewModel mViewModel;

  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLayoutCamera, ConstraintLayout cLayoutWarn, ImageView ivRecoedAudio,
      ImageView ivSoundRight, ImageView ivSoundleft, RecyclerView rvCamera, SurfaceView sfView,
      TextView txtNullValue, TextView txtSelect) {
    // _localFieldCount sizes the base class's table of watched observables; the concrete binding
    // passes 1, for isLoading.
    super(_bindingComponent, _root, _localFieldCount);
    this.cLayoutCamera = cLayoutCamera;
    this.cLayoutWarn = cLayoutWarn;
    this.ivRecoedAudio = ivRecoedAudio;
    this.ivSoundRight = ivSoundRight;
    this.ivSoundleft = ivSoundleft;
    this.rvCamera = rvCamera;
    this.sfView = sfView;
    this.txtNullValue = txtNullValue;
    this.txtSelect = txtSelect;
  }

  public abstract void setViewModel(@Nullable MonitorFViewModel viewModel);

  @Nullable
  public MonitorFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitorBinding>inflateInternal(inflater, R.layout.fragment_monitor, null, false, component);
  }

  public static FragmentMonitorBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.fragment_monitor.
    return (FragmentMonitorBinding)bind(component, view, R.layout.fragment_monitor);
  }
}

/*
 * Declares the typed binding for the activity_pir_picture layout. It holds the picture view, the
 * toolbar and four text views, all passed in by a subclass constructor, plus the @Bindable
 * PIRPictureViewModel slot that a subclass fills through setViewModel. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. Overloads without a component pass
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.PIRPictureViewModel;

/**
 * Base for the activity_pir_picture binding. It holds the views, all non-null after construction,
 * and the bound PIRPictureViewModel.
 */
public abstract class ActivityPirPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPIRPicture;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCameraName;

  @NonNull
  public final TextView txtEventTime;

  @NonNull
  public final TextView txtSensorName;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected PIRPictureViewModel mViewModel;

  /**
   * The arguments are stored in the same order as the fields. _localFieldCount is the number of
   * observables the subclass watches and goes straight to ViewDataBinding.
   */
  protected ActivityPirPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPIRPicture, Toolbar toolbar, TextView txtCameraName, TextView txtEventTime,
      TextView txtSensorName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPIRPicture = ivPIRPicture;
    this.toolbar = toolbar;
    this.txtCameraName = txtCameraName;
    this.txtEventTime = txtEventTime;
    this.txtSensorName = txtSensorName;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable PIRPictureViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public PIRPictureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, and with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ActivityPirPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPirPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPirPictureBinding>inflateInternal(inflater, R.layout.activity_pir_picture, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not attached.
   */
  @NonNull
  public static ActivityPirPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPirPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPirPictureBinding>inflateInternal(inflater, R.layout.activity_pir_picture, null, false, component);
  }

  public static ActivityPirPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPirPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pir_picture.
    return (ActivityPirPictureBinding)bind(component, view, R.layout.activity_pir_picture);
  }
}

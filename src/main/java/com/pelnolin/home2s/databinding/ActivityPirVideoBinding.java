/*
 * Abstract binding for the activity_pir_video layout. It holds the SurfaceView found at inflation
 * and a bindable PIRVideoViewModel, and its static inflate and bind factories hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. Overloads without a component parameter
 * pass DataBindingUtil's default component; the overloads that take one are deprecated.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.PIRVideoViewModel;

public abstract class ActivityPirVideoBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView sfView;

  @Bindable
  protected PIRVideoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass will use; sfView
   * is passed in already looked up.
   */
  protected ActivityPirVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView sfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sfView = sfView;
  }

  /**
   * In ActivityPirVideoBindingImpl this stores the model, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PIRVideoViewModel viewModel);

  @Nullable
  public PIRVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPirVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPirVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPirVideoBinding>inflateInternal(inflater, R.layout.activity_pir_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPirVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPirVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPirVideoBinding>inflateInternal(inflater, R.layout.activity_pir_video, null, false, component);
  }

  public static ActivityPirVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPirVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_pir_video.
    return (ActivityPirVideoBinding)bind(component, view, R.layout.activity_pir_video);
  }
}

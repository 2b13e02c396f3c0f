/*
 * Declares the binding type for the IR controller naming screen. It exposes seven views as final
 * fields: a Button, an EditText, a plain View, the toolbar, a TransparentProgressBar and two
 * TextViews. It also holds the set-name view model for the subclass. The static inflate overloads
 * pass activity_ir_controller_set_name to inflateInternal, the bind overloads resolve an already
 * inflated view by that layout id, and the short forms supply DataBindingUtil's default component.
 * Callers reach the views through the fields and set the model through the abstract setViewModel.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerSetNameViewModel;

/**
 * Base for the activity_ir_controller_set_name binding. It holds the views, all non-null after
 * construction, and the bound IRControllerSetNameViewModel.
 */
public abstract class ActivityIrControllerSetNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  /**
   * This class only holds the field and never reads its text.
   */
  @NonNull
  public final EditText etOrder;

  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TransparentProgressBar transparentProgressBar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until the subclass setter stores a model; getViewModel returns it directly.
   */
  @Bindable
  protected IRControllerSetNameViewModel mViewModel;

  /**
   * The arguments are assigned in the order the subclass passes them. Swapping two of the same
   * type, such as txtContent and txtTitle, would still compile but would bind the wrong view.
   */
  protected ActivityIrControllerSetNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFinish, EditText etOrder, View line, Toolbar toolbar,
      TransparentProgressBar transparentProgressBar, TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.etOrder = etOrder;
    this.line = line;
    this.toolbar = toolbar;
    this.transparentProgressBar = transparentProgressBar;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable IRControllerSetNameViewModel viewModel);

  @Nullable
  public IRControllerSetNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrControllerSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and it gets the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrControllerSetNameBinding>inflateInternal(inflater, R.layout.activity_ir_controller_set_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrControllerSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrControllerSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityIrControllerSetNameBinding>inflateInternal(inflater, R.layout.activity_ir_controller_set_name, null, false, component);
  }

  public static ActivityIrControllerSetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrControllerSetNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_ir_controller_set_name, because the layout id
    // drives the lookup.
    return (ActivityIrControllerSetNameBinding)bind(component, view, R.layout.activity_ir_controller_set_name);
  }
}

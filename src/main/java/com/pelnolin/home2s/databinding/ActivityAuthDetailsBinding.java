/*
 * Declares the typed view fields and the viewModel variable for the activity_auth_details layout,
 * plus static entry points that create or attach a binding. The constructor fills each field once
 * from views a subclass has already located. Each inflate variant delegates to
 * ViewDataBinding.inflateInternal with R.layout.activity_auth_details, and bind casts the result
 * of ViewDataBinding.bind for an existing view. setViewModel is abstract so the concrete subclass
 * can mark its own flags and request a rebind.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AuthDetailsViewModel;

public abstract class ActivityAuthDetailsBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only in the constructor, so they point at the same views
   * for the life of the binding.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout cLArea;

  @NonNull
  public final ConstraintLayout cLayoutArea;

  @NonNull
  public final ConstraintLayout cLayoutAuthDate;

  @NonNull
  public final ConstraintLayout cLayoutDelete;

  @NonNull
  public final ConstraintLayout cLayoutLink;

  @NonNull
  public final ConstraintLayout cLayoutMaster;

  @NonNull
  public final CheckBox cbArea1;

  @NonNull
  public final CheckBox cbArea2;

  @NonNull
  public final CheckBox cbArea3;

  @NonNull
  public final CheckBox cbLink1;

  @NonNull
  public final CheckBox cbLink2;

  @NonNull
  public final CheckBox cbLink3;

  @NonNull
  public final CheckBox cbMaster1;

  @NonNull
  public final CheckBox cbMaster2;

  @NonNull
  public final CheckBox cbMaster3;

  @NonNull
  public final CheckBox cbMaster4;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RadioButton rbAuthDate1;

  @NonNull
  public final RadioButton rbAuthDate2;

  @NonNull
  public final RadioGroup rgAuthDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAccunt;

  @NonNull
  public final TextView txtAuthDate;

  @NonNull
  public final TextView txtTitleArea;

  @NonNull
  public final TextView txtTitleAuthDate;

  @NonNull
  public final TextView txtTitleLink;

  @NonNull
  public final TextView txtTitleMaster;

  @NonNull
  public final TextView txtUserName;

  /**
   * The current view model, null until setViewModel runs. Only the subclass writes it, while
   * getViewModel reads it.
   */
  @Bindable
  protected AuthDetailsViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observed slots the
   * subclass will register. The view parameters must arrive in this exact order, because
   * subclasses cast their bindings array entries to match it.
   */
  protected ActivityAuthDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, ConstraintLayout cLArea, ConstraintLayout cLayoutArea,
      ConstraintLayout cLayoutAuthDate, ConstraintLayout cLayoutDelete,
      ConstraintLayout cLayoutLink, ConstraintLayout cLayoutMaster, CheckBox cbArea1,
      CheckBox cbArea2, CheckBox cbArea3, CheckBox cbLink1, CheckBox cbLink2, CheckBox cbLink3,
      CheckBox cbMaster1, CheckBox cbMaster2, CheckBox cbMaster3, CheckBox cbMaster4,
      ImageView ivUser, RadioButton rbAuthDate1, RadioButton rbAuthDate2, RadioGroup rgAuthDate,
      Toolbar toolbar, TextView txtAccunt, TextView txtAuthDate, TextView txtTitleArea,
      TextView txtTitleAuthDate, TextView txtTitleLink, TextView txtTitleMaster,
      TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cLArea = cLArea;
    this.cLayoutArea = cLayoutArea;
    this.cLayoutAuthDate = cLayoutAuthDate;
    this.cLayoutDelete = cLayoutDelete;
    this.cLayoutLink = cLayoutLink;
    this.cLayoutMaster = cLayoutMaster;
    this.cbArea1 = cbArea1;
    this.cbArea2 = cbArea2;
    this.cbArea3 = cbArea3;
    this.cbLink1 = cbLink1;
    this.cbLink2 = cbLink2;
    this.cbLink3 = cbLink3;
    this.cbMaster1 = cbMaster1;
    this.cbMaster2 = cbMaster2;
    this.cbMaster3 = cbMaster3;
    this.cbMaster4 = cbMaster4;
    this.ivUser = ivUser;
    this.rbAuthDate1 = rbAuthDate1;
    this.rbAuthDate2 = rbAuthDate2;
    this.rgAuthDate = rgAuthDate;
    this.toolbar = toolbar;
    this.txtAccunt = txtAccunt;
    this.txtAuthDate = txtAuthDate;
    this.txtTitleArea = txtTitleArea;
    this.txtTitleAuthDate = txtTitleAuthDate;
    this.txtTitleLink = txtTitleLink;
    this.txtTitleMaster = txtTitleMaster;
    this.txtUserName = txtUserName;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AuthDetailsViewModel viewModel);

  @Nullable
  public AuthDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the optional parent and returns the binding made
    // for it. attachToRoot decides whether the inflated view is added to that parent.
    return ViewDataBinding.<ActivityAuthDetailsBinding>inflateInternal(inflater, R.layout.activity_auth_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityAuthDetailsBinding>inflateInternal(inflater, R.layout.activity_auth_details, null, false, component);
  }

  public static ActivityAuthDetailsBinding bind(@NonNull View view) {
    // Attaches to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_auth_details.
    return (ActivityAuthDetailsBinding)bind(component, view, R.layout.activity_auth_details);
  }
}

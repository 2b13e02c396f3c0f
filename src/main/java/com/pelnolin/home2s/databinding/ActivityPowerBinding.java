/*
 * Abstract data-binding class for the activity_power layout. It exposes the layout's views as
 * public final fields and keeps a bindable PowerViewModel that subclasses set through
 * setViewModel. A subclass looks the views up and passes them to the protected constructor in its
 * parameter order, and the constructor copies them field by field. The static inflate and bind
 * factories pass R.layout.activity_power to ViewDataBinding. They use DataBindingUtil's default
 * component unless one is given through the deprecated overloads.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.PowerViewModel;

public abstract class ActivityPowerBinding extends ViewDataBinding {
  /**
   * Two sets of seven day check boxes, one named by weekday and one with the Sch2 prefix; each
   * field is assigned once in the constructor and, being final, never reassigned.
   */
  @NonNull
  public final CheckBox checkBoxFri;

  @NonNull
  public final CheckBox checkBoxMon;

  @NonNull
  public final CheckBox checkBoxSat;

  @NonNull
  public final CheckBox checkBoxSch2Fri;

  @NonNull
  public final CheckBox checkBoxSch2Mon;

  @NonNull
  public final CheckBox checkBoxSch2Sat;

  @NonNull
  public final CheckBox checkBoxSch2Sun;

  @NonNull
  public final CheckBox checkBoxSch2Thur;

  @NonNull
  public final CheckBox checkBoxSch2Tues;

  @NonNull
  public final CheckBox checkBoxSch2Wed;

  @NonNull
  public final CheckBox checkBoxSun;

  @NonNull
  public final CheckBox checkBoxThur;

  @NonNull
  public final CheckBox checkBoxTues;

  @NonNull
  public final CheckBox checkBoxWed;

  /**
   * Layout containers are exposed like the leaf views, typed as the layout classes they are cast
   * to.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout linearlayoutTime;

  @NonNull
  public final LinearLayout linearlayoutTime2;

  /**
   * This class only holds references to the radio, switch and check box controls and registers no
   * listeners on them, so reading or reacting to their state is up to the code using the fields.
   */
  @NonNull
  public final RadioGroup radioGroupTimes;

  @NonNull
  public final RadioButton rb10mins;

  @NonNull
  public final RadioButton rb1min;

  @NonNull
  public final RadioButton rb30secs;

  @NonNull
  public final RadioButton rb5mins;

  @NonNull
  public final RadioButton rb60mins;

  @NonNull
  public final RadioButton rbAlways;

  @NonNull
  public final RadioButton rbSch;

  @NonNull
  public final Switch swSch1;

  @NonNull
  public final Switch swSch2;

  @NonNull
  public final Switch swType;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewSch1;

  @NonNull
  public final TextView textViewSch1Time;

  @NonNull
  public final TextView textViewSch2;

  @NonNull
  public final TextView textViewSch2Time;

  @NonNull
  public final TextView textViewSchedule;

  @NonNull
  public final TextView textViewTime1;

  @NonNull
  public final TextView textViewTime1From;

  @NonNull
  public final TextView textViewTime1To;

  @NonNull
  public final TextView textViewTime2;

  @NonNull
  public final TextView textViewTime2From;

  @NonNull
  public final TextView textViewTime2To;

  /**
   * titleIcon is the only ImageView field; it and titleName come last in the constructor's
   * parameter list.
   */
  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleName;

  @Bindable
  protected PowerViewModel mViewModel;

  /**
   * Views arrive positionally, in alphabetical field order, so a caller that swaps two views of
   * the same type still compiles but wires the wrong view to the field.
   */
  protected ActivityPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFri, CheckBox checkBoxMon, CheckBox checkBoxSat, CheckBox checkBoxSch2Fri,
      CheckBox checkBoxSch2Mon, CheckBox checkBoxSch2Sat, CheckBox checkBoxSch2Sun,
      CheckBox checkBoxSch2Thur, CheckBox checkBoxSch2Tues, CheckBox checkBoxSch2Wed,
      CheckBox checkBoxSun, CheckBox checkBoxThur, CheckBox checkBoxTues, CheckBox checkBoxWed,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      LinearLayout linearlayoutTime, LinearLayout linearlayoutTime2, RadioGroup radioGroupTimes,
      RadioButton rb10mins, RadioButton rb1min, RadioButton rb30secs, RadioButton rb5mins,
      RadioButton rb60mins, RadioButton rbAlways, RadioButton rbSch, Switch swSch1, Switch swSch2,
      Switch swType, TextView textView2, TextView textView3, TextView textView4,
      TextView textViewSch1, TextView textViewSch1Time, TextView textViewSch2,
      TextView textViewSch2Time, TextView textViewSchedule, TextView textViewTime1,
      TextView textViewTime1From, TextView textViewTime1To, TextView textViewTime2,
      TextView textViewTime2From, TextView textViewTime2To, ImageView titleIcon,
      TextView titleName) {
    // _localFieldCount sizes the base class's table of observable registrations used by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFri = checkBoxFri;
    this.checkBoxMon = checkBoxMon;
    this.checkBoxSat = checkBoxSat;
    this.checkBoxSch2Fri = checkBoxSch2Fri;
    this.checkBoxSch2Mon = checkBoxSch2Mon;
    this.checkBoxSch2Sat = checkBoxSch2Sat;
    this.checkBoxSch2Sun = checkBoxSch2Sun;
    this.checkBoxSch2Thur = checkBoxSch2Thur;
    this.checkBoxSch2Tues = checkBoxSch2Tues;
    this.checkBoxSch2Wed = checkBoxSch2Wed;
    this.checkBoxSun = checkBoxSun;
    this.checkBoxThur = checkBoxThur;
    this.checkBoxTues = checkBoxTues;
    this.checkBoxWed = checkBoxWed;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.linearlayoutTime = linearlayoutTime;
    this.linearlayoutTime2 = linearlayoutTime2;
    this.radioGroupTimes = radioGroupTimes;
    this.rb10mins = rb10mins;
    this.rb1min = rb1min;
    this.rb30secs = rb30secs;
    this.rb5mins = rb5mins;
    this.rb60mins = rb60mins;
    this.rbAlways = rbAlways;
    this.rbSch = rbSch;
    this.swSch1 = swSch1;
    this.swSch2 = swSch2;
    this.swType = swType;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewSch1 = textViewSch1;
    this.textViewSch1Time = textViewSch1Time;
    this.textViewSch2 = textViewSch2;
    this.textViewSch2Time = textViewSch2Time;
    this.textViewSchedule = textViewSchedule;
    this.textViewTime1 = textViewTime1;
    this.textViewTime1From = textViewTime1From;
    this.textViewTime1To = textViewTime1To;
    this.textViewTime2 = textViewTime2;
    this.textViewTime2From = textViewTime2From;
    this.textViewTime2To = textViewTime2To;
    this.titleIcon = titleIcon;
    this.titleName = titleName;
  }

  public abstract void setViewModel(@Nullable PowerViewModel viewModel);

  /**
   * Returns whatever the subclass last stored in mViewModel, or null before any model is set.
   */
  @Nullable
  public PowerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the inflated tree to root, while false
    // only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerBinding>inflateInternal(inflater, R.layout.activity_power, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityPowerBinding>inflateInternal(inflater, R.layout.activity_power, null, false, component);
  }

  public static ActivityPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_power; bind(view) routes here with the
    // default component.
    return (ActivityPowerBinding)bind(component, view, R.layout.activity_power);
  }
}

/*
 * Holds typed references to the views of the alarm clock layout and to the AlarmClockViewModel
 * shown there. Instances come only from the static inflate and bind methods, which hand
 * R.layout.activity_alarm_clock to ViewDataBinding so the library builds the concrete subclass.
 * The model is stored in mViewModel, while writing it and updating views from it are left to the
 * subclass through the abstract setViewModel.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.FilletButton;
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmClockViewModel;

public abstract class ActivityAlarmClockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  /**
   * These FilletButton fields use a custom button type from this app's view package; seven of them
   * are named for weekdays.
   */
  @NonNull
  public final FilletButton fbtnAlarmClock;

  @NonNull
  public final FilletButton fbtnFri;

  @NonNull
  public final FilletButton fbtnMon;

  @NonNull
  public final FilletButton fbtnSat;

  @NonNull
  public final FilletButton fbtnSun;

  @NonNull
  public final FilletButton fbtnThur;

  @NonNull
  public final FilletButton fbtnTue;

  @NonNull
  public final FilletButton fbtnWed;

  /**
   * A plain View rather than a widget, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAlarmClock;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleWeek;

  /**
   * Current view model; null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AlarmClockViewModel mViewModel;

  /**
   * Invoked only by a subclass, with each view already located in the inflated tree, in the order
   * of the fields above.
   */
  protected ActivityAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, FilletButton fbtnAlarmClock, FilletButton fbtnFri, FilletButton fbtnMon,
      FilletButton fbtnSat, FilletButton fbtnSun, FilletButton fbtnThur, FilletButton fbtnTue,
      FilletButton fbtnWed, View line, Toolbar toolbar, TextView txtAlarmClock, TextView txtContent,
      TextView txtTitle, TextView txtTitleWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.fbtnAlarmClock = fbtnAlarmClock;
    this.fbtnFri = fbtnFri;
    this.fbtnMon = fbtnMon;
    this.fbtnSat = fbtnSat;
    this.fbtnSun = fbtnSun;
    this.fbtnThur = fbtnThur;
    this.fbtnTue = fbtnTue;
    this.fbtnWed = fbtnWed;
    this.line = line;
    this.toolbar = toolbar;
    this.txtAlarmClock = txtAlarmClock;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.txtTitleWeek = txtTitleWeek;
  }

  /**
   * An implementation must keep the model in mViewModel and schedule a rebind; null clears the
   * model.
   */
  public abstract void setViewModel(@Nullable AlarmClockViewModel viewModel);

  @Nullable
  public AlarmClockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default binding component; attachToRoot decides whether the new tree is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is how the library finds the implementation matching activity_alarm_clock.
    return ViewDataBinding.<ActivityAlarmClockBinding>inflateInternal(inflater, R.layout.activity_alarm_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityAlarmClockBinding>inflateInternal(inflater, R.layout.activity_alarm_clock, null, false, component);
  }

  /**
   * Works only on a view tree inflated from activity_alarm_clock, because the lookup is keyed by
   * that layout id.
   */
  public static ActivityAlarmClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAlarmClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type; callers get null or an exception from the library
    // rather than a binding of another layout.
    return (ActivityAlarmClockBinding)bind(component, view, R.layout.activity_alarm_clock);
  }
}

/*
 * Declares the binding for the dialog_view_choice layout and exposes thirteen views as public
 * final fields: three plain Views, a RadioGroup with three RadioButtons, and six TextViews for the
 * title, the three choices, confirm and cancel. It also holds a bindable ChoiceDViewModel
 * reference. The concrete subclass supplies setViewModel and passes the located views into the
 * protected constructor. The static inflate and bind overloads create or attach a binding, and the
 * shorter ones forward DataBindingUtil's default component.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.custom.ChoiceDViewModel;

public abstract class DialogViewChoiceBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final RadioButton rbAuthDate1;
    @NonNull
    public final RadioButton rbAuthDate2;
    @NonNull
    public final RadioButton rbAuthDate3;
    @NonNull
    public final RadioGroup rgAuthDate;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtChoice1;
    @NonNull
    public final TextView txtChoice2;
    @NonNull
    public final TextView txtChoice3;
    @NonNull
    public final TextView txtConfirm;
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected ChoiceDViewModel mViewModel;

    /**
     * Stores each view passed in. _localFieldCount goes to the base class and sets how many
     * observable fields the binding can listen to.
     */
    protected DialogViewChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line1, View line2, View line3, RadioButton rbAuthDate1, RadioButton rbAuthDate2
        , RadioButton rbAuthDate3, RadioGroup rgAuthDate, TextView txtCancel, TextView txtChoice1
        , TextView txtChoice2, TextView txtChoice3, TextView txtConfirm, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.rbAuthDate1 = rbAuthDate1;
        this.rbAuthDate2 = rbAuthDate2;
        this.rbAuthDate3 = rbAuthDate3;
        this.rgAuthDate = rgAuthDate;
        this.txtCancel = txtCancel;
        this.txtChoice1 = txtChoice1;
        this.txtChoice2 = txtChoice2;
        this.txtChoice3 = txtChoice3;
        this.txtConfirm = txtConfirm;
        this.txtTitle = txtTitle;
    }
    /**
     * Implemented by the concrete binding. getViewModel just returns mViewModel, which is null
     * until something is stored.
     */
    public abstract void setViewModel(@Nullable ChoiceDViewModel viewModel);

    @Nullable
    public ChoiceDViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogViewChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogViewChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_view_choice with the given parent and attach choice, and
        // returns its binding typed as this class.
        return ViewDataBinding.<DialogViewChoiceBinding>inflateInternal(inflater, R.layout.dialog_view_choice, root, attachToRoot, component);
    }
    @NonNull
    public static DialogViewChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogViewChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself and the root
        // element's layout params are not resolved against a container.
        return ViewDataBinding.<DialogViewChoiceBinding>inflateInternal(inflater, R.layout.dialog_view_choice, null, false, component);
    }
    @NonNull
    public static DialogViewChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogViewChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_view_choice layout for the lookup by that layout
        // id to produce this binding type.
        return (DialogViewChoiceBinding)bind(component, view, R.layout.dialog_view_choice);
    }
}

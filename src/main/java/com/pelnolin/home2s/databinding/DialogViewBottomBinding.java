/*
 * Declares the binding for the dialog_view_bottom layout. It holds the single title TextView and
 * the bindable BottomDViewModel reference, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. setViewModel is left to the concrete
 * subclass, and the shorter inflate and bind overloads forward to the ones that take a component,
 * passing DataBindingUtil's default component.
 */
package com.pelnolin.home2s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.custom.BottomDViewModel;

public abstract class DialogViewBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected BottomDViewModel mViewModel;

    protected DialogViewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
    /**
     * Implemented by the concrete binding. getViewModel returns the mViewModel field, which is
     * null until a model is stored.
     */
    public abstract void setViewModel(@Nullable BottomDViewModel viewModel);

    @Nullable
    public BottomDViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go straight to the inflation, so with attachToRoot false the
        // returned root view is not yet added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogViewBottomBinding>inflateInternal(inflater, R.layout.dialog_view_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static DialogViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<DialogViewBottomBinding>inflateInternal(inflater, R.layout.dialog_view_bottom, null, false, component);
    }
    @NonNull
    public static DialogViewBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogViewBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_view_bottom layout for the lookup by that layout
        // id to produce this binding type.
        return (DialogViewBottomBinding)bind(component, view, R.layout.dialog_view_bottom);
    }
}

/*
 * Binds the IR controller layout without any expressions. The constructor resolves the root,
 * toolbar and button list by id, passes the toolbar and list to the base class and requests one
 * rebind. No view reads the view model, so setViewModel neither marks anything dirty nor notifies
 * listeners. As a result executeBindings only clears the single dirty bit.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerViewModel;

/**
 * Has no binding expressions. It maps the toolbar and the IR button grid and keeps the view model
 * reference.
 */
public class ActivityIrControllerBindingImpl extends ActivityIrControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indices must agree with the casts of bindings[1] and bindings[2] in the private
        // constructor; the root always lands at index 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rvIrController, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityIrControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, toolbar at 1, list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes zero local fields because nothing observable is registered for change callbacks.
     */
    private ActivityIrControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of combining with them, so even the
                // initial all-ones value drops to 0x2 here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this layout accepts; any other id returns false and leaves
        // the binding untouched.
        if (44 == variableId) {
            setViewModel((IRControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IRControllerViewModel ViewModel) {
        // No expression reads the viewModel, so the reference is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so a change can never mark this binding dirty through this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_wrl205_edit. The constructor maps the inflated tree into a
 * six-slot array, hands the four id-only views to the superclass and keeps the two
 * ConstraintLayouts. It then calls invalidateAll, so the first executeBindings pass installs the
 * click callback. setViewModel only stores the model and requests a rebind, because the callback
 * looks the model up when a tap arrives. mDirtyFlags, guarded by synchronized(this), is the only
 * state shared between the setters and the pass.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnolin.home2s.R;

/**
 * A tap on the linked-camera row, mboundView1, calls editDevice on the view model. Nothing else is
 * bound.
 */
public class ActivityWrl205EditBindingImpl extends ActivityWrl205EditBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids fill slots 2 to 5. Slot 1 is the tagged row, giving 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.dcvMainSensor, 3);
        sViewsWithIds.put(R.id.dcvSensor, 4);
        sViewsWithIds.put(R.id.rvNoLink, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityWrl205EditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the array that mapBindings returns is root itself; the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWrl205EditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order (3, 4, 5, 2), not slot order; a
        // local field count of 0 is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.pelnolin.home2s.mvvm.view.custom.DeviceCard) bindings[3]
            , (com.pelnolin.home2s.mvvm.view.custom.DeviceCard) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so getTag() returns null
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) returns it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback45 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Must run after both fields are assigned, since the pass it schedules uses mboundView1
        // and mCallback45.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full invalidation replaces any bits already pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is handled; any other id changes nothing and returns false.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205EditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model dirty, but executeBindings acts only on 0x2, so this rebind
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets new
            // bits for a later pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener reads mViewModel when it fires, so it is installed only on a full
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelnolin.home2s.mvvm.viewmodel.activity.WRL205EditViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap made before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.editDevice();
        }
    }
    // Listeners
    // callback mCallback45
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback45;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

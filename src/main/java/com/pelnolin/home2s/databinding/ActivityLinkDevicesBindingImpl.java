/*
 * Binds the link-devices screen's views to a DevicesViewModel and keeps the switch's checked state
 * in step with the model's observable isSwitch flag. The model arrives through setVariable or
 * setViewModel, and changes to the observable arrive through onFieldChange. Both paths only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock, re-reads viewModel.isSwitch, re-registers the observer on it and pushes the
 * value into swLink.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

public class ActivityLinkDevicesBindingImpl extends ActivityLinkDevicesBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtContent, 4);
        sViewsWithIds.put(R.id.txtLink, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.txtDevice, 7);
        sViewsWithIds.put(R.id.rvDevices, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLinkDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root, the switch and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLinkDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; here that is only
        // isSwitch, in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Switch) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these two views.
        this.mboundView0.setTag(null);
        this.swLink.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current state into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them. 0x4 is the invalidate-all bit, and
                // every mask in executeBindings includes it, so this one bit refreshes everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 44 is accepted. Any other id, with any value, returns false and changes
        // nothing.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.DevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the model itself changed, so the switch is re-read even if the content
            // of isSwitch did not change. Example: a new model sets mDirtyFlags to 0x2, and 0x2 &
            // 0x7 is non-zero, so the pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSwitch(androidx.databinding.ObservableBoolean ViewModelIsSwitch, int fieldId) {
        // Only a whole-object change counts. Any other field id returns false, so no rebind is
        // requested.
        if (fieldId == com.pelnolin.home2s.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that changes landing during this pass
        // set fresh bits and trigger a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSwitch = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.DevicesViewModel viewModel = mViewModel;
        boolean viewModelIsSwitchGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSwitch
                    viewModelIsSwitch = viewModel.isSwitch;
                }
                // Points observer slot 0 at the current isSwitch. With a null model this passes
                // null, viewModelIsSwitchGet stays false and the switch is set unchecked.
                updateRegistration(0, viewModelIsSwitch);


                if (viewModelIsSwitch != null) {
                    // read viewModel.isSwitch.get()
                    viewModelIsSwitchGet = viewModelIsSwitch.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swLink, viewModelIsSwitchGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSwitch
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the edit screen's progress bar in step with the view model's isLoading flag. setViewModel
 * stores the model, marks it dirty and requests a rebind. executeBindings then reads isLoading,
 * registers it as local field 0 so that its changes come back through onFieldChange, and passes
 * the value to DataBindingUtils.showHide for the bar. Three flag bits record what changed: the
 * observable, the model, or a full invalidation. Any one of them reruns the whole update.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.BR;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerEditViewModel;
import com.pelnolin.home2s.utils.DataBindingUtils;

/**
 * Binds the IR order list. The progress bar in slot 1 follows viewModel.isLoading.
 */
public class ActivityIrControllerEditBindingImpl extends ActivityIrControllerEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1, the root and the progress bar, are not in this table, yet they are still
        // cast from the bindings array below.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rvOrder, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TransparentProgressBar mboundView1;

    public ActivityIrControllerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: the root at 0, the progress bar at 1, the toolbar at 2 and the
        // list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIrControllerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: isLoading, as local field id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TransparentProgressBar) bindings[1];
        // Clears the layout tag on the progress bar once a field holds it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it falls inside the 0x7 mask, so the next
                // executeBindings refreshes the bar.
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
        if (44 == variableId) {
            setViewModel((IRControllerEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IRControllerEditViewModel ViewModel) {
        // Stores the model first, so that the rebind scheduled below reads the new one. Bit 0x2
        // makes the next pass reread isLoading, and listeners of id 44 are then notified.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable that executeBindings last registered.
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a change to the whole value counts; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // update sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        IRControllerEditViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // The 0x7 mask covers all three bits, so any change at all refreshes the bar.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registers the current observable as field 0 in place of any earlier one; with a
                // null model it passes null, so nothing is watched.
                updateRegistration(0, viewModelIsLoading);


                // With no model or no observable, the value passed on below stays false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits was set, passing either the read value or the
            // default false.
            DataBindingUtils.showHide(this.mboundView1, viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

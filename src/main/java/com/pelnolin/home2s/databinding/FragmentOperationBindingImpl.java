/*
 * Concrete binding for fragment_operation whose only live binding is a progress bar shown or
 * hidden by the view model's isLoading flag. A new model (0x2), a change in that ObservableBoolean
 * (0x1) or a full invalidation (0x4) each sets a bit and requests a rebind. executeBindings then
 * reads the flag afresh, re-registers the listener on it and passes the value to showHide. All
 * reads and writes of mDirtyFlags go through synchronized(this), so bits set by setters or the
 * change callback are not lost while a pass clears them.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

/**
 * Binds viewModel.isLoading to the progress bar in slot 1 through DataBindingUtils.showHide.
 */
public class FragmentOperationBindingImpl extends FragmentOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 2 to 6 after the root and the progress bar in slot 1, so
        // mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cLayoutOperation, 2);
        sViewsWithIds.put(R.id.rvOperation, 3);
        sViewsWithIds.put(R.id.cLayoutWarn, 4);
        sViewsWithIds.put(R.id.txtWarn, 5);
        sViewsWithIds.put(R.id.txtNullValue, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar mboundView1;

    public FragmentOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the array mapBindings fills is root itself, kept below as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: isLoading, as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[1];
        // Clears the tag used to find the bar during mapping, so its getTag() returns null.
        this.mboundView1.setTag(null);
        // Records this binding on root for DataBindingUtil.getBinding(root).
        setRootTag(root);
        // Runs after mboundView1 is assigned, because the pass it schedules calls showHide on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags with 0x4; that bit lies in the 0x7 mask,
                // so the first pass runs showHide, with false if no model has been set.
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
        // Id 44 is the one variable handled; any other id is left alone and false is returned.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.fragment.OperationFVIewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.fragment.OperationFVIewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass fetch isLoading from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean signals its changes with field id 0; true tells the base class to
        // request a rebind, and other ids are ignored.
        if (fieldId == 0) {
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
            // Taking and zeroing the flags under the lock leaves any change made during the pass
            // as new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        // A single read keeps one model for the whole pass even if setViewModel runs concurrently.
        com.pelnolin.home2s.mvvm.viewmodel.fragment.OperationFVIewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;

        // Every dirty bit leads to the same work. Example: isLoading flips to false (0x1) while
        // flags are otherwise 0; 0x1 & 0x7 is nonzero, so the pass re-reads false and calls
        // showHide with it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Moves local field 0 onto the current isLoading object, so a replaced model's
                // flag stops triggering passes; null just removes the registration.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // The same mask as above, so each pass ends with one showHide call.
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelIsLoadingGet stays false when viewModel or isLoading is null.
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView1, viewModelIsLoadingGet);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

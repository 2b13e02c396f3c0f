/*
 * Connects a SensorListEditViewModel to its screen. isLoading drives transparentProgressBar2
 * through DataBindingUtils.showHide, and txtTitle and txtContent are copied into the two
 * TextViews. Each watched observable has its own local field and dirty bit (0x1, 0x2, 0x4), the
 * model itself has 0x8 and invalidateAll has 0x10. executeBindings takes and clears the bits under
 * the lock. For each target it re-reads, re-registers and writes only when that target's bit, the
 * model bit or the invalidate bit is set, so a title change leaves the other two views untouched.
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
 * Binds viewModel.txtTitle and viewModel.txtContent to the two headings, and viewModel.isLoading
 * to transparentProgressBar2 through DataBindingUtils.showHide.
 */
public class ActivitySensorListEditBindingImpl extends ActivitySensorListEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 and 5 are looked up by id. Slots 1 to 3 are the bound views, found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rvSensors, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySensorListEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound views at 1 to 3, and the toolbar and list at 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySensorListEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is isLoading, 1 is txtTitle and 2 is txtContent.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transparentProgressBar2.setTag(null);
        this.txtContent.setTag(null);
        // Clearing the binding tags frees them, and setRootTag stores this binding on the root
        // view.
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x10 and schedules the first pass, which reads and
        // registers all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every branch mask in executeBindings (0x19, 0x1a, 0x1c), so it
                // refreshes all three views. Assigning also drops any other pending bit.
                mDirtyFlags = 0x10L;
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
        // Only variable id 44 is handled. Other ids return false and change nothing.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.SensorListEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.SensorListEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new model is read for isLoading, title and
            // content, and each registration moves to the new observables. A null model
            // unregisters all three.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id in executeBindings. A true return
        // requests a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // In all three handlers, only field id 0 sets the bit. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is contained only in the title mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags together means a change made during the pass sets new
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        java.lang.String viewModelTxtTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtContent = null;
        java.lang.String viewModelTxtContentGet = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.SensorListEditViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits. The inner checks then split the work per target.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: an invalidate, a model swap or an isLoading change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            // Example: txtTitle changing sets 0x2. 0x2 & 0x1a is non-zero, while 0x2 & 0x19 and
            // 0x2 & 0x1c are zero, so only the title is re-read and set.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.txtTitle;
                    }
                    // Branches that are skipped keep their current registrations; only the branch
                    // that runs moves its local field.
                    updateRegistration(1, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read viewModel.txtTitle.get()
                        viewModelTxtTitleGet = viewModelTxtTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtContent
                        viewModelTxtContent = viewModel.txtContent;
                    }
                    updateRegistration(2, viewModelTxtContent);


                    // With a null model or a null txtContent, viewModelTxtContentGet stays null,
                    // and that null is what setText receives.
                    if (viewModelTxtContent != null) {
                        // read viewModel.txtContent.get()
                        viewModelTxtContentGet = viewModelTxtContent.get();
                    }
            }
        }
        // The write masks repeat the read masks, so each view is set only from a value read in
        // this same pass and never from a local's default.
        if ((dirtyFlags & 0x19L) != 0) {

            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.transparentProgressBar2, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, viewModelTxtContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtTitleGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.txtTitle
        flag 2 (0x4L): viewModel.txtContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

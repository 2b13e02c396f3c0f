/*
 * Concrete binding for activity_target. It maps four views into an array, hands the tab strip,
 * toolbar and pager to the base class, and keeps the toolbar title in step with the view model's
 * observable text field. A new view model or a change to that field sets a dirty bit and schedules
 * a rebind. executeBindings then re-registers the observer on the current field and applies its
 * value as the title. Until a model is set, the title is set to null.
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
 * Binds viewModel.txtToolbar, the target name, to the toolbar title.
 */
public class ActivityTargetBindingImpl extends ActivityTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 and 3 are looked up by id. Slot 1 is the toolbar, found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the tagged toolbar and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: txtToolbar, as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar was found by its binding tag, and that tag is cleared now that the view is
        // held in a field.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit, so the title is applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes flags & 0x7 nonzero, so the first pass reads txtToolbar and sets
                // the title.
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
        // Id 44 goes to setViewModel, and any other id returns false.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.TargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.TargetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass read txtToolbar from the new model and move the observer
        // onto that field. notifyPropertyChanged(44) then tells observers of this binding that the
        // model changed.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot filled by updateRegistration(0, ...) in executeBindings, and
        // no other slot is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtToolbar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtToolbar(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtToolbar, int fieldId) {
        // fieldId 0 is reported when the field's value is set. Returning true asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtToolbar = null;
        java.lang.String viewModelTxtToolbarGet = null;
        com.pelnolin.home2s.mvvm.viewmodel.activity.TargetViewModel viewModel = mViewModel;

        // Any of the three bits triggers a re-read. If only the text changed, the flags are 0x1,
        // 0x1 & 0x7 = 0x1, and the new string is fetched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtToolbar
                    viewModelTxtToolbar = viewModel.txtToolbar;
                }
                // Called even when the field is null, so the observer on a previous model's field
                // is dropped when the model is replaced or cleared.
                updateRegistration(0, viewModelTxtToolbar);


                if (viewModelTxtToolbar != null) {
                    // read viewModel.txtToolbar.get()
                    viewModelTxtToolbarGet = viewModelTxtToolbar.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field gives a null title.
            this.toolbar.setTitle(viewModelTxtToolbarGet);
        }
    }
    /**
     * Every bit is set at creation, and the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

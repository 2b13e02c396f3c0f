/*
 * Binds two ObservableBoolean fields of a PIRPictureViewModel to view visibility: isLoading drives
 * the progress bar in slot 5, and isVisible drives the four text views. Setting the view model, or
 * a change in either observable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and rereads only the values whose bits are set.
 * It then re-registers listeners on the current observables and calls DataBindingUtils.showHide on
 * the affected views. The constructor maps the layout into an eight-slot array before
 * invalidateAll schedules the first full bind.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

public class ActivityPirPictureBindingImpl extends ActivityPirPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone are listed with their slot in the bindings array; the
        // constructor reads the toolbar from slot 6 and the image view from slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivPIRPicture, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar mboundView5;

    public ActivityPirPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must exceed the highest slot used, which is 7; a view placed in a
        // higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPirPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable registrations to keep: slot 0 for
        // isVisible and slot 1 for isLoading, the same ids used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the five views bound below; the toolbar and image
        // view, found by id, are left as they were.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.txtCameraName.setTag(null);
        this.txtEventTime.setTag(null);
        this.txtSensorName.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets visibility on all five
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies inside both the 0xd and 0xe masks, so a full
                // invalidate runs both read branches even with no view model or observable bit
                // set.
                mDirtyFlags = 0x8L;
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
        // 44 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.PIRPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.PIRPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model rereads both observables and
            // moves the listeners off the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean ViewModelIsVisible, int fieldId) {
        // ObservableBoolean reports a set with field id 0, so that is the only change that marks
        // the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in 0xd but not in 0xe: with only this bit set, the four text views
                    // are redrawn and the progress bar is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while binding
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnolin.home2s.mvvm.viewmodel.activity.PIRPictureViewModel viewModel = mViewModel;
        boolean viewModelIsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    // Registering slot 0 with the current observable, or with null when there is
                    // no view model, keeps onFieldChange tied to the object actually read here.
                    updateRegistration(0, viewModelIsVisible);

                // With a null view model or observable, the value stays false, and that false is
                // what showHide receives.
                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.mboundView5, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtCameraName, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtEventTime, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtSensorName, viewModelIsVisibleGet);
            com.pelnolin.home2s.utils.DataBindingUtils.showHide(this.txtTitle, viewModelIsVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

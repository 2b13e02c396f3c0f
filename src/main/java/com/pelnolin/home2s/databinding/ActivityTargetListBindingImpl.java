/*
 * Connects the target list layout to a TargetListViewModel, showing or hiding an image view, a
 * recycler view and a progress bar from three ObservableBoolean fields of the model. Changes
 * arrive through setViewModel, or through onFieldChange when one of the observed booleans fires;
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, re-registers on whichever observables are current and updates only
 * the views whose bits are set. Bits 0x1, 0x2 and 0x4 belong to isShowIv, isShowRv and isLoading,
 * 0x8 to the view model and 0x10 to a full invalidation.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.BR;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.custom.TransparentProgressBar;
import com.pelnolin.home2s.mvvm.viewmodel.activity.TargetListViewModel;
import com.pelnolin.home2s.utils.DataBindingUtils;

public class ActivityTargetListBindingImpl extends ActivityTargetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.searchView, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TransparentProgressBar mboundView3;

    public ActivityTargetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, and the private constructor reads every one of them, 0 to 5,
        // casting each to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTargetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared because executeBindings registers up to three
        // observables, under ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[1]
                , (SearchView) bindings[5]
                , (Toolbar) bindings[4]
                );
        // Tags are cleared on each bound view once it is held in a field; the root gets its own
        // tag from setRootTag.
        this.iv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TransparentProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.rvTargetList.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches all three masks in executeBindings
                // (0x19, 0x1a, 0x1c), so every view is refreshed.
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
        // Only variable id 44 is handled and goes to setViewModel; any other id returns false so
        // the caller knows nothing was set, and a value of another type for id 44 fails the cast.
        if (44 == variableId) {
            setViewModel((TargetListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TargetListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new model makes the next pass re-read and
            // re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for isShowIv,
        // 1 for isShowRv, 2 for isLoading; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowIv((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowRv((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowIv(ObservableBoolean ViewModelIsShowIv, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; other field ids return false
        // and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRv(ObservableBoolean ViewModelIsShowRv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are copied and zeroed under the lock, so a change that arrives while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so all three branches use the same instance even if
        // setViewModel runs meanwhile.
        TargetListViewModel ViewModel = mViewModel;
        ObservableBoolean viewModelIsShowIv = null;
        ObservableBoolean viewModelIsShowRv = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsShowIvGet = false;
        boolean viewModelIsShowRvGet = false;
        boolean viewModelIsLoadingGet = false;

        // 0x1f covers every bit; with nothing dirty no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isShowIv
                        viewModelIsShowIv = ViewModel.isShowIv;
                    }
                    // Called even when the model or its field is null, passing null in that case,
                    // so id 0 follows whatever observable is current.
                    updateRegistration(0, viewModelIsShowIv);


                    // With a null model or field the value stays false, and false is what showHide
                    // then receives.
                    if (viewModelIsShowIv != null) {
                        // read viewModel.isShowIv.get()
                        viewModelIsShowIvGet = viewModelIsShowIv.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isShowRv
                        viewModelIsShowRv = ViewModel.isShowRv;
                    }
                    updateRegistration(1, viewModelIsShowRv);


                    if (viewModelIsShowRv != null) {
                        // read viewModel.isShowRv.get()
                        viewModelIsShowRvGet = viewModelIsShowRv.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = ViewModel.isLoading;
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // Example: if only isLoading fired, dirtyFlags is 0x4; 0x4 & 0x19 and 0x4 & 0x1a are 0
        // while 0x4 & 0x1c is not, so only the progress bar is updated.
        if ((dirtyFlags & 0x19L) != 0) {
            DataBindingUtils.showHide(this.iv, viewModelIsShowIvGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            DataBindingUtils.showHide(this.mboundView3, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            DataBindingUtils.showHide(this.rvTargetList, viewModelIsShowRvGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

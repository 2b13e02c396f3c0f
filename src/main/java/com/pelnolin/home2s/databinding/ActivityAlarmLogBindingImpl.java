/*
 * Inflated views are split into slots by mapBindings, cast into fields, and refreshed through
 * dirty bits. Setting the view model, or a change in one of its two ObservableBoolean fields, sets
 * a bit and requests a rebind. executeBindings then reads the view model and updates only the
 * views whose bits are set. All flag reads and writes happen under the instance lock, and
 * executeBindings takes and clears the whole set in one step.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
import com.pelnolin.home2s.mvvm.viewmodel.activity.AlarmLogViewModel;
import com.pelnolin.home2s.utils.DataBindingUtils;

/**
 * Binds the alarm log screen. The empty-list text follows viewModel.isVisible and the progress bar
 * follows viewModel.isLoading.
 */
public class ActivityAlarmLogBindingImpl extends ActivityAlarmLogBinding {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.toolbar to slot 3 and rvAlarmList to slot 4, the indices the private
        // constructor casts from the bindings array.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvAlarmList, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TransparentProgressBar mboundView2;

    public ActivityAlarmLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, the empty-list text and the progress bar by tag at 1 and 2, then
        // toolbar and list by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 isVisible, 1 isLoading.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[3]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TransparentProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be found again
        // from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views reflect the view model
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit; every mask in executeBindings includes it,
                // so this one bit redoes both views. It also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted; for any other id nothing changes and false tells the
        // caller the variable does not belong here. A value of the wrong type for id 44 fails the
        // cast.
        if (44 == variableId) {
            setViewModel((AlarmLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns both reads, because a new view model brings new observable fields
            // that must be registered.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged reports the view model change to listeners of this binding;
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones given to updateRegistration in executeBindings, 0 for
        // isVisible and 1 for isLoading; unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(ObservableBoolean ViewModelIsVisible, int fieldId) {
        // Only a whole-object change counts; other field ids return false and set no bit.
        // Returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags in one locked step means a change that lands during
            // this pass sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlarmLogViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsVisible = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsVisibleGet = false;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isVisible, view model and full refresh. Example: isLoading alone changed, so
            // flags are 0x2; 0x2 & 0xd is 0, and isVisible is neither read nor re-registered,
            // leaving the empty-list text as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible
                        viewModelIsVisible = viewModel.isVisible;
                    }
                    // Re-registering on every read moves the observer to the current view model's
                    // field; with a null view model nothing is observed in slot 0.
                    updateRegistration(0, viewModelIsVisible);


                    // With no view model or a null field the value stays false, and false is what
                    // reaches showHide.
                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
            }
            // 0xe is isLoading, view model and full refresh; a lone isVisible change (0x1) skips
            // this block.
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
        // Uses the same masks as the reads, so a view is touched only when its value was read in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingUtils.showHide(this.mboundView1, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingUtils.showHide(this.mboundView2, viewModelIsLoadingGet);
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

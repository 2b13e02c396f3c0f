/*
 * Ties the visibility of the learn screen's hint text to the view model's isLearn flag.
 * setViewModel stores the model, sets dirty bit 0x2, notifies id 44 and requests a rebind.
 * executeBindings reads isLearn, registers it as local field 0 and passes its value to
 * DataBindingUtils.showHide for the text view. When the observable reports a whole-value change,
 * onFieldChange sets bit 0x1, so the next pass rereads the value.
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

import com.pelnolin.home2s.BR;
import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.viewmodel.activity.IRControllerLearnViewModel;
import com.pelnolin.home2s.utils.DataBindingUtils;

/**
 * Binds the IR learn screen. The learning hint in slot 1 is shown while viewModel.isLearn is true.
 */
public class ActivityIrControllerLearnBindingImpl extends ActivityIrControllerLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is looked up by id here, yet the root and the hint text still take
        // slots 0 and 1 of the array.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityIrControllerLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: the root at 0, the hint text at 1 and the toolbar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIrControllerLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: isLearn, as local field id 0.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the hint's layout tag once a field holds it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, and it lies within the 0x7 mask that
                // executeBindings tests.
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
        // 44 is the same id that setViewModel later passes to notifyPropertyChanged; any other id
        // returns false.
        if (44 == variableId) {
            setViewModel((IRControllerLearnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IRControllerLearnViewModel ViewModel) {
        // Stores the model before the rebind request, so the pass reads the new model. Bit 0x2
        // makes the update run even when isLearn itself has not changed.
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
                // Field 0 is whichever isLearn observable executeBindings registered last.
                return onChangeViewModelIsLearn((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLearn(ObservableBoolean ViewModelIsLearn, int fieldId) {
        // Only whole-value changes set bit 0x1, and returning true tells the base class that a
        // rebind is needed.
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
            // update sets new bits for another pass.
            mDirtyFlags = 0;
        }
        IRControllerLearnViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLearn = null;
        boolean viewModelIsLearnGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLearn
                    viewModelIsLearn = viewModel.isLearn;
                }
                // Swaps the watched observable for the current one; a null model gives null, so
                // nothing is watched.
                updateRegistration(0, viewModelIsLearn);


                // For example, a model whose isLearn is true passes true below, while a missing
                // model or observable leaves the value false.
                if (viewModelIsLearn != null) {
                    // read viewModel.isLearn.get()
                    viewModelIsLearnGet = viewModelIsLearn.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that had any of the three bits set.
            DataBindingUtils.showHide(this.mboundView1, viewModelIsLearnGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLearn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects a LoopViewModel to the loop screen. setViewModel and changes to viewModel.isLoading set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits
 * under the instance lock and passes isLoading to the progress bar through
 * DataBindingUtils.showHide. A click on txtRight goes through mCallback8 into
 * _internalCallbackOnClick, which reads mViewModel at click time and calls onRefresh. The
 * constructor must end with invalidateAll so that the first pass attaches the click listener and
 * sets the first visibility.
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
import com.pelnolin.home2s.mvvm.viewmodel.activity.LoopViewModel;
import com.pelnolin.home2s.utils.DataBindingUtils;

/**
 * Binds the loop map. txtRight in the toolbar calls viewModel.onRefresh(), and the progress bar
 * follows viewModel.isLoading while the refresh runs.
 */
public class ActivityLoopBindingImpl extends ActivityLoopBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rvLoopList, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TransparentProgressBar mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityLoopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, txtRight and the progress bar by tag at 1 and 2, toolbar and list
        // by id at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: isLoading, as local field id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[3]
                , (TextView) bindings[1]
                );
        // Clearing the binding tags that mapBindings used frees each view's tag, and setRootTag
        // then stores this binding on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TransparentProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.txtRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // Replaces the field's initial all-ones value with just bit 0x4, which lies inside both
        // the 0x7 mask and the listener mask, so the first pass does all the work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped, but 0x4 alone
                // still passes every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observed change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not applied.
        if (44 == variableId) {
            setViewModel((LoopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoading from the new model and move the local
            // field 0 registration to it, or drop the registration when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true to request a rebind. Any
        // other field id is ignored.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoopViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Points local field 0 at the current isLoading and drops any listener on a
                // previous one. With null, nothing stays registered.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no model set, viewModelIsLoadingGet keeps its default false, and false
            // is what showHide receives.
            DataBindingUtils.showHide(this.mboundView2, viewModelIsLoadingGet);
        }
        // Only the 0x4 bit from invalidateAll attaches the listener. A model swap (0x2) or an
        // isLoading change (0x1) skips this, because the listener reads mViewModel itself on each
        // click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtRight.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        LoopViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since txtRight is the only view given this callback. With no
        // model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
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

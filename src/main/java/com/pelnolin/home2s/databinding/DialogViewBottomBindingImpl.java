/*
 * Keeps the dialog's single title TextView in two-way sync with the txtTitle ObservableField of a
 * BottomDViewModel. setViewModel sets bit 0x2, and a change notice from the registered field sets
 * bit 0x1. executeBindings takes and clears the bits, re-reads the field, re-registers it under
 * local slot 0 and writes its text. On the first full pass, marked by bit 0x4, it also attaches a
 * text watcher whose InverseBindingListener copies edits back into the field.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogViewBottomBindingImpl extends DialogViewBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the TextView's current text into viewModel.txtTitle, and skips the copy when the
        // view model or the field is null. The set triggers a change notice that comes back as bit
        // 0x1 and a rebind with the same text, which the adapter's setText leaves alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.txtTitle.get()
            //         is viewModel.txtTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTitle);
            // localize variables for thread safety
            // viewModel.txtTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.custom.BottomDViewModel viewModel = mViewModel;
            // viewModel.txtTitle != null
            boolean viewModelTxtTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtTitle = viewModel.txtTitle;

                viewModelTxtTitleJavaLangObjectNull = (viewModelTxtTitle) != (null);
                if (viewModelTxtTitleJavaLangObjectNull) {




                    viewModelTxtTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills two slots: slot 0 is the root ConstraintLayout and slot 1 is the title
     * TextView.
     */
    public DialogViewBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogViewBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one listener slot, id 0, which is used for txtTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone re-reads the title and attaches the watcher, because both checks
                // in executeBindings include it.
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
        // Only variable id 44 is bound; any other id returns false.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.custom.BottomDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.custom.BottomDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new view model re-reads the title and moves the
            // registration. The watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        // Field id 0 is the one ObservableField.set sends. Only it sets bit 0x1 and returns true
        // to ask for a rebind.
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
            // Copied and cleared under the lock, so bits set during the update count toward the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        com.pelnolin.home2s.mvvm.viewmodel.custom.BottomDViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change re-reads the title. A null view model
        // or field leaves the text null, which empties the view.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.txtTitle
                    viewModelTxtTitle = viewModel.txtTitle;
                }
                // Registering even a null value drops the listener on the previous view model's
                // field.
                updateRegistration(0, viewModelTxtTitle);


                if (viewModelTxtTitle != null) {
                    // read viewModel.txtTitle.get()
                    viewModelTxtTitleGet = viewModelTxtTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtTitleGet);
        }
        // Only the full-pass bit 0x4 attaches the watcher, so it is installed once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

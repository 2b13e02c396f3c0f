/*
 * Binds LoadingDViewModel's three ObservableField<String> values, txtCancel, txtDefinite and
 * txtTitle, to the matching text views in both directions. A five-bit dirty mask records what
 * changed: setViewModel sets one bit, each observed field's change callback sets its own bit, and
 * invalidateAll sets a bit that forces every binding and installs the text watchers.
 * executeBindings takes and clears the mask under the lock, re-registers observers on the fields
 * it re-reads, and pushes their values into the views. Edits made in the views flow back through
 * three InverseBindingListener instances that write the new text into the model's fields, which
 * flags that field dirty again.
 */
package com.pelnolin.home2s.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnolin.home2s.R;

public class DialogViewLoadingBindingImpl extends DialogViewLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression but are still exposed as fields to their
     * slots in the bindings array: imageView goes to slot 4, txtContent to slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.txtContent, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers: write the edited text back into the view model
    private androidx.databinding.InverseBindingListener txtCancelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text out of the view and stores it in viewModel.txtCancel; if the
            // model or its field is null the edit is dropped. Calling set() on the field notifies
            // this binding through registration 0, which sets dirty bit 0x1 and leads to a rebind.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtCancel);
            com.pelnolin.home2s.mvvm.viewmodel.custom.LoadingDViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTxtCancel = viewModel.txtCancel;
                if (viewModelTxtCancel != null) {
                    viewModelTxtCancel.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtDefiniteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for txtDefinite, reaching the binding through registration 1 and
            // dirty bit 0x2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDefinite);
            com.pelnolin.home2s.mvvm.viewmodel.custom.LoadingDViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTxtDefinite = viewModel.txtDefinite;
                if (viewModelTxtDefinite != null) {
                    viewModelTxtDefinite.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener txtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for txtTitle, reaching the binding through registration 2 and dirty
            // bit 0x4.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTitle);
            com.pelnolin.home2s.mvvm.viewmodel.custom.LoadingDViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = viewModel.txtTitle;
                if (viewModelTxtTitle != null) {
                    viewModelTxtTitle.set(callbackArg_0);
                }
            }
        }
    };

    public DialogViewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 slots, one per view
        // that is bound or listed in sViewsWithIds; the private constructor then takes the array
        // apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogViewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations, ids 0 to 2 as used by
        // updateRegistration and onFieldChange. The slots are cast to the view types the parent
        // class declares, so their order here must match the slots mapBindings filled.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the tags that were used to locate the bound views.
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        this.txtDefinite.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so the static bind lookups for this root return it.
        setRootTag(root);
        // Field initialisers run before this body, so invalidateAll replaces the all-ones initial
        // mask with 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x19, 0x1a, 0x1c and
                // 0x10 itself), so one pass after this rebinds all three texts and re-installs the
                // text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change being flagged and
            // executeBindings clearing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts, routed to setViewModel; any other id
        // returns false and the value is ignored.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.custom.LoadingDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.custom.LoadingDViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of 0x19, 0x1a and 0x1c but not of the lone 0x10 check, so a new
            // model re-reads and re-displays all three texts without re-adding the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration: 0 is txtCancel, 1 is
        // txtDefinite and 2 is txtTitle. Unknown ids return false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtCancel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtDefinite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtCancel(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtCancel, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class request a rebind, and
        // any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTxtDefinite(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDefinite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change flagged while the views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtCancel = null;
        java.lang.String viewModelTxtDefiniteGet = null;
        java.lang.String viewModelTxtTitleGet = null;
        java.lang.String viewModelTxtCancelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtDefinite = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        com.pelnolin.home2s.mvvm.viewmodel.custom.LoadingDViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after viewModel.txtCancel.set("Stop") only bit 0x1 is set, so this block
            // and the later txtCancel setText run, while the 0x1a and 0x1c blocks are skipped and
            // the other two views are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCancel
                        viewModelTxtCancel = viewModel.txtCancel;
                    }
                    // Re-registers observation on the field just read, so a later set() on it
                    // arrives as onFieldChange id 0. When viewModel is null, null is registered
                    // and viewModelTxtCancelGet stays null for setText.
                    updateRegistration(0, viewModelTxtCancel);


                    if (viewModelTxtCancel != null) {
                        // read viewModel.txtCancel.get()
                        viewModelTxtCancelGet = viewModelTxtCancel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtDefinite
                        viewModelTxtDefinite = viewModel.txtDefinite;
                    }
                    // Registration 1 follows txtDefinite in the same way and feeds dirty bit 0x2.
                    updateRegistration(1, viewModelTxtDefinite);


                    if (viewModelTxtDefinite != null) {
                        // read viewModel.txtDefinite.get()
                        viewModelTxtDefiniteGet = viewModelTxtDefinite.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.txtTitle;
                    }
                    // Registration 2 follows txtTitle in the same way and feeds dirty bit 0x4.
                    updateRegistration(2, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read viewModel.txtTitle.get()
                        viewModelTxtTitleGet = viewModelTxtTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCancel, viewModelTxtCancelGet);
        }
        // Text watchers are attached only on a full invalidation, so each view gets its
        // InverseBindingListener once per invalidateAll rather than on every model or field
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCancel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCancelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDefinite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDefiniteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDefinite, viewModelTxtDefiniteGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

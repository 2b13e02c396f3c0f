/*
 * Keeps the four TextViews of an alert dialog card in two-way sync with the txtCancel, txtContent,
 * txtDefinite and txtTitle ObservableFields of an AlertDViewModel. Setting the view model, or a
 * change notice from any registered field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the fields whose bits are set,
 * re-registers listeners on them and pushes their strings into the views. In the other direction,
 * text watchers attached on the first full pass call the four InverseBindingListeners, which copy
 * each view's text back into the matching field. Every method here touches mDirtyFlags under the
 * instance lock.
 */
package com.pelnolin.home2s.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogViewAlertBindingImpl extends DialogViewAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, which tells mapBindings there are no included layouts to resolve
        // and no extra views to find by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtCancelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on txtCancel whenever its text changes. It reads the current
        // text as a String and stores it into viewModel.txtCancel, and does nothing if the view
        // model or that field is null. The set makes the field notify, which sets dirty bit 0x1
        // and leads executeBindings to write the same text back; the adapter's setText leaves the
        // view alone when the text is unchanged, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.txtCancel.get()
            //         is viewModel.txtCancel.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtCancel);
            // localize variables for thread safety
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.txtCancel
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtCancel = null;
            // viewModel.txtCancel != null
            boolean viewModelTxtCancelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtCancel = viewModel.txtCancel;

                viewModelTxtCancelJavaLangObjectNull = (viewModelTxtCancel) != (null);
                if (viewModelTxtCancelJavaLangObjectNull) {




                    viewModelTxtCancel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the cancel listener, but from txtContent into viewModel.txtContent,
     * whose change notice comes back as dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener txtContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtContent.get()
            //         is viewModel.txtContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtContent);
            // localize variables for thread safety
            // viewModel.txtContent
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel viewModel = mViewModel;
            // viewModel.txtContent != null
            boolean viewModelTxtContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtContent = viewModel.txtContent;

                viewModelTxtContentJavaLangObjectNull = (viewModelTxtContent) != (null);
                if (viewModelTxtContentJavaLangObjectNull) {




                    viewModelTxtContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the cancel listener, but from txtDefinite into viewModel.txtDefinite,
     * whose change notice comes back as dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener txtDefiniteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtDefinite.get()
            //         is viewModel.txtDefinite.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDefinite);
            // localize variables for thread safety
            // viewModel.txtDefinite
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtDefinite = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.txtDefinite != null
            boolean viewModelTxtDefiniteJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTxtDefinite = viewModel.txtDefinite;

                viewModelTxtDefiniteJavaLangObjectNull = (viewModelTxtDefinite) != (null);
                if (viewModelTxtDefiniteJavaLangObjectNull) {




                    viewModelTxtDefinite.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the cancel listener, but from txtTitle into viewModel.txtTitle, whose
     * change notice comes back as dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener txtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.txtTitle.get()
            //         is viewModel.txtTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTitle);
            // localize variables for thread safety
            // viewModel.txtTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
            // viewModel.txtTitle != null
            boolean viewModelTxtTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel viewModel = mViewModel;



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
     * Used when the root view already exists. mapBindings walks it and returns an array of 5
     * slots: slot 0 holds the root CardView and slots 1 to 4 hold the tagged TextViews, which the
     * private constructor then hands out.
     */
    public DialogViewAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogViewAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no leftover tag.
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        this.txtContent.setTag(null);
        this.txtDefinite.setTag(null);
        this.txtTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks the
        // full-pass bit, so the first rebind fills all four views and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. Bit 0x20 alone is
                // enough, because every mask checked in executeBindings (0x31, 0x32, 0x34, 0x38
                // and 0x20) contains it, so one pass re-reads all four fields and attaches the
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted and routed to setViewModel, and the cast throws
        // ClassCastException if a non-null object is not an AlertDViewModel. Any other id returns
        // false, so the caller can tell that this layout lacks that variable.
        if (44 == variableId) {
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel ViewModel) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new view model re-reads every field and
            // moves each listener registration to the new ObservableFields. The watchers, tied
            // only to bit 0x20, are not attached again.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the bindable view-model property changed, using the
        // same id 44 that setVariable accepts.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered ObservableField notifies. localFieldId is the slot given to
        // updateRegistration in executeBindings, so 0 is txtCancel, 1 txtDefinite, 2 txtTitle and
        // 3 txtContent. Returning true makes the base class schedule a rebind, while unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtCancel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtDefinite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtCancel(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtCancel, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id sets bit 0x1. Any other id
        // leaves the flags alone and returns false, which requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtDefinite(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtDefinite, int fieldId) {
        // Same rule as the cancel handler, setting bit 0x2 for txtDefinite.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTitle, int fieldId) {
        // Same rule as the cancel handler, setting bit 0x4 for txtTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtContent, int fieldId) {
        // Same rule as the cancel handler, setting bit 0x8 for txtContent.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTxtCancelGet = null;
        java.lang.String viewModelTxtDefiniteGet = null;
        java.lang.String viewModelTxtTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtCancel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtDefinite = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTitle = null;
        java.lang.String viewModelTxtContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtContent = null;
        // Every local starts null, so a missing view model or field leaves the matching text null,
        // and setText with null shows an empty view.
        com.pelnolin.home2s.mvvm.viewmodel.custom.AlertDViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines the txtCancel bit, the view-model bit and the full-pass bit. For
            // example, after only viewModel.txtTitle.set(...) the flags are 0x4, so this branch
            // and the 0x32 and 0x38 branches are skipped, and only the title is re-read and
            // written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCancel
                        viewModelTxtCancel = viewModel.txtCancel;
                    }
                    // Listens on the field under slot 0, replacing any earlier field in that slot
                    // and dropping the listener when the value is null. It runs even when the view
                    // model is null, so a previous model's field stops notifying this binding.
                    updateRegistration(0, viewModelTxtCancel);


                    if (viewModelTxtCancel != null) {
                        // read viewModel.txtCancel.get()
                        viewModelTxtCancelGet = viewModelTxtCancel.get();
                    }
            }
            // Same steps for txtDefinite, with mask 0x32 and listener slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtDefinite
                        viewModelTxtDefinite = viewModel.txtDefinite;
                    }
                    updateRegistration(1, viewModelTxtDefinite);


                    if (viewModelTxtDefinite != null) {
                        // read viewModel.txtDefinite.get()
                        viewModelTxtDefiniteGet = viewModelTxtDefinite.get();
                    }
            }
            // Same steps for txtTitle, with mask 0x34 and listener slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.txtTitle;
                    }
                    updateRegistration(2, viewModelTxtTitle);


                    if (viewModelTxtTitle != null) {
                        // read viewModel.txtTitle.get()
                        viewModelTxtTitleGet = viewModelTxtTitle.get();
                    }
            }
            // Same steps for txtContent, with mask 0x38 and listener slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtContent
                        viewModelTxtContent = viewModel.txtContent;
                    }
                    updateRegistration(3, viewModelTxtContent);


                    if (viewModelTxtContent != null) {
                        // read viewModel.txtContent.get()
                        viewModelTxtContentGet = viewModelTxtContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Each text write uses the same mask as its read above, so a view is touched only when
            // its own value was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCancel, viewModelTxtCancelGet);
        }
        // Only the full-pass bit attaches the watchers, so they are installed once per
        // invalidateAll rather than on every field change. Each watcher calls its
        // InverseBindingListener when the text changes, which carries the user's edits back into
        // the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCancel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtCancelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDefinite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDefiniteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, viewModelTxtContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDefinite, viewModelTxtDefiniteGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTxtTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtCancel
        flag 1 (0x2L): viewModel.txtDefinite
        flag 2 (0x4L): viewModel.txtTitle
        flag 3 (0x8L): viewModel.txtContent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

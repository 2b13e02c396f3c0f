/*
 * Concrete binding for activity_user_info. The constructor maps 18 views, passes the buttons,
 * rows, image, toolbar and text views to the base class, and creates one click listener per
 * clickable view, each with a source id from 1 to 7. Every click arrives in
 * _internalCallbackOnClick, which switches on that id and calls one handler on whichever view
 * model is set at that moment. No view depends on the model's data, so a new model changes nothing
 * on screen.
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
 * Routes the clicks on the two buttons and the five rows to the view model's on* handlers. Nothing
 * else is bound.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.pelnolin.home2s.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 8 to 17 are looked up by id. Slots 1 to 7 are the clickable views, found by their
        // binding tags, so the bindings array needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ivUser, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtAbout, 11);
        sViewsWithIds.put(R.id.txtNotify, 12);
        sViewsWithIds.put(R.id.txtTermsOfService, 13);
        sViewsWithIds.put(R.id.txtHelp, 14);
        sViewsWithIds.put(R.id.txtCommonProblem, 15);
        sViewsWithIds.put(R.id.txtConsumerHotline, 16);
        sViewsWithIds.put(R.id.txtFeedback, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array from the binding tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order. For example, bindings[7] is btnLogout
        // and bindings[2] is clNotify, so these casts must stay in step with the listeners set in
        // executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Each clickable view was found by its binding tag, and those tags are cleared after
        // lookup.
        this.btnAccount.setTag(null);
        this.btnLogout.setTag(null);
        this.clCommonProblem.setTag(null);
        this.clConsumerHotline.setTag(null);
        this.clFeedback.setTag(null);
        this.clNotify.setTag(null);
        this.clTermsOfService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so a later bind call returns it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id passed back on a click: 1 is the account button, 2
        // notify, 3 terms of service, 4 common problem, 5 consumer hotline, 6 feedback and 7
        // logout. These match the setOnClickListener calls below.
        mCallback36 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 4);
        mCallback39 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 6);
        mCallback41 = new com.pelnolin.home2s.generated.callback.OnClickListener(this, 7);
        // Sets the full-pass bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 is recorded, but executeBindings never tests it, so the rebind it schedules
        // changes no view. notifyPropertyChanged(44) still tells observers that the model changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to the base class is 0, so no field is registered and no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a concurrent setViewModel is either
        // seen by this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read mViewModel when a click fires, so they are installed only on a full
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

            // After construction the flags are 0x2, so this block runs once. A later setViewModel
            // leaves 0x1, and the block is skipped.
            this.btnAccount.setOnClickListener(mCallback35);
            this.btnLogout.setOnClickListener(mCallback41);
            this.clCommonProblem.setOnClickListener(mCallback38);
            this.clConsumerHotline.setOnClickListener(mCallback39);
            this.clFeedback.setOnClickListener(mCallback40);
            this.clNotify.setOnClickListener(mCallback36);
            this.clTermsOfService.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor, and an unknown id does
        // nothing.
        switch(sourceId) {
            // Source 1, attached to btnAccount.
            case 1: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read into a local once, so the check and the call use the same
                // instance even if setViewModel runs in between. With no model set, the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAccount();
                }
                break;
            }
            // Source 2, attached to clNotify.
            case 2: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNotify();
                }
                break;
            }
            // Source 3, attached to clTermsOfService.
            case 3: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTermsOfService();
                }
                break;
            }
            // Source 4, attached to clCommonProblem.
            case 4: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCommonProblem();
                }
                break;
            }
            // Source 5, attached to clConsumerHotline.
            case 5: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConsumerHotline();
                }
                break;
            }
            // Source 6, attached to clFeedback.
            case 6: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFeedback();
                }
                break;
            }
            // Source 7, attached to btnLogout.
            case 7: {
                // viewModel
                com.pelnolin.home2s.mvvm.viewmodel.activity.UserInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLogout();
                }
                break;
            }
        }
    }
    // Listeners
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback35;
    /**
     * All seven listeners are created in the constructor and never reassigned, so attaching them
     * once on the full pass is enough.
     */
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback36;
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback37;
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback38;
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback39;
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback40;
    private final com.pelnolin.home2s.generated.callback.OnClickListener mCallback41;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

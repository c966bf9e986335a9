/*
 * Binds the enlarge-photo layout by routing eight clickable views to EnlargePhotoViewModel.onClick
 * and sharing that same view model with the included toast binding. The constructor maps the view
 * tree, including the toast layout in slot 9, registers the toast as a contained binding, builds
 * eight numbered click callbacks and invalidates everything. executeBindings then installs
 * listeners on a full rebind, pushes the view model into the toast when the view model or
 * everything changed, and always lets the toast run its own pending bindings. Changes reported by
 * the toast come back through onFieldChange and set bit 0x1.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public class ActivityEnlargePhotoBindingImpl extends ActivityEnlargePhotoBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots for the root's subtree; the root (index 0) includes en_ei_accept_undo, whose
        // binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0, new String[] {"en_ei_accept_undo"},
            new int[] {9},
            new int[] {com.seldenor.R.layout.en_ei_accept_undo});
        // Views found by id take slots 10 to 22; slots 0 to 8 are the root and the eight clickable
        // views, located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tempImageview, 10);
        sViewsWithIds.put(R.id.PhotoInfo, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.toolbar_bg, 14);
        sViewsWithIds.put(R.id.enlargeBottomLay, 15);
        sViewsWithIds.put(R.id.shortlistIcon, 16);
        sViewsWithIds.put(R.id.shortlistText, 17);
        sViewsWithIds.put(R.id.likeText, 18);
        sViewsWithIds.put(R.id.upgardeText, 19);
        sViewsWithIds.put(R.id.enlargeActionLayout, 20);
        sViewsWithIds.put(R.id.upgradeLay, 21);
        sViewsWithIds.put(R.id.ProgressBar, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Source ids differ from field suffixes: mCallback168 is id 1 on PhotoTabToRetry up to
     * mCallback175 as id 8 on actionMsg, and each click returns to _internalCallbackOnClick with
     * that id.
     */
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback172;
    private final android.view.View.OnClickListener mCallback170;
    private final android.view.View.OnClickListener mCallback169;
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Bits: 0x1 toast changed, 0x2 view model changed, 0x4 full rebind; -1 keeps every bit set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnlargePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEnlargePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for watching toastLayout, the localFieldId that
        // onFieldChange later receives.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.seldenor.databinding.EnEiAcceptUndoBinding) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.seldenor.enlarge.SmoothViewpager) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.PhotoTabToRetry.setTag(null);
        this.actionMsg.setTag(null);
        this.backicon.setTag(null);
        this.callbtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messagebtn.setTag(null);
        this.shortlistLay.setTag(null);
        // Registers the toast binding as a child of this one so its changes are reported here
        // through local field 0; it must follow super, which assigns toastLayout.
        setContainedBinding(this.toastLayout);
        this.viewProfileText.setTag(null);
        this.yesbtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.seldenor.generated.callback.OnClickListener(this, 7);
        mCallback172 = new com.seldenor.generated.callback.OnClickListener(this, 5);
        mCallback170 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback169 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.seldenor.generated.callback.OnClickListener(this, 8);
        mCallback173 = new com.seldenor.generated.callback.OnClickListener(this, 6);
        mCallback171 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4, so the first pass installs the listeners and hands the view model, still
        // null here, to the toast.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending 0x1 and 0x2 bits, which loses nothing because 0x4 enters
                // every block those bits would.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes every binding inside the
        // toast.
        toastLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toast counts as pending here, because executeBindings runs it.
        if (toastLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; other ids return false. A non-null value of the wrong
        // type sent with id 33 fails the cast.
        if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel Viewmodel) {
        // Clicks read mViewmodel when they happen and use the new value at once; the toast
        // receives it only on the next binding pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toast binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToastLayout((com.seldenor.databinding.EnEiAcceptUndoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-binding change, which sets bit 0x1 and leads the base class to
     * request a rebind; other field ids are ignored.
     */
    private boolean onChangeToastLayout(com.seldenor.databinding.EnEiAcceptUndoBinding ToastLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so the whole pass uses one view model even if it
        // is replaced meanwhile.
        com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
        // Listeners never change, so only a full rebind (0x4) attaches them; bits 0x1 and 0x2 skip
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.PhotoTabToRetry.setOnClickListener(mCallback168);
            this.actionMsg.setOnClickListener(mCallback175);
            this.backicon.setOnClickListener(mCallback169);
            this.callbtn.setOnClickListener(mCallback173);
            this.messagebtn.setOnClickListener(mCallback174);
            this.shortlistLay.setOnClickListener(mCallback171);
            this.viewProfileText.setOnClickListener(mCallback170);
            this.yesbtn.setOnClickListener(mCallback172);
        }
        // Mask 0x6 covers a view model change or a full rebind. Example: after setViewmodel the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so the toast gets the view model, while 0x2 &
        // 0x4 is zero, so listeners are left alone. A toast change alone (0x1) skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toastLayout.setEneiviewmodel(viewmodel);
        }
        // Runs every time so the toast's own pending work, such as after a 0x1 change, is flushed
        // in the same pass.
        executeBindingsOn(toastLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toast observes LiveData under the same lifecycle as this
        // binding.
        this.toastLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every id from 1 to 8 calls viewmodel.onClick with the clicked view, so the view model
        // must tell the views apart itself; with no view model set the click is dropped. Example:
        // tapping yesbtn fires mCallback172 with id 5 and passes yesbtn.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewmodel
                com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

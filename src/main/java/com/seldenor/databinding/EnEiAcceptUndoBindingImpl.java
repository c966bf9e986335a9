/*
 * Binds en_ei_accept_undo so that the two undo TextViews call the current view model's onClick.
 * The constructor maps the views into an eight-slot array, passes them to the base class, creates
 * listeners with source ids 1 and 2, and marks a full rebind. A single dirty-flag word, guarded by
 * this object's lock, holds the state: invalidateAll sets 0x2 and setEneiviewmodel sets 0x1.
 * executeBindings snapshots and clears the flags, and wires the listeners only when 0x2 was set.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.enlargePhoto.EnlargePhotoViewModel;

public class EnEiAcceptUndoBindingImpl extends EnEiAcceptUndoBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_ei_result, 3);
        sViewsWithIds.put(R.id.toast_divider, 4);
        sViewsWithIds.put(R.id.my_req_undo, 5);
        sViewsWithIds.put(R.id.View_undo, 6);
        sViewsWithIds.put(R.id.Mail_undo, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    private long mDirtyFlags = -1L;

    public EnEiAcceptUndoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnEiAcceptUndoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used to locate these views during mapping. setRootTag then stores this
        // binding on the root view.
        this.eiAcceptUndo.setTag(null);
        this.myEiUndo.setTag(null);
        this.myPmUndo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback136 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // the 0x2 pass is the only one that touches views.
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
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setEneiviewmodel((EnlargePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEneiviewmodel(@Nullable EnlargePhotoViewModel Eneiviewmodel) {
        this.mEneiviewmodel = Eneiviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // The view model is read only at click time, not during binding. Setting it leaves flags
        // 0x1, which makes executeBindings skip both setOnClickListener calls.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.myEiUndo.setOnClickListener(mCallback135);
            this.myPmUndo.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once per click. If no view model is set, the click does
                // nothing.
                EnlargePhotoViewModel eneiviewmodel = mEneiviewmodel;

                if (eneiviewmodel != null) {
                    // eneiviewmodel.onClick(view)
                    eneiviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                EnlargePhotoViewModel eneiviewmodel = mEneiviewmodel;

                if (eneiviewmodel != null) {
                    // eneiviewmodel.onClick(view)
                    eneiviewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

/*
 * Implements the vp_secsubicons binding. It locates the layout's views and, on a full rebind,
 * attaches five click listeners that each forward the tapped view to the current
 * ViewProfileViewModel's onClick. Pending work is kept as bits in mDirtyFlags under the object's
 * lock: invalidateAll and setSubviewModel set bits and request a rebind, and executeBindings takes
 * the bits and clears them. The view model is read only when a click arrives, not during binding,
 * so swapping it needs no listener changes.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class VpSecsubiconsBindingImpl extends VpSecsubiconsBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array from mapBindings. The six views found by id go to
     * slots 6 to 11, while slots 0 to 5 hold the root and the five clickable views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conType, 6);
        sViewsWithIds.put(R.id.conDate, 7);
        sViewsWithIds.put(R.id.seperator, 8);
        sViewsWithIds.put(R.id.conDesc, 9);
        sViewsWithIds.put(R.id.read_message_action, 10);
        sViewsWithIds.put(R.id.mbBottomBtnLay, 11);
    }

    // bit 0: subviewModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Each listener wraps this binding with a fixed source id that _internalCallbackOnClick
     * switches on; the id decides the case, not the field name.
     */
    private final View.OnClickListener mCallback34;

    private final View.OnClickListener mCallback32;

    private final View.OnClickListener mCallback33;

    private final View.OnClickListener mCallback30;

    private final View.OnClickListener mCallback31;

    public VpSecsubiconsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each indexed view from 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VpSecsubiconsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout vpSubiconss. Slots 1 to 5 are plusmoreconversation,
        // vpViewcmmnPendingAction, vpViewcmmnPrimaryAction, vpViewcmmnSecondaryAction and
        // vpViewcmmnRequestAction. Slots 6 to 11 follow sViewsWithIds.
        super(bindingComponent, root, 0 , (TextView) bindings[7] , (TextView) bindings[9]
                , (TextView) bindings[6] , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11] , (TextView) bindings[1]
                , (TextView) bindings[10] , (TextView) bindings[8] , (RelativeLayout) bindings[0]
                , (TextView) bindings[2] , (TextView) bindings[4] , (ImageView) bindings[5]
                , (TextView) bindings[3] );
        // Clears the tags that mapBindings used to locate these views.
        this.plusmoreconversation.setTag(null);
        this.vpSubiconss.setTag(null);
        this.vpViewcmmnPendingAction.setTag(null);
        this.vpViewcmmnPrimaryAction.setTag(null);
        this.vpViewcmmnRequestAction.setTag(null);
        this.vpViewcmmnSecondaryAction.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // root.
        setRootTag(root);
        // Source ids are 1 plusmoreconversation, 2 pending, 3 secondary, 4 primary and 5 request,
        // matching the listeners set in executeBindings.
        mCallback34 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        // Starts with a full rebind so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR, so any pending bits, including the initial -1, are
            // replaced by the full-rebind bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll or setSubviewModel until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id for subviewModel here; any other id is ignored and reported as not
        // set by returning false.
        if (29 == variableId) {
            setSubviewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubviewModel(ViewProfileViewModel Subviewmodel) {
        this.mSubviewModel = Subviewmodel;
        synchronized (this) {
            // Sets bit 0 under the lock. executeBindings acts only on bit 1, so this rebind
            // attaches no listeners and just clears the flag; clicks read mSubviewModel directly.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 29 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change made during binding sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners, and each pass sets the same five listener objects
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.plusmoreconversation.setOnClickListener(mCallback30);
            this.vpViewcmmnPendingAction.setOnClickListener(mCallback31);
            this.vpViewcmmnPrimaryAction.setOnClickListener(mCallback33);
            this.vpViewcmmnRequestAction.setOnClickListener(mCallback34);
            this.vpViewcmmnSecondaryAction.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on vpViewcmmnPrimaryAction fires mCallback33, whose source id 4 lands in
        // case 4. That case reads the current mSubviewModel and calls its onClick with the tapped
        // view. Every case does the same, so the view argument is the only thing that differs.
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local so the null check and the call use the same
                // reference; if no model is set, the tap is dropped.
                ViewProfileViewModel subviewModel = mSubviewModel;
                boolean subviewModelJavaLangObjectNull = false;
                subviewModelJavaLangObjectNull = (subviewModel) != (null);
                if (subviewModelJavaLangObjectNull) {
                    subviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ViewProfileViewModel subviewModel = mSubviewModel;
                boolean subviewModelJavaLangObjectNull = false;
                subviewModelJavaLangObjectNull = (subviewModel) != (null);
                if (subviewModelJavaLangObjectNull) {
                    subviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ViewProfileViewModel subviewModel = mSubviewModel;
                boolean subviewModelJavaLangObjectNull = false;
                subviewModelJavaLangObjectNull = (subviewModel) != (null);
                if (subviewModelJavaLangObjectNull) {
                    subviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                ViewProfileViewModel subviewModel = mSubviewModel;
                boolean subviewModelJavaLangObjectNull = false;
                subviewModelJavaLangObjectNull = (subviewModel) != (null);
                if (subviewModelJavaLangObjectNull) {
                    subviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                ViewProfileViewModel subviewModel = mSubviewModel;
                boolean subviewModelJavaLangObjectNull = false;
                subviewModelJavaLangObjectNull = (subviewModel) != (null);
                if (subviewModelJavaLangObjectNull) {
                    subviewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

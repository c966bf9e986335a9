/*
 * Concrete binding for ui_frag_mailbox_refresh_lay that holds no variables of its own and instead
 * coordinates the included sheet binding. Mapping puts the root in slot 0, the sheet's binding in
 * slot 1 and the progress bar in slot 2. The sheet is registered as a contained binding and
 * watched as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the sheet, so the sheet is invalidated, lifecycle-bound and
 * rebound along with this parent.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class UiFragMailboxRefreshLayBindingImpl extends UiFragMailboxRefreshLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that slot 0 includes ui_bottom_sheet, whose binding lands in slot 1 of the
        // mapped array; the size 3 matches the slot count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"ui_bottom_sheet"},
            new int[] {1},
            new int[] {com.seldenor.R.layout.ui_bottom_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mbProgressBar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiFragMailboxRefreshLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiFragMailboxRefreshLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.seldenor.databinding.UiBottomSheetBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Registers the sheet so its changes come back through onFieldChange with local field id
        // 0.
        setContainedBinding(this.mbBottomLay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades, so a full invalidation here also redoes every binding of the sheet.
        mbBottomLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet's pending work counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (mbBottomLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the sheet observes the same lifecycle as this parent.
        mbBottomLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMbBottomLay((com.seldenor.databinding.UiBottomSheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the 0x1 bit and returns true; any other id from the sheet is reported as
     * not handled.
     */
    private boolean onChangeMbBottomLay(com.seldenor.databinding.UiBottomSheetBinding MbBottomLay, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the sheet's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(mbBottomLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mbBottomLay
        flag 1 (0x2L): null
    flag mapping end*/
}

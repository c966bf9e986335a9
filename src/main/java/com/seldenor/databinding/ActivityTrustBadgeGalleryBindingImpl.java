/*
 * Concrete binding for the trust badge gallery layout. The layout has no expressions and no
 * variables, so each binding pass only clears the dirty state. The constructor maps ten view
 * slots, passes them to the parent in parameter order, clears the root's tag and schedules one
 * initial pass.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ActivityTrustBadgeGalleryBindingImpl extends ActivityTrustBadgeGalleryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps ids to slots 1 to 9. Slot 0 is the root LinearLayout, which is why mapBindings is
        // given 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibBack, 1);
        sViewsWithIds.put(R.id.tvDocTitle, 2);
        sViewsWithIds.put(R.id.tvTakePic, 3);
        sViewsWithIds.put(R.id.tvUploadPdf, 4);
        sViewsWithIds.put(R.id.rlGallery, 5);
        sViewsWithIds.put(R.id.gvGallery, 6);
        sViewsWithIds.put(R.id.pbLoader, 7);
        sViewsWithIds.put(R.id.rlStoragePermission, 8);
        sViewsWithIds.put(R.id.btnEnableStorage, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public ActivityTrustBadgeGalleryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTrustBadgeGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Slots must follow the parent's
        // parameter order, not the id table's order. For example, bindings[9] goes first, as
        // btnEnableStorage.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (GridView) bindings[6]
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit that only records that a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply. Clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

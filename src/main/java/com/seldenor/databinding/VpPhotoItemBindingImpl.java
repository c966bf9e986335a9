/*
 * Concrete binding for vp_photo_item. It finds the root and eleven child views, passes them to the
 * abstract parent, and tracks pending rebind work in a single flag word. The public constructor
 * fills a twelve-slot array through mapBindings, and the private one casts each slot into the
 * parent's fields before scheduling a rebind. The layout has no data variables and no observed
 * fields. A rebind therefore only clears the flag.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class VpPhotoItemBindingImpl extends VpPhotoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array, leaving slot 0 for the root. For
     * example, R.id.member_image maps to 7, so bindings[7] is cast to ImageView and becomes the
     * memberImage field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortlistedheader, 1);
        sViewsWithIds.put(R.id.vpDefaultImg, 2);
        sViewsWithIds.put(R.id.vpprofImg, 3);
        sViewsWithIds.put(R.id.toolbar_bg, 4);
        sViewsWithIds.put(R.id.trans_top, 5);
        sViewsWithIds.put(R.id.vpRequestPhoto, 6);
        sViewsWithIds.put(R.id.member_image, 7);
        sViewsWithIds.put(R.id.photoviewer_container, 8);
        sViewsWithIds.put(R.id.gender_content, 9);
        sViewsWithIds.put(R.id.upgrade_btn, 10);
        sViewsWithIds.put(R.id.subContent, 11);
    }

    public VpPhotoItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root plus the eleven ids above. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VpPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root view so the binding can be found from that view.
        this.vpFullProfDetails.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag word to 0x1 makes hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value, stores nothing, and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by the constructor's invalidateAll. The instance lock guards every access to it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

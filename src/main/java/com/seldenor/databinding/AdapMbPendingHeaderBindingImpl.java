/*
 * Concrete binding for adap_mb_pending_header that only captures views: it fills the eight
 * references from one mapBindings pass and binds no data. Its dirty flag uses a single bit, which
 * invalidateAll sets and executeBindings clears. As a result, hasPendingBindings reports true from
 * construction until the first binding pass, and again after each invalidateAll.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class AdapMbPendingHeaderBindingImpl extends AdapMbPendingHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are found by id. Slot 0 is the root, the only view found through its layout
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mbCircleImgBg, 1);
        sViewsWithIds.put(R.id.mbCircleImg1, 2);
        sViewsWithIds.put(R.id.mbCircleImg2, 3);
        sViewsWithIds.put(R.id.mbHighlighterImg, 4);
        sViewsWithIds.put(R.id.contentHeader, 5);
        sViewsWithIds.put(R.id.mbRespondTxt, 6);
        sViewsWithIds.put(R.id.rightArrow, 7);
    }

    public AdapMbPendingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapMbPendingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (Util.CircleImageView) bindings[2]
            , (Util.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (Util.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // The root's layout tag is cleared after capture, and setRootTag then attaches this
        // binding to the root view.
        this.penidngHeaderLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to mark separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

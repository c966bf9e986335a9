/*
 * Implements the vp_similarprf_layout binding, which has no variables or expressions. It locates
 * the views once, and its rebind cycle only sets and clears a dirty flag. invalidateAll marks work
 * and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether
 * that has happened yet.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public class VpSimilarprfLayoutBindingImpl extends VpSimilarprfLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container is the root at slot 0, and the text and list are found by id into slots 1 and
     * 2, out of the 3 slots that mapBindings allocates.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpSimilartext, 1);
        sViewsWithIds.put(R.id.vpSimilarProfiles, 2);
    }

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public VpSimilarprfLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VpSimilarprfLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (RecyclerView) bindings[2] , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1] );
        // Clears the tag that mapBindings used on the root container.
        this.vpSimilarlistContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}

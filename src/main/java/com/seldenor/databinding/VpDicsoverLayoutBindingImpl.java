/*
 * Concrete binding for vp_dicsover_layout. The constructor maps the inflated tree into a slot
 * array, copies the slots into the base class fields and marks everything dirty. No expression in
 * this class reads a variable, so executeBindings only clears the dirty flags, and the view model
 * setter just stores its argument.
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
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class VpDicsoverLayoutBindingImpl extends VpDicsoverLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child ids to slots 1 to 3. Slot 0, the ConstraintLayout root, is not in this map and is
     * found through its tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VpDicsoverLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 is the variable id this class accepts for DisviewModel; any other id returns false,
        // so the caller knows the value was not applied.
        if (10 == variableId) {
            this.setDisviewModel((ViewProfileViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDisviewModel(ViewProfileViewModel DisviewModel) {
        // Stores the reference without raising a dirty flag, because executeBindings reads no
        // variable.
        this.mDisviewModel = DisviewModel;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private VpDicsoverLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the mapping: slot 2 is seeAllDiswcover, slot 3 the RecyclerView, slot
        // 0 the root container and slot 1 the vpDiscoversimilartext TextView.
        super(bindingComponent, root, 0, (TextView)bindings[2], (RecyclerView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[1]);
        this.vpDiscoverlistContainer.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpDiscoversimilartext, 1);
        sViewsWithIds.put(R.id.seeAllDiswcover, 2);
        sViewsWithIds.put(R.id.vpDiscoverSmililarProfiles, 3);
    }
}

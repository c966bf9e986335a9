/*
 * Concrete binding for progress_bar, which ViewDataBinding builds after it has gathered the
 * layout's views into an array. The layout has no variables or observed fields, so the dirty-flag
 * bookkeeping only marks and clears a single pending rebind. Each access to mDirtyFlags is
 * synchronized on this.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ProgressBarBindingImpl extends ProgressBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the views array receives the view with id ProgressBar_custom and slot 0 holds
        // the root, which gives the array size of two passed to mapBindings.
        sparseIntArray.put(R.id.ProgressBar_custom, 1);
    }

    public ProgressBarBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since nothing in the layout depends on a
            // variable.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ProgressBarBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (LinearLayout) views[0], (ProgressBar) views[1]);
        // Set non-zero so the binding counts as pending from the start; invalidateAll then sets it
        // to 1 and schedules the rebind.
        this.mDirtyFlags = -1L;
        this.ProgressBar.setTag(null);
        // Stores this binding on the root view so later data binding lookups on the same view find
        // it.
        setRootTag(view);
        invalidateAll();
    }
}

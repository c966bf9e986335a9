/*
 * Concrete binding for badge_loader_view. Its constructor maps the root and two children into an
 * array, hands them to the base fields, tags the root and marks the binding dirty. invalidateAll
 * sets the dirty flag and requests a rebind. executeBindings only clears the flag, so view content
 * stays as inflated.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class BadgeLoaderViewBindingImpl extends BadgeLoaderViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root itself, so only tvLoadingContent (slot 1) and pbLoader (slot 2) need
     * entries here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLoadingContent, 1);
        sViewsWithIds.put(R.id.pbLoader, 2);
    }

    public BadgeLoaderViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeLoaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so cnslProgressView and the root are the same ConstraintLayout.
        // The progress bar comes from slot 2 and the text from slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the root's layout tag through cnslProgressView, since that field is the root,
        // before setRootTag claims the tag for this binding.
        this.cnslProgressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. hasPendingBindings reports true while it is set, until
                // executeBindings zeroes it.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the eight fields of TemplatesearchBinding from one walk of the templatesearch view tree
 * and keeps a single dirty bit. mapBindings fills an eight-slot array: the root LinearLayout goes
 * in slot 0, and the seven views go in the slots given in sViewsWithIds. The layout has no
 * includes and no observed fields, so onFieldChange always returns false. executeBindings only
 * clears the flags set by invalidateAll.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public class TemplatesearchBindingImpl extends TemplatesearchBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvTxtViewed, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.cnslMatchesHeader, 3);
        sViewsWithIds.put(R.id.ivDivider, 4);
        sViewsWithIds.put(R.id.tvMatchesTitle1, 5);
        sViewsWithIds.put(R.id.discoverMatchesLoader, 6);
        sViewsWithIds.put(R.id.lvImgSortRefine, 7);
    }
    /**
     * Begins with all bits set, so a fresh binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TemplatesearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is one root slot plus the seven ids registered above; an id numbered
        // 8 or higher would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplatesearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indexes below follow sViewsWithIds rather than the parameter order. For
        // example, cnslMatchesHeader is 3 and discoverMatchesLoader is 6, so the first two
        // arguments are bindings[3] and bindings[6].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AnimatedDotsView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the plain tag on the root once mapping has read it; setRootTag then records this
        // binding on the root.
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Nothing is bound in this layout, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}

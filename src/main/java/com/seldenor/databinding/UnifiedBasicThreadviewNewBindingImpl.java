/*
 * Binds a thread-view layout that declares no binding variables. A static table maps fourteen
 * child view ids to array slots, the public constructor lets ViewDataBinding.mapBindings fill a
 * fifteen-slot array from the inflated tree, and the private constructor passes each slot, cast to
 * its view type, to the superclass. Dirty-flag bookkeeping still runs, but with nothing bound,
 * executeBindings only clears the flags.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class UnifiedBasicThreadviewNewBindingImpl extends UnifiedBasicThreadviewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the child ids take slots 1 through 14, and the 15
        // passed to mapBindings is that slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.unifiedbasic_header, 2);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec, 3);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec_time, 4);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec_div, 5);
        sViewsWithIds.put(R.id.unifiedbasic_sent_tickImg, 6);
        sViewsWithIds.put(R.id.unifiedbasic_sent, 7);
        sViewsWithIds.put(R.id.unified_threaded_content_txt, 8);
        sViewsWithIds.put(R.id.unifiedbasic_sent_rec_txt, 9);
        sViewsWithIds.put(R.id.primary_secondary_action_layout, 10);
        sViewsWithIds.put(R.id.unified_secondary_action_lay, 11);
        sViewsWithIds.put(R.id.unified_secondary_action_no, 12);
        sViewsWithIds.put(R.id.unified_secondary_action, 13);
        sViewsWithIds.put(R.id.unified_primary_action, 14);
    }

    public UnifiedBasicThreadviewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UnifiedBasicThreadviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The arguments follow the superclass
        // constructor's parameter order, not slot order: for example slot 10 is passed third and
        // slot 1 second.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            );
        // The tag is cleared once mapBindings has read the tree, and setRootTag then tags the root
        // with this binding.
        this.UnifiedSingleProfileThread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the whole layout dirty, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

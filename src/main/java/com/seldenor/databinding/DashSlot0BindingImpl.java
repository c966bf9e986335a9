/*
 * Concrete binding for dash_slot0: a static id table gives 17 child views slots 1 to 17 and the
 * root CardView slot 0, mapBindings fills an 18-entry array from the view tree, and the
 * constructor passes those entries to the parent in its parameter order. There are no variables or
 * observed fields, so the only state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DashSlot0BindingImpl extends DashSlot0Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;
        // Each slot number must be unique and below the 18 passed to mapBindings; a new view needs
        // the next number, 18, and the count raised to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTimer, 1);
        sViewsWithIds.put(R.id.tvTimeout, 2);
        sViewsWithIds.put(R.id.tvHr, 3);
        sViewsWithIds.put(R.id.tvHrLbl, 4);
        sViewsWithIds.put(R.id.tvDot1, 5);
        sViewsWithIds.put(R.id.tvMinute, 6);
        sViewsWithIds.put(R.id.tvMinuteLbl, 7);
        sViewsWithIds.put(R.id.tvDot2, 8);
        sViewsWithIds.put(R.id.tvSec, 9);
        sViewsWithIds.put(R.id.tvSecLbl, 10);
        sViewsWithIds.put(R.id.ivProfile1, 11);
        sViewsWithIds.put(R.id.tvName1, 12);
        sViewsWithIds.put(R.id.ivProfile2, 13);
        sViewsWithIds.put(R.id.tvName2, 14);
        sViewsWithIds.put(R.id.ivProfile4, 15);
        sViewsWithIds.put(R.id.ivMoreMatches, 16);
        sViewsWithIds.put(R.id.tvName4, 17);
    }

    public DashSlot0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // With sIncludes null, mapBindings expands no included layouts and fills only the root and
        // the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DashSlot0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments go in parameter order, not slot order: ivMoreMatches comes first but reads
        // slot 16, the value put for R.id.ivMoreMatches, while llTimer reads slot 1; a wrong index
        // passes the wrong view or fails its cast.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (Util.CircleImageView) bindings[11]
                , (Util.CircleImageView) bindings[13]
                , (Util.CircleImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root; the cast throws if it is not a CardView, and its tag is cleared once
        // mapped.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, then invalidateAll marks it dirty and requests
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the binding dirty; it overwrites the all-ones initial value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and ignores the value, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so running bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

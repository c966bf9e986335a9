/*
 * Maps the views of dash_slot3 into the five fields and tracks pending rebinds with one dirty-flag
 * word. The public constructor gathers the views into a five-slot array with mapBindings, and the
 * private constructor casts each slot into its field. The layout has no variables or observed
 * fields, so executeBindings only clears the flags and updates no views.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DashSlot3BindingImpl extends DashSlot3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and is read as
        // discoverCont. Example: slot3_content is stored under 3, so bindings[3] becomes
        // slot3Content.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slot3_icon, 1);
        sViewsWithIds.put(R.id.slot3_title, 2);
        sViewsWithIds.put(R.id.slot3_content, 3);
        sViewsWithIds.put(R.id.slot3_loading, 4);
    }

    public DashSlot3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashSlot3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.seldenor.dashboard.loadingdots.AnimatedDotsView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.discoverCont.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned and set every flag bit. invalidateAll now
        // narrows the word to 0x1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}

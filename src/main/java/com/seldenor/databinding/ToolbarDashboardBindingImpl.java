/*
 * Concrete binding for the dashboard toolbar. It walks the inflated tree once, hands the found
 * views to the parent constructor in the parameter order it expects, and then keeps a single dirty
 * flag. The layout binds no variables or expressions, so that flag is the only state.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ToolbarDashboardBindingImpl extends ToolbarDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the array size below is 9: the root plus eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userDetail, 1);
        sViewsWithIds.put(R.id.framiamge, 2);
        sViewsWithIds.put(R.id.headerImg, 3);
        sViewsWithIds.put(R.id.paidcrown, 4);
        sViewsWithIds.put(R.id.welcomeTxt, 5);
        sViewsWithIds.put(R.id.nameTxt, 6);
        sViewsWithIds.put(R.id.img_menu, 7);
        sViewsWithIds.put(R.id.redDotIcon, 8);
    }
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings searches root for the ids listed in sViewsWithIds and returns the 9-slot array
     * that the private constructor unpacks.
     */
    public ToolbarDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: for example, framiamge is slot 2
        // and toolHide is the root in slot 0. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Util.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root so later
        // lookups on that view return this instance.
        this.toolHide.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // One bit is enough since a single flag exists. The lock matches the ones in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since both the all-ones start
            // value and invalidateAll leave it non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int lastVersionIncrement) {
        // No observable fields exist, so every id falls to the default and no rebind is requested.
        switch (localFieldId) {
            default:
            return false;
        }
    }
}

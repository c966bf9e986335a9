/*
 * mapBindings fills a nine-slot array, with the root in slot 0 and eight id-mapped views in slots
 * 1 to 8. The private constructor hands these views to the superclass in slot order. Dirty flags
 * only mark a rebind, and that rebind writes nothing to any view.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Binding for matches_comm_undo: its views are found by id; the layout has no expressions to
 * rebind.
 */
public class MatchesCommUndoBindingImpl extends MatchesCommUndoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is cast to LinearLayout and slot 8 to a plain View, while the rest are TextViews,
        // so a view of another type under one of these ids fails its cast.
        sViewsWithIds.put(R.id.Mail_undo, 1);
        sViewsWithIds.put(R.id.View_undo, 2);
        sViewsWithIds.put(R.id.ei_accept_undo, 3);
        sViewsWithIds.put(R.id.my_ei_result, 4);
        sViewsWithIds.put(R.id.my_ei_undo, 5);
        sViewsWithIds.put(R.id.my_pm_undo, 6);
        sViewsWithIds.put(R.id.my_req_undo, 7);
        sViewsWithIds.put(R.id.toast_divider, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchesCommUndoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MatchesCommUndoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The layout root must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and asks for the first rebind.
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
            // True from construction until executeBindings runs, since invalidateAll leaves a bit
            // set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, though the constructor's invalidateAll narrows them to one.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

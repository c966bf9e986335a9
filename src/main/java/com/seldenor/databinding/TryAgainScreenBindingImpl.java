/*
 * Turns an inflated try_again_screen tree into a TryAgainScreenBinding. It collects the views once
 * by id and passes them to the parent constructor in the parent's parameter order. It keeps no
 * separate root field, because the root LinearLayout sits in slot 0 and is stored as
 * tryAgainLayout. With no variables or observed fields, the single dirty bit only records that a
 * rebind is due.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class TryAgainScreenBindingImpl extends TryAgainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 6 and the root takes slot 0, so mapBindings is called with a size of
     * 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.try_again_window, 1);
        sViewsWithIds.put(R.id.try_again_text_view2, 2);
        sViewsWithIds.put(R.id.error_img, 3);
        sViewsWithIds.put(R.id.tryagain, 4);
        sViewsWithIds.put(R.id.try_again_text_view1, 5);
        sViewsWithIds.put(R.id.who_viewed, 6);
    }

    public TryAgainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view with id tryagain lands in bindings[4] and is cast to Button, so the layout must
        // declare that id on a Button or the cast fails.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TryAgainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 1 (try_again_window) becomes tryAgainWindow and slot 5
        // (try_again_text_view1) becomes tryAgainTextView1; the zero local field count leaves
        // onFieldChange with nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // tryAgainLayout is bindings[0], the root, so its mapping tag is cleared through this
        // field before the binding is tied to root.
        this.tryAgainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, or any later state, with the one flag and
                // asks for a rebind; no code reads which bit is set.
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
        // Accepts every id as set without storing anything, since this layout has no variables.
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
            // Only resets the flags, so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

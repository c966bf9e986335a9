/*
 * Binds the search screen layout through the data binding library with no variables or
 * expressions, so it only exposes views. The public constructor maps the inflated tree into a
 * nine-slot array and hands the slots to the parent constructor. mDirtyFlags is the only state:
 * invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the bindings array, and slot 0 is kept for the
        // root. The slot numbers must match the casts in the private constructor; for example,
        // filterIcon at 5 becomes the AppCompatImageButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar1, 1);
        sViewsWithIds.put(R.id.backIcon, 2);
        sViewsWithIds.put(R.id.title_bar_text, 3);
        sViewsWithIds.put(R.id.saveSearchTv, 4);
        sViewsWithIds.put(R.id.filterIcon, 5);
        sViewsWithIds.put(R.id.horizontal_prefered_location, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers every slot used: the root at 0 plus the eight id-mapped views at 1 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (FrameLayout) bindings[8]
            , (View) bindings[7]
            , (AppCompatImageButton) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared so the layout marker that mapBindings read no longer
        // sits on it, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value of mDirtyFlags with 1. Any nonzero
                // value counts as pending, so hasPendingBindings reports true until
                // executeBindings runs.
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

    /**
     * No views are set from data, so the only pending work is the flag itself, which is reset to 0
     * here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

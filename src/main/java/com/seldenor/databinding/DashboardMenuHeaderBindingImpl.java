/*
 * Concrete binding for dashboard_menu_header. mapBindings collects the layout's views into a
 * five-slot array, and the private constructor casts each slot to its field type. The root
 * RelativeLayout in slot 0 is kept in mboundView0 because the base class has no field for it. No
 * variables or observed fields are handled, so the dirty flags only mark a pending rebind:
 * invalidateAll sets them and requests a rebind, and executeBindings clears them.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DashboardMenuHeaderBindingImpl extends DashboardMenuHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_back_arrow, 1);
        sViewsWithIds.put(R.id.header_img, 2);
        sViewsWithIds.put(R.id.headerNameTxt, 3);
        // Slot numbers line up with the casts in the private constructor: menu_back_arrow is slot
        // 1, header_img slot 2, headerNameTxt slot 3 and menu_matriID slot 4.
        sViewsWithIds.put(R.id.menu_matriID, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DashboardMenuHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private DashboardMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Runs before setRootTag, so the root's tag is cleared and then replaced with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for dash_viewed_my_profile that maps the inflated view tree into an eight-slot
 * array and hands the slots to the base class fields. Slot 0 is the root LinearLayout, and slots 1
 * to 7 come from the id table built in the static block. setVariable stores nothing and
 * executeBindings writes to no view, so the dirty flags only track whether a rebind is pending.
 * Construction calls invalidateAll, which requests a rebind, and executeBindings clears the flag.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DashViewedMyProfileBindingImpl extends DashViewedMyProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array filled by mapBindings. For example, R.id.tvName
        // lands in slot 5, which the private constructor casts to TextView and passes as tvName.
        sViewsWithIds.put(R.id.profile_content_parent, 1);
        sViewsWithIds.put(R.id.ivProfilePic, 2);
        sViewsWithIds.put(R.id.toolbar_bg, 3);
        sViewsWithIds.put(R.id.view_All, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvmore, 6);
        sViewsWithIds.put(R.id.tvProfDetails, 7);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first invalidateAll
     * or executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DashViewedMyProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array size: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags happen under the instance lock, so invalidation and
        // execution see a consistent value.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private DashViewedMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. So ivProfilePic takes
        // slot 2 while profileContentParent takes slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[2], (RelativeLayout) bindings[1],
                (FrameLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (ImageView) bindings[4]);
        this.dashMatchesParent.setTag(null);
        // Records this binding on the root view so that a later lookup from that view returns this
        // instance.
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

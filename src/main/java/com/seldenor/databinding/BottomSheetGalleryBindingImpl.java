/*
 * Binds the bottom-sheet gallery layout, which has no variables. mapBindings fills five slots: the
 * root LinearLayout in slot 0 and four id-mapped children in slots 1 to 4. The base class receives
 * the children, and the root is held privately because the base has no field for it. A dirty flag
 * under the instance lock records whether a rebind is pending, from construction until
 * executeBindings clears it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class BottomSheetGalleryBindingImpl extends BottomSheetGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of entries in this map, not the order of the base
        // constructor's parameters, so the horizontal list is slot 3 and the grid slot 4.
        sViewsWithIds.put(R.id.ibUpBottom, 1);
        sViewsWithIds.put(R.id.nsvGallery, 2);
        sViewsWithIds.put(R.id.rvHorizontalGallery, 3);
        sViewsWithIds.put(R.id.rvGridGallery, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 covers slot 0 for the root plus the four mapped children in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run button, scroll view, grid, horizontal. The grid therefore reads
        // bindings[4] and the horizontal list bindings[3], crossing the slot order set in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The base class has no root field, so the LinearLayout from slot 0 is kept here, and its
        // tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No expressions are bound, so executing only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

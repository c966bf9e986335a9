/*
 * Concrete binding for the contextual_promo layout. It collects the layout's views into an array
 * once, passes four of them up to the parent constructor, and tracks pending work in a dirty-flag
 * field guarded by synchronized blocks. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.contextual_promo.ContextualPromoViewModel;
import com.seldenor.contextual_promo.PromoList;

public class ContextualPromoBindingImpl extends ContextualPromoBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, which
        // gives five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvText, 2);
        sViewsWithIds.put(R.id.ivIcons, 3);
        sViewsWithIds.put(R.id.promoview, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ContextualPromoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a five-element array, which the private constructor then unpacks
        // by slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContextualPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3], (View)bindings[4], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root LinearLayout; its tag is cleared before setRootTag records this
        // binding on the root view.
        this.mboundView0 = ((LinearLayout) bindings[0]) ;
        this.mboundView0.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable ID 17 goes to setList and 33 goes to setViewmodel; any other ID returns false,
        // which tells the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setList((PromoList) variable);
        }
        else if (33 == variableId) {
            setViewmodel((ContextualPromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(PromoList List) {
        // Only stores the reference in mList, where getList reads it back.
        this.mList = List;
    }

    @Override
    public void setViewmodel(ContextualPromoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registers zero local fields, so no observed change here
        // can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings report false until invalidateAll
            // sets them again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the promo toolbar. It resolves the views once through mapBindings and feeds
 * them to the parent in its parameter order. It keeps one dirty flag, because the layout has no
 * variables or expressions to evaluate. The constructor ends by invalidating, so a rebind is
 * scheduled immediately. executeBindings only clears the flag that hasPendingBindings reads.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ToolbarPromoDashboardBindingImpl extends ToolbarPromoDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is reserved for the
        // root, which is why fourteen ids need 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.db_promo_image_parent_relative, 1);
        sViewsWithIds.put(R.id.db_promo_user_user_image, 2);
        sViewsWithIds.put(R.id.db_promo_add_linear, 3);
        sViewsWithIds.put(R.id.db_promo_add_image, 4);
        sViewsWithIds.put(R.id.db_promo_hamber_image_parent, 5);
        sViewsWithIds.put(R.id.db_promo_hamber_image, 6);
        sViewsWithIds.put(R.id.db_promo_promo_cnt_tv, 7);
        sViewsWithIds.put(R.id.db_promo_user_name_linear, 8);
        sViewsWithIds.put(R.id.db_promo_user_iv, 9);
        sViewsWithIds.put(R.id.db_promo_user_name_tv, 10);
        sViewsWithIds.put(R.id.db_promo_upgrade_linear, 11);
        sViewsWithIds.put(R.id.db_promo_upgrade_tv, 12);
        sViewsWithIds.put(R.id.db_promo_trust_tv, 13);
        sViewsWithIds.put(R.id.db_promo_upgrade_pending_tv, 14);
    }
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarPromoDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 15-slot array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolbarPromoDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are shuffled into the parent's order: for example, slot 4 (db_promo_add_image)
        // comes first and the root in slot 0 comes last as promoSlot. The 0 declares no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (Util.CircleImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's plain tag. setRootTag then stores this binding on the root so later
        // bind calls on it return this instance.
        this.promoSlot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since only one flag exists. The lock matches
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, because both the all-ones
            // start value and invalidateAll leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int lastVersionIncrement) {
        // No observable fields exist, so every id reaches the default and no rebind follows.
        switch (localFieldId) {
            default:
            return false;
        }
    }
}

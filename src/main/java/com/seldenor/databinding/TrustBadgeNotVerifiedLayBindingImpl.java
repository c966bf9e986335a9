/*
 * Concrete binding for the not-verified trust badge layout. It resolves the views once through
 * mapBindings and passes them to the parent in its parameter order. The CardView root is kept
 * privately, since the parent has no field for it. One dirty flag is the only state, because the
 * layout binds no variables or expressions: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class TrustBadgeNotVerifiedLayBindingImpl extends TrustBadgeNotVerifiedLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array filled by mapBindings. Slot 0 is the root, so
        // fourteen ids need 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeRowParent, 1);
        sViewsWithIds.put(R.id.ivVerified, 2);
        sViewsWithIds.put(R.id.title_badge, 3);
        sViewsWithIds.put(R.id.title_desc, 4);
        sViewsWithIds.put(R.id.tvInfoText, 5);
        sViewsWithIds.put(R.id.tvContent1Parent, 6);
        sViewsWithIds.put(R.id.tvContentImg1, 7);
        sViewsWithIds.put(R.id.tvContent1, 8);
        sViewsWithIds.put(R.id.tvContent2Parent, 9);
        sViewsWithIds.put(R.id.tvContentImg2, 10);
        sViewsWithIds.put(R.id.tvContent2, 11);
        sViewsWithIds.put(R.id.tvDoc1, 12);
        sViewsWithIds.put(R.id.tvDoc2, 13);
        sViewsWithIds.put(R.id.tvDoc3, 14);
    }
    // all bindings start out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TrustBadgeNotVerifiedLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 15-slot array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TrustBadgeNotVerifiedLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's order: for example, tvContent1 is slot 8 but comes
        // fifth, and tvInfoText, slot 5, comes last. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            );
        // The root in slot 0 is held here rather than in the parent.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so later
        // bind calls on it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since a single flag exists. The lock matches hasPendingBindings
                // and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings runs, since both the all-ones start
            // value and invalidateAll leave bits set.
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
            // With no expressions to evaluate, executing only resets the flag.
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

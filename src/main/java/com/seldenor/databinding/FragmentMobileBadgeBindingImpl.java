/*
 * Binds the badge fragment, whose root LinearLayout includes two child layouts, the verified view
 * and the next set, each with its own binding. It has no variables or expressions of its own.
 * Invalidation, the lifecycle owner, pending-state checks and binding execution are all forwarded
 * to the two included bindings. The parent's dirty flags only record that something changed.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class FragmentMobileBadgeBindingImpl extends FragmentMobileBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, and the includes under root 0 fill index 1
        // (badge_verified_view) and index 2 (badge_next_set), which the private constructor casts
        // in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"badge_verified_view", "badge_next_set"},
            new int[] {1, 2},
            new int[] {R.layout.badge_verified_view, R.layout.badge_next_set});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 verifiedView, 0x2 cnslNextBadges, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public FragmentMobileBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMobileBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (BadgeNextSetBinding) bindings[2]
            , (BadgeVerifiedViewBinding) bindings[1]
            );
        // Marking both includes as contained makes their rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.cnslNextBadges);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root LinearLayout once it has been mapped;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.verifiedView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because a full rebind covers any pending single-field
            // bits; the includes are invalidated too, so they also rebind everything.
            mDirtyFlags = 4L;
        }
        verifiedView.invalidateAll();
        cnslNextBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, so a caller waiting on this binding also waits
        // for its children.
        if (verifiedView.hasPendingBindings()) {
            return true;
        }
        if (cnslNextBadges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observation follows the same lifecycle as
        // this binding.
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVerifiedView((BadgeVerifiedViewBinding) object, fieldId);
            case 1 :
                return onChangeCnslNextBadges((BadgeNextSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifiedView(BadgeVerifiedViewBinding VerifiedView, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false, so that change does not
        // trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(BadgeNextSetBinding CnslNextBadges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without reading it: whatever changed, the only work is running the
            // two includes' pending bindings, verified view first.
            mDirtyFlags = 0;
        }
            executeBindingsOn(verifiedView);
            executeBindingsOn(cnslNextBadges);
    }
}

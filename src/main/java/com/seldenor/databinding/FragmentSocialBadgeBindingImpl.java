/*
 * Concrete data binding for the social badge layout. Its static tables tell mapBindings where each
 * view sits in a seven-slot array, and the constructor reads the typed fields out of those slots.
 * It has no expressions of its own: its dirty bits record only that an included binding changed or
 * that everything was invalidated. executeBindings clears those bits and runs the two included
 * bindings, and lifecycle owners and invalidation are passed down to both.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.viewmodel.trustbadge.SocialBadgeViewModel;

public class FragmentSocialBadgeBindingImpl extends FragmentSocialBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 and 2 are the included layouts, and 3 to 6
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside root slot 0: badge_verified_view fills slot 1 and
        // badge_next_set fills slot 2.
        sIncludes.setIncludes(
            0, new String[] {"badge_verified_view", "badge_next_set"},
            new int[] {1, 2},
            new int[] {R.layout.badge_verified_view, R.layout.badge_next_set});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; for example tvBadgeContent goes to slot
        // 4, which becomes the tvBadgeContent argument.
        sViewsWithIds.put(R.id.cnslSocial, 3);
        sViewsWithIds.put(R.id.tvBadgeContent, 4);
        sViewsWithIds.put(R.id.ivFbLogo, 5);
        sViewsWithIds.put(R.id.tvFacebook, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSocialBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the included bindings, observed as field 0 (verifiedView) and field 1
        // (cnslNextBadges) in onFieldChange.
        super(bindingComponent, root, 2
            , (BadgeNextSetBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (BadgeVerifiedViewBinding) bindings[1]
            );
        setContainedBinding(this.cnslNextBadges);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.verifiedView);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any pending bits are replaced by the invalidate-all bit 0x8
                // alone.
                mDirtyFlags = 0x8L;
        }
        verifiedView.invalidateAll();
        cnslNextBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the includes are checked afterwards, so if any
            // of the three is dirty the method returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifiedView.hasPendingBindings()) {
            return true;
        }
        if (cnslNextBadges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the view model's variable id
        if (32 == variableId) {
            setViewModel((SocialBadgeViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding does not own that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SocialBadgeViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 marks the include dirty, setting bit 0x1; other field ids return false.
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
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // meanwhile sets fresh bits that stay pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(verifiedView);
        ViewDataBinding.executeBindingsOn(cnslNextBadges);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifiedView
        flag 1 (0x2L): cnslNextBadges
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}

/*
 * Links the salary badge layout's views to their fields and forwards all binding work to five
 * included badge layouts, since it evaluates no expressions of its own. The constructor maps 11
 * view slots, registers each include as contained, and marks itself dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all five includes. A
 * change reported by an include sets that include's bit in mDirtyFlags through onFieldChange, and
 * executeBindings clears the bits.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class FragmentSalaryBadgeBindingImpl extends FragmentSalaryBadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the NestedScrollView root and slot 1 is the LinearLayout that holds the five
        // includes in slots 2 to 6. Slots 7 to 10 are views found by id. The count of 11 must
        // match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"badge_loader_view", "badge_pending_view", "badge_rejected_view", "badge_verified_view", "badge_next_set"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.badge_loader_view, R.layout.badge_pending_view, R.layout.badge_rejected_view,
                R.layout.badge_verified_view, R.layout.badge_next_set});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnslSalary, 7);
        sViewsWithIds.put(R.id.tvBadgeContent, 8);
        sViewsWithIds.put(R.id.tvGallery, 9);
        sViewsWithIds.put(R.id.tvTakePic, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentSalaryBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSalaryBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed slots and equals the number of onFieldChange
        // cases. Each cast takes its view by slot index, so these indices must follow any change
        // to the slot tables above.
        super(bindingComponent, root, 5
            , (BadgeNextSetBinding) bindings[6]
            , (BadgeLoaderViewBinding) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (BadgePendingViewBinding) bindings[3]
            , (BadgeRejectedViewBinding) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (BadgeVerifiedViewBinding) bindings[5]
            );
        // Every include is registered as contained before setRootTag and invalidateAll run.
        setContainedBinding(this.cnslNextBadges);
        setContainedBinding(this.cnslProgressView);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags on the two unnamed container views once mapBindings has placed them in
        // slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.pendingView);
        setContainedBinding(this.rejectedView);
        setContainedBinding(this.verifiedView);
        // Stores this binding on root so it can be found from the view, and invalidateAll then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with only bit 5 (0x20), which has no include behind it but makes
        // hasPendingBindings report true. The all-ones field initializer runs before the
        // constructor body, so the constructor leaves mDirtyFlags at 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        cnslProgressView.invalidateAll();
        pendingView.invalidateAll();
        rejectedView.invalidateAll();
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
        if (cnslProgressView.hasPendingBindings()) {
            return true;
        }
        if (pendingView.hasPendingBindings()) {
            return true;
        }
        if (rejectedView.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Applies the same owner to this binding first and then to each of the five includes.
        super.setLifecycleOwner(lifecycleOwner);
        cnslProgressView.setLifecycleOwner(lifecycleOwner);
        pendingView.setLifecycleOwner(lifecycleOwner);
        rejectedView.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId order is pendingView, rejectedView, verifiedView, cnslProgressView,
        // cnslNextBadges, which is not the slot order. For example, a fieldId 0 change on
        // cnslProgressView (slot 2) arrives as localFieldId 3 and ORs in 0x8. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePendingView((BadgePendingViewBinding) object, fieldId);
            case 1 :
                return onChangeRejectedView((BadgeRejectedViewBinding) object, fieldId);
            case 2 :
                return onChangeVerifiedView((BadgeVerifiedViewBinding) object, fieldId);
            case 3 :
                return onChangeCnslProgressView((BadgeLoaderViewBinding) object, fieldId);
            case 4 :
                return onChangeCnslNextBadges((BadgeNextSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingView(BadgePendingViewBinding PendingView, int fieldId) {
        // Only fieldId 0 sets this include's bit and returns true. Other fieldIds change nothing
        // and return false. The handlers below work the same way with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRejectedView(BadgeRejectedViewBinding RejectedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifiedView(BadgeVerifiedViewBinding VerifiedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslProgressView(BadgeLoaderViewBinding cnslProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(BadgeNextSetBinding CnslNextBadges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All bits are cleared first, so a change reported while the includes execute sets its bit
        // again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings immediately, in the same order used by
        // invalidateAll.
        ViewDataBinding.executeBindingsOn(cnslProgressView);
        ViewDataBinding.executeBindingsOn(pendingView);
        ViewDataBinding.executeBindingsOn(rejectedView);
        ViewDataBinding.executeBindingsOn(verifiedView);
        ViewDataBinding.executeBindingsOn(cnslNextBadges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingView
        flag 1 (0x2L): rejectedView
        flag 2 (0x4L): verifiedView
        flag 3 (0x8L): cnslProgressView
        flag 4 (0x10L): cnslNextBadges
        flag 5 (0x20L): null
    flag mapping end*/
}

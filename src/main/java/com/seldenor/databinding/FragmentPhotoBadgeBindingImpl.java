/*
 * Links the photo badge layout's views to their fields and forwards all binding work to six
 * included badge layouts, since it evaluates no expressions of its own. The constructor maps the
 * 12 view slots once, registers each include as contained, and marks itself dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all six includes. A
 * change reported by an include arrives in onFieldChange and sets that include's bit in
 * mDirtyFlags, and executeBindings clears the bits again.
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

public class FragmentPhotoBadgeBindingImpl extends FragmentPhotoBadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indices are shared with mapBindings. Slot 0 is the NestedScrollView root and slot 1
        // is the LinearLayout whose children are the six includes in slots 2 to 7. Slots 8 to 11
        // are views found by id. The count of 12 here must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // badge_rejected_view is listed twice, at slots 2 and 5, so addPhotoView and rejectedView
        // get separate bindings of the same layout.
        sIncludes.setIncludes(1, 
            new String[] {"badge_rejected_view", "badge_loader_view", "badge_pending_view", "badge_rejected_view", "badge_verified_view", "badge_next_set"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.badge_rejected_view, R.layout.badge_loader_view, R.layout.badge_pending_view,
                R.layout.badge_rejected_view, R.layout.badge_verified_view, R.layout.badge_next_set});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cnslPhoto, 8);
        sViewsWithIds.put(R.id.tvBadgeContent, 9);
        sViewsWithIds.put(R.id.tvAddPhoto, 10);
        sViewsWithIds.put(R.id.tvTakeSelfie, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentPhotoBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed slots and matches onFieldChange cases 0 to 5. Each
        // cast takes its view by slot index, so changing the slot tables above means changing
        // these indices as well.
        super(bindingComponent, root, 6
            , (BadgeRejectedViewBinding) bindings[2]
            , (BadgeNextSetBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (BadgeLoaderViewBinding) bindings[3]
            , (BadgePendingViewBinding) bindings[4]
            , (BadgeRejectedViewBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (BadgeVerifiedViewBinding) bindings[6]
            );
        // Every include is registered as contained before setRootTag and invalidateAll run, so the
        // first invalidation reaches all six.
        setContainedBinding(this.addPhotoView);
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
        // Stores this binding on root so it can be found from the view. The following
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        addPhotoView.invalidateAll();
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
        if (addPhotoView.hasPendingBindings()) {
            return true;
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
        // Applies the same owner to this binding and then to each of the six includes.
        super.setLifecycleOwner(lifecycleOwner);
        addPhotoView.setLifecycleOwner(lifecycleOwner);
        cnslProgressView.setLifecycleOwner(lifecycleOwner);
        pendingView.setLifecycleOwner(lifecycleOwner);
        rejectedView.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId numbering differs from slot numbering: 0 is pendingView (slot 4), 1 is
        // addPhotoView (slot 2), 2 is rejectedView (slot 5), 3 is verifiedView (slot 6), 4 is
        // cnslProgressView (slot 3) and 5 is cnslNextBadges (slot 7). Each case sets the matching
        // bit from the flag mapping below. For example, a fieldId 0 change on rejectedView arrives
        // as localFieldId 2 and ORs in 0x4. Any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePendingView((BadgePendingViewBinding) object, fieldId);
            case 1 :
                return onChangeAddPhotoView((BadgeRejectedViewBinding) object, fieldId);
            case 2 :
                return onChangeRejectedView((BadgeRejectedViewBinding) object, fieldId);
            case 3 :
                return onChangeVerifiedView((BadgeVerifiedViewBinding) object, fieldId);
            case 4 :
                return onChangeCnslProgressView((BadgeLoaderViewBinding) object, fieldId);
            case 5 :
                return onChangeCnslNextBadges((BadgeNextSetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingView(BadgePendingViewBinding PendingView, int fieldId) {
        // Only fieldId 0 sets a bit and returns true. Any other fieldId leaves the flags unchanged
        // and returns false. The five handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPhotoView(BadgeRejectedViewBinding AddPhotoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRejectedView(BadgeRejectedViewBinding RejectedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifiedView(BadgeVerifiedViewBinding VerifiedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslProgressView(BadgeLoaderViewBinding cnslProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCnslNextBadges(BadgeNextSetBinding CnslNextBadges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All bits are cleared before the includes run, so a change reported while they execute
        // sets its bit again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call runs that include's pending bindings immediately, in the same order that
        // invalidateAll uses.
        ViewDataBinding.executeBindingsOn(addPhotoView);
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
        flag 1 (0x2L): addPhotoView
        flag 2 (0x4L): rejectedView
        flag 3 (0x8L): verifiedView
        flag 4 (0x10L): cnslProgressView
        flag 5 (0x20L): cnslNextBadges
        flag 6 (0x40L): null
    flag mapping end*/
}

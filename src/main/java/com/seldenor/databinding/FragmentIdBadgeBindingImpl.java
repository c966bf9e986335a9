/*
 * Concrete binding for fragment_id_badge. It maps the inflated view tree into a 35-slot array,
 * casts each slot into the fields of FragmentIdBadgeBinding, and then drives five nested bindings
 * for the included badge layouts. The layout has no binding expressions of its own, so
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings mostly forward to those
 * nested bindings. mDirtyFlags is the only shared state, and every write to it holds the lock on
 * this. onFieldChange sets one bit per nested binding, invalidateAll sets a separate bit, and
 * executeBindings clears them all.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.trustbadge.TrustSpinner;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentIdBadgeBindingImpl extends FragmentIdBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The five layouts sit inside the view at slot 1 (parentLinear) and take slots 2 to 6 in
        // the order their names are listed. So badge_rejected_view lands in slot 2 and becomes
        // rejectedView, and badge_next_set lands in slot 6 and becomes cnslNextBadges.
        sIncludes.setIncludes(
                1,
                new String[]{"badge_rejected_view", "badge_loader_view", "badge_pending_view", "badge_verified_view", "badge_next_set"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{R.layout.badge_rejected_view, R.layout.badge_loader_view, R.layout.badge_pending_view, R.layout.badge_verified_view, R.layout.badge_next_set});
        // Maps view ids to slots 7 to 34. Slots 0 and 1 are not listed here, and slots 2 to 6
        // belong to the includes. For example, R.id.captcha_img maps to 25, which the private
        // constructor casts to ImageView for captchaImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_layout, 7);
        sViewsWithIds.put(R.id.tvBadgeTitle, 8);
        sViewsWithIds.put(R.id.cnslNotUpload, 9);
        sViewsWithIds.put(R.id.tvBadgeContent, 10);
        sViewsWithIds.put(R.id.doc_chip, 11);
        sViewsWithIds.put(R.id.input_layout, 12);
        sViewsWithIds.put(R.id.txtInIdNumber, 13);
        sViewsWithIds.put(R.id.etIdNumber, 14);
        sViewsWithIds.put(R.id.input_error, 15);
        sViewsWithIds.put(R.id.camera, 16);
        sViewsWithIds.put(R.id.imageView3, 17);
        sViewsWithIds.put(R.id.gallery, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.flSpinView, 20);
        sViewsWithIds.put(R.id.spinIdBadge, 21);
        sViewsWithIds.put(R.id.ivDownArrow, 22);
        sViewsWithIds.put(R.id.tvBadgeLbl, 23);
        sViewsWithIds.put(R.id.adhar_captcha_layout, 24);
        sViewsWithIds.put(R.id.captcha_img, 25);
        sViewsWithIds.put(R.id.refresh_content, 26);
        sViewsWithIds.put(R.id.refresh_img, 27);
        sViewsWithIds.put(R.id.textView13, 28);
        sViewsWithIds.put(R.id.captcha_text, 29);
        sViewsWithIds.put(R.id.captcha_error, 30);
        sViewsWithIds.put(R.id.idverificationconsent, 31);
        sViewsWithIds.put(R.id.tvVerify, 32);
        sViewsWithIds.put(R.id.errorContent, 33);
        sViewsWithIds.put(R.id.tvIdContent, 34);
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark a change reported by verifiedView, cnslNextBadges,
     * cnslProgressView, pendingView and rejectedView, and 0x20 marks a full invalidation. The
     * value starts as -1, and the constructor's invalidateAll replaces it with 0x20; either way it
     * stays non-zero until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentIdBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentIdBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the local field ids 0 to 4 that onFieldChange handles. The casts follow
        // the parent constructor's alphabetical parameter order, not slot order: slot 24 comes
        // first for adharCaptchaLayout, and slot 0, the NestedScrollView root, appears late as
        // scrollLayout. A cast that does not match the view's real class throws ClassCastException
        // here.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[30]
                , (ImageView) bindings[25]
                , (AppCompatEditText) bindings[29]
                , (BadgeNextSetBinding) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (BadgeLoaderViewBinding) bindings[3]
                , (ChipGroup) bindings[11]
                , (AppCompatTextView) bindings[33]
                , (TextInputEditText) bindings[14]
                , (FrameLayout) bindings[20]
                , (ConstraintLayout) bindings[18]
                , (AppCompatCheckBox) bindings[31]
                , (ImageView) bindings[17]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[22]
                , (LinearLayout) bindings[1]
                , (BadgePendingViewBinding) bindings[4]
                , (AppCompatTextView) bindings[26]
                , (ImageView) bindings[27]
                , (BadgeRejectedViewBinding) bindings[2]
                , (RelativeLayout) bindings[7]
                , (NestedScrollView) bindings[0]
                , (TrustSpinner) bindings[21]
                , (TextView) bindings[28]
                , (TextView) bindings[19]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[34]
                , (AppCompatTextView) bindings[32]
                , (TextInputLayout) bindings[13]
                , (BadgeVerifiedViewBinding) bindings[5]
        );
        setContainedBinding(this.cnslNextBadges);
        setContainedBinding(this.cnslProgressView);
        // parentLinear and scrollLayout are the two mapped views absent from sViewsWithIds, and
        // their tags are reset to null after mapping. setRootTag below then tags the root again.
        this.parentLinear.setTag(null);
        setContainedBinding(this.pendingView);
        setContainedBinding(this.rejectedView);
        this.scrollLayout.setTag(null);
        setContainedBinding(this.verifiedView);
        // Stores this binding on root so a later bind on the same view can find it. It must come
        // after scrollLayout's tag is cleared, because that view is slot 0, the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write happens under the lock; the nested invalidations and requestRebind
        // run after it is released. Assigning 0x20 instead of OR-ing drops any per-child bits, and
        // the child invalidations that follow cover them.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        rejectedView.invalidateAll();
        cnslProgressView.invalidateAll();
        pendingView.invalidateAll();
        verifiedView.invalidateAll();
        cnslNextBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20, means work is pending. Only when the own flags are zero
            // are the nested bindings asked, in invalidateAll's order, stopping at the first that
            // answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rejectedView.hasPendingBindings()) {
            return true;
        }
        if (cnslProgressView.hasPendingBindings()) {
            return true;
        }
        if (pendingView.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here, so the value is dropped and true is returned for any
        // variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rejectedView.setLifecycleOwner(lifecycleOwner);
        cnslProgressView.setLifecycleOwner(lifecycleOwner);
        pendingView.setLifecycleOwner(lifecycleOwner);
        verifiedView.setLifecycleOwner(lifecycleOwner);
        cnslNextBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a nested binding is observed under, 0 to 4. For example, id 3
        // goes to onChangePendingView, which sets 0x8. Any other id returns false, meaning nothing
        // changed.
        switch (localFieldId) {
            case 0:
                return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
            case 1:
                return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
            case 2:
                return onChangeCnslProgressView((com.seldenor.databinding.BadgeLoaderViewBinding) object, fieldId);
            case 3:
                return onChangePendingView((com.seldenor.databinding.BadgePendingViewBinding) object, fieldId);
            case 4:
                return onChangeRejectedView((com.seldenor.databinding.BadgeRejectedViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVerifiedView(com.seldenor.databinding.BadgeVerifiedViewBinding BadgeVerifiedViewBinding, int fieldId) {
        // Only fieldId 0, the library's id for a change to everything, marks this binding dirty
        // and returns true. Any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps the bits set by other children; the four handlers below use 0x2, 0x4,
                // 0x8 and 0x10 the same way.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCnslNextBadges(com.seldenor.databinding.BadgeNextSetBinding BadgeNextSetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCnslProgressView(com.seldenor.databinding.BadgeLoaderViewBinding BadgeLoaderViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePendingView(com.seldenor.databinding.BadgePendingViewBinding BadgePendingViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRejectedView(com.seldenor.databinding.BadgeRejectedViewBinding BadgeRejectedViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before any work, so a change reported while the children run sets
            // a fresh bit and is not lost. There is nothing of its own to evaluate; each nested
            // binding runs its pending work in invalidateAll's order.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(rejectedView);
        ViewDataBinding.executeBindingsOn(cnslProgressView);
        ViewDataBinding.executeBindingsOn(pendingView);
        ViewDataBinding.executeBindingsOn(verifiedView);
        ViewDataBinding.executeBindingsOn(cnslNextBadges);
    }

}

/*
 * Concrete binding for fragment_education_badge that maps 11 view slots, wires five included badge
 * bindings as children, and keeps a dirty-bit mask for them. Construction maps the views,
 * registers each child, then calls invalidateAll, which marks everything dirty and schedules a
 * rebind. The layout binds no expressions of its own, so executeBindings only clears the mask and
 * runs each child's bindings. A child that reports a whole-object change sets its own bit through
 * onFieldChange.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class FragmentEducationBadgeBindingImpl extends FragmentEducationBadgeBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 1, the inner LinearLayout, holds the five includes. They take slots 2 to 6 in the
		// listed order, each paired with its layout id.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(1
			, new String[]{"badge_loader_view", "badge_pending_view", "badge_rejected_view", "badge_verified_view", "badge_next_set"}
			, new int[]{2, 3, 4, 5, 6}
			, new int[]{R.layout.badge_loader_view,
				R.layout.badge_pending_view,
				R.layout.badge_rejected_view,
				R.layout.badge_verified_view,
				R.layout.badge_next_set});
		// Views found by id fill slots 7 to 10; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cnslEducation, 7);
		sViewsWithIds.put(R.id.tvBadgeContent, 8);
		sViewsWithIds.put(R.id.tvGallery, 9);
		sViewsWithIds.put(R.id.tvTakePic, 10);
	}

	/* flag mapping
		flag 0 (0x1L): pendingView
		flag 1 (0x2L): rejectedView
		flag 2 (0x4L): verifiedView
		flag 3 (0x8L): cnslProgressView
		flag 4 (0x10L): cnslNextBadges
	*/
	private long mDirtyFlags;
	@NonNull
	private final NestedScrollView mboundView0;
	@NonNull
	private final LinearLayout mboundView1;

	public FragmentEducationBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is the total slot count: root, container, five includes and four id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private FragmentEducationBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 observed local fields, one per child binding, matching flag bits 0 to 4. Argument
		// order differs from slot order; for example, cnslNextBadges is slot 6 but comes second.
		super(bindingComponent, root, 5
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (com.seldenor.databinding.BadgeNextSetBinding) bindings[6]
			, (com.seldenor.databinding.BadgeLoaderViewBinding) bindings[2]
			, (com.seldenor.databinding.BadgePendingViewBinding) bindings[3]
			, (com.seldenor.databinding.BadgeRejectedViewBinding) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
			, (com.seldenor.databinding.BadgeVerifiedViewBinding) bindings[5]
		);
		// Set to all ones before any binding runs; invalidateAll below replaces it with 0x20.
		this.mDirtyFlags = -1;
		setContainedBinding(this.cnslNextBadges);
		setContainedBinding(this.cnslProgressView);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		setContainedBinding(this.pendingView);
		setContainedBinding(this.rejectedView);
		setContainedBinding(this.verifiedView);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 5 (0x20) sits above the five child bits and marks a full rebind. Assigning
				// rather than OR-ing drops any child bits, since every child is invalidated next
				// anyway.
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
			// This binding's own mask is checked under the lock first, then each child in turn;
			// the first dirty one returns true.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Stores nothing and returns true for every variableId and value.
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner owner) {
		// The owner is forwarded to every child so that each child binding uses the same owner.
		super.setLifecycleOwner(owner);
		cnslProgressView.setLifecycleOwner(owner);
		pendingView.setLifecycleOwner(owner);
		rejectedView.setLifecycleOwner(owner);
		verifiedView.setLifecycleOwner(owner);
		cnslNextBadges.setLifecycleOwner(owner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId follows the flag mapping: 0 pending, 1 rejected, 2 verified, 3 progress, 4
		// next badges. Any other id returns false.
		switch (localFieldId) {
			case 0 :
				return onChangePendingView((com.seldenor.databinding.BadgePendingViewBinding) object, fieldId);
			case 1 :
				return onChangeRejectedView((com.seldenor.databinding.BadgeRejectedViewBinding) object, fieldId);
			case 2 :
				return onChangeVerifiedView((com.seldenor.databinding.BadgeVerifiedViewBinding) object, fieldId);
			case 3 :
				return onChangeCnslProgressView((com.seldenor.databinding.BadgeLoaderViewBinding) object, fieldId);
			case 4 :
				return onChangeCnslNextBadges((com.seldenor.databinding.BadgeNextSetBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangePendingView(BadgePendingViewBinding PendingView, int fieldId) {
		// Only fieldId 0, a change of the whole child binding, marks bit 0 (0x1). Other field ids
		// return false and leave the mask alone.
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
	private boolean onChangeCnslProgressView(BadgeLoaderViewBinding CnslProgressView, int fieldId) {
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
		synchronized(this) {
			// The mask is cleared before the children run, so a change reported during execution
			// sets a fresh bit and is not lost.
			mDirtyFlags = 0;
		}
		executeBindingsOn(cnslProgressView);
		executeBindingsOn(pendingView);
		executeBindingsOn(rejectedView);
		executeBindingsOn(verifiedView);
		executeBindingsOn(cnslNextBadges);
	}
}

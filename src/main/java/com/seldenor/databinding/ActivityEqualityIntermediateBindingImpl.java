/*
 * Concrete binding for the equality-intermediate layout. It finds the layout's views once through
 * mapBindings and hands them to the abstract parent's constructor. It also keeps a dirty-flag word
 * for the rebind cycle. No view here takes a bound value, so executeBindings only clears the
 * flags, and the variable and field-change hooks do no work. The private constructor ends by
 * scheduling the first rebind.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public class ActivityEqualityIntermediateBindingImpl extends ActivityEqualityIntermediateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the ids take slots 1 through 9, and the array size passed in the constructor is 10.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llParent, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.ibClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvSubContent, 6);
        sViewsWithIds.put(R.id.rvQuestions, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.pbLoader, 9);
    }

    public ActivityEqualityIntermediateBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no view here reads a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until the scheduled rebind
            // runs executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private ActivityEqualityIntermediateBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slots are cast according to the id table: ibClose is at 3, ivBanner at 2, llParent at 1,
        // rvQuestions at 7 and tvTitle at 4, matching the parent constructor's parameter order. A
        // slot holding a different view type would throw ClassCastException here.
        super(component, view, 0, (ImageButton) objArr[3], (ImageView) objArr[2], (LinearLayout) objArr[1], (ProgressBar) objArr[9], (RecyclerView) objArr[7], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[4]);
        // All bits stay set until invalidateAll below replaces them with 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Clearing the root's tag removes the marker that mapBindings used to find it. setRootTag
        // then attaches this binding to the root view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

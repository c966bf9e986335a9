/*
 * Concrete feed-back binding. It finds the layout's six id-bearing views through mapBindings,
 * passes them to the parent constructor and tracks pending work in mDirtyFlags. Setting the view
 * model, either directly or through setVariable with id 32, only stores the reference. No view
 * reads that reference, so executeBindings just clears the flags. The constructor ends with
 * invalidateAll, which schedules the first rebind.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.FeedBackActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Slot 0 is the root RelativeLayout, so the ids take slots 1 to 6 and mapBindings is asked
        // for 7 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ratingbarHeader, 1);
        sViewsWithIds.put(R.id.ratingbarTitle, 2);
        sViewsWithIds.put(R.id.feedbackTIP, 3);
        sViewsWithIds.put(R.id.feedbackIp, 4);
        sViewsWithIds.put(R.id.feedBackSubmitbutton, 5);
        sViewsWithIds.put(R.id.feedbackemptyView, 6);
    }

    public ActivityFeedBackBindingImpl(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view takes a bound value, so a rebind only resets the flags.
        synchronized (this) {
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
            // The value 2 marks a full invalidation. hasPendingBindings stays true until
            // executeBindings sets the flags back to zero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 32 is accepted. Any other id returns false, telling the caller that this binding
        // has no such variable. An object of the wrong type throws ClassCastException at the cast
        // below.
        if (32 != i) {
            return false;
        }
        setViewModel((FeedBackActivity) obj);
        return true;
    }

    @Override // com.seldenor.databinding.ActivityFeedBackBinding
    public void setViewModel(FeedBackActivity feedBackActivity) {
        // No dirty bit or rebind follows, because executeBindings reads nothing from the model.
        this.mViewModel = feedBackActivity;
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The argument order follows the parent's parameters: slot 5 is the submit TextView, 4 the
        // edit text, 3 its layout, 6 the plain View, and 1 and 2 the header and title.
        super(component, view, 0, (TextView) objArr[5], (TextInputEditText) objArr[4], (TextInputLayout) objArr[3], (View) objArr[6], (TextView) objArr[1], (TextView) objArr[2]);
        // All bits stay set until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}

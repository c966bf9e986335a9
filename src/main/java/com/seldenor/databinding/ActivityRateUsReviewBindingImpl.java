/*
 * Concrete binding for the rate-us layout that has no binding expressions. It maps the layout's
 * views into an array and passes them to the parent's fields, and it keeps a dirty flag.
 * setViewModel only stores the object and executeBindings only clears the flag, so nothing here
 * copies model values into the views. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.ratingBar.RatingBarDialogActivity;

public class ActivityRateUsReviewBindingImpl extends ActivityRateUsReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is read as the root, so the
     * seven ids fill slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiIV, 1);
        sViewsWithIds.put(R.id.emojiShadowIV, 2);
        sViewsWithIds.put(R.id.ratingbarHeader, 3);
        sViewsWithIds.put(R.id.ratingbarbottomTitle, 4);
        sViewsWithIds.put(R.id.yesbutton, 5);
        sViewsWithIds.put(R.id.notNowbutton, 6);
        sViewsWithIds.put(R.id.feedbackemptyView, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRateUsReviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is one root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRateUsReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, not slot order: feedbackemptyView is
        // third here but comes from slot 7, as set in sViewsWithIds; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the slot-0 view, then setRootTag records this binding on the root so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags non-zero and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false, so the caller learns that
        // the variable is not part of this layout.
        if (32 == variableId) {
            setViewModel((RatingBarDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RatingBarDialogActivity ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

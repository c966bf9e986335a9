/*
 * Concrete binding for the rating-bar dialog layout that has no binding expressions. The
 * constructor maps the layout's views into an array, passes the typed views to the parent fields
 * in the parent's parameter order, tags the root and marks the binding dirty. setViewModel only
 * stores the model, and executeBindings only clears the dirty flag, so views are not updated from
 * the model here. The flag is read and written under the instance lock.
 */
package com.seldenor.databinding;

import Util.SvgRatingBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.ratingBar.RatingViewModel;

public class ActivityRatingBarDialogBindingImpl extends ActivityRatingBarDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the ten view ids to a slot in the bindings array; slot 0 is read as the root,
     * so the ids occupy slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingUILoader, 1);
        sViewsWithIds.put(R.id.uiHolder, 2);
        sViewsWithIds.put(R.id.ratingbarHeader, 3);
        sViewsWithIds.put(R.id.ratingbarTitle, 4);
        sViewsWithIds.put(R.id.emojiIV, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.ratingBarholder, 7);
        sViewsWithIds.put(R.id.ratingSubmitLoader, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.ratingbarbottomTitle, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRatingBarDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is one root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRatingBarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: button comes first but
        // is read from slot 9, which sViewsWithIds assigns to R.id.button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (Util.SvgRatingBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the slot-0 view, then setRootTag records this binding on the root so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a non-zero flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Only variable id 32 is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (32 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RatingViewModel ViewModel) {
        // Stores the model without requesting a rebind, and nothing in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so every change
        // report is declined.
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

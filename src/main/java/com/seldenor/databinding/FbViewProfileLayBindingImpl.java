/*
 * Connects an inflated profile layout to typed view fields and tracks whether a rebind is pending.
 * The static table gives each view id a slot in a 21-entry array that ViewDataBinding.mapBindings
 * fills from the root. The private constructor hands chosen slots to the superclass, keeps slot 0
 * as the root RelativeLayout, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this, and setVariable
 * accepts only the action variable.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FbViewProfileLayBindingImpl extends FbViewProfileLayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, and the highest slot, 20, is why
        // mapBindings is asked for 21 entries below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_progress, 1);
        sViewsWithIds.put(R.id.view_lay, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.profile_img_lay, 4);
        sViewsWithIds.put(R.id.user_image, 5);
        sViewsWithIds.put(R.id.edit_profile_img, 6);
        sViewsWithIds.put(R.id.fb_name_txt, 7);
        sViewsWithIds.put(R.id.name_txt, 8);
        sViewsWithIds.put(R.id.name_value_txt, 9);
        sViewsWithIds.put(R.id.dob_txt, 10);
        sViewsWithIds.put(R.id.dob_value, 11);
        sViewsWithIds.put(R.id.gender_txt, 12);
        sViewsWithIds.put(R.id.gender_value_txt, 13);
        sViewsWithIds.put(R.id.location_txt, 14);
        sViewsWithIds.put(R.id.location_val_txt, 15);
        sViewsWithIds.put(R.id.hometown_txt, 16);
        sViewsWithIds.put(R.id.home_val_txt, 17);
        sViewsWithIds.put(R.id.email_txt, 18);
        sViewsWithIds.put(R.id.email_val_txt, 19);
        sViewsWithIds.put(R.id.photos_recycler_view, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FbViewProfileLayBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 has to cover slot 0 plus slots 1 through 20, so adding a view with a new
        // slot means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FbViewProfileLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. Slots are passed in the order of the superclass constructor's parameters, not
        // slot order, so slot 3 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (Util.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag puts the binding's own tag on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings clears it back to 0.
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
        // 2 is the binding id of the action variable
        if (2 == variableId) {
            setAction((com.seldenor.newviewprofile.ViewFacebookProfile) variable);
        }
        else {
            // Any other id leaves mAction unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(com.seldenor.newviewprofile.ViewFacebookProfile Action) {
        // Stores the action without setting a dirty bit or requesting a rebind, so the views are
        // not touched by this call.
        this.mAction = Action;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags and updates no view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for privacy_how_it_works that has no variables or expressions. Its constructor
 * only collects views, and its rebinding cycle only toggles a dirty flag. mapBindings walks the
 * root and fills an eight-slot array: slot 0 holds the root and slots 1 to 7 follow sViewsWithIds.
 * The private constructor casts each slot into the parent's fields. mDirtyFlags is guarded by
 * synchronized(this); invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class PrivacyHowItWorksBindingImpl extends PrivacyHowItWorksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The slot numbers must stay in step with the
     * indices read in the private constructor. For example, ivPrivacy goes to slot 7, which
     * becomes the parent's first view argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secure_connect, 1);
        sViewsWithIds.put(R.id.tvPrivacyTitle, 2);
        sViewsWithIds.put(R.id.recommentTxt, 3);
        sViewsWithIds.put(R.id.tvPrivacyDesc, 4);
        sViewsWithIds.put(R.id.tvUpgrade, 5);
        sViewsWithIds.put(R.id.ivSelected, 6);
        sViewsWithIds.put(R.id.ivPrivacy, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PrivacyHowItWorksBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is one slot for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PrivacyHowItWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout's root view, cast to the RelativeLayout this layout is expected to
        // have.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view after mapping. setRootTag then associates this binding
        // with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running bindings only clears the flag, and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for privacy_row_view that has no variables or expressions. mapBindings fills a
 * fourteen-slot array: slot 0 holds the root and slots 1 to 13 follow sViewsWithIds. The private
 * constructor casts each slot into the parent's thirteen fields. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class PrivacyRowViewBindingImpl extends PrivacyRowViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indices read in the private constructor. For example,
     * divider_layout maps to slot 13, which becomes the parent's first view argument,
     * dividerLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.secure_connect, 2);
        sViewsWithIds.put(R.id.tvPrivacyTitle, 3);
        sViewsWithIds.put(R.id.recommentTxt, 4);
        sViewsWithIds.put(R.id.howItWorkTxt, 5);
        sViewsWithIds.put(R.id.tvPrivacyDesc, 6);
        sViewsWithIds.put(R.id.tvUpgrade, 7);
        sViewsWithIds.put(R.id.llHowItWorksContainer, 8);
        sViewsWithIds.put(R.id.ivSelected, 9);
        sViewsWithIds.put(R.id.ivPrivacy, 10);
        sViewsWithIds.put(R.id.update_layout, 11);
        sViewsWithIds.put(R.id.update_content, 12);
        sViewsWithIds.put(R.id.divider_layout, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public PrivacyRowViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is one slot for the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PrivacyRowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent
        // constructor's order, not slot order, so bindings[13] comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Slot 0 is the root, cast to RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flag with 1 and requests a rebind.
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
            // The flag is nonzero from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any variableId without storing the value.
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
            // Clearing the flag is the whole binding pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

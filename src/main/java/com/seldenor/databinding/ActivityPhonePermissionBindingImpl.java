/*
 * Concrete binding for activity_phone_permission that finds its views once and keeps the view
 * model without using it in any binding expression. The constructor lets mapBindings fill a
 * thirteen-slot array, with slot 0 for the root LinearLayout and slots 1 to 12 for the ids in
 * sViewsWithIds. It then casts each slot into the parent constructor's order. setVariable routes
 * one variable id to setViewModel, and the dirty flags are only set by invalidateAll and cleared
 * by executeBindings.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;

public class ActivityPhonePermissionBindingImpl extends ActivityPhonePermissionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.use_follow_steps, 2);
        sViewsWithIds.put(R.id.power_no1_txt, 3);
        sViewsWithIds.put(R.id.power_no2_txt, 4);
        sViewsWithIds.put(R.id.power_no3_txt, 5);
        sViewsWithIds.put(R.id.power_no4_txt, 6);
        sViewsWithIds.put(R.id.need_to_enable, 7);
        sViewsWithIds.put(R.id.auto_no1_txt, 8);
        sViewsWithIds.put(R.id.auto_no2_txt, 9);
        sViewsWithIds.put(R.id.auto_no3_txt, 10);
        sViewsWithIds.put(R.id.auto_no4_txt, 11);
        sViewsWithIds.put(R.id.auto_no5_txt, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPhonePermissionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPhonePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not the parameter order, so the auto texts come first
        // from slots 8 to 12 and the power texts come later from slots 3 to 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (bindings[1] != null) ? MyToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Variable id 32 is the only one accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (32 == variableId) {
            setViewModel((PrivacyTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PrivacyTabViewModel ViewModel) {
        // Only the field is set: no dirty bit or rebind is requested, and executeBindings does not
        // read the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

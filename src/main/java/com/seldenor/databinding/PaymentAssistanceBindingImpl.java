/*
 * Concrete binding for payment_assistance that only finds and holds views: mapBindings fills a
 * four-slot array and the constructor assigns it. executeBindings has no expressions to run, so it
 * only clears the dirty flag that invalidateAll set.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class PaymentAssistanceBindingImpl extends PaymentAssistanceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 come from these ids. Slot 0, paymentAssistance, has no entry here, and the
        // constructor clears its tag.
        sViewsWithIds.put(R.id.linear_contact, 1);
        sViewsWithIds.put(R.id.membership_toll_number, 2);
        sViewsWithIds.put(R.id.tv_chatnow, 3);
    }


    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1, so hasPendingBindings
     * returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PaymentAssistanceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentAssistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((LinearLayout) bindings[1]), ((TextView) bindings[2]), ((RelativeLayout) bindings[0]), ((TextView) bindings[3]));
        this.paymentAssistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Returns true for any id and stores nothing; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

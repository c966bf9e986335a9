/*
 * Concrete binding for the assisted popup layout: it maps the inflated views into an array by
 * slot, hands them to the parent constructor and tracks whether a rebind is pending.
 * executeBindings does nothing but clear the dirty bits and rebind the included progress-bar
 * binding. mDirtyFlags uses bit 0x1 when the included binding reports a change and bit 0x2 after
 * invalidateAll. Every read and write of the flags happens under this object's lock.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class CustomPopupAssistedBindingImpl extends CustomPopupAssistedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: slot 0 is the root, slot 1 the included layout, and slots 2 to 16 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 includes one layout, tagged progress_bar, whose binding goes in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {R.layout.progress_bar});
        // Maps each view id to its slot in the bindings array; these numbers must match the
        // indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_cross, 2);
        sViewsWithIds.put(R.id.assisted_pop, 3);
        sViewsWithIds.put(R.id.header_msg, 4);
        sViewsWithIds.put(R.id.image_add_assisted, 5);
        sViewsWithIds.put(R.id.Rm_details, 6);
        sViewsWithIds.put(R.id.text_chat, 7);
        sViewsWithIds.put(R.id.rm_chat_now, 8);
        sViewsWithIds.put(R.id.text_call, 9);
        sViewsWithIds.put(R.id.Rm_number, 10);
        sViewsWithIds.put(R.id.rm_call_now, 11);
        sViewsWithIds.put(R.id.bottomlayout, 12);
        sViewsWithIds.put(R.id.rm_assist_get, 13);
        sViewsWithIds.put(R.id.linear_assisted_lay, 14);
        sViewsWithIds.put(R.id.call_back, 15);
        sViewsWithIds.put(R.id.assist_know_more, 16);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CustomPopupAssistedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 17-slot array the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CustomPopupAssistedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the one observed field, with
        // local id 0. Arguments follow the parent constructor's order, so bindings[0], the root,
        // becomes assistedComp and bindings[1] becomes the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (Util.CircleImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.seldenor.databinding.ProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's plain tag; setRootTag below then attaches this binding to the root
        // view.
        this.assistedComp.setTag(null);
        // Links the included binding to this one, so its rebinds are driven from this binding.
        setContainedBinding(paymentSuccessProgressbar);
        setRootTag(root);
        // Runs last because invalidateAll touches paymentSuccessProgressbar, which the super call
        // has only just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call marks both levels dirty before the
        // rebind is requested.
        paymentSuccessProgressbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentSuccessProgressbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle owner.
        paymentSuccessProgressbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, matching the local field count of 1; any
                // other id reports no change.
                return onChangePaymentSuccessProgressbar((com.seldenor.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSuccessProgressbar(com.seldenor.databinding.ProgressBarBinding PaymentSuccessProgressbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Starting from a clean state this leaves 0x1, so hasPendingBindings returns
                    // true until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the rebind sets a
            // fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(paymentSuccessProgressbar);
    }
}

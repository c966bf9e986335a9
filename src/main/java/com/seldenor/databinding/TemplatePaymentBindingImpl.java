/*
 * Fills the four fields of TemplatePaymentBinding from the template_payment view tree and tracks a
 * single dirty bit. mapBindings fills a four-slot array: the root LinearLayout goes in slot 0 and
 * the three text views in the slots given in sViewsWithIds. The layout has no includes and the
 * constructor declares no observed fields. So onFieldChange always returns false, and
 * executeBindings does nothing but clear the flags.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;

public class TemplatePaymentBindingImpl extends TemplatePaymentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvTxtMatchesCount, 1);
        sViewsWithIds.put(R.id.lvTxtYetToView, 2);
        sViewsWithIds.put(R.id.lvTxtViewed, 3);
    }
    private long mDirtyFlags = -1L;

    public TemplatePaymentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot numbers come from sViewsWithIds: lvTxtYetToView is 2 and lvTxtViewed is 3. That is
        // why bindings[3] is handed over in the lvTxtViewed position and bindings[2] in the
        // lvTxtYetToView one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplatePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the plain tag on the root once mapping has read it; setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.payment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because the layout has no included bindings whose
                // changes need a separate bit.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the one-month package layout. The public constructor maps the inflated tree
 * into a 17-slot array using two static tables, hands the slots to the parent's fields, registers
 * the included assistance binding as a child and marks everything dirty. The layout has no
 * expressions of its own beyond the include, so executeBindings only clears the dirty bits and
 * forwards to the child binding. invalidateAll, hasPendingBindings and setLifecycleOwner each fan
 * out to that same child, and mDirtyFlags, which they share, is guarded by synchronizing on this.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

@SuppressWarnings("unused")
public class FragmentChooseOneMonthBindingImpl extends FragmentChooseOneMonthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout boundView0;

    static {
        // Slot 0, the root, contains one include whose binding lands in slot 1; 17 slots cover
        // indexes 0 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"payment_assistance"}, new int[]{1},
            new int[]{R.layout.payment_assistance});
        // Maps each view id to its slot in the bindings array. For example, R.id.tvPayNow goes to
        // slot 16, which the private constructor casts to AppCompatTextView for tvPayNow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_offer_lay_txt, 2);
        sViewsWithIds.put(R.id.payment_title, 3);
        sViewsWithIds.put(R.id.highlightleft, 4);
        sViewsWithIds.put(R.id.pkg_name, 5);
        sViewsWithIds.put(R.id.highlightright, 6);
        sViewsWithIds.put(R.id.recomment_img, 7);
        sViewsWithIds.put(R.id.classic_packages_benifits_drawable, 8);
        sViewsWithIds.put(R.id.classic_benifits_details, 9);
        sViewsWithIds.put(R.id.layout_divider_bg, 10);
        sViewsWithIds.put(R.id.llPriceContainer, 11);
        sViewsWithIds.put(R.id.tvCurrency, 12);
        sViewsWithIds.put(R.id.tvActualPkgPrice, 13);
        sViewsWithIds.put(R.id.tvPkgPrice, 14);
        sViewsWithIds.put(R.id.tvPkgContent, 15);
        sViewsWithIds.put(R.id.tvPayNow, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which has no field behind it, so the binding reports itself dirty
            // without marking the included binding as changed; the child is invalidated on its own
            // next.
            mDirtyFlags = 2L;
        }
        assistanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assistanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's dirty bits are checked before the child's, and a pending change in either
        // one means a rebind is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assistanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any variable id and stores nothing; no expression in this binding
            // reads a variable.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included assistance binding, the single observed slot declared by
        // the count of 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeAssistanceView((PaymentAssistanceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssistanceView(PaymentAssistanceBinding AssistanceView, int fieldId) {
        // Only field id 0 sets dirty bit 0x1; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public FragmentChooseOneMonthBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the root tree. Slot 1 gets the included binding and
        // slots 2 to 16 get the views with ids, as set out in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChooseOneMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PaymentAssistanceBinding) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (View) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            );
        // Makes the included binding a child of this one, so its rebinds are scheduled through
        // this binding.
        setContainedBinding(this.assistanceView);
        this.boundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, which leaves the view's tag
        // free.
        this.boundView0.setTag(null);
        // Stores this binding on the root so a later lookup from that view can find it.
        setRootTag(root);
        // Runs last because invalidateAll calls into assistanceView, which must already be
        // assigned and registered.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change reported while it binds sets
            // fresh bits instead of being wiped out.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(assistanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assistanceView
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for dash_slot07: a static table maps each child view id to a slot in the array
 * that mapBindings fills, and the constructor hands those slots to the parent constructor in its
 * parameter order. The layout declares no variables or observed fields, so after construction the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears. The root
 * LinearLayout sits in slot 0.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class DashSlot07BindingImpl extends DashSlot07Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 23 here, plus slot 0 for the root, make the 24 entries requested from
        // mapBindings; adding a view means giving it an unused slot number and raising that count
        // to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promoOverAllLayout, 1);
        sViewsWithIds.put(R.id.promoLayout, 2);
        sViewsWithIds.put(R.id.storyLayout, 3);
        sViewsWithIds.put(R.id.storyImage, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.accetptedView, 6);
        sViewsWithIds.put(R.id.promo_image, 7);
        sViewsWithIds.put(R.id.renewImage, 8);
        sViewsWithIds.put(R.id.promo_title, 9);
        sViewsWithIds.put(R.id.promo_msg, 10);
        sViewsWithIds.put(R.id.promo_btn, 11);
        sViewsWithIds.put(R.id.otherImage, 12);
        sViewsWithIds.put(R.id.paymentPromoContainer, 13);
        sViewsWithIds.put(R.id.promo_offer_heading, 14);
        sViewsWithIds.put(R.id.promo_offer, 15);
        sViewsWithIds.put(R.id.promo_offer_sub_content, 16);
        sViewsWithIds.put(R.id.promo_offer_cta, 17);
        sViewsWithIds.put(R.id.promo_offer_btm_txt, 18);
        sViewsWithIds.put(R.id.success_story_Container, 19);
        sViewsWithIds.put(R.id.successImage1, 20);
        sViewsWithIds.put(R.id.successImage2, 21);
        sViewsWithIds.put(R.id.successpromo_title, 22);
        sViewsWithIds.put(R.id.successpromo_btn, 23);
    }

    public DashSlot07BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its mapped index; with sIncludes null, no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DashSlot07BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: accetptedView is first
        // yet reads slot 6, the value put for R.id.accetptedView, and promoOverAllLayout reads
        // slot 1; a wrong index hands over the wrong view or throws ClassCastException. The 0 is
        // the observed field count.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (Util.CircleImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
        );
        // Slot 0 is the root; the cast throws if the layout's root is not a LinearLayout, and its
        // tag is cleared once mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so the library can find it from that
        // view later.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so the pending state starts as
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag bit used; it replaces the all-ones initial value of the field.
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to run executeBindings later rather than at once.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores the value and returns true for any variableId, so nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing bindings only clears the pending flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

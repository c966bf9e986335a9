/*
 * Binds the views of a payment-options layout to typed fields with a single pass over the inflated
 * tree. A static table maps each view id to a slot in an 88-entry array, and a second table makes
 * one included layout appear as a nested binding. The private constructor casts each slot to its
 * widget type and hands the views to the superclass in parameter order. It then clears the tags on
 * the two unnamed containers, registers the nested binding and marks everything dirty. No
 * variables or observable fields are bound, so the remaining methods only manage the dirty flag
 * and forward each call to the nested binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding {

    /**
     * Describes the included layouts that mapBindings must turn into nested bindings instead of
     * plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots; the constructor reads the array by these same slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 88 must match the count passed to mapBindings, because slots 0 through 87 are
        // all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(88);
        // The view in slot 1 contains one include tagged "payment_assistance", inflated from
        // payment_assistance, and its binding is placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"payment_assistance"},
            new int[] {3},
            new int[] {com.seldenor.R.layout.payment_assistance});
        // Slots 0, 1 and 3 are absent from this table: 0 and 1 are found by the tags the
        // constructor later clears, and 3 comes from the include. Changing a slot here without
        // changing the matching cast below puts the wrong view into a field, or raises a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the toolbar. The constructor wraps it with MyToolbarBinding.bind only when
        // that slot is non-null.
        sViewsWithIds.put(com.seldenor.R.id.toolbar, 2);
        sViewsWithIds.put(com.seldenor.R.id.payment_drawer_layout, 4);
        sViewsWithIds.put(com.seldenor.R.id.scroll_view, 5);
        sViewsWithIds.put(com.seldenor.R.id.pkg_summary, 6);
        sViewsWithIds.put(com.seldenor.R.id.benifit_cont, 7);
        sViewsWithIds.put(com.seldenor.R.id.mobile_count_txt, 8);
        sViewsWithIds.put(com.seldenor.R.id.pkg_benifit_divider, 9);
        sViewsWithIds.put(com.seldenor.R.id.pkg_name_cont, 10);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_pkg_name, 11);
        sViewsWithIds.put(com.seldenor.R.id.price_actual, 12);
        sViewsWithIds.put(com.seldenor.R.id.price_offer, 13);
        sViewsWithIds.put(com.seldenor.R.id.addon_packagesdisp, 14);
        sViewsWithIds.put(com.seldenor.R.id.activ_prof_highlight, 15);
        sViewsWithIds.put(com.seldenor.R.id.activate_txt, 16);
        sViewsWithIds.put(com.seldenor.R.id.know_more, 17);
        sViewsWithIds.put(com.seldenor.R.id.addon_amt, 18);
        sViewsWithIds.put(com.seldenor.R.id.checkout_txt, 19);
        sViewsWithIds.put(com.seldenor.R.id.final_amt, 20);
        sViewsWithIds.put(com.seldenor.R.id.toi_header, 21);
        sViewsWithIds.put(com.seldenor.R.id.toi_heading, 22);
        sViewsWithIds.put(com.seldenor.R.id.llMyPayment, 23);
        sViewsWithIds.put(com.seldenor.R.id.topdivider2, 24);
        sViewsWithIds.put(com.seldenor.R.id.toi_gst, 25);
        sViewsWithIds.put(com.seldenor.R.id.toi_price, 26);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_crdt_card_txt_view_layout, 27);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_crdt_card_txt_view, 28);
        sViewsWithIds.put(com.seldenor.R.id.arrow_credit, 29);
        sViewsWithIds.put(com.seldenor.R.id.icn_creditdebit, 30);
        sViewsWithIds.put(com.seldenor.R.id.pay_ri_card_frame, 31);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_frame_divider, 32);
        sViewsWithIds.put(com.seldenor.R.id.otherPayment_options, 33);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_net_bnk_txt_view_layout, 34);
        sViewsWithIds.put(com.seldenor.R.id.icn_net_banking, 35);
        sViewsWithIds.put(com.seldenor.R.id.arrow_netbank, 36);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_net_bnk_txt_view, 37);
        sViewsWithIds.put(com.seldenor.R.id.net_bank_btm_txt, 38);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_frame_net, 39);
        sViewsWithIds.put(com.seldenor.R.id.netbak_divider, 40);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_paytm_txt_view_layout, 41);
        sViewsWithIds.put(com.seldenor.R.id.icn_paytm_wallet, 42);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_paytm_txt_view, 43);
        sViewsWithIds.put(com.seldenor.R.id.paytm_offer_txt, 44);
        sViewsWithIds.put(com.seldenor.R.id.paytm_divider, 45);
        sViewsWithIds.put(com.seldenor.R.id.razor_pay_cont, 46);
        sViewsWithIds.put(com.seldenor.R.id.icn_razor_pay, 47);
        sViewsWithIds.put(com.seldenor.R.id.upi_divider, 48);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view_layout, 49);
        sViewsWithIds.put(com.seldenor.R.id.icn_door_step, 50);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view, 51);
        sViewsWithIds.put(com.seldenor.R.id.arrow_doorstep, 52);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_frame_door, 53);
        sViewsWithIds.put(com.seldenor.R.id.frame_door_divider, 54);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_rtgs_neft_txt_view_layout, 55);
        sViewsWithIds.put(com.seldenor.R.id.icn_rtgs_neft, 56);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_rtgs_neft_txt_view, 57);
        sViewsWithIds.put(com.seldenor.R.id.imageView5, 58);
        sViewsWithIds.put(com.seldenor.R.id.frame_rtgs_divider, 59);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_branch_locat_txt_view_layout, 60);
        sViewsWithIds.put(com.seldenor.R.id.icn_branch_locator, 61);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_branch_locat_txt_view, 62);
        sViewsWithIds.put(com.seldenor.R.id.pay_branch_divider, 63);
        sViewsWithIds.put(com.seldenor.R.id.nri_debit_credit_layout, 64);
        sViewsWithIds.put(com.seldenor.R.id.icn_creditdebit3, 65);
        sViewsWithIds.put(com.seldenor.R.id.nri_debit_credit, 66);
        sViewsWithIds.put(com.seldenor.R.id.arrow_nri_credit, 67);
        sViewsWithIds.put(com.seldenor.R.id.pay_card_nri, 68);
        sViewsWithIds.put(com.seldenor.R.id.credit_nri_divider, 69);
        sViewsWithIds.put(com.seldenor.R.id.nri_discover_amex_layout, 70);
        sViewsWithIds.put(com.seldenor.R.id.nri_discover_amex, 71);
        sViewsWithIds.put(com.seldenor.R.id.arrow_nri_discover, 72);
        sViewsWithIds.put(com.seldenor.R.id.pay_diosover_nri, 73);
        sViewsWithIds.put(com.seldenor.R.id.discover_nri_divider, 74);
        sViewsWithIds.put(com.seldenor.R.id.nri_paypal_layout, 75);
        sViewsWithIds.put(com.seldenor.R.id.icn_paypal, 76);
        sViewsWithIds.put(com.seldenor.R.id.nri_paypal, 77);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view_layout_nri, 78);
        sViewsWithIds.put(com.seldenor.R.id.icn_door_step_nri, 79);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_door_stp_txt_view_nri, 80);
        sViewsWithIds.put(com.seldenor.R.id.arrow_doorstep_nri, 81);
        sViewsWithIds.put(com.seldenor.R.id.pay_door_nri, 82);
        sViewsWithIds.put(com.seldenor.R.id.door_nri_divider, 83);
        sViewsWithIds.put(com.seldenor.R.id.upgrade_bank_transfer_layout, 84);
        sViewsWithIds.put(com.seldenor.R.id.icn_bank_transfer, 85);
        sViewsWithIds.put(com.seldenor.R.id.upgradebank_transfer_txt_view, 86);
        // Slot 87 is the highest index, one below the array size of 88.
        sViewsWithIds.put(com.seldenor.R.id.pay_card_right_frame, 87);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container in slot 1 that holds the include; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested binding for payment_assistance, taken from slot 3. Invalidation, pending checks,
     * lifecycle changes and execution on this binding are all forwarded to it.
     */
    private final com.seldenor.databinding.PaymentAssistanceBinding mboundView11;

    /**
     * mapBindings walks root once and returns an 88-slot array holding each found view or include
     * binding at its mapped slot. Slots whose id is not present in the tree stay null.
     */
    public ActivityPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observables are tracked. The casts pass null through
     * unchanged, and only the toolbar slot is null-checked, because it is wrapped by a bind call
     * rather than cast.
     */
    private ActivityPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[83]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.TextView) bindings[71]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.TextView) bindings[77]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[32]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.FrameLayout) bindings[87]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , bindings[2] != null ? MyToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.TextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[86]
            , (android.view.View) bindings[48]
            );
        // Slot 0 is the root container. Its tag, which marked it during mapping, is cleared
        // afterwards.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 holds the binding object created for the include, not a View.
        this.mboundView11 = (com.seldenor.databinding.PaymentAssistanceBinding) bindings[3];
        // Registers the nested binding as contained by this one.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass. This runs last, after every
        // field is assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, invalidates the include, then requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this), here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is non-zero or the include reports pending work.
     * Checking only the local flag would miss changes queued in the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId and value is ignored and the method
     * returns true regardless of input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down so the nested binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields there is nothing observed, so no field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears this binding's flag, then runs the include's pending bindings. This binding has no
     * expressions of its own to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

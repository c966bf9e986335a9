/*
 * Connects the fragment_login_via_otp layout's views to FragmentLoginViaOtpBinding. Its static id
 * table places each view in a 22-slot array through mapBindings. The constructor casts those slots
 * into the superclass fields and wraps slot 2 as a nested toolbar binding. It holds no variables
 * or observed fields, so the dirty-flag word shared by invalidateAll, hasPendingBindings and
 * executeBindings is its only state, and a binding pass just clears it.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentLoginViaOtpBindingImpl extends FragmentLoginViaOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no slot is treated as an included layout; slot 2 is wrapped in MyToolbarBinding
        // by hand.
        sIncludes = null;

        // Slots 0 and 1 are absent because mapBindings fills them apart from this table; every
        // slot listed must stay below 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.Login_via_otp_scroll, 3);
        sViewsWithIds.put(R.id.Login_via_otp_title, 4);
        sViewsWithIds.put(R.id.title_substring, 5);
        sViewsWithIds.put(R.id.log_otp_matri_id_hint, 6);
        sViewsWithIds.put(R.id.Loign_via_otp_emailaddress, 7);
        sViewsWithIds.put(R.id.errmatriidTxt, 8);
        sViewsWithIds.put(R.id.fp_mobile_no_hint, 9);
        sViewsWithIds.put(R.id.log_otp_mobile_no_code, 10);
        sViewsWithIds.put(R.id.log_otp_mobileno, 11);
        sViewsWithIds.put(R.id.errmblnoTxt, 12);
        sViewsWithIds.put(R.id.login_via_otp_sub_btn, 13);
        sViewsWithIds.put(R.id.otp_pin_container, 14);
        sViewsWithIds.put(R.id.Login_otp_title, 15);
        sViewsWithIds.put(R.id.layout_otp_pin_txt, 16);
        sViewsWithIds.put(R.id.Otp_pin_txt, 17);
        sViewsWithIds.put(R.id.otp_btn_continue, 18);
        sViewsWithIds.put(R.id.resend_layout, 19);
        sViewsWithIds.put(R.id.otp_pin_didnt_get, 20);
        sViewsWithIds.put(R.id.otp_pin_resend, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLoginViaOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginViaOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order, so LoginOtpTitle
        // comes from slot 15 and LoginViaOtpScroll from slot 3. A view of a mismatched type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , bindings[2] != null ? com.seldenor.databinding.MyToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the tags of slot 1 and of the root view, the two views not located through the id
        // table.
        this.loginViaToolbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1, replacing the all-ones initial value, and requests a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value and returns true; nothing is stored and no flag
        // changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count given to the superclass is 0, so no field is
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass only clears the flags, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

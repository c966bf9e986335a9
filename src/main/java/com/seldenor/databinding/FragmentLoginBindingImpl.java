/*
 * Connects the login fragment layout's views to FragmentLoginBinding and holds a LoginViewModel
 * reference. The static id table tells ViewDataBinding.mapBindings which slot of a 32-entry array
 * each view id fills. The private constructor then casts those slots into the superclass fields,
 * builds the nested toolbar binding and marks the binding dirty. The dirty-flag word is the state
 * shared by invalidateAll, hasPendingBindings and executeBindings, and each read or write of it in
 * those methods runs under the instance lock. executeBindings writes nothing to the views; it only
 * clears the flags.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.revamplogin.LoginViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings treats no slot as an included layout; slot 2 is instead wrapped by
        // hand in the constructor.
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // so mapBindings fills them apart from this table. Every slot number must stay below the
        // array size of 32 passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.registertop, 4);
        sViewsWithIds.put(R.id.login_container, 5);
        sViewsWithIds.put(R.id.splash_frm_splashscreenimg, 6);
        sViewsWithIds.put(R.id.Splash_scroll, 7);
        sViewsWithIds.put(R.id.splash_main_initial_layout, 8);
        sViewsWithIds.put(R.id.login_frm_btn_inital_login, 9);
        sViewsWithIds.put(R.id.login_frm_btn_inital_registration, 10);
        sViewsWithIds.put(R.id.login_error_text, 11);
        sViewsWithIds.put(R.id.login_frm_txt_splash_login_hint, 12);
        sViewsWithIds.put(R.id.login_frm_txt_splash_login, 13);
        sViewsWithIds.put(R.id.err_text, 14);
        sViewsWithIds.put(R.id.login_frm_txt_splash_password_hint, 15);
        sViewsWithIds.put(R.id.login_frm_txt_splash_password, 16);
        sViewsWithIds.put(R.id.getBuildPathRelativeLayout, 17);
        sViewsWithIds.put(R.id.getbuildPathhint, 18);
        sViewsWithIds.put(R.id.getbuildPath, 19);
        sViewsWithIds.put(R.id.login_frm_btn_new_login, 20);
        sViewsWithIds.put(R.id.reset_password, 21);
        sViewsWithIds.put(R.id.login_frm_splash_txt_loginviaotp, 22);
        sViewsWithIds.put(R.id.login_frm_splash_txt_loginviaotp_div, 23);
        sViewsWithIds.put(R.id.login_frm_splash_txt_forgotpass, 24);
        sViewsWithIds.put(R.id.splash_frm_btn_id_register, 25);
        sViewsWithIds.put(R.id.linearbottom, 26);
        sViewsWithIds.put(R.id.btn_login, 27);
        sViewsWithIds.put(R.id.btn_signup, 28);
        sViewsWithIds.put(R.id.signup_txt, 29);
        sViewsWithIds.put(R.id.Needhelp_lay, 30);
        sViewsWithIds.put(R.id.need_help_contact, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and places each found view in its slot; an id absent from the
        // tree leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter order, not the slot
        // order, and a view whose type differs from its cast throws ClassCastException here. Slot
        // 2 is wrapped in MyToolbarBinding only when it is present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? com.seldenor.databinding.MyToolbarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the two views filled outside the id table, the root and slot 1,
        // before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.splashToolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value and requests a rebind, so a first binding pass
        // is scheduled for the new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is the whole invalid state, and any nonzero value makes
                // hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 32 is accepted, and its value is cast to LoginViewModel, so a value of
        // another type throws ClassCastException. Any other id returns false without storing
        // anything.
        boolean variableSet = true;
        // id of the viewModel variable
        if (32 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Stores the reference only; it leaves mDirtyFlags untouched and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given a local field count of 0, so no field is
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass; hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to the views of the fragment_change_password layout, with no data-binding
 * expressions. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id and wraps the nested toolbar in its own MyToolbarBinding before calling the private
 * constructor. A missing view stops the lookups and raises a NullPointerException naming that id.
 * The root must be a RelativeLayout, since bind casts it and also uses it as resetPwdFrm.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding {

  
    /**
     * Kept private and reached through getRoot and getRootLayout; it is the same object as
     * resetPwdFrm.
     */
    @NonNull
    private final RelativeLayout rootView;

  
    @NonNull
    public final ScrollView ForgotResetScroll;

  
    @NonNull
    public final TextView forgotPassBtnReset;

  
    @NonNull
    public final EditText forgotResetCfmPwd;

  
    @NonNull
    public final EditText forgotResetNewPwd;

  
    @NonNull
    public final TextInputLayout layoutResetCfmTxt;

  
    @NonNull
    public final TextInputLayout layoutResetNewTxt;

  
    @NonNull
    public final TextView pwdDidMatch;

  
    @NonNull
    public final LinearLayout resetPinContainer;

  
    @NonNull
    public final RelativeLayout resetPwdFrm;

  
    @NonNull
    public final TextView resetPwdTitle;

  
    @NonNull
    public final LinearLayout splashToolbar;

  
    /**
     * Not a view but a nested binding over the view found under R.id.toolbar.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

  
    private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView ForgotResetScroll, @NonNull TextView forgotPassBtnReset,
      @NonNull EditText forgotResetCfmPwd, @NonNull EditText forgotResetNewPwd,
      @NonNull TextInputLayout layoutResetCfmTxt, @NonNull TextInputLayout layoutResetNewTxt,
      @NonNull TextView pwdDidMatch, @NonNull LinearLayout resetPinContainer,
      @NonNull RelativeLayout resetPwdFrm, @NonNull TextView resetPwdTitle,
      @NonNull LinearLayout splashToolbar, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.ForgotResetScroll = ForgotResetScroll;
        this.forgotPassBtnReset = forgotPassBtnReset;
        this.forgotResetCfmPwd = forgotResetCfmPwd;
        this.forgotResetNewPwd = forgotResetNewPwd;
        this.layoutResetCfmTxt = layoutResetCfmTxt;
        this.layoutResetNewTxt = layoutResetNewTxt;
        this.pwdDidMatch = pwdDidMatch;
        this.resetPinContainer = resetPinContainer;
        this.resetPwdFrm = resetPwdFrm;
        this.resetPwdTitle = resetPwdTitle;
        this.splashToolbar = splashToolbar;
        this.toolbar = toolbar;
    }

    /**
     * Hands back the RelativeLayout root as a plain View by delegating to getRootLayout.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

  
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params from the XML are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

  
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only supplies layout params. The tree is attached
        // by hand below, and bind always receives the layout's root rather than parent.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing ends in the exception below.
        int id;
        // Labeled block: each failed lookup breaks out of it, leaving id set to the view that was
        // not found for the error message after the block.
        missingId: {
            id = R.id.Forgot_reset_scroll;
            // findChildViewById searches only below rootView, so a required id carried by the root
            // itself would count as missing.
            ScrollView ForgotResetScroll = ViewBindings.findChildViewById(rootView, id);
            if (ForgotResetScroll == null) {
                break missingId;
            }

            id = R.id.forgot_pass_btn_reset;
            TextView forgotPassBtnReset = ViewBindings.findChildViewById(rootView, id);
            if (forgotPassBtnReset == null) {
                break missingId;
            }

            id = R.id.forgot_reset_cfm_pwd;
            EditText forgotResetCfmPwd = ViewBindings.findChildViewById(rootView, id);
            if (forgotResetCfmPwd == null) {
                break missingId;
            }

            id = R.id.forgot_reset_new_pwd;
            EditText forgotResetNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (forgotResetNewPwd == null) {
                break missingId;
            }

            id = R.id.layout_reset_cfm_txt;
            TextInputLayout layoutResetCfmTxt = ViewBindings.findChildViewById(rootView, id);
            if (layoutResetCfmTxt == null) {
                break missingId;
            }

            id = R.id.layout_reset_new_txt;
            TextInputLayout layoutResetNewTxt = ViewBindings.findChildViewById(rootView, id);
            if (layoutResetNewTxt == null) {
                break missingId;
            }

            id = R.id.pwd_did_match;
            TextView pwdDidMatch = ViewBindings.findChildViewById(rootView, id);
            if (pwdDidMatch == null) {
                break missingId;
            }

            id = R.id.reset_pin_container;
            LinearLayout resetPinContainer = ViewBindings.findChildViewById(rootView, id);
            if (resetPinContainer == null) {
                break missingId;
            }

            // No lookup for this one: the root plays this role, so the cast throws
            // ClassCastException if the root is another view type.
            RelativeLayout resetPwdFrm = (RelativeLayout) rootView;

            id = R.id.reset_pwd_title;
            TextView resetPwdTitle = ViewBindings.findChildViewById(rootView, id);
            if (resetPwdTitle == null) {
                break missingId;
            }

            id = R.id.splash_toolbar;
            LinearLayout splashToolbar = ViewBindings.findChildViewById(rootView, id);
            if (splashToolbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because only the nested binding built from it is kept.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // Reached only when all eleven lookups succeed; the root is passed twice, as rootView
            // and as resetPwdFrm.
            return new FragmentChangePasswordBinding((RelativeLayout) rootView,
                ForgotResetScroll, forgotPassBtnReset, forgotResetCfmPwd, forgotResetNewPwd,
                layoutResetCfmTxt, layoutResetNewTxt, pwdDidMatch, resetPinContainer, resetPwdFrm,
                resetPwdTitle, splashToolbar, binding_toolbar);
        }
        // Reached only through break missingId; getResourceName turns the numeric id into its full
        // resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

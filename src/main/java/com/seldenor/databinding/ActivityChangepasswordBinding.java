/*
 * Holds typed references to the views of the activity_changepassword layout (text views, linear
 * layouts, an image view, three text-input layouts and three edit texts) and a LoginViewModel
 * slot. Its static inflate and bind methods defer to ViewDataBinding. The constructor stores the
 * views that the concrete subclass supplies, and that subclass implements setViewModel. The
 * non-deprecated inflate and bind overloads pass a null component to deprecated counterparts,
 * which make the actual inflateInternal or bind call with this layout's id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.revamplogin.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView changepassAction;

    @NonNull
    public final TextView changepassResend;

    @NonNull
    public final LinearLayout changepasstitle;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Input layout that wraps confirmpasswordTxt; the layout and its edit text are separate
     * fields.
     */
    @NonNull
    public final TextInputLayout confirmPasswordInputLay;

    @NonNull
    public final AppCompatEditText confirmpasswordTxt;

    @NonNull
    public final TextView contextualPromoTitle;

    @NonNull
    public final AppCompatEditText layoutOtpTxt;

    @NonNull
    public final TextInputLayout newPasswordInputLay;

    @NonNull
    public final AppCompatEditText newpasswordTxt;

    @NonNull
    public final LinearLayout otpLayout;

    @NonNull
    public final TextView otpTextContent;

    @NonNull
    public final TextInputLayout otpTxtInputLayout;

    @NonNull
    public final LinearLayout passwordLayout;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; every view argument
     * is stored unchanged.
     */
    public ActivityChangepasswordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView changepassAction, TextView changepassResend,
            LinearLayout changepasstitle, ImageView closeBtn,
            TextInputLayout confirmPasswordInputLay, AppCompatEditText confirmpasswordTxt,
            TextView contextualPromoTitle, AppCompatEditText layoutOtpTxt,
            TextInputLayout newPasswordInputLay, AppCompatEditText newpasswordTxt,
            LinearLayout otpLayout, TextView otpTextContent, TextInputLayout otpTxtInputLayout,
            LinearLayout passwordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changepassAction = changepassAction;
        this.changepassResend = changepassResend;
        this.changepasstitle = changepasstitle;
        this.closeBtn = closeBtn;
        this.confirmPasswordInputLay = confirmPasswordInputLay;
        this.confirmpasswordTxt = confirmpasswordTxt;
        this.contextualPromoTitle = contextualPromoTitle;
        this.layoutOtpTxt = layoutOtpTxt;
        this.newPasswordInputLay = newPasswordInputLay;
        this.newpasswordTxt = newpasswordTxt;
        this.otpLayout = otpLayout;
        this.otpTextContent = otpTextContent;
        this.otpTxtInputLayout = otpTxtInputLayout;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and attaches the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal resolves to the two-argument overload that takes a component, the only
        // two-argument inflate here.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
    }

    public static ActivityChangepasswordBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_changepassword.
        return (ActivityChangepasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_changepassword);
    }

    /**
     * Protected so the concrete subclass can assign it in setViewModel.
     */
    protected LoginViewModel mViewModel;
}

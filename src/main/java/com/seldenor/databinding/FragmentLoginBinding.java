/*
 * Holds a final, non-null reference to each named view of the fragment_login layout, a binding
 * object for its toolbar and a slot for a LoginViewModel, and offers static factories that inflate
 * or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload ends in ViewDataBinding.bind, both keyed by R.layout.fragment_login, so the object
 * returned is the concrete binding the library builds for it. setViewModel is abstract, and
 * getViewModel only reads mViewModel.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.revamplogin.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout NeedhelpLay;
    @NonNull
    public final ScrollView SplashScroll;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final LinearLayout btnSignup;
    @NonNull
    public final TextView errText;
    @NonNull
    public final RelativeLayout getBuildPathRelativeLayout;
    @NonNull
    public final TextInputEditText getbuildPath;
    @NonNull
    public final TextInputLayout getbuildPathhint;
    @NonNull
    public final LinearLayout linearbottom;
    @NonNull
    public final RelativeLayout loginContainer;
    @NonNull
    public final TextView loginErrorText;
    @NonNull
    public final AppCompatButton loginFrmBtnInitalLogin;
    @NonNull
    public final AppCompatButton loginFrmBtnInitalRegistration;
    @NonNull
    public final TextView loginFrmBtnNewLogin;
    @NonNull
    public final TextView loginFrmSplashTxtForgotpass;
    @NonNull
    public final TextView loginFrmSplashTxtLoginviaotp;
    @NonNull
    public final TextView loginFrmSplashTxtLoginviaotpDiv;
    @NonNull
    public final TextInputEditText loginFrmTxtSplashLogin;
    @NonNull
    public final TextInputLayout loginFrmTxtSplashLoginHint;
    @NonNull
    public final TextInputEditText loginFrmTxtSplashPassword;
    @NonNull
    public final TextInputLayout loginFrmTxtSplashPasswordHint;
    @NonNull
    public final LinearLayout logo;
    @NonNull
    public final TextView needHelpContact;
    @NonNull
    public final TextView registertop;
    @NonNull
    public final TextView resetPassword;
    @NonNull
    public final TextView signupTxt;
    @NonNull
    public final AppCompatTextView splashFrmBtnIdRegister;
    @NonNull
    public final ImageView splashFrmSplashscreenimg;
    @NonNull
    public final LinearLayout splashMainInitialLayout;
    @NonNull
    public final LinearLayout splashToolbar;
    /**
     * Holds a binding object for the toolbar rather than a View.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    /**
     * Protected so a subclass's setViewModel can store the model. Nothing in this class assigns
     * it, so it stays null until a subclass does.
     */
    protected LoginViewModel mViewModel;

    /**
     * Parameters are in alphabetical order, with the capitalised names NeedhelpLay and
     * SplashScroll first. Each one is only stored by name, so a caller's arguments must follow
     * this list exactly. _localFieldCount sizes ViewDataBinding's observer storage.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout NeedhelpLay, ScrollView SplashScroll,
                                   TextView btnLogin, LinearLayout btnSignup, TextView errText, RelativeLayout getBuildPathRelativeLayout,
                                   TextInputEditText getbuildPath, TextInputLayout getbuildPathhint, LinearLayout linearbottom, RelativeLayout loginContainer,
                                   TextView loginErrorText, AppCompatButton loginFrmBtnInitalLogin, AppCompatButton loginFrmBtnInitalRegistration,
                                   TextView loginFrmBtnNewLogin, TextView loginFrmSplashTxtForgotpass, TextView loginFrmSplashTxtLoginviaotp,
                                   TextView loginFrmSplashTxtLoginviaotpDiv, TextInputEditText loginFrmTxtSplashLogin,
                                   TextInputLayout loginFrmTxtSplashLoginHint, TextInputEditText loginFrmTxtSplashPassword,
                                   TextInputLayout loginFrmTxtSplashPasswordHint, LinearLayout logo, TextView needHelpContact, TextView registertop,
                                   TextView resetPassword, TextView signupTxt, AppCompatTextView splashFrmBtnIdRegister, ImageView splashFrmSplashscreenimg,
                                   LinearLayout splashMainInitialLayout, LinearLayout splashToolbar, MyToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.NeedhelpLay = NeedhelpLay;
        this.SplashScroll = SplashScroll;
        this.btnLogin = btnLogin;
        this.btnSignup = btnSignup;
        this.errText = errText;
        this.getBuildPathRelativeLayout = getBuildPathRelativeLayout;
        this.getbuildPath = getbuildPath;
        this.getbuildPathhint = getbuildPathhint;
        this.linearbottom = linearbottom;
        this.loginContainer = loginContainer;
        this.loginErrorText = loginErrorText;
        this.loginFrmBtnInitalLogin = loginFrmBtnInitalLogin;
        this.loginFrmBtnInitalRegistration = loginFrmBtnInitalRegistration;
        this.loginFrmBtnNewLogin = loginFrmBtnNewLogin;
        this.loginFrmSplashTxtForgotpass = loginFrmSplashTxtForgotpass;
        this.loginFrmSplashTxtLoginviaotp = loginFrmSplashTxtLoginviaotp;
        this.loginFrmSplashTxtLoginviaotpDiv = loginFrmSplashTxtLoginviaotpDiv;
        this.loginFrmTxtSplashLogin = loginFrmTxtSplashLogin;
        this.loginFrmTxtSplashLoginHint = loginFrmTxtSplashLoginHint;
        this.loginFrmTxtSplashPassword = loginFrmTxtSplashPassword;
        this.loginFrmTxtSplashPasswordHint = loginFrmTxtSplashPasswordHint;
        this.logo = logo;
        this.needHelpContact = needHelpContact;
        this.registertop = registertop;
        this.resetPassword = resetPassword;
        this.signupTxt = signupTxt;
        this.splashFrmBtnIdRegister = splashFrmBtnIdRegister;
        this.splashFrmSplashscreenimg = splashFrmSplashscreenimg;
        this.splashMainInitialLayout = splashMainInitialLayout;
        this.splashToolbar = splashToolbar;
        this.toolbar = toolbar;
    }

    /**
     * Lets callers holding this abstract type pass the model; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /**
     * Returns the field as it stands, which is null until a model has been stored.
     */
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The null argument resolves to the deprecated inflate(LayoutInflater, Object), so the layout
     * is inflated with no parent and is not attached.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Binds an already inflated fragment_login view through bind(View, Object) with a null
     * component.
     */
    @Nullable
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Every inflate path ends here. With attachToRoot true the new view is added to root;
     * otherwise root only supplies layout parameters, or nothing when it is null.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
    /**
     * Fixes root to null and attachToRoot to false.
     */
    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }
    /**
     * The non-deprecated way to attach under a parent; it supplies a null component to the
     * four-argument form.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * view should be the root of a fragment_login layout. The binding the library finds for that
     * layout id is cast to FragmentLoginBinding.
     */
    @Nullable
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
    }

}

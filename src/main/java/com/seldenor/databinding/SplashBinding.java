/*
 * Gives typed access to the views of the splash layout. Either `inflate` method builds the view
 * tree from R.layout.splash and passes its root to `bind`. `bind` looks up each required child by
 * ID, stops at the first one that is absent, and otherwise hands every view to the private
 * constructor. The root must be a DrawerLayout, because `bind` casts it and stores the same object
 * both as `rootView` and as `splashFrmSplashscreen`. The child under R.id.toolbar is wrapped in
 * its own MyToolbarBinding. A missing view ends in a NullPointerException that names its resource,
 * so a caller gets either a fully populated binding or an exception.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.HorizontalDottedProgress;
import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SplashBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as splashFrmSplashscreen,
   * since bind passes the one cast root for both.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final ScrollView ForgotPinSplashScroll;

  @NonNull
  public final ScrollView ForgotSplashScroll;

  @NonNull
  public final LinearLayout NeedhelpLay;

  @NonNull
  public final ScrollView SplashScroll;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout btnSignup;

  @NonNull
  public final RelativeLayout contentFragment;

  @NonNull
  public final TextView errForgotText;

  @NonNull
  public final TextView errText;

  @NonNull
  public final TextView errmatriidTxt;

  @NonNull
  public final TextView errmblnoTxt;

  @NonNull
  public final TextView forgotPassBtnContinue;

  @NonNull
  public final TextView forgotPassBtnForgotpass;

  @NonNull
  public final TextView forgotPassLoginviaotp;

  @NonNull
  public final EditText forgotPassTxtEmailaddress;

  /**
   * TextInputEditText is the Material text field that holds typed text; the TextInputLayout fields
   * such as layoutForgotPinTxt are the separate Material container widgets, held as their own
   * references.
   */
  @NonNull
  public final TextInputEditText forgotPassTxtPin;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final TextView forgotPinDidntGet;

  @NonNull
  public final TextView forgotPinResend;

  @NonNull
  public final TextView forgotPinTitle;

  @NonNull
  public final TextView fpMatriIdHint;

  /**
   * Plain EditText here, unlike the TextInputEditText fields, so code reading it gets only the
   * framework EditText API.
   */
  @NonNull
  public final EditText fpMobileNoCode;

  @NonNull
  public final TextView fpMobileNoHint;

  @NonNull
  public final EditText fpMobileno;

  @NonNull
  public final RelativeLayout getBuildPathRelativeLayout;

  @NonNull
  public final TextInputEditText getbuildPath;

  @NonNull
  public final TextInputLayout getbuildPathhint;

  @NonNull
  public final TextInputLayout layoutForgotPinTxt;

  @NonNull
  public final LinearLayout linearbottom;

  /**
   * Custom view class from this app's own package; bind checks only that a view with this ID
   * exists and is of this type.
   */
  @NonNull
  public final HorizontalDottedProgress loader;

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

  /**
   * Text field for the login entry; its TextInputLayout counterpart is the separate field
   * loginFrmTxtSplashLoginHint, and the password pair follows the same pattern.
   */
  @NonNull
  public final TextInputEditText loginFrmTxtSplashLogin;

  @NonNull
  public final TextInputLayout loginFrmTxtSplashLoginHint;

  @NonNull
  public final TextInputEditText loginFrmTxtSplashPassword;

  @NonNull
  public final TextInputLayout loginFrmTxtSplashPasswordHint;

  @NonNull
  public final RelativeLayout loginTapToRetry;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView needHelpContact;

  @NonNull
  public final TextView reconnectservertext;

  @NonNull
  public final FrameLayout registerRightMenuFrame;

  @NonNull
  public final TextView registertop;

  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView signupTxt;

  @NonNull
  public final AppCompatTextView splashFrmBtnIdRegister;

  /**
   * Not found by ID: bind fills this by casting the root view itself, so it and rootView always
   * refer to one DrawerLayout.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout splashFrmSplashscreen;

  @NonNull
  public final ImageView splashFrmSplashscreenimg;

  @NonNull
  public final LinearLayout splashMainInitialLayout;

  @NonNull
  public final LinearLayout splashToolbar;

  @NonNull
  public final TextView titleSubstring;

  /**
   * A nested binding rather than a View: bind finds the child under R.id.toolbar and wraps it with
   * MyToolbarBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to build an instance; the arguments must follow the same
   * order as the call in bind, and since many share the type TextView, swapping two would still
   * compile but would wire the wrong views to the fields.
   */
  private SplashBinding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull ScrollView ForgotPinSplashScroll, @NonNull ScrollView ForgotSplashScroll,
      @NonNull LinearLayout NeedhelpLay, @NonNull ScrollView SplashScroll,
      @NonNull TextView btnLogin, @NonNull LinearLayout btnSignup,
      @NonNull RelativeLayout contentFragment, @NonNull TextView errForgotText,
      @NonNull TextView errText, @NonNull TextView errmatriidTxt, @NonNull TextView errmblnoTxt,
      @NonNull TextView forgotPassBtnContinue, @NonNull TextView forgotPassBtnForgotpass,
      @NonNull TextView forgotPassLoginviaotp, @NonNull EditText forgotPassTxtEmailaddress,
      @NonNull TextInputEditText forgotPassTxtPin, @NonNull TextView forgotPasswordTitle,
      @NonNull TextView forgotPinDidntGet, @NonNull TextView forgotPinResend,
      @NonNull TextView forgotPinTitle, @NonNull TextView fpMatriIdHint,
      @NonNull EditText fpMobileNoCode, @NonNull TextView fpMobileNoHint,
      @NonNull EditText fpMobileno, @NonNull RelativeLayout getBuildPathRelativeLayout,
      @NonNull TextInputEditText getbuildPath, @NonNull TextInputLayout getbuildPathhint,
      @NonNull TextInputLayout layoutForgotPinTxt, @NonNull LinearLayout linearbottom,
      @NonNull HorizontalDottedProgress loader, @NonNull RelativeLayout loginContainer,
      @NonNull TextView loginErrorText, @NonNull AppCompatButton loginFrmBtnInitalLogin,
      @NonNull AppCompatButton loginFrmBtnInitalRegistration,
      @NonNull TextView loginFrmBtnNewLogin, @NonNull TextView loginFrmSplashTxtForgotpass,
      @NonNull TextView loginFrmSplashTxtLoginviaotp,
      @NonNull TextView loginFrmSplashTxtLoginviaotpDiv,
      @NonNull TextInputEditText loginFrmTxtSplashLogin,
      @NonNull TextInputLayout loginFrmTxtSplashLoginHint,
      @NonNull TextInputEditText loginFrmTxtSplashPassword,
      @NonNull TextInputLayout loginFrmTxtSplashPasswordHint,
      @NonNull RelativeLayout loginTapToRetry, @NonNull LinearLayout logo,
      @NonNull TextView needHelpContact, @NonNull TextView reconnectservertext,
      @NonNull FrameLayout registerRightMenuFrame, @NonNull TextView registertop,
      @NonNull RelativeLayout resendLayout, @NonNull TextView resetPassword,
      @NonNull TextView signupTxt, @NonNull AppCompatTextView splashFrmBtnIdRegister,
      @NonNull androidx.drawerlayout.widget.DrawerLayout splashFrmSplashscreen,
      @NonNull ImageView splashFrmSplashscreenimg,
      @NonNull LinearLayout splashMainInitialLayout, @NonNull LinearLayout splashToolbar,
      @NonNull TextView titleSubstring, @NonNull MyToolbarBinding toolbar) {
    // Straight one-to-one copies with no checks; every null check for these views happens earlier,
    // in bind.
    this.rootView = rootView;
    this.ForgotPinSplashScroll = ForgotPinSplashScroll;
    this.ForgotSplashScroll = ForgotSplashScroll;
    this.NeedhelpLay = NeedhelpLay;
    this.SplashScroll = SplashScroll;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.contentFragment = contentFragment;
    this.errForgotText = errForgotText;
    this.errText = errText;
    this.errmatriidTxt = errmatriidTxt;
    this.errmblnoTxt = errmblnoTxt;
    this.forgotPassBtnContinue = forgotPassBtnContinue;
    this.forgotPassBtnForgotpass = forgotPassBtnForgotpass;
    this.forgotPassLoginviaotp = forgotPassLoginviaotp;
    this.forgotPassTxtEmailaddress = forgotPassTxtEmailaddress;
    this.forgotPassTxtPin = forgotPassTxtPin;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.forgotPinDidntGet = forgotPinDidntGet;
    this.forgotPinResend = forgotPinResend;
    this.forgotPinTitle = forgotPinTitle;
    this.fpMatriIdHint = fpMatriIdHint;
    this.fpMobileNoCode = fpMobileNoCode;
    this.fpMobileNoHint = fpMobileNoHint;
    this.fpMobileno = fpMobileno;
    this.getBuildPathRelativeLayout = getBuildPathRelativeLayout;
    this.getbuildPath = getbuildPath;
    this.getbuildPathhint = getbuildPathhint;
    this.layoutForgotPinTxt = layoutForgotPinTxt;
    this.linearbottom = linearbottom;
    this.loader = loader;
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
    this.loginTapToRetry = loginTapToRetry;
    this.logo = logo;
    this.needHelpContact = needHelpContact;
    this.reconnectservertext = reconnectservertext;
    this.registerRightMenuFrame = registerRightMenuFrame;
    this.registertop = registertop;
    this.resendLayout = resendLayout;
    this.resetPassword = resetPassword;
    this.signupTxt = signupTxt;
    this.splashFrmBtnIdRegister = splashFrmBtnIdRegister;
    this.splashFrmSplashscreen = splashFrmSplashscreen;
    this.splashFrmSplashscreenimg = splashFrmSplashscreenimg;
    this.splashMainInitialLayout = splashMainInitialLayout;
    this.splashToolbar = splashToolbar;
    this.titleSubstring = titleSubstring;
    this.toolbar = toolbar;
  }

  /**
   * Returns the DrawerLayout root typed as View, which is what a caller passes to setContentView
   * or returns from a fragment's onCreateView.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the tree is inflated without a
   * parent and the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView;
   * with false, parent is only used by the inflater to build layout parameters for the root.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false and attaches by hand below, because LayoutInflater.inflate with attach
    // set to true returns the parent instead of the inflated root, and bind needs the root
    // DrawerLayout itself.
    View root = inflater.inflate(R.layout.splash, parent, false);
    // Example: inflate(inflater, container, true) inflates the tree using container's layout
    // parameters, adds the root as the last child of container, then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required ID in a fixed order, then casts
   * rootView to DrawerLayout; every view except the root and the toolbar wrapper is a direct
   * result of a lookup.
   */
  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and tells the
    // code below which lookup failed.
    int id;
    // Labeled block: the success path returns from inside it, so control only reaches the lines
    // after it through a break, meaning some lookup returned null.
    missingId: {
      // Each step assigns id before looking it up, so after a break id still holds the ID that was
      // missing; the order of lookups decides which ID is reported when several are absent, and
      // only the first missing one in this order appears in the message.
      id = R.id.Forgot_pin_Splash_scroll;
      // findChildViewById's result type is inferred from this assignment, so a view under this ID
      // that is not a ScrollView fails with a ClassCastException rather than reaching the null
      // check.
      ScrollView ForgotPinSplashScroll = ViewBindings.findChildViewById(rootView, id);
      if (ForgotPinSplashScroll == null) {
        break missingId;
      }

      id = R.id.Forgot_Splash_scroll;
      ScrollView ForgotSplashScroll = ViewBindings.findChildViewById(rootView, id);
      if (ForgotSplashScroll == null) {
        break missingId;
      }

      id = R.id.Needhelp_lay;
      LinearLayout NeedhelpLay = ViewBindings.findChildViewById(rootView, id);
      if (NeedhelpLay == null) {
        break missingId;
      }

      id = R.id.Splash_scroll;
      ScrollView SplashScroll = ViewBindings.findChildViewById(rootView, id);
      if (SplashScroll == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // Held as TextView even though the name suggests a button, so only TextView methods are
      // available through this field without a cast.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      // The view under btn_signup is held as a LinearLayout, so a layout change to another class
      // would throw at this assignment.
      LinearLayout btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      RelativeLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.err_forgot_text;
      TextView errForgotText = ViewBindings.findChildViewById(rootView, id);
      if (errForgotText == null) {
        break missingId;
      }

      id = R.id.err_text;
      TextView errText = ViewBindings.findChildViewById(rootView, id);
      if (errText == null) {
        break missingId;
      }

      id = R.id.errmatriidTxt;
      TextView errmatriidTxt = ViewBindings.findChildViewById(rootView, id);
      if (errmatriidTxt == null) {
        break missingId;
      }

      id = R.id.errmblnoTxt;
      TextView errmblnoTxt = ViewBindings.findChildViewById(rootView, id);
      if (errmblnoTxt == null) {
        break missingId;
      }

      id = R.id.forgot_pass_btn_continue;
      TextView forgotPassBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassBtnContinue == null) {
        break missingId;
      }

      id = R.id.forgot_pass_btn_forgotpass;
      TextView forgotPassBtnForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassBtnForgotpass == null) {
        break missingId;
      }

      id = R.id.forgot_pass_loginviaotp;
      TextView forgotPassLoginviaotp = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassLoginviaotp == null) {
        break missingId;
      }

      id = R.id.forgot_pass_txt_emailaddress;
      EditText forgotPassTxtEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTxtEmailaddress == null) {
        break missingId;
      }

      id = R.id.forgot_pass_txt_pin;
      // Must be a TextInputEditText or a subclass of it; a plain EditText under this ID would not
      // satisfy the inferred type.
      TextInputEditText forgotPassTxtPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassTxtPin == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.forgot_pin_didnt_get;
      TextView forgotPinDidntGet = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinDidntGet == null) {
        break missingId;
      }

      id = R.id.forgot_pin_resend;
      TextView forgotPinResend = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinResend == null) {
        break missingId;
      }

      id = R.id.forgot_pin_title;
      TextView forgotPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinTitle == null) {
        break missingId;
      }

      id = R.id.fp_matri_id_hint;
      TextView fpMatriIdHint = ViewBindings.findChildViewById(rootView, id);
      if (fpMatriIdHint == null) {
        break missingId;
      }

      id = R.id.fp_mobile_no_code;
      EditText fpMobileNoCode = ViewBindings.findChildViewById(rootView, id);
      if (fpMobileNoCode == null) {
        break missingId;
      }

      id = R.id.fp_mobile_no_hint;
      TextView fpMobileNoHint = ViewBindings.findChildViewById(rootView, id);
      if (fpMobileNoHint == null) {
        break missingId;
      }

      id = R.id.fp_mobileno;
      EditText fpMobileno = ViewBindings.findChildViewById(rootView, id);
      if (fpMobileno == null) {
        break missingId;
      }

      id = R.id.getBuildPathRelativeLayout;
      RelativeLayout getBuildPathRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (getBuildPathRelativeLayout == null) {
        break missingId;
      }

      id = R.id.getbuildPath;
      TextInputEditText getbuildPath = ViewBindings.findChildViewById(rootView, id);
      if (getbuildPath == null) {
        break missingId;
      }

      id = R.id.getbuildPathhint;
      // TextInputLayout lookups such as this one fail the same way as the text fields if the ID is
      // absent, so the container is required too, not only its editable child.
      TextInputLayout getbuildPathhint = ViewBindings.findChildViewById(rootView, id);
      if (getbuildPathhint == null) {
        break missingId;
      }

      id = R.id.layout_forgot_pin_txt;
      TextInputLayout layoutForgotPinTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPinTxt == null) {
        break missingId;
      }

      id = R.id.linearbottom;
      LinearLayout linearbottom = ViewBindings.findChildViewById(rootView, id);
      if (linearbottom == null) {
        break missingId;
      }

      id = R.id.loader;
      // A missing loader stops the whole bind, just like a missing basic widget; there is no
      // optional view in this layout.
      HorizontalDottedProgress loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.login_container;
      RelativeLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_error_text;
      TextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      id = R.id.login_frm_btn_inital_login;
      // Held as AppCompatButton, so the view in the layout must be that class or a subclass for
      // the assignment to succeed.
      AppCompatButton loginFrmBtnInitalLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmBtnInitalLogin == null) {
        break missingId;
      }

      id = R.id.login_frm_btn_inital_registration;
      AppCompatButton loginFrmBtnInitalRegistration = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmBtnInitalRegistration == null) {
        break missingId;
      }

      id = R.id.login_frm_btn_new_login;
      TextView loginFrmBtnNewLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmBtnNewLogin == null) {
        break missingId;
      }

      id = R.id.login_frm_splash_txt_forgotpass;
      TextView loginFrmSplashTxtForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmSplashTxtForgotpass == null) {
        break missingId;
      }

      id = R.id.login_frm_splash_txt_loginviaotp;
      TextView loginFrmSplashTxtLoginviaotp = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmSplashTxtLoginviaotp == null) {
        break missingId;
      }

      id = R.id.login_frm_splash_txt_loginviaotp_div;
      TextView loginFrmSplashTxtLoginviaotpDiv = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmSplashTxtLoginviaotpDiv == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_login;
      TextInputEditText loginFrmTxtSplashLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashLogin == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_login_hint;
      TextInputLayout loginFrmTxtSplashLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashLoginHint == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_password;
      TextInputEditText loginFrmTxtSplashPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashPassword == null) {
        break missingId;
      }

      id = R.id.login_frm_txt_splash_password_hint;
      TextInputLayout loginFrmTxtSplashPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (loginFrmTxtSplashPasswordHint == null) {
        break missingId;
      }

      id = R.id.login_tap_to_retry;
      RelativeLayout loginTapToRetry = ViewBindings.findChildViewById(rootView, id);
      if (loginTapToRetry == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.need_help_contact;
      TextView needHelpContact = ViewBindings.findChildViewById(rootView, id);
      if (needHelpContact == null) {
        break missingId;
      }

      id = R.id.reconnectservertext;
      TextView reconnectservertext = ViewBindings.findChildViewById(rootView, id);
      if (reconnectservertext == null) {
        break missingId;
      }

      id = R.id.register_right_menu_frame;
      FrameLayout registerRightMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerRightMenuFrame == null) {
        break missingId;
      }

      id = R.id.registertop;
      TextView registertop = ViewBindings.findChildViewById(rootView, id);
      if (registertop == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      RelativeLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.signup_txt;
      TextView signupTxt = ViewBindings.findChildViewById(rootView, id);
      if (signupTxt == null) {
        break missingId;
      }

      id = R.id.splash_frm_btn_id_register;
      // AppCompatTextView rather than TextView, so a plain TextView under this ID would fail the
      // cast.
      AppCompatTextView splashFrmBtnIdRegister = ViewBindings.findChildViewById(rootView, id);
      if (splashFrmBtnIdRegister == null) {
        break missingId;
      }

      // The root itself, taken without a lookup or null check; if the layout's root is not a
      // DrawerLayout this throws ClassCastException, not the NullPointerException below, and since
      // it can never break, its position among the lookups does not change which ID gets reported.
      androidx.drawerlayout.widget.DrawerLayout splashFrmSplashscreen = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.splash_frm_splashscreenimg;
      ImageView splashFrmSplashscreenimg = ViewBindings.findChildViewById(rootView, id);
      if (splashFrmSplashscreenimg == null) {
        break missingId;
      }

      id = R.id.splash_main_initial_layout;
      LinearLayout splashMainInitialLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashMainInitialLayout == null) {
        break missingId;
      }

      id = R.id.splash_toolbar;
      LinearLayout splashToolbar = ViewBindings.findChildViewById(rootView, id);
      if (splashToolbar == null) {
        break missingId;
      }

      id = R.id.title_substring;
      TextView titleSubstring = ViewBindings.findChildViewById(rootView, id);
      if (titleSubstring == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its only use is as input to MyToolbarBinding.bind, which
      // checks that view's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from MyToolbarBinding.bind passes straight out of this method; the
      // break-based reporting below covers only the lookups in this block.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Every local here is non-null at this point because each lookup above either succeeded or
      // broke out; the root is cast a second time for the rootView parameter, and
      // splashFrmSplashscreen is the same object.
      return new SplashBinding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          ForgotPinSplashScroll, ForgotSplashScroll, NeedhelpLay, SplashScroll, btnLogin,
          btnSignup, contentFragment, errForgotText, errText, errmatriidTxt, errmblnoTxt,
          forgotPassBtnContinue, forgotPassBtnForgotpass, forgotPassLoginviaotp,
          forgotPassTxtEmailaddress, forgotPassTxtPin, forgotPasswordTitle, forgotPinDidntGet,
          forgotPinResend, forgotPinTitle, fpMatriIdHint, fpMobileNoCode, fpMobileNoHint,
          fpMobileno, getBuildPathRelativeLayout, getbuildPath, getbuildPathhint, layoutForgotPinTxt,
          linearbottom, loader, loginContainer, loginErrorText, loginFrmBtnInitalLogin,
          loginFrmBtnInitalRegistration, loginFrmBtnNewLogin, loginFrmSplashTxtForgotpass,
          loginFrmSplashTxtLoginviaotp, loginFrmSplashTxtLoginviaotpDiv, loginFrmTxtSplashLogin,
          loginFrmTxtSplashLoginHint, loginFrmTxtSplashPassword, loginFrmTxtSplashPasswordHint,
          loginTapToRetry, logo, needHelpContact, reconnectservertext, registerRightMenuFrame,
          registertop, resendLayout, resetPassword, signupTxt, splashFrmBtnIdRegister,
          splashFrmSplashscreen, splashFrmSplashscreenimg, splashMainInitialLayout, splashToolbar,
          titleSubstring, binding_toolbar);
    }
    // Converts the numeric ID left in id into its full resource name. Example: if btn_login is the
    // first view missing, the name has the form package:id/btn_login, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout that lacks a
    // required view fails here at bind time instead of later, at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

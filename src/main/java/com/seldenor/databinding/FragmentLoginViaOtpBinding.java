/*
 * Declares the view fields for the fragment_login_via_otp layout and the static entry points that
 * create a binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, passing a component object or null. The class is
 * abstract, so a subclass supplies the constructor arguments and the binding behaviour. The fields
 * are assigned once in the constructor and never changed afterwards.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginViaOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView LoginOtpTitle;

  @NonNull
  public final ScrollView LoginViaOtpScroll;

  @NonNull
  public final TextView LoginViaOtpTitle;

  @NonNull
  public final EditText LoignViaOtpEmailaddress;

  @NonNull
  public final EditText OtpPinTxt;

  @NonNull
  public final TextView errmatriidTxt;

  @NonNull
  public final TextView errmblnoTxt;

  @NonNull
  public final TextView fpMobileNoHint;

  @NonNull
  public final TextInputLayout layoutOtpPinTxt;

  @NonNull
  public final TextView logOtpMatriIdHint;

  @NonNull
  public final EditText logOtpMobileNoCode;

  @NonNull
  public final EditText logOtpMobileno;

  @NonNull
  public final TextView loginViaOtpSubBtn;

  @NonNull
  public final LinearLayout loginViaToolbar;

  @NonNull
  public final TextView otpBtnContinue;

  @NonNull
  public final ScrollView otpPinContainer;

  @NonNull
  public final TextView otpPinDidntGet;

  @NonNull
  public final TextView otpPinResend;

  @NonNull
  public final RelativeLayout resendLayout;

  @NonNull
  public final TextView titleSubstring;

  /**
   * A nested binding object rather than a view; the views beneath it are reached through its own
   * fields.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the
   * views in the order a subclass supplies them.
   */
  public FragmentLoginViaOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LoginOtpTitle, ScrollView LoginViaOtpScroll, TextView LoginViaOtpTitle,
      EditText LoignViaOtpEmailaddress, EditText OtpPinTxt, TextView errmatriidTxt,
      TextView errmblnoTxt, TextView fpMobileNoHint, TextInputLayout layoutOtpPinTxt,
      TextView logOtpMatriIdHint, EditText logOtpMobileNoCode, EditText logOtpMobileno,
      TextView loginViaOtpSubBtn, LinearLayout loginViaToolbar, TextView otpBtnContinue,
      ScrollView otpPinContainer, TextView otpPinDidntGet, TextView otpPinResend,
      RelativeLayout resendLayout, TextView titleSubstring, MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LoginOtpTitle = LoginOtpTitle;
    this.LoginViaOtpScroll = LoginViaOtpScroll;
    this.LoginViaOtpTitle = LoginViaOtpTitle;
    this.LoignViaOtpEmailaddress = LoignViaOtpEmailaddress;
    this.OtpPinTxt = OtpPinTxt;
    this.errmatriidTxt = errmatriidTxt;
    this.errmblnoTxt = errmblnoTxt;
    this.fpMobileNoHint = fpMobileNoHint;
    this.layoutOtpPinTxt = layoutOtpPinTxt;
    this.logOtpMatriIdHint = logOtpMatriIdHint;
    this.logOtpMobileNoCode = logOtpMobileNoCode;
    this.logOtpMobileno = logOtpMobileno;
    this.loginViaOtpSubBtn = loginViaOtpSubBtn;
    this.loginViaToolbar = loginViaToolbar;
    this.otpBtnContinue = otpBtnContinue;
    this.otpPinContainer = otpPinContainer;
    this.otpPinDidntGet = otpPinDidntGet;
    this.otpPinResend = otpPinResend;
    this.resendLayout = resendLayout;
    this.titleSubstring = titleSubstring;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null component, no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; root and attachToRoot have their LayoutInflater.inflate
    // meaning.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Binds an already inflated view of this layout, with a null component.
   */
  public static FragmentLoginViaOtpBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login_via_otp and returns the binding created for
    // it; its generic return type lets the result be returned without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_via_otp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_via_otp, null, false, component);
  }

  @Deprecated
  public static FragmentLoginViaOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The layout id tells bind
    // which layout the view is expected to come from.
    return (FragmentLoginViaOtpBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_via_otp);
  }
}

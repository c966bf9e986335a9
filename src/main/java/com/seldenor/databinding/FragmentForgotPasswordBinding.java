/*
 * Declares typed references to 24 views of the fragment_forgot_password layout, plus the factory
 * methods that create an instance. The views range from scroll containers and text fields to error
 * labels and a nested toolbar binding. Inflation goes through ViewDataBinding.inflateInternal, and
 * binding goes through the library bind with the same layout id. In each case the library builds
 * the concrete instance and the result is cast to this type.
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
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are public and final; they are set once in the constructor and never reassigned.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {

	/**
	 * Field names keep the capitals of their layout ids; for example, Forgot_pin_Splash_scroll
	 * becomes ForgotPinSplashScroll.
	 */
	@NonNull
	public final ScrollView ForgotPinSplashScroll;
	@NonNull
	public final ScrollView ForgotSplashScroll;
	@NonNull
	public final TextView errForgotText;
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
	/**
	 * A plain EditText, unlike forgotPassTxtPin, which is a Material TextInputEditText.
	 */
	@NonNull
	public final EditText forgotPassTxtEmailaddress;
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
	@NonNull
	public final EditText fpMobileNoCode;
	@NonNull
	public final TextView fpMobileNoHint;
	@NonNull
	public final EditText fpMobileno;
	@NonNull
	public final TextInputLayout layoutForgotPinTxt;
	@NonNull
	public final RelativeLayout resendLayout;
	@NonNull
	public final LinearLayout splashToolbar;
	@NonNull
	public final TextView titleSubstring;
	/**
	 * A binding of its own rather than a view; the toolbar's views are reached through it.
	 */
	@NonNull
	public final MyToolbarBinding toolbar;
	/**
	 * Typed only as View, so widget-specific methods need a cast.
	 */
	@NonNull
	public final View view10;

	/**
	 * Arguments arrive in the same order as the fields and are stored unchanged.
	 */
	public FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ScrollView ForgotPinSplashScroll
		, ScrollView ForgotSplashScroll
		, TextView errForgotText
		, TextView errmatriidTxt
		, TextView errmblnoTxt
		, TextView forgotPassBtnContinue
		, TextView forgotPassBtnForgotpass
		, TextView forgotPassLoginviaotp
		, EditText forgotPassTxtEmailaddress
		, TextInputEditText forgotPassTxtPin
		, TextView forgotPasswordTitle
		, TextView forgotPinDidntGet
		, TextView forgotPinResend
		, TextView forgotPinTitle
		, TextView fpMatriIdHint
		, EditText fpMobileNoCode
		, TextView fpMobileNoHint
		, EditText fpMobileno
		, TextInputLayout layoutForgotPinTxt
		, RelativeLayout resendLayout
		, LinearLayout splashToolbar
		, TextView titleSubstring
		, MyToolbarBinding toolbar
		, View view10
	) {
		// _localFieldCount is passed straight to the base class, which tracks that many observed
		// fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.ForgotPinSplashScroll = ForgotPinSplashScroll;
		this.ForgotSplashScroll = ForgotSplashScroll;
		this.errForgotText = errForgotText;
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
		this.layoutForgotPinTxt = layoutForgotPinTxt;
		this.resendLayout = resendLayout;
		this.splashToolbar = splashToolbar;
		this.titleSubstring = titleSubstring;
		this.toolbar = toolbar;
		this.view10 = view10;
	}

	@NonNull
	public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with a null component, which selects the default binding component.
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Uses the layout id fragment_forgot_password; a view inflated from another layout would
		// not yield this type.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
		// Equivalent to inflating with no parent, no attachment and the default component.
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
	}

	/**
	 * view should be the root of a fragment_forgot_password layout, since bind looks up the
	 * binding for that layout id.
	 */
	public static FragmentForgotPasswordBinding bind(@NonNull View view) {
		return bind(view, null);
	}

	@Deprecated
	public static FragmentForgotPasswordBinding bind(@NonNull View view,
		@Nullable Object component) {
		// The library bind returns the general ViewDataBinding type, hence the cast.
		return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
	}
}

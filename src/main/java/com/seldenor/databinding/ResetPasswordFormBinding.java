/*
 * Holds typed references to the views of the reset-password form layout, along with the static
 * entry points that either inflate that layout or attach to a view tree that is already inflated.
 * Every inflate and bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * with R.layout.reset_password_form as the layout id. The object returned is a concrete subclass
 * whose constructor fills these final fields through this class's constructor. The nested toolbar
 * is exposed as its own MyToolbarBinding rather than as a plain view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ResetPasswordFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView changepassAction;

  @NonNull
  public final LinearLayout changepasstitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextInputLayout confirmPasswordInputLay;

  @NonNull
  public final AppCompatEditText confirmpasswordTxt;

  @NonNull
  public final TextView contextualPromoTitle;

  @NonNull
  public final TextInputLayout newPasswordInputLay;

  @NonNull
  public final AppCompatEditText newpasswordTxt;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView pwdDidMatch;

  @NonNull
  public final LinearLayout splashToolbar;

  /**
   * This is the binding of the nested toolbar layout, not a view, and the views inside the toolbar
   * are reached through that binding's own fields.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Arguments are assigned to fields by position, so a subclass must pass each view in exactly
   * this order. _localFieldCount goes to ViewDataBinding as the number of observable local fields
   * the binding tracks.
   */
  public ResetPasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changepassAction, LinearLayout changepasstitle, ImageView closeBtn,
      TextInputLayout confirmPasswordInputLay, AppCompatEditText confirmpasswordTxt,
      TextView contextualPromoTitle, TextInputLayout newPasswordInputLay,
      AppCompatEditText newpasswordTxt, LinearLayout passwordLayout, TextView pwdDidMatch,
      LinearLayout splashToolbar, MyToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changepassAction = changepassAction;
    this.changepasstitle = changepasstitle;
    this.closeBtn = closeBtn;
    this.confirmPasswordInputLay = confirmPasswordInputLay;
    this.confirmpasswordTxt = confirmpasswordTxt;
    this.contextualPromoTitle = contextualPromoTitle;
    this.newPasswordInputLay = newPasswordInputLay;
    this.newpasswordTxt = newpasswordTxt;
    this.passwordLayout = passwordLayout;
    this.pwdDidMatch = pwdDidMatch;
    this.splashToolbar = splashToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing null as the component leaves the binding without a custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot behaves as in LayoutInflater: when it is true, root must be a real parent that
    // receives the inflated layout.
    return ViewDataBinding.<ResetPasswordFormBinding>inflateInternal(inflater, R.layout.reset_password_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ResetPasswordFormBinding>inflateInternal(inflater, R.layout.reset_password_form, null, false, component);
  }

  public static ResetPasswordFormBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ResetPasswordFormBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to. The cast only
    // holds if view is the root of a reset_password_form layout.
    return (ResetPasswordFormBinding)bind(component, view, R.layout.reset_password_form);
  }
}

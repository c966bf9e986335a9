/*
 * Declares the typed views of the activity_whatsapp_notification data binding layout, together
 * with a WhatsappViewModel variable. A subclass constructor receives the views already located and
 * stores each one in a final field. setViewModel is left to that subclass, while getViewModel
 * returns whatever mViewModel currently holds. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with the
 * activity_whatsapp_notification layout id. A component is passed only through the deprecated
 * overloads; the others pass null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.whatsapp.WhatsappViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityWhatsappNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout countryCodeInputLay;

  @NonNull
  public final AppCompatEditText countryCodeTxt;

  @NonNull
  public final Spinner countrycodespinner;

  @NonNull
  public final TextView getNotifyText;

  @NonNull
  public final LinearLayout newNoLayout;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpPinDidntGet;

  @NonNull
  public final RelativeLayout resendPinLayout;

  @NonNull
  public final TextView useOtherNoText;

  @NonNull
  public final TextView whatappResendOtp;

  @NonNull
  public final ImageView whatsappCloseicon;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextInputLayout whatsappNoInputLay;

  @NonNull
  public final AppCompatEditText whatsappNoTxt;

  @NonNull
  public final TextInputLayout whatsappOtpInputLay;

  @NonNull
  public final AppCompatEditText whatsappOtpTxt;

  @NonNull
  public final TextView whatsappSubtileTxt;

  @NonNull
  public final TextView whatsappTileTxt;

  /**
   * Protected so the subclass that implements setViewModel can assign it. getViewModel returns it
   * as is, so it stays null until a model has been set.
   */
  protected WhatsappViewModel mViewModel;

  /**
   * The eighteen view arguments are stored as given in the matching fields. _localFieldCount goes
   * to ViewDataBinding as the number of observables the subclass watches.
   */
  public ActivityWhatsappNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout countryCodeInputLay, AppCompatEditText countryCodeTxt,
      Spinner countrycodespinner, TextView getNotifyText, LinearLayout newNoLayout,
      LinearLayout otpLayout, TextView otpPinDidntGet, RelativeLayout resendPinLayout,
      TextView useOtherNoText, TextView whatappResendOtp, ImageView whatsappCloseicon,
      LinearLayout whatsappLayout, TextInputLayout whatsappNoInputLay,
      AppCompatEditText whatsappNoTxt, TextInputLayout whatsappOtpInputLay,
      AppCompatEditText whatsappOtpTxt, TextView whatsappSubtileTxt, TextView whatsappTileTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeInputLay = countryCodeInputLay;
    this.countryCodeTxt = countryCodeTxt;
    this.countrycodespinner = countrycodespinner;
    this.getNotifyText = getNotifyText;
    this.newNoLayout = newNoLayout;
    this.otpLayout = otpLayout;
    this.otpPinDidntGet = otpPinDidntGet;
    this.resendPinLayout = resendPinLayout;
    this.useOtherNoText = useOtherNoText;
    this.whatappResendOtp = whatappResendOtp;
    this.whatsappCloseicon = whatsappCloseicon;
    this.whatsappLayout = whatsappLayout;
    this.whatsappNoInputLay = whatsappNoInputLay;
    this.whatsappNoTxt = whatsappNoTxt;
    this.whatsappOtpInputLay = whatsappOtpInputLay;
    this.whatsappOtpTxt = whatsappOtpTxt;
    this.whatsappSubtileTxt = whatsappSubtileTxt;
    this.whatsappTileTxt = whatsappTileTxt;
  }

  /**
   * Left to the subclass; getViewModel only reports what that implementation stored in mViewModel.
   */
  public abstract void setViewModel(WhatsappViewModel viewModel);

  public WhatsappViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the overload that takes a component,
    // passing null.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here. inflateInternal inflates the layout through the data binding
    // library and returns the binding created for it, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityWhatsappNotificationBinding>inflateInternal(inflater, R.layout.activity_whatsapp_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWhatsappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityWhatsappNotificationBinding>inflateInternal(inflater, R.layout.activity_whatsapp_notification, null, false, component);
  }

  public static ActivityWhatsappNotificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWhatsappNotificationBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the data binding library maps this layout id to a subclass of this type.
    // component may be null, as the one-argument bind passes.
    return (ActivityWhatsappNotificationBinding)bind(component, view, R.layout.activity_whatsapp_notification);
  }
}

/*
 * Holds typed references to the views of the registration_fourth layout, along with two bindable
 * variables, Action and Content. The static inflate and bind methods hand the work to the data
 * binding library. The library creates the concrete subclass for this layout and passes every view
 * into the constructor. Callers then use the public fields directly instead of looking views up by
 * id. Assigning the variables is left to the subclass, while the getters here only read the
 * protected fields it writes.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationVerifyfrag;

/**
 * Abstract so the subclass decides how assigning a variable schedules a rebind; every view field
 * is final and set once in the constructor, so the references stay fixed for the life of the
 * binding.
 */
public abstract class RegistrationFourthBinding extends ViewDataBinding {
  /**
   * Last value passed to setAction; null until set, and read by the subclass each time one of its
   * bound views is clicked.
   */
  protected RegistrationVerifyfrag mAction;
  /**
   * Last value passed to setContent; may be null.
   */
  protected RegisterController mContent;
  @NonNull
  public final TextView callmetxt;
  @NonNull
  public final TextView callnowSupport;
  @NonNull
  public final TextView confmmsg;
  @NonNull
  public final TextView domainPromo;
  @NonNull
  public final ImageView editMobile;
  @NonNull
  public final LinearLayout fetchcode;
  @NonNull
  public final CardView fraudNumber;
  @NonNull
  public final TextView fraudnumberTxt;
  @NonNull
  public final LinearLayout helpline;
  @NonNull
  public final CardView invalidMobilenum;
  @NonNull
  public final CardView invalidMobilenumSupport;
  @NonNull
  public final LinearLayout matriidHeadSection;
  @NonNull
  public final LinearLayout matriidTop;
  @NonNull
  public final TextView memMatriid;
  @NonNull
  public final TextView memMobile;
  @NonNull
  public final EditText mobilePinno;
  @NonNull
  public final LinearLayout mobileVerification;
  @NonNull
  public final TextView mobileVerify;
  @NonNull
  public final LinearLayout needhelp;
  @NonNull
  public final View orView;
  @NonNull
  public final ProgressBar progress1;
  @NonNull
  public final RelativeLayout relativeTop;
  @NonNull
  public final TextView resendPin;
  @NonNull
  public final TextView setMatriId;
  @NonNull
  public final TextView skipnow;
  @NonNull
  public final LinearLayout skipverify;
  /**
   * A binding for the included toolbar layout rather than a plain view; the subclass constructor
   * passes null when the layout has no view in that slot.
   */
  @NonNull
  public final MyToolbarBinding toolbar;
  @NonNull
  public final TextView veriBrieftext;
  @NonNull
  public final TextView verifyCallNow;
  @NonNull
  public final TextView verifyMissedcall;
  @NonNull
  public final LinearLayout verifyPhnSmsValidateLayout;
  @NonNull
  public final LinearLayout verifyToolbar;
  @NonNull
  public final TextView veryfyCallmobno;
  @NonNull
  public final TextView veryfyCallmobno1;
  /**
   * Views arrive in the same order as the fields; _localFieldCount tells the base class how many
   * observable variables it tracks for change notifications, which is 1 in the subclass shown.
   */
  public RegistrationFourthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callmetxt, TextView callnowSupport, TextView confmmsg, TextView domainPromo,
      ImageView editMobile, LinearLayout fetchcode, CardView fraudNumber, TextView fraudnumberTxt,
      LinearLayout helpline, CardView invalidMobilenum, CardView invalidMobilenumSupport,
      LinearLayout matriidHeadSection, LinearLayout matriidTop, TextView memMatriid,
      TextView memMobile, EditText mobilePinno, LinearLayout mobileVerification,
      TextView mobileVerify, LinearLayout needhelp, View orView, ProgressBar progress1,
      RelativeLayout relativeTop, TextView resendPin, TextView setMatriId, TextView skipnow,
      LinearLayout skipverify, MyToolbarBinding toolbar, TextView veriBrieftext,
      TextView verifyCallNow, TextView verifyMissedcall, LinearLayout verifyPhnSmsValidateLayout,
      LinearLayout verifyToolbar, TextView veryfyCallmobno, TextView veryfyCallmobno1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callmetxt = callmetxt;
    this.callnowSupport = callnowSupport;
    this.confmmsg = confmmsg;
    this.domainPromo = domainPromo;
    this.editMobile = editMobile;
    this.fetchcode = fetchcode;
    this.fraudNumber = fraudNumber;
    this.fraudnumberTxt = fraudnumberTxt;
    this.helpline = helpline;
    this.invalidMobilenum = invalidMobilenum;
    this.invalidMobilenumSupport = invalidMobilenumSupport;
    this.matriidHeadSection = matriidHeadSection;
    this.matriidTop = matriidTop;
    this.memMatriid = memMatriid;
    this.memMobile = memMobile;
    this.mobilePinno = mobilePinno;
    this.mobileVerification = mobileVerification;
    this.mobileVerify = mobileVerify;
    this.needhelp = needhelp;
    this.orView = orView;
    this.progress1 = progress1;
    this.relativeTop = relativeTop;
    this.resendPin = resendPin;
    this.setMatriId = setMatriId;
    this.skipnow = skipnow;
    this.skipverify = skipverify;
    this.toolbar = toolbar;
    this.veriBrieftext = veriBrieftext;
    this.verifyCallNow = verifyCallNow;
    this.verifyMissedcall = verifyMissedcall;
    this.verifyPhnSmsValidateLayout = verifyPhnSmsValidateLayout;
    this.verifyToolbar = verifyToolbar;
    this.veryfyCallmobno = veryfyCallmobno;
    this.veryfyCallmobno1 = veryfyCallmobno1;
  }

  /**
   * Implementations store the value and decide whether a rebind is requested.
   */
  public abstract void setAction(@Nullable RegistrationVerifyfrag Action);

  @Nullable
  public RegistrationVerifyfrag getAction() {
    return mAction;
  }

  /**
   * Implementations store the value; the subclass shown only keeps the reference.
   */
  public abstract void setContent(@Nullable RegisterController Content);

  @Nullable
  public RegisterController getContent() {
    return mContent;
  }

  /**
   * Most common entry point; it delegates with a null component, so no custom binding component is
   * supplied.
   */
  @NonNull
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates registration_fourth and builds its binding in one step; with attachToRoot false the
    // parent only supplies layout parameters, and the returned root is not added to it.
    return ViewDataBinding.<RegistrationFourthBinding>inflateInternal(inflater, R.layout.registration_fourth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RegistrationFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistrationFourthBinding>inflateInternal(inflater, R.layout.registration_fourth, null, false, component);
  }

  /**
   * Wraps a view already inflated from registration_fourth instead of inflating a new one.
   */
  public static RegistrationFourthBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RegistrationFourthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (RegistrationFourthBinding)bind(component, view, R.layout.registration_fourth);
  }
}

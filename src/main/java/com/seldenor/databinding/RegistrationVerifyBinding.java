/*
 * Wraps the views of the registration_verify layout in one holder so callers reach each one
 * through a typed field instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up every required child of the root by ID, wraps the toolbar child in its own nested
 * binding, and only then builds the holder. If any required view is absent, bind throws instead of
 * returning a partly filled holder. The layout's root must be a RelativeLayout, since bind casts
 * it to that type.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Every field is final and set once by the private constructor, so a holder's view references
 * never change after bind returns.
 */
public final class RegistrationVerifyBinding {
  /**
   * Same object as relativeTop: bind passes the cast root view to both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callmetxt;

  @NonNull
  public final TextView callnowSupport;

  @NonNull
  public final TextView confmmsg;

  @NonNull
  public final LinearLayout fetchcode;

  @NonNull
  public final CardView fraudNumber;

  @NonNull
  public final TextView fraudnumberTxtview;

  @NonNull
  public final CardView invalidMobilenum;

  @NonNull
  public final CardView invalidMobilenumSupport;

  @NonNull
  public final LinearLayout matriidHeadSection;

  @NonNull
  public final LinearLayout matriidTop;

  @NonNull
  public final LinearLayout mobileVerification;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View orView;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ImageView registrationFrmBtnEditMobile;

  @NonNull
  public final TextView registrationFrmBtnIdVerify;

  @NonNull
  public final EditText registrationFrmEtIdVerifypin;

  /**
   * Not found by ID like the other fields; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView resendPin;

  @NonNull
  public final TextView setMatriId;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final TextView veriBrieftext;

  @NonNull
  public final TextView verifyCallNow;

  @NonNull
  public final TextView verifyFrmTxtSucesscontent1;

  @NonNull
  public final TextView verifyFrmTxtSucesscontent2;

  @NonNull
  public final TextView verifyMissedCallNow;

  @NonNull
  public final LinearLayout verifyPhnCallValidateLayout;

  @NonNull
  public final LinearLayout verifyPhnSmsValidateLayout;

  @NonNull
  public final LinearLayout verifyToolbar;

  @NonNull
  public final TextView veryfyFrmCallMobno;

  @NonNull
  public final TextView veryfyFrmTxtMobno;

  /**
   * Private, so bind is the only way to build a holder, and it calls this only after every lookup
   * has returned non-null.
   */
  private RegistrationVerifyBinding(@NonNull RelativeLayout rootView, @NonNull TextView callmetxt,
      @NonNull TextView callnowSupport, @NonNull TextView confmmsg,
      @NonNull LinearLayout fetchcode, @NonNull CardView fraudNumber,
      @NonNull TextView fraudnumberTxtview, @NonNull CardView invalidMobilenum,
      @NonNull CardView invalidMobilenumSupport, @NonNull LinearLayout matriidHeadSection,
      @NonNull LinearLayout matriidTop, @NonNull LinearLayout mobileVerification,
      @NonNull View orView, @NonNull ProgressBar progress1,
      @NonNull ImageView registrationFrmBtnEditMobile,
      @NonNull TextView registrationFrmBtnIdVerify,
      @NonNull EditText registrationFrmEtIdVerifypin, @NonNull RelativeLayout relativeTop,
      @NonNull TextView resendPin, @NonNull TextView setMatriId, @NonNull MyToolbarBinding toolbar,
      @NonNull TextView veriBrieftext, @NonNull TextView verifyCallNow,
      @NonNull TextView verifyFrmTxtSucesscontent1, @NonNull TextView verifyFrmTxtSucesscontent2,
      @NonNull TextView verifyMissedCallNow, @NonNull LinearLayout verifyPhnCallValidateLayout,
      @NonNull LinearLayout verifyPhnSmsValidateLayout, @NonNull LinearLayout verifyToolbar,
      @NonNull TextView veryfyFrmCallMobno, @NonNull TextView veryfyFrmTxtMobno) {
    this.rootView = rootView;
    this.callmetxt = callmetxt;
    this.callnowSupport = callnowSupport;
    this.confmmsg = confmmsg;
    this.fetchcode = fetchcode;
    this.fraudNumber = fraudNumber;
    this.fraudnumberTxtview = fraudnumberTxtview;
    this.invalidMobilenum = invalidMobilenum;
    this.invalidMobilenumSupport = invalidMobilenumSupport;
    this.matriidHeadSection = matriidHeadSection;
    this.matriidTop = matriidTop;
    this.mobileVerification = mobileVerification;
    this.orView = orView;
    this.progress1 = progress1;
    this.registrationFrmBtnEditMobile = registrationFrmBtnEditMobile;
    this.registrationFrmBtnIdVerify = registrationFrmBtnIdVerify;
    this.registrationFrmEtIdVerifypin = registrationFrmEtIdVerifypin;
    this.relativeTop = relativeTop;
    this.resendPin = resendPin;
    this.setMatriId = setMatriId;
    this.toolbar = toolbar;
    this.veriBrieftext = veriBrieftext;
    this.verifyCallNow = verifyCallNow;
    this.verifyFrmTxtSucesscontent1 = verifyFrmTxtSucesscontent1;
    this.verifyFrmTxtSucesscontent2 = verifyFrmTxtSucesscontent2;
    this.verifyMissedCallNow = verifyMissedCallNow;
    this.verifyPhnCallValidateLayout = verifyPhnCallValidateLayout;
    this.verifyPhnSmsValidateLayout = verifyPhnSmsValidateLayout;
    this.verifyToolbar = verifyToolbar;
    this.veryfyFrmCallMobno = veryfyFrmCallMobno;
    this.veryfyFrmTxtMobno = veryfyFrmTxtMobno;
  }

  /**
   * Returns the top RelativeLayout, the view the caller places on screen.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent against which to resolve the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and the
    // returned view is the layout root rather than parent. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.registration_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationVerifyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that failed, which
    // the error path after the block names.
    int id;
    // Any break leaves this labeled block and falls through to the throw below; the return inside
    // is reached only when every lookup succeeded.
    missingId: {
      id = R.id.callmetxt;
      // findChildViewById returns null when no view under rootView has this ID, and that null is
      // what triggers the break.
      TextView callmetxt = ViewBindings.findChildViewById(rootView, id);
      if (callmetxt == null) {
        break missingId;
      }

      id = R.id.callnow_support;
      TextView callnowSupport = ViewBindings.findChildViewById(rootView, id);
      if (callnowSupport == null) {
        break missingId;
      }

      id = R.id.confmmsg;
      TextView confmmsg = ViewBindings.findChildViewById(rootView, id);
      if (confmmsg == null) {
        break missingId;
      }

      id = R.id.fetchcode;
      LinearLayout fetchcode = ViewBindings.findChildViewById(rootView, id);
      if (fetchcode == null) {
        break missingId;
      }

      id = R.id.fraud_number;
      CardView fraudNumber = ViewBindings.findChildViewById(rootView, id);
      if (fraudNumber == null) {
        break missingId;
      }

      id = R.id.fraudnumber_txtview;
      TextView fraudnumberTxtview = ViewBindings.findChildViewById(rootView, id);
      if (fraudnumberTxtview == null) {
        break missingId;
      }

      id = R.id.invalid_mobilenum;
      CardView invalidMobilenum = ViewBindings.findChildViewById(rootView, id);
      if (invalidMobilenum == null) {
        break missingId;
      }

      id = R.id.invalid_mobilenum_support;
      CardView invalidMobilenumSupport = ViewBindings.findChildViewById(rootView, id);
      if (invalidMobilenumSupport == null) {
        break missingId;
      }

      id = R.id.matriid_head_section;
      LinearLayout matriidHeadSection = ViewBindings.findChildViewById(rootView, id);
      if (matriidHeadSection == null) {
        break missingId;
      }

      id = R.id.matriid_top;
      LinearLayout matriidTop = ViewBindings.findChildViewById(rootView, id);
      if (matriidTop == null) {
        break missingId;
      }

      id = R.id.mobile_verification;
      LinearLayout mobileVerification = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerification == null) {
        break missingId;
      }

      id = R.id.or_view;
      View orView = ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.registration_frm_btn_edit_mobile;
      ImageView registrationFrmBtnEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmBtnEditMobile == null) {
        break missingId;
      }

      id = R.id.registration_frm_btn_id_verify;
      TextView registrationFrmBtnIdVerify = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmBtnIdVerify == null) {
        break missingId;
      }

      id = R.id.registration_frm_et_id_verifypin;
      EditText registrationFrmEtIdVerifypin = ViewBindings.findChildViewById(rootView, id);
      if (registrationFrmEtIdVerifypin == null) {
        break missingId;
      }

      // The root is used as this view without a search; if the root is not a RelativeLayout this
      // cast throws ClassCastException. Lookups before and after this step are unaffected by it.
      RelativeLayout relativeTop = (RelativeLayout) rootView;

      id = R.id.resend_pin;
      TextView resendPin = ViewBindings.findChildViewById(rootView, id);
      if (resendPin == null) {
        break missingId;
      }

      id = R.id.set_matri_id;
      TextView setMatriId = ViewBindings.findChildViewById(rootView, id);
      if (setMatriId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to the nested binding below rather than
      // stored itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes the root of a nested binding, and the holder stores that binding
      // instead of the raw view.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.veri_brieftext;
      TextView veriBrieftext = ViewBindings.findChildViewById(rootView, id);
      if (veriBrieftext == null) {
        break missingId;
      }

      id = R.id.verify_call_now;
      TextView verifyCallNow = ViewBindings.findChildViewById(rootView, id);
      if (verifyCallNow == null) {
        break missingId;
      }

      id = R.id.verify_frm_txt_sucesscontent1;
      TextView verifyFrmTxtSucesscontent1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyFrmTxtSucesscontent1 == null) {
        break missingId;
      }

      id = R.id.verify_frm_txt_sucesscontent2;
      TextView verifyFrmTxtSucesscontent2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyFrmTxtSucesscontent2 == null) {
        break missingId;
      }

      id = R.id.verify_missed_call_now;
      TextView verifyMissedCallNow = ViewBindings.findChildViewById(rootView, id);
      if (verifyMissedCallNow == null) {
        break missingId;
      }

      id = R.id.verify_phn_call_validate_layout;
      LinearLayout verifyPhnCallValidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhnCallValidateLayout == null) {
        break missingId;
      }

      id = R.id.verify_phn_sms_validate_layout;
      LinearLayout verifyPhnSmsValidateLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhnSmsValidateLayout == null) {
        break missingId;
      }

      id = R.id.verify_toolbar;
      LinearLayout verifyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyToolbar == null) {
        break missingId;
      }

      id = R.id.veryfy_frm_call_mobno;
      TextView veryfyFrmCallMobno = ViewBindings.findChildViewById(rootView, id);
      if (veryfyFrmCallMobno == null) {
        break missingId;
      }

      id = R.id.veryfy_frm_txt_mobno;
      TextView veryfyFrmTxtMobno = ViewBindings.findChildViewById(rootView, id);
      if (veryfyFrmTxtMobno == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. For example, if resend_pin were missing, the
      // lookups before it would pass, id would be set to R.id.resend_pin, the null check would
      // break out, and this line would never run.
      return new RegistrationVerifyBinding((RelativeLayout) rootView, callmetxt, callnowSupport,
          confmmsg, fetchcode, fraudNumber, fraudnumberTxtview, invalidMobilenum,
          invalidMobilenumSupport, matriidHeadSection, matriidTop, mobileVerification, orView,
          progress1, registrationFrmBtnEditMobile, registrationFrmBtnIdVerify,
          registrationFrmEtIdVerifypin, relativeTop, resendPin, setMatriId, binding_toolbar,
          veriBrieftext, verifyCallNow, verifyFrmTxtSucesscontent1, verifyFrmTxtSucesscontent2,
          verifyMissedCallNow, verifyPhnCallValidateLayout, verifyPhnSmsValidateLayout,
          verifyToolbar, veryfyFrmCallMobno, veryfyFrmTxtMobno);
    }
    // getResources().getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, so the message shows which layout ID was absent rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, matching the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

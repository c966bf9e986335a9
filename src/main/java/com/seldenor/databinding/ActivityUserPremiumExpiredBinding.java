/*
 * Holds direct references to the views of the activity_user__premium__expired_ layout under a
 * ConstraintLayout root: three LinearLayouts, six TextViews, two ImageViews and one Button. The
 * inflate overloads inflate that resource and hand the result to bind. bind looks up all twelve
 * children by ID in a fixed order. It builds the object only when every one is found; otherwise it
 * throws, naming the first missing ID. Instances keep no state beyond these final references.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityUserPremiumExpiredBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dsRstLinearHoro;

  @NonNull
  public final LinearLayout dsRstLinearInst;

  @NonNull
  public final LinearLayout dsRstLinearPhoto;

  @NonNull
  public final TextView dsRstTextHoro;

  @NonNull
  public final TextView dsRstTextInst;

  @NonNull
  public final TextView dsRstTextPaymentPromo;

  @NonNull
  public final TextView dsRstTextPhoto;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSHeader;

  @NonNull
  public final ImageView usrRstIvClose;

  @NonNull
  public final ImageView usrRstIvHeader;

  @NonNull
  public final Button usrRstTxtBtnContinue;

  /**
   * Private: only bind creates instances, after all twelve lookups succeed, so every field set
   * here is non-null.
   */
  private ActivityUserPremiumExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dsRstLinearHoro, @NonNull LinearLayout dsRstLinearInst,
      @NonNull LinearLayout dsRstLinearPhoto, @NonNull TextView dsRstTextHoro,
      @NonNull TextView dsRstTextInst, @NonNull TextView dsRstTextPaymentPromo,
      @NonNull TextView dsRstTextPhoto, @NonNull TextView textHeader,
      @NonNull TextView textSHeader, @NonNull ImageView usrRstIvClose,
      @NonNull ImageView usrRstIvHeader, @NonNull Button usrRstTxtBtnContinue) {
    this.rootView = rootView;
    this.dsRstLinearHoro = dsRstLinearHoro;
    this.dsRstLinearInst = dsRstLinearInst;
    this.dsRstLinearPhoto = dsRstLinearPhoto;
    this.dsRstTextHoro = dsRstTextHoro;
    this.dsRstTextInst = dsRstTextInst;
    this.dsRstTextPaymentPromo = dsRstTextPaymentPromo;
    this.dsRstTextPhoto = dsRstTextPhoto;
    this.textHeader = textHeader;
    this.textSHeader = textSHeader;
    this.usrRstIvClose = usrRstIvClose;
    this.usrRstIvHeader = usrRstIvHeader;
    this.usrRstTxtBtnContinue = usrRstTxtBtnContinue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPremiumExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPremiumExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater would
    // otherwise return parent and bind would search from the wrong view. Attaching is done by hand
    // on the next lines. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_user__premium__expired_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPremiumExpiredBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to the same error path. Because id is updated
    // before each search, it holds the ID that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names the
      // earliest one. If both ds_rst_text_inst and ds_rst_text_photo are missing, the error
      // reports ds_rst_text_inst and the later check never runs.
      id = R.id.ds_rst_linear_horo;
      LinearLayout dsRstLinearHoro = ViewBindings.findChildViewById(rootView, id);
      if (dsRstLinearHoro == null) {
        break missingId;
      }

      id = R.id.ds_rst_linear_inst;
      LinearLayout dsRstLinearInst = ViewBindings.findChildViewById(rootView, id);
      if (dsRstLinearInst == null) {
        break missingId;
      }

      id = R.id.ds_rst_linear_photo;
      LinearLayout dsRstLinearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dsRstLinearPhoto == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_horo;
      TextView dsRstTextHoro = ViewBindings.findChildViewById(rootView, id);
      if (dsRstTextHoro == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_inst;
      TextView dsRstTextInst = ViewBindings.findChildViewById(rootView, id);
      if (dsRstTextInst == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_payment_promo;
      TextView dsRstTextPaymentPromo = ViewBindings.findChildViewById(rootView, id);
      if (dsRstTextPaymentPromo == null) {
        break missingId;
      }

      id = R.id.ds_rst_text_photo;
      TextView dsRstTextPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dsRstTextPhoto == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_s_header;
      TextView textSHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSHeader == null) {
        break missingId;
      }

      id = R.id.usr_rst_iv_close;
      ImageView usrRstIvClose = ViewBindings.findChildViewById(rootView, id);
      if (usrRstIvClose == null) {
        break missingId;
      }

      id = R.id.usr_rst_iv_header;
      ImageView usrRstIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (usrRstIvHeader == null) {
        break missingId;
      }

      id = R.id.usr_rst_txt_btn_continue;
      // findChildViewById is generic, so its result is assigned as a Button without a written
      // cast. A view of another type with this ID throws ClassCastException at this assignment.
      Button usrRstTxtBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (usrRstTxtBtnContinue == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout.
      return new ActivityUserPremiumExpiredBinding((ConstraintLayout) rootView, dsRstLinearHoro,
          dsRstLinearInst, dsRstLinearPhoto, dsRstTextHoro, dsRstTextInst, dsRstTextPaymentPromo,
          dsRstTextPhoto, textHeader, textSHeader, usrRstIvClose, usrRstIvHeader,
          usrRstTxtBtnContinue);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the ID
    // even though only its integer was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding object ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

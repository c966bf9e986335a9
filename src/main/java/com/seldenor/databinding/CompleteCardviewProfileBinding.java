/*
 * Wraps the complete_cardview_profile layout: a LinearLayout root holding a card with an edit
 * field, an image, a text view, eight spinners and a submit view. inflate builds the view tree and
 * then calls bind. bind looks up thirteen children by id in a fixed order, stops at the first one
 * absent, and otherwise builds the holder. Once built, every field is final and refers into that
 * single tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.common.DynamicWidthSpinner;

public final class CompleteCardviewProfileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText pcEtComplete;

  @NonNull
  public final ImageView pcImage;

  @NonNull
  public final TextView pcText;

  @NonNull
  public final DynamicWidthSpinner spinnerDet;

  @NonNull
  public final DynamicWidthSpinner spinnerDet1;

  @NonNull
  public final DynamicWidthSpinner spinnerDet2;

  @NonNull
  public final DynamicWidthSpinner spinnerDet3;

  @NonNull
  public final DynamicWidthSpinner spinnerDet4;

  @NonNull
  public final Spinner spinnerDet5;

  @NonNull
  public final Spinner spinnerDet6;

  @NonNull
  public final DynamicWidthSpinner spinnerDetAnnualIncome;

  @NonNull
  public final AppCompatTextView submitData;

  /**
   * Not a separate child: bind fills this field with the root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout vpParent;

  private CompleteCardviewProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull EditText pcEtComplete, @NonNull ImageView pcImage,
      @NonNull TextView pcText, @NonNull DynamicWidthSpinner spinnerDet,
      @NonNull DynamicWidthSpinner spinnerDet1, @NonNull DynamicWidthSpinner spinnerDet2,
      @NonNull DynamicWidthSpinner spinnerDet3, @NonNull DynamicWidthSpinner spinnerDet4,
      @NonNull Spinner spinnerDet5, @NonNull Spinner spinnerDet6,
      @NonNull DynamicWidthSpinner spinnerDetAnnualIncome,
      @NonNull AppCompatTextView submitData, @NonNull LinearLayout vpParent) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.pcEtComplete = pcEtComplete;
    this.pcImage = pcImage;
    this.pcText = pcText;
    this.spinnerDet = spinnerDet;
    this.spinnerDet1 = spinnerDet1;
    this.spinnerDet2 = spinnerDet2;
    this.spinnerDet3 = spinnerDet3;
    this.spinnerDet4 = spinnerDet4;
    this.spinnerDet5 = spinnerDet5;
    this.spinnerDet6 = spinnerDet6;
    this.spinnerDetAnnualIncome = spinnerDetAnnualIncome;
    this.submitData = submitData;
    this.vpParent = vpParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteCardviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteCardviewProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the new root. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.complete_cardview_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteCardviewProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into a readable resource name.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.pc_et_complete;
      EditText pcEtComplete = ViewBindings.findChildViewById(rootView, id);
      if (pcEtComplete == null) {
        break missingId;
      }

      id = R.id.pc_image;
      ImageView pcImage = ViewBindings.findChildViewById(rootView, id);
      if (pcImage == null) {
        break missingId;
      }

      id = R.id.pc_text;
      TextView pcText = ViewBindings.findChildViewById(rootView, id);
      if (pcText == null) {
        break missingId;
      }

      id = R.id.spinner_det;
      // The generic lookup's result is cast on assignment. A view with this id that is not a
      // DynamicWidthSpinner fails with ClassCastException instead of taking the break, while a
      // null result passes the cast and is caught below.
      DynamicWidthSpinner spinnerDet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet == null) {
        break missingId;
      }

      id = R.id.spinner_det1;
      DynamicWidthSpinner spinnerDet1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet1 == null) {
        break missingId;
      }

      id = R.id.spinner_det2;
      DynamicWidthSpinner spinnerDet2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet2 == null) {
        break missingId;
      }

      id = R.id.spinner_det3;
      DynamicWidthSpinner spinnerDet3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet3 == null) {
        break missingId;
      }

      id = R.id.spinner_det4;
      DynamicWidthSpinner spinnerDet4 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet4 == null) {
        break missingId;
      }

      id = R.id.spinner_det5;
      // spinner_det5 and spinner_det6 are assigned to plain Spinner, unlike the six
      // DynamicWidthSpinner lookups around them.
      Spinner spinnerDet5 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet5 == null) {
        break missingId;
      }

      id = R.id.spinner_det6;
      Spinner spinnerDet6 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDet6 == null) {
        break missingId;
      }

      id = R.id.spinner_det_annual_income;
      DynamicWidthSpinner spinnerDetAnnualIncome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDetAnnualIncome == null) {
        break missingId;
      }

      id = R.id.submit_data;
      // submit_data is the last lookup, so reaching the constructor means all thirteen children
      // were found.
      AppCompatTextView submitData = ViewBindings.findChildViewById(rootView, id);
      if (submitData == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      LinearLayout vpParent = (LinearLayout) rootView;

      return new CompleteCardviewProfileBinding((LinearLayout) rootView, cardview, pcEtComplete,
          pcImage, pcText, spinnerDet, spinnerDet1, spinnerDet2, spinnerDet3, spinnerDet4,
          spinnerDet5, spinnerDet6, spinnerDetAnnualIncome, submitData, vpParent);
    }
    // getResourceName gives the id's full name in package:type/entry form. For example, if
    // spinner_det2 and submit_data are both absent, the break after spinner_det2 fires first, so
    // only spinner_det2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

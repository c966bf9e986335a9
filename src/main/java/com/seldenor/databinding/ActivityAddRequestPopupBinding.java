/*
 * Holds typed references to the views of the activity_add_request_popup layout, among them
 * spinners, Material text inputs and a DynamicWidthSpinner. The inflate overloads create the tree
 * and pass its root to bind. bind looks up each required child id in turn and builds the binding
 * only if all of them resolve, otherwise it throws naming the first missing id. Field names follow
 * the ids with each underscore dropped and the next letter upper-cased, as comm_progressBar
 * becomes commProgressBar, while ids already written as Currencyspinner or TitleRequest keep their
 * spelling.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.common.DynamicWidthSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The private constructor means every instance passes through bind's checks first.
 */
public final class ActivityAddRequestPopupBinding {
  /**
   * Root of the inflated tree, reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner Currencyspinner;

  @NonNull
  public final LinearLayout Incomeid;

  @NonNull
  public final RelativeLayout ShowDetails;

  @NonNull
  public final TextView TitleRequest;

  @NonNull
  public final TextView Update;

  @NonNull
  public final TextInputEditText addFreetxt;

  @NonNull
  public final TextInputLayout addrequestinfo;

  /**
   * A DynamicWidthSpinner is found like any platform view; only the assignment in bind checks its
   * type.
   */
  @NonNull
  public final DynamicWidthSpinner annualIncomespinner;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final EditText enterIncome;

  @NonNull
  public final View parentAdddetail;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final LinearLayout rassiLay;

  @NonNull
  public final Spinner rassispinner;

  @NonNull
  public final LinearLayout reqContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout spinnerid;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Plain field assignment with no lookups or checks; bind is the sole caller and supplies views
   * it has already verified.
   */
  private ActivityAddRequestPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner Currencyspinner, @NonNull LinearLayout Incomeid,
      @NonNull RelativeLayout ShowDetails, @NonNull TextView TitleRequest, @NonNull TextView Update,
      @NonNull TextInputEditText addFreetxt, @NonNull TextInputLayout addrequestinfo,
      @NonNull DynamicWidthSpinner annualIncomespinner, @NonNull TextView cancelbtn,
      @NonNull LinearLayout commProgressBar, @NonNull EditText enterIncome,
      @NonNull View parentAdddetail, @NonNull TextView progressMsg, @NonNull LinearLayout rassiLay,
      @NonNull Spinner rassispinner, @NonNull LinearLayout reqContainer, @NonNull Spinner spinner,
      @NonNull LinearLayout spinnerid, @NonNull View view1, @NonNull View view2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.Currencyspinner = Currencyspinner;
    this.Incomeid = Incomeid;
    this.ShowDetails = ShowDetails;
    this.TitleRequest = TitleRequest;
    this.Update = Update;
    this.addFreetxt = addFreetxt;
    this.addrequestinfo = addrequestinfo;
    this.annualIncomespinner = annualIncomespinner;
    this.cancelbtn = cancelbtn;
    this.commProgressBar = commProgressBar;
    this.enterIncome = enterIncome;
    this.parentAdddetail = parentAdddetail;
    this.progressMsg = progressMsg;
    this.rassiLay = rassiLay;
    this.rassispinner = rassispinner;
    this.reqContainer = reqContainer;
    this.spinner = spinner;
    this.spinnerid = spinnerid;
    this.view1 = view1;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAddRequestPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRequestPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the returned view is the layout root itself; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_request_popup, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRequestPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, and that order decides which id the exception names. If
    // both spinner and view1 are absent, id still holds R.id.spinner when the block is left,
    // because the lookup for view1 never runs.
    missingId: {
      id = R.id.Currencyspinner;
      // Only descendants of rootView are searched; no match gives null, and a match of the wrong
      // class throws ClassCastException at this assignment.
      Spinner Currencyspinner = ViewBindings.findChildViewById(rootView, id);
      if (Currencyspinner == null) {
        break missingId;
      }

      id = R.id.Incomeid;
      LinearLayout Incomeid = ViewBindings.findChildViewById(rootView, id);
      if (Incomeid == null) {
        break missingId;
      }

      id = R.id.ShowDetails;
      RelativeLayout ShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ShowDetails == null) {
        break missingId;
      }

      id = R.id.TitleRequest;
      TextView TitleRequest = ViewBindings.findChildViewById(rootView, id);
      if (TitleRequest == null) {
        break missingId;
      }

      id = R.id.Update;
      TextView Update = ViewBindings.findChildViewById(rootView, id);
      if (Update == null) {
        break missingId;
      }

      id = R.id.addFreetxt;
      // TextInputEditText and TextInputLayout come from the Material components library and are
      // found the same way as platform views.
      TextInputEditText addFreetxt = ViewBindings.findChildViewById(rootView, id);
      if (addFreetxt == null) {
        break missingId;
      }

      id = R.id.addrequestinfo;
      TextInputLayout addrequestinfo = ViewBindings.findChildViewById(rootView, id);
      if (addrequestinfo == null) {
        break missingId;
      }

      id = R.id.annualIncomespinner;
      DynamicWidthSpinner annualIncomespinner = ViewBindings.findChildViewById(rootView, id);
      if (annualIncomespinner == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      id = R.id.enter_income;
      EditText enterIncome = ViewBindings.findChildViewById(rootView, id);
      if (enterIncome == null) {
        break missingId;
      }

      id = R.id.parent_adddetail;
      View parentAdddetail = ViewBindings.findChildViewById(rootView, id);
      if (parentAdddetail == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.rassi_lay;
      LinearLayout rassiLay = ViewBindings.findChildViewById(rootView, id);
      if (rassiLay == null) {
        break missingId;
      }

      id = R.id.rassispinner;
      Spinner rassispinner = ViewBindings.findChildViewById(rootView, id);
      if (rassispinner == null) {
        break missingId;
      }

      id = R.id.req_container;
      LinearLayout reqContainer = ViewBindings.findChildViewById(rootView, id);
      if (reqContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerid;
      LinearLayout spinnerid = ViewBindings.findChildViewById(rootView, id);
      if (spinnerid == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned a view. Casting rootView fails with
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityAddRequestPopupBinding((RelativeLayout) rootView, Currencyspinner,
          Incomeid, ShowDetails, TitleRequest, Update, addFreetxt, addrequestinfo,
          annualIncomespinner, cancelbtn, commProgressBar, enterIncome, parentAdddetail,
          progressMsg, rassiLay, rassispinner, reqContainer, spinner, spinnerid, view1, view2,
          view5);
    }
    // Converts the failing numeric id to its package:type/entry form for the message; this call
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so a caller either gets a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the appointment-booking layout, whose root is a FrameLayout, by looking up 31 child views
 * by id and holding them in final fields. inflate builds the view tree and then defers to bind.
 * bind either finds every view and builds the binding, or throws an exception naming the first id
 * it could not find. The view under progressBar_retail is wrapped in its own ProgressBarBinding
 * instead of being stored directly. There is no shared or static state, so each call returns a
 * new, independent object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RetailbookappointmentBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppCompatSpinner bookDate;

  @NonNull
  public final AppCompatSpinner bookMonth;

  @NonNull
  public final AppCompatSpinner bookTime;

  @NonNull
  public final AppCompatSpinner bookYear;

  @NonNull
  public final RelativeLayout bookappointmentLay;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout confirmBookappointmentLay;

  @NonNull
  public final TextView confirmClose;

  @NonNull
  public final TextView confirmLocAddrVal;

  @NonNull
  public final TextView confirmLocVal;

  @NonNull
  public final ImageView confirmLocValImg;

  @NonNull
  public final RelativeLayout confirmLocValLay;

  @NonNull
  public final TextView confirmTimeVal;

  @NonNull
  public final ImageView confirmTimeValImg;

  @NonNull
  public final RelativeLayout confirmTimeValLay;

  @NonNull
  public final TextView confirmappointment;

  @NonNull
  public final LinearLayout dateLay;

  @NonNull
  public final TextView prefDateError;

  @NonNull
  public final TextView prefTimeError;

  /**
   * Binding for the layout under progressBar_retail, built from that view inside bind.
   */
  @NonNull
  public final ProgressBarBinding progressBarRetail;

  @NonNull
  public final TextView selectPrefDateTxt;

  @NonNull
  public final TextView selectPrefTimeTxt;

  @NonNull
  public final TextView selectedAddrSubTitleTxt;

  @NonNull
  public final TextView selectedAddrTitleTxt;

  @NonNull
  public final TextView selectedAppointmentTxt;

  @NonNull
  public final TextView selectedBranchTxt;

  @NonNull
  public final LinearLayout timeLay;

  /**
   * Typed only as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDividerMap;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * non-null.
   */
  private RetailbookappointmentBinding(@NonNull FrameLayout rootView, @NonNull TextView alertTitle,
      @NonNull AppCompatSpinner bookDate, @NonNull AppCompatSpinner bookMonth,
      @NonNull AppCompatSpinner bookTime, @NonNull AppCompatSpinner bookYear,
      @NonNull RelativeLayout bookappointmentLay, @NonNull TextView cancel,
      @NonNull RelativeLayout confirmBookappointmentLay, @NonNull TextView confirmClose,
      @NonNull TextView confirmLocAddrVal, @NonNull TextView confirmLocVal,
      @NonNull ImageView confirmLocValImg, @NonNull RelativeLayout confirmLocValLay,
      @NonNull TextView confirmTimeVal, @NonNull ImageView confirmTimeValImg,
      @NonNull RelativeLayout confirmTimeValLay, @NonNull TextView confirmappointment,
      @NonNull LinearLayout dateLay, @NonNull TextView prefDateError, @NonNull TextView prefTimeError,
      @NonNull ProgressBarBinding progressBarRetail, @NonNull TextView selectPrefDateTxt,
      @NonNull TextView selectPrefTimeTxt, @NonNull TextView selectedAddrSubTitleTxt,
      @NonNull TextView selectedAddrTitleTxt, @NonNull TextView selectedAppointmentTxt,
      @NonNull TextView selectedBranchTxt, @NonNull LinearLayout timeLay, @NonNull View viewDivider1,
      @NonNull View viewDivider2, @NonNull View viewDividerMap) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.bookDate = bookDate;
    this.bookMonth = bookMonth;
    this.bookTime = bookTime;
    this.bookYear = bookYear;
    this.bookappointmentLay = bookappointmentLay;
    this.cancel = cancel;
    this.confirmBookappointmentLay = confirmBookappointmentLay;
    this.confirmClose = confirmClose;
    this.confirmLocAddrVal = confirmLocAddrVal;
    this.confirmLocVal = confirmLocVal;
    this.confirmLocValImg = confirmLocValImg;
    this.confirmLocValLay = confirmLocValLay;
    this.confirmTimeVal = confirmTimeVal;
    this.confirmTimeValImg = confirmTimeValImg;
    this.confirmTimeValLay = confirmTimeValLay;
    this.confirmappointment = confirmappointment;
    this.dateLay = dateLay;
    this.prefDateError = prefDateError;
    this.prefTimeError = prefTimeError;
    this.progressBarRetail = progressBarRetail;
    this.selectPrefDateTxt = selectPrefDateTxt;
    this.selectPrefTimeTxt = selectPrefTimeTxt;
    this.selectedAddrSubTitleTxt = selectedAddrSubTitleTxt;
    this.selectedAddrTitleTxt = selectedAddrTitleTxt;
    this.selectedAppointmentTxt = selectedAppointmentTxt;
    this.selectedBranchTxt = selectedBranchTxt;
    this.timeLay = timeLay;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDividerMap = viewDividerMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailbookappointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailbookappointmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root instead of the parent, which bind needs. The
    // parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.retailbookappointment, parent, false);
    if (attachToParent) {
      // parent must not be null here, since addView is called on it.
      parent.addView(root);
    }
    // Any missing child view surfaces from bind as an exception, not as a null result.
    return bind(root);
  }

  @NonNull
  public static RetailbookappointmentBinding bind(@NonNull View rootView) {
    // each lookup records its id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id, and
    // every later lookup is skipped. Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.alert_title;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null if rootView is not a ViewGroup. The result type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException here instead
      // of the missing-view error.
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not in layout order. When several views
      // are absent, the one reported is the first missing in this order.
      id = R.id.bookDate;
      // Example: if alert_title exists but bookDate does not, the break happens here with id set
      // to R.id.bookDate. The exception message then names bookDate.
      AppCompatSpinner bookDate = ViewBindings.findChildViewById(rootView, id);
      if (bookDate == null) {
        break missingId;
      }

      id = R.id.bookMonth;
      AppCompatSpinner bookMonth = ViewBindings.findChildViewById(rootView, id);
      if (bookMonth == null) {
        break missingId;
      }

      id = R.id.bookTime;
      AppCompatSpinner bookTime = ViewBindings.findChildViewById(rootView, id);
      if (bookTime == null) {
        break missingId;
      }

      id = R.id.bookYear;
      AppCompatSpinner bookYear = ViewBindings.findChildViewById(rootView, id);
      if (bookYear == null) {
        break missingId;
      }

      id = R.id.bookappointment_lay;
      RelativeLayout bookappointmentLay = ViewBindings.findChildViewById(rootView, id);
      if (bookappointmentLay == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_bookappointment_lay;
      RelativeLayout confirmBookappointmentLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookappointmentLay == null) {
        break missingId;
      }

      id = R.id.confirm_close;
      TextView confirmClose = ViewBindings.findChildViewById(rootView, id);
      if (confirmClose == null) {
        break missingId;
      }

      id = R.id.confirm_loc_addr_val;
      TextView confirmLocAddrVal = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocAddrVal == null) {
        break missingId;
      }

      id = R.id.confirm_loc_val;
      TextView confirmLocVal = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocVal == null) {
        break missingId;
      }

      id = R.id.confirm_loc_val_img;
      ImageView confirmLocValImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocValImg == null) {
        break missingId;
      }

      id = R.id.confirm_loc_val_lay;
      RelativeLayout confirmLocValLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmLocValLay == null) {
        break missingId;
      }

      id = R.id.confirm_time_val;
      TextView confirmTimeVal = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeVal == null) {
        break missingId;
      }

      id = R.id.confirm_time_val_img;
      ImageView confirmTimeValImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeValImg == null) {
        break missingId;
      }

      id = R.id.confirm_time_val_lay;
      RelativeLayout confirmTimeValLay = ViewBindings.findChildViewById(rootView, id);
      if (confirmTimeValLay == null) {
        break missingId;
      }

      id = R.id.confirmappointment;
      TextView confirmappointment = ViewBindings.findChildViewById(rootView, id);
      if (confirmappointment == null) {
        break missingId;
      }

      id = R.id.date_lay;
      LinearLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.pref_date_error;
      TextView prefDateError = ViewBindings.findChildViewById(rootView, id);
      if (prefDateError == null) {
        break missingId;
      }

      id = R.id.pref_time_error;
      TextView prefTimeError = ViewBindings.findChildViewById(rootView, id);
      if (prefTimeError == null) {
        break missingId;
      }

      id = R.id.progressBar_retail;
      // Looked up as a plain View because only the binding wrapped around it is kept.
      View progressBarRetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRetail == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view is missing, this
      // binding is discarded along with everything else found so far.
      ProgressBarBinding binding_progressBarRetail = ProgressBarBinding.bind(progressBarRetail);

      id = R.id.select_pref_date_txt;
      TextView selectPrefDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectPrefDateTxt == null) {
        break missingId;
      }

      id = R.id.select_pref_time_txt;
      TextView selectPrefTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectPrefTimeTxt == null) {
        break missingId;
      }

      id = R.id.selected_addr_sub_title_txt;
      TextView selectedAddrSubTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddrSubTitleTxt == null) {
        break missingId;
      }

      id = R.id.selected_addr_title_txt;
      TextView selectedAddrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddrTitleTxt == null) {
        break missingId;
      }

      id = R.id.selected_appointment_txt;
      TextView selectedAppointmentTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedAppointmentTxt == null) {
        break missingId;
      }

      id = R.id.selected_branch_txt;
      TextView selectedBranchTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedBranchTxt == null) {
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_map;
      // This is the last lookup. Passing it means all 31 views exist.
      View viewDividerMap = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMap == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. If all children are
      // present but the root has another type, the result is ClassCastException rather than the
      // missing-view error.
      return new RetailbookappointmentBinding((FrameLayout) rootView, alertTitle, bookDate,
          bookMonth, bookTime, bookYear, bookappointmentLay, cancel, confirmBookappointmentLay,
          confirmClose, confirmLocAddrVal, confirmLocVal, confirmLocValImg, confirmLocValLay,
          confirmTimeVal, confirmTimeValImg, confirmTimeValLay, confirmappointment, dateLay,
          prefDateError, prefTimeError, binding_progressBarRetail, selectPrefDateTxt,
          selectPrefTimeTxt, selectedAddrSubTitleTxt, selectedAddrTitleTxt, selectedAppointmentTxt,
          selectedBranchTxt, timeLay, viewDivider1, viewDivider2, viewDividerMap);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:type/entry, and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers always get either a fully populated binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to each view with an ID in the content_bank_transfer layout, so callers
 * can reach them without repeated lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or call bind on a view tree inflated
 * elsewhere. bind looks up each ID in a fixed order, wraps the two included sub-layouts in their
 * own binding objects, and builds the instance only once every lookup has succeeded, so every
 * field is non-null afterwards. Instances keep no other state: the views belong to the inflated
 * tree and the binding only points at them.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Every field is assigned once in the private constructor, and bind is the only caller of that
 * constructor.
 */
public final class ContentBankTransferBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AdcbBankTxt2;

  @NonNull
  public final TextView AdcbBankTxt3;

  @NonNull
  public final TextView AdcbBankTxt4;

  /**
   * Holds a binding for the included progress-bar sub-layout, built from the view found under
   * R.id.RTGS_NEFT_progressbar, not the raw view.
   */
  @NonNull
  public final ProgressBarBinding RTGSNEFTProgressbar;

  @NonNull
  public final TextView adcbBankBranchTxt;

  @NonNull
  public final TextView adcbBankIbanTxt;

  @NonNull
  public final TextView adcbBankIbanValue;

  @NonNull
  public final TextView adcbBankSwiftTxt;

  @NonNull
  public final TextView adcbBranchValue;

  @NonNull
  public final TextView adcbIbankAccno;

  @NonNull
  public final TextView adcbSwiftValue;

  @NonNull
  public final LinearLayout bankTransferLay;

  @NonNull
  public final View lineSep1;

  @NonNull
  public final View lineSep3;

  @NonNull
  public final View lineSep4;

  @NonNull
  public final View lineSep5;

  @NonNull
  public final View lineSep6;

  @NonNull
  public final View lineSep8;

  @NonNull
  public final TextView payAccNo;

  @NonNull
  public final TextView payBankName;

  @NonNull
  public final TextView payBankNameLabel;

  @NonNull
  public final TextView rtgsNeftTop;

  /**
   * Holds a binding for the included toolbar sub-layout, wrapped the same way from the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Private so that instances only come from bind, after every view has been found; the parameter
   * order must match the call at the end of bind.
   */
  private ContentBankTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AdcbBankTxt2, @NonNull TextView AdcbBankTxt3,
      @NonNull TextView AdcbBankTxt4, @NonNull ProgressBarBinding RTGSNEFTProgressbar,
      @NonNull TextView adcbBankBranchTxt, @NonNull TextView adcbBankIbanTxt,
      @NonNull TextView adcbBankIbanValue, @NonNull TextView adcbBankSwiftTxt,
      @NonNull TextView adcbBranchValue, @NonNull TextView adcbIbankAccno,
      @NonNull TextView adcbSwiftValue, @NonNull LinearLayout bankTransferLay,
      @NonNull View lineSep1, @NonNull View lineSep3, @NonNull View lineSep4,
      @NonNull View lineSep5, @NonNull View lineSep6, @NonNull View lineSep8,
      @NonNull TextView payAccNo, @NonNull TextView payBankName, @NonNull TextView payBankNameLabel,
      @NonNull TextView rtgsNeftTop, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.AdcbBankTxt2 = AdcbBankTxt2;
    this.AdcbBankTxt3 = AdcbBankTxt3;
    this.AdcbBankTxt4 = AdcbBankTxt4;
    this.RTGSNEFTProgressbar = RTGSNEFTProgressbar;
    this.adcbBankBranchTxt = adcbBankBranchTxt;
    this.adcbBankIbanTxt = adcbBankIbanTxt;
    this.adcbBankIbanValue = adcbBankIbanValue;
    this.adcbBankSwiftTxt = adcbBankSwiftTxt;
    this.adcbBranchValue = adcbBranchValue;
    this.adcbIbankAccno = adcbIbankAccno;
    this.adcbSwiftValue = adcbSwiftValue;
    this.bankTransferLay = bankTransferLay;
    this.lineSep1 = lineSep1;
    this.lineSep3 = lineSep3;
    this.lineSep4 = lineSep4;
    this.lineSep5 = lineSep5;
    this.lineSep6 = lineSep6;
    this.lineSep8 = lineSep8;
    this.payAccNo = payAccNo;
    this.payBankName = payBankName;
    this.payBankNameLabel = payBankNameLabel;
    this.rtgsNeftTop = rtgsNeftTop;
    this.toolbar = toolbar;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root as a RelativeLayout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root gets no layout parameters from a parent, and the caller
   * has to add it to a view hierarchy.
   */
  @NonNull
  public static ContentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ContentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.content_bank_transfer, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root, which is the
    // view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first ID, in the order checked below, that has no
   * matching view under rootView; throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ContentBankTransferBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break happens it still names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the end
    // returns the binding, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.Adcb_bank_txt2;
      TextView AdcbBankTxt2 = ViewBindings.findChildViewById(rootView, R.id.Adcb_bank_txt2);
      if (AdcbBankTxt2 == null) {
        break missingId;
      }

      id = R.id.Adcb_bank_txt3;
      TextView AdcbBankTxt3 = ViewBindings.findChildViewById(rootView, R.id.Adcb_bank_txt3);
      if (AdcbBankTxt3 == null) {
        break missingId;
      }

      id = R.id.Adcb_bank_txt4;
      TextView AdcbBankTxt4 = ViewBindings.findChildViewById(rootView, R.id.Adcb_bank_txt4);
      if (AdcbBankTxt4 == null) {
        break missingId;
      }

      id = R.id.RTGS_NEFT_progressbar;
      View RTGSNEFTProgressbar = ViewBindings.findChildViewById(rootView, R.id.RTGS_NEFT_progressbar);
      if (RTGSNEFTProgressbar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the next lookup, which is why the field
      // holds a ProgressBarBinding rather than a View.
      ProgressBarBinding binding_RTGSNEFTProgressbar = ProgressBarBinding.bind(RTGSNEFTProgressbar);

      id = R.id.adcb_bank_branch_txt;
      TextView adcbBankBranchTxt = ViewBindings.findChildViewById(rootView, R.id.adcb_bank_branch_txt);
      if (adcbBankBranchTxt == null) {
        break missingId;
      }

      id = R.id.adcb_bank_iban_txt;
      TextView adcbBankIbanTxt = ViewBindings.findChildViewById(rootView, R.id.adcb_bank_iban_txt);
      if (adcbBankIbanTxt == null) {
        break missingId;
      }

      id = R.id.adcb_bank_iban_value;
      TextView adcbBankIbanValue = ViewBindings.findChildViewById(rootView, R.id.adcb_bank_iban_value);
      if (adcbBankIbanValue == null) {
        break missingId;
      }

      id = R.id.adcb_bank_swift_txt;
      TextView adcbBankSwiftTxt = ViewBindings.findChildViewById(rootView, R.id.adcb_bank_swift_txt);
      if (adcbBankSwiftTxt == null) {
        break missingId;
      }

      id = R.id.adcb_branch_value;
      TextView adcbBranchValue = ViewBindings.findChildViewById(rootView, R.id.adcb_branch_value);
      if (adcbBranchValue == null) {
        break missingId;
      }

      id = R.id.adcb_ibank_accno;
      TextView adcbIbankAccno = ViewBindings.findChildViewById(rootView, R.id.adcb_ibank_accno);
      if (adcbIbankAccno == null) {
        break missingId;
      }

      id = R.id.adcb_swift_value;
      TextView adcbSwiftValue = ViewBindings.findChildViewById(rootView, R.id.adcb_swift_value);
      if (adcbSwiftValue == null) {
        break missingId;
      }

      id = R.id.bank_transfer_lay;
      LinearLayout bankTransferLay = ViewBindings.findChildViewById(rootView, R.id.bank_transfer_lay);
      if (bankTransferLay == null) {
        break missingId;
      }

      id = R.id.line_sep1;
      View lineSep1 = ViewBindings.findChildViewById(rootView, R.id.line_sep1);
      if (lineSep1 == null) {
        break missingId;
      }

      id = R.id.line_sep3;
      View lineSep3 = ViewBindings.findChildViewById(rootView, R.id.line_sep3);
      if (lineSep3 == null) {
        break missingId;
      }

      id = R.id.line_sep4;
      View lineSep4 = ViewBindings.findChildViewById(rootView, R.id.line_sep4);
      if (lineSep4 == null) {
        break missingId;
      }

      id = R.id.line_sep5;
      View lineSep5 = ViewBindings.findChildViewById(rootView, R.id.line_sep5);
      if (lineSep5 == null) {
        break missingId;
      }

      id = R.id.line_sep6;
      View lineSep6 = ViewBindings.findChildViewById(rootView, R.id.line_sep6);
      if (lineSep6 == null) {
        break missingId;
      }

      id = R.id.line_sep8;
      View lineSep8 = ViewBindings.findChildViewById(rootView, R.id.line_sep8);
      if (lineSep8 == null) {
        break missingId;
      }

      id = R.id.pay_acc_no;
      TextView payAccNo = ViewBindings.findChildViewById(rootView, R.id.pay_acc_no);
      if (payAccNo == null) {
        break missingId;
      }

      id = R.id.pay_bank_name;
      TextView payBankName = ViewBindings.findChildViewById(rootView, R.id.pay_bank_name);
      if (payBankName == null) {
        break missingId;
      }

      id = R.id.pay_bank_name_label;
      TextView payBankNameLabel = ViewBindings.findChildViewById(rootView, R.id.pay_bank_name_label);
      if (payBankNameLabel == null) {
        break missingId;
      }

      id = R.id.rtgs_neft_top;
      TextView rtgsNeftTop = ViewBindings.findChildViewById(rootView, R.id.rtgs_neft_top);
      if (rtgsNeftTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Same wrapping as for the progress bar, so the toolbar field is a MyToolbarBinding built
      // from the found view.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // Reached only when all 23 lookups have succeeded; the cast of rootView is the one check not
      // already made above.
      return new ContentBankTransferBinding((RelativeLayout) rootView, AdcbBankTxt2, AdcbBankTxt3,
          AdcbBankTxt4, binding_RTGSNEFTProgressbar, adcbBankBranchTxt, adcbBankIbanTxt,
          adcbBankIbanValue, adcbBankSwiftTxt, adcbBranchValue, adcbIbankAccno, adcbSwiftValue,
          bankTransferLay, lineSep1, lineSep3, lineSep4, lineSep5, lineSep6, lineSep8, payAccNo,
          payBankName, payBankNameLabel, rtgsNeftTop, binding_toolbar);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

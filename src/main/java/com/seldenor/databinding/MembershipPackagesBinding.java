/*
 * Wraps the view tree of the membership_packages layout and exposes its required children as typed
 * final fields, so callers need no lookups of their own. `inflate` builds the tree and passes its
 * root to `bind`, and `bind` can also be called directly on a tree built elsewhere. `bind`
 * resolves each ID in a fixed order, stops at the first one it cannot find, and throws with that
 * ID's resource name. Only when every lookup succeeds does it call the private constructor. Three
 * included layouts are held as nested binding objects built by their own `bind` methods, not as
 * raw views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Every field is final and set once from views found under the same root, so a freshly inflated
 * tree needs a new binding from `bind`; an old binding keeps pointing at the old tree.
 */
public final class MembershipPackagesBinding {
  /**
   * Private and reached through `getRoot`; `bind` casts the root it is given to `RelativeLayout`,
   * so this field's type fixes what the layout's top element has to be.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icnBankTransfer;

  @NonNull
  public final ImageView icnBranchLocator;

  @NonNull
  public final ImageView icnCreditdebit;

  @NonNull
  public final ImageView icnCreditdebit3;

  @NonNull
  public final ImageView icnCreditdebit4;

  @NonNull
  public final ImageView icnDoorStep;

  @NonNull
  public final ImageView icnDoorStepNri;

  @NonNull
  public final ImageView icnNetBanking;

  @NonNull
  public final ImageView icnPaypal;

  @NonNull
  public final ImageView icnPaytmWallet;

  @NonNull
  public final ImageView icnRazorPay;

  @NonNull
  public final ImageView icnRtgsNeft;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView nriDebitCredit;

  @NonNull
  public final RelativeLayout nriDebitCreditLayout;

  @NonNull
  public final TextView nriDiscoverAmex;

  @NonNull
  public final RelativeLayout nriDiscoverAmexLayout;

  @NonNull
  public final TextView nriPaypal;

  @NonNull
  public final RelativeLayout nriPaypalLayout;

  @NonNull
  public final TextView paytmTcApply;

  @NonNull
  public final RelativeLayout razorPayCont;

  @NonNull
  public final LinearLayout sslImages;

  @NonNull
  public final TextView text2;

  /**
   * Holds a binding for the included toolbar layout, not the toolbar `View` itself. It is built by
   * `MyToolbarBinding.bind` from the view found under `R.id.toolbar`, so callers reach the
   * included views through this object.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout upgradeBankTransferLayout;

  @NonNull
  public final TextView upgradeBranchLocatTxtView;

  @NonNull
  public final RelativeLayout upgradeBranchLocatTxtViewLayout;

  @NonNull
  public final TextView upgradeCrdtCardTxtView;

  @NonNull
  public final RelativeLayout upgradeCrdtCardTxtViewLayout;

  @NonNull
  public final TextView upgradeDoorStpTxtView;

  @NonNull
  public final RelativeLayout upgradeDoorStpTxtViewLayout;

  @NonNull
  public final RelativeLayout upgradeDoorStpTxtViewLayoutNri;

  @NonNull
  public final TextView upgradeDoorStpTxtViewNri;

  /**
   * A nested binding built by `TryAgainScreenBinding.bind` from the view found under
   * `R.id.upgrade_error_screen`, not a plain view.
   */
  @NonNull
  public final TryAgainScreenBinding upgradeErrorScreen;

  @NonNull
  public final LinearLayout upgradeMainLayout;

  @NonNull
  public final TextView upgradeNetBnkTxtView;

  @NonNull
  public final RelativeLayout upgradeNetBnkTxtViewLayout;

  @NonNull
  public final TextView upgradePaytmTxtView;

  @NonNull
  public final RelativeLayout upgradePaytmTxtViewLayout;

  /**
   * A nested binding built by `ProgressBarBinding.bind` from the view found under
   * `R.id.upgradeProgressbar`, not a plain view.
   */
  @NonNull
  public final ProgressBarBinding upgradeProgressbar;

  @NonNull
  public final TextView upgradeRtgsNeftTxtView;

  @NonNull
  public final RelativeLayout upgradeRtgsNeftTxtViewLayout;

  @NonNull
  public final TextView upgradebankTransferTxtView;

  /**
   * Private, so instances come only from `bind`, which has already checked every view for null.
   * The parameter order must match the argument list in `bind` exactly: many neighbouring
   * parameters share a type, so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private MembershipPackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icnBankTransfer, @NonNull ImageView icnBranchLocator,
      @NonNull ImageView icnCreditdebit, @NonNull ImageView icnCreditdebit3,
      @NonNull ImageView icnCreditdebit4, @NonNull ImageView icnDoorStep,
      @NonNull ImageView icnDoorStepNri, @NonNull ImageView icnNetBanking,
      @NonNull ImageView icnPaypal, @NonNull ImageView icnPaytmWallet,
      @NonNull ImageView icnRazorPay, @NonNull ImageView icnRtgsNeft, @NonNull ImageView imageView2,
      @NonNull ImageView imageView5, @NonNull TextView nriDebitCredit,
      @NonNull RelativeLayout nriDebitCreditLayout, @NonNull TextView nriDiscoverAmex,
      @NonNull RelativeLayout nriDiscoverAmexLayout, @NonNull TextView nriPaypal,
      @NonNull RelativeLayout nriPaypalLayout, @NonNull TextView paytmTcApply,
      @NonNull RelativeLayout razorPayCont, @NonNull LinearLayout sslImages, @NonNull TextView text2,
      @NonNull MyToolbarBinding toolbar, @NonNull RelativeLayout upgradeBankTransferLayout,
      @NonNull TextView upgradeBranchLocatTxtView,
      @NonNull RelativeLayout upgradeBranchLocatTxtViewLayout,
      @NonNull TextView upgradeCrdtCardTxtView,
      @NonNull RelativeLayout upgradeCrdtCardTxtViewLayout,
      @NonNull TextView upgradeDoorStpTxtView, @NonNull RelativeLayout upgradeDoorStpTxtViewLayout,
      @NonNull RelativeLayout upgradeDoorStpTxtViewLayoutNri,
      @NonNull TextView upgradeDoorStpTxtViewNri, @NonNull TryAgainScreenBinding upgradeErrorScreen,
      @NonNull LinearLayout upgradeMainLayout, @NonNull TextView upgradeNetBnkTxtView,
      @NonNull RelativeLayout upgradeNetBnkTxtViewLayout, @NonNull TextView upgradePaytmTxtView,
      @NonNull RelativeLayout upgradePaytmTxtViewLayout,
      @NonNull ProgressBarBinding upgradeProgressbar, @NonNull TextView upgradeRtgsNeftTxtView,
      @NonNull RelativeLayout upgradeRtgsNeftTxtViewLayout,
      @NonNull TextView upgradebankTransferTxtView) {
    this.rootView = rootView;
    this.icnBankTransfer = icnBankTransfer;
    this.icnBranchLocator = icnBranchLocator;
    this.icnCreditdebit = icnCreditdebit;
    this.icnCreditdebit3 = icnCreditdebit3;
    this.icnCreditdebit4 = icnCreditdebit4;
    this.icnDoorStep = icnDoorStep;
    this.icnDoorStepNri = icnDoorStepNri;
    this.icnNetBanking = icnNetBanking;
    this.icnPaypal = icnPaypal;
    this.icnPaytmWallet = icnPaytmWallet;
    this.icnRazorPay = icnRazorPay;
    this.icnRtgsNeft = icnRtgsNeft;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.nriDebitCredit = nriDebitCredit;
    this.nriDebitCreditLayout = nriDebitCreditLayout;
    this.nriDiscoverAmex = nriDiscoverAmex;
    this.nriDiscoverAmexLayout = nriDiscoverAmexLayout;
    this.nriPaypal = nriPaypal;
    this.nriPaypalLayout = nriPaypalLayout;
    this.paytmTcApply = paytmTcApply;
    this.razorPayCont = razorPayCont;
    this.sslImages = sslImages;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.upgradeBankTransferLayout = upgradeBankTransferLayout;
    this.upgradeBranchLocatTxtView = upgradeBranchLocatTxtView;
    this.upgradeBranchLocatTxtViewLayout = upgradeBranchLocatTxtViewLayout;
    this.upgradeCrdtCardTxtView = upgradeCrdtCardTxtView;
    this.upgradeCrdtCardTxtViewLayout = upgradeCrdtCardTxtViewLayout;
    this.upgradeDoorStpTxtView = upgradeDoorStpTxtView;
    this.upgradeDoorStpTxtViewLayout = upgradeDoorStpTxtViewLayout;
    this.upgradeDoorStpTxtViewLayoutNri = upgradeDoorStpTxtViewLayoutNri;
    this.upgradeDoorStpTxtViewNri = upgradeDoorStpTxtViewNri;
    this.upgradeErrorScreen = upgradeErrorScreen;
    this.upgradeMainLayout = upgradeMainLayout;
    this.upgradeNetBnkTxtView = upgradeNetBnkTxtView;
    this.upgradeNetBnkTxtViewLayout = upgradeNetBnkTxtViewLayout;
    this.upgradePaytmTxtView = upgradePaytmTxtView;
    this.upgradePaytmTxtViewLayout = upgradePaytmTxtViewLayout;
    this.upgradeProgressbar = upgradeProgressbar;
    this.upgradeRtgsNeftTxtView = upgradeRtgsNeftTxtView;
    this.upgradeRtgsNeftTxtViewLayout = upgradeRtgsNeftTxtViewLayout;
    this.upgradebankTransferTxtView = upgradebankTransferTxtView;
  }

  /**
   * Returns the same object that was passed to `bind`. After `inflate` with `attachToParent` true,
   * it is already a child of that parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as `inflate(inflater, null, false)`. With no parent, `LayoutInflater` ignores the root
   * element's `layout_` attributes, and the caller must attach the returned root itself.
   */
  @NonNull
  public static MembershipPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout params for the root from the
   * XML. Adding the root to the parent is a separate step, done only when `attachToParent` is
   * true, and in that case `parent` must be non-null.
   */
  @NonNull
  public static MembershipPackagesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The `false` matters here: with `true`, `LayoutInflater` returns `parent` instead of the
    // inflated view, and `bind` would then search and cast the parent.
    View root = inflater.inflate(R.layout.membership_packages, parent, false);
    if (attachToParent) {
      // Added after inflation so the binding always wraps the inflated root, whether or not it is
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry every required ID. It throws `NullPointerException`
   * naming the first ID not found, and throws `ClassCastException` if a view under an ID, or the
   * root itself, has an unexpected class.
   */
  @NonNull
  public static MembershipPackagesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. Each lookup assigns `id`
    // just before searching, so at the error path `id` holds exactly the ID whose lookup failed.
    int id;
    // A break jumps straight past the final `return` to the error path; the block itself always
    // ends in that `return`. Example: if `icn_creditdebit3` is absent, the first three lookups
    // succeed, `id` is set to `R.id.icn_creditdebit3`, the null check breaks, and the message
    // names that resource.
    missingId: {
      id = R.id.icn_bank_transfer;
      // `findChildViewById` searches the descendants of `rootView`, not `rootView` itself. Its
      // generic result is assigned to `ImageView`, so a view of an unrelated class under this ID
      // throws `ClassCastException` here instead of yielding null.
      ImageView icnBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (icnBankTransfer == null) {
        break missingId;
      }

      id = R.id.icn_branch_locator;
      ImageView icnBranchLocator = ViewBindings.findChildViewById(rootView, id);
      if (icnBranchLocator == null) {
        break missingId;
      }

      id = R.id.icn_creditdebit;
      ImageView icnCreditdebit = ViewBindings.findChildViewById(rootView, id);
      if (icnCreditdebit == null) {
        break missingId;
      }

      id = R.id.icn_creditdebit3;
      ImageView icnCreditdebit3 = ViewBindings.findChildViewById(rootView, id);
      if (icnCreditdebit3 == null) {
        break missingId;
      }

      id = R.id.icn_creditdebit4;
      ImageView icnCreditdebit4 = ViewBindings.findChildViewById(rootView, id);
      if (icnCreditdebit4 == null) {
        break missingId;
      }

      id = R.id.icn_door_step;
      ImageView icnDoorStep = ViewBindings.findChildViewById(rootView, id);
      if (icnDoorStep == null) {
        break missingId;
      }

      id = R.id.icn_door_step_nri;
      ImageView icnDoorStepNri = ViewBindings.findChildViewById(rootView, id);
      if (icnDoorStepNri == null) {
        break missingId;
      }

      id = R.id.icn_net_banking;
      ImageView icnNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (icnNetBanking == null) {
        break missingId;
      }

      id = R.id.icn_paypal;
      ImageView icnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (icnPaypal == null) {
        break missingId;
      }

      id = R.id.icn_paytm_wallet;
      ImageView icnPaytmWallet = ViewBindings.findChildViewById(rootView, id);
      if (icnPaytmWallet == null) {
        break missingId;
      }

      id = R.id.icn_razor_pay;
      ImageView icnRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (icnRazorPay == null) {
        break missingId;
      }

      id = R.id.icn_rtgs_neft;
      ImageView icnRtgsNeft = ViewBindings.findChildViewById(rootView, id);
      if (icnRtgsNeft == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.nri_debit_credit;
      TextView nriDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (nriDebitCredit == null) {
        break missingId;
      }

      id = R.id.nri_debit_credit_layout;
      RelativeLayout nriDebitCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (nriDebitCreditLayout == null) {
        break missingId;
      }

      id = R.id.nri_discover_amex;
      TextView nriDiscoverAmex = ViewBindings.findChildViewById(rootView, id);
      if (nriDiscoverAmex == null) {
        break missingId;
      }

      id = R.id.nri_discover_amex_layout;
      RelativeLayout nriDiscoverAmexLayout = ViewBindings.findChildViewById(rootView, id);
      if (nriDiscoverAmexLayout == null) {
        break missingId;
      }

      id = R.id.nri_paypal;
      TextView nriPaypal = ViewBindings.findChildViewById(rootView, id);
      if (nriPaypal == null) {
        break missingId;
      }

      id = R.id.nri_paypal_layout;
      RelativeLayout nriPaypalLayout = ViewBindings.findChildViewById(rootView, id);
      if (nriPaypalLayout == null) {
        break missingId;
      }

      id = R.id.paytm_tc_apply;
      TextView paytmTcApply = ViewBindings.findChildViewById(rootView, id);
      if (paytmTcApply == null) {
        break missingId;
      }

      id = R.id.razor_pay_cont;
      RelativeLayout razorPayCont = ViewBindings.findChildViewById(rootView, id);
      if (razorPayCont == null) {
        break missingId;
      }

      id = R.id.ssl_images;
      LinearLayout sslImages = ViewBindings.findChildViewById(rootView, id);
      if (sslImages == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Fetched as a plain `View` because it is an included layout that gets its own binding
      // below. The null check has to come first because `MyToolbarBinding.bind` takes a `@NonNull`
      // view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound in the middle of the sequence, so any exception thrown by `MyToolbarBinding.bind`
      // surfaces before the IDs after it are checked.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      id = R.id.upgrade_bank_transfer_layout;
      RelativeLayout upgradeBankTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBankTransferLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_branch_locat_txt_view;
      TextView upgradeBranchLocatTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBranchLocatTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_branch_locat_txt_view_layout;
      RelativeLayout upgradeBranchLocatTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBranchLocatTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_crdt_card_txt_view;
      TextView upgradeCrdtCardTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCrdtCardTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_crdt_card_txt_view_layout;
      RelativeLayout upgradeCrdtCardTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCrdtCardTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view;
      TextView upgradeDoorStpTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view_layout;
      RelativeLayout upgradeDoorStpTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view_layout_nri;
      RelativeLayout upgradeDoorStpTxtViewLayoutNri = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtViewLayoutNri == null) {
        break missingId;
      }

      id = R.id.upgrade_door_stp_txt_view_nri;
      TextView upgradeDoorStpTxtViewNri = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDoorStpTxtViewNri == null) {
        break missingId;
      }

      // Another included layout, fetched as a plain `View` and null-checked before being handed to
      // its own binding class.
      id = R.id.upgrade_error_screen;
      View upgradeErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (upgradeErrorScreen == null) {
        break missingId;
      }
      // As with the toolbar, an exception from `TryAgainScreenBinding.bind` here stops the
      // remaining lookups.
      TryAgainScreenBinding binding_upgradeErrorScreen = TryAgainScreenBinding.bind(upgradeErrorScreen);

      // The `R` field name follows the XML ID as written, so this ID and `upgradeProgressbar` keep
      // their mixed case while most others use underscores.
      id = R.id.upgradeMainLayout;
      LinearLayout upgradeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMainLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_net_bnk_txt_view;
      TextView upgradeNetBnkTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNetBnkTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_net_bnk_txt_view_layout;
      RelativeLayout upgradeNetBnkTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNetBnkTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_paytm_txt_view;
      TextView upgradePaytmTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradePaytmTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_paytm_txt_view_layout;
      RelativeLayout upgradePaytmTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradePaytmTxtViewLayout == null) {
        break missingId;
      }

      // The third included layout, handled like the toolbar and error screen.
      id = R.id.upgradeProgressbar;
      View upgradeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressbar == null) {
        break missingId;
      }
      // An exception from `ProgressBarBinding.bind` here would pre-empt the checks for the last
      // three IDs.
      ProgressBarBinding binding_upgradeProgressbar = ProgressBarBinding.bind(upgradeProgressbar);

      id = R.id.upgrade_rtgs_neft_txt_view;
      TextView upgradeRtgsNeftTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRtgsNeftTxtView == null) {
        break missingId;
      }

      id = R.id.upgrade_rtgs_neft_txt_view_layout;
      RelativeLayout upgradeRtgsNeftTxtViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRtgsNeftTxtViewLayout == null) {
        break missingId;
      }

      id = R.id.upgradebank_transfer_txt_view;
      TextView upgradebankTransferTxtView = ViewBindings.findChildViewById(rootView, id);
      if (upgradebankTransferTxtView == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout` only after every child lookup succeeds, so a root of
      // the wrong type shows up as `ClassCastException` only when all children were found. The
      // three nested bindings take the place of their raw views in the argument list.
      return new MembershipPackagesBinding((RelativeLayout) rootView, icnBankTransfer,
          icnBranchLocator, icnCreditdebit, icnCreditdebit3, icnCreditdebit4, icnDoorStep,
          icnDoorStepNri, icnNetBanking, icnPaypal, icnPaytmWallet, icnRazorPay, icnRtgsNeft,
          imageView2, imageView5, nriDebitCredit, nriDebitCreditLayout, nriDiscoverAmex,
          nriDiscoverAmexLayout, nriPaypal, nriPaypalLayout, paytmTcApply, razorPayCont, sslImages,
          text2, binding_toolbar, upgradeBankTransferLayout, upgradeBranchLocatTxtView,
          upgradeBranchLocatTxtViewLayout, upgradeCrdtCardTxtView, upgradeCrdtCardTxtViewLayout,
          upgradeDoorStpTxtView, upgradeDoorStpTxtViewLayout, upgradeDoorStpTxtViewLayoutNri,
          upgradeDoorStpTxtViewNri, binding_upgradeErrorScreen, upgradeMainLayout,
          upgradeNetBnkTxtView, upgradeNetBnkTxtViewLayout, upgradePaytmTxtView,
          upgradePaytmTxtViewLayout, binding_upgradeProgressbar, upgradeRtgsNeftTxtView,
          upgradeRtgsNeftTxtViewLayout, upgradebankTransferTxtView);
    }
    // `getResourceName` turns the int ID into its `package:type/entry` form for the message. The
    // local `missingId` reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a binding whose looked-up views are all non-null or
    // this exception, never a partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

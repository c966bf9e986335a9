/*
 * Gives typed, final references to the views of the upgrade_package layout so callers can reach
 * each child without their own lookups. Both inflate overloads build the tree from
 * R.layout.upgrade_package and hand its root to bind, which is the only place children are found.
 * bind looks up every child by ID in a fixed order. It either builds the binding with all of them,
 * or stops at the first absent one and throws an exception naming that ID. The private constructor
 * sets each field once, so a binding always reflects the tree it was bound to and is never
 * refreshed.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UpgradePackageBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout, and is exposed only through
   * getRoot and getRootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView SwitchIcn;

  @NonNull
  public final TextView SwitchTxtContent1;

  @NonNull
  public final CheckBox activProfHighlight;

  @NonNull
  public final LinearLayout activateLay;

  @NonNull
  public final TextView activateTxt;

  @NonNull
  public final RelativeLayout addonPackagesdisp;

  @NonNull
  public final LinearLayout amtPay;

  @NonNull
  public final RelativeLayout classicUpsellingLay;

  @NonNull
  public final ImageView editUpgradePackage;

  @NonNull
  public final TextView finalAmt;

  @NonNull
  public final TextView gstContent;

  @NonNull
  public final TextView gstContentOther;

  @NonNull
  public final LinearLayout gstTag;

  @NonNull
  public final LinearLayout gstTagOther;

  @NonNull
  public final ImageView highlightleft;

  @NonNull
  public final ImageView highlightright;

  @NonNull
  public final ImageView knowMore;

  /**
   * Declared as plain View, so bind accepts a view of any class that carries the lineseparator ID.
   */
  @NonNull
  public final View lineseparator;

  @NonNull
  public final LinearLayout permonthCost;

  @NonNull
  public final TextView upgradePkgActualPrice;

  @NonNull
  public final TextView upgradePkgActualPriceValPermon;

  @NonNull
  public final TextView upgradePkgName;

  @NonNull
  public final TextView upgradePkgOfferPrice;

  @NonNull
  public final TextView upgradePkgOfferPriceValPermon;

  @NonNull
  public final TextView upgradePkgPriceVal;

  @NonNull
  public final TextView upgradePkgPriceValPermon;

  @NonNull
  public final TextView upsellingSwitchToBtn;

  /**
   * Private, so instances come only from bind, which has already checked every child reference
   * against null before calling it.
   */
  private UpgradePackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView SwitchIcn,
      @NonNull TextView SwitchTxtContent1, @NonNull CheckBox activProfHighlight,
      @NonNull LinearLayout activateLay, @NonNull TextView activateTxt,
      @NonNull RelativeLayout addonPackagesdisp, @NonNull LinearLayout amtPay,
      @NonNull RelativeLayout classicUpsellingLay, @NonNull ImageView editUpgradePackage,
      @NonNull TextView finalAmt, @NonNull TextView gstContent, @NonNull TextView gstContentOther,
      @NonNull LinearLayout gstTag, @NonNull LinearLayout gstTagOther,
      @NonNull ImageView highlightleft, @NonNull ImageView highlightright,
      @NonNull ImageView knowMore, @NonNull View lineseparator,
      @NonNull LinearLayout permonthCost, @NonNull TextView upgradePkgActualPrice,
      @NonNull TextView upgradePkgActualPriceValPermon, @NonNull TextView upgradePkgName,
      @NonNull TextView upgradePkgOfferPrice, @NonNull TextView upgradePkgOfferPriceValPermon,
      @NonNull TextView upgradePkgPriceVal, @NonNull TextView upgradePkgPriceValPermon,
      @NonNull TextView upsellingSwitchToBtn) {
    this.rootView = rootView;
    this.SwitchIcn = SwitchIcn;
    this.SwitchTxtContent1 = SwitchTxtContent1;
    this.activProfHighlight = activProfHighlight;
    this.activateLay = activateLay;
    this.activateTxt = activateTxt;
    this.addonPackagesdisp = addonPackagesdisp;
    this.amtPay = amtPay;
    this.classicUpsellingLay = classicUpsellingLay;
    this.editUpgradePackage = editUpgradePackage;
    this.finalAmt = finalAmt;
    this.gstContent = gstContent;
    this.gstContentOther = gstContentOther;
    this.gstTag = gstTag;
    this.gstTagOther = gstTagOther;
    this.highlightleft = highlightleft;
    this.highlightright = highlightright;
    this.knowMore = knowMore;
    this.lineseparator = lineseparator;
    this.permonthCost = permonthCost;
    this.upgradePkgActualPrice = upgradePkgActualPrice;
    this.upgradePkgActualPriceValPermon = upgradePkgActualPriceValPermon;
    this.upgradePkgName = upgradePkgName;
    this.upgradePkgOfferPrice = upgradePkgOfferPrice;
    this.upgradePkgOfferPriceValPermon = upgradePkgOfferPriceValPermon;
    this.upgradePkgPriceVal = upgradePkgPriceVal;
    this.upgradePkgPriceValPermon = upgradePkgPriceValPermon;
    this.upsellingSwitchToBtn = upsellingSwitchToBtn;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that need nothing
   * layout-specific.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are not resolved against any container, and
   * the root is left unattached.
   */
  @NonNull
  public static UpgradePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching makes
    // LayoutInflater return the parent instead of the inflated root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.upgrade_package, parent, false);
    // With true, parent must be non-null or addView fails; with false, parent only lends layout
    // params to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a LinearLayout whose descendants include every listed ID, and returns a
   * fully populated binding or throws; it never returns null or a partial binding.
   */
  @NonNull
  public static UpgradePackageBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path, so
    // only a pass in which all 27 lookups succeed reaches the constructor.
    missingId: {
      id = R.id.Switch_icn;
      // findChildViewById searches beneath rootView for the ID and yields null when nothing
      // matches, which is the only condition that triggers the break.
      ImageView SwitchIcn = ViewBindings.findChildViewById(rootView, R.id.Switch_icn);
      if (SwitchIcn == null) {
        break missingId;
      }

      id = R.id.Switch_txt_content1;
      TextView SwitchTxtContent1 = ViewBindings.findChildViewById(rootView, R.id.Switch_txt_content1);
      if (SwitchTxtContent1 == null) {
        break missingId;
      }

      id = R.id.activ_prof_highlight;
      // The generic result is cast to the variable's type at this call, so a view with this ID
      // that is not a CheckBox fails with a ClassCastException here, not with the missing-view
      // exception.
      CheckBox activProfHighlight = ViewBindings.findChildViewById(rootView, R.id.activ_prof_highlight);
      if (activProfHighlight == null) {
        break missingId;
      }

      id = R.id.activate_lay;
      LinearLayout activateLay = ViewBindings.findChildViewById(rootView, R.id.activate_lay);
      if (activateLay == null) {
        break missingId;
      }

      id = R.id.activate_txt;
      TextView activateTxt = ViewBindings.findChildViewById(rootView, R.id.activate_txt);
      if (activateTxt == null) {
        break missingId;
      }

      id = R.id.addon_packagesdisp;
      RelativeLayout addonPackagesdisp = ViewBindings.findChildViewById(rootView, R.id.addon_packagesdisp);
      if (addonPackagesdisp == null) {
        break missingId;
      }

      id = R.id.amt_pay;
      LinearLayout amtPay = ViewBindings.findChildViewById(rootView, R.id.amt_pay);
      if (amtPay == null) {
        break missingId;
      }

      id = R.id.classic_upselling_lay;
      RelativeLayout classicUpsellingLay = ViewBindings.findChildViewById(rootView, R.id.classic_upselling_lay);
      if (classicUpsellingLay == null) {
        break missingId;
      }

      id = R.id.edit_upgrade_package;
      ImageView editUpgradePackage = ViewBindings.findChildViewById(rootView, R.id.edit_upgrade_package);
      if (editUpgradePackage == null) {
        break missingId;
      }

      id = R.id.final_amt;
      TextView finalAmt = ViewBindings.findChildViewById(rootView, R.id.final_amt);
      if (finalAmt == null) {
        break missingId;
      }

      id = R.id.gst_content;
      TextView gstContent = ViewBindings.findChildViewById(rootView, R.id.gst_content);
      if (gstContent == null) {
        break missingId;
      }

      id = R.id.gst_content_other;
      TextView gstContentOther = ViewBindings.findChildViewById(rootView, R.id.gst_content_other);
      if (gstContentOther == null) {
        break missingId;
      }

      id = R.id.gst_tag;
      LinearLayout gstTag = ViewBindings.findChildViewById(rootView, R.id.gst_tag);
      if (gstTag == null) {
        break missingId;
      }

      id = R.id.gst_tag_other;
      LinearLayout gstTagOther = ViewBindings.findChildViewById(rootView, R.id.gst_tag_other);
      if (gstTagOther == null) {
        break missingId;
      }

      id = R.id.highlightleft;
      ImageView highlightleft = ViewBindings.findChildViewById(rootView, R.id.highlightleft);
      if (highlightleft == null) {
        break missingId;
      }

      id = R.id.highlightright;
      ImageView highlightright = ViewBindings.findChildViewById(rootView, R.id.highlightright);
      if (highlightright == null) {
        break missingId;
      }

      id = R.id.know_more;
      ImageView knowMore = ViewBindings.findChildViewById(rootView, R.id.know_more);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.lineseparator;
      View lineseparator = ViewBindings.findChildViewById(rootView, R.id.lineseparator);
      if (lineseparator == null) {
        break missingId;
      }

      id = R.id.permonth_cost;
      LinearLayout permonthCost = ViewBindings.findChildViewById(rootView, R.id.permonth_cost);
      if (permonthCost == null) {
        break missingId;
      }

      id = R.id.upgrade_pkg_actual_price;
      TextView upgradePkgActualPrice = ViewBindings.findChildViewById(rootView, R.id.upgrade_pkg_actual_price);
      if (upgradePkgActualPrice == null) {
        break missingId;
      }

      id = R.id.upgrade_pkg_actual_price_val_permon;
      TextView upgradePkgActualPriceValPermon = ViewBindings.findChildViewById(rootView, R.id.upgrade_pkg_actual_price_val_permon);
      if (upgradePkgActualPriceValPermon == null) {
        break missingId;
      }

      id = R.id.upgrade_pkg_name;
      TextView upgradePkgName = ViewBindings.findChildViewById(rootView, R.id.upgrade_pkg_name);
      if (upgradePkgName == null) {
        break missingId;
      }

      id = R.id.upgrade_pkg_offer_price;
      TextView upgradePkgOfferPrice = ViewBindings.findChildViewById(rootView, R.id.upgrade_pkg_offer_price);
      if (upgradePkgOfferPrice == null) {
        break missingId;
      }

      id = R.id.upgrade_pkg_offer_price_val_permon;
      TextView upgradePkgOfferPriceValPermon = ViewBindings.findChildViewById(rootView, R.id.upgrade_pkg_offer_price_val_permon);
      if (upgradePkgOfferPriceValPermon == null) {
        break missingId;
      }

      id = R.id.upgrade_pkg_price_val;
      TextView upgradePkgPriceVal = ViewBindings.findChildViewById(rootView, R.id.upgrade_pkg_price_val);
      if (upgradePkgPriceVal == null) {
        break missingId;
      }

      id = R.id.upgrade_pkg_price_val_permon;
      TextView upgradePkgPriceValPermon = ViewBindings.findChildViewById(rootView, R.id.upgrade_pkg_price_val_permon);
      if (upgradePkgPriceValPermon == null) {
        break missingId;
      }

      id = R.id.upselling_switch_to_btn;
      TextView upsellingSwitchToBtn = ViewBindings.findChildViewById(rootView, R.id.upselling_switch_to_btn);
      // This is the last of the 27 checks, so falling past it means every child was found.
      if (upsellingSwitchToBtn == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout fails with a
      // ClassCastException after all the child lookups have already succeeded.
      return new UpgradePackageBinding((LinearLayout) rootView, SwitchIcn, SwitchTxtContent1,
          activProfHighlight, activateLay, activateTxt, addonPackagesdisp, amtPay,
          classicUpsellingLay, editUpgradePackage, finalAmt, gstContent, gstContentOther, gstTag,
          gstTagOther, highlightleft, highlightright, knowMore, lineseparator, permonthCost,
          upgradePkgActualPrice, upgradePkgActualPriceValPermon, upgradePkgName, upgradePkgOfferPrice,
          upgradePkgOfferPriceValPermon, upgradePkgPriceVal, upgradePkgPriceValPermon,
          upsellingSwitchToBtn);
    }
    // Reached only through a break, so id holds the first ID whose lookup failed. For example, if
    // Switch_icn exists but Switch_txt_content1 does not, id is R.id.Switch_txt_content1 and later
    // gaps go unreported. getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as a NullPointerException with a readable message instead of letting
    // a null field reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

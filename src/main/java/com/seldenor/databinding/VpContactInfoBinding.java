/*
 * Holds references to the root and child views of the vp_contact_info layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads inflate that layout and pass the
 * resulting tree to bind. bind resolves each child id below the root and hands the results to the
 * private constructor. The lookup happens once: after bind returns, the final fields point at the
 * same view objects for the life of the binding. A missing child stops bind with a
 * NullPointerException naming the id, so a layout edit that drops or renames an id fails at bind
 * time rather than when the field is first used.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VpContactInfoBinding {

  /**
   * Root of the inflated tree; it is the same object as vpContactLayout, because bind passes the
   * root cast to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow assistednumber;

  @NonNull
  public final RelativeLayout basDetLayout;

  @NonNull
  public final AppCompatTextView contactUpgrade;

  @NonNull
  public final RelativeLayout contactUpgradeLayout;

  @NonNull
  public final ImageView contactloclk;

  @NonNull
  public final TextView contacttview;

  @NonNull
  public final ImageView lockCta;

  @NonNull
  public final LinearLayout lockCtaLinear;

  @NonNull
  public final ImageView lockmailCta;

  @NonNull
  public final TableRow onlinestatus;

  @NonNull
  public final TextView onlinestatusValue;

  @NonNull
  public final TextView parentcontactnumLabel;

  @NonNull
  public final TextView parentcontactnumValue;

  @NonNull
  public final TableRow parentnumberrow;

  @NonNull
  public final TextView relationshipmanagerChat;

  @NonNull
  public final TextView relationshipmanagerValue;

  @NonNull
  public final TextView tview;

  @NonNull
  public final View viewAssisted;

  @NonNull
  public final View viewContactno;

  @NonNull
  public final View viewParent;

  @NonNull
  public final View viewSendmail;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout vpContactLayout;

  @NonNull
  public final TableLayout vpPhoneNoInnerLayout;

  /**
   * Only bind calls this, and only after it has checked every child lookup against null; the
   * constructor itself stores the references without checking them.
   */
  private VpContactInfoBinding(@NonNull LinearLayout rootView, @NonNull TableRow assistednumber,
      @NonNull RelativeLayout basDetLayout, @NonNull AppCompatTextView contactUpgrade,
      @NonNull RelativeLayout contactUpgradeLayout, @NonNull ImageView contactloclk,
      @NonNull TextView contacttview, @NonNull ImageView lockCta,
      @NonNull LinearLayout lockCtaLinear, @NonNull ImageView lockmailCta,
      @NonNull TableRow onlinestatus, @NonNull TextView onlinestatusValue,
      @NonNull TextView parentcontactnumLabel, @NonNull TextView parentcontactnumValue,
      @NonNull TableRow parentnumberrow, @NonNull TextView relationshipmanagerChat,
      @NonNull TextView relationshipmanagerValue, @NonNull TextView tview,
      @NonNull View viewAssisted, @NonNull View viewContactno, @NonNull View viewParent,
      @NonNull View viewSendmail, @NonNull LinearLayout vpContactLayout,
      @NonNull TableLayout vpPhoneNoInnerLayout) {
    this.rootView = rootView;
    this.assistednumber = assistednumber;
    this.basDetLayout = basDetLayout;
    this.contactUpgrade = contactUpgrade;
    this.contactUpgradeLayout = contactUpgradeLayout;
    this.contactloclk = contactloclk;
    this.contacttview = contacttview;
    this.lockCta = lockCta;
    this.lockCtaLinear = lockCtaLinear;
    this.lockmailCta = lockmailCta;
    this.onlinestatus = onlinestatus;
    this.onlinestatusValue = onlinestatusValue;
    this.parentcontactnumLabel = parentcontactnumLabel;
    this.parentcontactnumValue = parentcontactnumValue;
    this.parentnumberrow = parentnumberrow;
    this.relationshipmanagerChat = relationshipmanagerChat;
    this.relationshipmanagerValue = relationshipmanagerValue;
    this.tview = tview;
    this.viewAssisted = viewAssisted;
    this.viewContactno = viewContactno;
    this.viewParent = viewParent;
    this.viewSendmail = viewSendmail;
    this.vpContactLayout = vpContactLayout;
    this.vpPhoneNoInnerLayout = vpPhoneNoInnerLayout;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View for callers that need nothing
   * more specific.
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
   * Inflates without a parent, so LayoutInflater builds no layout params for the root from a
   * container.
   */
  @NonNull
  public static VpContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params, then adds the view in a separate step. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.vp_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the view is already inside the parent if an id check then
    // throws.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent, and ClassCastException if the
   * root is not a LinearLayout.
   */
  @NonNull
  public static VpContactInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and each failure breaks out at once, so only the first
      // missing id is reported. For example, if bas_det_Layout is present but contact_upgrade is
      // not, id ends as R.id.contact_upgrade and the later lookups never run.
      id = R.id.assistednumber;
      TableRow assistednumber = ViewBindings.findChildViewById(rootView, id);
      if (assistednumber == null) {
        break missingId;
      }

      id = R.id.bas_det_Layout;
      RelativeLayout basDetLayout = ViewBindings.findChildViewById(rootView, id);
      if (basDetLayout == null) {
        break missingId;
      }

      id = R.id.contact_upgrade;
      AppCompatTextView contactUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (contactUpgrade == null) {
        break missingId;
      }

      id = R.id.contact_upgrade_layout;
      RelativeLayout contactUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUpgradeLayout == null) {
        break missingId;
      }

      id = R.id.contactloclk;
      ImageView contactloclk = ViewBindings.findChildViewById(rootView, id);
      if (contactloclk == null) {
        break missingId;
      }

      id = R.id.contacttview;
      TextView contacttview = ViewBindings.findChildViewById(rootView, id);
      if (contacttview == null) {
        break missingId;
      }

      id = R.id.lock_cta;
      ImageView lockCta = ViewBindings.findChildViewById(rootView, id);
      if (lockCta == null) {
        break missingId;
      }

      id = R.id.lock_cta_linear;
      LinearLayout lockCtaLinear = ViewBindings.findChildViewById(rootView, id);
      if (lockCtaLinear == null) {
        break missingId;
      }

      id = R.id.lockmail_cta;
      ImageView lockmailCta = ViewBindings.findChildViewById(rootView, id);
      if (lockmailCta == null) {
        break missingId;
      }

      id = R.id.onlinestatus;
      TableRow onlinestatus = ViewBindings.findChildViewById(rootView, id);
      if (onlinestatus == null) {
        break missingId;
      }

      id = R.id.onlinestatus_value;
      TextView onlinestatusValue = ViewBindings.findChildViewById(rootView, id);
      if (onlinestatusValue == null) {
        break missingId;
      }

      id = R.id.parentcontactnum_label;
      TextView parentcontactnumLabel = ViewBindings.findChildViewById(rootView, id);
      if (parentcontactnumLabel == null) {
        break missingId;
      }

      id = R.id.parentcontactnum_value;
      TextView parentcontactnumValue = ViewBindings.findChildViewById(rootView, id);
      if (parentcontactnumValue == null) {
        break missingId;
      }

      id = R.id.parentnumberrow;
      TableRow parentnumberrow = ViewBindings.findChildViewById(rootView, id);
      if (parentnumberrow == null) {
        break missingId;
      }

      id = R.id.relationshipmanager_chat;
      TextView relationshipmanagerChat = ViewBindings.findChildViewById(rootView, id);
      if (relationshipmanagerChat == null) {
        break missingId;
      }

      id = R.id.relationshipmanager_value;
      TextView relationshipmanagerValue = ViewBindings.findChildViewById(rootView, id);
      if (relationshipmanagerValue == null) {
        break missingId;
      }

      id = R.id.tview;
      TextView tview = ViewBindings.findChildViewById(rootView, id);
      if (tview == null) {
        break missingId;
      }

      id = R.id.view_assisted;
      View viewAssisted = ViewBindings.findChildViewById(rootView, id);
      if (viewAssisted == null) {
        break missingId;
      }

      id = R.id.view_contactno;
      View viewContactno = ViewBindings.findChildViewById(rootView, id);
      if (viewContactno == null) {
        break missingId;
      }

      id = R.id.view_parent;
      View viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.view_sendmail;
      View viewSendmail = ViewBindings.findChildViewById(rootView, id);
      if (viewSendmail == null) {
        break missingId;
      }

      // The root itself serves as vpContactLayout. This cast runs before the last lookup, so a
      // root of another type fails here with a ClassCastException even if vp_phone_no_inner_layout
      // is also missing.
      LinearLayout vpContactLayout = (LinearLayout) rootView;

      id = R.id.vp_phone_no_inner_layout;
      TableLayout vpPhoneNoInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoneNoInnerLayout == null) {
        break missingId;
      }

      // Reached only when every child lookup returned non-null.
      return new VpContactInfoBinding((LinearLayout) rootView, assistednumber, basDetLayout,
          contactUpgrade, contactUpgradeLayout, contactloclk, contacttview, lockCta, lockCtaLinear,
          lockmailCta, onlinestatus, onlinestatusValue, parentcontactnumLabel, parentcontactnumValue,
          parentnumberrow, relationshipmanagerChat, relationshipmanagerValue, tview, viewAssisted,
          viewContactno, viewParent, viewSendmail, vpContactLayout, vpPhoneNoInnerLayout);
    }
    // getResourceName returns the qualified name in package:type/entry form, so the message shows
    // which layout id to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

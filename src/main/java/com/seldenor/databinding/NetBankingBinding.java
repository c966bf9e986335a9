/*
 * Binds the net_banking resource, a ScrollView holding sixteen required child views: eight image
 * views, four text views, three linear layouts and a checkbox. Both inflate overloads end in bind,
 * which looks the ids up one after another in a fixed order and stops at the first one that is
 * absent. On success every field holds a non-null view of its declared type. On failure nothing is
 * built, and the exception message names the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NetBankingBinding {
  /**
   * The ScrollView root returned by getRoot; it is the inflated layout root, not one of the
   * sixteen looked-up children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView axis;

  @NonNull
  public final ImageView axisSelectedImg;

  @NonNull
  public final ImageView hdfc;

  @NonNull
  public final ImageView hdfcSelectedImg;

  @NonNull
  public final ImageView icici;

  @NonNull
  public final ImageView iciciSelectedImg;

  /**
   * A LinearLayout found inside the scroll root; it is a separate view from rootView, which is the
   * ScrollView itself.
   */
  @NonNull
  public final LinearLayout netBankFrag;

  /**
   * Declared as a TextView, so a view of an unrelated type at this id fails in bind with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final TextView netbankingPayBtn;

  @NonNull
  public final ImageView sbi;

  @NonNull
  public final TextView selectBank;

  @NonNull
  public final LinearLayout sslImages;

  @NonNull
  public final ImageView stateSelectedImg;

  @NonNull
  public final TextView typeNetbankingedu;

  @NonNull
  public final TextView typefacedTextView3;

  /**
   * Typed as CheckBox, so its checked state can be read through this field without a cast.
   */
  @NonNull
  public final CheckBox whatsAppconsentCheckbox;

  @NonNull
  public final LinearLayout whatsappConsentLayout;

  /**
   * Takes the sixteen children in the same order as the fields and the lookups in bind; many
   * neighbours share a type, so swapping two of them would still compile and would silently mix up
   * views.
   */
  private NetBankingBinding(@NonNull ScrollView rootView, @NonNull ImageView axis,
      @NonNull ImageView axisSelectedImg, @NonNull ImageView hdfc,
      @NonNull ImageView hdfcSelectedImg, @NonNull ImageView icici,
      @NonNull ImageView iciciSelectedImg, @NonNull LinearLayout netBankFrag,
      @NonNull TextView netbankingPayBtn, @NonNull ImageView sbi, @NonNull TextView selectBank,
      @NonNull LinearLayout sslImages, @NonNull ImageView stateSelectedImg,
      @NonNull TextView typeNetbankingedu, @NonNull TextView typefacedTextView3,
      @NonNull CheckBox whatsAppconsentCheckbox, @NonNull LinearLayout whatsappConsentLayout) {
    this.rootView = rootView;
    this.axis = axis;
    this.axisSelectedImg = axisSelectedImg;
    this.hdfc = hdfc;
    this.hdfcSelectedImg = hdfcSelectedImg;
    this.icici = icici;
    this.iciciSelectedImg = iciciSelectedImg;
    this.netBankFrag = netBankFrag;
    this.netbankingPayBtn = netbankingPayBtn;
    this.sbi = sbi;
    this.selectBank = selectBank;
    this.sslImages = sslImages;
    this.stateSelectedImg = stateSelectedImg;
    this.typeNetbankingedu = typeNetbankingedu;
    this.typefacedTextView3 = typefacedTextView3;
    this.whatsAppconsentCheckbox = whatsAppconsentCheckbox;
    this.whatsappConsentLayout = whatsappConsentLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView itself, not parent, so bind
    // receives the layout root; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.net_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetBankingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below, skipping
    // the constructor; control reaches the return only if all sixteen lookups succeed.
    missingId: {
      id = R.id.axis;
      ImageView axis = ViewBindings.findChildViewById(rootView, id);
      if (axis == null) {
        break missingId;
      }

      id = R.id.axis_selected_img;
      ImageView axisSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (axisSelectedImg == null) {
        break missingId;
      }

      id = R.id.hdfc;
      ImageView hdfc = ViewBindings.findChildViewById(rootView, id);
      if (hdfc == null) {
        break missingId;
      }

      id = R.id.hdfc_selected_img;
      ImageView hdfcSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (hdfcSelectedImg == null) {
        break missingId;
      }

      id = R.id.icici;
      ImageView icici = ViewBindings.findChildViewById(rootView, id);
      if (icici == null) {
        break missingId;
      }

      id = R.id.icici_selected_img;
      ImageView iciciSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (iciciSelectedImg == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are missing only the first in the
      // sequence is reported; with both net_bank_frag and ssl_images absent, the message names
      // net_bank_frag.
      id = R.id.net_bank_frag;
      LinearLayout netBankFrag = ViewBindings.findChildViewById(rootView, id);
      if (netBankFrag == null) {
        break missingId;
      }

      id = R.id.netbanking_pay_btn;
      TextView netbankingPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (netbankingPayBtn == null) {
        break missingId;
      }

      id = R.id.sbi;
      ImageView sbi = ViewBindings.findChildViewById(rootView, id);
      if (sbi == null) {
        break missingId;
      }

      id = R.id.select_bank;
      TextView selectBank = ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.ssl_images;
      LinearLayout sslImages = ViewBindings.findChildViewById(rootView, id);
      if (sslImages == null) {
        break missingId;
      }

      id = R.id.state_selected_img;
      ImageView stateSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectedImg == null) {
        break missingId;
      }

      id = R.id.typeNetbankingedu;
      TextView typeNetbankingedu = ViewBindings.findChildViewById(rootView, id);
      if (typeNetbankingedu == null) {
        break missingId;
      }

      id = R.id.typefacedTextView3;
      TextView typefacedTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (typefacedTextView3 == null) {
        break missingId;
      }

      id = R.id.whatsAppconsentCheckbox;
      CheckBox whatsAppconsentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppconsentCheckbox == null) {
        break missingId;
      }

      id = R.id.whatsappConsentLayout;
      LinearLayout whatsappConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappConsentLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a different root type throws
      // ClassCastException here, after all child lookups have passed.
      return new NetBankingBinding((ScrollView) rootView, axis, axisSelectedImg, hdfc, hdfcSelectedImg,
          icici, iciciSelectedImg, netBankFrag, netbankingPayBtn, sbi, selectBank, sslImages,
          stateSelectedImg, typeNetbankingedu, typefacedTextView3, whatsAppconsentCheckbox,
          whatsappConsentLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: com.seldenor:id/axis".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

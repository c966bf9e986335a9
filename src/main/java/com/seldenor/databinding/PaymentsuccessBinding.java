/*
 * Holds the views of the payment success layout, a RelativeLayout root with header, title, text,
 * images, benefit lists and a get-start button, behind final fields. inflate builds the tree from
 * the layout and hands it to bind, and bind can also take a root built elsewhere. bind resolves
 * each child by id in a fixed order and throws on the first absent one, so a returned binding has
 * every field set.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PaymentsuccessBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout benefitsListIcons;

  @NonNull
  public final LinearLayout benifitsDetails;

  @NonNull
  public final ImageView capa;

  @NonNull
  public final ImageView capa1;

  @NonNull
  public final RelativeLayout dialogAcceptInterest;

  @NonNull
  public final AppCompatTextView getstart;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout linearDialog;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvTitle;

  private PaymentsuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout benefitsListIcons, @NonNull LinearLayout benifitsDetails,
      @NonNull ImageView capa, @NonNull ImageView capa1,
      @NonNull RelativeLayout dialogAcceptInterest, @NonNull AppCompatTextView getstart,
      @NonNull TextView header, @NonNull RelativeLayout linearDialog, @NonNull TextView text1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.benefitsListIcons = benefitsListIcons;
    this.benifitsDetails = benifitsDetails;
    this.capa = capa;
    this.capa1 = capa1;
    this.dialogAcceptInterest = dialogAcceptInterest;
    this.getstart = getstart;
    this.header = header;
    this.linearDialog = linearDialog;
    this.text1 = text1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the new root is returned with
    // parent-derived layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.paymentsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this block with id naming that child, and only a complete set
    // reaches the return inside. If only tvTitle is missing, eight lookups succeed and the
    // exception names tvTitle's resource.
    missingId: {
      id = R.id.benefits_list_icons;
      LinearLayout benefitsListIcons = ViewBindings.findChildViewById(rootView, id);
      if (benefitsListIcons == null) {
        break missingId;
      }

      id = R.id.benifits_details;
      LinearLayout benifitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (benifitsDetails == null) {
        break missingId;
      }

      id = R.id.capa;
      ImageView capa = ViewBindings.findChildViewById(rootView, id);
      if (capa == null) {
        break missingId;
      }

      id = R.id.capa1;
      ImageView capa1 = ViewBindings.findChildViewById(rootView, id);
      if (capa1 == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so it can never be the missing view; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout dialogAcceptInterest = (RelativeLayout) rootView;

      id = R.id.getstart;
      AppCompatTextView getstart = ViewBindings.findChildViewById(rootView, id);
      if (getstart == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linear_dialog;
      RelativeLayout linearDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearDialog == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogAcceptInterest.
      return new PaymentsuccessBinding((RelativeLayout) rootView, benefitsListIcons, benifitsDetails,
          capa, capa1, dialogAcceptInterest, getstart, header, linearDialog, text1, tvTitle);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

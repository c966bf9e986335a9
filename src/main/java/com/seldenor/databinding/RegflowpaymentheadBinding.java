/*
 * Inflates or wraps the regflowpaymenthead layout, whose root is a CardView, and exposes five
 * named children plus the root again as RegCard. The inflate overloads delegate to bind after
 * optional attaching. bind checks the children in a fixed order, stops at the first one missing
 * and throws a NullPointerException naming its resource id. Only when every lookup succeeds is the
 * binding built.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RegflowpaymentheadBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView DurationDetails;

  /**
   * Same object as the private root, taken by cast rather than lookup.
   */
  @NonNull
  public final CardView RegCard;

  @NonNull
  public final TextView payamount;

  @NonNull
  public final RelativeLayout regSummaryLayout;

  @NonNull
  public final TextView tview;

  /**
   * Typed as plain View, so any view kind with the viewdivider id satisfies the lookup.
   */
  @NonNull
  public final View viewdivider;

  private RegflowpaymentheadBinding(@NonNull CardView rootView,
      @NonNull TextView DurationDetails, @NonNull CardView RegCard, @NonNull TextView payamount,
      @NonNull RelativeLayout regSummaryLayout, @NonNull TextView tview,
      @NonNull View viewdivider) {
    this.rootView = rootView;
    this.DurationDetails = DurationDetails;
    this.RegCard = RegCard;
    this.payamount = payamount;
    this.regSummaryLayout = regSummaryLayout;
    this.tview = tview;
    this.viewdivider = viewdivider;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public CardView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RegflowpaymentheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegflowpaymentheadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regflowpaymenthead, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegflowpaymentheadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id always holds the id of the last lookup tried, so breaking out leaves it on the missing
    // one. If Duration_details and payamount exist but reg_summary_layout does not, the message
    // names reg_summary_layout and tview and viewdivider are never looked up.
    missingId: {
      id = R.id.Duration_details;
      TextView DurationDetails = ViewBindings.findChildViewById(rootView, id);
      if (DurationDetails == null) {
        break missingId;
      }

      // Runs after the Duration_details lookup, so a missing first child is reported before a
      // wrong root type, which raises ClassCastException.
      CardView RegCard = (CardView) rootView;

      id = R.id.payamount;
      TextView payamount = ViewBindings.findChildViewById(rootView, id);
      if (payamount == null) {
        break missingId;
      }

      id = R.id.reg_summary_layout;
      // The generic result is cast to RelativeLayout on assignment; a different view type under
      // this id throws ClassCastException.
      RelativeLayout regSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (regSummaryLayout == null) {
        break missingId;
      }

      id = R.id.tview;
      TextView tview = ViewBindings.findChildViewById(rootView, id);
      if (tview == null) {
        break missingId;
      }

      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as RegCard.
      return new RegflowpaymentheadBinding((CardView) rootView, DurationDetails, RegCard, payamount,
          regSummaryLayout, tview, viewdivider);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

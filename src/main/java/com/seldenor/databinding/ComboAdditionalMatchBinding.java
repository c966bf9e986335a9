/*
 * Wraps the combo_additional_match view tree, whose root is a RelativeLayout, in typed references
 * to three TextViews and one LinearLayout. inflate builds the tree and can attach it, then bind
 * finds the four views by ID among the root's descendants. If any ID is absent, bind throws a
 * NullPointerException naming the first one in check order.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ComboAdditionalMatchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout benefitsDetails;

  @NonNull
  public final TextView continueToMatches;

  @NonNull
  public final TextView installAppCta;

  private ComboAdditionalMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertTitle, @NonNull LinearLayout benefitsDetails,
      @NonNull TextView continueToMatches, @NonNull TextView installAppCta) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.benefitsDetails = benefitsDetails;
    this.continueToMatches = continueToMatches;
    this.installAppCta = installAppCta;
  }

  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns the same object as a View.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ComboAdditionalMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboAdditionalMatchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind. attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.combo_additional_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboAdditionalMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it on the missing view.
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.benefits_details;
      LinearLayout benefitsDetails = ViewBindings.findChildViewById(rootView, id);
      if (benefitsDetails == null) {
        break missingId;
      }

      id = R.id.continue_to_matches;
      TextView continueToMatches = ViewBindings.findChildViewById(rootView, id);
      if (continueToMatches == null) {
        break missingId;
      }

      id = R.id.install_app_cta;
      TextView installAppCta = ViewBindings.findChildViewById(rootView, id);
      if (installAppCta == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ComboAdditionalMatchBinding((RelativeLayout) rootView, alertTitle, benefitsDetails,
          continueToMatches, installAppCta);
    }
    // getResourceName makes the error name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the profile_analyzer_pager layout, a CardView root holding a LinearLayout,
 * two Spinners, an ImageView and two TextViews, to final fields. Both inflate methods end in bind,
 * which requires all six ids and a CardView root before it builds the object. The first missing id
 * aborts binding with a NullPointerException that names it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ProfileAnalyzerPagerBinding {
  /**
   * Private and exposed through getRoot; the public cardview field refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView analyzeErrorCta;

  @NonNull
  public final TextView analyzeErrorDesc;

  @NonNull
  public final ImageView analyzeErrorImage;

  @NonNull
  public final LinearLayout analyzeSpinner;

  @NonNull
  public final Spinner analyzeSpinnerRaasi;

  @NonNull
  public final Spinner analyzeSpinnerStar;

  /**
   * Filled by bind with the root view itself, not by an id lookup, so it always equals getRoot.
   */
  @NonNull
  public final CardView cardview;

  private ProfileAnalyzerPagerBinding(@NonNull CardView rootView,
      @NonNull TextView analyzeErrorCta, @NonNull TextView analyzeErrorDesc,
      @NonNull ImageView analyzeErrorImage, @NonNull LinearLayout analyzeSpinner,
      @NonNull Spinner analyzeSpinnerRaasi, @NonNull Spinner analyzeSpinnerStar,
      @NonNull CardView cardview) {
    this.rootView = rootView;
    this.analyzeErrorCta = analyzeErrorCta;
    this.analyzeErrorDesc = analyzeErrorDesc;
    this.analyzeErrorImage = analyzeErrorImage;
    this.analyzeSpinner = analyzeSpinner;
    this.analyzeSpinnerRaasi = analyzeSpinnerRaasi;
    this.analyzeSpinnerStar = analyzeSpinnerStar;
    this.cardview = cardview;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAnalyzerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAnalyzerPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_analyzer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAnalyzerPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Example: without analyze_spinner_raasi, binding stops there and analyze_spinner_star
    // is never looked up.
    missingId: {
      id = R.id.analyze_error_cta;
      TextView analyzeErrorCta = ViewBindings.findChildViewById(rootView, id);
      if (analyzeErrorCta == null) {
        break missingId;
      }

      id = R.id.analyze_error_desc;
      TextView analyzeErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (analyzeErrorDesc == null) {
        break missingId;
      }

      id = R.id.analyze_error_image;
      ImageView analyzeErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (analyzeErrorImage == null) {
        break missingId;
      }

      id = R.id.analyze_spinner;
      LinearLayout analyzeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (analyzeSpinner == null) {
        break missingId;
      }

      id = R.id.analyze_spinner_raasi;
      Spinner analyzeSpinnerRaasi = ViewBindings.findChildViewById(rootView, id);
      if (analyzeSpinnerRaasi == null) {
        break missingId;
      }

      id = R.id.analyze_spinner_star;
      Spinner analyzeSpinnerStar = ViewBindings.findChildViewById(rootView, id);
      if (analyzeSpinnerStar == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, and only after all six
      // lookups have passed.
      CardView cardview = (CardView) rootView;

      return new ProfileAnalyzerPagerBinding((CardView) rootView, analyzeErrorCta, analyzeErrorDesc,
          analyzeErrorImage, analyzeSpinner, analyzeSpinnerRaasi, analyzeSpinnerStar, cardview);
    }
    // Converts the leftover id into its resource name so that the exception message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six named children of the rate_app_experience layout to typed fields. The layout has a
 * RelativeLayout root holding a rating bar with its title, text and action views. Callers get an
 * instance from inflate, which builds the tree and passes it to bind, or from calling bind on an
 * existing tree. bind checks each id in a fixed order and throws on the first one that is absent,
 * so a returned instance never has a null field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RateAppExperienceBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Rateustitle;

  @NonNull
  public final RelativeLayout ratingActionLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingLater;

  @NonNull
  public final TextView ratingSubmit;

  @NonNull
  public final TextView ratingTxt;

  private RateAppExperienceBinding(@NonNull RelativeLayout rootView, @NonNull TextView Rateustitle,
      @NonNull RelativeLayout ratingActionLayout, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingLater, @NonNull TextView ratingSubmit, @NonNull TextView ratingTxt) {
    this.rootView = rootView;
    this.Rateustitle = Rateustitle;
    this.ratingActionLayout = ratingActionLayout;
    this.ratingBar = ratingBar;
    this.ratingLater = ratingLater;
    this.ratingSubmit = ratingSubmit;
    this.ratingTxt = ratingTxt;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    // Returns the root held since bind, with the RelativeLayout type, for callers that need
    // layout-specific methods.
    return rootView;
  }

  @NonNull
  public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppExperienceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. It is added to parent only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rate_app_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in field order. If rating_bar and rating_txt are both absent, id still holds
    // rating_bar when the break fires, so that is the name in the error.
    missingId: {
      id = R.id.Rateustitle;
      TextView Rateustitle = ViewBindings.findChildViewById(rootView, id);
      if (Rateustitle == null) {
        break missingId;
      }

      id = R.id.rating_action_layout;
      RelativeLayout ratingActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingActionLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_later;
      TextView ratingLater = ViewBindings.findChildViewById(rootView, id);
      if (ratingLater == null) {
        break missingId;
      }

      id = R.id.rating_submit;
      TextView ratingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      id = R.id.rating_txt;
      TextView ratingTxt = ViewBindings.findChildViewById(rootView, id);
      if (ratingTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with any other root type throws
      // ClassCastException instead of the missing-view error.
      return new RateAppExperienceBinding((RelativeLayout) rootView, Rateustitle,
          ratingActionLayout, ratingBar, ratingLater, ratingSubmit, ratingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image view and four text views of the photo_privacy_popup layout to typed fields. bind
 * finds each one by ID in declaration order, throws at the first one it cannot find, and otherwise
 * builds the binding around the root cast to LinearLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Its fields are final and refer only to views inside the tree that bind was given.
 */
public final class PhotoPrivacyPopupBinding {
  @NonNull
  public final ImageView ivFemalesafety;

  @NonNull
  public final TextView tvfmcnctah;

  @NonNull
  public final TextView tvfmcnctav;

  @NonNull
  public final TextView tvfmcnt;

  @NonNull
  public final TextView tvfmh;

  @NonNull
  private final LinearLayout rootView;

  private PhotoPrivacyPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFemalesafety,
      @NonNull TextView tvfmcnctah, @NonNull TextView tvfmcnctav, @NonNull TextView tvfmcnt,
      @NonNull TextView tvfmh) {
    this.rootView = rootView;
    this.ivFemalesafety = ivFemalesafety;
    this.tvfmcnctah = tvfmcnctah;
    this.tvfmcnctav = tvfmcnctav;
    this.tvfmcnt = tvfmcnt;
    this.tvfmh = tvfmh;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPrivacyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPrivacyPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_privacy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view tree that is already inflated. inflate calls it straight after inflating, and
   * it can also be called directly on an existing root.
   */
  @NonNull
  public static PhotoPrivacyPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return, leaving id set to the ID that could not be
    // found.
    missingId: {
      id = R.id.iv_femalesafety;
      ImageView ivFemalesafety = ViewBindings.findChildViewById(rootView, id);
      if (ivFemalesafety == null) {
        break missingId;
      }

      id = R.id.tvfmcnctah;
      TextView tvfmcnctah = ViewBindings.findChildViewById(rootView, id);
      if (tvfmcnctah == null) {
        break missingId;
      }

      id = R.id.tvfmcnctav;
      TextView tvfmcnctav = ViewBindings.findChildViewById(rootView, id);
      if (tvfmcnctav == null) {
        break missingId;
      }

      id = R.id.tvfmcnt;
      TextView tvfmcnt = ViewBindings.findChildViewById(rootView, id);
      if (tvfmcnt == null) {
        break missingId;
      }

      id = R.id.tvfmh;
      TextView tvfmh = ViewBindings.findChildViewById(rootView, id);
      if (tvfmh == null) {
        break missingId;
      }

      // The cast comes after all five lookups succeed, so a root of the wrong class fails here
      // with ClassCastException.
      return new PhotoPrivacyPopupBinding((LinearLayout) rootView, ivFemalesafety, tvfmcnctah,
          tvfmcnctav, tvfmcnt, tvfmh);
    }
    // For example, if only tvfmcnt is missing, the first three lookups succeed and id equals
    // R.id.tvfmcnt, whose resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

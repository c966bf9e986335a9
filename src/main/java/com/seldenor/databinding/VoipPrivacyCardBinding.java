/*
 * Binds the privacy card layout. Its root LinearLayout is exposed twice, through getRoot and as
 * linearSearchImgPromocard, beside the single looked-up child, the know_more text view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VoipPrivacyCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final LinearLayout linearSearchImgPromocard;

  private VoipPrivacyCardBinding(@NonNull LinearLayout rootView, @NonNull TextView knowMore,
      @NonNull LinearLayout linearSearchImgPromocard) {
    this.rootView = rootView;
    this.knowMore = knowMore;
    this.linearSearchImgPromocard = linearSearchImgPromocard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoipPrivacyCardBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is written inline rather than as a labelled block; a
    // missing know_more throws NullPointerException naming it.
    TextView knowMore = ViewBindings.findChildViewById(rootView, R.id.know_more);
    if (knowMore == null) {
      String missingId = rootView.getResources().getResourceName(R.id.know_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast with no lookup, so a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout linearSearchImgPromocard = (LinearLayout) rootView;

    return new VoipPrivacyCardBinding((LinearLayout) rootView, knowMore, linearSearchImgPromocard);
  }

  @NonNull
  public static VoipPrivacyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoipPrivacyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent for layout params; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.voip_privacy_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Wraps the inflated bounce_email_popup layout and keeps typed references to its views, so callers
 * reach them without their own lookups. Both inflate overloads end in bind. bind resolves each
 * required view by id and then either builds the binding or throws, so a returned binding never
 * holds a null view. getRoot hands back the same RelativeLayout that bind received.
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
import com.google.android.material.textfield.TextInputEditText;

public final class BounceEmailPopupBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bouncingCallUs;

  @NonNull
  public final RelativeLayout bouncingContainer;

  @NonNull
  public final TextInputEditText bouncingEmailId;

  @NonNull
  public final TextView bouncingInvalidEmailId;

  @NonNull
  public final LinearLayout bouncingMainContent;

  @NonNull
  public final TextView bouncingUpdateButton;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private BounceEmailPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bouncingCallUs, @NonNull RelativeLayout bouncingContainer,
      @NonNull TextInputEditText bouncingEmailId, @NonNull TextView bouncingInvalidEmailId,
      @NonNull LinearLayout bouncingMainContent, @NonNull TextView bouncingUpdateButton) {
    this.rootView = rootView;
    this.bouncingCallUs = bouncingCallUs;
    this.bouncingContainer = bouncingContainer;
    this.bouncingEmailId = bouncingEmailId;
    this.bouncingInvalidEmailId = bouncingInvalidEmailId;
    this.bouncingMainContent = bouncingMainContent;
    this.bouncingUpdateButton = bouncingUpdateButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BounceEmailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BounceEmailPopupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.bounce_email_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BounceEmailPopupBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so a break out of the block reports exactly the view
    // that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, so checking stops at the first missing
    // view and later ids are never reported.
    missingId: {
      id = R.id.bouncing_call_us;
      TextView bouncingCallUs = ViewBindings.findChildViewById(rootView, R.id.bouncing_call_us);
      if (bouncingCallUs == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. A root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view error.
      RelativeLayout bouncingContainer = (RelativeLayout) rootView;

      id = R.id.bouncing_email_id;
      TextInputEditText bouncingEmailId = ViewBindings.findChildViewById(rootView, R.id.bouncing_email_id);
      if (bouncingEmailId == null) {
        break missingId;
      }

      id = R.id.bouncing_invalid_email_id;
      TextView bouncingInvalidEmailId = ViewBindings.findChildViewById(rootView, R.id.bouncing_invalid_email_id);
      if (bouncingInvalidEmailId == null) {
        break missingId;
      }

      id = R.id.bouncing_main_content;
      LinearLayout bouncingMainContent = ViewBindings.findChildViewById(rootView, R.id.bouncing_main_content);
      if (bouncingMainContent == null) {
        break missingId;
      }

      id = R.id.bouncing_update_button;
      TextView bouncingUpdateButton = ViewBindings.findChildViewById(rootView, R.id.bouncing_update_button);
      if (bouncingUpdateButton == null) {
        break missingId;
      }

      return new BounceEmailPopupBinding((RelativeLayout) rootView, bouncingCallUs,
          bouncingContainer, bouncingEmailId, bouncingInvalidEmailId, bouncingMainContent,
          bouncingUpdateButton);
    }
    // Turns the integer id into its resource name, so a missing email field is reported by the
    // name of bouncing_email_id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

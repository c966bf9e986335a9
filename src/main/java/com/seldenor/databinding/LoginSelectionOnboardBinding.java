/*
 * Binds the onboarding slide layout: a ConstraintLayout root holding a description, a heading and
 * two images. Both inflate overloads route through bind. bind looks each child up by id in a fixed
 * order and returns a binding only if all four are present; otherwise it throws
 * NullPointerException naming the first id that was not found. Callers show getRoot and fill the
 * fields with text and images.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class LoginSelectionOnboardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descHeading;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView onboardImage;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private LoginSelectionOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView descHeading, @NonNull ImageView imageView6,
      @NonNull ImageView onboardImage) {
    this.rootView = rootView;
    this.desc = desc;
    this.descHeading = descHeading;
    this.imageView6 = imageView6;
    this.onboardImage = onboardImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectionOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectionOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is always the slide itself;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login_selection_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectionOnboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run desc, desc_heading, imageView6, onboard_image; with two views missing, only
      // the earlier one in this order is named in the exception.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_heading;
      TextView descHeading = ViewBindings.findChildViewById(rootView, id);
      if (descHeading == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.onboard_image;
      ImageView onboardImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LoginSelectionOnboardBinding((ConstraintLayout) rootView, desc, descHeading,
          imageView6, onboardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a hobby tag row whose root LinearLayout is also exposed as holder.
 * Inflation delegates to bind, which requires the close icon and the tag text and builds the
 * binding once both are found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class HobbiesInterestPreferredRow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView hobbiesTags;

  @NonNull
  public final LinearLayout holder;

  private HobbiesInterestPreferredRow1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView hobbiesTags,
      @NonNull LinearLayout holder) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.hobbiesTags = hobbiesTags;
    this.holder = holder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbiesInterestPreferredRow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbiesInterestPreferredRow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.hobbies_interest_preferred_row1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbiesInterestPreferredRow1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id naming that view, so the close icon is reported before
    // the tag text if both are absent.
    missingId: {
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.hobbiesTags;
      TextView hobbiesTags = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesTags == null) {
        break missingId;
      }

      // No lookup is made for holder: it is the root itself, so it cannot be missing, but the cast
      // needs a LinearLayout root.
      LinearLayout holder = (LinearLayout) rootView;

      return new HobbiesInterestPreferredRow1Binding((LinearLayout) rootView, closeIcon, hobbiesTags,
          holder);
    }
    // For example, a row without hobbiesTags throws with R.id.hobbiesTags resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

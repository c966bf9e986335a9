/*
 * Gives typed access to a hobby tag row with a RelativeLayout root, which is exposed again as
 * holder. Inflation delegates to bind, which needs only the tag text child.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class HobbiesInterestPreferredRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hobbiesTags;

  @NonNull
  public final RelativeLayout holder;

  private HobbiesInterestPreferredRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hobbiesTags, @NonNull RelativeLayout holder) {
    this.rootView = rootView;
    this.hobbiesTags = hobbiesTags;
    this.holder = holder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbiesInterestPreferredRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbiesInterestPreferredRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; a true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.hobbies_interest_preferred_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbiesInterestPreferredRowBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hobbiesTags;
      TextView hobbiesTags = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesTags == null) {
        break missingId;
      }

      // Reuses the root as holder without a lookup; a root of any type other than RelativeLayout
      // throws ClassCastException here.
      RelativeLayout holder = (RelativeLayout) rootView;

      return new HobbiesInterestPreferredRowBinding((RelativeLayout) rootView, hobbiesTags, holder);
    }
    // Reached only when hobbiesTags was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

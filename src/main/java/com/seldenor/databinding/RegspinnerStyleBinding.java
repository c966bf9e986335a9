/*
 * Wraps the regspinner_style layout, whose root is a single TextView with no children to look up.
 * The inflate overloads follow the same pattern as other holders: inflate without attaching,
 * optionally add to parent, then bind, which only checks and casts the root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class RegspinnerStyleBinding {
  @NonNull
  private final TextView rootView;

  private RegspinnerStyleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegspinnerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegspinnerStyleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.regspinner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegspinnerStyleBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RegspinnerStyleBinding((TextView) rootView);
  }
}

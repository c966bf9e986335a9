/*
 * Plain view binding for a spinner row whose root view is itself the TextView. bind casts that one
 * view, and both getRoot and text1 refer to the same object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public final class BadgeSpinnerRowBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private BadgeSpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.badge_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeSpinnerRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row has no children, so text1 is the root itself; a root that is not a TextView throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new BadgeSpinnerRowBinding((TextView) rootView, text1);
  }
}

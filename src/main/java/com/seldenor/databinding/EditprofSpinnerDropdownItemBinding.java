/*
 * Binds the editprof_spinner_dropdown_item layout, whose only view is a CheckedTextView that acts
 * as both the root and text1. Both inflate overloads end in bind, which checks for null and casts
 * rather than searching for children, so this class holds exactly one view reference.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class EditprofSpinnerDropdownItemBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private EditprofSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditprofSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditprofSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the result identical whether the
    // caller wants it attached or not; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.editprof_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditprofSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CheckedTextView, or this cast throws ClassCastException; text1 and the
    // root field end up referring to the same instance.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new EditprofSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}

/*
 * Builds or wraps the refine_spinner layout, whose root is one TextView and has no looked-up
 * children; both inflate overloads end in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class RefineSpinnerBinding {
  @NonNull
  private final TextView rootView;

  private RefineSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public TextView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attaching happens below on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.refine_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSpinnerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is caught here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new RefineSpinnerBinding((TextView) rootView);
  }
}

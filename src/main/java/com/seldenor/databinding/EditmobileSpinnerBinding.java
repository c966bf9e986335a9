/*
 * Wraps the editmobile_spinner layout, whose root is a single TextView, so getRoot and text1
 * return the same object. A caller either inflates through one of the inflate overloads or passes
 * an existing view to bind, then reads text1.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class EditmobileSpinnerBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private EditmobileSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditmobileSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditmobileSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.editmobile_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditmobileSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, because the root itself is the text view; a root of any other type
    // makes this cast throw ClassCastException.
    TextView text1 = (TextView) rootView;

    return new EditmobileSpinnerBinding((TextView) rootView, text1);
  }
}

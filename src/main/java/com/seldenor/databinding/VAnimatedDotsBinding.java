/*
 * Wraps the v_animated_dots layout, whose root LinearLayout is its only bound view. inflate builds
 * the tree and hands the root to bind. bind does no child lookups, so rootView and
 * vAnimatedDotsLinearlayoutParent end up as the same object.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class VAnimatedDotsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vAnimatedDotsLinearlayoutParent;

  private VAnimatedDotsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vAnimatedDotsLinearlayoutParent) {
    this.rootView = rootView;
    this.vAnimatedDotsLinearlayoutParent = vAnimatedDotsLinearlayoutParent;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VAnimatedDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnimatedDotsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.v_animated_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnimatedDotsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected explicitly, and the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout vAnimatedDotsLinearlayoutParent = (LinearLayout) rootView;

    return new VAnimatedDotsBinding((LinearLayout) rootView, vAnimatedDotsLinearlayoutParent);
  }
}

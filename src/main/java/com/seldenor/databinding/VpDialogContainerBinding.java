/*
 * Wraps the root of the vp_dialog_container layout, which has no child views referenced by id.
 * bind only checks and casts the root, and both inflate overloads feed it the same way as in the
 * other view bindings.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seldenor.R;

public final class VpDialogContainerBinding {

  @NonNull
  private final RelativeLayout rootView;

  private VpDialogContainerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VpDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpDialogContainerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the argument; a non-null root
    // that is not a RelativeLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VpDialogContainerBinding((RelativeLayout) rootView);
  }
}

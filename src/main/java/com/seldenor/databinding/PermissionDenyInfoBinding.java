/*
 * Binds the permission-denial info layout, a RelativeLayout root with an info text and a got-it
 * button. inflate creates the tree and may attach it, then bind finds both children and fails with
 * the missing child's resource name if either is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PermissionDenyInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView denyInfo;

  @NonNull
  public final Button gotItBtn;

  private PermissionDenyInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView denyInfo,
      @NonNull Button gotItBtn) {
    this.rootView = rootView;
    this.denyInfo = denyInfo;
    this.gotItBtn = gotItBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDenyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDenyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the created root, not the parent, comes back
    // for binding; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.permission_deny_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDenyInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // deny_info is checked before got_it_btn, so if both are missing the message names deny_info.
    missingId: {
      id = R.id.deny_info;
      TextView denyInfo = ViewBindings.findChildViewById(rootView, id);
      if (denyInfo == null) {
        break missingId;
      }

      id = R.id.got_it_btn;
      Button gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new PermissionDenyInfoBinding((RelativeLayout) rootView, denyInfo, gotItBtn);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

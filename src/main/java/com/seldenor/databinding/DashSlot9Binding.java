/*
 * Wraps the dash_slot9 layout, whose CardView root is held both as rootView and as slot9layout,
 * with one child ImageView found by id. The inflate overloads inflate the view detached, attach it
 * via addView when asked, and always pass through bind, which throws naming slot9_icon if that
 * child is missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DashSlot9Binding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView slot9Icon;

  @NonNull
  public final CardView slot9layout;

  private DashSlot9Binding(@NonNull CardView rootView, @NonNull ImageView slot9Icon,
      @NonNull CardView slot9layout) {
    this.rootView = rootView;
    this.slot9Icon = slot9Icon;
    this.slot9layout = slot9layout;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashSlot9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashSlot9Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dash_slot9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashSlot9Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view that was not found.
    int id;
    missingId: {
      id = R.id.slot9_icon;
      ImageView slot9Icon = ViewBindings.findChildViewById(rootView, id);
      if (slot9Icon == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it needs no id. A root that is not a CardView
      // throws ClassCastException here, and only after slot9_icon was found.
      CardView slot9layout = (CardView) rootView;

      return new DashSlot9Binding((CardView) rootView, slot9Icon, slot9layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the n_layout resource: the inflate methods build the view tree and pass its root to bind.
 * bind finds the two required TextViews by id and checks that neither is missing. It then wraps
 * them with the root in one immutable holder, so callers reach the widgets through the public
 * final fields instead of repeating lookups.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nItem;

  @NonNull
  public final TextView nItemCount;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded, and the fields
   * never hold null.
   */
  private NLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nItem,
      @NonNull TextView nItemCount) {
    this.rootView = rootView;
    this.nItem = nItem;
    this.nItemCount = nItemCount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets parent supply layout params, but it returns the inflated root
    // itself rather than parent, which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.n_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.n_item;
      TextView nItem = ViewBindings.findChildViewById(rootView, id);
      if (nItem == null) {
        break missingId;
      }

      id = R.id.n_item_count;
      TextView nItemCount = ViewBindings.findChildViewById(rootView, id);
      if (nItemCount == null) {
        break missingId;
      }

      return new NLayoutBinding((LinearLayout) rootView, nItem, nItemCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated chip row and exposes its close icon, text, holder layout and two spacer
 * views. inflate creates the view detached, attaches it only when asked, and then binds it. bind
 * needs all five children to exist and the root to be a LinearLayout. Otherwise it throws, naming
 * the first child it failed to find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AdapChipRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View emptyEndView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView textView;

  private AdapChipRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull View emptyEndView, @NonNull View emptyView, @NonNull LinearLayout holder,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.emptyEndView = emptyEndView;
    this.emptyView = emptyView;
    this.holder = holder;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapChipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapChipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent is still used for its
    // layout params.
    View root = inflater.inflate(R.layout.adap_chip_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapChipRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after this block can report which one failed.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.emptyEndView;
      View emptyEndView = ViewBindings.findChildViewById(rootView, id);
      if (emptyEndView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapChipRowBinding((LinearLayout) rootView, closeIcon, emptyEndView, emptyView,
          holder, textView);
    }
    // The failed id is turned into its resource name so the message points at a specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the loading fragment layout: a RelativeLayout root, a progress bar found by id, and an
 * included header exposed as a nested VpHeaderBinding. inflate always ends in bind, which takes
 * the root itself, looks up the two children and wraps the include. If a child is absent it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class LoadingFragmentLytBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final RelativeLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final VpHeaderBinding lyt;

  private LoadingFragmentLytBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ProgressBar, @NonNull ProgressBar ProgressBarCustom,
      @NonNull VpHeaderBinding lyt) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.lyt = lyt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.loading_fragment_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentLytBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it can never be reported missing; a root of
      // another type throws ClassCastException here.
      RelativeLayout ProgressBar = (RelativeLayout) rootView;

      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.lyt;
      View lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }
      // The included view goes to VpHeaderBinding.bind, so lyt gives typed access to the header's
      // views instead of a plain View.
      VpHeaderBinding binding_lyt = VpHeaderBinding.bind(lyt);

      return new LoadingFragmentLytBinding((RelativeLayout) rootView, ProgressBar,
          ProgressBarCustom, binding_lyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

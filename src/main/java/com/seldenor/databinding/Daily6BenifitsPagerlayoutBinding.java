/*
 * Typed wrapper for a pager page layout: a ConstraintLayout root with one image and one text view.
 * The inflate overloads create the view tree and pass it to bind. bind finds both children and
 * then either returns the wrapper or throws, naming the id it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class Daily6BenifitsPagerlayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benifitsPic;

  @NonNull
  public final TextView benifitsTxt;

  /**
   * Private: bind is the only place that builds one, and only after both children are found.
   */
  private Daily6BenifitsPagerlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benifitsPic, @NonNull TextView benifitsTxt) {
    this.rootView = rootView;
    this.benifitsPic = benifitsPic;
    this.benifitsTxt = benifitsTxt;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static Daily6BenifitsPagerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6BenifitsPagerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true the root is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.daily6_benifits_pagerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Daily6BenifitsPagerlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so on a miss it names the view that failed; success returns
    // from inside the block.
    missingId: {
      id = R.id.benifits_pic;
      ImageView benifitsPic = ViewBindings.findChildViewById(rootView, id);
      if (benifitsPic == null) {
        break missingId;
      }

      id = R.id.benifits_txt;
      TextView benifitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (benifitsTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups, so any other root type
      // throws ClassCastException here.
      return new Daily6BenifitsPagerlayoutBinding((ConstraintLayout) rootView, benifitsPic,
          benifitsTxt);
    }
    // Example: if benifits_pic exists but benifits_txt does not, id holds R.id.benifits_txt and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

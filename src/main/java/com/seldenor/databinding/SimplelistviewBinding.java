/*
 * Gives typed access to the simplelistview layout: a LinearLayout root holding an
 * AppCompatTextView under R.id.Itemname and an ImageView under R.id.icon. Both inflate overloads
 * end in bind, which looks up the two children in that order. If either is absent, bind throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SimplelistviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView Itemname;

  @NonNull
  public final ImageView icon;

  private SimplelistviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView Itemname,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.Itemname = Itemname;
    this.icon = icon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplelistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplelistviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.simplelistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplelistviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id holding the missing ID and breaks to the throw below. If both
    // views are absent, only Itemname is reported, because it is searched first.
    missingId: {
      id = R.id.Itemname;
      AppCompatTextView Itemname = ViewBindings.findChildViewById(rootView, id);
      if (Itemname == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after both lookups have
      // succeeded.
      return new SimplelistviewBinding((LinearLayout) rootView, Itemname, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

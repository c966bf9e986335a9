/*
 * Binds the tabitem layout, exposing its LinearLayout root, one RelativeLayout and three text
 * views as fields. Callers either inflate the layout through the inflate overloads, which always
 * end in bind, or pass an existing root to bind directly. bind checks the child ids in the order
 * rel1, text, text1, textdate and reports the first absent one by resource name in a
 * NullPointerException.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class TabitemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view; bind stores the root under this name too, so it needs no
   * child lookup.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textdate;

  private TabitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull RelativeLayout rel1, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView textdate) {
    this.rootView = rootView;
    this.linear = linear;
    this.rel1 = rel1;
    this.text = text;
    this.text1 = text1;
    this.textdate = textdate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabitemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabitem, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabitemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id is present.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textdate;
      TextView textdate = ViewBindings.findChildViewById(rootView, id);
      if (textdate == null) {
        break missingId;
      }

      return new TabitemBinding((LinearLayout) rootView, linear, rel1, text, text1, textdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

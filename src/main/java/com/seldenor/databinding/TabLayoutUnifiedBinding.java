/*
 * Gives typed access to the count and title text views of the tab_layout_unified layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout unattached, optionally add it
 * to a parent, and then route through bind. bind looks up both children in a fixed order and
 * throws a NullPointerException naming the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class TabLayoutUnifiedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabCount;

  @NonNull
  public final TextView tabTitle;

  private TabLayoutUnifiedBinding(@NonNull LinearLayout rootView, @NonNull TextView tabCount,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabCount = tabCount;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters. The next step dereferences it to
    // attach, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.tab_layout_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutUnifiedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_count;
      TextView tabCount = ViewBindings.findChildViewById(rootView, id);
      if (tabCount == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Only reached when both lookups found a view; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new TabLayoutUnifiedBinding((LinearLayout) rootView, tabCount, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the navi_layout resource, whose LinearLayout root must contain one TextView with id
 * navi_item. inflate builds the tree and hands its root to bind, which either returns a holder of
 * both views or throws, naming the missing id.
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

public final class NaviLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView naviItem;

  private NaviLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView naviItem) {
    this.rootView = rootView;
    this.naviItem = naviItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.navi_item;
      // Looks only among rootView's descendants, so a navi_item placed elsewhere on screen does
      // not count and leads to the exception below.
      TextView naviItem = ViewBindings.findChildViewById(rootView, id);
      if (naviItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new NaviLayoutBinding((LinearLayout) rootView, naviItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

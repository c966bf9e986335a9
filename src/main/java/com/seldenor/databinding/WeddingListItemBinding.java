/*
 * Gives typed access to the wedding_list_item layout, a LinearLayout root with two TextViews for
 * the expanded name and description. inflate creates the view and hands it to bind. bind looks up
 * each child by id and either builds the binding or throws, naming the first id it could not find.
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

public final class WeddingListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedDesc;

  @NonNull
  public final TextView expandedName;

  private WeddingListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView expandedDesc,
      @NonNull TextView expandedName) {
    this.rootView = rootView;
    this.expandedDesc = expandedDesc;
    this.expandedName = expandedName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeddingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeddingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wedding_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeddingListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing the error reports
      // expanded_desc, the first one checked.
      TextView expandedDesc = ViewBindings.findChildViewById(rootView, R.id.expanded_desc);
      if (expandedDesc == null) {
        id = R.id.expanded_desc;
        break missingId;
      }

      TextView expandedName = ViewBindings.findChildViewById(rootView, R.id.expanded_name);
      if (expandedName == null) {
        id = R.id.expanded_name;
        break missingId;
      }

      // The root is cast without a check, so bind expects a LinearLayout; any other root view
      // fails here with a ClassCastException.
      return new WeddingListItemBinding((LinearLayout) rootView, expandedDesc, expandedName);
    }
    // getResourceName turns the recorded numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

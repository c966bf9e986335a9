/*
 * Wraps the dash_sub_menu_layout layout with its RelativeLayout root, reachable both via getRoot
 * and as submenuLayout, plus one TextView child found by id. Both inflate overloads end in bind,
 * so a layout lacking left_sub_menu_item_name always fails with a NullPointerException that names
 * it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DashSubMenuLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftSubMenuItemName;

  @NonNull
  public final RelativeLayout submenuLayout;

  private DashSubMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftSubMenuItemName, @NonNull RelativeLayout submenuLayout) {
    this.rootView = rootView;
    this.leftSubMenuItemName = leftSubMenuItemName;
    this.submenuLayout = submenuLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashSubMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashSubMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dash_sub_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashSubMenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view that was not found.
    int id;
    missingId: {
      id = R.id.left_sub_menu_item_name;
      TextView leftSubMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (leftSubMenuItemName == null) {
        break missingId;
      }

      // The cast comes after the child lookup, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      RelativeLayout submenuLayout = (RelativeLayout) rootView;

      return new DashSubMenuLayoutBinding((RelativeLayout) rootView, leftSubMenuItemName,
          submenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

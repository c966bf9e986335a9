/*
 * Wraps an inflated fragment_discover_sub_list layout, whose root is a LinearLayout, and holds its
 * one required child, a RecyclerView. Both inflate overloads end in bind, which looks the child up
 * by id and fails fast if it is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FragmentDiscoverSubListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView discoverList;

  private FragmentDiscoverSubListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView discoverList) {
    this.rootView = rootView;
    this.discoverList = discoverList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverSubListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_discover_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverSubListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block means the lookup failed, and the value kept in id names the
    // missing view.
    missingId: {
      id = R.id.discover_list;
      RecyclerView discoverList = ViewBindings.findChildViewById(rootView, id);
      if (discoverList == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new FragmentDiscoverSubListBinding((LinearLayout) rootView, discoverList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

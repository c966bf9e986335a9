/*
 * Gives typed access to the activity_discover_home layout, a RelativeLayout root holding a
 * FrameLayout and an included toolbar. bind casts the root, finds both children by id, wraps the
 * toolbar in its own MyToolbarBinding and builds the binding; a missing child raises a
 * NullPointerException naming its resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityDiscoverHomeBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBranchLocator;

  @NonNull
  public final FrameLayout fragInflate;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityDiscoverHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBranchLocator, @NonNull FrameLayout fragInflate,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityBranchLocator = activityBranchLocator;
    this.fragInflate = fragInflate;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discover_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as activityBranchLocator; a root of another type throws
      // ClassCastException before any lookup.
      RelativeLayout activityBranchLocator = (RelativeLayout) rootView;

      id = R.id.frag_inflate;
      FrameLayout fragInflate = ViewBindings.findChildViewById(rootView, id);
      if (fragInflate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding needs its exact type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so MyToolbarBinding.bind never receives null
      // from here.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new ActivityDiscoverHomeBinding((RelativeLayout) rootView, activityBranchLocator,
          fragInflate, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

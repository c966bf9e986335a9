/*
 * Wraps the common_search_grid_view layout, whose root is a SwipeRefreshLayout holding one
 * required RecyclerView. inflate creates the tree and passes it to bind. bind finds the
 * RecyclerView by id and builds the holder, or throws naming the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class CommonSearchGridViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView cmnGridView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private CommonSearchGridViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView cmnGridView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.cmnGridView = cmnGridView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchGridViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back. A true attachToParent
    // then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.common_search_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchGridViewBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its resource name is reported.
    int id;
    // A break out of this block reaches the shared error path with id still set to cmn_grid_view,
    // the one lookup that can fail.
    missingId: {
      id = R.id.cmn_grid_view;
      RecyclerView cmnGridView = ViewBindings.findChildViewById(rootView, id);
      if (cmnGridView == null) {
        break missingId;
      }

      // swipeContainer is the root view itself, so it and getRoot return the same object. The cast
      // needs the layout's root element to be a SwipeRefreshLayout.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new CommonSearchGridViewBinding((SwipeRefreshLayout) rootView, cmnGridView,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the common_listview layout and keeps direct references to its root
 * LinearLayout and five required child views. inflate builds the view tree and then runs bind,
 * while bind alone wraps a tree that already exists. bind finds each child by id under the root.
 * Every field is fixed once built and points into the tree that getRoot returns.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class CommonListviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout demoviewFrame;

  @NonNull
  public final RecyclerView listViewCommon;

  @NonNull
  public final View overlaylayout;

  @NonNull
  public final LinearLayout srchBasicviewContainerDemoView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private CommonListviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout demoviewFrame,
      @NonNull RecyclerView listViewCommon, @NonNull View overlaylayout,
      @NonNull LinearLayout srchBasicviewContainerDemoView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.demoviewFrame = demoviewFrame;
    this.listViewCommon = listViewCommon;
    this.overlaylayout = overlaylayout;
    this.srchBasicviewContainerDemoView = srchBasicviewContainerDemoView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root rather than the parent. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.common_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives every lookup one failure exit, and a break leaves id holding the id
    // that was not found.
    missingId: {
      id = R.id.demoview_frame;
      FrameLayout demoviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (demoviewFrame == null) {
        break missingId;
      }

      id = R.id.list_view_common;
      RecyclerView listViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommon == null) {
        break missingId;
      }

      id = R.id.overlaylayout;
      View overlaylayout = ViewBindings.findChildViewById(rootView, id);
      if (overlaylayout == null) {
        break missingId;
      }

      id = R.id.srch_basicview_container_demo_view;
      LinearLayout srchBasicviewContainerDemoView = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicviewContainerDemoView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and it runs only once all five
      // children are found.
      return new CommonListviewBinding((LinearLayout) rootView, demoviewFrame, listViewCommon,
          overlaylayout, srchBasicviewContainerDemoView, swipeContainer);
    }
    // For example, with overlaylayout and swipe_container both absent, the break after
    // overlaylayout fires first, so only overlaylayout is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

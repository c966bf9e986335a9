/*
 * Binds the activity_view_profile layout to typed fields. inflate builds the view tree, adds it to
 * a parent only when asked, and hands the root to bind. bind looks up toolbar, toolbar_title and
 * vpViewContainer by resource id in that order. If one is absent it throws a NullPointerException
 * naming the first missing id, so a caller gets either a binding with every field filled or none
 * at all. The root must be a CoordinatorLayout, since it is cast and exposed both through getRoot
 * and through vpCoordinatorLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityViewProfileBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CoordinatorLayout vpCoordinatorLayout;

  @NonNull
  public final FrameLayout vpViewContainer;

  private ActivityViewProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull CoordinatorLayout vpCoordinatorLayout,
      @NonNull FrameLayout vpViewContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpCoordinatorLayout = vpCoordinatorLayout;
    this.vpViewContainer = vpViewContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view in the next step keeps the returned
    // root as the layout's own view rather than the parent, so bind always receives that view.
    // With attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root doubles as vpCoordinatorLayout, so it needs no lookup. A root of another type
      // throws ClassCastException here instead of the missing-view error below.
      CoordinatorLayout vpCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.vpViewContainer;
      FrameLayout vpViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpViewContainer == null) {
        break missingId;
      }

      return new ActivityViewProfileBinding((CoordinatorLayout) rootView, toolbar, toolbarTitle,
          vpCoordinatorLayout, vpViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

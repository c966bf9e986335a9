/*
 * Gives typed access to the web_apps_frame layout, which has a ConstraintLayout root and one
 * FrameLayout child. inflate builds the tree and passes it to bind, which throws an exception
 * naming the ID if the frame child is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class WebAppsFrameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout webAppFrame;

  private WebAppsFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout webAppFrame) {
    this.rootView = rootView;
    this.webAppFrame = webAppFrame;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebAppsFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebAppsFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.web_apps_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebAppsFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_app_frame;
      FrameLayout webAppFrame = ViewBindings.findChildViewById(rootView, id);
      if (webAppFrame == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new WebAppsFrameBinding((ConstraintLayout) rootView, webAppFrame);
    }
    // There is one lookup, so id here always names web_app_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

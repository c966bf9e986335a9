/*
 * Binds the views of the daily6_viewprofile layout into one object. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the content frame, the toolbar and the
 * toolbar title, in that order, and either wraps them with the root or throws an exception naming
 * the first one it could not find. The constructor is private, so bind is the only way to get an
 * instance, and every field is non-null once an instance exists.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class Daily6ViewprofileBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout daily6ContentFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private Daily6ViewprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout daily6ContentFrame, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.daily6ContentFrame = daily6ContentFrame;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Daily6ViewprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout parameters from a
    // parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Daily6ViewprofileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; parent still supplies layout
    // parameters, and the addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.daily6_viewprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the exception is thrown while the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static Daily6ViewprofileBinding bind(@NonNull View rootView) {
    // Tracks which required child view was looked up last, for the error message.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.daily6_content_frame;
      FrameLayout daily6ContentFrame = ViewBindings.findChildViewById(rootView, R.id.daily6_content_frame);
      if (daily6ContentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and it throws ClassCastException if
      // the root is not a RelativeLayout.
      return new Daily6ViewprofileBinding((RelativeLayout) rootView, daily6ContentFrame, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

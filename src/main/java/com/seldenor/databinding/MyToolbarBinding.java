/*
 * Wraps an inflated my_toolbar layout whose root is a Toolbar, finding the back image, the round
 * image and the title once and keeping them in final fields. inflate builds the view tree and
 * hands it to bind, which throws as soon as a required child is missing.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class MyToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CircleImageView replyactivityImg;

  /**
   * Same object as rootView, so the layout's root must itself be a Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private MyToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull CircleImageView replyactivityImg, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.replyactivityImg = replyactivityImg;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootToolbar();
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToolbarBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the message after a break names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.replyactivity_img;
      CircleImageView replyactivityImg = ViewBindings.findChildViewById(rootView, id);
      if (replyactivityImg == null) {
        break missingId;
      }

      // Cast between lookups; a root that is not a Toolbar throws ClassCastException here instead
      // of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new MyToolbarBinding((Toolbar) rootView, back, replyactivityImg, toolbar, toolbarTitle);
    }
    // Example: with no title view, id is R.id.toolbar_title and the message ends with
    // toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public Toolbar getRootToolbar() {
    return rootView;
  }
}

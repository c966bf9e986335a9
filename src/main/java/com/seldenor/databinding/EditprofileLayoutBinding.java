/*
 * Binds the editprofile_layout tree, whose root is a DrawerLayout, to two FrameLayouts found by id
 * and an included toolbar that is wrapped in its own MyToolbarBinding. inflate builds the tree and
 * passes it to bind. bind looks up each required view in a fixed order and stops at the first one
 * that is absent, turning that id into a readable resource name for the exception. editHeader is
 * the root itself, not a child.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class EditprofileLayoutBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout editContentFrame;

  @NonNull
  public final DrawerLayout editHeader;

  @NonNull
  public final FrameLayout editRightMenuFrame;

  @NonNull
  public final MyToolbarBinding toolbar;

  private EditprofileLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout editContentFrame, @NonNull DrawerLayout editHeader,
      @NonNull FrameLayout editRightMenuFrame, @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.editContentFrame = editContentFrame;
    this.editHeader = editHeader;
    this.editRightMenuFrame = editRightMenuFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditprofileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditprofileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editprofile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditprofileLayoutBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Each missing view stores its id and breaks out of this labelled block, which skips the
    // return and falls through to the throw below; the view checked first that is absent is the
    // one reported.
    missingId: {
      // findChildViewById searches the views below rootView and returns null when no view carries
      // the id, which is why each result is tested before use.
      FrameLayout editContentFrame = ViewBindings.findChildViewById(rootView, R.id.edit_content_frame);
      if (editContentFrame == null) {
        id = R.id.edit_content_frame;
        break missingId;
      }

      // editHeader is not looked up; it is the root cast to DrawerLayout, so a root of another
      // type throws ClassCastException here.
      DrawerLayout editHeader = (DrawerLayout) rootView;

      FrameLayout editRightMenuFrame = ViewBindings.findChildViewById(rootView, R.id.edit_right_menu_frame);
      if (editRightMenuFrame == null) {
        id = R.id.edit_right_menu_frame;
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The toolbar's own children are reached through binding_toolbar, so callers use
      // toolbar.<field> instead of searching inside the toolbar view.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new EditprofileLayoutBinding((DrawerLayout) rootView, editContentFrame, editHeader,
          editRightMenuFrame, binding_toolbar);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

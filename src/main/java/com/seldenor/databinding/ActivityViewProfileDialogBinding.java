/*
 * Binds the activity_view_profile_dialog layout, whose root must be a RelativeLayout, to a close
 * ImageView and a ViewPager. inflate builds the tree, attaches it to the parent only when asked,
 * and passes the root to bind. bind looks up close_activity and then viewprofile_viewpager,
 * throwing a NullPointerException that names the first one absent, so no partly filled binding is
 * ever returned.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;

public final class ActivityViewProfileDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final ViewPager viewprofileViewpager;

  @NonNull
  public final RelativeLayout vpCoordinatorLayout;

  private ActivityViewProfileDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeActivity, @NonNull ViewPager viewprofileViewpager,
      @NonNull RelativeLayout vpCoordinatorLayout) {
    this.rootView = rootView;
    this.closeActivity = closeActivity;
    this.viewprofileViewpager = viewprofileViewpager;
    this.vpCoordinatorLayout = vpCoordinatorLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout parameters. Attachment happens in the next step,
    // so the returned root is the inflated view; with attachToParent true, a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_view_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.close_activity;
      ImageView closeActivity = ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = R.id.viewprofile_viewpager;
      ViewPager viewprofileViewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewprofileViewpager == null) {
        break missingId;
      }

      // vpCoordinatorLayout is the same object that getRoot returns. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout vpCoordinatorLayout = (RelativeLayout) rootView;

      return new ActivityViewProfileDialogBinding((RelativeLayout) rootView, closeActivity,
          viewprofileViewpager, vpCoordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views of the activity_popup_highlight_pager layout along the same
 * inflate-then-bind path. inflate builds the tree, and bind finds close_activity, viewpager and
 * vpFull under the root or throws a NullPointerException naming the first missing id. The root
 * must be a RelativeLayout, and it is also exposed as activityMainSecond.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

public final class ActivityPopupHighlightPagerBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind fills it from the root itself.
   */
  @NonNull
  public final RelativeLayout activityMainSecond;

  @NonNull
  public final ImageView closeActivity;

  @NonNull
  public final WrapContentViewPager viewpager;

  @NonNull
  public final FrameLayout vpFull;

  private ActivityPopupHighlightPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainSecond, @NonNull ImageView closeActivity,
      @NonNull WrapContentViewPager viewpager, @NonNull FrameLayout vpFull) {
    this.rootView = rootView;
    this.activityMainSecond = activityMainSecond;
    this.closeActivity = closeActivity;
    this.viewpager = viewpager;
    this.vpFull = vpFull;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupHighlightPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupHighlightPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root. Attachment, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_highlight_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupHighlightPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so this step cannot reach missingId; a root of another class
      // throws ClassCastException instead.
      RelativeLayout activityMainSecond = (RelativeLayout) rootView;

      id = R.id.close_activity;
      ImageView closeActivity = ViewBindings.findChildViewById(rootView, id);
      if (closeActivity == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view under this id must be a WrapContentViewPager or a subclass of it, or the
      // assignment fails with ClassCastException.
      WrapContentViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vpFull;
      FrameLayout vpFull = ViewBindings.findChildViewById(rootView, id);
      if (vpFull == null) {
        break missingId;
      }

      return new ActivityPopupHighlightPagerBinding((RelativeLayout) rootView, activityMainSecond,
          closeActivity, viewpager, vpFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

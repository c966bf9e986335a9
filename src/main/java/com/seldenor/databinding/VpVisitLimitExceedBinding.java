/*
 * Wraps the vp_visit_limit_exceed layout so callers get its root RelativeLayout and two TextViews
 * as typed fields instead of looking them up. Both inflate overloads build the view tree and hand
 * it to bind. bind finds each child by ID and builds the holder, and a missing child stops it with
 * an exception that names that ID.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VpVisitLimitExceedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView knowMoreClose;

  @NonNull
  public final TextView knowMoreContent;

  private VpVisitLimitExceedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView knowMoreClose, @NonNull TextView knowMoreContent) {
    this.rootView = rootView;
    this.knowMoreClose = knowMoreClose;
    this.knowMoreContent = knowMoreContent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpVisitLimitExceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpVisitLimitExceedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach set to false, so parent only supplies layout params.
    // The addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vp_visit_limit_exceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpVisitLimitExceedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.know_more_close;
      TextView knowMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreClose == null) {
        break missingId;
      }

      id = R.id.know_more_content;
      TextView knowMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreContent == null) {
        break missingId;
      }

      return new VpVisitLimitExceedBinding((RelativeLayout) rootView, knowMoreClose,
          knowMoreContent);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the message. It
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the three required children of the activity_uni_more_conversation
 * layout, whose root is a LinearLayout: a ProgressBar, an inner LinearLayout and a RecyclerView.
 * Both inflate overloads inflate that resource and pass the result to bind. bind can also be
 * called on a view that is already inflated. It looks up each child by ID and builds the object
 * only when all three are found. Instances keep nothing beyond these final view references.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityUniMoreConversationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final LinearLayout ProgressBarMore;

  @NonNull
  public final RecyclerView recyclerviewUnified;

  /**
   * Only bind calls this, and only after all three lookups have succeeded, so none of these fields
   * is ever null.
   */
  private ActivityUniMoreConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBarCustom, @NonNull LinearLayout ProgressBarMore,
      @NonNull RecyclerView recyclerviewUnified) {
    this.rootView = rootView;
    this.ProgressBarCustom = ProgressBarCustom;
    this.ProgressBarMore = ProgressBarMore;
    this.recyclerviewUnified = recyclerviewUnified;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniMoreConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniMoreConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, LayoutInflater would
    // return parent rather than the inflated root, and bind would then search the wrong view.
    // Attaching is done by hand on the next lines. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_uni_more_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniMoreConversationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching. On a break, id therefore holds the first ID
    // not found, in the order checked here.
    missingId: {
      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.ProgressBar_more;
      LinearLayout ProgressBarMore = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarMore == null) {
        break missingId;
      }

      id = R.id.recyclerview_unified;
      RecyclerView recyclerviewUnified = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewUnified == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityUniMoreConversationBinding((LinearLayout) rootView, ProgressBarCustom,
          ProgressBarMore, recyclerviewUnified);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

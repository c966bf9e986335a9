/*
 * Binds the assisted_viewpager_layout view, a linear layout holding a name text, a comment text
 * and an image. inflate creates the tree and bind finds the three children by id. bind then
 * returns the holder, or throws an error naming the first child it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AssistedViewpagerLayoutBinding {
  /**
   * Root as passed to bind, cast to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistedComments;

  @NonNull
  public final TextView assistedName;

  @NonNull
  public final ImageView assistedPairImg;

  private AssistedViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistedComments, @NonNull TextView assistedName,
      @NonNull ImageView assistedPairImg) {
    this.rootView = rootView;
    this.assistedComments = assistedComments;
    this.assistedName = assistedName;
    this.assistedPairImg = assistedPairImg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistedViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistedViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters. The addView below needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.assisted_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistedViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comments, name, image. For example, if both assisted_name and
    // assisted_pair_img are missing, only assisted_name is reported, because the first miss ends
    // the search.
    missingId: {
      id = R.id.assisted_comments;
      TextView assistedComments = ViewBindings.findChildViewById(rootView, id);
      if (assistedComments == null) {
        break missingId;
      }

      id = R.id.assisted_name;
      TextView assistedName = ViewBindings.findChildViewById(rootView, id);
      if (assistedName == null) {
        break missingId;
      }

      id = R.id.assisted_pair_img;
      ImageView assistedPairImg = ViewBindings.findChildViewById(rootView, id);
      if (assistedPairImg == null) {
        break missingId;
      }

      return new AssistedViewpagerLayoutBinding((LinearLayout) rootView, assistedComments,
          assistedName, assistedPairImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

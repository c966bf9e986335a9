/*
 * Binds the no_members_layout resource: its RelativeLayout root, also exposed as noMembersLayout,
 * holds an ImageView and a TextView that bind finds by id. inflate builds the tree and defers to
 * bind, which returns a holder only when both children exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class NoMembersLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noMembersImageIv;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout noMembersLayout;

  @NonNull
  public final TextView noOnlineMembersTv;

  private NoMembersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noMembersImageIv, @NonNull RelativeLayout noMembersLayout,
      @NonNull TextView noOnlineMembersTv) {
    this.rootView = rootView;
    this.noMembersImageIv = noMembersImageIv;
    this.noMembersLayout = noMembersLayout;
    this.noOnlineMembersTv = noOnlineMembersTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is attached next, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.no_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMembersLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.no_members_image_iv;
      ImageView noMembersImageIv = ViewBindings.findChildViewById(rootView, id);
      if (noMembersImageIv == null) {
        break missingId;
      }

      // Assigned from the root after the image lookup, because the descendant search cannot return
      // rootView; if no_members_image_iv is missing, this cast is never reached.
      RelativeLayout noMembersLayout = (RelativeLayout) rootView;

      // Checked last, so its absence is reported only when the image view was found.
      id = R.id.no_online_members_tv;
      TextView noOnlineMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (noOnlineMembersTv == null) {
        break missingId;
      }

      return new NoMembersLayoutBinding((RelativeLayout) rootView, noMembersImageIv,
          noMembersLayout, noOnlineMembersTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

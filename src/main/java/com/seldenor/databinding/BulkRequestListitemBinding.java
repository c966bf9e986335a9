/*
 * Keeps typed references to the views of one bulk_request_listitem row: a divider, a parent
 * RelativeLayout, a CheckBox, two TextViews and a CircleImageView. The inflate overloads create
 * the row and hand its root to bind. bind looks up all six children by id and builds the binding
 * only if every one is found. Otherwise it throws, naming the first missing id.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class BulkRequestListitemBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for layout_divider without
   * breaking this lookup.
   */
  @NonNull
  public final View layoutDivider;

  /**
   * Found by id among rootView's descendants, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final CheckBox memberCheckbox;

  @NonNull
  public final TextView memberId;

  @NonNull
  public final CircleImageView memberImage;

  @NonNull
  public final TextView memberName;

  private BulkRequestListitemBinding(@NonNull RelativeLayout rootView, @NonNull View layoutDivider,
      @NonNull RelativeLayout layoutParent, @NonNull CheckBox memberCheckbox,
      @NonNull TextView memberId, @NonNull CircleImageView memberImage,
      @NonNull TextView memberName) {
    this.rootView = rootView;
    this.layoutDivider = layoutDivider;
    this.layoutParent = layoutParent;
    this.memberCheckbox = memberCheckbox;
    this.memberId = memberId;
    this.memberImage = memberImage;
    this.memberName = memberName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkRequestListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkRequestListitemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the row's own root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bulk_request_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkRequestListitemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if the block is left
    // through a break.
    int id;
    // The six lookups run in the order listed, and the first null result ends the block.
    missingId: {
      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, R.id.layout_divider);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, R.id.layout_parent);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.member_checkbox;
      CheckBox memberCheckbox = ViewBindings.findChildViewById(rootView, R.id.member_checkbox);
      if (memberCheckbox == null) {
        break missingId;
      }

      id = R.id.member_id;
      TextView memberId = ViewBindings.findChildViewById(rootView, R.id.member_id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_image;
      CircleImageView memberImage = ViewBindings.findChildViewById(rootView, R.id.member_image);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, R.id.member_name);
      if (memberName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed, so a root that is not a
      // RelativeLayout throws a ClassCastException at this point.
      return new BulkRequestListitemBinding((RelativeLayout) rootView, layoutDivider, layoutParent,
          memberCheckbox, memberId, memberImage, memberName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

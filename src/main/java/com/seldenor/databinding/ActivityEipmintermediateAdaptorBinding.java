/*
 * Binds the views of the activity_eipmintermediate_adaptor layout into final fields. Both inflate
 * overloads route to bind. bind looks up each of the fourteen children by id in a fixed order and
 * throws, naming the first id not found, rather than returning a partly filled holder. Unlike
 * ActivityEipmIntermediateBinding, the root is exposed only through getRoot, and layoutParent is a
 * separate child found by its own id.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityEipmintermediateAdaptorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accepticon;

  @NonNull
  public final TextView declineSearchicon;

  @NonNull
  public final ImageView declineicon;

  @NonNull
  public final LinearLayout eipmInteraction;

  @NonNull
  public final TextView interestedicon;

  @NonNull
  public final ImageView interesticon;

  @NonNull
  public final TextView interesticonText;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Typed as Util.CircleImageView; findChildViewById infers that type from the assignment, so a
   * view of another class under this id throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final CircleImageView memberImage;

  @NonNull
  public final TextView memberInfo;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final LinearLayout searchInteraction;

  @NonNull
  public final LinearLayout shortlistInteraction;

  private ActivityEipmintermediateAdaptorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accepticon, @NonNull TextView declineSearchicon,
      @NonNull ImageView declineicon, @NonNull LinearLayout eipmInteraction,
      @NonNull TextView interestedicon, @NonNull ImageView interesticon,
      @NonNull TextView interesticonText, @NonNull View layoutDivider,
      @NonNull RelativeLayout layoutParent, @NonNull CircleImageView memberImage,
      @NonNull TextView memberInfo, @NonNull TextView memberName,
      @NonNull LinearLayout searchInteraction, @NonNull LinearLayout shortlistInteraction) {
    this.rootView = rootView;
    this.accepticon = accepticon;
    this.declineSearchicon = declineSearchicon;
    this.declineicon = declineicon;
    this.eipmInteraction = eipmInteraction;
    this.interestedicon = interestedicon;
    this.interesticon = interesticon;
    this.interesticonText = interesticonText;
    this.layoutDivider = layoutDivider;
    this.layoutParent = layoutParent;
    this.memberImage = memberImage;
    this.memberInfo = memberInfo;
    this.memberName = memberName;
    this.searchInteraction = searchInteraction;
    this.shortlistInteraction = shortlistInteraction;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipmintermediateAdaptorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipmintermediateAdaptorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true returns the parent, not this
    // layout's root, and bind needs the root; the parent still supplies layout params. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eipmintermediate_adaptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipmintermediateAdaptorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is assigned before each search so the throw below reports the first failing lookup; e.g.
    // with accepticon and declineSearchicon found but declineicon absent, id is R.id.declineicon.
    missingId: {
      id = R.id.accepticon;
      ImageView accepticon = ViewBindings.findChildViewById(rootView, id);
      if (accepticon == null) {
        break missingId;
      }

      id = R.id.declineSearchicon;
      TextView declineSearchicon = ViewBindings.findChildViewById(rootView, id);
      if (declineSearchicon == null) {
        break missingId;
      }

      id = R.id.declineicon;
      ImageView declineicon = ViewBindings.findChildViewById(rootView, id);
      if (declineicon == null) {
        break missingId;
      }

      id = R.id.eipm_interaction;
      LinearLayout eipmInteraction = ViewBindings.findChildViewById(rootView, id);
      if (eipmInteraction == null) {
        break missingId;
      }

      id = R.id.interestedicon;
      TextView interestedicon = ViewBindings.findChildViewById(rootView, id);
      if (interestedicon == null) {
        break missingId;
      }

      id = R.id.interesticon;
      ImageView interesticon = ViewBindings.findChildViewById(rootView, id);
      if (interesticon == null) {
        break missingId;
      }

      id = R.id.interesticon_text;
      TextView interesticonText = ViewBindings.findChildViewById(rootView, id);
      if (interesticonText == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      // Looked up like any other child, unlike a field that reuses the root, so the layout must
      // contain a descendant with this id.
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.member_image;
      CircleImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_info;
      TextView memberInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.search_interaction;
      LinearLayout searchInteraction = ViewBindings.findChildViewById(rootView, id);
      if (searchInteraction == null) {
        break missingId;
      }

      id = R.id.shortlist_interaction;
      LinearLayout shortlistInteraction = ViewBindings.findChildViewById(rootView, id);
      if (shortlistInteraction == null) {
        break missingId;
      }

      // The root cast happens here, after all fourteen lookups succeed, so a missing id is
      // reported before a wrong root type.
      return new ActivityEipmintermediateAdaptorBinding((RelativeLayout) rootView, accepticon,
          declineSearchicon, declineicon, eipmInteraction, interestedicon, interesticon,
          interesticonText, layoutDivider, layoutParent, memberImage, memberInfo, memberName,
          searchInteraction, shortlistInteraction);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

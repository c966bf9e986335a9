/*
 * Gives typed access to the seven required children of a call notification layout rooted at a
 * RelativeLayout: a profile details block, a picture and five text views. bind resolves them in
 * field order and throws on the first absent one, naming its resource. inflate builds the tree
 * detached, optionally attaches it to the parent, and then binds it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VoipCallNotificationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cnslProfileDetails;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private VoipCallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cnslProfileDetails, @NonNull ImageView ivProfilePic,
      @NonNull TextView tvAnswer, @NonNull TextView tvCallType, @NonNull TextView tvDecline,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cnslProfileDetails = cnslProfileDetails;
    this.ivProfilePic = ivProfilePic;
    this.tvAnswer = tvAnswer;
    this.tvCallType = tvCallType;
    this.tvDecline = tvDecline;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoipCallNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: a failed lookup breaks out with id set to that
    // view's id, and only a full set of seven reaches the constructor.
    missingId: {
      id = R.id.cnslProfileDetails;
      // findChildViewById searches the views under rootView, not rootView itself, so these
      // children may sit at any depth below the root.
      LinearLayout cnslProfileDetails = ViewBindings.findChildViewById(rootView, R.id.cnslProfileDetails);
      if (cnslProfileDetails == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, R.id.ivProfilePic);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tvAnswer);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, R.id.tvCallType);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, R.id.tvDecline);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new VoipCallNotificationBinding((RelativeLayout) rootView, cnslProfileDetails,
          ivProfilePic, tvAnswer, tvCallType, tvDecline, tvName, tvTitle);
    }
    // Reachable only by a break, so id here always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VoipCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoipCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voip_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

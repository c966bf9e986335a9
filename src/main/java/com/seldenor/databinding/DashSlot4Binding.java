/*
 * Holds typed references to the fourteen child views of the dash_slot4 layout plus its
 * RelativeLayout root. Inflation always goes through bind, which checks each view in field order
 * and throws with the resource name of the first one that is absent. No field aliases the root:
 * every field is found by id below it, so the root's own id is never checked.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DashSlot4Binding {
  /**
   * Exposed only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptRequestFromMatchTv;

  @NonNull
  public final TextView declineRequest;

  /**
   * Typed as plain View, so any view class carrying the divider id passes bind; the same holds for
   * slot4Divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView matchReminderMsgTv;

  @NonNull
  public final RelativeLayout relativeTextParent;

  @NonNull
  public final TextView slot4ActionContentName;

  @NonNull
  public final TextView slot4ActionCta;

  @NonNull
  public final RelativeLayout slot4ActionCtaLay;

  @NonNull
  public final ImageView slot4ActionTagImg;

  @NonNull
  public final RelativeLayout slot4ActionTagImgLay;

  @NonNull
  public final ImageView slot4DeclineActionClose;

  @NonNull
  public final View slot4Divider;

  /**
   * Its class is enforced at the assignment in bind: a view with slot4_prof_pic that is not a
   * CircleImageView throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView slot4ProfPic;

  /**
   * Private, so the only path here is bind, which has rejected null for each argument before
   * calling it.
   */
  private DashSlot4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptRequestFromMatchTv, @NonNull TextView declineRequest,
      @NonNull View divider, @NonNull TextView matchName, @NonNull TextView matchReminderMsgTv,
      @NonNull RelativeLayout relativeTextParent, @NonNull TextView slot4ActionContentName,
      @NonNull TextView slot4ActionCta, @NonNull RelativeLayout slot4ActionCtaLay,
      @NonNull ImageView slot4ActionTagImg, @NonNull RelativeLayout slot4ActionTagImgLay,
      @NonNull ImageView slot4DeclineActionClose, @NonNull View slot4Divider,
      @NonNull CircleImageView slot4ProfPic) {
    this.rootView = rootView;
    this.acceptRequestFromMatchTv = acceptRequestFromMatchTv;
    this.declineRequest = declineRequest;
    this.divider = divider;
    this.matchName = matchName;
    this.matchReminderMsgTv = matchReminderMsgTv;
    this.relativeTextParent = relativeTextParent;
    this.slot4ActionContentName = slot4ActionContentName;
    this.slot4ActionCta = slot4ActionCta;
    this.slot4ActionCtaLay = slot4ActionCtaLay;
    this.slot4ActionTagImg = slot4ActionTagImg;
    this.slot4ActionTagImgLay = slot4ActionTagImgLay;
    this.slot4DeclineActionClose = slot4DeclineActionClose;
    this.slot4Divider = slot4Divider;
    this.slot4ProfPic = slot4ProfPic;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashSlot4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashSlot4Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; parent, if given, only supplies
    // layout params, and addView attaches the view afterwards. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dash_slot4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout. The cast comes only after all fourteen lookups, so a
   * wrong root type combined with a missing child reports the missing child first.
   */
  @NonNull
  public static DashSlot4Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.accept_request_from_match_tv;
      // findChildViewById yields null when the id is absent. The assigned type is checked by a
      // cast, so a TextView field given a different view class fails with ClassCastException
      // instead of the missing-view exception.
      TextView acceptRequestFromMatchTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptRequestFromMatchTv == null) {
        break missingId;
      }

      id = R.id.decline_request;
      TextView declineRequest = ViewBindings.findChildViewById(rootView, id);
      if (declineRequest == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.match_reminder_msg_tv;
      TextView matchReminderMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (matchReminderMsgTv == null) {
        break missingId;
      }

      id = R.id.relative_text_parent;
      RelativeLayout relativeTextParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeTextParent == null) {
        break missingId;
      }

      id = R.id.slot4_action_content_name;
      TextView slot4ActionContentName = ViewBindings.findChildViewById(rootView, id);
      if (slot4ActionContentName == null) {
        break missingId;
      }

      id = R.id.slot4_action_cta;
      TextView slot4ActionCta = ViewBindings.findChildViewById(rootView, id);
      if (slot4ActionCta == null) {
        break missingId;
      }

      id = R.id.slot4_action_cta_lay;
      RelativeLayout slot4ActionCtaLay = ViewBindings.findChildViewById(rootView, id);
      if (slot4ActionCtaLay == null) {
        break missingId;
      }

      id = R.id.slot4_action_tag_img;
      ImageView slot4ActionTagImg = ViewBindings.findChildViewById(rootView, id);
      if (slot4ActionTagImg == null) {
        break missingId;
      }

      id = R.id.slot4_action_tag_img_lay;
      RelativeLayout slot4ActionTagImgLay = ViewBindings.findChildViewById(rootView, id);
      if (slot4ActionTagImgLay == null) {
        break missingId;
      }

      id = R.id.slot4_decline_action_close;
      ImageView slot4DeclineActionClose = ViewBindings.findChildViewById(rootView, id);
      if (slot4DeclineActionClose == null) {
        break missingId;
      }

      id = R.id.slot4_divider;
      View slot4Divider = ViewBindings.findChildViewById(rootView, id);
      if (slot4Divider == null) {
        break missingId;
      }

      id = R.id.slot4_prof_pic;
      CircleImageView slot4ProfPic = ViewBindings.findChildViewById(rootView, id);
      if (slot4ProfPic == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The argument order must match the
      // constructor's parameters, because several share the type TextView and a swap would still
      // compile.
      return new DashSlot4Binding((RelativeLayout) rootView, acceptRequestFromMatchTv,
          declineRequest, divider, matchName, matchReminderMsgTv, relativeTextParent,
          slot4ActionContentName, slot4ActionCta, slot4ActionCtaLay, slot4ActionTagImg,
          slot4ActionTagImgLay, slot4DeclineActionClose, slot4Divider, slot4ProfPic);
    }
    // Example: if both decline_request and match_name are missing, the check for decline_request
    // breaks first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

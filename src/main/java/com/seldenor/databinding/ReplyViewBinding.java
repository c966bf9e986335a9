/*
 * Binds the reply_view layout to typed fields. The inflate overloads build the tree and pass it to
 * bind, and bind can also be called on a tree that was inflated elsewhere. bind resolves each
 * required child id once and wraps the toolbar view in a MyToolbarBinding. If any id is absent it
 * throws a NullPointerException naming that id. It shares the grant_photo_access, photo_share_txt
 * and toolbar ids with reply_msg_view, but looks them up on its own.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never changes.
 */
public final class ReplyViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox grantPhotoAccess;

  @NonNull
  public final LinearLayout grantPhotoAccessCont;

  @NonNull
  public final TextView memberCmmnMsg;

  @NonNull
  public final LinearLayout memberFirstTime;

  @NonNull
  public final TextView memberMessage;

  @NonNull
  public final LinearLayout memberSecondTime;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView photoShareTxt;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView replyBtnSucess;

  /**
   * Typed as a plain EditText, unlike the TextInputEditText used for the message field in
   * ReplyMsgViewBinding, so only EditText methods are available without a cast.
   */
  @NonNull
  public final EditText replyEdt;

  @NonNull
  public final TextView replyError;

  @NonNull
  public final TextView replyHint;

  @NonNull
  public final TextView replySuccess;

  @NonNull
  public final LinearLayout replySuccessLayout;

  /**
   * Holds the nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ReplyViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox grantPhotoAccess,
      @NonNull LinearLayout grantPhotoAccessCont, @NonNull TextView memberCmmnMsg,
      @NonNull LinearLayout memberFirstTime, @NonNull TextView memberMessage,
      @NonNull LinearLayout memberSecondTime, @NonNull LinearLayout parentLayout,
      @NonNull TextView photoShareTxt, @NonNull TextView replyBtn, @NonNull TextView replyBtnSucess,
      @NonNull EditText replyEdt, @NonNull TextView replyError, @NonNull TextView replyHint,
      @NonNull TextView replySuccess, @NonNull LinearLayout replySuccessLayout,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.grantPhotoAccess = grantPhotoAccess;
    this.grantPhotoAccessCont = grantPhotoAccessCont;
    this.memberCmmnMsg = memberCmmnMsg;
    this.memberFirstTime = memberFirstTime;
    this.memberMessage = memberMessage;
    this.memberSecondTime = memberSecondTime;
    this.parentLayout = parentLayout;
    this.photoShareTxt = photoShareTxt;
    this.replyBtn = replyBtn;
    this.replyBtnSucess = replyBtnSucess;
    this.replyEdt = replyEdt;
    this.replyError = replyError;
    this.replyHint = replyHint;
    this.replySuccess = replySuccess;
    this.replySuccessLayout = replySuccessLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object that bind received, after its cast to LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the layout's own root; attaching is done
    // below instead.
    View root = inflater.inflate(R.layout.reply_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the root's descendants, so the ids below must belong to
   * children, never to the root.
   */
  @NonNull
  public static ReplyViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this block skips the return, and id still holds the id of the failed lookup
    // for the message below.
    missingId: {
      id = R.id.grant_photo_access;
      CheckBox grantPhotoAccess = ViewBindings.findChildViewById(rootView, id);
      if (grantPhotoAccess == null) {
        break missingId;
      }

      id = R.id.grant_photo_access_cont;
      LinearLayout grantPhotoAccessCont = ViewBindings.findChildViewById(rootView, id);
      if (grantPhotoAccessCont == null) {
        break missingId;
      }

      id = R.id.member_cmmn_msg;
      TextView memberCmmnMsg = ViewBindings.findChildViewById(rootView, id);
      if (memberCmmnMsg == null) {
        break missingId;
      }

      id = R.id.member_first_time;
      LinearLayout memberFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (memberFirstTime == null) {
        break missingId;
      }

      id = R.id.member_message;
      TextView memberMessage = ViewBindings.findChildViewById(rootView, id);
      if (memberMessage == null) {
        break missingId;
      }

      id = R.id.member_second_time;
      LinearLayout memberSecondTime = ViewBindings.findChildViewById(rootView, id);
      if (memberSecondTime == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.photo_share_txt;
      TextView photoShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (photoShareTxt == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      TextView replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.reply_btn_sucess;
      TextView replyBtnSucess = ViewBindings.findChildViewById(rootView, id);
      if (replyBtnSucess == null) {
        break missingId;
      }

      // Example: if reply_edt is missing, the ten lookups above succeed, id is R.id.reply_edt at
      // the break, and the message ends in id/reply_edt.
      id = R.id.reply_edt;
      EditText replyEdt = ViewBindings.findChildViewById(rootView, id);
      if (replyEdt == null) {
        break missingId;
      }

      id = R.id.reply_error;
      TextView replyError = ViewBindings.findChildViewById(rootView, id);
      if (replyError == null) {
        break missingId;
      }

      id = R.id.reply_hint;
      TextView replyHint = ViewBindings.findChildViewById(rootView, id);
      if (replyHint == null) {
        break missingId;
      }

      id = R.id.reply_success;
      TextView replySuccess = ViewBindings.findChildViewById(rootView, id);
      if (replySuccess == null) {
        break missingId;
      }

      id = R.id.reply_success_layout;
      LinearLayout replySuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (replySuccessLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the field keeps the MyToolbarBinding made from it; if
      // MyToolbarBinding.bind throws, the exception leaves this method unchanged.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new ReplyViewBinding((LinearLayout) rootView, grantPhotoAccess, grantPhotoAccessCont,
          memberCmmnMsg, memberFirstTime, memberMessage, memberSecondTime, parentLayout,
          photoShareTxt, replyBtn, replyBtnSucess, replyEdt, replyError, replyHint, replySuccess,
          replySuccessLayout, binding_toolbar);
    }
    // Converts the numeric id into a package:id/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

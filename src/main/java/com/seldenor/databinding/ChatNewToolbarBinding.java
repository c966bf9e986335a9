/*
 * Binds R.layout.chat_new_toolbar, whose root is a Toolbar holding five TextViews, an ImageView, a
 * Spinner and a CircleImageView. bind looks up those eight children by ID in field order and
 * throws a NullPointerException naming the first missing one. It then casts the root, which is
 * kept both as the private rootView and as the public toolbar field. An instance can come from
 * inflate or, as ChatLayoutNewBinding does, from calling bind on a toolbar view already in a tree.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatNewToolbarBinding {
  /**
   * Written with the full package name, yet the same type as the imported Toolbar used for the
   * toolbar field.
   */
  @NonNull
  private final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final TextView chatAge;

  @NonNull
  public final TextView chatCity;

  @NonNull
  public final TextView chatId;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView chatOinlineTv;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final Spinner spinnerNav;

  @NonNull
  public final CircleImageView srchResMemPhotoImgId;

  /**
   * Refers to the same Toolbar as rootView, so callers can reach the root through this field as
   * well as getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  private ChatNewToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull TextView chatAge, @NonNull TextView chatCity, @NonNull TextView chatId,
      @NonNull TextView chatName, @NonNull TextView chatOinlineTv, @NonNull ImageView ivBackIcon,
      @NonNull Spinner spinnerNav, @NonNull CircleImageView srchResMemPhotoImgId,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatAge = chatAge;
    this.chatCity = chatCity;
    this.chatId = chatId;
    this.chatName = chatName;
    this.chatOinlineTv = chatOinlineTv;
    this.ivBackIcon = ivBackIcon;
    this.spinnerNav = spinnerNav;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.toolbar = toolbar;
  }

  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the Toolbar root, not the parent, comes back; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_new_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups sets id first, so a break leaves the ID of the child not found:
    // with chat_city and spinner_nav both absent, the message names chat_city.
    missingId: {
      id = R.id.chat_age;
      TextView chatAge = ViewBindings.findChildViewById(rootView, id);
      if (chatAge == null) {
        break missingId;
      }

      id = R.id.chat_city;
      TextView chatCity = ViewBindings.findChildViewById(rootView, id);
      if (chatCity == null) {
        break missingId;
      }

      id = R.id.chat_id;
      TextView chatId = ViewBindings.findChildViewById(rootView, id);
      if (chatId == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_oinline_tv;
      TextView chatOinlineTv = ViewBindings.findChildViewById(rootView, id);
      if (chatOinlineTv == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.spinner_nav;
      Spinner spinnerNav = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNav == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_photo_img_id;
      CircleImageView srchResMemPhotoImgId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemPhotoImgId == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup; because this follows every child check, a missing
      // child is reported before a root of the wrong type raises ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ChatNewToolbarBinding((androidx.appcompat.widget.Toolbar) rootView, chatAge,
          chatCity, chatId, chatName, chatOinlineTv, ivBackIcon, spinnerNav, srchResMemPhotoImgId,
          toolbar);
    }
    // When called from ChatLayoutNewBinding.bind, this exception passes straight out of that
    // method, naming the toolbar's child rather than an ID of the outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

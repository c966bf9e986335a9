/*
 * Binds R.layout.chat_listview: a RecyclerView, two ImageViews, a TextView, a RelativeLayout and a
 * LinearLayout are each looked up by ID under the root and kept in final fields beside the root
 * LinearLayout. inflate creates the views and delegates to bind. Instances are made only in bind,
 * so every field refers to a view that was actually found. A missing view makes bind throw a
 * NullPointerException carrying the full resource name of the first ID, in the order checked, that
 * returned null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatListviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cmnListView;

  @NonNull
  public final ImageView mychatCloseBtn;

  @NonNull
  public final TextView mychatcontent;

  @NonNull
  public final RelativeLayout mychatonboard;

  @NonNull
  public final LinearLayout tryAgainParent;

  @NonNull
  public final ImageView upgradeChatpromo;

  private ChatListviewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cmnListView,
      @NonNull ImageView mychatCloseBtn, @NonNull TextView mychatcontent,
      @NonNull RelativeLayout mychatonboard, @NonNull LinearLayout tryAgainParent,
      @NonNull ImageView upgradeChatpromo) {
    this.rootView = rootView;
    this.cmnListView = cmnListView;
    this.mychatCloseBtn = mychatCloseBtn;
    this.mychatcontent = mychatcontent;
    this.mychatonboard = mychatonboard;
    this.tryAgainParent = tryAgainParent;
    this.upgradeChatpromo = upgradeChatpromo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the call returns the root rather than the parent; attaching,
    // when asked for, is done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null: with both mychatcontent and
    // upgrade_chatpromo absent, the message names mychatcontent.
    missingId: {
      id = R.id.cmn_list_view;
      RecyclerView cmnListView = ViewBindings.findChildViewById(rootView, id);
      if (cmnListView == null) {
        break missingId;
      }

      id = R.id.mychat_close_btn;
      ImageView mychatCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mychatCloseBtn == null) {
        break missingId;
      }

      id = R.id.mychatcontent;
      TextView mychatcontent = ViewBindings.findChildViewById(rootView, id);
      if (mychatcontent == null) {
        break missingId;
      }

      id = R.id.mychatonboard;
      RelativeLayout mychatonboard = ViewBindings.findChildViewById(rootView, id);
      if (mychatonboard == null) {
        break missingId;
      }

      id = R.id.try_again_parent;
      LinearLayout tryAgainParent = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainParent == null) {
        break missingId;
      }

      id = R.id.upgrade_chatpromo;
      ImageView upgradeChatpromo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeChatpromo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups, so a missing child is
      // reported before a root of the wrong type.
      return new ChatListviewBinding((LinearLayout) rootView, cmnListView, mychatCloseBtn,
          mychatcontent, mychatonboard, tryAgainParent, upgradeChatpromo);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

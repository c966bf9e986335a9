/*
 * Wraps the chat_sub_layout view tree, a LinearLayout root with a Material TextInputEditText, a
 * ListView and a TextView among its descendants, in typed references. inflate builds the tree and
 * can attach it, then bind finds each view by ID and throws a NullPointerException naming the
 * first one it could not find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ChatSubLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText chatListEditTxt2;

  @NonNull
  public final ListView chatLview;

  @NonNull
  public final TextView noFoundChat;

  private ChatSubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText chatListEditTxt2, @NonNull ListView chatLview,
      @NonNull TextView noFoundChat) {
    this.rootView = rootView;
    this.chatListEditTxt2 = chatListEditTxt2;
    this.chatLview = chatLview;
    this.noFoundChat = noFoundChat;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ChatSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root here is the layout's own top view,
    // which bind needs. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.chat_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when one returns null the break leaves it naming that view.
    missingId: {
      id = R.id.chat_list_edit_txt2;
      TextInputEditText chatListEditTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (chatListEditTxt2 == null) {
        break missingId;
      }

      id = R.id.chat_lview;
      ListView chatLview = ViewBindings.findChildViewById(rootView, id);
      if (chatLview == null) {
        break missingId;
      }

      id = R.id.no_found_chat;
      TextView noFoundChat = ViewBindings.findChildViewById(rootView, id);
      if (noFoundChat == null) {
        break missingId;
      }

      return new ChatSubLayoutBinding((LinearLayout) rootView, chatListEditTxt2, chatLview,
          noFoundChat);
    }
    // Converts the ID to its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

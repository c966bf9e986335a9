/*
 * Binds one row from R.layout.chat_left_side_layout: inflate builds the views and bind finds a
 * LinearLayout and two TextViews under the root, keeping them with the root LinearLayout in final
 * fields. bind throws a NullPointerException naming the first of the three IDs it fails to find,
 * checked in field order.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatLeftSideLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLeftMsgLayout;

  @NonNull
  public final TextView chatLeftMsgTextView;

  @NonNull
  public final TextView leftChatMsgTime;

  private ChatLeftSideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatLeftMsgLayout, @NonNull TextView chatLeftMsgTextView,
      @NonNull TextView leftChatMsgTime) {
    this.rootView = rootView;
    this.chatLeftMsgLayout = chatLeftMsgLayout;
    this.chatLeftMsgTextView = chatLeftMsgTextView;
    this.leftChatMsgTime = leftChatMsgTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLeftSideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLeftSideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root view itself is returned; it is added
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_left_side_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLeftSideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID whose lookup came
    // back null.
    missingId: {
      id = R.id.chat_left_msg_layout;
      LinearLayout chatLeftMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLeftMsgLayout == null) {
        break missingId;
      }

      id = R.id.chat_left_msg_text_view;
      TextView chatLeftMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatLeftMsgTextView == null) {
        break missingId;
      }

      id = R.id.left_chat_msg_time;
      TextView leftChatMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (leftChatMsgTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // row's root is not a LinearLayout.
      return new ChatLeftSideLayoutBinding((LinearLayout) rootView, chatLeftMsgLayout,
          chatLeftMsgTextView, leftChatMsgTime);
    }
    // getResourceName turns that leftover ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

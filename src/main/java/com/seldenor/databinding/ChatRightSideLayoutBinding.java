/*
 * Wraps the view tree of the chat_right_side_layout resource in typed references. inflate builds
 * the tree and can add it to a parent, and bind then finds one ImageView and two TextViews among
 * the root's descendants by ID. A binding is built only when all three lookups succeed; otherwise
 * bind throws a NullPointerException naming the first ID it could not find. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatRightSideLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatMessageDeliverStatus;

  @NonNull
  public final TextView chatRightMsgTextView;

  @NonNull
  public final TextView chatRightMsgTime;

  private ChatRightSideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatMessageDeliverStatus, @NonNull TextView chatRightMsgTextView,
      @NonNull TextView chatRightMsgTime) {
    this.rootView = rootView;
    this.chatMessageDeliverStatus = chatMessageDeliverStatus;
    this.chatRightMsgTextView = chatRightMsgTextView;
    this.chatRightMsgTime = chatRightMsgTime;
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
  public static ChatRightSideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightSideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater returns the new root itself, which bind needs, and
    // attaching is done by hand below. With attachToParent true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.chat_right_side_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightSideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id on the view that
    // was missing.
    missingId: {
      id = R.id.chat_message_deliver_status;
      ImageView chatMessageDeliverStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageDeliverStatus == null) {
        break missingId;
      }

      id = R.id.chat_right_msg_text_view;
      TextView chatRightMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatRightMsgTextView == null) {
        break missingId;
      }

      id = R.id.chat_right_msg_time;
      TextView chatRightMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (chatRightMsgTime == null) {
        break missingId;
      }

      return new ChatRightSideLayoutBinding((LinearLayout) rootView, chatMessageDeliverStatus,
          chatRightMsgTextView, chatRightMsgTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

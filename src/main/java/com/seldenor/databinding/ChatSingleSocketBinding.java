/*
 * Wraps the chat_single_socket view tree in typed references to its text, image and nested
 * LinearLayout views. inflate builds the tree from the layout resource, can add it to a parent,
 * and hands the new root to bind. bind checks eight IDs in a fixed order among the root's
 * descendants and throws a NullPointerException naming the first one absent; it builds the binding
 * only when all are found. The root doubles as the chatmsgcontainer field, so the layout's top
 * element must be a LinearLayout.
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

public final class ChatSingleSocketBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatFreeText;

  @NonNull
  public final LinearLayout chatmsgcontainer;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout messageTextLayout;

  @NonNull
  public final ImageView mssgReadStatus;

  @NonNull
  public final LinearLayout statusTimeLayout;

  @NonNull
  public final TextView timeStatusChatMsg;

  @NonNull
  public final LinearLayout upgradeForChat;

  private ChatSingleSocketBinding(@NonNull LinearLayout rootView, @NonNull TextView chatFreeText,
      @NonNull LinearLayout chatmsgcontainer, @NonNull LinearLayout messageHolder,
      @NonNull TextView messageText, @NonNull LinearLayout messageTextLayout,
      @NonNull ImageView mssgReadStatus, @NonNull LinearLayout statusTimeLayout,
      @NonNull TextView timeStatusChatMsg, @NonNull LinearLayout upgradeForChat) {
    this.rootView = rootView;
    this.chatFreeText = chatFreeText;
    this.chatmsgcontainer = chatmsgcontainer;
    this.messageHolder = messageHolder;
    this.messageText = messageText;
    this.messageTextLayout = messageTextLayout;
    this.mssgReadStatus = mssgReadStatus;
    this.statusTimeLayout = statusTimeLayout;
    this.timeStatusChatMsg = timeStatusChatMsg;
    this.upgradeForChat = upgradeForChat;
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
  public static ChatSingleSocketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSingleSocketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chat_single_socket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSingleSocketBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so breaking out of this labelled block leaves id on
    // the missing view. For example, if both message_text and upgrade_for_chat are absent, the
    // error names message_text because it is checked earlier.
    missingId: {
      id = R.id.chat_free_text;
      TextView chatFreeText = ViewBindings.findChildViewById(rootView, id);
      if (chatFreeText == null) {
        break missingId;
      }

      // The root view itself serves as the message container.
      LinearLayout chatmsgcontainer = (LinearLayout) rootView;

      id = R.id.message_holder;
      LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_text_layout;
      LinearLayout messageTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLayout == null) {
        break missingId;
      }

      id = R.id.mssg_read_status;
      ImageView mssgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (mssgReadStatus == null) {
        break missingId;
      }

      id = R.id.status_time_layout;
      LinearLayout statusTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTimeLayout == null) {
        break missingId;
      }

      id = R.id.time_status_chat_msg;
      TextView timeStatusChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (timeStatusChatMsg == null) {
        break missingId;
      }

      id = R.id.upgrade_for_chat;
      LinearLayout upgradeForChat = ViewBindings.findChildViewById(rootView, id);
      if (upgradeForChat == null) {
        break missingId;
      }

      // rootView is passed twice, so the private root field and chatmsgcontainer refer to the same
      // object.
      return new ChatSingleSocketBinding((LinearLayout) rootView, chatFreeText, chatmsgcontainer,
          messageHolder, messageText, messageTextLayout, mssgReadStatus, statusTimeLayout,
          timeStatusChatMsg, upgradeForChat);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.chat_msg_empty_layout, whose root ConstraintLayout is itself one of the bound
 * views: chEmptyConversationLayout and the private root are the same object. bind finds a TextView
 * and an ImageView under that root and throws a NullPointerException naming the first one missing.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatMsgEmptyLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast rather than looked up, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout chEmptyConversationLayout;

  @NonNull
  public final TextView chIntiatChatTv;

  @NonNull
  public final ImageView chNoConversationIv;

  private ChatMsgEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chEmptyConversationLayout, @NonNull TextView chIntiatChatTv,
      @NonNull ImageView chNoConversationIv) {
    this.rootView = rootView;
    this.chEmptyConversationLayout = chEmptyConversationLayout;
    this.chIntiatChatTv = chIntiatChatTv;
    this.chNoConversationIv = chNoConversationIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_msg_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before children are checked. A lookup would not find the root, since
      // findChildViewById searches only its children and their descendants.
      ConstraintLayout chEmptyConversationLayout = (ConstraintLayout) rootView;

      id = R.id.ch_intiat_chat_tv;
      TextView chIntiatChatTv = ViewBindings.findChildViewById(rootView, id);
      if (chIntiatChatTv == null) {
        break missingId;
      }

      id = R.id.ch_no_conversation_iv;
      ImageView chNoConversationIv = ViewBindings.findChildViewById(rootView, id);
      if (chNoConversationIv == null) {
        break missingId;
      }

      // rootView is cast again here, so both arguments refer to the same ConstraintLayout.
      return new ChatMsgEmptyLayoutBinding((ConstraintLayout) rootView, chEmptyConversationLayout,
          chIntiatChatTv, chNoConversationIv);
    }
    // id holds the ID of whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

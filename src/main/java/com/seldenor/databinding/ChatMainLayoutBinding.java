/*
 * Binds R.layout.chat_main_layout: bind finds a TextInputEditText, an ExpandableListView and a
 * TextView under the root and keeps them, with the root LinearLayout, in final fields, while
 * inflate creates the views and calls bind. A missing view stops bind with a NullPointerException
 * naming the first ID not found.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ChatMainLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText chatListEditTxt1;

  @NonNull
  public final ExpandableListView elvBuddyList;

  @NonNull
  public final TextView noFoundChat;

  private ChatMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText chatListEditTxt1, @NonNull ExpandableListView elvBuddyList,
      @NonNull TextView noFoundChat) {
    this.rootView = rootView;
    this.chatListEditTxt1 = chatListEditTxt1;
    this.elvBuddyList = elvBuddyList;
    this.noFoundChat = noFoundChat;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent while the call
    // still returns the root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.chat_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first null lookup, leaving that ID in id; the three views are checked in
    // field order.
    missingId: {
      id = R.id.chat_list_edit_txt1;
      TextInputEditText chatListEditTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (chatListEditTxt1 == null) {
        break missingId;
      }

      id = R.id.elv_buddy_list;
      ExpandableListView elvBuddyList = ViewBindings.findChildViewById(rootView, id);
      if (elvBuddyList == null) {
        break missingId;
      }

      id = R.id.no_found_chat;
      TextView noFoundChat = ViewBindings.findChildViewById(rootView, id);
      if (noFoundChat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException only after all lookups pass.
      return new ChatMainLayoutBinding((LinearLayout) rootView, chatListEditTxt1, elvBuddyList,
          noFoundChat);
    }
    // The failed ID is converted to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

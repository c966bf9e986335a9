/*
 * Wraps the chatbuddy_layout view tree in typed references, including a nested MyToolbarBinding
 * for the view with the toolbar ID. inflate builds the tree and can attach it to a parent before
 * calling bind. bind looks up six IDs in order among the root's descendants. The last of these is
 * bound again through MyToolbarBinding.bind, and a NullPointerException naming the first absent ID
 * is thrown if any lookup fails.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatbuddyLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final LinearLayout mychats;

  @NonNull
  public final TextView mychatsTxt;

  @NonNull
  public final LinearLayout onlineMembersTab;

  @NonNull
  public final TextView onlineMembersTabTxt;

  @NonNull
  public final MyToolbarBinding toolbar;

  private ChatbuddyLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chatFrame,
      @NonNull LinearLayout mychats, @NonNull TextView mychatsTxt,
      @NonNull LinearLayout onlineMembersTab, @NonNull TextView onlineMembersTabTxt,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chatFrame = chatFrame;
    this.mychats = mychats;
    this.mychatsTxt = mychatsTxt;
    this.onlineMembersTab = onlineMembersTab;
    this.onlineMembersTabTxt = onlineMembersTabTxt;
    this.toolbar = toolbar;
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
  public static ChatbuddyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatbuddyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself for bind. parent is touched only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.chatbuddy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatbuddyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the break leaves id on the view that was missing.
    missingId: {
      id = R.id.chat_frame;
      FrameLayout chatFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatFrame == null) {
        break missingId;
      }

      id = R.id.mychats;
      LinearLayout mychats = ViewBindings.findChildViewById(rootView, id);
      if (mychats == null) {
        break missingId;
      }

      id = R.id.mychats_txt;
      TextView mychatsTxt = ViewBindings.findChildViewById(rootView, id);
      if (mychatsTxt == null) {
        break missingId;
      }

      id = R.id.online_members_tab;
      LinearLayout onlineMembersTab = ViewBindings.findChildViewById(rootView, id);
      if (onlineMembersTab == null) {
        break missingId;
      }

      id = R.id.online_members_tab_txt;
      TextView onlineMembersTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (onlineMembersTabTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it only serves as the root of the nested binding built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field keeps this nested binding rather than the raw view found above.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new ChatbuddyLayoutBinding((LinearLayout) rootView, chatFrame, mychats, mychatsTxt,
          onlineMembersTab, onlineMembersTabTxt, binding_toolbar);
    }
    // getResourceName gives the readable name of whichever ID id last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

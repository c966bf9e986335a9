/*
 * Binds the chat screen layout: inflate builds the view tree from R.layout.chat_layout_new and
 * hands it to bind, which looks up twelve required child views by ID and stores them, with the
 * root LinearLayout, in public final fields. The toolbar child is not kept as a raw view but
 * wrapped in its own ChatNewToolbarBinding, so that toolbar's children are checked as well.
 * Instances are made only in bind, so once one exists every field holds a view that was found. A
 * missing view ends bind with a NullPointerException naming the resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ChatLayoutNewBinding {
  /**
   * The inflated root, reached only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomWriteBar;

  @NonNull
  public final TextView chatFreeText;

  @NonNull
  public final RecyclerView chatlist;

  @NonNull
  public final RelativeLayout chatprogress;

  @NonNull
  public final ProgressBar chatprogressbar;

  @NonNull
  public final AppCompatButton chatsendbutton;

  @NonNull
  public final EditText chatsendmsg;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final TextView newtaptoretry;

  /**
   * Nested binding built by ChatNewToolbarBinding.bind on the view found under R.id.toolbar, so
   * the toolbar's child views are reached through this object instead of a second lookup.
   */
  @NonNull
  public final ChatNewToolbarBinding toolbar;

  @NonNull
  public final TextView upgradeCta;

  @NonNull
  public final LinearLayout upgradeForChat;

  /**
   * Private, so bind is the only way in; it stores its arguments unchanged and makes no checks of
   * its own, relying on bind to have rejected every null lookup.
   */
  private ChatLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull CardView bottomWriteBar,
      @NonNull TextView chatFreeText, @NonNull RecyclerView chatlist,
      @NonNull RelativeLayout chatprogress, @NonNull ProgressBar chatprogressbar,
      @NonNull AppCompatButton chatsendbutton, @NonNull EditText chatsendmsg,
      @NonNull TextView loadingtext, @NonNull TextView newtaptoretry,
      @NonNull ChatNewToolbarBinding toolbar, @NonNull TextView upgradeCta,
      @NonNull LinearLayout upgradeForChat) {
    this.rootView = rootView;
    this.bottomWriteBar = bottomWriteBar;
    this.chatFreeText = chatFreeText;
    this.chatlist = chatlist;
    this.chatprogress = chatprogress;
    this.chatprogressbar = chatprogressbar;
    this.chatsendbutton = chatsendbutton;
    this.chatsendmsg = chatsendmsg;
    this.loadingtext = loadingtext;
    this.newtaptoretry = newtaptoretry;
    this.toolbar = toolbar;
    this.upgradeCta = upgradeCta;
    this.upgradeForChat = upgradeForChat;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the call returns the root itself rather than the
    // parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.chat_layout_new, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutNewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so a break out of the labeled block leaves the failing ID here
    // for the error message.
    int id;
    // Any null lookup breaks out of this block, and reaching the return means all twelve were
    // found. Views are checked in the order below and only the first missing one is reported: with
    // both chatlist and loadingtext absent, the message names chatlist.
    missingId: {
      id = R.id.bottom_write_bar;
      CardView bottomWriteBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomWriteBar == null) {
        break missingId;
      }

      id = R.id.chat_free_text;
      TextView chatFreeText = ViewBindings.findChildViewById(rootView, id);
      if (chatFreeText == null) {
        break missingId;
      }

      id = R.id.chatlist;
      RecyclerView chatlist = ViewBindings.findChildViewById(rootView, id);
      if (chatlist == null) {
        break missingId;
      }

      id = R.id.chatprogress;
      RelativeLayout chatprogress = ViewBindings.findChildViewById(rootView, id);
      if (chatprogress == null) {
        break missingId;
      }

      id = R.id.chatprogressbar;
      ProgressBar chatprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (chatprogressbar == null) {
        break missingId;
      }

      id = R.id.chatsendbutton;
      AppCompatButton chatsendbutton = ViewBindings.findChildViewById(rootView, id);
      if (chatsendbutton == null) {
        break missingId;
      }

      id = R.id.chatsendmsg;
      EditText chatsendmsg = ViewBindings.findChildViewById(rootView, id);
      if (chatsendmsg == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      id = R.id.newtaptoretry;
      TextView newtaptoretry = ViewBindings.findChildViewById(rootView, id);
      if (newtaptoretry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View here; ChatNewToolbarBinding.bind casts it to a Toolbar and checks its
      // children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the upgrade_cta lookup, so a missing toolbar child throws from the nested
      // bind, naming that child, even when upgrade_cta is also absent.
      ChatNewToolbarBinding binding_toolbar = ChatNewToolbarBinding.bind(toolbar);

      id = R.id.upgrade_cta;
      TextView upgradeCta = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCta == null) {
        break missingId;
      }

      id = R.id.upgrade_for_chat;
      LinearLayout upgradeForChat = ViewBindings.findChildViewById(rootView, id);
      if (upgradeForChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it comes after all
      // lookups, so a missing view is reported first.
      return new ChatLayoutNewBinding((LinearLayout) rootView, bottomWriteBar, chatFreeText,
          chatlist, chatprogress, chatprogressbar, chatsendbutton, chatsendmsg, loadingtext,
          newtaptoretry, binding_toolbar, upgradeCta, upgradeForChat);
    }
    // Turns the failed integer ID into its full package:type/entry resource name so the message
    // shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

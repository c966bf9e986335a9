/*
 * Wraps the views of the activity_helpscreen layout in one object whose final fields hold typed
 * references, so callers reach them without their own lookups. Both inflate overloads build the
 * view tree from R.layout.activity_helpscreen and pass its root to bind. bind resolves 33 ids
 * beneath that root in a fixed order and hands them, with the root, to the private constructor. If
 * any id is absent, bind stops at the first one and throws a NullPointerException naming it, so a
 * binding either has every field set or is never created. The root must be a RelativeLayout, and
 * it also fills the layMain field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityHelpscreenBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as
   * layMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ten FrameLayout fields from here through headersentall come from the header ids in the
   * layout, and each is set once, by bind through the constructor.
   */
  @NonNull
  public final FrameLayout header2;

  @NonNull
  public final FrameLayout header2Chat;

  @NonNull
  public final FrameLayout header2Chatinit;

  @NonNull
  public final FrameLayout header2Chatmember;

  @NonNull
  public final FrameLayout header2Unified;

  @NonNull
  public final FrameLayout headeraccepted;

  @NonNull
  public final FrameLayout headerawaitingreply;

  @NonNull
  public final FrameLayout headerdeclined;

  @NonNull
  public final FrameLayout headerinbox;

  @NonNull
  public final FrameLayout headersentall;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it refers to the same view
   * as rootView.
   */
  @NonNull
  public final RelativeLayout layMain;

  /**
   * The seven LinearLayout fields from linearClose through linearCloseUnified are found through
   * the linear_close ids.
   */
  @NonNull
  public final LinearLayout linearClose;

  @NonNull
  public final LinearLayout linearCloseAccepted;

  @NonNull
  public final LinearLayout linearCloseAwaitingreply;

  @NonNull
  public final LinearLayout linearCloseDeclined;

  @NonNull
  public final LinearLayout linearCloseInbox;

  @NonNull
  public final LinearLayout linearCloseSentall;

  @NonNull
  public final LinearLayout linearCloseUnified;

  /**
   * The ten RelativeLayout fields from here through relUnifiedSentall come from five
   * rel_helpscreen ids and five rel_unified ids.
   */
  @NonNull
  public final RelativeLayout relHelpscreen;

  @NonNull
  public final RelativeLayout relHelpscreenChat;

  @NonNull
  public final RelativeLayout relHelpscreenChatinit;

  @NonNull
  public final RelativeLayout relHelpscreenChatmember;

  @NonNull
  public final RelativeLayout relHelpscreenUnified;

  @NonNull
  public final RelativeLayout relUnifiedAccepted;

  @NonNull
  public final RelativeLayout relUnifiedAwaitingreply;

  @NonNull
  public final RelativeLayout relUnifiedDeclined;

  @NonNull
  public final RelativeLayout relUnifiedInbox;

  @NonNull
  public final RelativeLayout relUnifiedSentall;

  /**
   * This field and the five after it are typed LinearLayout, so the views with these ids must be
   * LinearLayout or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final LinearLayout scrollaccepted;

  @NonNull
  public final LinearLayout scrollawaitingreply;

  @NonNull
  public final LinearLayout scrolldeclined;

  @NonNull
  public final LinearLayout scrollinbox;

  @NonNull
  public final LinearLayout scrollsentall;

  /**
   * Private, so a binding is made only through bind or inflate, which pass views already checked
   * as non-null; the parameter order must match the argument order in bind's return statement.
   */
  private ActivityHelpscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header2, @NonNull FrameLayout header2Chat,
      @NonNull FrameLayout header2Chatinit, @NonNull FrameLayout header2Chatmember,
      @NonNull FrameLayout header2Unified, @NonNull FrameLayout headeraccepted,
      @NonNull FrameLayout headerawaitingreply, @NonNull FrameLayout headerdeclined,
      @NonNull FrameLayout headerinbox, @NonNull FrameLayout headersentall,
      @NonNull RelativeLayout layMain, @NonNull LinearLayout linearClose,
      @NonNull LinearLayout linearCloseAccepted, @NonNull LinearLayout linearCloseAwaitingreply,
      @NonNull LinearLayout linearCloseDeclined, @NonNull LinearLayout linearCloseInbox,
      @NonNull LinearLayout linearCloseSentall, @NonNull LinearLayout linearCloseUnified,
      @NonNull RelativeLayout relHelpscreen, @NonNull RelativeLayout relHelpscreenChat,
      @NonNull RelativeLayout relHelpscreenChatinit, @NonNull RelativeLayout relHelpscreenChatmember,
      @NonNull RelativeLayout relHelpscreenUnified, @NonNull RelativeLayout relUnifiedAccepted,
      @NonNull RelativeLayout relUnifiedAwaitingreply, @NonNull RelativeLayout relUnifiedDeclined,
      @NonNull RelativeLayout relUnifiedInbox, @NonNull RelativeLayout relUnifiedSentall,
      @NonNull LinearLayout scroll, @NonNull LinearLayout scrollaccepted,
      @NonNull LinearLayout scrollawaitingreply, @NonNull LinearLayout scrolldeclined,
      @NonNull LinearLayout scrollinbox, @NonNull LinearLayout scrollsentall) {
    // Plain assignments; nothing is looked up or checked here.
    this.rootView = rootView;
    this.header2 = header2;
    this.header2Chat = header2Chat;
    this.header2Chatinit = header2Chatinit;
    this.header2Chatmember = header2Chatmember;
    this.header2Unified = header2Unified;
    this.headeraccepted = headeraccepted;
    this.headerawaitingreply = headerawaitingreply;
    this.headerdeclined = headerdeclined;
    this.headerinbox = headerinbox;
    this.headersentall = headersentall;
    this.layMain = layMain;
    this.linearClose = linearClose;
    this.linearCloseAccepted = linearCloseAccepted;
    this.linearCloseAwaitingreply = linearCloseAwaitingreply;
    this.linearCloseDeclined = linearCloseDeclined;
    this.linearCloseInbox = linearCloseInbox;
    this.linearCloseSentall = linearCloseSentall;
    this.linearCloseUnified = linearCloseUnified;
    this.relHelpscreen = relHelpscreen;
    this.relHelpscreenChat = relHelpscreenChat;
    this.relHelpscreenChatinit = relHelpscreenChatinit;
    this.relHelpscreenChatmember = relHelpscreenChatmember;
    this.relHelpscreenUnified = relHelpscreenUnified;
    this.relUnifiedAccepted = relUnifiedAccepted;
    this.relUnifiedAwaitingreply = relUnifiedAwaitingreply;
    this.relUnifiedDeclined = relUnifiedDeclined;
    this.relUnifiedInbox = relUnifiedInbox;
    this.relUnifiedSentall = relUnifiedSentall;
    this.scroll = scroll;
    this.scrollaccepted = scrollaccepted;
    this.scrollawaitingreply = scrollawaitingreply;
    this.scrolldeclined = scrolldeclined;
    this.scrollinbox = scrollinbox;
    this.scrollsentall = scrollsentall;
  }

  /**
   * Returns the root that was passed to bind, the same object as layMain; this is the view to
   * place on screen.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no layout params from a parent until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from that parent's type;
   * attachToParent true needs a non-null parent, since the call below uses it directly.
   */
  @NonNull
  public static ActivityHelpscreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the inflater would otherwise return the parent
    // rather than the layout's own root; attaching is done by hand below, so bind always receives
    // the RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_helpscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind surfaces here as the same NullPointerException, after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere: it needs a RelativeLayout root whose descendants
   * carry all 33 ids below, each with the field's type; otherwise a cast throws ClassCastException
   * or the first absent id ends the block.
   */
  @NonNull
  public static ActivityHelpscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block: every break leaves it with id still holding the id that failed and skips the
    // return, so the code after the block runs only on failure. Example: if header2 and
    // header2_chat are found but header2_chatinit is not, id is R.id.header2_chatinit when the
    // break runs, and the remaining 30 lookups never happen.
    missingId: {
      id = R.id.header2;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when the id is absent; the result is cast to the declared
      // type on assignment.
      FrameLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header2_chat;
      FrameLayout header2Chat = ViewBindings.findChildViewById(rootView, id);
      if (header2Chat == null) {
        break missingId;
      }

      id = R.id.header2_chatinit;
      FrameLayout header2Chatinit = ViewBindings.findChildViewById(rootView, id);
      if (header2Chatinit == null) {
        break missingId;
      }

      id = R.id.header2_chatmember;
      FrameLayout header2Chatmember = ViewBindings.findChildViewById(rootView, id);
      if (header2Chatmember == null) {
        break missingId;
      }

      id = R.id.header2_unified;
      FrameLayout header2Unified = ViewBindings.findChildViewById(rootView, id);
      if (header2Unified == null) {
        break missingId;
      }

      id = R.id.headeraccepted;
      FrameLayout headeraccepted = ViewBindings.findChildViewById(rootView, id);
      if (headeraccepted == null) {
        break missingId;
      }

      id = R.id.headerawaitingreply;
      FrameLayout headerawaitingreply = ViewBindings.findChildViewById(rootView, id);
      if (headerawaitingreply == null) {
        break missingId;
      }

      id = R.id.headerdeclined;
      FrameLayout headerdeclined = ViewBindings.findChildViewById(rootView, id);
      if (headerdeclined == null) {
        break missingId;
      }

      id = R.id.headerinbox;
      FrameLayout headerinbox = ViewBindings.findChildViewById(rootView, id);
      if (headerinbox == null) {
        break missingId;
      }

      id = R.id.headersentall;
      FrameLayout headersentall = ViewBindings.findChildViewById(rootView, id);
      if (headersentall == null) {
        break missingId;
      }

      // No id is recorded because no search can fail here; a root that is not a RelativeLayout
      // throws ClassCastException at this point instead of the missing-view error.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.linear_close;
      LinearLayout linearClose = ViewBindings.findChildViewById(rootView, id);
      if (linearClose == null) {
        break missingId;
      }

      id = R.id.linear_close_accepted;
      LinearLayout linearCloseAccepted = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseAccepted == null) {
        break missingId;
      }

      id = R.id.linear_close_awaitingreply;
      LinearLayout linearCloseAwaitingreply = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseAwaitingreply == null) {
        break missingId;
      }

      id = R.id.linear_close_declined;
      LinearLayout linearCloseDeclined = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseDeclined == null) {
        break missingId;
      }

      id = R.id.linear_close_inbox;
      LinearLayout linearCloseInbox = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseInbox == null) {
        break missingId;
      }

      id = R.id.linear_close_sentall;
      LinearLayout linearCloseSentall = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseSentall == null) {
        break missingId;
      }

      id = R.id.linear_close_unified;
      LinearLayout linearCloseUnified = ViewBindings.findChildViewById(rootView, id);
      if (linearCloseUnified == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen;
      RelativeLayout relHelpscreen = ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreen == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_chat;
      RelativeLayout relHelpscreenChat = ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenChat == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_chatinit;
      RelativeLayout relHelpscreenChatinit = ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenChatinit == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_chatmember;
      RelativeLayout relHelpscreenChatmember = ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenChatmember == null) {
        break missingId;
      }

      id = R.id.rel_helpscreen_unified;
      RelativeLayout relHelpscreenUnified = ViewBindings.findChildViewById(rootView, id);
      if (relHelpscreenUnified == null) {
        break missingId;
      }

      id = R.id.rel_unified_accepted;
      RelativeLayout relUnifiedAccepted = ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedAccepted == null) {
        break missingId;
      }

      id = R.id.rel_unified_awaitingreply;
      RelativeLayout relUnifiedAwaitingreply = ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedAwaitingreply == null) {
        break missingId;
      }

      id = R.id.rel_unified_declined;
      RelativeLayout relUnifiedDeclined = ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedDeclined == null) {
        break missingId;
      }

      id = R.id.rel_unified_inbox;
      RelativeLayout relUnifiedInbox = ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedInbox == null) {
        break missingId;
      }

      id = R.id.rel_unified_sentall;
      RelativeLayout relUnifiedSentall = ViewBindings.findChildViewById(rootView, id);
      if (relUnifiedSentall == null) {
        break missingId;
      }

      id = R.id.scroll;
      LinearLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scrollaccepted;
      LinearLayout scrollaccepted = ViewBindings.findChildViewById(rootView, id);
      if (scrollaccepted == null) {
        break missingId;
      }

      id = R.id.scrollawaitingreply;
      LinearLayout scrollawaitingreply = ViewBindings.findChildViewById(rootView, id);
      if (scrollawaitingreply == null) {
        break missingId;
      }

      id = R.id.scrolldeclined;
      LinearLayout scrolldeclined = ViewBindings.findChildViewById(rootView, id);
      if (scrolldeclined == null) {
        break missingId;
      }

      id = R.id.scrollinbox;
      LinearLayout scrollinbox = ViewBindings.findChildViewById(rootView, id);
      if (scrollinbox == null) {
        break missingId;
      }

      id = R.id.scrollsentall;
      LinearLayout scrollsentall = ViewBindings.findChildViewById(rootView, id);
      if (scrollsentall == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityHelpscreenBinding((RelativeLayout) rootView, header2, header2Chat,
          header2Chatinit, header2Chatmember, header2Unified, headeraccepted, headerawaitingreply,
          headerdeclined, headerinbox, headersentall, layMain, linearClose, linearCloseAccepted,
          linearCloseAwaitingreply, linearCloseDeclined, linearCloseInbox, linearCloseSentall,
          linearCloseUnified, relHelpscreen, relHelpscreenChat, relHelpscreenChatinit,
          relHelpscreenChatmember, relHelpscreenUnified, relUnifiedAccepted,
          relUnifiedAwaitingreply, relUnifiedDeclined, relUnifiedInbox, relUnifiedSentall, scroll,
          scrollaccepted, scrollawaitingreply, scrolldeclined, scrollinbox, scrollsentall);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

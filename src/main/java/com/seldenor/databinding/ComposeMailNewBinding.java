/*
 * Turns the compose_mail_new layout, whose root is a DrawerLayout, into typed references to its
 * TextViews, an EditText, a NavigationView, several layout containers and a plain divider View.
 * inflate builds the view tree and passes it to bind. bind looks up each view by id and constructs
 * the binding only once all of them are found; otherwise it throws a NullPointerException naming
 * the first missing id. getRoot and getRootDrawer return the root, and composeDrawer holds the
 * same root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.navigation.NavigationView;

public final class ComposeMailNewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView btnVpSaveMailOk;

  @NonNull
  public final TextView btnVpSendMailOk;

  @NonNull
  public final LinearLayout commProgressBar;

  /**
   * Not a separate child view: bind sets it to the root itself, so it and rootView are one object.
   */
  @NonNull
  public final DrawerLayout composeDrawer;

  @NonNull
  public final NavigationView drawerContainerCompose;

  @NonNull
  public final EditText editTextMail;

  @NonNull
  public final TextView progressMsg;

  @NonNull
  public final RelativeLayout sendmailBottomview;

  /**
   * Typed only as View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View topdivider;

  @NonNull
  public final RelativeLayout vpXprsintMailDetailsLayout;

  @NonNull
  public final LinearLayout vpXprsintMailOuterLayout;

  /**
   * Reached only from bind, after every lookup has succeeded. Several neighbouring parameters
   * share a type (TextView, RelativeLayout, LinearLayout), so the argument order in bind must
   * match this list exactly.
   */
  private ComposeMailNewBinding(@NonNull DrawerLayout rootView, @NonNull TextView btnVpSaveMailOk,
      @NonNull TextView btnVpSendMailOk, @NonNull LinearLayout commProgressBar,
      @NonNull DrawerLayout composeDrawer, @NonNull NavigationView drawerContainerCompose,
      @NonNull EditText editTextMail, @NonNull TextView progressMsg,
      @NonNull RelativeLayout sendmailBottomview, @NonNull View topdivider,
      @NonNull RelativeLayout vpXprsintMailDetailsLayout,
      @NonNull LinearLayout vpXprsintMailOuterLayout) {
    this.rootView = rootView;
    this.btnVpSaveMailOk = btnVpSaveMailOk;
    this.btnVpSendMailOk = btnVpSendMailOk;
    this.commProgressBar = commProgressBar;
    this.composeDrawer = composeDrawer;
    this.drawerContainerCompose = drawerContainerCompose;
    this.editTextMail = editTextMail;
    this.progressMsg = progressMsg;
    this.sendmailBottomview = sendmailBottomview;
    this.topdivider = topdivider;
    this.vpXprsintMailDetailsLayout = vpXprsintMailDetailsLayout;
    this.vpXprsintMailOuterLayout = vpXprsintMailOuterLayout;
  }

  @NonNull
  public View getRoot() {
    return getRootDrawer();
  }

  @NonNull
  public DrawerLayout getRootDrawer() {
    return rootView;
  }

  @NonNull
  public static ComposeMailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call so that it returns the layout root and not parent;
   * attaching is then done with addView. parent must not be null whenever attachToParent is true,
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ComposeMailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_mail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in alphabetical order of the field names and stops at the first one
   * missing. The root must be a DrawerLayout, because it is cast for composeDrawer after the first
   * three lookups and cast again at construction.
   */
  @NonNull
  public static ComposeMailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_vp_save_mail_ok;
      TextView btnVpSaveMailOk = ViewBindings.findChildViewById(rootView, id);
      if (btnVpSaveMailOk == null) {
        break missingId;
      }

      id = R.id.btn_vp_send_mail_ok;
      TextView btnVpSendMailOk = ViewBindings.findChildViewById(rootView, id);
      if (btnVpSendMailOk == null) {
        break missingId;
      }

      id = R.id.comm_progressBar;
      LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commProgressBar == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, because findChildViewById looks only
      // beneath rootView.
      DrawerLayout composeDrawer = (DrawerLayout) rootView;

      id = R.id.drawer_container_compose;
      NavigationView drawerContainerCompose = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainerCompose == null) {
        break missingId;
      }

      id = R.id.editText_mail;
      EditText editTextMail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.progress_msg;
      TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressMsg == null) {
        break missingId;
      }

      id = R.id.sendmail_bottomview;
      RelativeLayout sendmailBottomview = ViewBindings.findChildViewById(rootView, id);
      if (sendmailBottomview == null) {
        break missingId;
      }

      id = R.id.topdivider;
      View topdivider = ViewBindings.findChildViewById(rootView, id);
      if (topdivider == null) {
        break missingId;
      }

      id = R.id.vp_xprsint_mail_details_layout;
      RelativeLayout vpXprsintMailDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpXprsintMailDetailsLayout == null) {
        break missingId;
      }

      id = R.id.vp_xprsint_mail_outer_layout;
      LinearLayout vpXprsintMailOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpXprsintMailOuterLayout == null) {
        break missingId;
      }

      // Both rootView and composeDrawer receive the same cast root.
      return new ComposeMailNewBinding((DrawerLayout) rootView, btnVpSaveMailOk, btnVpSendMailOk,
          commProgressBar, composeDrawer, drawerContainerCompose, editTextMail, progressMsg,
          sendmailBottomview, topdivider, vpXprsintMailDetailsLayout, vpXprsintMailOuterLayout);
    }
    // Reached only by a break. Example: if editText_mail is the first id that fails, the message
    // names it and no binding is built, even when every later view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

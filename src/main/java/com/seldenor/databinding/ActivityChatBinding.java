/*
 * Holds direct references to the views of the activity_chat layout, so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id, stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it hands every view to the private constructor. So
 * every public field is non-null once an instance exists.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityChatBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final LinearLayout chOnlineMembersHolder;

  @NonNull
  public final TextView chOnlineMembersTv;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView overallUsers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatLabel;

  @NonNull
  public final ImageView upgradeChatpromo;

  private ActivityChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull LinearLayout chOnlineMembersHolder,
      @NonNull TextView chOnlineMembersTv, @NonNull ImageView ivBackIcon,
      @NonNull RecyclerView overallUsers, @NonNull Toolbar toolbar, @NonNull TextView tvChatLabel,
      @NonNull ImageView upgradeChatpromo) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.chOnlineMembersHolder = chOnlineMembersHolder;
    this.chOnlineMembersTv = chOnlineMembersTv;
    this.ivBackIcon = ivBackIcon;
    this.overallUsers = overallUsers;
    this.toolbar = toolbar;
    this.tvChatLabel = tvChatLabel;
    this.upgradeChatpromo = upgradeChatpromo;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here because inflating with attach would return the parent, while bind needs the
    // layout's own root. Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the view given to bind is not a CoordinatorLayout, this cast throws ClassCastException
      // before any child lookup runs.
      CoordinatorLayout activityMain = (CoordinatorLayout) rootView;

      // Each id is stored before its lookup, so a break reports exactly the view that failed. For
      // example, if the holder and text view exist but iv_backIcon does not, id holds
      // R.id.iv_backIcon when the block is left.
      id = R.id.ch_online_members_holder;
      LinearLayout chOnlineMembersHolder = ViewBindings.findChildViewById(rootView, R.id.ch_online_members_holder);
      if (chOnlineMembersHolder == null) {
        break missingId;
      }

      id = R.id.ch_online_members_tv;
      TextView chOnlineMembersTv = ViewBindings.findChildViewById(rootView, R.id.ch_online_members_tv);
      if (chOnlineMembersTv == null) {
        break missingId;
      }

      id = R.id.iv_backIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, R.id.iv_backIcon);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.overallUsers;
      RecyclerView overallUsers = ViewBindings.findChildViewById(rootView, R.id.overallUsers);
      if (overallUsers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chatLabel;
      TextView tvChatLabel = ViewBindings.findChildViewById(rootView, R.id.tv_chatLabel);
      if (tvChatLabel == null) {
        break missingId;
      }

      id = R.id.upgrade_chatpromo;
      ImageView upgradeChatpromo = ViewBindings.findChildViewById(rootView, R.id.upgrade_chatpromo);
      if (upgradeChatpromo == null) {
        break missingId;
      }

      return new ActivityChatBinding((CoordinatorLayout) rootView, activityMain,
          chOnlineMembersHolder, chOnlineMembersTv, ivBackIcon, overallUsers, toolbar, tvChatLabel,
          upgradeChatpromo);
    }
    // Converts the numeric id into its full resource name, ending in id/ and the view's name, so
    // the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a layout whose root is a Toolbar: a back-arrow image and its
 * container, a points block with two text views, and a title text view. Either inflate overload
 * builds the view tree and hands it to bind. bind can also be called directly on a view inflated
 * elsewhere; it finds each required child by id and builds the holder. All fields are final and
 * set once, so a binding always refers to a single view tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class RewardActivityToolbarBinding {

  /**
   * Returned by getRoot; bind sets the toolbar field to this same object.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backarrowimg;

  @NonNull
  public final RelativeLayout backarrowlayout;

  @NonNull
  public final RelativeLayout rewardsPointsLay;

  @NonNull
  public final TextView rewardsTotPoints;

  @NonNull
  public final TextView rewardsTotPoints1;

  /**
   * Not a looked-up child: bind casts the root itself, so this is identical to rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private RewardActivityToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backarrowimg,
      @NonNull RelativeLayout backarrowlayout, @NonNull RelativeLayout rewardsPointsLay,
      @NonNull TextView rewardsTotPoints, @NonNull TextView rewardsTotPoints1,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backarrowimg = backarrowimg;
    this.backarrowlayout = backarrowlayout;
    this.rewardsPointsLay = rewardsPointsLay;
    this.rewardsTotPoints = rewardsTotPoints;
    this.rewardsTotPoints1 = rewardsTotPoints1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while
    // attaching nothing. The optional addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardActivityToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.backarrowimg;
      ImageView backarrowimg = ViewBindings.findChildViewById(rootView, id);
      if (backarrowimg == null) {
        break missingId;
      }

      id = R.id.backarrowlayout;
      RelativeLayout backarrowlayout = ViewBindings.findChildViewById(rootView, id);
      if (backarrowlayout == null) {
        break missingId;
      }

      id = R.id.rewards_points_lay;
      RelativeLayout rewardsPointsLay = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointsLay == null) {
        break missingId;
      }

      id = R.id.rewards_tot_points;
      TextView rewardsTotPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTotPoints == null) {
        break missingId;
      }

      id = R.id.rewards_tot_points_1;
      TextView rewardsTotPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTotPoints1 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a Toolbar throws
      // ClassCastException here. This step does no id lookup, so it never changes id.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new RewardActivityToolbarBinding((Toolbar) rootView, backarrowimg, backarrowlayout,
          rewardsPointsLay, rewardsTotPoints, rewardsTotPoints1, toolbar, toolbarTitle);
    }
    // Reached only through a break, with id still holding the first id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the dailyswipecardinfo layout, so callers can reach them
 * without repeated id lookups. The static inflate overloads inflate that layout and hand its root
 * to bind. bind searches the tree under the root for twenty-one required ids in a fixed order. It
 * either builds an instance holding all of them or throws, naming the first id it could not find.
 * Every field is final and set once, so an instance reflects the view tree as it stood when bind
 * ran; the root itself must be a LinearLayout, because bind casts it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DailyswipecardinfoBinding {
  /**
   * The inflated layout's top-level view. Unlike the public child fields below, it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.background_view. Like each public field after it, this is non-null in any
   * instance, because bind never constructs one when a lookup fails.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CardView cardmainlay;

  @NonNull
  public final ImageView dailyActionInterest;

  @NonNull
  public final ImageView dailyActionShortlist;

  @NonNull
  public final ImageView dailyActionSkip;

  @NonNull
  public final TextView dailyActionTitle;

  @NonNull
  public final TextView dailyProfLocation;

  @NonNull
  public final TextView dailyProfMatriid;

  @NonNull
  public final TextView dailyProfNameTitle;

  @NonNull
  public final FrameLayout dailySwipePhotoGradient;

  @NonNull
  public final RelativeLayout dailySwipeProfileDet;

  @NonNull
  public final ImageView dailySwipeProfilePhoto;

  @NonNull
  public final LinearLayout dailyrecActions;

  @NonNull
  public final RelativeLayout dailyswipeMain;

  /**
   * Typed as plain View, so callers need a cast for anything widget-specific. The left, right and
   * top indicators are each found by their own id.
   */
  @NonNull
  public final View itemSwipeLeftIndicator;

  @NonNull
  public final View itemSwipeRightIndicator;

  @NonNull
  public final View itemSwipeTopIndicator;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView photocountForDaily6;

  @NonNull
  public final ImageView premiumTag;

  @NonNull
  public final ImageView trans;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * succeeded. Many parameters share a type (five ImageViews, five TextViews), so a swapped
   * argument would still compile; the order must match the field assignments.
   */
  private DailyswipecardinfoBinding(@NonNull LinearLayout rootView, @NonNull View backgroundView,
      @NonNull CardView cardmainlay, @NonNull ImageView dailyActionInterest,
      @NonNull ImageView dailyActionShortlist, @NonNull ImageView dailyActionSkip,
      @NonNull TextView dailyActionTitle, @NonNull TextView dailyProfLocation,
      @NonNull TextView dailyProfMatriid, @NonNull TextView dailyProfNameTitle,
      @NonNull FrameLayout dailySwipePhotoGradient, @NonNull RelativeLayout dailySwipeProfileDet,
      @NonNull ImageView dailySwipeProfilePhoto, @NonNull LinearLayout dailyrecActions,
      @NonNull RelativeLayout dailyswipeMain, @NonNull View itemSwipeLeftIndicator,
      @NonNull View itemSwipeRightIndicator, @NonNull View itemSwipeTopIndicator,
      @NonNull LinearLayout mainView, @NonNull TextView photocountForDaily6,
      @NonNull ImageView premiumTag, @NonNull ImageView trans) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cardmainlay = cardmainlay;
    this.dailyActionInterest = dailyActionInterest;
    this.dailyActionShortlist = dailyActionShortlist;
    this.dailyActionSkip = dailyActionSkip;
    this.dailyActionTitle = dailyActionTitle;
    this.dailyProfLocation = dailyProfLocation;
    this.dailyProfMatriid = dailyProfMatriid;
    this.dailyProfNameTitle = dailyProfNameTitle;
    this.dailySwipePhotoGradient = dailySwipePhotoGradient;
    this.dailySwipeProfileDet = dailySwipeProfileDet;
    this.dailySwipeProfilePhoto = dailySwipeProfilePhoto;
    this.dailyrecActions = dailyrecActions;
    this.dailyswipeMain = dailyswipeMain;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.itemSwipeTopIndicator = itemSwipeTopIndicator;
    this.mainView = mainView;
    this.photocountForDaily6 = photocountForDaily6;
    this.premiumTag = premiumTag;
    this.trans = trans;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyswipecardinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a container to resolve against
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyswipecardinfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given. The parent still supplies
    // layout parameters, but the returned view stays the layout's own root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.dailyswipecardinfo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyswipecardinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and leaving id
    // set to the view that was not found. Control reaches the return only when all twenty-one
    // lookups succeed.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cardmainlay;
      CardView cardmainlay = ViewBindings.findChildViewById(rootView, id);
      if (cardmainlay == null) {
        break missingId;
      }

      id = R.id.daily_action_Interest;
      ImageView dailyActionInterest = ViewBindings.findChildViewById(rootView, id);
      if (dailyActionInterest == null) {
        break missingId;
      }

      id = R.id.daily_action_Shortlist;
      ImageView dailyActionShortlist = ViewBindings.findChildViewById(rootView, id);
      if (dailyActionShortlist == null) {
        break missingId;
      }

      id = R.id.daily_action_Skip;
      ImageView dailyActionSkip = ViewBindings.findChildViewById(rootView, id);
      if (dailyActionSkip == null) {
        break missingId;
      }

      id = R.id.daily_action_title;
      TextView dailyActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyActionTitle == null) {
        break missingId;
      }

      id = R.id.daily_prof_location;
      TextView dailyProfLocation = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfLocation == null) {
        break missingId;
      }

      id = R.id.daily_prof_matriid;
      TextView dailyProfMatriid = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfMatriid == null) {
        break missingId;
      }

      id = R.id.daily_prof_name_title;
      TextView dailyProfNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyProfNameTitle == null) {
        break missingId;
      }

      id = R.id.daily_swipe_photo_gradient;
      FrameLayout dailySwipePhotoGradient = ViewBindings.findChildViewById(rootView, id);
      if (dailySwipePhotoGradient == null) {
        break missingId;
      }

      id = R.id.daily_swipe_profileDet;
      RelativeLayout dailySwipeProfileDet = ViewBindings.findChildViewById(rootView, id);
      if (dailySwipeProfileDet == null) {
        break missingId;
      }

      id = R.id.daily_swipe_profile_photo;
      ImageView dailySwipeProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dailySwipeProfilePhoto == null) {
        break missingId;
      }

      id = R.id.dailyrec_actions;
      LinearLayout dailyrecActions = ViewBindings.findChildViewById(rootView, id);
      if (dailyrecActions == null) {
        break missingId;
      }

      id = R.id.dailyswipe_main;
      RelativeLayout dailyswipeMain = ViewBindings.findChildViewById(rootView, id);
      if (dailyswipeMain == null) {
        break missingId;
      }

      id = R.id.item_swipe_left_indicator;
      View itemSwipeLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeLeftIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator;
      View itemSwipeRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeRightIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_top_indicator;
      View itemSwipeTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeTopIndicator == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.photocountForDaily6;
      TextView photocountForDaily6 = ViewBindings.findChildViewById(rootView, id);
      if (photocountForDaily6 == null) {
        break missingId;
      }

      id = R.id.premiumTag;
      ImageView premiumTag = ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after every child was
      // found.
      return new DailyswipecardinfoBinding((LinearLayout) rootView, backgroundView, cardmainlay,
          dailyActionInterest, dailyActionShortlist, dailyActionSkip, dailyActionTitle,
          dailyProfLocation, dailyProfMatriid, dailyProfNameTitle, dailySwipePhotoGradient,
          dailySwipeProfileDet, dailySwipeProfilePhoto, dailyrecActions, dailyswipeMain,
          itemSwipeLeftIndicator, itemSwipeRightIndicator, itemSwipeTopIndicator, mainView,
          photocountForDaily6, premiumTag, trans);
    }
    // Reached only through a break, after every id checked before this one was found.
    // getResourceName turns the integer into a full name of the form package:id/cardmainlay when
    // that view was the one missing, so the message names the layout entry instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the daily_swipe_card_info_new layout, which has a CardView root, into one object whose
 * public fields give direct access to each required child view. Both inflate overloads end in
 * bind. bind checks the children one at a time in a fixed order and either returns a binding or
 * throws an exception naming the first child it could not find, without looking at the rest. The
 * root is exposed twice, through getRoot and through cardmainlay. The private constructor makes
 * bind the only way to get an instance, so no field of an existing binding is null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * A view binding for {@code R.layout.daily_swipe_card_info_new}.
 */
public final class DailySwipeCardInfoNewBinding {
  /**
   * This is the same CardView object that cardmainlay holds; bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain View, like holeCardBg and line, so bind accepts any view class under that
   * ID, and callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View backgroundView;

  /**
   * bind does not find this by ID; it assigns the root itself here, so this field can only fail
   * through the cast, never through the null check.
   */
  @NonNull
  public final CardView cardmainlay;

  @NonNull
  public final AppCompatImageView dailyActionInterest;

  @NonNull
  public final AppCompatTextView dailyActionShortlist;

  @NonNull
  public final AppCompatImageView dailyActionSkip;

  @NonNull
  public final AppCompatTextView dailyActionTitle;

  @NonNull
  public final AppCompatImageView dailyHandIntrstImg;

  @NonNull
  public final AppCompatImageView dailyHandSkipImg;

  @NonNull
  public final AppCompatTextView dailyProfLocation;

  @NonNull
  public final AppCompatTextView dailyProfNameTitle;

  @NonNull
  public final FrameLayout dailySwipePhotoGradient;

  @NonNull
  public final ImageView dailySwipeProfilePhoto;

  @NonNull
  public final TextView dailySwipeTxt;

  @NonNull
  public final RelativeLayout dailyswipeMain;

  @NonNull
  public final View holeCardBg;

  @NonNull
  public final TextView itemSwipeLeftIndicator;

  @NonNull
  public final TextView itemSwipeRightIndicator;

  @NonNull
  public final TextView itemSwipeTopIndicator;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView lvTxtPremiumTag;

  @NonNull
  public final AppCompatTextView lvTxtVerifyTag;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final AppCompatTextView photocountForDaily6;

  @NonNull
  public final ImageView trans;

  /**
   * Parameters follow field order. Several neighbours share a type (AppCompatTextView, TextView,
   * View), so swapping two arguments would still compile but bind views to the wrong fields.
   */
  private DailySwipeCardInfoNewBinding(@NonNull CardView rootView, @NonNull View backgroundView,
      @NonNull CardView cardmainlay, @NonNull AppCompatImageView dailyActionInterest,
      @NonNull AppCompatTextView dailyActionShortlist, @NonNull AppCompatImageView dailyActionSkip,
      @NonNull AppCompatTextView dailyActionTitle, @NonNull AppCompatImageView dailyHandIntrstImg,
      @NonNull AppCompatImageView dailyHandSkipImg, @NonNull AppCompatTextView dailyProfLocation,
      @NonNull AppCompatTextView dailyProfNameTitle, @NonNull FrameLayout dailySwipePhotoGradient,
      @NonNull ImageView dailySwipeProfilePhoto, @NonNull TextView dailySwipeTxt,
      @NonNull RelativeLayout dailyswipeMain, @NonNull View holeCardBg,
      @NonNull TextView itemSwipeLeftIndicator, @NonNull TextView itemSwipeRightIndicator,
      @NonNull TextView itemSwipeTopIndicator, @NonNull View line,
      @NonNull AppCompatTextView lvTxtPremiumTag, @NonNull AppCompatTextView lvTxtVerifyTag,
      @NonNull LinearLayout mainView, @NonNull AppCompatTextView photocountForDaily6,
      @NonNull ImageView trans) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cardmainlay = cardmainlay;
    this.dailyActionInterest = dailyActionInterest;
    this.dailyActionShortlist = dailyActionShortlist;
    this.dailyActionSkip = dailyActionSkip;
    this.dailyActionTitle = dailyActionTitle;
    this.dailyHandIntrstImg = dailyHandIntrstImg;
    this.dailyHandSkipImg = dailyHandSkipImg;
    this.dailyProfLocation = dailyProfLocation;
    this.dailyProfNameTitle = dailyProfNameTitle;
    this.dailySwipePhotoGradient = dailySwipePhotoGradient;
    this.dailySwipeProfilePhoto = dailySwipeProfilePhoto;
    this.dailySwipeTxt = dailySwipeTxt;
    this.dailyswipeMain = dailyswipeMain;
    this.holeCardBg = holeCardBg;
    this.itemSwipeLeftIndicator = itemSwipeLeftIndicator;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.itemSwipeTopIndicator = itemSwipeTopIndicator;
    this.line = line;
    this.lvTxtPremiumTag = lvTxtPremiumTag;
    this.lvTxtVerifyTag = lvTxtVerifyTag;
    this.mainView = mainView;
    this.photocountForDaily6 = photocountForDaily6;
    this.trans = trans;
  }

  /**
   * Every other field except cardmainlay was found by searching inside this view, so all of them
   * are its descendants.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailySwipeCardInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailySwipeCardInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; attaching happens below, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.daily_swipe_card_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while leaving the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DailySwipeCardInfoNewBinding bind(@NonNull View rootView) {
    // Tracks which required child view was looked up last, for the error message.
    int id;
    // Each step sets id before its lookup, so when a break reaches the throw, id names the first
    // child that came back null.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, R.id.background_view);
      if (backgroundView == null) {
        break missingId;
      }

      // This cast runs after only backgroundView has been found, so a root that is not a CardView
      // fails here with ClassCastException instead of reaching the missing-view message.
      CardView cardmainlay = (CardView) rootView;

      id = R.id.daily_action_Interest;
      // The result is assigned to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of the missing-view message; the same holds for every
      // typed lookup below.
      AppCompatImageView dailyActionInterest = ViewBindings.findChildViewById(rootView, R.id.daily_action_Interest);
      if (dailyActionInterest == null) {
        break missingId;
      }

      id = R.id.daily_action_Shortlist;
      AppCompatTextView dailyActionShortlist = ViewBindings.findChildViewById(rootView, R.id.daily_action_Shortlist);
      if (dailyActionShortlist == null) {
        break missingId;
      }

      id = R.id.daily_action_Skip;
      AppCompatImageView dailyActionSkip = ViewBindings.findChildViewById(rootView, R.id.daily_action_Skip);
      if (dailyActionSkip == null) {
        break missingId;
      }

      id = R.id.daily_action_title;
      AppCompatTextView dailyActionTitle = ViewBindings.findChildViewById(rootView, R.id.daily_action_title);
      if (dailyActionTitle == null) {
        break missingId;
      }

      id = R.id.dailyHandIntrstImg;
      AppCompatImageView dailyHandIntrstImg = ViewBindings.findChildViewById(rootView, R.id.dailyHandIntrstImg);
      if (dailyHandIntrstImg == null) {
        break missingId;
      }

      id = R.id.dailyHandSkipImg;
      AppCompatImageView dailyHandSkipImg = ViewBindings.findChildViewById(rootView, R.id.dailyHandSkipImg);
      if (dailyHandSkipImg == null) {
        break missingId;
      }

      id = R.id.daily_prof_location;
      AppCompatTextView dailyProfLocation = ViewBindings.findChildViewById(rootView, R.id.daily_prof_location);
      if (dailyProfLocation == null) {
        break missingId;
      }

      id = R.id.daily_prof_name_title;
      AppCompatTextView dailyProfNameTitle = ViewBindings.findChildViewById(rootView, R.id.daily_prof_name_title);
      if (dailyProfNameTitle == null) {
        break missingId;
      }

      id = R.id.daily_swipe_photo_gradient;
      FrameLayout dailySwipePhotoGradient = ViewBindings.findChildViewById(rootView, R.id.daily_swipe_photo_gradient);
      if (dailySwipePhotoGradient == null) {
        break missingId;
      }

      id = R.id.daily_swipe_profile_photo;
      ImageView dailySwipeProfilePhoto = ViewBindings.findChildViewById(rootView, R.id.daily_swipe_profile_photo);
      if (dailySwipeProfilePhoto == null) {
        break missingId;
      }

      id = R.id.dailySwipeTxt;
      TextView dailySwipeTxt = ViewBindings.findChildViewById(rootView, R.id.dailySwipeTxt);
      if (dailySwipeTxt == null) {
        break missingId;
      }

      // Example: if only dailyswipe_main and trans are absent, this break fires first and the
      // message names dailyswipe_main, because trans is never looked up.
      id = R.id.dailyswipe_main;
      RelativeLayout dailyswipeMain = ViewBindings.findChildViewById(rootView, R.id.dailyswipe_main);
      if (dailyswipeMain == null) {
        break missingId;
      }

      id = R.id.hole_card_bg;
      View holeCardBg = ViewBindings.findChildViewById(rootView, R.id.hole_card_bg);
      if (holeCardBg == null) {
        break missingId;
      }

      id = R.id.item_swipe_left_indicator;
      TextView itemSwipeLeftIndicator = ViewBindings.findChildViewById(rootView, R.id.item_swipe_left_indicator);
      if (itemSwipeLeftIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator;
      TextView itemSwipeRightIndicator = ViewBindings.findChildViewById(rootView, R.id.item_swipe_right_indicator);
      if (itemSwipeRightIndicator == null) {
        break missingId;
      }

      id = R.id.item_swipe_top_indicator;
      TextView itemSwipeTopIndicator = ViewBindings.findChildViewById(rootView, R.id.item_swipe_top_indicator);
      if (itemSwipeTopIndicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.lvTxtPremiumTag;
      AppCompatTextView lvTxtPremiumTag = ViewBindings.findChildViewById(rootView, R.id.lvTxtPremiumTag);
      if (lvTxtPremiumTag == null) {
        break missingId;
      }

      id = R.id.lvTxtVerifyTag;
      AppCompatTextView lvTxtVerifyTag = ViewBindings.findChildViewById(rootView, R.id.lvTxtVerifyTag);
      if (lvTxtVerifyTag == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.photocountForDaily6;
      AppCompatTextView photocountForDaily6 = ViewBindings.findChildViewById(rootView, R.id.photocountForDaily6);
      if (photocountForDaily6 == null) {
        break missingId;
      }

      id = R.id.trans;
      ImageView trans = ViewBindings.findChildViewById(rootView, R.id.trans);
      if (trans == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cardmainlay, so the private root and the
      // public cardmainlay refer to one CardView.
      return new DailySwipeCardInfoNewBinding((CardView) rootView, backgroundView, cardmainlay,
          dailyActionInterest, dailyActionShortlist, dailyActionSkip, dailyActionTitle,
          dailyHandIntrstImg, dailyHandSkipImg, dailyProfLocation, dailyProfNameTitle,
          dailySwipePhotoGradient, dailySwipeProfilePhoto, dailySwipeTxt, dailyswipeMain,
          holeCardBg, itemSwipeLeftIndicator, itemSwipeRightIndicator, itemSwipeTopIndicator, line,
          lvTxtPremiumTag, lvTxtVerifyTag, mainView, photocountForDaily6, trans);
    }
    // getResourceName turns the numeric ID into its full resource name, so a layout without
    // daily_prof_location gives a message ending in id/daily_prof_location; if the ID has no
    // resource name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

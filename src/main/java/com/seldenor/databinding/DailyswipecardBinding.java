/*
 * Looks up the child views of the R.layout.dailyswipecard layout once and keeps them as final
 * fields, so callers can reach them without repeated findViewById calls. Callers either use one of
 * the two inflate methods or pass an already-inflated view to bind. Both inflate methods end in
 * bind. bind resolves the views in a fixed order and builds an instance only after all of them,
 * plus the nested toolbar binding, have been found. The first missing view stops the process with
 * an exception that names its resource.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

/**
 * The constructor is private, so instances only come from bind, which builds one only after every
 * looked-up view was found.
 */
public final class DailyswipecardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ProgressBar;

  @NonNull
  public final ProgressBar ProgressBarCustom;

  @NonNull
  public final TextView coachMarkRight;

  @NonNull
  public final NestedScrollView daily6Complete;

  @NonNull
  public final LinearLayout daily6EditppCont;

  @NonNull
  public final TextView daily6EditppCta;

  @NonNull
  public final TextView daily6ErrMsg;

  @NonNull
  public final LinearLayout daily6ErrorScreen;

  @NonNull
  public final TextView daily6GoToMatching;

  @NonNull
  public final TextView daily6ReloadBtn;

  @NonNull
  public final TextView daily6TimerTxt;

  @NonNull
  public final TextView daily6Visit;

  @NonNull
  public final FrameLayout dailyCoachMark;

  @NonNull
  public final RelativeLayout dailyrecmainlay;

  @NonNull
  public final RelativeLayout linearTimer;

  @NonNull
  public final RelativeLayout paymentPromo;

  @NonNull
  public final LinearLayout progressComplete;

  @NonNull
  public final TextView progressCompleteTxt;

  @NonNull
  public final LinearLayout progressTimer;

  @NonNull
  public final TextView swipeLeft;

  @NonNull
  public final SwipeStack swipeStack;

  @NonNull
  public final TextView swipeTop;

  @NonNull
  public final LinearLayout timerPromoCont;

  /**
   * A nested binding for the toolbar's view tree rather than a single view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final RewardActivityToolbarBinding toolbar;

  private DailyswipecardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ProgressBar,
      @NonNull ProgressBar ProgressBarCustom, @NonNull TextView coachMarkRight,
      @NonNull NestedScrollView daily6Complete, @NonNull LinearLayout daily6EditppCont,
      @NonNull TextView daily6EditppCta, @NonNull TextView daily6ErrMsg,
      @NonNull LinearLayout daily6ErrorScreen, @NonNull TextView daily6GoToMatching,
      @NonNull TextView daily6ReloadBtn, @NonNull TextView daily6TimerTxt,
      @NonNull TextView daily6Visit, @NonNull FrameLayout dailyCoachMark,
      @NonNull RelativeLayout dailyrecmainlay, @NonNull RelativeLayout linearTimer,
      @NonNull RelativeLayout paymentPromo, @NonNull LinearLayout progressComplete,
      @NonNull TextView progressCompleteTxt, @NonNull LinearLayout progressTimer,
      @NonNull TextView swipeLeft, @NonNull SwipeStack swipeStack, @NonNull TextView swipeTop,
      @NonNull LinearLayout timerPromoCont, @NonNull RewardActivityToolbarBinding toolbar) {
    // Only stores references; all null checks happen in bind before this constructor is reached.
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ProgressBarCustom = ProgressBarCustom;
    this.coachMarkRight = coachMarkRight;
    this.daily6Complete = daily6Complete;
    this.daily6EditppCont = daily6EditppCont;
    this.daily6EditppCta = daily6EditppCta;
    this.daily6ErrMsg = daily6ErrMsg;
    this.daily6ErrorScreen = daily6ErrorScreen;
    this.daily6GoToMatching = daily6GoToMatching;
    this.daily6ReloadBtn = daily6ReloadBtn;
    this.daily6TimerTxt = daily6TimerTxt;
    this.daily6Visit = daily6Visit;
    this.dailyCoachMark = dailyCoachMark;
    this.dailyrecmainlay = dailyrecmainlay;
    this.linearTimer = linearTimer;
    this.paymentPromo = paymentPromo;
    this.progressComplete = progressComplete;
    this.progressCompleteTxt = progressCompleteTxt;
    this.progressTimer = progressTimer;
    this.swipeLeft = swipeLeft;
    this.swipeStack = swipeStack;
    this.swipeTop = swipeTop;
    this.timerPromoCont = timerPromoCont;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DailyswipecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyswipecardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent; the parent, if given, still supplies layout params. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dailyswipecard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyswipecardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it still holds the id of the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path after it; the block
    // otherwise leaves only through its final return.
    missingId: {
      id = R.id.ProgressBar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.ProgressBar_custom;
      ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarCustom == null) {
        break missingId;
      }

      id = R.id.coachMark_Right;
      TextView coachMarkRight = ViewBindings.findChildViewById(rootView, id);
      if (coachMarkRight == null) {
        break missingId;
      }

      id = R.id.daily6_complete;
      NestedScrollView daily6Complete = ViewBindings.findChildViewById(rootView, id);
      if (daily6Complete == null) {
        break missingId;
      }

      id = R.id.daily6_editpp_cont;
      LinearLayout daily6EditppCont = ViewBindings.findChildViewById(rootView, id);
      if (daily6EditppCont == null) {
        break missingId;
      }

      id = R.id.daily6_editpp_cta;
      TextView daily6EditppCta = ViewBindings.findChildViewById(rootView, id);
      if (daily6EditppCta == null) {
        break missingId;
      }

      id = R.id.daily6_err_msg;
      TextView daily6ErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (daily6ErrMsg == null) {
        break missingId;
      }

      id = R.id.daily6_error_screen;
      LinearLayout daily6ErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (daily6ErrorScreen == null) {
        break missingId;
      }

      id = R.id.daily6_go_to_matching;
      TextView daily6GoToMatching = ViewBindings.findChildViewById(rootView, id);
      if (daily6GoToMatching == null) {
        break missingId;
      }

      id = R.id.daily6_reload_btn;
      TextView daily6ReloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (daily6ReloadBtn == null) {
        break missingId;
      }

      id = R.id.daily6_timer_txt;
      TextView daily6TimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (daily6TimerTxt == null) {
        break missingId;
      }

      id = R.id.daily6_visit;
      TextView daily6Visit = ViewBindings.findChildViewById(rootView, id);
      if (daily6Visit == null) {
        break missingId;
      }

      id = R.id.daily_coach_mark;
      FrameLayout dailyCoachMark = ViewBindings.findChildViewById(rootView, id);
      if (dailyCoachMark == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so bind throws ClassCastException if
      // rootView is not a RelativeLayout.
      RelativeLayout dailyrecmainlay = (RelativeLayout) rootView;

      id = R.id.linear_timer;
      RelativeLayout linearTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearTimer == null) {
        break missingId;
      }

      id = R.id.payment_promo;
      RelativeLayout paymentPromo = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromo == null) {
        break missingId;
      }

      id = R.id.progress_complete;
      LinearLayout progressComplete = ViewBindings.findChildViewById(rootView, id);
      if (progressComplete == null) {
        break missingId;
      }

      id = R.id.progress_complete_txt;
      TextView progressCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (progressCompleteTxt == null) {
        break missingId;
      }

      id = R.id.progress_timer;
      LinearLayout progressTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressTimer == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      TextView swipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipeStack;
      SwipeStack swipeStack = ViewBindings.findChildViewById(rootView, id);
      if (swipeStack == null) {
        break missingId;
      }

      id = R.id.swipe_top;
      TextView swipeTop = ViewBindings.findChildViewById(rootView, id);
      if (swipeTop == null) {
        break missingId;
      }

      id = R.id.timer_promo_cont;
      LinearLayout timerPromoCont = ViewBindings.findChildViewById(rootView, id);
      if (timerPromoCont == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to the toolbar's own binding, which
      // resolves that view's children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist; any exception from the nested bind
      // leaves this method unchanged.
      RewardActivityToolbarBinding binding_toolbar = RewardActivityToolbarBinding.bind(toolbar);

      // Reached only when every lookup succeeded; rootView is passed both as the root and as
      // dailyrecmainlay.
      return new DailyswipecardBinding((RelativeLayout) rootView, ProgressBar, ProgressBarCustom,
          coachMarkRight, daily6Complete, daily6EditppCont, daily6EditppCta, daily6ErrMsg,
          daily6ErrorScreen, daily6GoToMatching, daily6ReloadBtn, daily6TimerTxt, daily6Visit,
          dailyCoachMark, dailyrecmainlay, linearTimer, paymentPromo, progressComplete,
          progressCompleteTxt, progressTimer, swipeLeft, swipeStack, swipeTop, timerPromoCont,
          binding_toolbar);
    }
    // Turns the numeric id into its full resource name, such as com.seldenor:id/swipe_top, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this same NullPointerException type; only the message
    // differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares typed view fields for R.layout.dailyswipecard_new on top of the ViewDataBinding base
 * class and provides the static entry points that create a binding for that layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind. Each passes the layout id and casts the result to this type. Overloads
 * without a component argument pass null for it.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

/**
 * Abstract, so only a subclass such as DailyswipecardNewBindingImpl can be instantiated; the
 * subclass supplies every view through the constructor.
 */
public abstract class DailyswipecardNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView bigImage;

  @NonNull
  public final TextView dailyBottomBtnTxt;

  @NonNull
  public final TextView dailyContentTxt;

  @NonNull
  public final AppCompatImageView dailyLikeSkipImg;

  @NonNull
  public final ProgressBar dailyProgressBar;

  @NonNull
  public final LinearLayout dailySwipeLay;

  @NonNull
  public final CardView dailyTimerCardLay;

  @NonNull
  public final LinearLayout dailyViewLay;

  @NonNull
  public final TextView dailyViewSkipTxt;

  @NonNull
  public final RelativeLayout dlyThreeImgLay;

  @NonNull
  public final RelativeLayout dlyTwoImgLay;

  @NonNull
  public final View shadeOneCard;

  @NonNull
  public final RelativeLayout shadeTwoCard;

  @NonNull
  public final SwipeStack swipeStack;

  /**
   * A nested binding for the toolbar's view tree rather than a single view.
   */
  @NonNull
  public final RewardActivityToolbarBinding toolbar;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrLbl;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinuteLbl;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecLbl;

  @NonNull
  public final CircleImageView userFirstImg;

  @NonNull
  public final CircleImageView userLeftImg;

  @NonNull
  public final CircleImageView userRightImg;

  @NonNull
  public final CircleImageView userSecondImg;

  public DailyswipecardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView bigImage, TextView dailyBottomBtnTxt, TextView dailyContentTxt,
      AppCompatImageView dailyLikeSkipImg, ProgressBar dailyProgressBar,
      LinearLayout dailySwipeLay, CardView dailyTimerCardLay, LinearLayout dailyViewLay,
      TextView dailyViewSkipTxt, RelativeLayout dlyThreeImgLay, RelativeLayout dlyTwoImgLay,
      View shadeOneCard, RelativeLayout shadeTwoCard, SwipeStack swipeStack,
      RewardActivityToolbarBinding toolbar, TextView tvDot1, TextView tvDot2, TextView tvHr,
      TextView tvHrLbl, TextView tvMinute, TextView tvMinuteLbl, TextView tvSec,
      TextView tvSecLbl, CircleImageView userFirstImg, CircleImageView userLeftImg,
      CircleImageView userRightImg, CircleImageView userSecondImg) {
    // Hands the component, the root and the count of observed local fields to ViewDataBinding
    // before storing the views; the views arrive in parameter order, which the subclass call must
    // match.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.dailyBottomBtnTxt = dailyBottomBtnTxt;
    this.dailyContentTxt = dailyContentTxt;
    this.dailyLikeSkipImg = dailyLikeSkipImg;
    this.dailyProgressBar = dailyProgressBar;
    this.dailySwipeLay = dailySwipeLay;
    this.dailyTimerCardLay = dailyTimerCardLay;
    this.dailyViewLay = dailyViewLay;
    this.dailyViewSkipTxt = dailyViewSkipTxt;
    this.dlyThreeImgLay = dlyThreeImgLay;
    this.dlyTwoImgLay = dlyTwoImgLay;
    this.shadeOneCard = shadeOneCard;
    this.shadeTwoCard = shadeTwoCard;
    this.swipeStack = swipeStack;
    this.toolbar = toolbar;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvHr = tvHr;
    this.tvHrLbl = tvHrLbl;
    this.tvMinute = tvMinute;
    this.tvMinuteLbl = tvMinuteLbl;
    this.tvSec = tvSec;
    this.tvSecLbl = tvSecLbl;
    this.userFirstImg = userFirstImg;
    this.userLeftImg = userLeftImg;
    this.userRightImg = userRightImg;
    this.userSecondImg = userSecondImg;
  }

  @NonNull
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, no attaching and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by id and returns the binding it built for it; the cast
    // assumes that binding belongs to this type.
    return ((DailyswipecardNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dailyswipecard_new, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static DailyswipecardNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ((DailyswipecardNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dailyswipecard_new, null, false, component));
  }

  public static DailyswipecardNewBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DailyswipecardNewBinding bind(@NonNull View view, Object component) {
    // Passes the layout id so the library can build the binding for the given view, then casts the
    // result to this type.
    return (DailyswipecardNewBinding)ViewDataBinding.bind(component, view, R.layout.dailyswipecard_new);
  }
}

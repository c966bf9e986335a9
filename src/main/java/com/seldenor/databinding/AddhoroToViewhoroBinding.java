/*
 * Wraps the addhoro_to_viewhoro layout, whose root LinearLayout serves both as the binding root
 * and as addhoroToViewhoroOuterLayout. inflate builds the tree and passes the root to bind. bind
 * resolves each required child by id in a fixed order, wraps the included progress bar view in a
 * ProgressBarBinding, and passes everything to the private constructor. If any child lookup
 * returns null, bind stops and throws with that view's resource name, so a binding that is built
 * holds a non-null reference in every field.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Implements ViewBinding so generic code can get the LinearLayout root through getRoot without
 * knowing this concrete class.
 */
public final class AddhoroToViewhoroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final TextView HoroRestrictContent;

  @NonNull
  public final TextView addHoroBtn;

  @NonNull
  public final LinearLayout addhoroToViewhoroDetailsLayout;

  @NonNull
  public final LinearLayout addhoroToViewhoroOuterLayout;

  /**
   * Holds a nested binding for the included progress bar layout rather than a plain View. Views
   * inside the include are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding addhoroToViewhoroProgressBar;

  @NonNull
  public final TextView alreadyViewedContent;

  @NonNull
  public final LinearLayout headerMsg;

  /**
   * Typed with the CircleImageView class from the Util package. The layout must declare that
   * class, or a subclass, at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView horoCommImage;

  @NonNull
  public final TextView payNowBtn;

  @NonNull
  public final TextView txtViewId;

  @NonNull
  public final TextView txtViewName;

  @NonNull
  public final TextView upgradeNowBtnNotYetViewed;

  @NonNull
  public final TextView upgradeNowBtnWithoutHoro;

  @NonNull
  public final TextView viewHoroscopeBtn;

  @NonNull
  public final LinearLayout withHoroAlreadyViewed;

  @NonNull
  public final LinearLayout withHoroNotYetViewed;

  @NonNull
  public final LinearLayout withoutHoroscopeContainer;

  @NonNull
  public final TextView withoutHoroscopeContent;

  /**
   * Private, so only bind creates instances. It copies the references into fields without any
   * checks.
   */
  private AddhoroToViewhoroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView HoroRestrictContent, @NonNull TextView addHoroBtn,
      @NonNull LinearLayout addhoroToViewhoroDetailsLayout,
      @NonNull LinearLayout addhoroToViewhoroOuterLayout,
      @NonNull ProgressBarBinding addhoroToViewhoroProgressBar,
      @NonNull TextView alreadyViewedContent, @NonNull LinearLayout headerMsg,
      @NonNull CircleImageView horoCommImage, @NonNull TextView payNowBtn,
      @NonNull TextView txtViewId, @NonNull TextView txtViewName,
      @NonNull TextView upgradeNowBtnNotYetViewed, @NonNull TextView upgradeNowBtnWithoutHoro,
      @NonNull TextView viewHoroscopeBtn, @NonNull LinearLayout withHoroAlreadyViewed,
      @NonNull LinearLayout withHoroNotYetViewed, @NonNull LinearLayout withoutHoroscopeContainer,
      @NonNull TextView withoutHoroscopeContent) {
    this.rootView = rootView;
    this.HoroRestrictContent = HoroRestrictContent;
    this.addHoroBtn = addHoroBtn;
    this.addhoroToViewhoroDetailsLayout = addhoroToViewhoroDetailsLayout;
    this.addhoroToViewhoroOuterLayout = addhoroToViewhoroOuterLayout;
    this.addhoroToViewhoroProgressBar = addhoroToViewhoroProgressBar;
    this.alreadyViewedContent = alreadyViewedContent;
    this.headerMsg = headerMsg;
    this.horoCommImage = horoCommImage;
    this.payNowBtn = payNowBtn;
    this.txtViewId = txtViewId;
    this.txtViewName = txtViewName;
    this.upgradeNowBtnNotYetViewed = upgradeNowBtnNotYetViewed;
    this.upgradeNowBtnWithoutHoro = upgradeNowBtnWithoutHoro;
    this.viewHoroscopeBtn = viewHoroscopeBtn;
    this.withHoroAlreadyViewed = withHoroAlreadyViewed;
    this.withHoroNotYetViewed = withHoroNotYetViewed;
    this.withoutHoroscopeContainer = withoutHoroscopeContainer;
    this.withoutHoroscopeContent = withoutHoroscopeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddhoroToViewhoroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached, with no container to
    // resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddhoroToViewhoroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root, which bind expects. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.addhoro_to_viewhoro, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddhoroToViewhoroBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    // With this order, if add_horo_btn is absent, the later ids are never checked.
    missingId: {
      id = R.id.HoroRestrictContent;
      TextView HoroRestrictContent = ViewBindings.findChildViewById(rootView, id);
      if (HoroRestrictContent == null) {
        break missingId;
      }

      id = R.id.add_horo_btn;
      TextView addHoroBtn = ViewBindings.findChildViewById(rootView, id);
      if (addHoroBtn == null) {
        break missingId;
      }

      id = R.id.addhoro_to_viewhoro_details_layout;
      LinearLayout addhoroToViewhoroDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addhoroToViewhoroDetailsLayout == null) {
        break missingId;
      }

      // The outer layout is the root itself, so it is taken by casting instead of by lookup;
      // findChildViewById searches only descendants and would not find it. No null check is
      // needed, but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout addhoroToViewhoroOuterLayout = (LinearLayout) rootView;

      id = R.id.addhoro_to_viewhoro_ProgressBar;
      // Looked up as a plain View because only its presence is checked here; its typed access
      // comes from the nested binding created next.
      View addhoroToViewhoroProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addhoroToViewhoroProgressBar == null) {
        break missingId;
      }
      // Runs only after the null check above. Anything ProgressBarBinding.bind throws propagates
      // unchanged, since it is outside this block's break path.
      ProgressBarBinding binding_addhoroToViewhoroProgressBar = ProgressBarBinding.bind(addhoroToViewhoroProgressBar);

      id = R.id.already_viewed_content;
      TextView alreadyViewedContent = ViewBindings.findChildViewById(rootView, id);
      if (alreadyViewedContent == null) {
        break missingId;
      }

      id = R.id.header_msg;
      LinearLayout headerMsg = ViewBindings.findChildViewById(rootView, id);
      if (headerMsg == null) {
        break missingId;
      }

      id = R.id.horo_comm_image;
      CircleImageView horoCommImage = ViewBindings.findChildViewById(rootView, id);
      if (horoCommImage == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      TextView payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.txt_view_id;
      TextView txtViewId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewId == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      TextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.upgrade_now_btn_not_yet_viewed;
      TextView upgradeNowBtnNotYetViewed = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowBtnNotYetViewed == null) {
        break missingId;
      }

      id = R.id.upgrade_now_btn_without_horo;
      TextView upgradeNowBtnWithoutHoro = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowBtnWithoutHoro == null) {
        break missingId;
      }

      id = R.id.view_horoscope_btn;
      TextView viewHoroscopeBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewHoroscopeBtn == null) {
        break missingId;
      }

      id = R.id.with_horo_already_viewed;
      LinearLayout withHoroAlreadyViewed = ViewBindings.findChildViewById(rootView, id);
      if (withHoroAlreadyViewed == null) {
        break missingId;
      }

      id = R.id.with_horo_not_yet_viewed;
      LinearLayout withHoroNotYetViewed = ViewBindings.findChildViewById(rootView, id);
      if (withHoroNotYetViewed == null) {
        break missingId;
      }

      id = R.id.without_horoscope_container;
      LinearLayout withoutHoroscopeContainer = ViewBindings.findChildViewById(rootView, id);
      if (withoutHoroscopeContainer == null) {
        break missingId;
      }

      id = R.id.without_horoscope_content;
      TextView withoutHoroscopeContent = ViewBindings.findChildViewById(rootView, id);
      if (withoutHoroscopeContent == null) {
        break missingId;
      }

      // rootView and addhoroToViewhoroOuterLayout are the same object, so getRoot and the
      // outer-layout field return the same view.
      return new AddhoroToViewhoroBinding((LinearLayout) rootView, HoroRestrictContent, addHoroBtn,
          addhoroToViewhoroDetailsLayout, addhoroToViewhoroOuterLayout,
          binding_addhoroToViewhoroProgressBar, alreadyViewedContent, headerMsg, horoCommImage,
          payNowBtn, txtViewId, txtViewName, upgradeNowBtnNotYetViewed, upgradeNowBtnWithoutHoro,
          viewHoroscopeBtn, withHoroAlreadyViewed, withHoroNotYetViewed, withoutHoroscopeContainer,
          withoutHoroscopeContent);
    }
    // Reachable only through a break. getResourceName turns the failing int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, so callers must catch that type to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

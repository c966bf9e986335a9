/*
 * Gives typed access to the views of the add_photo layout, so callers do not need repeated
 * findViewById calls or casts. Each inflate overload builds the view tree from R.layout.add_photo
 * and hands its root to bind. bind looks up each of the 25 child views by id and passes them, with
 * the root, to the private constructor. The resulting object holds only final references, so it
 * reflects the tree as it stood when bind ran. A layout whose root is not a FrameLayout, or which
 * lacks any listed id, fails inside bind rather than later when a field is read.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Implements ViewBinding so that generic code can get the layout root through getRoot without
 * knowing this concrete class.
 */
public final class AddPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and non-null. bind builds an instance only after all of its
   * lookups have succeeded, so callers need no null checks on these fields.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout addPhotoBanners;

  @NonNull
  public final ImageView addPhotoOnboard;

  /**
   * Declared as AppCompatTextView rather than TextView. The view at this id in the layout must
   * therefore be assignable to that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView addphotoBtn;

  @NonNull
  public final TextView addtext;

  @NonNull
  public final ImageView bannerClose;

  @NonNull
  public final FrameLayout bannerPromoLayout;

  @NonNull
  public final ImageView closePhoto;

  @NonNull
  public final AppCompatTextView hobbies;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout linAddPhotoOnboard;

  @NonNull
  public final FrameLayout paidBannerPromoLayout;

  @NonNull
  public final ImageView paidIcClose;

  @NonNull
  public final ImageView paidImgBanner;

  @NonNull
  public final ImageView paymentPromo;

  @NonNull
  public final LinearLayout profileCompleteLogicBanner;

  @NonNull
  public final ImageView promoHobbies;

  @NonNull
  public final LinearLayout promoHobbiesinterest;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView todayMatchesContent;

  @NonNull
  public final RelativeLayout todaysmatches;

  @NonNull
  public final TextView tvNoProfileLbl;

  @NonNull
  public final AppCompatTextView upgradeButton;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind to have rejected any null lookup first.
   */
  private AddPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView addButton,
      @NonNull LinearLayout addPhotoBanners, @NonNull ImageView addPhotoOnboard,
      @NonNull AppCompatTextView addphotoBtn, @NonNull TextView addtext,
      @NonNull ImageView bannerClose, @NonNull FrameLayout bannerPromoLayout,
      @NonNull ImageView closePhoto, @NonNull AppCompatTextView hobbies,
      @NonNull ImageView imageAdd, @NonNull ImageView imgBanner,
      @NonNull LinearLayout linAddPhotoOnboard, @NonNull FrameLayout paidBannerPromoLayout,
      @NonNull ImageView paidIcClose, @NonNull ImageView paidImgBanner,
      @NonNull ImageView paymentPromo, @NonNull LinearLayout profileCompleteLogicBanner,
      @NonNull ImageView promoHobbies, @NonNull LinearLayout promoHobbiesinterest,
      @NonNull TextView srchResMemNamTxtId, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView todayMatchesContent, @NonNull RelativeLayout todaysmatches,
      @NonNull TextView tvNoProfileLbl, @NonNull AppCompatTextView upgradeButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addPhotoBanners = addPhotoBanners;
    this.addPhotoOnboard = addPhotoOnboard;
    this.addphotoBtn = addphotoBtn;
    this.addtext = addtext;
    this.bannerClose = bannerClose;
    this.bannerPromoLayout = bannerPromoLayout;
    this.closePhoto = closePhoto;
    this.hobbies = hobbies;
    this.imageAdd = imageAdd;
    this.imgBanner = imgBanner;
    this.linAddPhotoOnboard = linAddPhotoOnboard;
    this.paidBannerPromoLayout = paidBannerPromoLayout;
    this.paidIcClose = paidIcClose;
    this.paidImgBanner = paidImgBanner;
    this.paymentPromo = paymentPromo;
    this.profileCompleteLogicBanner = profileCompleteLogicBanner;
    this.promoHobbies = promoHobbies;
    this.promoHobbiesinterest = promoHobbiesinterest;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.todayMatchesContent = todayMatchesContent;
    this.todaysmatches = todaysmatches;
    this.tvNoProfileLbl = tvNoProfileLbl;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is created detached, and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater so that the call returns the layout's own root rather than the
    // parent, which bind needs as its starting point. The parent, when given, still supplies
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.add_photo, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block, id still holds
    // the id that failed. The lookups run in a fixed order: if add_button is found but
    // add_photo_banners and later views are missing, the error names add_photo_banners only.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared local type at this assignment.
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_photo_banners;
      LinearLayout addPhotoBanners = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoBanners == null) {
        break missingId;
      }

      id = R.id.add_photo_onboard;
      ImageView addPhotoOnboard = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoOnboard == null) {
        break missingId;
      }

      id = R.id.addphoto_btn;
      AppCompatTextView addphotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (addphotoBtn == null) {
        break missingId;
      }

      id = R.id.addtext;
      TextView addtext = ViewBindings.findChildViewById(rootView, id);
      if (addtext == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerClose == null) {
        break missingId;
      }

      id = R.id.banner_promo_layout;
      FrameLayout bannerPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerPromoLayout == null) {
        break missingId;
      }

      id = R.id.close_photo;
      ImageView closePhoto = ViewBindings.findChildViewById(rootView, id);
      if (closePhoto == null) {
        break missingId;
      }

      id = R.id.hobbies;
      AppCompatTextView hobbies = ViewBindings.findChildViewById(rootView, id);
      if (hobbies == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.lin_add_photo_onboard;
      LinearLayout linAddPhotoOnboard = ViewBindings.findChildViewById(rootView, id);
      if (linAddPhotoOnboard == null) {
        break missingId;
      }

      id = R.id.paid_banner_promo_layout;
      FrameLayout paidBannerPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidBannerPromoLayout == null) {
        break missingId;
      }

      id = R.id.paid_ic_close;
      ImageView paidIcClose = ViewBindings.findChildViewById(rootView, id);
      if (paidIcClose == null) {
        break missingId;
      }

      id = R.id.paid_img_banner;
      ImageView paidImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (paidImgBanner == null) {
        break missingId;
      }

      id = R.id.payment_promo;
      ImageView paymentPromo = ViewBindings.findChildViewById(rootView, id);
      if (paymentPromo == null) {
        break missingId;
      }

      id = R.id.profile_complete_logic_banner;
      LinearLayout profileCompleteLogicBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileCompleteLogicBanner == null) {
        break missingId;
      }

      id = R.id.promo_hobbies;
      ImageView promoHobbies = ViewBindings.findChildViewById(rootView, id);
      if (promoHobbies == null) {
        break missingId;
      }

      id = R.id.promo_hobbiesinterest;
      LinearLayout promoHobbiesinterest = ViewBindings.findChildViewById(rootView, id);
      if (promoHobbiesinterest == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id;
      TextView srchResMemNamTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtId == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view;
      TextView srchResultMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.today_matches_content;
      TextView todayMatchesContent = ViewBindings.findChildViewById(rootView, id);
      if (todayMatchesContent == null) {
        break missingId;
      }

      id = R.id.todaysmatches;
      RelativeLayout todaysmatches = ViewBindings.findChildViewById(rootView, id);
      if (todaysmatches == null) {
        break missingId;
      }

      id = R.id.tvNoProfileLbl;
      TextView tvNoProfileLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProfileLbl == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      AppCompatTextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The cast requires the layout root to be a
      // FrameLayout; otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new AddPhotoBinding((FrameLayout) rootView, addButton, addPhotoBanners,
          addPhotoOnboard, addphotoBtn, addtext, bannerClose, bannerPromoLayout, closePhoto, hobbies,
          imageAdd, imgBanner, linAddPhotoOnboard, paidBannerPromoLayout, paidIcClose, paidImgBanner,
          paymentPromo, profileCompleteLogicBanner, promoHobbies, promoHobbiesinterest,
          srchResMemNamTxtId, srchResultMemberNameTextView, todayMatchesContent, todaysmatches,
          tvNoProfileLbl, upgradeButton);
    }
    // Reachable only through a break. getResourceName turns the int id held at that moment into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException. Code that wants to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search_basic_card_view layout into one object of final fields; its FrameLayout root
 * holds an image, several text views, tag views and an options icon. inflate builds the tree and
 * passes its root to bind. bind looks up eleven child ids in order and throws a
 * NullPointerException naming the first one not found; otherwise it calls the private constructor
 * with every view. The root doubles as cardViewSingleProfile, so that field and getRoot return the
 * same FrameLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchBasicCardViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final TextView blurrImageTitle;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout cardViewSingleProfile;

  @NonNull
  public final AppCompatTextView horoPercentangeIcon;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final TextView notifyMeTxt;

  @NonNull
  public final ImageView paymentBannerTag;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final ImageView srchResMemPhotoImgId;

  /**
   * This field and the next are separate views fetched by separate ids, so the layout must contain
   * both for bind to succeed.
   */
  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  @NonNull
  public final LinearLayout tagLay;

  private SearchBasicCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView badgeVerifyTag, @NonNull TextView blurrImageTitle,
      @NonNull FrameLayout cardViewSingleProfile, @NonNull AppCompatTextView horoPercentangeIcon,
      @NonNull ImageView moreOptions, @NonNull TextView notifyMeTxt,
      @NonNull ImageView paymentBannerTag, @NonNull TextView srchResMemNamTxtId,
      @NonNull ImageView srchResMemPhotoImgId, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName, @NonNull LinearLayout tagLay) {
    this.rootView = rootView;
    this.badgeVerifyTag = badgeVerifyTag;
    this.blurrImageTitle = blurrImageTitle;
    this.cardViewSingleProfile = cardViewSingleProfile;
    this.horoPercentangeIcon = horoPercentangeIcon;
    this.moreOptions = moreOptions;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
    this.tagLay = tagLay;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBasicCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBasicCardViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params for the root; attaching is done by hand
    // on the next line.
    View root = inflater.inflate(R.layout.search_basic_card_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBasicCardViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the view it sought, so the message below
    // reports the first missing one. For example, with more_options and tag_lay both absent, the
    // message names more_options.
    missingId: {
      id = R.id.badge_verify_tag;
      AppCompatTextView badgeVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.blurr_image_title;
      TextView blurrImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (blurrImageTitle == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a non-FrameLayout root throws ClassCastException
      // only when badge_verify_tag and blurr_image_title were both found; if either is missing,
      // its NullPointerException comes first.
      FrameLayout cardViewSingleProfile = (FrameLayout) rootView;

      id = R.id.horo_percentange_icon;
      AppCompatTextView horoPercentangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeIcon == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.notifyMeTxt;
      TextView notifyMeTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeTxt == null) {
        break missingId;
      }

      id = R.id.payment_banner_tag;
      ImageView paymentBannerTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerTag == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id;
      TextView srchResMemNamTxtId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtId == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_photo_img_id;
      ImageView srchResMemPhotoImgId = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemPhotoImgId == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view;
      TextView srchResultMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_name;
      TextView srchResultMemberNameTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewName == null) {
        break missingId;
      }

      id = R.id.tag_lay;
      LinearLayout tagLay = ViewBindings.findChildViewById(rootView, id);
      if (tagLay == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Several
      // neighbours share a type, such as TextView or ImageView, so swapping two of them still
      // compiles but binds fields to the wrong views.
      return new SearchBasicCardViewBinding((FrameLayout) rootView, badgeVerifyTag, blurrImageTitle,
          cardViewSingleProfile, horoPercentangeIcon, moreOptions, notifyMeTxt, paymentBannerTag,
          srchResMemNamTxtId, srchResMemPhotoImgId, srchResultMemberNameTextView,
          srchResultMemberNameTextViewName, tagLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to ten views inside an inflated tree whose root is a FrameLayout, so
 * callers can use fields instead of repeated id lookups. Both inflate methods build the tree and
 * pass its root to bind. bind resolves every child in a fixed order and then either returns a
 * fully populated instance or throws, naming the first id it could not find. Every field is final
 * and set only by the private constructor, so bind is the only way to obtain an instance.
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

public final class SearchBasicCardViewTimeBinding {
  /**
   * Backing field for both root accessors; it is the view passed to bind itself, not one of its
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final AppCompatTextView horoPercentangeIcon;

  @NonNull
  public final TextView notifyMeTxt;

  /**
   * Declared as ImageView, and the lookup result is cast to this type, so the view with this id in
   * the layout must be an ImageView or bind fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final ImageView paymentBannerTag;

  @NonNull
  public final TextView shortlistBlurrImageTitle;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final ImageView srchResMemPhotoImgId;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  @NonNull
  public final LinearLayout tagLay;

  private SearchBasicCardViewTimeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView badgeVerifyTag, @NonNull AppCompatTextView horoPercentangeIcon,
      @NonNull TextView notifyMeTxt, @NonNull ImageView paymentBannerTag,
      @NonNull TextView shortlistBlurrImageTitle, @NonNull TextView srchResMemNamTxtId,
      @NonNull ImageView srchResMemPhotoImgId, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName, @NonNull LinearLayout tagLay) {
    this.rootView = rootView;
    this.badgeVerifyTag = badgeVerifyTag;
    this.horoPercentangeIcon = horoPercentangeIcon;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.shortlistBlurrImageTitle = shortlistBlurrImageTitle;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
    this.tagLay = tagLay;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View so it fits any caller that only
    // needs a plain View.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SearchBasicCardViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, so root layout
    // attributes that depend on one are not applied, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBasicCardViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root rather than the
    // parent while the parent still supplies layout params; attaching is done by addView
    // afterwards, and with attachToParent true a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_basic_card_view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBasicCardViewTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before its null check, so after a break this variable names
    // exactly the view that was missing, and the compiler sees it as definitely assigned on the
    // failure path.
    int id;
    missingId: {
      id = R.id.badge_verify_tag;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no descendant carries this id.
      AppCompatTextView badgeVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.horo_percentange_icon;
      AppCompatTextView horoPercentangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeIcon == null) {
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

      id = R.id.shortlist_blurr_image_title;
      TextView shortlistBlurrImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (shortlistBlurrImageTitle == null) {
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

      // The root is cast to FrameLayout only after all ten lookups succeed, so a root of another
      // type is reported as ClassCastException rather than through the missing-id path.
      return new SearchBasicCardViewTimeBinding((FrameLayout) rootView, badgeVerifyTag,
          horoPercentangeIcon, notifyMeTxt, paymentBannerTag, shortlistBlurrImageTitle,
          srchResMemNamTxtId, srchResMemPhotoImgId, srchResultMemberNameTextView,
          srchResultMemberNameTextViewName, tagLay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, e.g. a missing first view gives a message ending in
    // id/badge_verify_tag, and because checks run in field order only the earliest missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

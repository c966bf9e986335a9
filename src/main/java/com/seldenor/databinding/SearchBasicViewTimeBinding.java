/*
 * Keeps typed references to thirteen descendant views of an inflated layout whose root is a
 * LinearLayout, reachable through public final fields. inflate builds the tree and delegates to
 * bind, which looks each id up in field order. When all thirteen are found, bind casts the root
 * and calls the private constructor. When any lookup returns null, bind throws a
 * NullPointerException naming that id. The root is exposed only through getRoot and getRootLayout,
 * not as a field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchBasicViewTimeBinding {
  /**
   * Set once from the view handed to bind; both root accessors return this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout llPaymentPromo;

  @NonNull
  public final AppCompatTextView mutualIcon;

  @NonNull
  public final TextView notifyMeTxt;

  /**
   * Declared AppCompatTextView, so the view with this id in this layout must be of that class or
   * bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatTextView paymentBannerTag;

  @NonNull
  public final TextView reqPhototxt;

  @NonNull
  public final TextView shortlistBlurrImageList;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final ImageView srchResMemPhotoImgId;

  @NonNull
  public final TextView srchResProfileTime;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  private SearchBasicViewTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView badgeVerifyTag, @NonNull ImageView ivReload,
      @NonNull LinearLayout llPaymentPromo, @NonNull AppCompatTextView mutualIcon,
      @NonNull TextView notifyMeTxt, @NonNull AppCompatTextView paymentBannerTag,
      @NonNull TextView reqPhototxt, @NonNull TextView shortlistBlurrImageList,
      @NonNull TextView srchResMemNamTxtId, @NonNull ImageView srchResMemPhotoImgId,
      @NonNull TextView srchResProfileTime, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName) {
    this.rootView = rootView;
    this.badgeVerifyTag = badgeVerifyTag;
    this.ivReload = ivReload;
    this.llPaymentPromo = llPaymentPromo;
    this.mutualIcon = mutualIcon;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.reqPhototxt = reqPhototxt;
    this.shortlistBlurrImageList = shortlistBlurrImageList;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.srchResProfileTime = srchResProfileTime;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
  }

  @NonNull
  public View getRoot() {
    // Widens the LinearLayout root to View for callers such as adapters or setContentView that
    // only need the base type.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SearchBasicViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false together produce a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBasicViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that the returned view is always the layout root;
    // the requested attachment is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_basic_view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBasicViewTimeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it always names the lookup that just ran, which is the one
    // to report if that lookup returned null.
    int id;
    missingId: {
      id = R.id.badge_verify_tag;
      // Searches only below the root, so an id that sits on the root view itself yields null here.
      AppCompatTextView badgeVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.ivReload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.llPaymentPromo;
      LinearLayout llPaymentPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPromo == null) {
        break missingId;
      }

      id = R.id.mutual_icon;
      AppCompatTextView mutualIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutualIcon == null) {
        break missingId;
      }

      id = R.id.notifyMeTxt;
      TextView notifyMeTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeTxt == null) {
        break missingId;
      }

      id = R.id.payment_banner_tag;
      AppCompatTextView paymentBannerTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerTag == null) {
        break missingId;
      }

      id = R.id.req_phototxt;
      TextView reqPhototxt = ViewBindings.findChildViewById(rootView, id);
      if (reqPhototxt == null) {
        break missingId;
      }

      // Resolved in the same position as its field, so if this view and a later one are both
      // absent, the exception names this one.
      id = R.id.shortlist_blurr_image_list;
      TextView shortlistBlurrImageList = ViewBindings.findChildViewById(rootView, id);
      if (shortlistBlurrImageList == null) {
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

      id = R.id.srch_res_profile_time;
      TextView srchResProfileTime = ViewBindings.findChildViewById(rootView, id);
      if (srchResProfileTime == null) {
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

      // The cast to LinearLayout comes only after all lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException at this point, not earlier.
      return new SearchBasicViewTimeBinding((LinearLayout) rootView, badgeVerifyTag, ivReload,
          llPaymentPromo, mutualIcon, notifyMeTxt, paymentBannerTag, reqPhototxt,
          shortlistBlurrImageList, srchResMemNamTxtId, srchResMemPhotoImgId, srchResProfileTime,
          srchResultMemberNameTextView, srchResultMemberNameTextViewName);
    }
    // Failure path for every break: getResourceName converts the stored id to package:type/entry
    // form, e.g. a missing ivReload produces a message ending in id/ivReload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

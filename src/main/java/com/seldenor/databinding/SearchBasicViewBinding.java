/*
 * Binds a layout whose root is a LinearLayout and exposes twenty typed view references: the root
 * itself under the name SingleProfile, plus nineteen descendants found by id. The two inflate
 * methods create the tree and hand it to bind, which casts the root first and then resolves each
 * child in turn. The first lookup that returns null aborts the whole bind with an exception. Only
 * bind can create an instance, through the private constructor, and it does so once every
 * reference is non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchBasicViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by searching for an id,
   * so both references always point at one view.
   */
  @NonNull
  public final LinearLayout SingleProfile;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final TextView blurrImageTxtlist;

  @NonNull
  public final RelativeLayout commonidview;

  @NonNull
  public final AppCompatTextView horoPercentangeIcon;

  @NonNull
  public final AppCompatTextView horoPercentangeTag;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout llPaymentPromo;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final AppCompatTextView mutualIcon;

  @NonNull
  public final TextView notifyMeTxt;

  /**
   * Typed as AppCompatTextView, so the layout's view with this id must be that class or a
   * subclass, otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView paymentBannerTag;

  @NonNull
  public final TextView reqPhototxt;

  @NonNull
  public final TextView srchResMemNamTxtId;

  @NonNull
  public final ImageView srchResMemPhotoImgId;

  /**
   * The one FrameLayout child in this binding; its type must match the layout just as the TextView
   * and ImageView fields do.
   */
  @NonNull
  public final FrameLayout srchResPrefLayId;

  @NonNull
  public final TextView srchResProfileTime;

  @NonNull
  public final TextView srchResultMemberNameTextView;

  @NonNull
  public final TextView srchResultMemberNameTextViewName;

  @NonNull
  public final AppCompatTextView tvPrimeLbl;

  private SearchBasicViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SingleProfile, @NonNull AppCompatTextView badgeVerifyTag,
      @NonNull TextView blurrImageTxtlist, @NonNull RelativeLayout commonidview,
      @NonNull AppCompatTextView horoPercentangeIcon, @NonNull AppCompatTextView horoPercentangeTag,
      @NonNull ImageView ivReload, @NonNull LinearLayout llPaymentPromo,
      @NonNull ImageView moreOptions, @NonNull AppCompatTextView mutualIcon,
      @NonNull TextView notifyMeTxt, @NonNull AppCompatTextView paymentBannerTag,
      @NonNull TextView reqPhototxt, @NonNull TextView srchResMemNamTxtId,
      @NonNull ImageView srchResMemPhotoImgId, @NonNull FrameLayout srchResPrefLayId,
      @NonNull TextView srchResProfileTime, @NonNull TextView srchResultMemberNameTextView,
      @NonNull TextView srchResultMemberNameTextViewName, @NonNull AppCompatTextView tvPrimeLbl) {
    this.rootView = rootView;
    this.SingleProfile = SingleProfile;
    this.badgeVerifyTag = badgeVerifyTag;
    this.blurrImageTxtlist = blurrImageTxtlist;
    this.commonidview = commonidview;
    this.horoPercentangeIcon = horoPercentangeIcon;
    this.horoPercentangeTag = horoPercentangeTag;
    this.ivReload = ivReload;
    this.llPaymentPromo = llPaymentPromo;
    this.moreOptions = moreOptions;
    this.mutualIcon = mutualIcon;
    this.notifyMeTxt = notifyMeTxt;
    this.paymentBannerTag = paymentBannerTag;
    this.reqPhototxt = reqPhototxt;
    this.srchResMemNamTxtId = srchResMemNamTxtId;
    this.srchResMemPhotoImgId = srchResMemPhotoImgId;
    this.srchResPrefLayId = srchResPrefLayId;
    this.srchResProfileTime = srchResProfileTime;
    this.srchResultMemberNameTextView = srchResultMemberNameTextView;
    this.srchResultMemberNameTextViewName = srchResultMemberNameTextViewName;
    this.tvPrimeLbl = tvPrimeLbl;
  }

  @NonNull
  public View getRoot() {
    // Gives callers the root as a plain View; the same instance is available with its LinearLayout
    // type through getRootLayout.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SearchBasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view: no parent and no attach, so the caller is
    // responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, which keeps the returned view the layout
    // root; when attachToParent is true, parent must be non-null because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.search_basic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBasicViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the shared failure path after the labelled block
    // knows which view to report.
    int id;
    missingId: {
      // Runs before any id lookup and has no null check, so a root that is not a LinearLayout
      // fails here immediately with ClassCastException, not with the missing-view message.
      LinearLayout SingleProfile = (LinearLayout) rootView;

      id = R.id.badge_verify_tag;
      // Returns null when no descendant of the root has this id; the root itself is never matched,
      // so an id placed on the root would still fail this check.
      AppCompatTextView badgeVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.blurr_image_txtlist;
      TextView blurrImageTxtlist = ViewBindings.findChildViewById(rootView, id);
      if (blurrImageTxtlist == null) {
        break missingId;
      }

      id = R.id.commonidview;
      RelativeLayout commonidview = ViewBindings.findChildViewById(rootView, id);
      if (commonidview == null) {
        break missingId;
      }

      id = R.id.horo_percentange_icon;
      AppCompatTextView horoPercentangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeIcon == null) {
        break missingId;
      }

      id = R.id.horo_percentangeTag;
      AppCompatTextView horoPercentangeTag = ViewBindings.findChildViewById(rootView, id);
      if (horoPercentangeTag == null) {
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

      id = R.id.more_options;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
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

      id = R.id.srch_res_pref_lay_id;
      // findChildViewById is generic, so the result is cast to FrameLayout at this assignment; a
      // view of another class with this id throws ClassCastException here.
      FrameLayout srchResPrefLayId = ViewBindings.findChildViewById(rootView, id);
      if (srchResPrefLayId == null) {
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

      id = R.id.tvPrimeLbl;
      AppCompatTextView tvPrimeLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeLbl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbouring
      // parameters share the TextView or AppCompatTextView type, so a swap would still compile but
      // bind the wrong views to fields.
      return new SearchBasicViewBinding((LinearLayout) rootView, SingleProfile, badgeVerifyTag,
          blurrImageTxtlist, commonidview, horoPercentangeIcon, horoPercentangeTag, ivReload,
          llPaymentPromo, moreOptions, mutualIcon, notifyMeTxt, paymentBannerTag, reqPhototxt,
          srchResMemNamTxtId, srchResMemPhotoImgId, srchResPrefLayId, srchResProfileTime,
          srchResultMemberNameTextView, srchResultMemberNameTextViewName, tvPrimeLbl);
    }
    // Only the breaks above reach this point; the numeric id becomes its full resource name, e.g.
    // a layout lacking tv_prime_lbl's id alone gives a message ending in id/tvPrimeLbl, and if
    // several are missing only the first one checked is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

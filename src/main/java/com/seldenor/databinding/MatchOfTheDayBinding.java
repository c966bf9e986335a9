/*
 * Binds the views of the match_of_the_day layout to typed fields so callers reach each child
 * without their own findViewById calls. Callers get an instance in one of two ways: one of the
 * inflate methods builds the layout and passes its root to bind, or bind is called on a root view
 * that already exists. bind looks up every required child in a fixed order and constructs the
 * binding only when every lookup succeeds. If any child is missing, it throws at once with the
 * name of the first missing id, so no partly filled binding is ever returned.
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

/**
 * An instance only holds references and keeps no other state; every field is final and set once in
 * the constructor.
 */
public final class MatchOfTheDayBinding {
  /**
   * The outer LinearLayout of the layout, returned by getRoot and given to the constructor as the
   * view bind was called on.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child found by bind, so a maintainer can rely on it being non-null
   * on any instance; the field type must match the view's real class in the layout.
   */
  @NonNull
  public final LinearLayout SingleProfileMod;

  @NonNull
  public final ImageView actionComposeMod;

  @NonNull
  public final TextView actionSingleclickMod;

  @NonNull
  public final AppCompatTextView badgeVerifyTag;

  @NonNull
  public final TextView blurrImageTxtlistMod;

  @NonNull
  public final RelativeLayout commonidviewMod;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout linearchatMod;

  @NonNull
  public final LinearLayout lineardeleteMod;

  @NonNull
  public final ImageView listActionInterestMod;

  @NonNull
  public final LinearLayout listActionNewMod;

  @NonNull
  public final ImageView listActionSkipMod;

  @NonNull
  public final TextView listActionTitleMod;

  @NonNull
  public final TextView listActionTitleRegionalMod;

  @NonNull
  public final LinearLayout llPaymentPromo;

  @NonNull
  public final ImageView moreOptionsMod;

  @NonNull
  public final AppCompatTextView mutualIconMod;

  @NonNull
  public final View overlaylayoutMod;

  @NonNull
  public final ImageView paymentBannerMod;

  @NonNull
  public final AppCompatTextView paymentBannerTag;

  @NonNull
  public final TextView reqPhototxtMod;

  @NonNull
  public final LinearLayout singleclickMod;

  @NonNull
  public final TextView srchBasicExpActionMod;

  @NonNull
  public final ImageView srchBasicShrtDeleteMod;

  @NonNull
  public final TextView srchBasicShrtDeleteTextMod;

  @NonNull
  public final RelativeLayout srchBasicviewActionLinearMod;

  @NonNull
  public final LinearLayout srchBasicviewContainerListMod;

  @NonNull
  public final TextView srchResMemNamTxtIdMod;

  @NonNull
  public final ImageView srchResMemOnlineTxtIdMatchingprofileMod;

  @NonNull
  public final TextView srchResMemOnlineTxtIdMatchingprofileTextMod;

  @NonNull
  public final ImageView srchResMemPhotoImgIdMod;

  @NonNull
  public final FrameLayout srchResPrefLayIdMod;

  @NonNull
  public final TextView srchResProfileTimeMod;

  @NonNull
  public final TextView srchResultMemberNameTextViewMod;

  @NonNull
  public final TextView srchResultMemberNameTextViewNameMod;

  /**
   * Private, so bind is the only way to create an instance, which is what keeps every field
   * non-null.
   */
  private MatchOfTheDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout SingleProfileMod,
      @NonNull ImageView actionComposeMod, @NonNull TextView actionSingleclickMod,
      @NonNull AppCompatTextView badgeVerifyTag, @NonNull TextView blurrImageTxtlistMod,
      @NonNull RelativeLayout commonidviewMod, @NonNull View divider, @NonNull ImageView ivReload,
      @NonNull LinearLayout linearchatMod, @NonNull LinearLayout lineardeleteMod,
      @NonNull ImageView listActionInterestMod, @NonNull LinearLayout listActionNewMod,
      @NonNull ImageView listActionSkipMod, @NonNull TextView listActionTitleMod,
      @NonNull TextView listActionTitleRegionalMod, @NonNull LinearLayout llPaymentPromo,
      @NonNull ImageView moreOptionsMod, @NonNull AppCompatTextView mutualIconMod,
      @NonNull View overlaylayoutMod, @NonNull ImageView paymentBannerMod,
      @NonNull AppCompatTextView paymentBannerTag, @NonNull TextView reqPhototxtMod,
      @NonNull LinearLayout singleclickMod, @NonNull TextView srchBasicExpActionMod,
      @NonNull ImageView srchBasicShrtDeleteMod, @NonNull TextView srchBasicShrtDeleteTextMod,
      @NonNull RelativeLayout srchBasicviewActionLinearMod,
      @NonNull LinearLayout srchBasicviewContainerListMod, @NonNull TextView srchResMemNamTxtIdMod,
      @NonNull ImageView srchResMemOnlineTxtIdMatchingprofileMod,
      @NonNull TextView srchResMemOnlineTxtIdMatchingprofileTextMod,
      @NonNull ImageView srchResMemPhotoImgIdMod, @NonNull FrameLayout srchResPrefLayIdMod,
      @NonNull TextView srchResProfileTimeMod, @NonNull TextView srchResultMemberNameTextViewMod,
      @NonNull TextView srchResultMemberNameTextViewNameMod) {
    // No null checks here, because bind has already broken out on any null lookup before calling
    // this.
    this.rootView = rootView;
    this.SingleProfileMod = SingleProfileMod;
    this.actionComposeMod = actionComposeMod;
    this.actionSingleclickMod = actionSingleclickMod;
    this.badgeVerifyTag = badgeVerifyTag;
    this.blurrImageTxtlistMod = blurrImageTxtlistMod;
    this.commonidviewMod = commonidviewMod;
    this.divider = divider;
    this.ivReload = ivReload;
    this.linearchatMod = linearchatMod;
    this.lineardeleteMod = lineardeleteMod;
    this.listActionInterestMod = listActionInterestMod;
    this.listActionNewMod = listActionNewMod;
    this.listActionSkipMod = listActionSkipMod;
    this.listActionTitleMod = listActionTitleMod;
    this.listActionTitleRegionalMod = listActionTitleRegionalMod;
    this.llPaymentPromo = llPaymentPromo;
    this.moreOptionsMod = moreOptionsMod;
    this.mutualIconMod = mutualIconMod;
    this.overlaylayoutMod = overlaylayoutMod;
    this.paymentBannerMod = paymentBannerMod;
    this.paymentBannerTag = paymentBannerTag;
    this.reqPhototxtMod = reqPhototxtMod;
    this.singleclickMod = singleclickMod;
    this.srchBasicExpActionMod = srchBasicExpActionMod;
    this.srchBasicShrtDeleteMod = srchBasicShrtDeleteMod;
    this.srchBasicShrtDeleteTextMod = srchBasicShrtDeleteTextMod;
    this.srchBasicviewActionLinearMod = srchBasicviewActionLinearMod;
    this.srchBasicviewContainerListMod = srchBasicviewContainerListMod;
    this.srchResMemNamTxtIdMod = srchResMemNamTxtIdMod;
    this.srchResMemOnlineTxtIdMatchingprofileMod = srchResMemOnlineTxtIdMatchingprofileMod;
    this.srchResMemOnlineTxtIdMatchingprofileTextMod = srchResMemOnlineTxtIdMatchingprofileTextMod;
    this.srchResMemPhotoImgIdMod = srchResMemPhotoImgIdMod;
    this.srchResPrefLayIdMod = srchResPrefLayIdMod;
    this.srchResProfileTimeMod = srchResProfileTimeMod;
    this.srchResultMemberNameTextViewMod = srchResultMemberNameTextViewMod;
    this.srchResultMemberNameTextViewNameMod = srchResultMemberNameTextViewNameMod;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; it is the view to hand to setContentView or to
    // add to a container.
    return rootView;
  }

  @NonNull
  public static MatchOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout_ attributes on the XML root are not
    // applied until a caller adds the view with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root rather than the
    // parent; the parent, when given, only supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.match_of_the_day, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child surfaces as an exception even though the
    // view was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static MatchOfTheDayBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return below and lands on the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only that first missing id is
      // reported even if several are absent.
      id = R.id.SingleProfile_mod;
      // findChildViewById searches the root's descendants, so the root itself can never satisfy a
      // lookup.
      LinearLayout SingleProfileMod = ViewBindings.findChildViewById(rootView, id);
      if (SingleProfileMod == null) {
        break missingId;
      }

      id = R.id.action_compose_mod;
      // The generic result is cast to the declared variable type on assignment, so a child with
      // this id but a different view class throws ClassCastException here instead of taking the
      // null branch.
      ImageView actionComposeMod = ViewBindings.findChildViewById(rootView, id);
      if (actionComposeMod == null) {
        break missingId;
      }

      id = R.id.action_singleclick_mod;
      TextView actionSingleclickMod = ViewBindings.findChildViewById(rootView, id);
      if (actionSingleclickMod == null) {
        break missingId;
      }

      id = R.id.badge_verify_tag;
      AppCompatTextView badgeVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerifyTag == null) {
        break missingId;
      }

      id = R.id.blurr_image_txtlist_mod;
      TextView blurrImageTxtlistMod = ViewBindings.findChildViewById(rootView, id);
      if (blurrImageTxtlistMod == null) {
        break missingId;
      }

      id = R.id.commonidview_mod;
      RelativeLayout commonidviewMod = ViewBindings.findChildViewById(rootView, id);
      if (commonidviewMod == null) {
        break missingId;
      }

      // Because the variable is plain View, any view class with this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivReload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.linearchat_mod;
      LinearLayout linearchatMod = ViewBindings.findChildViewById(rootView, id);
      if (linearchatMod == null) {
        break missingId;
      }

      id = R.id.lineardelete_mod;
      LinearLayout lineardeleteMod = ViewBindings.findChildViewById(rootView, id);
      if (lineardeleteMod == null) {
        break missingId;
      }

      id = R.id.list_action_Interest_mod;
      ImageView listActionInterestMod = ViewBindings.findChildViewById(rootView, id);
      if (listActionInterestMod == null) {
        break missingId;
      }

      id = R.id.list_action_new_mod;
      LinearLayout listActionNewMod = ViewBindings.findChildViewById(rootView, id);
      if (listActionNewMod == null) {
        break missingId;
      }

      id = R.id.list_action_Skip_mod;
      ImageView listActionSkipMod = ViewBindings.findChildViewById(rootView, id);
      if (listActionSkipMod == null) {
        break missingId;
      }

      id = R.id.list_action_title_mod;
      TextView listActionTitleMod = ViewBindings.findChildViewById(rootView, id);
      if (listActionTitleMod == null) {
        break missingId;
      }

      id = R.id.list_action_title_regional_mod;
      TextView listActionTitleRegionalMod = ViewBindings.findChildViewById(rootView, id);
      if (listActionTitleRegionalMod == null) {
        break missingId;
      }

      id = R.id.llPaymentPromo;
      LinearLayout llPaymentPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentPromo == null) {
        break missingId;
      }

      id = R.id.more_options_mod;
      ImageView moreOptionsMod = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMod == null) {
        break missingId;
      }

      id = R.id.mutual_icon_mod;
      AppCompatTextView mutualIconMod = ViewBindings.findChildViewById(rootView, id);
      if (mutualIconMod == null) {
        break missingId;
      }

      id = R.id.overlaylayout_mod;
      View overlaylayoutMod = ViewBindings.findChildViewById(rootView, id);
      if (overlaylayoutMod == null) {
        break missingId;
      }

      id = R.id.payment_banner_mod;
      ImageView paymentBannerMod = ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerMod == null) {
        break missingId;
      }

      id = R.id.payment_banner_tag;
      AppCompatTextView paymentBannerTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentBannerTag == null) {
        break missingId;
      }

      id = R.id.req_phototxt_mod;
      TextView reqPhototxtMod = ViewBindings.findChildViewById(rootView, id);
      if (reqPhototxtMod == null) {
        break missingId;
      }

      id = R.id.singleclick_mod;
      LinearLayout singleclickMod = ViewBindings.findChildViewById(rootView, id);
      if (singleclickMod == null) {
        break missingId;
      }

      id = R.id.srch_basic_exp_action_mod;
      TextView srchBasicExpActionMod = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicExpActionMod == null) {
        break missingId;
      }

      id = R.id.srch_basic_shrt_delete_mod;
      ImageView srchBasicShrtDeleteMod = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicShrtDeleteMod == null) {
        break missingId;
      }

      id = R.id.srch_basic_shrt_delete_text_mod;
      TextView srchBasicShrtDeleteTextMod = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicShrtDeleteTextMod == null) {
        break missingId;
      }

      id = R.id.srch_basicview_action_linear_mod;
      RelativeLayout srchBasicviewActionLinearMod = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicviewActionLinearMod == null) {
        break missingId;
      }

      id = R.id.srch_basicview_container_list_mod;
      LinearLayout srchBasicviewContainerListMod = ViewBindings.findChildViewById(rootView, id);
      if (srchBasicviewContainerListMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_nam_txt_id_mod;
      TextView srchResMemNamTxtIdMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemNamTxtIdMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_online_txt_id_matchingprofile_mod;
      ImageView srchResMemOnlineTxtIdMatchingprofileMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemOnlineTxtIdMatchingprofileMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_online_txt_id_matchingprofile_text_mod;
      TextView srchResMemOnlineTxtIdMatchingprofileTextMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemOnlineTxtIdMatchingprofileTextMod == null) {
        break missingId;
      }

      id = R.id.srch_res_mem_photo_img_id_mod;
      ImageView srchResMemPhotoImgIdMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResMemPhotoImgIdMod == null) {
        break missingId;
      }

      id = R.id.srch_res_pref_lay_id_mod;
      FrameLayout srchResPrefLayIdMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResPrefLayIdMod == null) {
        break missingId;
      }

      id = R.id.srch_res_profile_time_mod;
      TextView srchResProfileTimeMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResProfileTimeMod == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_mod;
      TextView srchResultMemberNameTextViewMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewMod == null) {
        break missingId;
      }

      id = R.id.srch_result_member_name_text_view_name_mod;
      TextView srchResultMemberNameTextViewNameMod = ViewBindings.findChildViewById(rootView, id);
      if (srchResultMemberNameTextViewNameMod == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout then
      // fails with ClassCastException rather than the missing-view message.
      return new MatchOfTheDayBinding((LinearLayout) rootView, SingleProfileMod, actionComposeMod,
          actionSingleclickMod, badgeVerifyTag, blurrImageTxtlistMod, commonidviewMod, divider,
          ivReload, linearchatMod, lineardeleteMod, listActionInterestMod, listActionNewMod,
          listActionSkipMod, listActionTitleMod, listActionTitleRegionalMod, llPaymentPromo,
          moreOptionsMod, mutualIconMod, overlaylayoutMod, paymentBannerMod, paymentBannerTag,
          reqPhototxtMod, singleclickMod, srchBasicExpActionMod, srchBasicShrtDeleteMod,
          srchBasicShrtDeleteTextMod, srchBasicviewActionLinearMod, srchBasicviewContainerListMod,
          srchResMemNamTxtIdMod, srchResMemOnlineTxtIdMatchingprofileMod,
          srchResMemOnlineTxtIdMatchingprofileTextMod, srchResMemPhotoImgIdMod,
          srchResPrefLayIdMod, srchResProfileTimeMod, srchResultMemberNameTextViewMod,
          srchResultMemberNameTextViewNameMod);
    }
    // Example: if the first three lookups succeed but badge_verify_tag is absent, id still holds
    // R.id.badge_verify_tag, and getResourceName turns it into the full name in
    // package:id/badge_verify_tag form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id name is thrown instead of returning null, so callers
    // never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

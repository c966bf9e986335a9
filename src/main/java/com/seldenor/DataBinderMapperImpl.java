/*
 * Turns an inflated data-binding layout into its binding object and maps tags and BR ids back to
 * layouts and names. getDataBinder takes a layout id and a root view, has checkTag confirm that
 * the view's tag names that same layout, and constructs the matching BindingImpl on it.
 * getLayoutId maps a tag of the form "layout/<name>_0" back to the same R.layout id, and
 * convertBrIdToString maps a BR id to its name through BR_NAMES. Both switch tables list the same
 * layouts, so a layout added to one must be added to the other with an identical name string. The
 * View[] overload returns null for every input.
 */
package com.seldenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.databinding.ActivityAddDetailPopupBindingImpl;
import com.seldenor.databinding.ActivityBadgeFullScreenImageBindingImpl;
import com.seldenor.databinding.ActivityCallHistoryLogBindingImpl;
import com.seldenor.databinding.ActivityChangepasswordBindingImpl;
import com.seldenor.databinding.ActivityContactfilterNewBindingImpl;
import com.seldenor.databinding.ActivityContextualPromoBindingImpl;
import com.seldenor.databinding.ActivityDeleteProfileBindingImpl;
import com.seldenor.databinding.ActivityEditProfilePopupBindingImpl;
import com.seldenor.databinding.ActivityEducationFilterBindingImpl;
import com.seldenor.databinding.ActivityEnableMoreAlertsBindingImpl;
import com.seldenor.databinding.ActivityEnlargePhotoBindingImpl;
import com.seldenor.databinding.ActivityEqualityIntermediateBindingImpl;
import com.seldenor.databinding.ActivityFeedBackBindingImpl;
import com.seldenor.databinding.ActivityFullScreenImageBindingImpl;
import com.seldenor.databinding.ActivityIdentityBadgeLayBindingImpl;
import com.seldenor.databinding.ActivityImagePickBindingImpl;
import com.seldenor.databinding.ActivityNotesBindingImpl;
import com.seldenor.databinding.ActivityNotificationSettingsBindingImpl;
import com.seldenor.databinding.ActivityPaymentOptionsBindingImpl;
import com.seldenor.databinding.ActivityPaymentWebviewBindingImpl;
import com.seldenor.databinding.ActivityPdfBindingImpl;
import com.seldenor.databinding.ActivityPhonePermissionBindingImpl;
import com.seldenor.databinding.ActivityPrivacyTabBindingImpl;
import com.seldenor.databinding.ActivityRateUsReviewBindingImpl;
import com.seldenor.databinding.ActivityRatingBarDialogBindingImpl;
import com.seldenor.databinding.ActivityRegistrationWebBindingImpl;
import com.seldenor.databinding.ActivitySearchBindingImpl;
import com.seldenor.databinding.ActivitySplashScreenBindingImpl;
import com.seldenor.databinding.ActivityStrictfilterNewBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeGalleryBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeInputBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeScreenBindingImpl;
import com.seldenor.databinding.ActivityTrustBadgeSingleAlbumBindingImpl;
import com.seldenor.databinding.ActivityTrustbadgeTabsBindingImpl;
import com.seldenor.databinding.ActivityUnifiedSearchBindingImpl;
import com.seldenor.databinding.ActivityUpiWebviewBindingImpl;
import com.seldenor.databinding.ActivityVideoCallImtermedaiteBindingImpl;
import com.seldenor.databinding.ActivityVideoCallNotificationBindingImpl;
import com.seldenor.databinding.ActivityVideoTrimBindingImpl;
import com.seldenor.databinding.ActivityViewProfileNewBindingImpl;
import com.seldenor.databinding.ActivityWebAppsBindingImpl;
import com.seldenor.databinding.ActivityWhatsappNotificationBindingImpl;
import com.seldenor.databinding.AdapIdentityNotificationBannerBindingImpl;
import com.seldenor.databinding.AdapMailboxIdentityBadgeBindingImpl;
import com.seldenor.databinding.AdapMailboxRowBindingImpl;
import com.seldenor.databinding.AdapMbPendingHeaderBindingImpl;
import com.seldenor.databinding.AdapterNotesItemBindingImpl;
import com.seldenor.databinding.AwreplyAddphotoBindingImpl;
import com.seldenor.databinding.BadgeLoaderViewBindingImpl;
import com.seldenor.databinding.BadgeNextSetBindingImpl;
import com.seldenor.databinding.BadgePendingViewBindingImpl;
import com.seldenor.databinding.BadgeRejectedViewBindingImpl;
import com.seldenor.databinding.BadgeVerifiedViewBindingImpl;
import com.seldenor.databinding.BottomSheetGalleryBindingImpl;
import com.seldenor.databinding.CallHistoryLogItemBindingImpl;
import com.seldenor.databinding.CameraViewBindingImpl;
import com.seldenor.databinding.CbsBannerLayoutBindingImpl;
import com.seldenor.databinding.ConfirmeiPopupBindingImpl;
import com.seldenor.databinding.ContentAddcontextualpromoBindingImpl;
import com.seldenor.databinding.ContextualPromoBindingImpl;
import com.seldenor.databinding.ContextualPromoPopupBindingImpl;
import com.seldenor.databinding.CustomPopupAssistedBindingImpl;
import com.seldenor.databinding.DailyswipecardNewBindingImpl;
import com.seldenor.databinding.DashAdapterDailyRecommendsBindingImpl;
import com.seldenor.databinding.DashAdapterLoadingBindingImpl;
import com.seldenor.databinding.DashDrawerHeaderBindingImpl;
import com.seldenor.databinding.DashEmptySlotBindingImpl;
import com.seldenor.databinding.DashSlot07BindingImpl;
import com.seldenor.databinding.DashSlot0BindingImpl;
import com.seldenor.databinding.DashSlot3BindingImpl;
import com.seldenor.databinding.DashViewedMyProfileBindingImpl;
import com.seldenor.databinding.DashboardMenuHeaderBindingImpl;
import com.seldenor.databinding.DeleteProfileToolbarBindingImpl;
import com.seldenor.databinding.DialogConfirmNewVideoBindingImpl;
import com.seldenor.databinding.DialogRecordVideoBindingImpl;
import com.seldenor.databinding.DoorstepCollectionStep1BindingImpl;
import com.seldenor.databinding.EiAcceptUndoBindingImpl;
import com.seldenor.databinding.EnEiAcceptUndoBindingImpl;
import com.seldenor.databinding.EnlargePhotoItemBindingImpl;
import com.seldenor.databinding.FbViewProfileLayBindingImpl;
import com.seldenor.databinding.FemaleSafetyBannerLayoutBindingImpl;
import com.seldenor.databinding.FragmentCameraV19BindingImpl;
import com.seldenor.databinding.FragmentCameraV21BindingImpl;
import com.seldenor.databinding.FragmentChooseElitePackagesBindingImpl;
import com.seldenor.databinding.FragmentChooseOneMonthBindingImpl;
import com.seldenor.databinding.FragmentDashboardBindingImpl;
import com.seldenor.databinding.FragmentEducationBadgeBindingImpl;
import com.seldenor.databinding.FragmentForgotPasswordBindingImpl;
import com.seldenor.databinding.FragmentIdBadgeBindingImpl;
import com.seldenor.databinding.FragmentLoginBindingImpl;
import com.seldenor.databinding.FragmentLoginViaOtpBindingImpl;
import com.seldenor.databinding.FragmentMobileBadgeBindingImpl;
import com.seldenor.databinding.FragmentNotificationBindingImpl;
import com.seldenor.databinding.FragmentNotificationFooterBindingImpl;
import com.seldenor.databinding.FragmentPhotoBadgeBindingImpl;
import com.seldenor.databinding.FragmentSalaryBadgeBindingImpl;
import com.seldenor.databinding.FragmentSocialBadgeBindingImpl;
import com.seldenor.databinding.FragmentVideoCommunicationIntiationPopupBindingImpl;
import com.seldenor.databinding.FragmentViewprofileBindingImpl;
import com.seldenor.databinding.FragmentWebAppsBindingImpl;
import com.seldenor.databinding.HeaderListItemBindingImpl;
import com.seldenor.databinding.HobbiesIntermedaiteBindingImpl;
import com.seldenor.databinding.HobbiesIntermediatepageNewBindingImpl;
import com.seldenor.databinding.HorizontalListviewItemBindingImpl;
import com.seldenor.databinding.InboxDeclinedAssistPromoBindingImpl;
import com.seldenor.databinding.InboxDeclinedPromoBindingImpl;
import com.seldenor.databinding.ListItemBindingImpl;
import com.seldenor.databinding.LoadMoreFooterBindingImpl;
import com.seldenor.databinding.LvMatchesTryAgainBindingImpl;
import com.seldenor.databinding.LvNoProfileEditPpBindingImpl;
import com.seldenor.databinding.MatchesCommUndoBindingImpl;
import com.seldenor.databinding.MatchesTabFragmentBindingImpl;
import com.seldenor.databinding.MobileverifyPopupBindingImpl;
import com.seldenor.databinding.MyToolbarNewBindingImpl;
import com.seldenor.databinding.NotificationPromoCardBindingImpl;
import com.seldenor.databinding.OnlineUserListItemBindingImpl;
import com.seldenor.databinding.PayProStickyBindingImpl;
import com.seldenor.databinding.PaymentAssistanceBindingImpl;
import com.seldenor.databinding.PaymentAssistanceRegBindingImpl;
import com.seldenor.databinding.PdfItemBindingImpl;
import com.seldenor.databinding.PrivacyHowItWorksBindingImpl;
import com.seldenor.databinding.PrivacyRowViewBindingImpl;
import com.seldenor.databinding.PrivacyTabFragmentBindingImpl;
import com.seldenor.databinding.ProgressBarBindingImpl;
import com.seldenor.databinding.ReceiveVideoCallEditLayoutBindingImpl;
import com.seldenor.databinding.RegistrationFirstBindingImpl;
import com.seldenor.databinding.RegistrationFourthBindingImpl;
import com.seldenor.databinding.RegistrationLocationdetBindingImpl;
import com.seldenor.databinding.RegistrationSecondBindingImpl;
import com.seldenor.databinding.RegistrationThirdBindingImpl;
import com.seldenor.databinding.ResetPasswordFormBindingImpl;
import com.seldenor.databinding.RowAllMatchesViewBindingImpl;
import com.seldenor.databinding.RowIdProofBindingImpl;
import com.seldenor.databinding.SlotExploreBindingImpl;
import com.seldenor.databinding.SuccessBindingImpl;
import com.seldenor.databinding.TemDashboardHeaderBindingImpl;
import com.seldenor.databinding.TemplateDahboardBindingImpl;
import com.seldenor.databinding.TemplateMatchesBindingImpl;
import com.seldenor.databinding.TemplatePaymentBindingImpl;
import com.seldenor.databinding.TemplateViewProfileBindingImpl;
import com.seldenor.databinding.TemplatesearchBindingImpl;
import com.seldenor.databinding.ToolbarDashboardBindingImpl;
import com.seldenor.databinding.ToolbarPromoDashboardBindingImpl;
import com.seldenor.databinding.TrustBadgeNotVerifiedLayBindingImpl;
import com.seldenor.databinding.TrustBadgeTabViewBindingImpl;
import com.seldenor.databinding.TryAgainScreenBindingImpl;
import com.seldenor.databinding.TryAgainScreenNewBindingImpl;
import com.seldenor.databinding.UiAddHoroMatchLayBindingImpl;
import com.seldenor.databinding.UiBottomSheetBindingImpl;
import com.seldenor.databinding.UiFragMailboxRefreshLayBindingImpl;
import com.seldenor.databinding.UiFragTabMailboxLayBindingImpl;
import com.seldenor.databinding.UnifiedBasicThreadviewNewBindingImpl;
import com.seldenor.databinding.UploadCoupleListItemBindingImpl;
import com.seldenor.databinding.VhEducationFilterBindingImpl;
import com.seldenor.databinding.VhMailEndOfResultsBindingImpl;
import com.seldenor.databinding.VhMatchesTabBindingImpl;
import com.seldenor.databinding.VhNextSetBadgeBindingImpl;
import com.seldenor.databinding.VhOccupationMultiSelectBindingImpl;
import com.seldenor.databinding.VhPpawarenessBannerBindingImpl;
import com.seldenor.databinding.VhSimilarProfilesBindingImpl;
import com.seldenor.databinding.VhTrustGalleryBindingImpl;
import com.seldenor.databinding.VhTrustGalleryGridBindingImpl;
import com.seldenor.databinding.VhTrustGalleryHorizontalBindingImpl;
import com.seldenor.databinding.VhUnifiedSearchBindingImpl;
import com.seldenor.databinding.VideoEiAcceptUndoBindingImpl;
import com.seldenor.databinding.ViewProfileBindingImpl;
import com.seldenor.databinding.ViewprofilePromoBindingImpl;
import com.seldenor.databinding.VpBannerLayoutBindingImpl;
import com.seldenor.databinding.VpDicsoverLayoutBindingImpl;
import com.seldenor.databinding.VpEqualityItemBindingImpl;
import com.seldenor.databinding.VpHeaderNewBindingImpl;
import com.seldenor.databinding.VpMavLayoutBindingImpl;
import com.seldenor.databinding.VpPhotoHeaderBindingImpl;
import com.seldenor.databinding.VpPhotoItemBindingImpl;
import com.seldenor.databinding.VpPiInfoBindingImpl;
import com.seldenor.databinding.VpPpHeaderBindingImpl;
import com.seldenor.databinding.VpPpInfoNewBindingImpl;
import com.seldenor.databinding.VpPrfmaylikeLayoutBindingImpl;
import com.seldenor.databinding.VpSecsubiconsBindingImpl;
import com.seldenor.databinding.VpSimilarprfLayoutBindingImpl;
import com.seldenor.databinding.VpSupEipmLayBindingImpl;
import com.seldenor.databinding.VpSupUnblkLayBindingImpl;
import com.seldenor.databinding.VpTrustbadgeItemBindingImpl;
import com.seldenor.databinding.WebappsTemplateBindingImpl;
import com.seldenor.databinding.WebviewTryAgainBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Names of the BR ids, indexed by id: entry i is the name of the BR constant whose value is i,
     * so BR.eiviewModel is 11 and BR_NAMES[11] is "eiviewModel". The array has 34 entries for ids
     * 0 to 33. If a BR constant is added, removed or renumbered without the same change here,
     * convertBrIdToString returns a wrong name or null. Names that differ only by case, such as
     * clickAction and clickaction, sit at separate indexes 4 and 5.
     */
    private static final String[] BR_NAMES = {"_all", "EnableMoreAlertNotify", "action", "bannerModel",
            "clickAction", "clickaction", "contactviewmodel", "content", "contextual", "controller",
            "disviewModel", "eiviewModel", "eneiviewmodel", "equalityResult", "handle", "handler",
            "itemBinding", "list", "noteresult", "piheaderModel", "piviewModel", "promoviewModel",
            "rowCBSData", "rowData", "settingsnotify", "stickyviewModel", "strictviewmodel",
            "subeiviewModel", "subunblkviewModel", "subviewModel", "trustBadgeResult", "videoviewmodel",
            "viewModel", "viewmodel"};

    /**
     * Builds the binding for a single-root layout in three steps. The switch picks the case whose
     * R.layout constant equals layoutId, checkTag confirms that the view's tag names that same
     * layout, and the matching BindingImpl is constructed on the returned view with the given
     * component. An id with no case returns null without reading the view, so a null view does no
     * harm there. For a listed id, a null view fails in checkTag at getTag().
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires case labels to be distinct constant expressions, so no two layouts can
        // share an id in this table. The order of cases does not change which one runs, and it
        // follows the same order as getLayoutId's table.
        switch (layoutId) {
            // For R.layout.activity_add_detail_popup, the view must carry the tag
            // "layout/activity_add_detail_popup_0". With that tag, checkTag returns the same view
            // and an ActivityAddDetailPopupBindingImpl is built on it. A tag of
            // "layout/activity_add_detail_popup_1" throws IllegalArgumentException before any
            // binding object exists.
            case R.layout.activity_add_detail_popup:
                return new ActivityAddDetailPopupBindingImpl(component, checkTag(view, "activity_add_detail_popup"));
            case R.layout.activity_badge_full_screen_image:
                return new ActivityBadgeFullScreenImageBindingImpl(component, checkTag(view, "activity_badge_full_screen_image"));
            case R.layout.activity_call_history_log:
                return new ActivityCallHistoryLogBindingImpl(component, checkTag(view, "activity_call_history_log"));
            case R.layout.activity_changepassword:
                return new ActivityChangepasswordBindingImpl(component, checkTag(view, "activity_changepassword"));
            case R.layout.activity_contactfilter_new:
                return new ActivityContactfilterNewBindingImpl(component, checkTag(view, "activity_contactfilter_new"));
            case R.layout.activity_contextual_promo:
                return new ActivityContextualPromoBindingImpl(component, checkTag(view, "activity_contextual_promo"));
            case R.layout.activity_delete_profile:
                return new ActivityDeleteProfileBindingImpl(component, checkTag(view, "activity_delete_profile"));
            case R.layout.activity_edit_profile_popup:
                return new ActivityEditProfilePopupBindingImpl(component, checkTag(view, "activity_edit_profile_popup"));
            case R.layout.activity_education_filter:
                return new ActivityEducationFilterBindingImpl(component, checkTag(view, "activity_education_filter"));
            case R.layout.activity_enable_more_alerts:
                return new ActivityEnableMoreAlertsBindingImpl(component, checkTag(view, "activity_enable_more_alerts"));
            // activity_enlarge_photo here and enlarge_photo_item further down are separate layouts
            // with separate cases and classes. A view inflated from one and passed with the
            // other's id fails checkTag, because the tag names the layout it was inflated from.
            case R.layout.activity_enlarge_photo:
                return new ActivityEnlargePhotoBindingImpl(component, checkTag(view, "activity_enlarge_photo"));
            case R.layout.activity_equality_intermediate:
                return new ActivityEqualityIntermediateBindingImpl(component, checkTag(view, "activity_equality_intermediate"));
            case R.layout.activity_feed_back:
                return new ActivityFeedBackBindingImpl(component, checkTag(view, "activity_feed_back"));
            case R.layout.activity_full_screen_image:
                return new ActivityFullScreenImageBindingImpl(component, checkTag(view, "activity_full_screen_image"));
            case R.layout.activity_identity_badge_lay:
                return new ActivityIdentityBadgeLayBindingImpl(component, checkTag(view, "activity_identity_badge_lay"));
            case R.layout.activity_image_pick:
                return new ActivityImagePickBindingImpl(component, checkTag(view, "activity_image_pick"));
            case R.layout.activity_notes:
                return new ActivityNotesBindingImpl(component, checkTag(view, "activity_notes"));
            case R.layout.activity_notification_settings:
                return new ActivityNotificationSettingsBindingImpl(component, checkTag(view, "activity_notification_settings"));
            case R.layout.activity_payment_options:
                return new ActivityPaymentOptionsBindingImpl(component, checkTag(view, "activity_payment_options"));
            // activity_payment_webview and activity_upi_webview each have their own case. checkTag
            // compares the whole name, so sharing the "webview" ending does not let one layout's
            // view pass for the other.
            case R.layout.activity_payment_webview:
                return new ActivityPaymentWebviewBindingImpl(component, checkTag(view, "activity_payment_webview"));
            case R.layout.activity_pdf:
                return new ActivityPdfBindingImpl(component, checkTag(view, "activity_pdf"));
            case R.layout.activity_phone_permission:
                return new ActivityPhonePermissionBindingImpl(component, checkTag(view, "activity_phone_permission"));
            case R.layout.activity_privacy_tab:
                return new ActivityPrivacyTabBindingImpl(component, checkTag(view, "activity_privacy_tab"));
            case R.layout.activity_rate_us_review:
                return new ActivityRateUsReviewBindingImpl(component, checkTag(view, "activity_rate_us_review"));
            case R.layout.activity_rating_bar_dialog:
                return new ActivityRatingBarDialogBindingImpl(component, checkTag(view, "activity_rating_bar_dialog"));
            case R.layout.activity_registration_web:
                return new ActivityRegistrationWebBindingImpl(component, checkTag(view, "activity_registration_web"));
            case R.layout.activity_search:
                return new ActivitySearchBindingImpl(component, checkTag(view, "activity_search"));
            case R.layout.activity_splash_screen:
                return new ActivitySplashScreenBindingImpl(component, checkTag(view, "activity_splash_screen"));
            case R.layout.activity_strictfilter_new:
                return new ActivityStrictfilterNewBindingImpl(component, checkTag(view, "activity_strictfilter_new"));
            // Each of the five trust-badge activity layouts (gallery, input, screen, single album,
            // tabs) has its own case and class. activity_trustbadge_tabs has no underscore inside
            // "trustbadge", and checkTag compares against that exact spelling. A tag of
            // "layout/activity_trust_badge_tabs_0" would therefore be rejected for it.
            case R.layout.activity_trust_badge_gallery:
                return new ActivityTrustBadgeGalleryBindingImpl(component, checkTag(view, "activity_trust_badge_gallery"));
            case R.layout.activity_trust_badge_input:
                return new ActivityTrustBadgeInputBindingImpl(component, checkTag(view, "activity_trust_badge_input"));
            case R.layout.activity_trust_badge_screen:
                return new ActivityTrustBadgeScreenBindingImpl(component, checkTag(view, "activity_trust_badge_screen"));
            case R.layout.activity_trust_badge_single_album:
                return new ActivityTrustBadgeSingleAlbumBindingImpl(component, checkTag(view, "activity_trust_badge_single_album"));
            case R.layout.activity_trustbadge_tabs:
                return new ActivityTrustbadgeTabsBindingImpl(component, checkTag(view, "activity_trustbadge_tabs"));
            case R.layout.activity_unified_search:
                return new ActivityUnifiedSearchBindingImpl(component, checkTag(view, "activity_unified_search"));
            case R.layout.activity_upi_webview:
                return new ActivityUpiWebviewBindingImpl(component, checkTag(view, "activity_upi_webview"));
            // The string handed to checkTag must equal the layout resource name character for
            // character, including the spelling "imtermedaite". Changing it here without renaming
            // the resource and getLayoutId's matching case makes every inflation of this layout
            // throw IllegalArgumentException.
            case R.layout.activity_video_call_imtermedaite:
                return new ActivityVideoCallImtermedaiteBindingImpl(component, checkTag(view, "activity_video_call_imtermedaite"));
            case R.layout.activity_video_call_notification:
                return new ActivityVideoCallNotificationBindingImpl(component, checkTag(view, "activity_video_call_notification"));
            case R.layout.activity_video_trim:
                return new ActivityVideoTrimBindingImpl(component, checkTag(view, "activity_video_trim"));
            case R.layout.activity_view_profile_new:
                return new ActivityViewProfileNewBindingImpl(component, checkTag(view, "activity_view_profile_new"));
            case R.layout.activity_web_apps:
                return new ActivityWebAppsBindingImpl(component, checkTag(view, "activity_web_apps"));
            case R.layout.activity_whatsapp_notification:
                return new ActivityWhatsappNotificationBindingImpl(component, checkTag(view, "activity_whatsapp_notification"));
            // Every case constructs a new binding object on each call, and nothing is cached in
            // this mapper. Binding the same row view twice therefore yields two separate binding
            // objects.
            case R.layout.adap_identity_notification_banner:
                return new AdapIdentityNotificationBannerBindingImpl(component, checkTag(view, "adap_identity_notification_banner"));
            case R.layout.adap_mailbox_identity_badge:
                return new AdapMailboxIdentityBadgeBindingImpl(component, checkTag(view, "adap_mailbox_identity_badge"));
            case R.layout.adap_mailbox_row:
                return new AdapMailboxRowBindingImpl(component, checkTag(view, "adap_mailbox_row"));
            case R.layout.adap_mb_pending_header:
                return new AdapMbPendingHeaderBindingImpl(component, checkTag(view, "adap_mb_pending_header"));
            case R.layout.adapter_notes_item:
                return new AdapterNotesItemBindingImpl(component, checkTag(view, "adapter_notes_item"));
            // awreply_addphoto is matched exactly as written. Its tag must be
            // "layout/awreply_addphoto_0".
            case R.layout.awreply_addphoto:
                return new AwreplyAddphotoBindingImpl(component, checkTag(view, "awreply_addphoto"));
            // badge_loader_view, badge_next_set, badge_pending_view, badge_rejected_view and
            // badge_verified_view are five separate layouts. A view inflated from
            // badge_pending_view but passed with R.layout.badge_verified_view fails checkTag with
            // the message "The tag for badge_verified_view is invalid. Received:
            // layout/badge_pending_view_0".
            case R.layout.badge_loader_view:
                return new BadgeLoaderViewBindingImpl(component, checkTag(view, "badge_loader_view"));
            case R.layout.badge_next_set:
                return new BadgeNextSetBindingImpl(component, checkTag(view, "badge_next_set"));
            case R.layout.badge_pending_view:
                return new BadgePendingViewBindingImpl(component, checkTag(view, "badge_pending_view"));
            case R.layout.badge_rejected_view:
                return new BadgeRejectedViewBindingImpl(component, checkTag(view, "badge_rejected_view"));
            case R.layout.badge_verified_view:
                return new BadgeVerifiedViewBindingImpl(component, checkTag(view, "badge_verified_view"));
            case R.layout.bottom_sheet_gallery:
                return new BottomSheetGalleryBindingImpl(component, checkTag(view, "bottom_sheet_gallery"));
            case R.layout.call_history_log_item:
                return new CallHistoryLogItemBindingImpl(component, checkTag(view, "call_history_log_item"));
            case R.layout.camera_view:
                return new CameraViewBindingImpl(component, checkTag(view, "camera_view"));
            // cbs_banner_layout's tag must be "layout/cbs_banner_layout_0". No other suffix is
            // accepted here or in getLayoutId.
            case R.layout.cbs_banner_layout:
                return new CbsBannerLayoutBindingImpl(component, checkTag(view, "cbs_banner_layout"));
            case R.layout.confirmei_popup:
                return new ConfirmeiPopupBindingImpl(component, checkTag(view, "confirmei_popup"));
            // content_addcontextualpromo, contextual_promo, contextual_promo_popup and
            // activity_contextual_promo are four distinct layouts, each with its own case and
            // binding class. They share words but no entries.
            case R.layout.content_addcontextualpromo:
                return new ContentAddcontextualpromoBindingImpl(component, checkTag(view, "content_addcontextualpromo"));
            case R.layout.contextual_promo:
                return new ContextualPromoBindingImpl(component, checkTag(view, "contextual_promo"));
            case R.layout.contextual_promo_popup:
                return new ContextualPromoPopupBindingImpl(component, checkTag(view, "contextual_promo_popup"));
            case R.layout.custom_popup_assisted:
                return new CustomPopupAssistedBindingImpl(component, checkTag(view, "custom_popup_assisted"));
            case R.layout.dailyswipecard_new:
                return new DailyswipecardNewBindingImpl(component, checkTag(view, "dailyswipecard_new"));
            case R.layout.dash_adapter_daily_recommends:
                return new DashAdapterDailyRecommendsBindingImpl(component, checkTag(view, "dash_adapter_daily_recommends"));
            // dash_adapter_loading and dash_adapter_daily_recommends share a prefix, but each case
            // compares against its own full resource id. Which one is built depends only on
            // layoutId.
            case R.layout.dash_adapter_loading:
                return new DashAdapterLoadingBindingImpl(component, checkTag(view, "dash_adapter_loading"));
            case R.layout.dash_drawer_header:
                return new DashDrawerHeaderBindingImpl(component, checkTag(view, "dash_drawer_header"));
            case R.layout.dash_empty_slot:
                return new DashEmptySlotBindingImpl(component, checkTag(view, "dash_empty_slot"));
            // dash_slot0, dash_slot07 and dash_slot3 are separate layouts. Both tables match whole
            // values with no prefix matching, so "layout/dash_slot0_0" never selects dash_slot07,
            // and "layout/dash_slot07_0" never selects dash_slot0.
            case R.layout.dash_slot0:
                return new DashSlot0BindingImpl(component, checkTag(view, "dash_slot0"));
            case R.layout.dash_slot07:
                return new DashSlot07BindingImpl(component, checkTag(view, "dash_slot07"));
            case R.layout.dash_slot3:
                return new DashSlot3BindingImpl(component, checkTag(view, "dash_slot3"));
            case R.layout.dash_viewed_my_profile:
                return new DashViewedMyProfileBindingImpl(component, checkTag(view, "dash_viewed_my_profile"));
            case R.layout.dashboard_menu_header:
                return new DashboardMenuHeaderBindingImpl(component, checkTag(view, "dashboard_menu_header"));
            case R.layout.delete_profile_toolbar:
                return new DeleteProfileToolbarBindingImpl(component, checkTag(view, "delete_profile_toolbar"));
            case R.layout.dialog_confirm_new_video:
                return new DialogConfirmNewVideoBindingImpl(component, checkTag(view, "dialog_confirm_new_video"));
            case R.layout.dialog_record_video:
                return new DialogRecordVideoBindingImpl(component, checkTag(view, "dialog_record_video"));
            // doorstep_collection_step1 has the digit inside its name and the "_0" suffix after
            // it, so its tag is "layout/doorstep_collection_step1_0".
            case R.layout.doorstep_collection_step1:
                return new DoorstepCollectionStep1BindingImpl(component, checkTag(view, "doorstep_collection_step1"));
            // ei_accept_undo, en_ei_accept_undo and video_ei_accept_undo (near the end of this
            // switch) are three different layouts. A view from one passed with another's id is
            // rejected by checkTag rather than bound with the wrong class.
            case R.layout.ei_accept_undo:
                return new EiAcceptUndoBindingImpl(component, checkTag(view, "ei_accept_undo"));
            case R.layout.en_ei_accept_undo:
                return new EnEiAcceptUndoBindingImpl(component, checkTag(view, "en_ei_accept_undo"));
            case R.layout.enlarge_photo_item:
                return new EnlargePhotoItemBindingImpl(component, checkTag(view, "enlarge_photo_item"));
            case R.layout.fb_view_profile_lay:
                return new FbViewProfileLayBindingImpl(component, checkTag(view, "fb_view_profile_lay"));
            case R.layout.female_safety_banner_layout:
                return new FemaleSafetyBannerLayoutBindingImpl(component, checkTag(view, "female_safety_banner_layout"));
            // fragment_camera_v19 and fragment_camera_v21 are two layouts with two classes, chosen
            // only by the layoutId passed in. This switch never picks between them by platform
            // level.
            case R.layout.fragment_camera_v19:
                return new FragmentCameraV19BindingImpl(component, checkTag(view, "fragment_camera_v19"));
            case R.layout.fragment_camera_v21:
                return new FragmentCameraV21BindingImpl(component, checkTag(view, "fragment_camera_v21"));
            case R.layout.fragment_choose_elite_packages:
                return new FragmentChooseElitePackagesBindingImpl(component, checkTag(view, "fragment_choose_elite_packages"));
            case R.layout.fragment_choose_one_month:
                return new FragmentChooseOneMonthBindingImpl(component, checkTag(view, "fragment_choose_one_month"));
            // fragment_dashboard, template_dahboard, toolbar_dashboard, toolbar_promo_dashboard
            // and tem_dashboard_header each map to their own class. Their names are used exactly
            // as written in both tables.
            case R.layout.fragment_dashboard:
                return new FragmentDashboardBindingImpl(component, checkTag(view, "fragment_dashboard"));
            case R.layout.fragment_education_badge:
                return new FragmentEducationBadgeBindingImpl(component, checkTag(view, "fragment_education_badge"));
            case R.layout.fragment_forgot_password:
                return new FragmentForgotPasswordBindingImpl(component, checkTag(view, "fragment_forgot_password"));
            case R.layout.fragment_id_badge:
                return new FragmentIdBadgeBindingImpl(component, checkTag(view, "fragment_id_badge"));
            // fragment_login and fragment_login_via_otp are distinct entries. A
            // fragment_login_via_otp view passed with R.layout.fragment_login fails checkTag,
            // because its tag "layout/fragment_login_via_otp_0" does not equal
            // "layout/fragment_login_0".
            case R.layout.fragment_login:
                return new FragmentLoginBindingImpl(component, checkTag(view, "fragment_login"));
            case R.layout.fragment_login_via_otp:
                return new FragmentLoginViaOtpBindingImpl(component, checkTag(view, "fragment_login_via_otp"));
            case R.layout.fragment_mobile_badge:
                return new FragmentMobileBadgeBindingImpl(component, checkTag(view, "fragment_mobile_badge"));
            // fragment_notification and fragment_notification_footer are separate layouts. Each
            // tag must name its own layout.
            case R.layout.fragment_notification:
                return new FragmentNotificationBindingImpl(component, checkTag(view, "fragment_notification"));
            case R.layout.fragment_notification_footer:
                return new FragmentNotificationFooterBindingImpl(component, checkTag(view, "fragment_notification_footer"));
            case R.layout.fragment_photo_badge:
                return new FragmentPhotoBadgeBindingImpl(component, checkTag(view, "fragment_photo_badge"));
            case R.layout.fragment_salary_badge:
                return new FragmentSalaryBadgeBindingImpl(component, checkTag(view, "fragment_salary_badge"));
            case R.layout.fragment_social_badge:
                return new FragmentSocialBadgeBindingImpl(component, checkTag(view, "fragment_social_badge"));
            // Even long names follow the same rule: the tag must be
            // "layout/fragment_video_communication_intiation_popup_0", spelled exactly as the
            // resource.
            case R.layout.fragment_video_communication_intiation_popup:
                return new FragmentVideoCommunicationIntiationPopupBindingImpl(component, checkTag(view, "fragment_video_communication_intiation_popup"));
            case R.layout.fragment_viewprofile:
                return new FragmentViewprofileBindingImpl(component, checkTag(view, "fragment_viewprofile"));
            case R.layout.fragment_web_apps:
                return new FragmentWebAppsBindingImpl(component, checkTag(view, "fragment_web_apps"));
            case R.layout.header_list_item:
                return new HeaderListItemBindingImpl(component, checkTag(view, "header_list_item"));
            // hobbies_intermedaite and hobbies_intermediatepage_new are separate layouts matched
            // by their names exactly as written.
            case R.layout.hobbies_intermedaite:
                return new HobbiesIntermedaiteBindingImpl(component, checkTag(view, "hobbies_intermedaite"));
            case R.layout.hobbies_intermediatepage_new:
                return new HobbiesIntermediatepageNewBindingImpl(component, checkTag(view, "hobbies_intermediatepage_new"));
            case R.layout.horizontal_listview_item:
                return new HorizontalListviewItemBindingImpl(component, checkTag(view, "horizontal_listview_item"));
            case R.layout.inbox_declined_assist_promo:
                return new InboxDeclinedAssistPromoBindingImpl(component, checkTag(view, "inbox_declined_assist_promo"));
            case R.layout.inbox_declined_promo:
                return new InboxDeclinedPromoBindingImpl(component, checkTag(view, "inbox_declined_promo"));
            // list_item and header_list_item are separate layouts. The exact comparison in
            // checkTag keeps the shorter name from matching the longer one.
            case R.layout.list_item:
                return new ListItemBindingImpl(component, checkTag(view, "list_item"));
            case R.layout.load_more_footer:
                return new LoadMoreFooterBindingImpl(component, checkTag(view, "load_more_footer"));
            case R.layout.lv_matches_try_again:
                return new LvMatchesTryAgainBindingImpl(component, checkTag(view, "lv_matches_try_again"));
            case R.layout.lv_no_profile_edit_pp:
                return new LvNoProfileEditPpBindingImpl(component, checkTag(view, "lv_no_profile_edit_pp"));
            case R.layout.matches_comm_undo:
                return new MatchesCommUndoBindingImpl(component, checkTag(view, "matches_comm_undo"));
            // matches_tab_fragment and vh_matches_tab are different layouts with different
            // classes, and neither's view passes checkTag under the other's id.
            case R.layout.matches_tab_fragment:
                return new MatchesTabFragmentBindingImpl(component, checkTag(view, "matches_tab_fragment"));
            case R.layout.mobileverify_popup:
                return new MobileverifyPopupBindingImpl(component, checkTag(view, "mobileverify_popup"));
            case R.layout.my_toolbar_new:
                return new MyToolbarNewBindingImpl(component, checkTag(view, "my_toolbar_new"));
            case R.layout.notification_promo_card:
                return new NotificationPromoCardBindingImpl(component, checkTag(view, "notification_promo_card"));
            case R.layout.online_user_list_item:
                return new OnlineUserListItemBindingImpl(component, checkTag(view, "online_user_list_item"));
            case R.layout.pay_pro_sticky:
                return new PayProStickyBindingImpl(component, checkTag(view, "pay_pro_sticky"));
            case R.layout.payment_assistance:
                return new PaymentAssistanceBindingImpl(component, checkTag(view, "payment_assistance"));
            case R.layout.payment_assistance_reg:
                return new PaymentAssistanceRegBindingImpl(component, checkTag(view, "payment_assistance_reg"));
            // pdf_item and activity_pdf map to different classes. Only a view tagged
            // "layout/pdf_item_0" is accepted for R.layout.pdf_item.
            case R.layout.pdf_item:
                return new PdfItemBindingImpl(component, checkTag(view, "pdf_item"));
            case R.layout.privacy_how_it_works:
                return new PrivacyHowItWorksBindingImpl(component, checkTag(view, "privacy_how_it_works"));
            case R.layout.privacy_row_view:
                return new PrivacyRowViewBindingImpl(component, checkTag(view, "privacy_row_view"));
            case R.layout.privacy_tab_fragment:
                return new PrivacyTabFragmentBindingImpl(component, checkTag(view, "privacy_tab_fragment"));
            case R.layout.progress_bar:
                return new ProgressBarBindingImpl(component, checkTag(view, "progress_bar"));
            case R.layout.receive_video_call_edit_layout:
                return new ReceiveVideoCallEditLayoutBindingImpl(component, checkTag(view, "receive_video_call_edit_layout"));
            // The registration layouts are listed first, fourth, locationdet, second, third, which
            // is alphabetical rather than step order. Switch order has no effect, so a new step
            // can go anywhere in the table.
            case R.layout.registration_first:
                return new RegistrationFirstBindingImpl(component, checkTag(view, "registration_first"));
            case R.layout.registration_fourth:
                return new RegistrationFourthBindingImpl(component, checkTag(view, "registration_fourth"));
            case R.layout.registration_locationdet:
                return new RegistrationLocationdetBindingImpl(component, checkTag(view, "registration_locationdet"));
            case R.layout.registration_second:
                return new RegistrationSecondBindingImpl(component, checkTag(view, "registration_second"));
            case R.layout.registration_third:
                return new RegistrationThirdBindingImpl(component, checkTag(view, "registration_third"));
            case R.layout.reset_password_form:
                return new ResetPasswordFormBindingImpl(component, checkTag(view, "reset_password_form"));
            case R.layout.row_all_matches_view:
                return new RowAllMatchesViewBindingImpl(component, checkTag(view, "row_all_matches_view"));
            case R.layout.row_id_proof:
                return new RowIdProofBindingImpl(component, checkTag(view, "row_id_proof"));
            case R.layout.slot_explore:
                return new SlotExploreBindingImpl(component, checkTag(view, "slot_explore"));
            // A one-word name such as success still needs the full tag "layout/success_0". A view
            // whose tag is just "success" throws IllegalArgumentException.
            case R.layout.success:
                return new SuccessBindingImpl(component, checkTag(view, "success"));
            case R.layout.tem_dashboard_header:
                return new TemDashboardHeaderBindingImpl(component, checkTag(view, "tem_dashboard_header"));
            case R.layout.template_dahboard:
                return new TemplateDahboardBindingImpl(component, checkTag(view, "template_dahboard"));
            case R.layout.template_matches:
                return new TemplateMatchesBindingImpl(component, checkTag(view, "template_matches"));
            case R.layout.template_payment:
                return new TemplatePaymentBindingImpl(component, checkTag(view, "template_payment"));
            case R.layout.template_view_profile:
                return new TemplateViewProfileBindingImpl(component, checkTag(view, "template_view_profile"));
            // templatesearch has no underscore, so its tag is "layout/templatesearch_0".
            // "layout/template_search_0" matches nothing in either table.
            case R.layout.templatesearch:
                return new TemplatesearchBindingImpl(component, checkTag(view, "templatesearch"));
            case R.layout.toolbar_dashboard:
                return new ToolbarDashboardBindingImpl(component, checkTag(view, "toolbar_dashboard"));
            case R.layout.toolbar_promo_dashboard:
                return new ToolbarPromoDashboardBindingImpl(component, checkTag(view, "toolbar_promo_dashboard"));
            case R.layout.trust_badge_not_verified_lay:
                return new TrustBadgeNotVerifiedLayBindingImpl(component, checkTag(view, "trust_badge_not_verified_lay"));
            case R.layout.trust_badge_tab_view:
                return new TrustBadgeTabViewBindingImpl(component, checkTag(view, "trust_badge_tab_view"));
            // try_again_screen and try_again_screen_new are separate entries. lv_matches_try_again
            // and webview_try_again are two more distinct layouts with their own cases.
            case R.layout.try_again_screen:
                return new TryAgainScreenBindingImpl(component, checkTag(view, "try_again_screen"));
            case R.layout.try_again_screen_new:
                return new TryAgainScreenNewBindingImpl(component, checkTag(view, "try_again_screen_new"));
            case R.layout.ui_add_horo_match_lay:
                return new UiAddHoroMatchLayBindingImpl(component, checkTag(view, "ui_add_horo_match_lay"));
            case R.layout.ui_bottom_sheet:
                return new UiBottomSheetBindingImpl(component, checkTag(view, "ui_bottom_sheet"));
            // ui_frag_mailbox_refresh_lay and ui_frag_tab_mailbox_lay each have one case. Their
            // binding classes are chosen by layoutId alone, and checkTag then confirms the view
            // matches.
            case R.layout.ui_frag_mailbox_refresh_lay:
                return new UiFragMailboxRefreshLayBindingImpl(component, checkTag(view, "ui_frag_mailbox_refresh_lay"));
            case R.layout.ui_frag_tab_mailbox_lay:
                return new UiFragTabMailboxLayBindingImpl(component, checkTag(view, "ui_frag_tab_mailbox_lay"));
            case R.layout.unified_basic_threadview_new:
                return new UnifiedBasicThreadviewNewBindingImpl(component, checkTag(view, "unified_basic_threadview_new"));
            case R.layout.upload_couple_list_item:
                return new UploadCoupleListItemBindingImpl(component, checkTag(view, "upload_couple_list_item"));
            // vh_education_filter and activity_education_filter are different layouts, so each
            // view must reach getDataBinder with its own id.
            case R.layout.vh_education_filter:
                return new VhEducationFilterBindingImpl(component, checkTag(view, "vh_education_filter"));
            case R.layout.vh_mail_end_of_results:
                return new VhMailEndOfResultsBindingImpl(component, checkTag(view, "vh_mail_end_of_results"));
            case R.layout.vh_matches_tab:
                return new VhMatchesTabBindingImpl(component, checkTag(view, "vh_matches_tab"));
            case R.layout.vh_next_set_badge:
                return new VhNextSetBadgeBindingImpl(component, checkTag(view, "vh_next_set_badge"));
            case R.layout.vh_occupation_multi_select:
                return new VhOccupationMultiSelectBindingImpl(component, checkTag(view, "vh_occupation_multi_select"));
            case R.layout.vh_ppawareness_banner:
                return new VhPpawarenessBannerBindingImpl(component, checkTag(view, "vh_ppawareness_banner"));
            case R.layout.vh_similar_profiles:
                return new VhSimilarProfilesBindingImpl(component, checkTag(view, "vh_similar_profiles"));
            // vh_trust_gallery, vh_trust_gallery_grid and vh_trust_gallery_horizontal are three
            // layouts. Exact tag equality keeps "layout/vh_trust_gallery_0" from matching the two
            // longer names.
            case R.layout.vh_trust_gallery:
                return new VhTrustGalleryBindingImpl(component, checkTag(view, "vh_trust_gallery"));
            case R.layout.vh_trust_gallery_grid:
                return new VhTrustGalleryGridBindingImpl(component, checkTag(view, "vh_trust_gallery_grid"));
            case R.layout.vh_trust_gallery_horizontal:
                return new VhTrustGalleryHorizontalBindingImpl(component, checkTag(view, "vh_trust_gallery_horizontal"));
            case R.layout.vh_unified_search:
                return new VhUnifiedSearchBindingImpl(component, checkTag(view, "vh_unified_search"));
            case R.layout.video_ei_accept_undo:
                return new VideoEiAcceptUndoBindingImpl(component, checkTag(view, "video_ei_accept_undo"));
            // view_profile, activity_view_profile_new, fragment_viewprofile, template_view_profile
            // and viewprofile_promo are five distinct entries. Each view's tag must spell its own
            // name, with or without underscores as written.
            case R.layout.view_profile:
                return new ViewProfileBindingImpl(component, checkTag(view, "view_profile"));
            case R.layout.viewprofile_promo:
                return new ViewprofilePromoBindingImpl(component, checkTag(view, "viewprofile_promo"));
            case R.layout.vp_banner_layout:
                return new VpBannerLayoutBindingImpl(component, checkTag(view, "vp_banner_layout"));
            // vp_dicsover_layout is matched exactly as spelled in the resource name.
            case R.layout.vp_dicsover_layout:
                return new VpDicsoverLayoutBindingImpl(component, checkTag(view, "vp_dicsover_layout"));
            case R.layout.vp_equality_item:
                return new VpEqualityItemBindingImpl(component, checkTag(view, "vp_equality_item"));
            case R.layout.vp_header_new:
                return new VpHeaderNewBindingImpl(component, checkTag(view, "vp_header_new"));
            case R.layout.vp_mav_layout:
                return new VpMavLayoutBindingImpl(component, checkTag(view, "vp_mav_layout"));
            case R.layout.vp_photo_header:
                return new VpPhotoHeaderBindingImpl(component, checkTag(view, "vp_photo_header"));
            case R.layout.vp_photo_item:
                return new VpPhotoItemBindingImpl(component, checkTag(view, "vp_photo_item"));
            // vp_pi_info and vp_pp_info_new differ in both the middle part and the "_new" ending.
            // Each has its own class.
            case R.layout.vp_pi_info:
                return new VpPiInfoBindingImpl(component, checkTag(view, "vp_pi_info"));
            case R.layout.vp_pp_header:
                return new VpPpHeaderBindingImpl(component, checkTag(view, "vp_pp_header"));
            case R.layout.vp_pp_info_new:
                return new VpPpInfoNewBindingImpl(component, checkTag(view, "vp_pp_info_new"));
            case R.layout.vp_prfmaylike_layout:
                return new VpPrfmaylikeLayoutBindingImpl(component, checkTag(view, "vp_prfmaylike_layout"));
            case R.layout.vp_secsubicons:
                return new VpSecsubiconsBindingImpl(component, checkTag(view, "vp_secsubicons"));
            case R.layout.vp_similarprf_layout:
                return new VpSimilarprfLayoutBindingImpl(component, checkTag(view, "vp_similarprf_layout"));
            // vp_sup_eipm_lay and vp_sup_unblk_lay are separate layouts. A view from one passed
            // with the other's id is rejected.
            case R.layout.vp_sup_eipm_lay:
                return new VpSupEipmLayBindingImpl(component, checkTag(view, "vp_sup_eipm_lay"));
            case R.layout.vp_sup_unblk_lay:
                return new VpSupUnblkLayBindingImpl(component, checkTag(view, "vp_sup_unblk_lay"));
            case R.layout.vp_trustbadge_item:
                return new VpTrustbadgeItemBindingImpl(component, checkTag(view, "vp_trustbadge_item"));
            case R.layout.webapps_template:
                return new WebappsTemplateBindingImpl(component, checkTag(view, "webapps_template"));
            // webview_try_again is the last case. A layoutId past it, or any id not listed, falls
            // through to the null return below.
            case R.layout.webview_try_again:
                return new WebviewTryAgainBindingImpl(component, checkTag(view, "webview_try_again"));
        }
        // Returns null for any layoutId without a case, including 0 and ids of layouts that have
        // no binding. The view is never touched on this path.
        return null;
    }

    /**
     * The array overload takes several root views and returns null for every layoutId and every
     * views value, including null or empty arrays.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root view's tag back to its layout id, the inverse of getDataBinder's table. For
     * example, "layout/fragment_login_0" gives R.layout.fragment_login.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the switch, because switching on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive. "layout/Fragment_login_0", a tag without the
        // "layout/" prefix, a tag with a suffix other than "_0", or one with a trailing space all
        // fall through and give 0.
        switch (tag) {
            // Each tag here is "layout/" + name + "_0", the same string checkTag builds for that
            // name. Keeping the two tables in step means a tag accepted here is also accepted by
            // getDataBinder.
            case "layout/activity_add_detail_popup_0":
                return R.layout.activity_add_detail_popup;
            case "layout/activity_badge_full_screen_image_0":
                return R.layout.activity_badge_full_screen_image;
            case "layout/activity_call_history_log_0":
                return R.layout.activity_call_history_log;
            case "layout/activity_changepassword_0":
                return R.layout.activity_changepassword;
            case "layout/activity_contactfilter_new_0":
                return R.layout.activity_contactfilter_new;
            case "layout/activity_contextual_promo_0":
                return R.layout.activity_contextual_promo;
            case "layout/activity_delete_profile_0":
                return R.layout.activity_delete_profile;
            case "layout/activity_edit_profile_popup_0":
                return R.layout.activity_edit_profile_popup;
            case "layout/activity_education_filter_0":
                return R.layout.activity_education_filter;
            case "layout/activity_enable_more_alerts_0":
                return R.layout.activity_enable_more_alerts;
            case "layout/activity_enlarge_photo_0":
                return R.layout.activity_enlarge_photo;
            case "layout/activity_equality_intermediate_0":
                return R.layout.activity_equality_intermediate;
            case "layout/activity_feed_back_0":
                return R.layout.activity_feed_back;
            case "layout/activity_full_screen_image_0":
                return R.layout.activity_full_screen_image;
            case "layout/activity_identity_badge_lay_0":
                return R.layout.activity_identity_badge_lay;
            case "layout/activity_image_pick_0":
                return R.layout.activity_image_pick;
            case "layout/activity_notes_0":
                return R.layout.activity_notes;
            case "layout/activity_notification_settings_0":
                return R.layout.activity_notification_settings;
            case "layout/activity_payment_options_0":
                return R.layout.activity_payment_options;
            case "layout/activity_payment_webview_0":
                return R.layout.activity_payment_webview;
            case "layout/activity_pdf_0":
                return R.layout.activity_pdf;
            case "layout/activity_phone_permission_0":
                return R.layout.activity_phone_permission;
            case "layout/activity_privacy_tab_0":
                return R.layout.activity_privacy_tab;
            case "layout/activity_rate_us_review_0":
                return R.layout.activity_rate_us_review;
            case "layout/activity_rating_bar_dialog_0":
                return R.layout.activity_rating_bar_dialog;
            case "layout/activity_registration_web_0":
                return R.layout.activity_registration_web;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/activity_splash_screen_0":
                return R.layout.activity_splash_screen;
            case "layout/activity_strictfilter_new_0":
                return R.layout.activity_strictfilter_new;
            case "layout/activity_trust_badge_gallery_0":
                return R.layout.activity_trust_badge_gallery;
            case "layout/activity_trust_badge_input_0":
                return R.layout.activity_trust_badge_input;
            case "layout/activity_trust_badge_screen_0":
                return R.layout.activity_trust_badge_screen;
            case "layout/activity_trust_badge_single_album_0":
                return R.layout.activity_trust_badge_single_album;
            case "layout/activity_trustbadge_tabs_0":
                return R.layout.activity_trustbadge_tabs;
            case "layout/activity_unified_search_0":
                return R.layout.activity_unified_search;
            case "layout/activity_upi_webview_0":
                return R.layout.activity_upi_webview;
            case "layout/activity_video_call_imtermedaite_0":
                return R.layout.activity_video_call_imtermedaite;
            case "layout/activity_video_call_notification_0":
                return R.layout.activity_video_call_notification;
            case "layout/activity_video_trim_0":
                return R.layout.activity_video_trim;
            case "layout/activity_view_profile_new_0":
                return R.layout.activity_view_profile_new;
            case "layout/activity_web_apps_0":
                return R.layout.activity_web_apps;
            case "layout/activity_whatsapp_notification_0":
                return R.layout.activity_whatsapp_notification;
            // For "layout/adap_mailbox_row_0", this returns R.layout.adap_mailbox_row. Passing
            // that id and the same view to getDataBinder then passes checkTag and builds
            // AdapMailboxRowBindingImpl.
            case "layout/adap_identity_notification_banner_0":
                return R.layout.adap_identity_notification_banner;
            case "layout/adap_mailbox_identity_badge_0":
                return R.layout.adap_mailbox_identity_badge;
            case "layout/adap_mailbox_row_0":
                return R.layout.adap_mailbox_row;
            case "layout/adap_mb_pending_header_0":
                return R.layout.adap_mb_pending_header;
            case "layout/adapter_notes_item_0":
                return R.layout.adapter_notes_item;
            case "layout/awreply_addphoto_0":
                return R.layout.awreply_addphoto;
            case "layout/badge_loader_view_0":
                return R.layout.badge_loader_view;
            case "layout/badge_next_set_0":
                return R.layout.badge_next_set;
            case "layout/badge_pending_view_0":
                return R.layout.badge_pending_view;
            case "layout/badge_rejected_view_0":
                return R.layout.badge_rejected_view;
            case "layout/badge_verified_view_0":
                return R.layout.badge_verified_view;
            case "layout/bottom_sheet_gallery_0":
                return R.layout.bottom_sheet_gallery;
            case "layout/call_history_log_item_0":
                return R.layout.call_history_log_item;
            case "layout/camera_view_0":
                return R.layout.camera_view;
            case "layout/cbs_banner_layout_0":
                return R.layout.cbs_banner_layout;
            case "layout/confirmei_popup_0":
                return R.layout.confirmei_popup;
            case "layout/content_addcontextualpromo_0":
                return R.layout.content_addcontextualpromo;
            case "layout/contextual_promo_0":
                return R.layout.contextual_promo;
            case "layout/contextual_promo_popup_0":
                return R.layout.contextual_promo_popup;
            case "layout/custom_popup_assisted_0":
                return R.layout.custom_popup_assisted;
            case "layout/dailyswipecard_new_0":
                return R.layout.dailyswipecard_new;
            case "layout/dash_adapter_daily_recommends_0":
                return R.layout.dash_adapter_daily_recommends;
            case "layout/dash_adapter_loading_0":
                return R.layout.dash_adapter_loading;
            case "layout/dash_drawer_header_0":
                return R.layout.dash_drawer_header;
            case "layout/dash_empty_slot_0":
                return R.layout.dash_empty_slot;
            // The dash_slot0 tag is "layout/dash_slot0_0", where the first 0 belongs to the name
            // and the second is the suffix. Only the full string matches, so
            // "layout/dash_slot07_0" reaches its own case.
            case "layout/dash_slot0_0":
                return R.layout.dash_slot0;
            case "layout/dash_slot07_0":
                return R.layout.dash_slot07;
            case "layout/dash_slot3_0":
                return R.layout.dash_slot3;
            case "layout/dash_viewed_my_profile_0":
                return R.layout.dash_viewed_my_profile;
            case "layout/dashboard_menu_header_0":
                return R.layout.dashboard_menu_header;
            case "layout/delete_profile_toolbar_0":
                return R.layout.delete_profile_toolbar;
            case "layout/dialog_confirm_new_video_0":
                return R.layout.dialog_confirm_new_video;
            case "layout/dialog_record_video_0":
                return R.layout.dialog_record_video;
            case "layout/doorstep_collection_step1_0":
                return R.layout.doorstep_collection_step1;
            case "layout/ei_accept_undo_0":
                return R.layout.ei_accept_undo;
            case "layout/en_ei_accept_undo_0":
                return R.layout.en_ei_accept_undo;
            case "layout/enlarge_photo_item_0":
                return R.layout.enlarge_photo_item;
            case "layout/fb_view_profile_lay_0":
                return R.layout.fb_view_profile_lay;
            case "layout/female_safety_banner_layout_0":
                return R.layout.female_safety_banner_layout;
            // "layout/fragment_camera_v19_0" and "layout/fragment_camera_v21_0" return different
            // ids, each feeding its own class in getDataBinder.
            case "layout/fragment_camera_v19_0":
                return R.layout.fragment_camera_v19;
            case "layout/fragment_camera_v21_0":
                return R.layout.fragment_camera_v21;
            case "layout/fragment_choose_elite_packages_0":
                return R.layout.fragment_choose_elite_packages;
            case "layout/fragment_choose_one_month_0":
                return R.layout.fragment_choose_one_month;
            case "layout/fragment_dashboard_0":
                return R.layout.fragment_dashboard;
            case "layout/fragment_education_badge_0":
                return R.layout.fragment_education_badge;
            case "layout/fragment_forgot_password_0":
                return R.layout.fragment_forgot_password;
            case "layout/fragment_id_badge_0":
                return R.layout.fragment_id_badge;
            case "layout/fragment_login_0":
                return R.layout.fragment_login;
            case "layout/fragment_login_via_otp_0":
                return R.layout.fragment_login_via_otp;
            case "layout/fragment_mobile_badge_0":
                return R.layout.fragment_mobile_badge;
            case "layout/fragment_notification_0":
                return R.layout.fragment_notification;
            case "layout/fragment_notification_footer_0":
                return R.layout.fragment_notification_footer;
            case "layout/fragment_photo_badge_0":
                return R.layout.fragment_photo_badge;
            case "layout/fragment_salary_badge_0":
                return R.layout.fragment_salary_badge;
            case "layout/fragment_social_badge_0":
                return R.layout.fragment_social_badge;
            case "layout/fragment_video_communication_intiation_popup_0":
                return R.layout.fragment_video_communication_intiation_popup;
            case "layout/fragment_viewprofile_0":
                return R.layout.fragment_viewprofile;
            case "layout/fragment_web_apps_0":
                return R.layout.fragment_web_apps;
            case "layout/header_list_item_0":
                return R.layout.header_list_item;
            case "layout/hobbies_intermedaite_0":
                return R.layout.hobbies_intermedaite;
            case "layout/hobbies_intermediatepage_new_0":
                return R.layout.hobbies_intermediatepage_new;
            case "layout/horizontal_listview_item_0":
                return R.layout.horizontal_listview_item;
            case "layout/inbox_declined_assist_promo_0":
                return R.layout.inbox_declined_assist_promo;
            case "layout/inbox_declined_promo_0":
                return R.layout.inbox_declined_promo;
            case "layout/list_item_0":
                return R.layout.list_item;
            case "layout/load_more_footer_0":
                return R.layout.load_more_footer;
            case "layout/lv_matches_try_again_0":
                return R.layout.lv_matches_try_again;
            case "layout/lv_no_profile_edit_pp_0":
                return R.layout.lv_no_profile_edit_pp;
            case "layout/matches_comm_undo_0":
                return R.layout.matches_comm_undo;
            case "layout/matches_tab_fragment_0":
                return R.layout.matches_tab_fragment;
            case "layout/mobileverify_popup_0":
                return R.layout.mobileverify_popup;
            case "layout/my_toolbar_new_0":
                return R.layout.my_toolbar_new;
            case "layout/notification_promo_card_0":
                return R.layout.notification_promo_card;
            case "layout/online_user_list_item_0":
                return R.layout.online_user_list_item;
            case "layout/pay_pro_sticky_0":
                return R.layout.pay_pro_sticky;
            case "layout/payment_assistance_0":
                return R.layout.payment_assistance;
            case "layout/payment_assistance_reg_0":
                return R.layout.payment_assistance_reg;
            case "layout/pdf_item_0":
                return R.layout.pdf_item;
            case "layout/privacy_how_it_works_0":
                return R.layout.privacy_how_it_works;
            case "layout/privacy_row_view_0":
                return R.layout.privacy_row_view;
            case "layout/privacy_tab_fragment_0":
                return R.layout.privacy_tab_fragment;
            case "layout/progress_bar_0":
                return R.layout.progress_bar;
            case "layout/receive_video_call_edit_layout_0":
                return R.layout.receive_video_call_edit_layout;
            // A tag found here returns its layout id. A tag for a layout missing from this table
            // returns 0 even when getDataBinder has a case for it, so both tables must gain a
            // layout together.
            case "layout/registration_first_0":
                return R.layout.registration_first;
            case "layout/registration_fourth_0":
                return R.layout.registration_fourth;
            case "layout/registration_locationdet_0":
                return R.layout.registration_locationdet;
            case "layout/registration_second_0":
                return R.layout.registration_second;
            case "layout/registration_third_0":
                return R.layout.registration_third;
            case "layout/reset_password_form_0":
                return R.layout.reset_password_form;
            case "layout/row_all_matches_view_0":
                return R.layout.row_all_matches_view;
            case "layout/row_id_proof_0":
                return R.layout.row_id_proof;
            case "layout/slot_explore_0":
                return R.layout.slot_explore;
            case "layout/success_0":
                return R.layout.success;
            case "layout/tem_dashboard_header_0":
                return R.layout.tem_dashboard_header;
            case "layout/template_dahboard_0":
                return R.layout.template_dahboard;
            case "layout/template_matches_0":
                return R.layout.template_matches;
            case "layout/template_payment_0":
                return R.layout.template_payment;
            case "layout/template_view_profile_0":
                return R.layout.template_view_profile;
            case "layout/templatesearch_0":
                return R.layout.templatesearch;
            case "layout/toolbar_dashboard_0":
                return R.layout.toolbar_dashboard;
            case "layout/toolbar_promo_dashboard_0":
                return R.layout.toolbar_promo_dashboard;
            case "layout/trust_badge_not_verified_lay_0":
                return R.layout.trust_badge_not_verified_lay;
            case "layout/trust_badge_tab_view_0":
                return R.layout.trust_badge_tab_view;
            case "layout/try_again_screen_0":
                return R.layout.try_again_screen;
            case "layout/try_again_screen_new_0":
                return R.layout.try_again_screen_new;
            case "layout/ui_add_horo_match_lay_0":
                return R.layout.ui_add_horo_match_lay;
            case "layout/ui_bottom_sheet_0":
                return R.layout.ui_bottom_sheet;
            case "layout/ui_frag_mailbox_refresh_lay_0":
                return R.layout.ui_frag_mailbox_refresh_lay;
            case "layout/ui_frag_tab_mailbox_lay_0":
                return R.layout.ui_frag_tab_mailbox_lay;
            case "layout/unified_basic_threadview_new_0":
                return R.layout.unified_basic_threadview_new;
            case "layout/upload_couple_list_item_0":
                return R.layout.upload_couple_list_item;
            case "layout/vh_education_filter_0":
                return R.layout.vh_education_filter;
            case "layout/vh_mail_end_of_results_0":
                return R.layout.vh_mail_end_of_results;
            case "layout/vh_matches_tab_0":
                return R.layout.vh_matches_tab;
            case "layout/vh_next_set_badge_0":
                return R.layout.vh_next_set_badge;
            case "layout/vh_occupation_multi_select_0":
                return R.layout.vh_occupation_multi_select;
            case "layout/vh_ppawareness_banner_0":
                return R.layout.vh_ppawareness_banner;
            case "layout/vh_similar_profiles_0":
                return R.layout.vh_similar_profiles;
            case "layout/vh_trust_gallery_0":
                return R.layout.vh_trust_gallery;
            case "layout/vh_trust_gallery_grid_0":
                return R.layout.vh_trust_gallery_grid;
            case "layout/vh_trust_gallery_horizontal_0":
                return R.layout.vh_trust_gallery_horizontal;
            case "layout/vh_unified_search_0":
                return R.layout.vh_unified_search;
            case "layout/video_ei_accept_undo_0":
                return R.layout.video_ei_accept_undo;
            case "layout/view_profile_0":
                return R.layout.view_profile;
            case "layout/viewprofile_promo_0":
                return R.layout.viewprofile_promo;
            // The vp_ tags below follow the same pattern, for example "layout/vp_banner_layout_0",
            // which gives R.layout.vp_banner_layout.
            case "layout/vp_banner_layout_0":
                return R.layout.vp_banner_layout;
            case "layout/vp_dicsover_layout_0":
                return R.layout.vp_dicsover_layout;
            case "layout/vp_equality_item_0":
                return R.layout.vp_equality_item;
            case "layout/vp_header_new_0":
                return R.layout.vp_header_new;
            case "layout/vp_mav_layout_0":
                return R.layout.vp_mav_layout;
            case "layout/vp_photo_header_0":
                return R.layout.vp_photo_header;
            case "layout/vp_photo_item_0":
                return R.layout.vp_photo_item;
            case "layout/vp_pi_info_0":
                return R.layout.vp_pi_info;
            case "layout/vp_pp_header_0":
                return R.layout.vp_pp_header;
            case "layout/vp_pp_info_new_0":
                return R.layout.vp_pp_info_new;
            case "layout/vp_prfmaylike_layout_0":
                return R.layout.vp_prfmaylike_layout;
            case "layout/vp_secsubicons_0":
                return R.layout.vp_secsubicons;
            case "layout/vp_similarprf_layout_0":
                return R.layout.vp_similarprf_layout;
            case "layout/vp_sup_eipm_lay_0":
                return R.layout.vp_sup_eipm_lay;
            case "layout/vp_sup_unblk_lay_0":
                return R.layout.vp_sup_unblk_lay;
            case "layout/vp_trustbadge_item_0":
                return R.layout.vp_trustbadge_item;
            case "layout/webapps_template_0":
                return R.layout.webapps_template;
            // webview_try_again is the last tag. Anything after it in sort order, or anything
            // unlisted, reaches the 0 below.
            case "layout/webview_try_again_0":
                return R.layout.webview_try_again;
        }
        // 0 is the no-match result, and Android never uses 0 as a resource id. A caller can
        // therefore read 0 as "no data-binding layout".
        return 0;
    }

    /**
     * Returns the name of a BR id, or null outside 0 to 33. For example, 11 gives "eiviewModel"
     * and 33 gives "viewmodel", while -1 or 34 give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The bounds check runs before the array read, so an id outside the array returns null
        // instead of throwing ArrayIndexOutOfBoundsException.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /**
     * Guards every case of getDataBinder. It returns the view unchanged only when its tag equals
     * "layout/" + layout + "_0", and otherwise throws. For layout "list_item", the required tag is
     * "layout/list_item_0".
     */
    private static View checkTag(View view, String layout) {
        // A null view fails here with NullPointerException, before either check runs.
        Object tag = view.getTag();
        // A view with no tag throws RuntimeException with a fixed message, separate from the
        // wrong-tag case below.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // equals is called on the built String, so a tag that is not a String, such as an Integer,
        // just compares unequal. It raises IllegalArgumentException rather than a
        // ClassCastException.
        if (!("layout/" + layout + "_0").equals(tag)) {
            // The message names both the expected layout and the received tag. For example, "The
            // tag for list_item is invalid. Received: layout/header_list_item_0".
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
        // The returned view is the same object that was passed in, so the binding is built on the
        // view the caller inflated.
        return view;
    }
}

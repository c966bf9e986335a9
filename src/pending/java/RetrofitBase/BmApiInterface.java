package RetrofitBase;

import androidx.collection.ArrayMap;

import com.seldenor.revamplogin.ATRTParser;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import parser.AboutMeParser;
import parser.AddSocialBadgeParser;
import parser.AddonDegreeParser;
import parser.ArrayVersionParser;
import parser.AssistedPromoParser;
import parser.AutoRenewalParser;
import parser.BankListParser;
import parser.BasicResponseParser;
import parser.BasicViewDetailsParser;
import parser.BlockListParser;
import parser.BranchCityListParser;
import parser.BuddyListParser;
import parser.CallHistoryParser;
import parser.CallPatchingParser;
import parser.CardListParser;
import parser.CasteClusterParser;
import parser.CbsProfileActivationParser;
import parser.ChatHistoryParser;
import parser.CommonParser;
import parser.CommunicationHistoryParser;
import parser.ContactFilterInfoParser;
import parser.ContactUsParser;
import parser.CountryCodeParser;
import parser.CountryIpParser;
import parser.DailyMatchesParser;
import parser.DeleteParser;
import parser.DeviceInfoParser;
import parser.DiscoverMatchesParser;
import parser.DoorstepPromotionParser;
import parser.DoorstepSubmitParser;
import parser.DraftInfoParser;
import parser.DynamicPopulateParser;
import parser.EditProfileUpdateParser;
import parser.EiSendParser;
import parser.EmailBouncedParser;
import parser.EnlargePhotoParser;
import parser.EqualityQuestionsParser;
import parser.EqualityQuestionsUpdateParser;
import parser.FamilyDetailsParser;
import parser.FeatureFlagParser;
import parser.FeedbackParser;
import parser.GenHoroMatchAstrovisionParser;
import parser.HoroCitiesParser;
import parser.HoroIntermediateParser;
import parser.HoroMatchAstrovisionParser;
import parser.HoroMatchParser;
import parser.HoroMatriIdsParser;
import parser.HoroStatesParser;
import parser.HoroscopeDetailsParser;
import parser.ImageUploadParser;
import parser.IntermediateCallParser;
import parser.LoginParser;
import parser.MailboxParser;
import parser.ManageNotificationParser;
import parser.MatriIdFlagParser;
import parser.MemberDashboardParser;
import parser.NriAddonPaymentParser;
import parser.OrgInstParser;
import parser.PartialRegistrationParser;
import parser.PartnerPrefBasicParser;
import parser.PartnerPrefEducationParser;
import parser.PartnerPrefLocationParser;
import parser.PaymentPackagesParser;
import parser.PaymentSuccessParser;
import parser.PaytmChecksumParser;
import parser.PeopleAlsoViewedParser;
import parser.PhoneVerifyCheckParser;
import parser.PhonePrivacyParser;
import parser.PhotoAccessParser;
import parser.ProfileAboutMeParser;
import parser.ProfileBasicParser;
import parser.ProfileDescriptionParser;
import parser.ProfileEducationParser;
import parser.ProfileFamilyParser;
import parser.ProfileHobbiesParser;
import parser.ProfileLocationParser;
import parser.ProfileReligionParser;
import parser.PromoCardsParser;
import parser.RegisterFieldsParser;
import parser.RegistrationCompleteParser;
import parser.RegistrationParser;
import parser.RelationshipManagerParser;
import parser.RequestActionParser;
import parser.ResendPinParser;
import parser.RetailAppointmentParser;
import parser.RewardDetailsParser;
import parser.RtgsNeftListParser;
import parser.SaveSearchParser;
import parser.SearchPartnerPrefParser;
import parser.SearchResultParser;
import parser.ShortlistParser;
import parser.SimilarProfileParser;
import parser.SocialBadgeInfoParser;
import parser.SplashTrackingParser;
import parser.StarRatingParser;
import parser.StrictFilterParser;
import parser.SubcasteGothraParser;
import parser.SuccessStoryParser;
import parser.SuggestedMatchesParser;
import parser.TrustBadgeStatusParser;
import parser.UnblockParser;
import parser.VideoChatStatusParser;
import parser.VideoContentParser;
import parser.ViewHoroscopeParser;
import parser.ViewPhoneFreeParser;
import parser.ViewPhoneNoParser;
import parser.ViewProfileParser;
import parser.WeddingPartnersListParser;
import parser.WeddingServicesListParser;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service for the app's backend; Retrofit generates the implementation, so every method
 * here is declaration only. Most calls are form-encoded POSTs whose body comes from an ArrayMap
 * and whose member id goes in the SDBMATRID query parameter. Several methods share one endpoint
 * and differ only in the parser type, so the server decides the response shape from the form
 * fields, not from the path.
 */
public interface BmApiInterface {

    @FormUrlEncoded
    @POST("/applogin/fbloginapi.php")
    Call<LoginParser> getFBLoginAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * APPTYPE is a primitive int, so it is always sent and cannot be left out with null, unlike
     * the String queries here. A null String query is dropped from the URL.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp.php")
    Call<RegistrationParser> getRegistrationPartialAPI(@Query("CTYPE") String customertype, @Query("NOPT") String noofpost, @Query("PG") String pagetype, @Query("APPTYPE") int apptype ,@Query("SDBMATRID")String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    Call<DeviceInfoParser> getDeviceList(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/appbranchcitylist.php")
    Call<BranchCityListParser> apploadbranchcitylist(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appsearch/appmarkasviewed.php")
    Call<CommonParser> getViewedProfileAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/partreg.php")
    Call<PartialRegistrationParser> getRegistrationCompletePushAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    Call<CommonParser> appviewprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    Call<ViewProfileParser> appviewprofilefromVP(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Sends SID instead of SDBMATRID and posts to /view/v1; it returns the same ViewProfileParser
     * as the PHP endpoint, so the response fields must match.
     */
    @FormUrlEncoded
    @POST("/view/v1")
    Call<ViewProfileParser> appviewprofilefromVPGraphQl(@Query("SID") String sid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/app/apireachtrack")
    Call<BasicResponseParser> LtErrorCapture(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/app/custrating")
    Call<BasicResponseParser> LtratingCapture(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appviewsimilarprofile.php")
    Call<SimilarProfileParser> appviewsimilarprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResultParser> onboardeiprofiles(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<MailboxParser> appinboxui(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/appsentboxui.php")
    Call<MailboxParser> appsentboxui(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appunified/appchathistui.php")
    Call<ChatHistoryParser> appchathistui_1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/aboutme.php")
    Call<AboutMeParser> getaboutmeAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/rmcontacttrack.php")
    Call<CommonParser> whatsappRMtrack(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResultParser> getSearchResultAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResultParser> getSearchResultInCityAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same endpoint and parameters as getRegistrationPartialAPI; both exist separately even though
     * the requests are identical.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp.php")
    Call<RegistrationParser> getRegistrationfirstAPI(@Query("CTYPE") String customertype, @Query("NOPT") String noofpost, @Query("PG") String pagetype, @Query("APPTYPE") int apptype, @Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    Call<SearchResultParser> appwhoviewedprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Posts to the second-stage registration script; it has no PG or APPTYPE query, unlike the
     * first stage.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp2.php")
    Call<RegistrationCompleteParser> getRegcompleteAPI(@Query("CTYPE") String customertype, @Query("NOPT") String noofpost, @Query("SDBMATRID")String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * TIMESTAMP is sent as a long query value next to the form body; the caller supplies it on
     * each login.
     */
    @FormUrlEncoded
    @POST("/applogin/loginwithdet.php")
    Call<LoginParser> getLoginAPI(@Query("SDBMATRID") String sdbmatrid,@Query("TIMESTAMP") long timestamp, @FieldMap ArrayMap<String, String> params);

    /**
     * The full URL comes from the caller and replaces the base URL. The body is returned raw as
     * ResponseBody; with Retrofit's default behaviour the caller must close it or the connection
     * is not released.
     */
    @GET
    Call<ResponseBody> getNotificationImage(@Url String url);

    /**
     * There is no SDBMATRID here because the member id is not yet known at this step.
     */
    @FormUrlEncoded
    @POST("/applogin/loginwithoutmid.php")
    Call<MatriIdFlagParser> getMatriIdFlag(@FieldMap ArrayMap<String, String> params);



    /**
     * Takes only form fields, with no member id query.
     */
    @FormUrlEncoded
    @POST("/applogin/getatrt.php")
    Call<ATRTParser> getATRT(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/otp-login-validation.php")
    Call<LoginParser> validateotp(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appchat/deletechat.php")
    Call<CommonParser> deletechat(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppushnotification/saveregid.php")
    Call<CommonParser> sendDeviceDetail(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appmemberhome/memtoken.php")
    Call<BasicResponseParser> getMemTokenAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Tracking call sent before login; it has no SDBMATRID.
     */
    @FormUrlEncoded
    @POST("/appregistration/homepagetrack.php")
    Call<SplashTrackingParser> splashTracking(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdaily6/gmtrack.php")
    Call<BasicResponseParser> gamooga_open_track(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdaily6/dailymatchtrack.php")
    Call<BasicResponseParser> push_notification_track(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/webrtcbgcall.php")
    Call<BasicResponseParser> insertCallStatus(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appchat/buddylistsphinx.php")
    Call<BuddyListParser> buddylistsphinx(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<EiSendParser> draftinfoapi2(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appchat/appbuddylistsphinx.php")
    Call<BuddyListParser> appbuddylistsphinx_sub(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/applogin/appforgotpassword.php")
    Call<CommonParser> forgotpass(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoroloadcities.php")
    Call<HoroCitiesParser> apphoroloadcities(@Query("SDBMATRID") String matrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoroloadstates.php")
    Call<HoroStatesParser> apphoroloadstates(@Query("SDBMATRID") String matrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/newappgetcountryip.php")
    Call<CountryIpParser> getCountryCodefromdb(@Query("SDBMATRID") String matrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/dontcall/unsubscribecallaction.php")
    Call<CommonParser> unsubscribecallaction(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/dontcall/unsubscribecall.php")
    Call<PhonePrivacyParser> unsubscribecall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/dayfirstsuggestmatches.php")
    Call<DailyMatchesParser> dayfirsteimatches(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appownprofile.php")
    Call<ViewProfileParser> appownprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /*Multipartfiles*/
    @Multipart
    @POST
    Call<ImageUploadParser> uploadImageFile(@Url String url, @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * Same as uploadImageFile, but the array is sent as a series of parts, one per file, in array
     * order.
     */
    @Multipart
    @POST
    Call<ImageUploadParser> uploadImageFilesuccessStories(@Url String url, @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part[] files);


    @FormUrlEncoded
    @POST("/apppayment/appcontactus.php")
    Call<ContactUsParser> appcontactus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same endpoint as appcontactus, but the response is left untyped (Object), so the caller must
     * read it as generic JSON structures.
     */
    @FormUrlEncoded
    @POST("/apppayment/appcontactus.php")
    Call<Object> appcontactus1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/show-rtgs-neft-list.php")
    Call<RtgsNeftListParser> getrtgsneftlist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/apppaymentoptiontracking.php")
    Call<CommonParser> paymenttrack(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/markmsgstatus.php")
    Call<BasicResponseParser> inboxMarkAsRead(@Query("SDBMATRID") String matid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulate.php")
    Call<DynamicPopulateParser> getDynamicPopulateAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appgetpartpref.php")
    Call<SearchPartnerPrefParser> getSearchPartnerPrefAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Untyped response; the caller has to walk it as generic maps and lists.
     */
    @FormUrlEncoded
    @POST("/appsearch/appfacting.php")
    Call<Object> getSearchFactingValue(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/suggestedmatches.php")
    Call<SuggestedMatchesParser> suggestedmatches(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/matchoftheday.php")
    Call<SearchResultParser> getMatchoftheDayAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appmutualmatches.php")
    Call<SearchResultParser> getMutualSuggestAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appbasicdetails.php")
    Call<BasicViewDetailsParser> getBasicViewDetailsAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/appacceptpromo.php")
    Call<BasicViewDetailsParser> getInterestAcceptAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/acceptedprofile.php")
    Call<SearchResultParser> getInterestAcceptNewAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    Call<ShortlistParser> getWhoShortlistProfileAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/appcbsprofileactivation.php")
    Call<CbsProfileActivationParser> getCbsDisplayPromoAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<UnblockParser> getUnBlockUsersAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Same endpoint as getDeviceList but parsed as BasicResponseParser; the form fields decide
     * which action the server takes.
     */
    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    Call<BasicResponseParser> upDateDeviceVoIpCall(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    Call<RelationshipManagerParser> getRelationshipManager(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/mainphoto.php")
    Call<CommonParser> mainphoto(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The caller supplies the full endpoint URL, so which host and script handle the delete is
     * decided at the call site.
     */
    @FormUrlEncoded
    @POST
    Call<CommonParser> photodelete(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/voipcallpatchingapi.php")
    Call<CallPatchingParser> callPatchingAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/memberdashboard.php")
    Call<MemberDashboardParser> memberdashboard(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appdynamicarray/appgetarrayversion.php")
    Call<ArrayVersionParser> getArrayVersionAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Returns Call<String>, so a converter able to produce String must be registered on the
     * Retrofit instance; otherwise creating this call fails.
     */
    @FormUrlEncoded
    @POST
    Call<String> getRecallJsonAPI(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/viewcalldetails.php")
    Call<CallHistoryParser> getCallHistory(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<RegisterFieldsParser> getregisterfieldsdet(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appwhoviewedalsoviewed.php")
    Call<PeopleAlsoViewedParser> apppeoplealsoviewed(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/intermediatecall.php")
    Call<IntermediateCallParser> interMediateApiCall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appunified/badgecomstatus.php")
    Call<BasicResponseParser> badgeReadStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * Untyped response, read by the caller as generic JSON.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/getsocialbadgeavailblestatus.php")
    Call<Object> getSocialBadgeStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apptrustbadge/badgestatus.php")
    Call<TrustBadgeStatusParser> getTrustBadgeStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of the host root. The base URL must end with "/" or its last segment is replaced.
     */
    @FormUrlEncoded
    @POST("socialbadgeinfo")
    Call<SocialBadgeInfoParser> getSocialBadgeInfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/resendpin.php")
    Call<ResendPinParser> getResendpinAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/userstatusupdate.php")
    Call<CommonParser> getStatusUpdateAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/appviewphoneno.php")
    Call<ViewPhoneNoParser> appviewphoneno(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/savesearchres.php")
    Call<SearchResultParser> getSavedSearchResultAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/photoaccess.php")
    Call<PhotoAccessParser> grantphotoaccess(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    /**
     * No leading slash, so this path is appended to the base URL's path instead of starting at the
     * host root as its neighbours do.
     */
    @FormUrlEncoded
    @POST("appassuredcontact/redeemphonenoupdate.php")
    Call<EditProfileUpdateParser> redeemphonenoupdate(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/applogin/appforgotpassword.php")
    Call<LoginParser> appforgotpassword(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/resetpassword.php")
    Call<LoginParser> appresetpassword(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/appmodifycontactdet.php")
    Call<ViewPhoneNoParser> modifycontactdet(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/genhorodet.php")
    Call<HoroscopeDetailsParser> genhoroscopedet(@Query("SDBMATRID") String matrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/mobpaymentpackages.php")
    Call<PaymentPackagesParser> getpaymentpackagesdet(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/enlargephotodisplay.php")
    Call<EnlargePhotoParser> enlargephotodisplay(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/enlargephoto.php")
    Call<EnlargePhotoParser> enlargephoto(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/getphoneprivacy.php")
    Call<PhonePrivacyParser> getphoneprivacy(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The "set" action posts to the same getphoneprivacy script as the read; the form fields must
     * tell the server which to do.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/getphoneprivacy.php")
    Call<CommonParser> setphoneprivacy(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefBasicParser> fetchppbasic(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/appphoneverification.php")
    Call<CommonParser> getphoneverifyAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/appcheckphoneverify.php")
    Call<PhoneVerifyCheckParser> getmissedcallverAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Uses the ID query key rather than SDBMATRID, so the server reads the member from a different
     * parameter.
     */
    @FormUrlEncoded
    @POST("/applogin/doorsteppromotion.php")
    Call<DoorstepPromotionParser> doorstep_verification(@Query("ID") String ID, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getcountrycode.php")
    Call<CountryCodeParser> getcountrycode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulatefb.php")
    Call<SubcasteGothraParser> getSubcasteGothraAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<UnblockParser> unblockfromblocklistall(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<UnblockParser> unblockfromVP(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The unblock script is reached through several methods with different parsers; the parser
     * must match the fields that script returns for that caller's params.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<EiSendParser> unblockEI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/viewblockids.php")
    Call<BlockListParser> viewblockids(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<CommonParser> unblockfromChat(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/shortlist.php")
    Call<CommonParser> shortlist(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/logout.php")
    Call<CommonParser> getLogoutAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsuccess/successstory.php")
    Call<SuccessStoryParser> successstory(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The MatriId path segment is URL-encoded by Retrofit, so a value containing "/" cannot add
     * extra path segments.
     */
    @FormUrlEncoded
    @POST("/horomatch/horoscopeids/{MatriId}")
    Call<HoroMatriIdsParser> getHoroMatridIDsList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/search/horoscope-matches/{MatriId}")
    Call<SearchResultParser> getHoroMatchesList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/search/mutual-matches/{MatriId}")
    Call<SearchResultParser> getMutualMatchesList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Unlike the sibling /search calls, this one sends no SDBMATRID query; the id travels only in
     * the path.
     */
    @FormUrlEncoded
    @POST("/search/registration-intermediate/{matriId}")
    Call<SearchResultParser> getRegistrationSuggestMatches(@Path(value = "matriId") String matriId, @FieldMap ArrayMap<String, String> params);



    @FormUrlEncoded
    @POST("/search/member-looking-for-me/{MatriId}")
    Call<SearchResultParser> getMLFMList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    Call<ContactFilterInfoParser> selectcontactfilterinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    Call<CommonParser> updatecontactfilterinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofileupdate.php")
    Call<CommonParser> editrequestcall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/viewhoroscope.php")
    Call<ViewHoroscopeParser> editviewhoroscopecall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/appmodifycontactdet.php")
    Call<CommonParser> edit_contact_info(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/emailbounced.php")
    Call<EmailBouncedParser> emailbounced(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphorointermediate.php")
    Call<HoroIntermediateParser> apphorotoviewhoro(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Endpoint URL chosen at the call site; one method serves several request actions that share
     * RequestActionParser.
     */
    @FormUrlEncoded
    @POST
    Call<RequestActionParser> commanRequestByViewCmmn(@Url String url, @FieldMap ArrayMap<String, String> params);

    /**
     * Endpoint URL chosen at the call site.
     */
    @FormUrlEncoded
    @POST
    Call<CommonParser> deletehoroscope(@Url String url, @FieldMap ArrayMap<String, String> params);

    /**
     * Same endpoint as getnripaymentresponse; the request fields select the step.
     */
    @FormUrlEncoded
    @POST("/payments/apppayment/mobaddonnriupgradationtopaidnew.php")
    Call<NriAddonPaymentParser> getnriaddonpayment(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/payments/apppayment/mobaddonnriupgradationtopaidnew.php")
    Call<NriAddonPaymentParser> getnripaymentresponse(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/checkcardlist.php")
    Call<CardListParser> recurringcheck(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/clustercaste.php")
    Call<CasteClusterParser> getCasteCluster(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/updateautorenewal.php")
    Call<AutoRenewalParser> autorenewelMembership(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/paiduserautorenewalon.php")
    Call<AutoRenewalParser> autorenewelNri(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/appeipmdeclinereasons.php")
    Call<RequestActionParser> appeipmdeclinereasons(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsappeditphone.php")
    Call<LoginParser> registerwhatsappNo(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsappresendpin.php")
    Call<CommonParser> resendPinwhatsappNo(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appphoneverification.php")
    Call<CommonParser> verifyWhatsappOTP(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appnotification/smsalert.php")
    Call<CommonParser> smsalert(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/appsuccespayment.php")
    Call<PaymentSuccessParser> goappsuccespayment(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/getrewardsdetails.php")
    Call<RewardDetailsParser> getRewardDetail(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * The empty parentheses on FormUrlEncoded have no effect; it behaves like the bare annotation.
     */
    @FormUrlEncoded()
    @POST("/appeditprofile/appeditprofileupdate.php")
    Call<EditProfileUpdateParser> editProfileUpdate(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/doorstepsubmited.php")
    Call<DoorstepSubmitParser> submitdoorstepdet(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appnotifyme.php")
    Call<CommonParser> NotifyEnable(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<MailboxParser> profilehighlight(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/retailappointment.php")
    Call<RetailAppointmentParser> retailbooking(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/ignorelist.php")
    Call<BlockListParser> ignorelistall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String,String> params);

    @FormUrlEncoded
    @POST("/appsms/sendsms.php")
    Call<RequestActionParser> sendsms(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String,String> params);

    @FormUrlEncoded
    @POST("/appmatchsummary/discoverapi.php")
    Call<DiscoverMatchesParser> Discovermatches(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * ID query key instead of SDBMATRID, as in doorstep_verification.
     */
    @FormUrlEncoded
    @POST("/appei/appspromosdashboard.php")
    Call<PromoCardsParser> GetDashPromoscards(@Query("ID") String ID, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appspromos.php")
    Call<PromoCardsParser> GetPromoscards(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/changepasswordreset.php")
    Call<BasicResponseParser> OTPLoginRediskeyDelete(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appcurltrack.php")
    Call<BasicResponseParser> Registrationtracking(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * No leading slash; resolved relative to the base URL's path, unlike the slash-prefixed paths
     * around it.
     */
    @FormUrlEncoded
    @POST("apppromos/getweddingserviceslist.php")
    Call<WeddingServicesListParser> WeddingServicesList(@Query("ID") String ID, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/addsocialbadge.php")
    Call<AddSocialBadgeParser> addSocialBadge(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/addondegree.php")
    Call<AddonDegreeParser> addondegree(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequest/appbmrequestforaction.php")
    Call<RequestActionParser> appPhotoPassApprove(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/appblock.php")
    Call<CommonParser> appblock(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/appdeleteignore.php")
    Call<DeleteParser> appdeleteignore(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    Call<EiSendParser> appeisend2(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    Call<EiSendParser> appeisendundo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    Call<CommonParser> appeisendundofromVP(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appfeedback/appfeedback.php")
    Call<FeedbackParser> appfeedback(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appfeedback/appfeedback.php")
    Call<EditProfileUpdateParser> appfeedbackreport(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * appeditprofile.php backs many fetch methods; each one expects the server to return the
     * section that its parser models, selected by the form fields.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefBasicParser> appfetchppbasic(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileAboutMeParser> appfetchprofile_abtme(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileDescriptionParser> appfetchprofile_desc(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<FamilyDetailsParser> appfetchprofile_family(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileBasicParser> appfetchprofilebasic(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileHobbiesParser> appfetchprofilehobbies(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/appgeneratehoroscope.php")
    Call<CommonParser> appgeneratehoroscope(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    Call<GenHoroMatchAstrovisionParser> appgenhoromatchastrovision(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatch.php")
    Call<HoroMatchParser> apphoromatch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    Call<HoroMatchAstrovisionParser> apphoromatchastrovision(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoroviewcountupdate.php")
    Call<CommonParser> apphoroviewcountupdate(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Relative path like socialbadgeinfo: it is resolved against the base URL's path, so it only
     * reaches the intended service when this interface is built on a base URL pointing there.
     */
    @FormUrlEncoded
    @POST("whoalsoviewed")
    Call<PeopleAlsoViewedParser> apppeoplealsoviewedNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/apppmaccept.php")
    Call<MailboxParser> apppmaccept(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/apppromolead.php")
    Call<CommonParser> apppromolead(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfoaccept.php")
    Call<RequestActionParser> apprequestinfoaccept(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfodecline.php")
    Call<RequestActionParser> apprequestinfodecline(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedcancel.php")
    Call<CommonParser> appsassistedcancel(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedpopup.php")
    Call<CommonParser> appsassistedpopup(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsavesearch.php")
    Call<CommonParser> appsavesearch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsavesearch.php")
    Call<SaveSearchParser> appsavesearch_1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResultParser> appsearchresCity(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appviewedprofileinsert.php")
    Call<CommonParser> appviewedprofileinsert(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Relative path taking SID rather than SDBMATRID, matching the other GraphQl-named call; it is
     * resolved against the base URL's path.
     */
    @FormUrlEncoded
    @POST("viewedtrack")
    Call<CommonParser> appviewedprofileinsertGraphQl(@Query("SID") String sid, @FieldMap ArrayMap<String, String> params);

    /**
     * Relative path; the "Node" variants below share this resolution rule, so the base URL chosen
     * when building the service decides which host answers.
     */
    @FormUrlEncoded
    @POST("viewedprofiletrack")
    Call<CommonParser> appviewedprofileinsertNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same relative "viewprofile" path as the next method; only the parser type differs, so
     * callers choose how much of the response they read.
     */
    @FormUrlEncoded
    @POST("viewprofile")
    Call<CommonParser> appviewprofileNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("viewprofile")
    Call<ViewProfileParser> appviewprofilefromVPNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("viewsimilarprofile")
    Call<SimilarProfileParser> appviewsimilarprofileNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appmemberhome/appweddingpartnerslist.php")
    Call<WeddingPartnersListParser> appweddingpartnerslist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/appmultiplereqaccept.php")
    Call<CommonParser> bulkRequestAcceptAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcom/comdelete.php")
    Call<DeleteParser> comdelete1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apicommhistory/communicationhistory.php")
    Call<CommunicationHistoryParser> communicationhistory(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/declinemsg.php")
    Call<RequestActionParser> declinemsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/deleteshortlist.php")
    Call<CommonParser> deleteshortlist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The draft count, delete and save calls share one script and one parser; the action is chosen
     * only by params.
     */
    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftInfoParser> draftinfocount(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftInfoParser> draftinfodelete(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftInfoParser> draftinfosave(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/editcontactinfo.php")
    Call<CommonParser> editcontactinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsapp.php")
    Call<CommonParser> enableWhatsappnotification(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefEducationParser> fetchppeducation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefLocationParser> fetchpplocation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileEducationParser> fetchprofileeducation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileFamilyParser> fetchprofilefamily(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileLocationParser> fetchprofilelocation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileReligionParser> fetchprofilereligion(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/appvbvpayment/mobpaytmpaymentredirect.php")
    Call<PaytmChecksumParser> generatePayTMChecksum(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    Call<CommonParser> getAssistedAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    Call<AssistedPromoParser> getAssistedPromo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<RegisterFieldsParser> getCityEducationAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getcountrycode.php")
    Call<CountryCodeParser> getCountryCallAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulate.php")
    Call<DynamicPopulateParser> getCurrency(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appdashboardonlinemember.php")
    Call<SearchResultParser> getDashboardOnlineMembers(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/equalityquestions.php")
    Call<EqualityQuestionsParser> getEqualityQuestions(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/getfeatureflagdetails.php")
    Call<FeatureFlagParser> getFeatureFlagDetails(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/appignore.php")
    Call<CommonParser> getIgnoreProfileAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/appGetOrgInst.php")
    Call<OrgInstParser> getOrgInst(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/login.php")
    Call<LoginParser> getPushMailerAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Has no SDBMATRID query, so any identity must be carried in params.
     */
    @FormUrlEncoded
    @POST("/appei/starrating.php")
    Call<StarRatingParser> getRating(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/apprecentlyviewed.php")
    Call<SearchResultParser> getRecentlyViewAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfosend.php")
    Call<CommonParser> getSendInfoRequest(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    Call<ShortlistParser> getShortlistAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appvideo/videocontent.php")
    Call<VideoContentParser> getVideoContent(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/assuredcontact/viewphonenoforfree.php")
    Call<ViewPhoneFreeParser> getViewPhoneFree(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    Call<SearchResultParser> getWhoViewedProfileAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/mobpaymentbanklist.php")
    Call<BankListParser> getbanklist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<RegisterFieldsParser> getdiscovermatchesppinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/inapplanding.php")
    Call<SearchResultParser> getinappbasiclist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/otp-login.php")
    Call<LoginParser> getloginmatriid(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appmemberhome/memstats.php")
    Call<LoginParser> getmemstatsAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/appmtpopup.php")
    Call<CommonParser> getmtpopupAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    Call<RelationshipManagerParser> getrmdetails(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/resend-otp.php")
    Call<LoginParser> loginresendotp(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/mailboxsearch.php")
    Call<MailboxParser> mailboxSearch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppushnotification/managenotification.php")
    Call<ManageNotificationParser> managenotification(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppushnotification/managenotification.php")
    Call<CommonParser> managenotificationupdate(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appalreadyviewdcheck.php")
    Call<CommonParser> markasviewed(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    Call<CommonParser> onboardeisend(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Reuses the inbox script; the bulk-accept behaviour depends on the fields the caller adds.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<MailboxParser> pendingBulkAcceptAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/removesavedsearch.php")
    Call<CommonParser> removesavedsearch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/replymsg.php")
    Call<RequestActionParser> replymsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * No leading slash and no .php suffix; resolved relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("appviewprofile/appviewprofilenotes")
    Call<AddSocialBadgeParser> saveNotesAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    Call<EiSendParser> sendmsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    Call<RequestActionParser> sendmsgreply(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsms/sendsmsbeforesub.php")
    Call<RequestActionParser> sendsmsbeforesub(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/equalityquestions.php")
    Call<EqualityQuestionsUpdateParser> updateEqualityQuestions(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/strictppupdate.php")
    Call<StrictFilterParser> updatestrictfilter(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The path ends in "?" and carries no query parameters, so every field travels only in the
     * form body. This call sends no SDBMATRID.
     */
    @FormUrlEncoded
    @POST("/apppayment/mobpaytmupgradetopaid.php?")
    Call<CommonParser> verifyPayTMChecksum(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/videochatstatus.php")
    Call<VideoChatStatusParser> videoStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/viewmsg.php")
    Call<CommonParser> viewmsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    Call<ShortlistParser> viewshortlistids(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    Call<ShortlistParser> whoshortlistedme(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdaily6/yettobeviewed.php")
    Call<DailyMatchesParser> yettobeviewed(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

}

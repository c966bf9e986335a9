/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each abstract method maps one
 * server path to a typed Call, and Retrofit generates the implementation at runtime. Most methods
 * post a form-encoded body built from a caller-filled ArrayMap and send one identifier string as a
 * query parameter, usually SDBMATRID. The reply is bound to a model class from the parser package.
 * Several paths are declared more than once with different result types, so at the HTTP level only
 * the form fields tell those requests apart. A few methods take their URL from the caller, send
 * multipart uploads, or return raw, string or untyped bodies.
 */
package RetrofitBase;

import androidx.collection.ArrayMap;

import com.seldenor.revamplogin.ATRTParser;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import parser.HobbiesAndTags;
import parser.NotesResponse;
import parser.EducationDetailsResponse;
import parser.VersionResponse;
import parser.BaseResponse;
import parser.SimpleMessageResponse;
import parser.NetBankingResponse;
import parser.BasicProfileDetails;
import parser.BlockListResponse;
import parser.ResidingCityResponse;
import parser.BuddyListResponse;
import parser.CommunicationListResponse;
import parser.CallResponse;
import parser.CasteResponse;
import parser.InboxResponse;
import parser.CommonResponse;
import parser.CommunicationHistoryResponse;
import parser.OfficeListResponse;
import parser.ContactDetails;
import parser.CountryCodeResponse;
import parser.YetToViewResponse;
import parser.SuccessResponse;
import parser.DeviceListResponse;
import parser.DiscoverList;
import parser.ContactNumber;
import parser.DraftResponse;
import parser.ReferenceData;
import parser.ResultMessage;
import parser.ActionResponse;
import parser.ProfileMediaResponse;
import parser.DescriptionResponse;
import parser.FamilyDescriptionResponse;
import parser.PartnerDescResponse;
import parser.ContactSupport;
import parser.EmptyResponse;
import parser.CityListResponse;
import parser.HoroscopeMatchResponse;
import parser.StateListResponse;
import parser.DobDetailsResponse;
import parser.ProfileDetails;
import parser.ProfileListResponse;
import parser.ActivityCountResponse;
import parser.LoginRestrictionResponse;
import parser.MembershipResponse;
import parser.OrganizationInstitutionSearchResponse;
import parser.ProfileDetailsResponse;
import parser.PartnerPreferenceResponse;
import parser.PartnerPrefsProfile;
import parser.PartnerPrefsLocation;
import parser.PackageResponse;
import parser.PackageUpsellResponse;
import parser.PaymentRequest;
import parser.OutputMessageResponse;
import parser.PrivacyOptionsResponse;
import parser.ResultMessageResponse;
import parser.ProfileEditResponse;
import parser.EducationInfoResponse;
import parser.FamilyDetailsResponse;
import parser.HobbiesResponse;
import parser.LocationInfoResponse;
import parser.ProfileFieldInfo;
import parser.CommonReferenceData;
import parser.ChatSessionInfo;
import parser.PhoneRegistration;
import parser.UserBasicInfo;
import parser.CommunicationDetailResponse;
import parser.ResendPinResponse;
import parser.ScheduleResponse;
import parser.RewardsResponse;
import parser.SavedSearchResponse;
import parser.SearchUrlBuilder;
import parser.SearchResponse;
import parser.ShortlistResponse;
import parser.SocialProfile;
import parser.SessionResponse;
import parser.DynamicLists;
import parser.SuccessStoriesResponse;
import parser.SuggestedMatchesResponse;
import parser.BadgesResponse;
import parser.EventTriggerResponse;
import parser.RecordingResponse;
import parser.HoroscopeBannerResponse;
import parser.PhoneResponse;
import parser.ProfileActionResponse;
import parser.ProfileDetailResponse;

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
 * Retrofit.create turns this interface into a proxy. Calling a method only builds a Call; nothing
 * is sent until the caller runs execute or enqueue on it. A Call can run once, so a retry needs
 * clone. Retrofit checks a method's annotations the first time that method is used, so a malformed
 * declaration fails at that first call rather than at compile time.
 */
public interface BmApiInterface {

    /**
     * Retrofit appends SDBMATRID to the URL query string and writes each ArrayMap entry as a form
     * field in the body. Field names and values are form-encoded, so a value such as a&b is sent
     * as a%26b. A null sdbmatrid just drops the query parameter. A null map, or a null key or
     * value inside it, makes Retrofit throw IllegalArgumentException while building the request.
     */
    @FormUrlEncoded
    @POST("/applogin/fbloginapi.php")
    Call<ProfileDetails> getFBLoginAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * Declared exactly like getRegistrationfirstAPI, with the same path and parameters. APPTYPE is
     * a primitive int, so it is always sent (2 becomes APPTYPE=2). CTYPE, NOPT, PG and SDBMATRID
     * disappear from the URL when passed null.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp.php")
    Call<PhoneRegistration> getRegistrationPartialAPI(@Query("CTYPE") String customertype, @Query("NOPT") String noofpost, @Query("PG") String pagetype, @Query("APPTYPE") int apptype ,@Query("SDBMATRID")String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Binds the reply to DeviceListResponse. A caller that only needs a status from this path has
     * the BaseResponse variant further down.
     */
    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    Call<DeviceListResponse> getDeviceList(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/appbranchcitylist.php")
    Call<ResidingCityResponse> apploadbranchcitylist(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appsearch/appmarkasviewed.php")
    Call<CommonResponse> getViewedProfileAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/partreg.php")
    Call<ProfileDetailsResponse> getRegistrationCompletePushAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same path as appviewprofilefromVP below, but read as CommonResponse. The caller must choose
     * the method whose model matches the reply that its form fields produce.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    Call<CommonResponse> appviewprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Binds the same profile path as appviewprofile to the richer ProfileDetailResponse. This is
     * the model shared with the variants that use SID and relative paths.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    Call<ProfileDetailResponse> appviewprofilefromVP(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Sends SID instead of SDBMATRID and posts to /view/v1; it returns the same ProfileDetailResponse
     * as the PHP endpoint, so the response fields must match.
     */
    @FormUrlEncoded
    @POST("/view/v1")
    Call<ProfileDetailResponse> appviewprofilefromVPGraphQl(@Query("SID") String sid, @FieldMap ArrayMap<String, String> params);

    /**
     * The path has no .php suffix and sits under /app/, unlike most endpoints here. Only a
     * BaseResponse comes back, so the call gives the caller a status and no data.
     */
    @FormUrlEncoded
    @POST("/app/apireachtrack")
    Call<BaseResponse> LtErrorCapture(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/app/custrating")
    Call<BaseResponse> LtratingCapture(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appviewsimilarprofile.php")
    Call<BaseResponse> appviewsimilarprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * One of four identical declarations against appsearchres.php that all return SearchResponse;
     * the others are getSearchResultAPI, getSearchResultInCityAPI and appsearchresCity. They
     * differ only in name, so what a call returns depends entirely on the fields the caller puts
     * in params.
     */
    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResponse> onboardeiprofiles(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * The inbox listing path is also declared as profilehighlight and pendingBulkAcceptAPI, all
     * returning ProfileListResponse. Only the fields distinguish these three requests.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<ProfileListResponse> appinboxui(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The sent-box counterpart of appinboxui. It uses the same ProfileListResponse model, so
     * list-rendering code can handle either reply.
     */
    @FormUrlEncoded
    @POST("/appunified/appsentboxui.php")
    Call<ProfileListResponse> appsentboxui(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * Returns InboxResponse rather than the ProfileListResponse used by the other appunified list
     * paths.
     */
    @FormUrlEncoded
    @POST("/appunified/appchathistui.php")
    Call<InboxResponse> appchathistui_1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/aboutme.php")
    Call<HobbiesAndTags> getaboutmeAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/rmcontacttrack.php")
    Call<CommonResponse> whatsappRMtrack(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResponse> getSearchResultAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResponse> getSearchResultInCityAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Identical in path and parameters to getRegistrationPartialAPI, including the always-present
     * APPTYPE value.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp.php")
    Call<PhoneRegistration> getRegistrationfirstAPI(@Query("CTYPE") String customertype, @Query("NOPT") String noofpost, @Query("PG") String pagetype, @Query("APPTYPE") int apptype, @Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    Call<SearchResponse> appwhoviewedprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Takes CTYPE and NOPT like the registration calls but no PG or APPTYPE. The reply is read as
     * ChatSessionInfo, not PhoneRegistration.
     */
    @FormUrlEncoded
    @POST("/appregistration/appregistrationfbapp2.php")
    Call<ChatSessionInfo> getRegcompleteAPI(@Query("CTYPE") String customertype, @Query("NOPT") String noofpost, @Query("SDBMATRID")String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * TIMESTAMP is a primitive long, so it is always appended. Retrofit writes it in decimal, so
     * 42 becomes TIMESTAMP=42, next to SDBMATRID when that is not null.
     */
    @FormUrlEncoded
    @POST("/applogin/loginwithdet.php")
    Call<ProfileDetails> getLoginAPI(@Query("SDBMATRID") String sdbmatrid,@Query("TIMESTAMP") long timestamp, @FieldMap ArrayMap<String, String> params);

    @GET
    Call<ResponseBody> getNotificationImage(@Url String url);

    /**
     * Sends no query parameter at all; everything the server needs must be in the form fields.
     */
    @FormUrlEncoded
    @POST("/applogin/loginwithoutmid.php")
    Call<LoginRestrictionResponse> getMatriIdFlag(@FieldMap ArrayMap<String, String> params);



    /**
     * Like getMatriIdFlag, this call carries only form fields. Its model, ATRTParser, comes from
     * outside the parser package.
     */
    @FormUrlEncoded
    @POST("/applogin/getatrt.php")
    Call<ATRTParser> getATRT(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/otp-login-validation.php")
    Call<ProfileDetails> validateotp(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appchat/deletechat.php")
    Call<CommonResponse> deletechat(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppushnotification/saveregid.php")
    Call<CommonResponse> sendDeviceDetail(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appmemberhome/memtoken.php")
    Call<BaseResponse> getMemTokenAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Carries no identifier in the query string, so it can run before any identifier is known; the
     * body alone describes the request.
     */
    @FormUrlEncoded
    @POST("/appregistration/homepagetrack.php")
    Call<SessionResponse> splashTracking(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdaily6/gmtrack.php")
    Call<BaseResponse> gamooga_open_track(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdaily6/dailymatchtrack.php")
    Call<BaseResponse> push_notification_track(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/webrtcbgcall.php")
    Call<BaseResponse> insertCallStatus(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appchat/buddylistsphinx.php")
    Call<BuddyListResponse> buddylistsphinx(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Posts to the draft path also used by draftinfocount, draftinfodelete and draftinfosave, but
     * binds the reply to ActionResponse instead of DraftResponse.
     */
    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<ActionResponse> draftinfoapi2(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appchat/appbuddylistsphinx.php")
    Call<BuddyListResponse> appbuddylistsphinx_sub(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * Shares its path with appforgotpassword, which reads the reply as ProfileDetails; this one
     * keeps only the CommonResponse fields.
     */
    @FormUrlEncoded
    @POST("/applogin/appforgotpassword.php")
    Call<CommonResponse> forgotpass(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The Java parameter name matrid does not reach the request. The annotation value SDBMATRID is
     * what appears in the URL, exactly as in the other methods.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoroloadcities.php")
    Call<CityListResponse> apphoroloadcities(@Query("SDBMATRID") String matrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoroloadstates.php")
    Call<StateListResponse> apphoroloadstates(@Query("SDBMATRID") String matrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/newappgetcountryip.php")
    Call<CountryCodeResponse> getCountryCodefromdb(@Query("SDBMATRID") String matrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/dontcall/unsubscribecallaction.php")
    Call<CommonResponse> unsubscribecallaction(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Reads the reply as PrivacyOptionsResponse, while unsubscribecallaction above posts to a
     * sibling path and gets a CommonResponse.
     */
    @FormUrlEncoded
    @POST("/dontcall/unsubscribecall.php")
    Call<PrivacyOptionsResponse> unsubscribecall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Shares the YetToViewResponse model with yettobeviewed, although the two paths differ.
     */
    @FormUrlEncoded
    @POST("/appsearch/dayfirstsuggestmatches.php")
    Call<YetToViewResponse> dayfirsteimatches(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appownprofile.php")
    Call<ProfileDetailResponse> appownprofile(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /*Multipartfiles*/
    @Multipart
    @POST
    Call<BaseResponse> uploadImageFile(@Url String url, @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Call<BaseResponse> uploadImageFilesuccessStories(@Url String url, @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part[] files);


    @FormUrlEncoded
    @POST("/apppayment/appcontactus.php")
    Call<OfficeListResponse> appcontactus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same path as appcontactus, but typed as Object, so no model is bound. The caller gets
     * whatever structure the configured converter produces and must inspect it itself.
     */
    @FormUrlEncoded
    @POST("/apppayment/appcontactus.php")
    Call<Object> appcontactus1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/show-rtgs-neft-list.php")
    Call<parser.BankTransferResponse> getrtgsneftlist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/apppaymentoptiontracking.php")
    Call<CommonResponse> paymenttrack(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The parameter is named matid here, but the query key is still SDBMATRID, as elsewhere.
     */
    @FormUrlEncoded
    @POST("/appinbox/markmsgstatus.php")
    Call<BaseResponse> inboxMarkAsRead(@Query("SDBMATRID") String matid, @FieldMap ArrayMap<String, String> params);


    /**
     * getCurrency declares the same path and model. The dynamic-array data both return is chosen
     * only by the posted fields.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulate.php")
    Call<ReferenceData> getDynamicPopulateAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appgetpartpref.php")
    Call<SearchUrlBuilder> getSearchPartnerPrefAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Typed as Object like appcontactus1, so the caller handles the converter's generic output
     * rather than a model.
     */
    @FormUrlEncoded
    @POST("/appsearch/appfacting.php")
    Call<Object> getSearchFactingValue(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/suggestedmatches.php")
    Call<SuggestedMatchesResponse> suggestedmatches(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/matchoftheday.php")
    Call<SearchResponse> getMatchoftheDayAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appmutualmatches.php")
    Call<SearchResponse> getMutualSuggestAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appbasicdetails.php")
    Call<BasicProfileDetails> getBasicViewDetailsAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * The accept path under appunified is read as BasicProfileDetails, the model
     * getBasicViewDetailsAPI uses. getInterestAcceptNewAPI hits a different path and gets
     * SearchResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/appacceptpromo.php")
    Call<BasicProfileDetails> getInterestAcceptAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/acceptedprofile.php")
    Call<SearchResponse> getInterestAcceptNewAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    Call<ShortlistResponse> getWhoShortlistProfileAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/appcbsprofileactivation.php")
    Call<BaseResponse> getCbsDisplayPromoAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * The unblock path is declared five times: here, unblockfromblocklistall, unblockfromVP,
     * unblockEI and unblockfromChat. They bind EventTriggerResponse, ActionResponse or
     * CommonResponse, so the caller's choice of method decides which reply fields it can read.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<EventTriggerResponse> getUnBlockUsersAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Same endpoint as getDeviceList but parsed as BaseResponse; the form fields decide
     * which action the server takes.
     */
    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    Call<BaseResponse> upDateDeviceVoIpCall(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * getrmdetails further down is an identical declaration with the same path and the same
     * UserBasicInfo model.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    Call<UserBasicInfo> getRelationshipManager(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/mainphoto.php")
    Call<CommonResponse> mainphoto(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST
    Call<CommonResponse> photodelete(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/voipcallpatchingapi.php")
    Call<CallResponse> callPatchingAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/memberdashboard.php")
    Call<MembershipResponse> memberdashboard(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appdynamicarray/appgetarrayversion.php")
    Call<VersionResponse> getArrayVersionAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * The reply comes back as a String. The Retrofit instance must therefore have a converter able
     * to produce String; without one Retrofit throws IllegalArgumentException the first time this
     * method is used. The target URL is supplied by the caller.
     */
    @FormUrlEncoded
    @POST
    Call<String> getRecallJsonAPI(@Url String url, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/viewcalldetails.php")
    Call<CommunicationListResponse> getCallHistory(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<CommonReferenceData> getregisterfieldsdet(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * apppeoplealsoviewedNode is the BaseResponse twin that uses the relative path whoalsoviewed
     * instead of this root-anchored PHP path.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appwhoviewedalsoviewed.php")
    Call<BaseResponse> apppeoplealsoviewed(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/intermediatecall.php")
    Call<BaseResponse> interMediateApiCall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    @FormUrlEncoded
    @POST("/appunified/badgecomstatus.php")
    Call<BaseResponse> badgeReadStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * Typed as Object, so the caller inspects the converter's generic result, unlike
     * getTrustBadgeStatus below, which binds BadgesResponse.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/getsocialbadgeavailblestatus.php")
    Call<Object> getSocialBadgeStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apptrustbadge/badgestatus.php")
    Call<BadgesResponse> getTrustBadgeStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);


    /**
     * With no leading slash, this path resolves under the base URL's path instead of the host
     * root. With a base path of /x/, it becomes /x/socialbadgeinfo, while
     * /appeditprofile/addsocialbadge.php becomes /appeditprofile/addsocialbadge.php with /x/
     * dropped.
     */
    @FormUrlEncoded
    @POST("socialbadgeinfo")
    Call<SocialProfile> getSocialBadgeInfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/resendpin.php")
    Call<ResendPinResponse> getResendpinAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/userstatusupdate.php")
    Call<CommonResponse> getStatusUpdateAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/appviewphoneno.php")
    Call<ProfileActionResponse> appviewphoneno(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/savesearchres.php")
    Call<SearchResponse> getSavedSearchResultAPI(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/photoaccess.php")
    Call<ResultMessageResponse> grantphotoaccess(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    /**
     * Has no leading slash, so it resolves under the base URL's path, whereas modifycontactdet and
     * appviewphoneno under the same folder name are anchored at the host root.
     */
    @FormUrlEncoded
    @POST("appassuredcontact/redeemphonenoupdate.php")
    Call<ResultMessage> redeemphonenoupdate(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);


    /**
     * Same path as forgotpass, but this variant binds the reply to ProfileDetails, the model used
     * by the login calls.
     */
    @FormUrlEncoded
    @POST("/applogin/appforgotpassword.php")
    Call<ProfileDetails> appforgotpassword(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/resetpassword.php")
    Call<ProfileDetails> appresetpassword(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/appmodifycontactdet.php")
    Call<ProfileActionResponse> modifycontactdet(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Uses the same matrid parameter name and SDBMATRID query key as the horoscope city and state
     * lookups.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/genhorodet.php")
    Call<DobDetailsResponse> genhoroscopedet(@Query("SDBMATRID") String matrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/mobpaymentpackages.php")
    Call<PackageResponse> getpaymentpackagesdet(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/enlargephotodisplay.php")
    Call<ProfileMediaResponse> enlargephotodisplay(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appphoto/enlargephoto.php")
    Call<ProfileMediaResponse> enlargephoto(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The phone privacy path is declared twice: here it is read as PrivacyOptionsResponse, and in
     * setphoneprivacy as CommonResponse. Reading versus saving depends only on the posted fields.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/getphoneprivacy.php")
    Call<PrivacyOptionsResponse> getphoneprivacy(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/getphoneprivacy.php")
    Call<CommonResponse> setphoneprivacy(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPreferenceResponse> fetchppbasic(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/appphoneverification.php")
    Call<CommonResponse> getphoneverifyAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/appcheckphoneverify.php")
    Call<OutputMessageResponse> getmissedcallverAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Sends its identifier under the query key ID, not SDBMATRID, like GetDashPromoscards and
     * WeddingServicesList.
     */
    @FormUrlEncoded
    @POST("/applogin/doorsteppromotion.php")
    Call<BaseResponse> doorstep_verification(@Query("ID") String ID, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getcountrycode.php")
    Call<ContactDetails> getcountrycode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulatefb.php")
    Call<DynamicLists> getSubcasteGothraAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<EventTriggerResponse> unblockfromblocklistall(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<EventTriggerResponse> unblockfromVP(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * This unblock variant returns ActionResponse, the model shared with appeisend2 and sendmsg.
     * It suits callers that handle every profile action through one type.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<ActionResponse> unblockEI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/viewblockids.php")
    Call<BlockListResponse> viewblockids(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    Call<CommonResponse> unblockfromChat(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/shortlist.php")
    Call<CommonResponse> shortlist(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/logout.php")
    Call<CommonResponse> getLogoutAPI(@Query("SDBMATRID")String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsuccess/successstory.php")
    Call<SuccessStoriesResponse> successstory(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/horomatch/horoscopeids/{MatriId}")
    Call<BaseResponse> getHoroMatridIDsList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/search/horoscope-matches/{MatriId}")
    Call<SearchResponse> getHoroMatchesList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/search/mutual-matches/{MatriId}")
    Call<SearchResponse> getMutualMatchesList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/search/registration-intermediate/{matriId}")
    Call<SearchResponse> getRegistrationSuggestMatches(@Path(value = "matriId") String matriId, @FieldMap ArrayMap<String, String> params);



    @FormUrlEncoded
    @POST("/search/member-looking-for-me/{MatriId}")
    Call<SearchResponse> getMLFMList(@Path(value = "MatriId") String matriId, @Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Shares its path with updatecontactfilterinfo. This variant keeps only BaseResponse, and the
     * other reads CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    Call<BaseResponse> selectcontactfilterinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    Call<CommonResponse> updatecontactfilterinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The profile update path is also declared as editProfileUpdate, which reads the reply as
     * ResultMessage.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofileupdate.php")
    Call<CommonResponse> editrequestcall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/viewhoroscope.php")
    Call<HoroscopeBannerResponse> editviewhoroscopecall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/appmodifycontactdet.php")
    Call<CommonResponse> edit_contact_info(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/emailbounced.php")
    Call<BaseResponse> emailbounced(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphorointermediate.php")
    Call<BaseResponse> apphorotoviewhoro(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Endpoint URL chosen at the call site; one method serves several request actions that share
     * CommunicationDetailResponse.
     */
    @FormUrlEncoded
    @POST
    Call<CommunicationDetailResponse> commanRequestByViewCmmn(@Url String url, @FieldMap ArrayMap<String, String> params);

    /**
     * Takes its full endpoint from the caller, like photodelete, and reads a CommonResponse.
     */
    @FormUrlEncoded
    @POST
    Call<CommonResponse> deletehoroscope(@Url String url, @FieldMap ArrayMap<String, String> params);

    /**
     * getnripaymentresponse below has an identical declaration; the two requests differ only in
     * the fields supplied.
     */
    @FormUrlEncoded
    @POST("/payments/apppayment/mobaddonnriupgradationtopaidnew.php")
    Call<BaseResponse> getnriaddonpayment(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/payments/apppayment/mobaddonnriupgradationtopaidnew.php")
    Call<BaseResponse> getnripaymentresponse(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/checkcardlist.php")
    Call<BaseResponse> recurringcheck(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/clustercaste.php")
    Call<CasteResponse> getCasteCluster(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Both auto-renewal calls bind SimpleMessageResponse but post to different paths.
     */
    @FormUrlEncoded
    @POST("/apppayment/updateautorenewal.php")
    Call<SimpleMessageResponse> autorenewelMembership(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/paiduserautorenewalon.php")
    Call<SimpleMessageResponse> autorenewelNri(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    /**
     * Reuses CommunicationDetailResponse, the model returned by declinemsg, replymsg and the
     * request accept and decline calls.
     */
    @FormUrlEncoded
    @POST("/appinbox/appeipmdeclinereasons.php")
    Call<CommunicationDetailResponse> appeipmdeclinereasons(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsappeditphone.php")
    Call<ProfileDetails> registerwhatsappNo(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsappresendpin.php")
    Call<CommonResponse> resendPinwhatsappNo(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appphoneverification.php")
    Call<CommonResponse> verifyWhatsappOTP(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appnotification/smsalert.php")
    Call<CommonResponse> smsalert(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/appsuccespayment.php")
    Call<PackageUpsellResponse> goappsuccespayment(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/getrewardsdetails.php")
    Call<RewardsResponse> getRewardDetail(@Query("SDBMATRID") String sdbmatrid,@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded()
    @POST("/appeditprofile/appeditprofileupdate.php")
    Call<ResultMessage> editProfileUpdate(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/doorstepsubmited.php")
    Call<ContactNumber> submitdoorstepdet(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appnotifyme.php")
    Call<CommonResponse> NotifyEnable(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Posts to the inbox listing path, so the reply is a ProfileListResponse like appinboxui.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<ProfileListResponse> profilehighlight(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/retailappointment.php")
    Call<ScheduleResponse> retailbooking(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Binds the ignore list to BlockListResponse, the same model as viewblockids.
     */
    @FormUrlEncoded
    @POST("/appshortlist/ignorelist.php")
    Call<BlockListResponse> ignorelistall(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String,String> params);

    @FormUrlEncoded
    @POST("/appsms/sendsms.php")
    Call<CommunicationDetailResponse> sendsms(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String,String> params);

    @FormUrlEncoded
    @POST("/appmatchsummary/discoverapi.php")
    Call<DiscoverList> Discovermatches(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Identified by the ID query key, as doorstep_verification is.
     */
    @FormUrlEncoded
    @POST("/appei/appspromosdashboard.php")
    Call<BaseResponse> GetDashPromoscards(@Query("ID") String ID, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appspromos.php")
    Call<BaseResponse> GetPromoscards(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/changepasswordreset.php")
    Call<BaseResponse> OTPLoginRediskeyDelete(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appcurltrack.php")
    Call<BaseResponse> Registrationtracking(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * This path has no leading slash, so it resolves under the base URL's path, and the identifier
     * is sent as ID.
     */
    @FormUrlEncoded
    @POST("apppromos/getweddingserviceslist.php")
    Call<BaseResponse> WeddingServicesList(@Query("ID") String ID, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/addsocialbadge.php")
    Call<NotesResponse> addSocialBadge(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/addondegree.php")
    Call<EducationDetailsResponse> addondegree(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequest/appbmrequestforaction.php")
    Call<CommunicationDetailResponse> appPhotoPassApprove(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Blocking goes through this appcommon path, while every unblock method above uses
     * appblock/unblock.php.
     */
    @FormUrlEncoded
    @POST("/appcommon/appblock.php")
    Call<CommonResponse> appblock(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/appdeleteignore.php")
    Call<SuccessResponse> appdeleteignore(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * onboardeisend posts to the same send path but reads CommonResponse; this variant reads
     * ActionResponse.
     */
    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    Call<ActionResponse> appeisend2(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The undo path is declared twice: here it returns ActionResponse, and in appeisendundofromVP
     * it returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    Call<ActionResponse> appeisendundo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    Call<CommonResponse> appeisendundofromVP(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The feedback path is declared twice: here the reply binds to EmptyResponse, and in
     * appfeedbackreport it binds to ResultMessage.
     */
    @FormUrlEncoded
    @POST("/appfeedback/appfeedback.php")
    Call<EmptyResponse> appfeedback(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appfeedback/appfeedback.php")
    Call<ResultMessage> appfeedbackreport(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The first of many declarations against appeditprofile.php, each with its own model (partner
     * preferences, description, family, hobbies, education, location, religion). Only the posted
     * fields select which section the server returns, so the fields must match the model the
     * method binds.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPreferenceResponse> appfetchppbasic(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<DescriptionResponse> appfetchprofile_abtme(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerDescResponse> appfetchprofile_desc(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<FamilyDescriptionResponse> appfetchprofile_family(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileEditResponse> appfetchprofilebasic(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<HobbiesResponse> appfetchprofilehobbies(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/appgeneratehoroscope.php")
    Call<CommonResponse> appgeneratehoroscope(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * apphoromatchastrovision below has the same path, parameters and model. Only the fields
     * decide what these two requests do.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    Call<BaseResponse> appgenhoromatchastrovision(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatch.php")
    Call<HoroscopeMatchResponse> apphoromatch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    Call<BaseResponse> apphoromatchastrovision(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apphoroscope/apphoroviewcountupdate.php")
    Call<CommonResponse> apphoroviewcountupdate(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Resolved relative to the base URL's path, like the other lowercase paths without a slash in
     * this interface.
     */
    @FormUrlEncoded
    @POST("whoalsoviewed")
    Call<BaseResponse> apppeoplealsoviewedNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/apppmaccept.php")
    Call<ProfileListResponse> apppmaccept(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/apppromolead.php")
    Call<CommonResponse> apppromolead(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfoaccept.php")
    Call<CommunicationDetailResponse> apprequestinfoaccept(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfodecline.php")
    Call<CommunicationDetailResponse> apprequestinfodecline(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedcancel.php")
    Call<CommonResponse> appsassistedcancel(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedpopup.php")
    Call<CommonResponse> appsassistedpopup(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The save-search path is declared twice: as CommonResponse here and as SavedSearchResponse in
     * appsavesearch_1.
     */
    @FormUrlEncoded
    @POST("/appsearch/appsavesearch.php")
    Call<CommonResponse> appsavesearch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsavesearch.php")
    Call<SavedSearchResponse> appsavesearch_1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    Call<SearchResponse> appsearchresCity(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appviewedprofileinsert.php")
    Call<CommonResponse> appviewedprofileinsert(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Identified by SID rather than SDBMATRID. viewedtrack has no leading slash, so it resolves
     * under the base URL's path.
     */
    @FormUrlEncoded
    @POST("viewedtrack")
    Call<CommonResponse> appviewedprofileinsertGraphQl(@Query("SID") String sid, @FieldMap ArrayMap<String, String> params);

    /**
     * Records a viewed profile through a relative path. Its siblings are appviewedprofileinsert,
     * which uses a root-anchored path, and the SID-based viewedtrack variant.
     */
    @FormUrlEncoded
    @POST("viewedprofiletrack")
    Call<CommonResponse> appviewedprofileinsertNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * viewprofile is declared twice, as CommonResponse here and as ProfileDetailResponse in the
     * next method, just as the PHP path is.
     */
    @FormUrlEncoded
    @POST("viewprofile")
    Call<CommonResponse> appviewprofileNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("viewprofile")
    Call<ProfileDetailResponse> appviewprofilefromVPNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Relative counterpart of appviewsimilarprofile, with the same BaseResponse model.
     */
    @FormUrlEncoded
    @POST("viewsimilarprofile")
    Call<BaseResponse> appviewsimilarprofileNode(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appmemberhome/appweddingpartnerslist.php")
    Call<BaseResponse> appweddingpartnerslist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/appmultiplereqaccept.php")
    Call<CommonResponse> bulkRequestAcceptAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcom/comdelete.php")
    Call<SuccessResponse> comdelete1(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The only caller of this apicommhistory path in this interface; it reads
     * CommunicationHistoryResponse.
     */
    @FormUrlEncoded
    @POST("/apicommhistory/communicationhistory.php")
    Call<CommunicationHistoryResponse> communicationhistory(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/declinemsg.php")
    Call<CommunicationDetailResponse> declinemsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/deleteshortlist.php")
    Call<CommonResponse> deleteshortlist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * draftinfocount, draftinfodelete and draftinfosave have identical declarations down to the
     * DraftResponse model. Counting, deleting or saving is chosen solely by the fields put in
     * params.
     */
    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftResponse> draftinfocount(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftResponse> draftinfodelete(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/draftinfoapi.php")
    Call<DraftResponse> draftinfosave(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appassuredcontact/editcontactinfo.php")
    Call<CommonResponse> editcontactinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appwhatsapp/appwhatsapp.php")
    Call<CommonResponse> enableWhatsappnotification(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Another appeditprofile.php reader; the fields must ask for the section that fits
     * PartnerPrefsProfile.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefsProfile> fetchppeducation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<PartnerPrefsLocation> fetchpplocation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<EducationInfoResponse> fetchprofileeducation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<FamilyDetailsResponse> fetchprofilefamily(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<LocationInfoResponse> fetchprofilelocation(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofile.php")
    Call<ProfileFieldInfo> fetchprofilereligion(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/appvbvpayment/mobpaytmpaymentredirect.php")
    Call<PaymentRequest> generatePayTMChecksum(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    Call<CommonResponse> getAssistedAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    Call<BaseResponse> getAssistedPromo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same path and model as getregisterfieldsdet and getdiscovermatchesppinfo; the fields decide
     * which register data comes back.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<CommonReferenceData> getCityEducationAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Declared identically to getcountrycode, so both return ContactDetails from the same path.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getcountrycode.php")
    Call<ContactDetails> getCountryCallAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/appdynamicpopulate.php")
    Call<ReferenceData> getCurrency(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/appdashboardonlinemember.php")
    Call<SearchResponse> getDashboardOnlineMembers(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * updateEqualityQuestions posts to this same path with the same model. Reading versus updating
     * depends only on the fields.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/equalityquestions.php")
    Call<BaseResponse> getEqualityQuestions(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/getfeatureflagdetails.php")
    Call<ContactSupport> getFeatureFlagDetails(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appcommon/appignore.php")
    Call<CommonResponse> getIgnoreProfileAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appregistration/appGetOrgInst.php")
    Call<OrganizationInstitutionSearchResponse> getOrgInst(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/login.php")
    Call<ProfileDetails> getPushMailerAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Sends no query identifier; the rating request relies entirely on its form fields.
     */
    @FormUrlEncoded
    @POST("/appei/starrating.php")
    Call<BaseResponse> getRating(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/apprecentlyviewed.php")
    Call<SearchResponse> getRecentlyViewAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfosend.php")
    Call<CommonResponse> getSendInfoRequest(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * viewshortlistids further down is an identical declaration.
     */
    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    Call<ShortlistResponse> getShortlistAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appvideo/videocontent.php")
    Call<RecordingResponse> getVideoContent(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/assuredcontact/viewphonenoforfree.php")
    Call<PhoneResponse> getViewPhoneFree(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    Call<SearchResponse> getWhoViewedProfileAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppayment/mobpaymentbanklist.php")
    Call<NetBankingResponse> getbanklist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    Call<CommonReferenceData> getdiscovermatchesppinfo(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/inapplanding.php")
    Call<SearchResponse> getinappbasiclist(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Starts the OTP login flow. validateotp and loginresendotp continue it on sibling paths, and
     * all three return ProfileDetails.
     */
    @FormUrlEncoded
    @POST("/applogin/otp-login.php")
    Call<ProfileDetails> getloginmatriid(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appmemberhome/memstats.php")
    Call<ProfileDetails> getmemstatsAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/appmtpopup.php")
    Call<CommonResponse> getmtpopupAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    Call<UserBasicInfo> getrmdetails(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/applogin/resend-otp.php")
    Call<ProfileDetails> loginresendotp(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/mailboxsearch.php")
    Call<ProfileListResponse> mailboxSearch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The notification settings path is declared twice: as ActivityCountResponse here for reading,
     * and as CommonResponse in managenotificationupdate.
     */
    @FormUrlEncoded
    @POST("/apppushnotification/managenotification.php")
    Call<ActivityCountResponse> managenotification(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/apppushnotification/managenotification.php")
    Call<CommonResponse> managenotificationupdate(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/appalreadyviewdcheck.php")
    Call<CommonResponse> markasviewed(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    Call<CommonResponse> onboardeisend(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    Call<ProfileListResponse> pendingBulkAcceptAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsearch/removesavedsearch.php")
    Call<CommonResponse> removesavedsearch(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/replymsg.php")
    Call<CommunicationDetailResponse> replymsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * The path has no leading slash and no .php suffix, so it resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("appviewprofile/appviewprofilenotes")
    Call<NotesResponse> saveNotesAPI(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * sendmsgreply posts to the same send path but binds CommunicationDetailResponse; this variant
     * binds ActionResponse.
     */
    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    Call<ActionResponse> sendmsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    Call<CommunicationDetailResponse> sendmsgreply(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appsms/sendsmsbeforesub.php")
    Call<CommunicationDetailResponse> sendsmsbeforesub(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appviewprofile/equalityquestions.php")
    Call<BaseResponse> updateEqualityQuestions(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appeditprofile/strictppupdate.php")
    Call<BaseResponse> updatestrictfilter(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Sends no query parameter; all input travels in the form body.
     */
    @FormUrlEncoded
    @POST("/apppayment/mobpaytmupgradetopaid.php?")
    Call<CommonResponse> verifyPayTMChecksum(@FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appunified/videochatstatus.php")
    Call<BaseResponse> videoStatus(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appinbox/viewmsg.php")
    Call<CommonResponse> viewmsg(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    Call<ShortlistResponse> viewshortlistids(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same path and ShortlistResponse model as getWhoShortlistProfileAPI.
     */
    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    Call<ShortlistResponse> whoshortlistedme(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

    /**
     * Same YetToViewResponse model as dayfirsteimatches, posted to a different path.
     */
    @FormUrlEncoded
    @POST("/appdaily6/yettobeviewed.php")
    Call<YetToViewResponse> yettobeviewed(@Query("SDBMATRID") String sdbmatrid, @FieldMap ArrayMap<String, String> params);

}

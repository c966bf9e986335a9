/*
 * Declares, for Retrofit, the HTTP requests this app sends to its backend. Each method is a
 * form-encoded POST whose body is built from a string map. The request is addressed by a fixed
 * path, a path with a member id spliced in, or a full URL passed at call time. Most methods also
 * put the caller's id in a query parameter, usually SDBMATRID. Calling a method only builds an
 * unsent Call, which the caller must execute or enqueue and then read as the response type named
 * here. Several paths are declared more than once with different response types, so the method
 * chosen decides how the same server reply is parsed.
 */
package com.seldenor.model.api.entity

import androidx.collection.ArrayMap
import com.seldenor.contextual_promo.ParserContextualPromo
import com.seldenor.ui.discover.models.ResDiscoverModel
import parser.ProfileMatchesResponse
import parser.SimilarProfilesResponse
import parser.YetToViewResponse
import parser.RatingBarResponse
import parser.DiscoverListResponse
import parser.DeviceListResponse
import parser.DiscoverList
import parser.ActionResponse
import parser.CommonReferenceData
import parser.UserBasicInfo
import parser.ProfileMediaResponse
import parser.NotesResponse
import parser.SearchResponse
import parser.ShortlistResponse
import parser.ResultMessageResponse
import parser.HoroscopeMatchResponse
import parser.BaseResponse
import parser.SearchResultResponse
import parser.VerificationResponse
import parser.BadgesResponse
import parser.SearchUrlBuilder
import parser.EventTriggerResponse
import parser.MembershipResponse
import parser.ProfileListResponse
import parser.PromoResponse
import parser.SuccessResponse
import parser.CommunicationListResponse
import parser.InboxResponse
import parser.CallResponse
import parser.VoipCallPatchingResponse
import parser.CasteResponse
import parser.VideoChatBenefits
import parser.BuddyListResponse
import parser.HoroscopeResponse
import parser.CommonResponse
import parser.CommunicationDetailResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit creates the implementation of this interface at run time. A Call from any method can be
 * executed or enqueued only once; a second execute throws IllegalStateException, so a retry needs
 * clone(). Retrofit rejects a null FieldMap argument, or a null key or value inside it, when it
 * builds the request. The nullable map parameters below therefore only satisfy the compiler. An
 * empty map sends an empty form body.
 */
interface ApiInterface {

    /**
     * The leading slash makes this path absolute, so it replaces the whole path of the base URL.
     * With a base URL ending in /api/, this request goes to /view/v2 at the host root, not to
     * /api/view/v2. No query id is sent, so any identity must travel in the field map.
     */
    @FormUrlEncoded
    @POST("/view/v2")
    fun appviewprofilefromVPGraphQl( @FieldMap params: ArrayMap<String, String>?): Call<ViewprofileParserNew>

    /**
     * Without a leading slash, the path resolves relative to the base URL. With a base URL ending
     * in /api/, this posts to /api/viewsimilarprofile?SDBMATRID=<id>. The absolute path in the
     * next method ignores that /api/ prefix.
     */
    @FormUrlEncoded
    @POST("viewsimilarprofile")
    fun appviewsimilarprofileNode( @Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<SimilarProfilesResponse>

    /**
     * Uses the same response type as the relative-path variant above, so choosing between them
     * changes only the endpoint, not how the reply is parsed.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appviewsimilarprofile.php")
    fun appviewsimilarprofile( @Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<SimilarProfilesResponse>

    /**
     * Pairs with apppeoplealsoviewedNode below, which posts to the relative whoalsoviewed path and
     * parses into the same ProfileMatchesResponse.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appwhoviewedalsoviewed.php")
    fun apppeoplealsoviewed(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<ProfileMatchesResponse>

    /**
     * This relative path inherits any path prefix from the base URL, unlike the absolute .php
     * paths around it.
     */
    @FormUrlEncoded
    @POST("whoalsoviewed")
    fun apppeoplealsoviewedNode(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<ProfileMatchesResponse>

    /**
     * The map is non-null, so Kotlin callers cannot pass null. The id goes into the URL as
     * SDBMATRID=<value>, while the map entries are URL-encoded into the body.
     */
    @FormUrlEncoded
    @POST("/appunified/appchathistui.php")
    fun appchathistui_1(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<InboxResponse>

    /**
     * Shares its path with updatecontactfilterinfo below. The two requests differ only in the
     * fields the caller puts in the map, and this one parses the reply as ContactFilterParserNew.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    fun selectcontactfilterinfo(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<ContactFilterParserNew>

    /**
     * Same endpoint as selectcontactfilterinfo, with the reply read as the generic CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/updatecontactfilterinfo.php")
    fun updatecontactfilterinfo(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * The reply is converted directly into UserBasicInfo.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/getrmdetails.php")
    fun getrmdetails(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<UserBasicInfo>

    /**
     * The id and the return type are both nullable. A null SDBMATRID makes Retrofit leave that
     * query parameter out entirely, and the nullable Call forces null checks at every call site.
     * The appinboxui method that follows posts to the same path as appInboxUI but parses into
     * ProfileListResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/viewcalldetails.php")
    fun getCallHistory(@Query("SDBMATRID") SDBMATRID: String?, @FieldMap params: ArrayMap<String, String>?): Call<CommunicationListResponse>?

    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    fun appinboxui(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<ProfileListResponse>

    /**
     * Same path as grantphotoaccess further down. This variant takes non-null arguments and
     * returns a non-null Call.
     */
    @FormUrlEncoded
    @POST("/appphoto/photoaccess.php")
    fun grantPhotoAccess(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<ResultMessageResponse>

    /**
     * Apart from SDBMATRID, everything the server needs must be in the field map, because the path
     * has no variable part; the same holds for each fixed-path method here.
     */
    @FormUrlEncoded
    @POST("/appinbox/sendmsg.php")
    fun sendmsg(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<ActionResponse>

    /**
     * Shortlisting and removing a shortlist use separate paths, and both replies are read as
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appshortlist/shortlist.php")
    fun shortlistProfile(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<CommonResponse>

    /**
     * Counterpart of shortlistProfile, with the same argument shape.
     */
    @FormUrlEncoded
    @POST("/appshortlist/deleteshortlist.php")
    fun unShortlistProfile(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<CommonResponse>

    /**
     * The reply is parsed as SuccessResponse, not CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appcom/comdelete.php")
    fun inboxDelete(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<SuccessResponse>

    /**
     * The map is nullable here but non-null in appgenhoromatchastrovision below.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatch.php")
    fun apphoromatch(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<HoroscopeMatchResponse>

    /**
     * The reply is read as HoroscopeResponse rather than HoroscopeMatchResponse.
     */
    @FormUrlEncoded
    @POST("/apphoroscope/apphoromatchastrovision.php")
    fun appgenhoromatchastrovision(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<HoroscopeResponse>

    /**
     * Sends through the appei path, and the reply is read as ActionResponse, as in sendmsg.
     */
    @FormUrlEncoded
    @POST("/appei/appeisend.php")
    fun appeisend2(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<ActionResponse>

    /**
     * Its undo path is shared with appeisendundofromVP below.
     */
    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    fun appeisendundo(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<ActionResponse>

    /**
     * Posts to the same undo path as appeisendundo, but parses into CommonResponse instead of
     * ActionResponse.
     */
    @FormUrlEncoded
    @POST("/appei/appeisendundo.php")
    fun appeisendundofromVP(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * Shares its path with appPmAccept below; this one parses into ProfileListResponse.
     */
    @FormUrlEncoded
    @POST("/appinbox/apppmaccept.php")
    fun apppmaccept(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<ProfileListResponse>

    /**
     * Same endpoint as apppmaccept, but it needs a non-null map and reads the reply as
     * MailBoxParser.
     */
    @FormUrlEncoded
    @POST("/appinbox/apppmaccept.php")
    fun appPmAccept(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<MailBoxParser>

    /**
     * The reply is read as ProfileMediaResponse.
     */
    @FormUrlEncoded
    @POST("/appphoto/enlargephoto.php")
    fun enlargephoto(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<ProfileMediaResponse>

    /**
     * The nullable map only passes the compiler; a null value still fails when the request is
     * built.
     */
    @FormUrlEncoded
    @POST("/appinbox/markmsgstatus.php")
    fun inboxMarkAsRead(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<BaseResponse>

    /**
     * Posts to a different path from inboxMarkAsRead but parses into the same BaseResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/badgecomstatus.php")
    fun badgeReadStatus(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * Shares the apptrustbadge folder with getTrustBadgeStatus but posts to a different script and
     * type.
     */
    @FormUrlEncoded
    @POST("/apptrustbadge/badgestatus.php")
    fun getBadgeStatus(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<BadgesResponse>
    /**
     * The reply is read as TrustBadgeParserNew.
     */
    @FormUrlEncoded
    @POST("/apptrustbadge/appbadgestatus.php")
    fun getTrustBadgeStatus(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<TrustBadgeParserNew>

    /**
     * The query key is written SDBMMATRIID here, so the id reaches the server under that name; the
     * Kotlin parameter name plays no part.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/strictppupdate.php")
    fun updateStrictFilter(@Query("SDBMMATRIID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<StrictFilterParserNew>

    /**
     * Uses a relative path and the SDBMMATRIID key. saveNotesAPI posts to the same path with the
     * SDBMATRID key and reads NotesResponse instead of NotesParser.
     */
    @FormUrlEncoded
    @POST("appviewprofile/appviewprofilenotes")
    fun getNotes(@Query("SDBMMATRIID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<NotesParser>

    /**
     * The map is non-null here, unlike in getNotes.
     */
    @FormUrlEncoded
    @POST("appviewprofile/appviewprofilenotes")
    fun saveNotesAPI(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<NotesResponse>

    /**
     * Voice and video intermediate calls use separate paths but share CallResponse.
     */
    @FormUrlEncoded
    @POST("/appunified/intermediatecall.php")
    fun interMediateApiCall(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<CallResponse>

    /**
     * Same argument shape as interMediateApiCall.
     */
    @FormUrlEncoded
    @POST("/appunified/videointermediatecall.php")
    fun videoInterMediateApiCall(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<CallResponse>

    /**
     * The reply is read as VideoChatBenefits.
     */
    @FormUrlEncoded
    @POST("/appunified/videochatui.php")
    fun videoNotificationInterMediate(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<VideoChatBenefits>

    /**
     * No query id is sent; the whole request travels in the field map.
     */
    @FormUrlEncoded
    @POST("/appei/starrating.php")
    fun getRating(@FieldMap params: ArrayMap<String, String>): Call<RatingBarResponse>

    /**
     * Also sends no query id.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/apprating.php")
    fun appRating(@FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    @FormUrlEncoded
    @POST
    fun updateTrustBadgeData(@Url apiUrl:String, @FieldMap params: ArrayMap<String, String>): Call<VerificationResponse>

    /**
     * Shares its path with unblockfromChat. This one parses into EventTriggerResponse.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    fun unblockfromVP(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<EventTriggerResponse>

    /**
     * Same endpoint as unblockfromVP, with the reply read as CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appblock/unblock.php")
    fun unblockfromChat(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * The reply is read as SuccessResponse.
     */
    @FormUrlEncoded
    @POST("/appcommon/appdeleteignore.php")
    fun appdeleteignore(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<SuccessResponse>

    /**
     * The reply is read as CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appcommon/appblock.php")
    fun appblock(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * The reply is parsed as the shared SearchResponse list type.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appdashboardonlinemember.php")
    fun getDashboardOnlineMembers(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * The reply is read as CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appcommon/appignore.php")
    fun getIgnoreProfileAPI(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * The reply is read as VoipCallPatchingResponse.
     */
    @FormUrlEncoded
    @POST("/appassuredcontact/voipcallpatchingapi.php")
    fun callPatchingAPI(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<VoipCallPatchingResponse>

    /**
     * Returns DiscoverList itself rather than DiscoverListResponse, which getDiscover uses.
     */
    @FormUrlEncoded
    @POST("/appmatchsummary/discoverapi.php")
    fun Discovermatches(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<DiscoverList>

    /**
     * The reply is read as CommunicationDetailResponse.
     */
    @FormUrlEncoded
    @POST("/apprequest/appbmrequestforaction.php")
    fun appPhotoPassApprove(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommunicationDetailResponse>

    /**
     * Same path as appinboxui, but the reply is parsed as MailBoxParser.
     */
    @FormUrlEncoded
    @POST("/appunified/appinboxui.php")
    fun appInboxUI(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<MailBoxParser>

    /**
     * The sent box reuses the MailBoxParser type.
     */
    @FormUrlEncoded
    @POST("/appunified/appsentboxui.php")
    fun appSentboxUi(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<MailBoxParser>

    /**
     * Paired with appsassistedpopup.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedcancel.php")
    fun appsassistedcancel(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * The reply is read as CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appviewprofile/appsassistedpopup.php")
    fun appsassistedpopup(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * The reply is read as CommonResponse.
     */
    @FormUrlEncoded
    @POST("/appservice/appinsertassistedservice.php")
    fun getAssistedAPI(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<CommonResponse>

    /**
     * The id goes under the query key MatriId here, not SDBMATRID.
     */
    @FormUrlEncoded
    @POST("/appinbox/cbsintagratoinmailbox.php")
    fun cbsbanner(@Query("MatriId") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<PromoResponse>

    /**
     * The caller supplies the whole endpoint, so this one method serves any action URL whose reply
     * fits CommunicationDetailResponse.
     */
    @FormUrlEncoded
    @POST
    fun commanRequestByViewCmmn(@Url actionUrl: String, @FieldMap params: ArrayMap<String, String>): Call<CommunicationDetailResponse>

    /**
     * The nullable id is dropped from the URL when null. The paymenttrack method that follows
     * takes non-null arguments.
     */
    @FormUrlEncoded
    @POST("/appeditprofile/appeditprofileupdate.php")
    fun editrequestcall(@Query("SDBMATRID")SDBMATRID: String?, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>?

    @FormUrlEncoded
    @POST("/apppayment/apppaymentoptiontracking.php")
    fun paymenttrack(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<CommonResponse>

    /**
     * The reply is read as MembershipResponse.
     */
    @FormUrlEncoded
    @POST("/apppayment/memberdashboard.php")
    fun memberdashboard(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<MembershipResponse>

    /**
     * The {matriId} placeholder is filled from matriId and percent-encoded, so getDiscover("AB12",
     * m) posts to /search/discover-matches/AB12. A slash inside the id becomes %2F rather than a
     * new path segment.
     */
    @FormUrlEncoded
    @POST("/search/discover-matches/{matriId}")
    fun getDiscover(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<DiscoverListResponse>

    /**
     * The parameter is named Auth in Kotlin but is still sent as SDBMATRID.
     */
    @FormUrlEncoded
    @POST("/appshortlist/viewshortlistids.php")
    fun viewshortlistids(@Query("SDBMATRID") Auth: String, @FieldMap params: ArrayMap<String, String>): Call<ShortlistResponse>

    /**
     * The id goes only in the path; no SDBMATRID query is added.
     */
    @FormUrlEncoded
    @POST("/search/saved-search/{matriId}")
    fun getSavedSearchProfile(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Same shape as getSavedSearchProfile.
     */
    @FormUrlEncoded
    @POST("/search/search-now/{matriId}")
    fun getSearchNow(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Uses the Auth parameter name for the SDBMATRID value.
     */
    @FormUrlEncoded
    @POST("/appmemberhome/memtoken.php")
    fun getMemTokenAPI(@Query("SDBMATRID") Auth: String, @FieldMap params: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * The id goes only in the path.
     */
    @FormUrlEncoded
    @POST("/search/matchoftheday/{matriId}")
    fun getMatchoftheDayAPI(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * The id and the Call are nullable. The getPaidPromotions method that follows uses a relative
     * path, so it picks up any base URL prefix. LtratingCapture sends the id through a parameter
     * named Auth.
     */
    @FormUrlEncoded
    @POST("/appsearch/inapplanding.php")
    fun getInAppMatches(@Query("SDBMATRID") SDBMATRID: String?,@FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>?

    @FormUrlEncoded
    @POST("apppayment/paymentpromotions.php")
    fun getPaidPromotions(@Query("SDBMATRID") SDBMATRID: String?, @FieldMap params: ArrayMap<String, String>?): Call<ParserContextualPromo>?

    @FormUrlEncoded
    @POST("/app/custrating")
    fun LtratingCapture(@Query("SDBMATRID") Auth: String, @FieldMap params: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * Shares the /app/ prefix and BaseResponse with LtratingCapture.
     */
    @FormUrlEncoded
    @POST("/app/apireachtrack")
    fun LtErrorCapture(@Query("SDBMATRID") Auth: String, @FieldMap params: ArrayMap<String, String>): Call<BaseResponse>

    /**
     * Same path as getregisterfieldsdet and getDiscoverMatchesAppInfo. The three differ only in
     * return type, so the caller must pick the method whose type fits the reply for the fields it
     * sends.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    fun getCityEducationAPI(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonReferenceData>

    /**
     * Nullable id and Call; yetTobeViewed below takes non-null arguments.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/clustercaste.php")
    fun getCasteCluster(@Query("SDBMATRID") SDBMATRID: String?, @FieldMap params: ArrayMap<String, String>?): Call<CasteResponse>?

    @FormUrlEncoded
    @POST("/appdaily6/yettobeviewed.php")
    fun yetTobeViewed(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<YetToViewResponse>


    /**
     * Declared identically to getSearchResultInCityAPI apart from the name, so both build the same
     * request.
     */
    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    fun appsearchresCity(@Query("SDBMATRID") sdbmatrid: String, @FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * Same request as appsearchresCity.
     */
    @FormUrlEncoded
    @POST("/appsearch/appsearchres.php")
    fun getSearchResultInCityAPI(@Query("SDBMATRID") sdbmatrid: String, @FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * The reply is read as SearchUrlBuilder.
     */
    @FormUrlEncoded
    @POST("/appsearch/appgetpartpref.php")
    fun getSearchPartnerPrefAPI(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchUrlBuilder>

    /**
     * The reply is read as SearchResponse.
     */
    @FormUrlEncoded
    @POST("/appsearch/apprecentlyviewed.php")
    fun getRecentlyViewAPI(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * The Call is nullable even though the arguments are not.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    fun getDiscoverMatchesAppInfo(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<ResDiscoverModel>?

    @FormUrlEncoded
    @POST("/appsearch/appmarkasviewed.php")
    fun getViewedProfileAPI(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<CommonResponse>

    /**
     * The reply is read as ActionResponse.
     */
    @FormUrlEncoded
    @POST("/apprequestinfo/apprequestinfosend.php")
    fun getSendInfoRequest(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>?): Call<ActionResponse>

    /**
     * A null sdbmatrid leaves out the query parameter. A null map still fails when the request is
     * built.
     */
    @FormUrlEncoded
    @POST("/appphoto/photoaccess.php")
    fun grantphotoaccess(@Query("SDBMATRID") sdbmatrid: String?, @FieldMap hashMap: ArrayMap<String, String>?): Call<ResultMessageResponse>?

    @FormUrlEncoded
    @POST("/search/pp-meter/{matriId}")
    fun getPPMeterCount(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * The id goes only in the path.
     */
    @FormUrlEncoded
    @POST("/search/premium-members/{matriId}")
    fun getPremiumMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Each /search/ list around here has a viewed- twin with the same arguments and response type;
     * only the path segment differs.
     */
    @FormUrlEncoded
    @POST("/search/viewed-premium-members/{matriId}")
    fun getViewedPremiumMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    @FormUrlEncoded
    @POST("/search/horoscope-matches/{MatriId}")
    fun getHoroMatchesList(@Path("MatriId") matriId: String, @Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * Same two-id shape as getHoroMatchesList, but the reply is read as SearchResultResponse.
     */
    @FormUrlEncoded
    @POST("/horomatch/horoscopeids/{MatriId}")
    fun getHoroMatridIdsList(@Path("MatriId") matriId: String, @Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResultResponse>

    /**
     * The id goes only in the path.
     */
    @FormUrlEncoded
    @POST("/search/extended-matches/{matriId}")
    fun getExtendedMatchesProfile(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Twin of getViewedNewMatches.
     */
    @FormUrlEncoded
    @POST("/search/new-matches/{matriId}")
    fun getNewMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Viewed twin of getNewMatches.
     */
    @FormUrlEncoded
    @POST("/search/viewed-new-matches/{matriId}")
    fun getViewedNewMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Twin of getViewedNearbyMatches.
     */
    @FormUrlEncoded
    @POST("/search/near-you/{matriId}")
    fun getNearbyMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Viewed twin of getNearbyMatches.
     */
    @FormUrlEncoded
    @POST("/search/viewed-near-you/{matriId}")
    fun getViewedNearbyMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Shares its path with getMLFMList, which also sends SDBMATRID.
     */
    @FormUrlEncoded
    @POST("/search/member-looking-for-me/{matriId}")
    fun getMLFMMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Viewed twin of getMLFMMatches.
     */
    @FormUrlEncoded
    @POST("/search/viewed-member-looking-for-me/{matriId}")
    fun getViewedMLFMMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Same path as getMLFMMatches, but it also sends SDBMATRID and needs a non-null map.
     */
    @FormUrlEncoded
    @POST("/search/member-looking-for-me/{MatriId}")
    fun getMLFMList(@Path("MatriId") matriId: String, @Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * Posts to the yesterday-verified-matches path.
     */
    @FormUrlEncoded
    @POST("/search/yesterday-verified-matches/{matriId}")
    fun getRecentlyJoinedMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Posts to the recently-verified-matches path.
     */
    @FormUrlEncoded
    @POST("/search/recently-verified-matches/{matriId}")
    fun getYesterdayMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Twin of getAllViewedMatches.
     */
    @FormUrlEncoded
    @POST("/search/matches/{matriId}")
    fun getAllMatches(@Path("matriId") matriId: String, @FieldMap params: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Viewed twin of getAllMatches.
     */
    @FormUrlEncoded
    @POST("/search/viewed-matches/{matriId}")
    fun getAllViewedMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Declared identically to appwhoviewedprofile apart from the name.
     */
    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    fun getViewedMyProfiles(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * Same request as getViewedMyProfiles.
     */
    @FormUrlEncoded
    @POST("/appsearch/appwhoviewedprofile.php")
    fun appwhoviewedprofile(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * Shares its path with getMutualMatchesList.
     */
    @FormUrlEncoded
    @POST("/search/mutual-matches/{matriId}")
    fun getMutualMatches(@Path("matriId") matriId: String, @FieldMap params: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Viewed twin of getMutualMatches.
     */
    @FormUrlEncoded
    @POST("/search/viewed-mutual-matches/{matriId}")
    fun getViewedMutualMatches(@Path("matriId") matriId: String, @FieldMap params: ArrayMap<String, String>?): Call<SearchResponse>

    /**
     * Same path as getMutualMatches, with the two-id shape used by getHoroMatchesList.
     */
    @FormUrlEncoded
    @POST("/search/mutual-matches/{MatriId}")
    fun getMutualMatchesList(@Path("MatriId") matriId: String, @Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<SearchResponse>

    /**
     * Declared identically to getShortlistMeProfiles apart from the name.
     */
    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    fun whoshortlistedme(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<ShortlistResponse>

    /**
     * One of the three methods on this path; it has the same signature as getCityEducationAPI.
     */
    @FormUrlEncoded
    @POST("/appdynamicarray/getregisterfieldsdet.php")
    fun getregisterfieldsdet(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>?): Call<CommonReferenceData>

    /**
     * Returns the raw body as a String. This works only if the Retrofit instance has a converter
     * that produces String, and parsing is left to the caller.
     */
    @FormUrlEncoded
    @POST
    fun getRecallJsonAPI(@Url url: String,  @FieldMap params: ArrayMap<String, String>): Call<String>

    /**
     * The reply is read as BuddyListResponse.
     */
    @FormUrlEncoded
    @POST("/appchat/appbuddylistsphinx.php")
    fun appbuddylistsphinx_sub(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<BuddyListResponse>

    /**
     * The id goes under the query key SID, and the path is relative. appviewedprofileinsertNode
     * posts to the relative viewedprofiletrack path with SDBMATRID instead.
     */
    @FormUrlEncoded
    @POST("viewedtrack")
    fun appviewedprofileinsertGraphQl(@Query("SID") SDBMATRID: String?, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>?

    @FormUrlEncoded
    @POST("viewedprofiletrack")
    fun appviewedprofileinsertNode(@Query("SDBMATRID") sdbMatriId: String, @FieldMap params: ArrayMap<String, String>): Call<CommonResponse>

    /**
     * Same request as whoshortlistedme.
     */
    @FormUrlEncoded
    @POST("/appshortlist/whoshortlistedme.php")
    fun getShortlistMeProfiles(@Query("SDBMATRID") sdbmatrid: String, @FieldMap params: ArrayMap<String, String>): Call<ShortlistResponse>

    /**
     * Shares its path with getDeviceList, but reads the reply as CommonResponse.
     */
    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    fun upDateDeviceCall(@Query("SDBMATRID") SDBMATRID: String?, @FieldMap params: ArrayMap<String, String>?): Call<CommonResponse>

    /**
     * Same endpoint as upDateDeviceCall, parsed into DeviceListResponse.
     */
    @FormUrlEncoded
    @POST("/applogin/getDeviceInfo.php")
    fun getDeviceList(@Query("SDBMATRID") SDBMATRID: String?, @FieldMap params: ArrayMap<String, String>?): Call<DeviceListResponse>

    /**
     * This method and the four discover and featured-profiles methods after it share one shape: id
     * in the path, non-null map, and a nullable Call of SearchResponse. The last method,
     * appviewprofile, posts to a fixed .php path and reads only a CommonResponse.
     */
    @FormUrlEncoded
    @POST("/search/discover-preferred-education/{matriId}")
    fun getDiscoverEducationMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>?

    @FormUrlEncoded
    @POST("/search/discover-preferred-profession/{matriId}")
    fun getDiscoverProfessionMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>?

    @FormUrlEncoded
    @POST("/search/discover-preferred-star/{matriId}")
    fun getDiscoverStarMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>?

    @FormUrlEncoded
    @POST("/search/featured-profiles/{matriId}")
    fun getDiscoverFeaturesMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>?

    @FormUrlEncoded
    @POST("/search/discover-preferred-location/{matriId}")
    fun getLocationDiscoverMatches(@Path("matriId") matriId: String, @FieldMap hashMap: ArrayMap<String, String>): Call<SearchResponse>?

    @FormUrlEncoded
    @POST("/appviewprofile/appviewprofile.php")
    fun appviewprofile(@Query("SDBMATRID") SDBMATRID: String, @FieldMap params: ArrayMap<String, String>): Call<CommonResponse>

}

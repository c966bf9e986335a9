/*
 * Holds the state the screens share during a session. Most of it is public fields that the screens
 * read and write directly, and one lazily created instance is returned by getInstance. Several
 * identity and token getters fall back to PreferenceStore whenever the field is empty and cache
 * what they read. Setters with a mode argument also write to PreferenceStore when mode is 1.
 * ClearAllValues resets every instance field through reflection and leaves static fields and the
 * PreferenceStore copies alone, so getters with a fallback bring persisted values back after
 * logout. The class also keeps profile lists per tab, sorts Discover sections and reloads partner
 * preferences from shared preferences.
 */
package com.seldenor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.ActionMode;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.ArrayClassNew;
import com.seldenor.common.Constants;
import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.photo.MultipleImageUploadActivity;
import com.seldenor.registration.LocalData;
import com.seldenor.socketchat.SocketEmitter;
import com.seldenor.upgrade.PaymentListAdapter;
import com.seldenor.view.privacy.PrivacyTab;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.socket.client.Socket;
import parser.DiscoverList;
import parser.DraftResponse;
import parser.MemberListResponse;
import parser.MembershipResponse;
import parser.OfferItem;
import parser.ProfileDetailResponse;
import parser.ProfileDetails;
import parser.ProfileSummary;
import parser.SearchProfile;
import parser.SimilarProfilesResponse;
import renlenor.renlenor.type.LoginSource;
import request_type.CheckBoxHolder;
import storage.PreferenceStore;

/**
 * Session and member state shared by the screens: one instance per process, emptied at logout by
 * {@link #ClearAllValues()}.
 */
public class AppState {

    /**
     * Static, so ClearAllValues skips it: this list and the other static fields keep their
     * contents across logout until code assigns them again.
     */
    public static ArrayList<ArrayClassNew> countrycodeArray = new ArrayList<>();
    public static String CUSTOMERCARE_MOBILE = "";
    public static ArrayList<ArrayClass> edit_family_worth_list = new ArrayList<>();
    public static String FMS_STATUS = "";
    public static String FmsFromPage = "";
    public static String g_gender = "";
    public static ArrayList<ArrayClassNew> mailer_mapping = new ArrayList<>();
    public static ArrayList<ArrayClassNew> notification_mapping = new ArrayList<>();
    public static String screenname = "";
    public static ArrayList<ArrayClassNew> sms_mapping = new ArrayList<>();
    public static String VERIFY_IDENTITYBADGE_ATTEMPTS = "";
    public static String VERIFY_SELFIE_ATTEMPTS = "";
    /**
     * Fixed upload-status texts; as static final constants they are also outside ClearAllValues.
     */
    public static final String STATUS_UPLOAD_INPROGRESS = "INPROGRESS";
    public static final String STATUS_UPLOAD_COMPLETED = "COMPLETED";

    /**
     * From here on, instance fields start at Java's defaults (0, false, null) or at the
     * initializer shown. ClearAllValues puts exactly those starting values back.
     */
    public int ACCEPTEDCOUNT;
    public ArrayList<MemberListResponse.AcceptedProfileItem> Acceptedpromolist = new ArrayList<>();
    public int Acceptedpromolistcount;
    public int ACCEPTEDRECEIVER;
    public String ACCEPTMATRIID = "";
    /**
     * getAccessRefreshToken reloads this from the "AccessRefreshToken" key while it is empty.
     */
    public String accessRefreshToken = "";
    /**
     * Filled from "ACCESSTOKEN" by getAccessToken while empty; setAccessToken with mode 1 writes
     * that same key.
     */
    public String accessToken = "";
    /**
     * Unlike the token strings, this has no fallback: after ClearAllValues the getter returns 0
     * even if "ATEXPIREIN" was persisted.
     */
    public int accessTokenExpiresIn;
    public String accessTokenGeneratedOn = "";
    public ActionMode actionmode;
    public int ADDON_PKGDURATION;
    public int ADDON_PKGID;
    public String ADDON_PKGNAME = "";
    public int ADDON_PKGRATE;
    public String ADDON_PKGRATEDISPLAY = "";
    public MembershipResponse.AddOnPackageInfo ADDONPKGINFO;
    public String addphotoImage = "";
    public String af_dev_key = "";
    public int AFTERLOGIN;
    public boolean ALREADYVIEWED;
    public int APIHITLIMIT;
    public boolean APP_IS_FORGRND;
    public boolean AppExit;
    public boolean astro_checkout;
    public boolean Astrocheck;
    public int authType;
    public int Auto_start_enable;
    public int autoLogin;
    public boolean autorenewclik;
    public int AvailingRewardPoints;
    public boolean BAJAJBANNER;
    public String bankListArr = "";
    public int BANNER_SIX;
    public int BANNER_SIXTEEN;
    public int BANNER_TWENTYSIX;
    public ArrayList<SearchProfile> Basiclist = new ArrayList<>();
    public ArrayList<SearchProfile> Basiclist_For_Discover_ViewMoreOption = new ArrayList<>();
    public int batch_count;
    public boolean blkprfenable;
    public int BLOCK_PROFILE_CLK;
    public String BM_FBACCESSTOKEN = "";
    public String BM_FBID = "";
    public String BM_FBMID = "";
    public int BM_Login_Type;
    public String bmSercureUrl = "";
    public boolean CALLLOG_LIST_REFRESH;
    public String Caste = "";
    public String catlogueVersion = "";
    public String CBSDOMAIN = "";
    public String CBSMATCHINGCOUNT = "";
    public long CBSPAGEDISP;
    public int CBSSTATUS;
    public String CBSTHUMBURL = "";
    public String CBSURL = "";
    public String channel_status = "";
    /**
     * Every AppState gets its own empty JSONObject, so ClearAllValues leaves a new, empty one in
     * place.
     */
    public JSONObject channel_status_obj = new JSONObject();
    public boolean chat_block;
    public ArrayList<Integer> CHAT_NOTIF_CANCEL_LIST = new ArrayList<>();
    public String CHATBOT_PARAM = "";
    /**
     * Keyed by a string id. ClearAllValues swaps in a new empty map and does not clear this one,
     * so a reference kept elsewhere still sees the old counts.
     */
    public HashMap<String, Integer> ChatCount = new HashMap<>();
    public ArrayList<String> CHATHUNDREDCOUNTLIST = new ArrayList<>();
    public boolean CHATLOGFLAF;
    public boolean chatonboard;
    public ArrayList<String> check_matriId = new ArrayList<>();
    public boolean checkLogin;
    public String CN = "";
    public String COMPAIGNBANNER = "";
    public String COMPAIGNBANNERCLICK = "";
    public String COMTYPE = "";
    public int contactfilter;
    public String contextualEIShortlist = "";
    public String COUNTRYKEY = "";
    public int COUNTYCODE;
    public boolean curate_door_flag;
    public String CURRENT_NOTIFICATION_CHECKED_TOGGLE = "";
    public int CURRENT_PAGE_TYPE;
    public ArrayList<String> current_vsp_or_msv = new ArrayList<>();
    public ArrayList<ProfileSummary> daily6_list = new ArrayList<>();
    public String DASHBOARD_TRUSTBADGEDOORSTEPIMG = "";
    public int DAYSOFREGISTRATION;
    public String DEFAULT_RAZORPAY_KEY = "";
    public String DEFAULTCHAT = "";
    public ArrayList<DraftResponse.DraftItem> defaultdraftbasiclist = new ArrayList<>();
    public String DeviceDetail = "";
    public String dimensionValue = "";
    public int disc_part_pref;
    public ArrayList<String> Discover_loc_array_pp = new ArrayList<>();
    public ArrayList<Integer> Discover_Occu_array_pp = new ArrayList<>();
    public String Discover_PP_City_Url = "";
    public String Discover_PP_Occupation_Url = "";
    public String Discover_PP_Star_Url = "";
    public ArrayList<String> Discover_Star_array_pp = new ArrayList<>();
    public ArrayList<DiscoverList.DiscoverProfile> DiscoverCompatibleStar = new ArrayList<>();
    public ArrayList<DiscoverList.DiscoverProfile> DiscoverFeaturedProfiles = new ArrayList<>();
    public ArrayList<DiscoverList.DiscoverProfile> DiscoverPreferredEduc = new ArrayList<>();
    public ArrayList<DiscoverList.DiscoverProfile> DiscoverPreferredLocation = new ArrayList<>();
    public ArrayList<DiscoverList.DiscoverProfile> DiscoverPreferredProf = new ArrayList<>();
    public boolean diy_check;
    public int diy_landing;
    public String diy_pop_img = "";
    public String diy_type = "";
    public boolean DIYflag;
    public boolean doorstep_confirmed;
    public boolean doorstep_enable;
    public ArrayList<DraftResponse.DraftItem> draftbasiclist = new ArrayList<>();
    public int draftcount;
    public boolean draftprefill;
    public String DraftSelected = "";
    public int EditDetails;
    public boolean EditFromChanged;
    public int EditProfileDetails;
    public int EditProfileRefresh;
    public int EI_ACCEPT;
    public int EI_FROM;
    public int EI_PENDING;
    public int EI_UNDO_POPUP;
    public boolean elitepage;
    public int ELITEPROMOENABLE;
    public String encId = "";
    public String EXPIRED_HEADER = "";
    public String EXPIRED_HORO_CONTENT = "";
    public String EXPIRED_INSTITUTION_CONTENT = "";
    public String EXPIRED_PHOTO_CONTENT = "";
    public String EXPIRED_PROMO_CONTENT = "";
    public String EXPIRED_SUB_TITLE = "";
    public String explore_branch_check = "";
    public boolean explore_branch_landing;
    public String EXPLOREBM_PARAM = "";
    public int EXTENDED_MATCHES_CNT;
    public int Failure_flag;
    public boolean Failure_gamooga;
    public int failureCount;
    public String failureCounts = "";
    public int faliure_click_type;
    /**
     * getRegId fills this from "fcmregistration_id" when it is null or empty.
     */
    public String fcmregId = "";
    public boolean feedbackcall;
    public boolean femalephoto_privacy;
    public String FEMALESAFETYMEMBERDET = "";
    public boolean filterrefine;
    public boolean FirstLoad;
    public String fms_image_url = "";
    public String fms_listviewBanner = "";
    public String fms_milboxBanner = "";
    public CheckBoxHolder forMatches;
    public CheckBoxHolder forNewMatches;
    public boolean forVSP_EI;
    public int FREE_MEM;
    public int FREEMEMPROMOCHECK;
    public String freshchatRegId = "";
    public boolean FROM_VIEWPROFILE_PHOTO;
    public boolean fromCamera;
    public int fromdashboard;
    public boolean fromDiscoverSingleVp;
    public String fromFileName = "";
    public boolean fromHoroMatches;
    public boolean fromMLFM;
    public int frommobverifyskip;
    public boolean fromMutualMatches;
    public String Frompage = "";
    public boolean fromPRcaseTrack;
    public boolean fromPushNotification;
    public boolean fromSearchById;
    public boolean fromSearchResultActivity;
    public boolean fromVSPForSingleVP;
    public String gal_foldername = "";
    public boolean gamooga_check;
    public boolean gamoogaSendMsg;
    public boolean getViewedId;
    public boolean glassBoxFlag;
    public boolean GOTO_MATCHES;
    public int GQLReqType;
    public int HEADER_FOR_MATCHES;
    public int HEADER_FOR_SHORTLIST;
    public String hobbiesinterest = "";
    public int HomeScreenTabCount;
    public String homeScreenUrl = "";
    public String horo_state_city = "";
    public String horo_state_city_selector_flag = "";
    public String horo_status = "";
    public boolean horoimageenable;
    public ArrayList<String> horomatchMatridIDs = new ArrayList<>();
    public int Horoscope_per;
    public int HOROSCOPE_PROFILE_LIMIT;
    public String IDENTITYAVAILTIME = "";
    public String IDENTITYBANNERURL = "";
    /** The result lists take row clicks; false only while a list is in its multi-select (action) mode. */
    public boolean IGNORE_PROFILE_FLAG = true;
    public String inAppURL = "";
    public String installedDate = "";
    public int Interest_count;
    public int IntermediateCall;
    public boolean invalidlogout;
    public boolean is_banner_removed;
    public boolean is_draft_saved;
    public boolean isAppBackground;
    public boolean isDNDGamoogaShow;
    public boolean isForFirstTime;
    public boolean isFromRefineSearch;
    public boolean isGamoogaCalled;
    public boolean IsInitialLoginFromRegistration;
    public boolean isMailerPushForSTYPE;
    public boolean isRefinedFromNewMatches;
    public boolean isRefineResetted;
    public boolean isRegistrationOnboardingCompleted;
    public int lastlogin;
    public int lastLoginForDashboard;
    public boolean leftMenuMyChat;
    public boolean leftmenuRefresh;
    public boolean listGridViewType;
    public int LISTVIEWLIMIT;
    public int LLTIMESTAMP;
    public ArrayList<String> loadedDiscoverProfile = new ArrayList<>();
    public ArrayList<String> loadedMemberAlsoViewed = new ArrayList<>();
    public ArrayList<String> loadedVSPProfile = new ArrayList<>();
    public int loadType;
    public int loginFailedCount;
    public boolean loginFlag;
    public int loginMemberStatus;
    public int LOGINRESTRICTIONWARNING1;
    public int LOGINRESTRICTIONWARNING2;
    public LoginSource loginSource;
    public boolean logout;
    public int LOIGNBLOCKEDBYHOUR;
    public int LOIGNBLOCKEDBYMONTH;
    public int MAILBOX_COUNT;
    public boolean MAILBOX_UNIFIED;
    public int MAILBOX_VISIT_COUNT;
    public int MAILBOXLANDING;
    public String MAILER_ACTIONTYPE = "";
    public int MAILER_STYPE;
    public boolean mailerlogout;
    public String Mailerparameter = "";
    public String managephotoImage = "";
    public int MATCH_OF_THE_DAY_ITEM;
    public boolean matcheseliteassist;
    public boolean MATRIDLOGINRESTRICTED;
    public int Mem_Age;
    public String Mem_Caste = "";
    public String Mem_City = "";
    public String Mem_Country = "";
    public String Mem_Drinkhabit = "";
    public String Mem_Eathabit = "";
    public String Mem_height = "";
    public String Mem_Religion = "";
    public String Mem_Smokehabit = "";
    public String Member_City_Url = "";
    public String Member_Loc_Url = "";
    public int Member_PP_AgeFrom;
    public int Member_PP_AgeTo;
    /** Saved ancestral-state preference; null until one is saved (the onboarding form then offers "any"). */
    public ArrayList<Integer> Member_PP_ancestral;
    public ArrayList<Integer> Member_PP_Caste = new ArrayList<>();
    public int[] Member_PP_Citizenship;
    public ArrayList<Integer> Member_PP_city = new ArrayList<>();
    public ArrayList<Integer> Member_PP_country = new ArrayList<>();
    public int Member_PP_Dosham;
    public ArrayList<Integer> Member_PP_education = new ArrayList<>();
    public ArrayList<Integer> Member_PP_education_id = new ArrayList<>();
    public ArrayList<Integer> Member_PP_employdIn = new ArrayList<>();
    public ArrayList<Integer> Member_PP_HaveChildren = new ArrayList<>();
    public int Member_PP_HeightFrom;
    public int Member_PP_HeightTo;
    public int Member_PP_IncomeFrom;
    public int Member_PP_IncomeTo;
    /**
     * reinitializePPFromSharedPref rebuilds this as a plain int array from a "~"-separated
     * preference string.
     */
    public int[] Member_PP_LifeStyle;
    public int[] Member_PP_MaritalStatus;
    public String Member_PP_Matching_Url = "";
    public ArrayList<Integer> Member_PP_MotherTongue = new ArrayList<>();
    public String Member_PP_NewMatching_Url = "";
    public ArrayList<Integer> Member_PP_occupation = new ArrayList<>();
    public ArrayList<Integer> Member_PP_PhysicalStatus = new ArrayList<>();
    public int Member_PP_Religion;
    public ArrayList<Integer> Member_PP_Star = new ArrayList<>();
    public ArrayList<Integer> Member_PP_state = new ArrayList<>();
    public ArrayList<Integer> Member_PP_Subcaste = new ArrayList<>();
    public String Member_PP_SubcasteValues = "";
    public String Member_PP_Temp_Url = "";
    public String Member_PP_Url = "";
    public String Member_Search_Url = "";
    public String memberGender = "";
    /**
     * Filled lazily by getMemberMatriID from the decrypted "UserMatriId" value.
     */
    public String memberMatriID = "";
    public String memberName = "";
    public String memberNodePPUrl = "";
    public String membershipname = "";
    /**
     * Filled by SetMemberStats, which sets only six keys. getMemberStats returns this same map,
     * not a copy.
     */
    public HashMap<String, String> memberStats = new HashMap<>();
    public String memberTokenID = "";
    public String memberType = "";
    public String MEMPACKAGEOFFER = "";
    public String MEMPAYMENTBGCOLOR = "";
    public String MEMPAYMENTTEXTCOLOR = "";
    public int MemProfilecreatedfor;
    public String MHASHID = "";
    public String MOBILENO = "";
    public String mobPaymentPKGDetails = "";
    public String modMatriId = "";
    public ArrayList<String> MOTHERTONGUEMAPPING = new ArrayList<>();
    public int MotherTongueValue;
    public int MSG_TYPE;
    public HashMap<String, Integer> MSGUNREADCOUNT = new HashMap<>();
    public Socket mSocket;
    public SocketEmitter.emitVoiceCallSuccessCallBack mSocketConnectCallback;
    public PrivacyTab.updatePrivacyOption mUpdatePrivacyOption;
    public String nearYouCities = "";
    public boolean new_tag_clicked_dashboard;
    public boolean New_Version_Update;
    public String NOT_REC_DATE = "";
    public int notificationflag;
    public int NUMBEROFPAYMENTS;
    public boolean offer_fromPushNotification;
    public int ONBOARD_BANNER;
    public int otpSize;
    public boolean overwrite;
    public boolean OWNPROFPAGER;
    public int OWNPROFPAGERPOS;
    public String Package_duration = "";
    public int Package_id;
    public String Package_name = "";
    public String PAIDHELPLINE = "";
    public String PAIDHELPLINEIMG = "";
    public String partialRegId = "";
    public String Password = "";
    public PaymentListAdapter Payment_Array_List_Adpter;
    public String PAYMENTBUTTONLABEL = "";
    public String PAYMENTEXPIRYBANNER = "";
    public String paymentmatchespromo = "";
    public String paymentmatchespromocard = "";
    public String PAYMENTMINIIMG = "";
    public String PAYMENTPROMOCONTENT = "";
    public String PAYMENTPROMOCONTENT1 = "";
    public String PAYMENTPROMOCONTENT2 = "";
    public String PAYMENTPROMOIMG = "";
    public long PAYMENTPROMOPAGEDISP;
    public int PAYMENTPROMOTYPE;
    public int paypalflag;
    public boolean paypromoblur;
    public long PENDING_CLICKED;
    public int pending_flag;
    public int PENDING_OPENED;
    public int pending_pos;
    public int pending_to_discover_page;
    public ArrayList<MemberListResponse.AwaitingProfileItem> Pendingpromolist = new ArrayList<>();
    public int Pendingpromolistcount;
    public String Phone_ProtectedStr = "";
    public boolean phonePrivacyDeviceList;
    public boolean phonePrivacyPopUp;
    public String Photo_available = "";
    public String Photo_protected = "";
    public ArrayList<MultipleImageUploadActivity.TempFile> photo_upload_files = new ArrayList<>();
    public int photoBlurFlag;
    public String photoDomain = "";
    public ArrayList<String> photopaths = new ArrayList<>();
    public Uri PhotoUri;
    public String piinfo = "";
    public String POST_EI_APICALL_FOR = "";
    public String POST_EI_SIMILARTOPROFILE = "";
    public int POST_EI_SUGGESTIONS;
    public ArrayList<SimilarProfilesResponse.SimilarProfile> POST_EI_SUGGESTIONS_LIST = new ArrayList<>();
    public int POST_EI_SUGGESTIONS_SCROLLPOS;
    public boolean POST_EI_VP;
    public boolean POST_EI_VP_SERACH_RESULT;
    public String postLoginPath = "";
    public int PP_AWARENESS;
    public String PPAwareBanner = "";
    public int PpMeterChanges;
    public boolean prcasescreen3;
    /** PreferenceStore's file, where BmAppstate.getMatriid/getPassword read the member's id and password. */
    public SharedPreferences preferences = BmAppstate.getInstance().getContext() == null ? null
            : BmAppstate.getInstance().getContext().getSharedPreferences(PreferenceStore.FILE, Context.MODE_PRIVATE);
    public String preSessionId = "";
    public int PREVIOUSLOGINTIME;
    public boolean primeTab;
    public boolean privacyPageUpdate;
    public int PRODUCTID;
    public boolean profileFromRefineSearch;
    public String profileTimeCreated = "";
    public boolean promoimg_banner;
    public String promolanding = "";
    public ArrayList<OfferItem> promoList = new ArrayList<>();
    public boolean pull_to_refresh_chk;
    public int push_photo_failed_count;
    public int push_photo_removed_count;
    public int push_photo_upload_count;
    public int push_photo_upload_total_count;
    public boolean pushInterPromo;
    public int pymtregistration_flag;
    public int rand;
    public int RateUs_newMatches;
    public boolean receiver_timedout;
    public int RECENTLY_JOINED_ITEM;
    public int redeem;
    public int RefineChanges_Matches;
    public int RefineChanges_NearYou;
    public int RefineChanges_NewMatches;
    public int RefineChanges_Premium;
    public int RefineChanges_SearchNow;
    public String refineloadtype = "";
    public String regback = "";
    public int registration_flag;
    public boolean registrationFlag;
    public String regName = "";
    public String regRevampFolderPath = "";
    public int removal_flag;
    public boolean renew;
    public String RENEWALCONTENT1 = "";
    public String RENEWALCONTENT2 = "";
    /**
     * Request text per request type, managed by addRequest, getRequest and removeRequest; one
     * entry per type.
     */
    public HashMap<Integer, String> requestMap = new HashMap<>();
    public String requestString = "";
    public int RESETIMEOUT;
    public String RESTRICTION_PROMO_IMAGE = "";
    public boolean retryLogin;
    public Intent returnIntent;
    public boolean Rewards_Txn_Status;
    public int save_searchpos_foralsoviewed;
    public int save_searchpos_fordiscovervp;
    public int save_searchpostion;
    public String SAVED_SEARCH_DELETE = "";
    public ListAdapter Search_Array_List_Adpter;
    public ListAdapter Search_Array_List_Adpter_Horo;
    public ListAdapter Search_Array_List_Adpter_Horo_City;
    public ListAdapterNew Search_Array_List_Adpter_New;
    public MultiSelectListAdapter Search_multi_List_Adpter;
    public int SEARCH_PAGE_REQ_TYPE;
    public int SEARCH_RECENTLY_JOINED_CNT;
    public int Search_SortOrder;
    public int SEARCH_TOTAL_CNT;
    public int SEARCH_TOTAL_MATCHES_CNT;
    public boolean SearchShowBouncingEmailPopup;
    public int SEARCHTRACKINGLOG;
    public String SearchTrackURl = "";
    public boolean Secureconnectenable;
    public boolean Secureconnectrefe;
    public String SecureconnectUrl = "";
    public boolean selecteddraft;
    public boolean sendotp_topage;
    public String SERVER_CURRENTTIME = "";
    public long SERVER_USER_TIME_DIFF;
    public boolean sessionFlag;
    public String sessionId = "";
    public Intent SHORTLIST_POPUP_RETURNDATA;
    public boolean shortlisted_chk_dash;
    public int ShortlistEI;
    public String shortlistStauts = "";
    public boolean showbanner;
    public int SIXETH_BANNER;
    public String smscode = "";
    public boolean smsPRcaseFlow;
    public String SOCKETCHAT_OPPOSITE_MEMBER = "";
    public int SortChanges_Matches;
    public int SortChanges_NearYou;
    public int SortChanges_NewMatches;
    public int SortChanges_Premium;
    public int SortChanges_SearchNow;
    public String SortRefine_Matches = "";
    public String SortRefine_NearYou = "";
    public String SortRefine_NewMatches = "";
    public String SortRefine_Premium = "";
    public String SortRefine_SearchNow = "";
    /**
     * Always five entries. ClearAllValues replaces it with a new all-false array of the same
     * length.
     */
    public boolean[] SortRefineActive = new boolean[5];
    public String sortRefinePPUrl = "";
    public String Source = "";
    public int sourceId;
    public int sourceType;
    public boolean srt_del;
    public int ST_LIMIT;
    public int sTabTypeCitrus;
    public String StoredOffer = "";
    public String StoredOfferPromo = "";
    public long STPMILLISECOND;
    public int Sucstry_SLIMIT;
    public int Survey_Count;
    public long SYSMILLISECONDS;
    public int Take_survey_flag;
    public String TARGETPACKAGEID = "";
    public int THIRD_BANNER;
    public int TODAYS_NEWMATCHES_ITEM;
    public String TOKENID = "";
    public int total_photo_count;
    public int TOTALCNTFRESHCHAT;
    public int TOTALREC;
    public int TotalRewardPoints;
    public int TOTALUNREADCOUNT;
    public String transactionSource = "";
    public String transactionSubSource = "";
    public boolean transparentLayout;
    public boolean tum_upselling_enable;
    public int TWELVETH_BANNER;
    public String UNIFIED_ADD_INFO_MATRIID = "";
    public String UNIFIED_COMTYPE_ADD = "";
    public int UNIFIED_INBOX_SENTBOX_PAGE_TYPE;
    public ArrayList<String> unified_matriId = new ArrayList<>();
    public ArrayList<MailBoxRecord> unified_matriId_list = new ArrayList<>();
    public int UnifiedFilterCall;
    public ArrayList<String> update_content = new ArrayList<>();
    public int updateactivitytimer;
    public String UPDATEACTIVITYTIMESTAMP = "";
    public String UPLOAD_PHOTO_MATRIID = "";
    public boolean uploadMandatory;
    public boolean uploadmaxerr;
    public String uridata = "";
    public String UserName = "";
    public boolean verifiedmobile;
    public boolean vernacularFlag;
    public boolean Version_Update;
    public String videoProfileUploading = "";
    public boolean VIEW_PROFILE_FLAG;
    /**
     * Maps a string key to the list of ViewedData records stored for it.
     */
    public HashMap<String, ArrayList<ViewedData>> ViewdDataCont = new HashMap<>();
    public boolean ViewMemberProfile;
    public int viewmorefromDiscoverCount;
    public boolean viewprofile_assisted;
    public int Viewprofile_Status;
    public boolean ViewType;
    public String vp_btm_txt = "";
    public ProfileDetailResponse vp_obj;
    public int vpEIExpFlag;
    public String vpEILabel = "";
    public String vpEIUndoText = "";
    public int vpLanding;
    public String WATSAPPNO = "";
    public String WEB_APPSA_PAYMENT_PARAMS = "";
    public String webapp_tem_dta = "";
    public String webAppsBaseUrl = "";
    public int WEDDING_BANNER;
    public String WHATSAPPBANNER = "";
    public int WHOVIEWEDALSOVIEWEDFLAG;
    public int WVMPADDON_PKGDURATION;
    public int WVMPADDON_PKGID;
    public String WVMPADDON_PKGNAME = "";
    public int WVMPADDON_PKGRATE;
    public String WVMPADDON_PKGRATEDISPLAY = "";
    public String WVMPPAIDBANNER = "";
    public String WVMPPROMOLANDING = "";
    public boolean yetobeviewednotify;

    /**
     * Static, so ClearAllValues never drops the singleton itself; the same object is only
     * refilled.
     */
    private static AppState instance;
    /**
     * Per-tab copies of result lists, made by setProfileArrayList and read back by
     * resetProfileArrayList.
     */
    private final HashMap<Integer, ArrayList<SearchProfile>> profileLists = new HashMap<>();
    /**
     * Totals per tab; a tab with no entry reads as 0 in getProfileListTotalCount.
     */
    private final HashMap<Integer, Integer> profileListTotals = new HashMap<>();
    /**
     * Last message per type; getLastSaveSendMsg returns null for a type that was never set.
     */
    private final HashMap<Integer, String> lastSaveSendMsg = new HashMap<>();
    private String gothra = "", memberEmail = "", expireDate = "", trackingUrl = "", trackingType = "", gamoogaUrl = "", gamoogaCdnUrl = "";
    /**
     * userIdType starts as "MATRIID", and ClearAllValues restores that starting value rather than
     * an empty string.
     */
    private String userIdType = "MATRIID", splashLang = "", clearcacheFlag = "", piSubCasteId = "";
    private int chatEnable, freshchatFlag, detectFaceFlag, mutualMatchTabFlag, memberProfileCompleteness, profileCreatedFor, gamoogaTrackFlag;
    private long cbsPromoDisp;
    private boolean configUpdated;

    /**
     * Synchronized on the class, so two threads making the first call at the same time cannot each
     * create their own instance.
     */
    public static synchronized AppState getInstance() {
        if (instance == null) instance = new AppState();
        return instance;
    }

    /** Puts every instance field back to the value a new AppState has (used at logout). */
    public void ClearAllValues() {
        // Built through the constructor, so every field initializer runs again, including the new
        // empty collections and the preferences lookup.
        AppState fresh = new AppState();
        // getDeclaredFields also returns private fields, but only those AppState declares itself.
        for (Field field : AppState.class.getDeclaredFields()) {
            // Static fields are skipped, which keeps the singleton reference and the static lists.
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                // Needed to read and write the private fields.
                field.setAccessible(true);
                // Copies the reference from fresh. Because fresh is then thrown away, this object
                // becomes the only owner of the new collections. Code that held the old
                // collections still sees their old contents.
                field.set(this, field.get(fresh));
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so that a reset that fails partway cannot go unnoticed.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Reads one PreferenceStore value as text; a missing (null) value becomes "" and any other
     * value goes through toString.
     */
    private static String stored(String key) {
        Object value = PreferenceStore.getValue("", key);
        return value == null ? "" : value.toString();
    }

    public String getMemberMatriID() {
        // Reloads and decrypts only while the field is null or empty. The id is copied into
        // Constants.memberMatriId on every call, even when it was already cached.
        if (memberMatriID == null || memberMatriID.isEmpty()) memberMatriID = Constants.getDecryptText(stored("UserMatriId"));
        Constants.memberMatriId = memberMatriID;
        return memberMatriID;
    }

    public void setMemberMatriID(String matriId) { memberMatriID = matriId; }

    public String getMemberTokenID() {
        // Stored as plain text, with no decryption unlike the id and the gender.
        if (memberTokenID == null || memberTokenID.isEmpty()) memberTokenID = stored("User_Token");
        return memberTokenID;
    }

    public void setMemberTokenID(String tokenId) { memberTokenID = tokenId; }

    public String getMemberGender() {
        // Decrypted like the matri id, and reloaded on each call until a non-empty value is
        // cached.
        if (memberGender == null || memberGender.isEmpty()) memberGender = Constants.getDecryptText(stored("User_Gender"));
        return memberGender;
    }

    public void setMemberGender(String gender) { memberGender = gender; }

    public String getMemberType() {
        // A plain stored value; the field keeps whatever the first non-empty read returns.
        if (memberType == null || memberType.isEmpty()) memberType = stored("User_Type");
        return memberType;
    }

    public void setMemberType(String type) { memberType = type; }

    public String getMemberName() {
        // Same lazy pattern: an empty name is looked up again on every call.
        if (memberName == null || memberName.isEmpty()) memberName = stored("User_Name");
        return memberName;
    }

    public void setMemberName(String name) { memberName = name; }

    /** The device's push registration id, as FirebaseInstantMessagingService.onNewToken keeps it. */
    public String getRegId() {
        // Cached once non-empty; until then each call reads the store again.
        if (fcmregId == null || fcmregId.isEmpty()) fcmregId = stored("fcmregistration_id");
        return fcmregId;
    }

    public String getPhotoDomain() {
        // Reloaded from "User_Photo_Domain" while empty; setPhotoDomain changes only the field.
        if (photoDomain == null || photoDomain.isEmpty()) photoDomain = stored("User_Photo_Domain");
        return photoDomain;
    }

    public void setPhotoDomain(String domain) { photoDomain = domain; }

    public String getencId() {
        // Reads "ENCID", the key setencId writes with mode 1, so a persisted id comes back after
        // ClearAllValues.
        if (encId == null || encId.isEmpty()) encId = stored("ENCID");
        return encId;
    }

    /**
     * Mode 0, so the id stays in memory only and is lost at ClearAllValues.
     */
    public void setencId(String id) { setencId(id, 0); }

    public void setencId(String id, int mode) {
        encId = id;
        // Only mode 1 persists; every other mode value changes the field alone.
        if (mode == 1) PreferenceStore.putValue("ENCID", id);
    }

    public String getAccessToken() {
        // A token written with mode 1 survives ClearAllValues because the empty field makes this
        // getter read "ACCESSTOKEN" again.
        if (accessToken == null || accessToken.isEmpty()) accessToken = stored("ACCESSTOKEN");
        return accessToken;
    }

    public void setAccessToken(String token) { setAccessToken(token, 0); }

    public void setAccessToken(String token, int mode) {
        accessToken = token;
        // Mode 1 writes the same key that getAccessToken reads back.
        if (mode == 1) PreferenceStore.putValue("ACCESSTOKEN", token);
    }

    public String getAccessRefreshToken() {
        // Same fallback as the access token, using its own key.
        if (accessRefreshToken == null || accessRefreshToken.isEmpty()) accessRefreshToken = stored("AccessRefreshToken");
        return accessRefreshToken;
    }

    public void setAccessRefreshToken(String token) { setAccessRefreshToken(token, 0); }

    public void setAccessRefreshToken(String token, int mode) {
        accessRefreshToken = token;
        // Mode 1 persists under the key that getAccessRefreshToken reads.
        if (mode == 1) PreferenceStore.putValue("AccessRefreshToken", token);
    }

    /**
     * No store fallback: this only returns what was last set in this session.
     */
    public int getAccessTokenExpiresIn() { return accessTokenExpiresIn; }

    public void setAccessTokenExpiresIn(int expiresIn) { setAccessTokenExpiresIn(expiresIn, 0); }

    public void setAccessTokenExpiresIn(int expiresIn, int mode) {
        accessTokenExpiresIn = expiresIn;
        // Persisted as an int under "ATEXPIREIN"; nothing in this class reads it back.
        if (mode == 1) PreferenceStore.putValue("ATEXPIREIN", expiresIn);
    }

    /**
     * Returns "" after ClearAllValues even when "TokenGeneratedOn" was persisted, because this
     * getter does no lookup.
     */
    public String getAccessTokenGeneratedOn() { return accessTokenGeneratedOn; }

    public void setAccessTokenGeneratedOn(String generatedOn) { setAccessTokenGeneratedOn(generatedOn, 0); }

    public void setAccessTokenGeneratedOn(String generatedOn, int mode) {
        accessTokenGeneratedOn = generatedOn;
        if (mode == 1) PreferenceStore.putValue("TokenGeneratedOn", generatedOn);
    }

    /**
     * Does not read "SESSIONID" back; a persisted id is not restored here.
     */
    public String getSessionId() { return sessionId; }

    /**
     * Memory only, the same as mode 0.
     */
    public void setSessionId(String id) { sessionId = id; }

    public void setSessionId(String id, int mode) {
        sessionId = id;
        if (mode == 1) PreferenceStore.putValue("SESSIONID", id);
    }

    /**
     * Uses the first element as the mode: an empty array means 0 and {1} persists, while a null
     * array throws a NullPointerException.
     */
    public void setSessionId(String id, int[] mode) { setSessionId(id, mode.length > 0 ? mode[0] : 0); }

    /**
     * Declared among the methods, but it is still an instance field and ClearAllValues resets it
     * to "".
     */
    private String sessionCreatedAt = "";

    public String getSessionCreatedAt() { return sessionCreatedAt; }

    public void setSessionCreatedAt(String createdAt, int mode) {
        sessionCreatedAt = createdAt;
        // Mode 1 also stores the value under "SESSIONCREATEDAT".
        if (mode == 1) PreferenceStore.putValue("SESSIONCREATEDAT", createdAt);
    }

    public String getExpireDate() { return expireDate; }

    public void setExpireDate(String date) { expireDate = date; }

    public String getFailureCounts() { return failureCounts; }

    public int getFailureCount() { return failureCount; }

    /**
     * The hash key is kept in the public MHASHID field.
     */
    public String getHashkey() { return MHASHID; }

    public String getInstalledDate() {
        // Loaded from "INSTALLEDDATE" while empty and cached afterwards.
        if (installedDate == null || installedDate.isEmpty()) installedDate = stored("INSTALLEDDATE");
        return installedDate;
    }

    /** The last login time from the login answer, as the request builders send it. */
    public String getLastLogin() { return String.valueOf(lastlogin); }

    /**
     * Autoboxes the type to an Integer key; absent types give null.
     */
    public String getLastSaveSendMsg(int type) { return lastSaveSendMsg.get(type); }

    /**
     * A later message of the same type replaces the earlier one.
     */
    public void setLastSaveSendMsg(String message, int type) { lastSaveSendMsg.put(type, message); }

    /** Set in this session by the partner-preference edit, else the one SearchUrlBuilder stored at login. */
    public String getMemberNodePPUrl() { return memberNodePPUrl.isEmpty() ? String.valueOf(PreferenceStore.getValue("", "NodeMatchesPPUrl")) : memberNodePPUrl; }

    public String getPISubCasteId() { return piSubCasteId; }

    /**
     * Stores the number as text, so 42 becomes "42".
     */
    public void setPISubCasteId(int subCasteId) { piSubCasteId = String.valueOf(subCasteId); }

    public String getPartialRegId() { return partialRegId; }

    public String getProfileTimeCreated() { return profileTimeCreated; }

    public String getRegRevampFolderPath() { return regRevampFolderPath; }

    public void setRegRevampFolderPath(String path) { regRevampFolderPath = path; }

    public boolean getRegistrationFlag() { return registrationFlag; }

    public void setRegistrationFlag(boolean flag) { registrationFlag = flag; }

    public boolean getLoginFlag() { return loginFlag; }

    public void setLoginFlag(boolean flag) { loginFlag = flag; }

    public boolean getVernacularFlag() { return vernacularFlag; }

    public void setVernacularFlag(boolean flag) { vernacularFlag = flag; }

    public boolean getGlassBoxFlag() { return glassBoxFlag; }

    public void setGlassBoxFlag(boolean flag) { glassBoxFlag = flag; }

    public boolean getMatriIdRestrictedFlag() { return MATRIDLOGINRESTRICTED; }

    /**
     * "Y" in any case or exactly "1" gives true. "y" is true, while "N", "01" and null are false.
     */
    public void setMatriIdRestrictedFlag(String flag) { MATRIDLOGINRESTRICTED = "Y".equalsIgnoreCase(flag) || "1".equals(flag); }

    private boolean tokenOnTempStorage;

    public boolean getTokenOnTempStorage() { return tokenOnTempStorage; }

    /**
     * A plain flag with no store write; it resets to false at ClearAllValues.
     */
    public void setTokenOnTempStorage(boolean flag) { tokenOnTempStorage = flag; }

    public void setconfigUpdated(boolean updated) { configUpdated = updated; }

    public String getTrackingUrl() { return trackingUrl; }

    /**
     * Both values change together; trackingType has no getter here.
     */
    public void setTrackingDet(String url, String type) {
        trackingUrl = url;
        trackingType = type;
    }

    public String getUserIdType() { return userIdType; }

    public void setUserIdType(String type) { userIdType = type; }

    public String getWebAppsBaseUrl() { return webAppsBaseUrl; }

    public void setWebAppsBaseUrl(String url) { webAppsBaseUrl = url; }

    public String getgamoogaurl() { return gamoogaUrl; }

    public void setgamoogaurl(String url) { gamoogaUrl = url; }

    public String getgamoogacdn() { return gamoogaCdnUrl; }

    public void setgamoogacdnurl(String url) { gamoogaCdnUrl = url; }

    public void set_gamoogaTracking_Det(String url, int flag) {
        // This also writes trackingUrl, so getTrackingUrl returns whatever this or setTrackingDet
        // stored last.
        trackingUrl = url;
        gamoogaTrackFlag = flag;
    }

    public String getsplashLang() { return splashLang; }

    public void setsplashLang(String lang) { splashLang = lang; }

    public String GetHoroStatus() { return horo_status; }

    /**
     * Can only set "Y"; GetHoroStatus returns "" until this call, and again after ClearAllValues.
     */
    public void setHoroStatus() { horo_status = "Y"; }

    public String GetMemberGothra() { return gothra; }

    public void SetMemberGothra(String gothraId) { gothra = gothraId; }

    public void SetMemberEmail(String email) { memberEmail = email; }

    public String getCatlogueVersion() { return catlogueVersion; }

    public void setCatlogueVersion(String version) { catlogueVersion = version; }

    public void setClearcacheFlag(String flag) { clearcacheFlag = flag; }

    public void setDetectFaceFlag(int flag) { detectFaceFlag = flag; }

    public void setMutualMatchTabflag(int flag) { mutualMatchTabFlag = flag; }

    public void setMOTHERTONGUE(int motherTongueId) { MotherTongueValue = motherTongueId; }

    public int getChatEnable() { return chatEnable; }

    public void setChatEnable(int flag) { chatEnable = flag; }

    public int getFreshchatflag() { return freshchatFlag; }

    public void setFreshchatflag(int flag) { freshchatFlag = flag; }

    public int getNotificationflag() { return notificationflag; }

    public void setNotificationflag(int flag) { notificationflag = flag; }

    public int getBatchCount() { return batch_count; }

    public void setBatchCount(int count) { batch_count = count; }

    public int getLoginMemberStatus() { return loginMemberStatus; }

    public int getPhotoBlurFlag() { return photoBlurFlag; }

    public int getMemberProfileCompleteness() { return memberProfileCompleteness; }

    public void setMemberProfileCompleteness(int completeness) { memberProfileCompleteness = completeness; }

    public void setMemberProfilecreatedfor(int createdFor) {
        // Writes the same value to the private copy and to the public MemProfilecreatedfor field.
        profileCreatedFor = createdFor;
        MemProfilecreatedfor = createdFor;
    }

    public long getCbsPromoDisp() { return cbsPromoDisp; }

    /**
     * The Long is unboxed, so a null argument throws a NullPointerException.
     */
    public void updateCbsPromoDisp(Long display) { cbsPromoDisp = display; }

    public void updatePaymentPromoDisp(long display) { PAYMENTPROMOPAGEDISP = display; }

    /** The login time as its callers read it: "millis,dd:MMMM:yyyy HH:mm:ss a". */
    public String login_time() { return System.currentTimeMillis() + "," + new java.text.SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault()).format(new java.util.Date()); }

    /**
     * English grouping, whatever the device locale: 12345 becomes "12,345".
     */
    public String formatMatchCount(int count) { return NumberFormat.getIntegerInstance(Locale.ENGLISH).format(count); }

    public String getCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The network's ISO code, which is empty when there is no network; a missing
        // TelephonyManager also gives "".
        String code = manager == null ? "" : manager.getNetworkCountryIso();
        // CN changes only when a code is found, so an empty lookup returns the last known value.
        // "in" is stored as "IN".
        if (code != null && !code.isEmpty()) CN = code.toUpperCase(Locale.ENGLISH);
        // Before any successful lookup this is CN's starting value "".
        return CN;
    }

    public boolean isForegroundActivity(String className, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks the top activity of each of this app's tasks; a match in any task counts.
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ComponentName top = task.getTaskInfo().topActivity;
            // Compares full class names exactly, so the caller must pass a fully qualified name.
            if (top != null && top.getClassName().equals(className)) return true;
        }
        return false;
    }

    public HashMap<String, String> getMemberStats() { return memberStats; }

    public void SetMemberStats(ProfileDetails.MemberStats stats) {
        // A null stats object leaves the map as it is.
        if (stats == null) return;
        // Overwrites only these six keys; any other keys already in the map stay. NOOFPHOTOS is
        // turned into text with String.valueOf.
        memberStats.put("PARTNERPREFSET", stats.PARTNERPREFSET);
        memberStats.put("NOOFPHOTOS", String.valueOf(stats.NOOFPHOTOS));
        memberStats.put("PHOTOTHUMB", stats.PHOTOTHUMB);
        memberStats.put("PHOTOAVAILABLE", stats.PHOTOAVAILABLE);
        memberStats.put("HOBBIESINTERESTAVAILABLE", stats.HOBBIESINTERESTAVAILABLE);
        memberStats.put("PHOTODOMAIN", stats.PHOTODOMAIN);
    }

    /**
     * Returns the live list, so clearPromoList empties it for every holder of this reference.
     */
    public ArrayList<OfferItem> getPromoList() { return promoList; }

    public void clearPromoList() { promoList.clear(); }

    public void addRequest(int requestType, String request) { requestMap.put(requestType, request); }

    /**
     * Null for a type that has no request stored.
     */
    public String getRequest(int requestType) { return requestMap.get(requestType); }

    public void removeRequest(int requestType) { requestMap.remove(requestType); }

    public void setProfileArrayList(int tab, ArrayList<SearchProfile> list, Collection<String> matriIds, int limit) {
        // Stores a copy, so later changes to the caller's list do not reach the saved tab. Only
        // the list is kept; the other two arguments go unused.
        profileLists.put(tab, new ArrayList<>(list));
    }

    public void resetProfileArrayList(int tab) {
        ArrayList<SearchProfile> list = profileLists.get(tab);
        // Basiclist gets its own new copy, so edits to it leave the saved tab list unchanged. For
        // an unknown tab Basiclist is left as it is.
        if (list != null) Basiclist = new ArrayList<>(list);
    }

    public int getProfileListTotalCount(int tab) {
        Integer total = profileListTotals.get(tab);
        // A tab with no total reads as 0.
        return total == null ? 0 : total;
    }

    public void setProfileListTotalCount(int tab, int total) { profileListTotals.put(tab, total); }

    public void reinitializePPFromSharedPref(int sortRefineFor) {
        SharedPreferences prefs = BmAppstate.getInstance().getContext().getSharedPreferences(PreferenceStore.FILE, Context.MODE_PRIVATE);
        // Parses "~"-separated ids and skips blank pieces: "3~ 7~~12" gives [3, 7, 12], and a
        // missing key gives an empty list. A piece that is not a number throws
        // NumberFormatException.
        java.util.function.Function<String, ArrayList<Integer>> ids = key -> {
            ArrayList<Integer> list = new ArrayList<>();
            for (String id : prefs.getString(key, "").split("~")) if (!id.trim().isEmpty()) list.add(Integer.parseInt(id.trim()));
            return list;
        };
        // Numeric ranges default to 0 when a key is missing.
        Member_PP_AgeFrom = prefs.getInt("PPAgeFrom", 0);
        Member_PP_AgeTo = prefs.getInt("PPAgeTo", 0);
        Member_PP_HeightFrom = prefs.getInt("PPHeightFrom", 0);
        Member_PP_HeightTo = prefs.getInt("PPHeightTo", 0);
        Member_PP_Religion = prefs.getInt("PPReligion", 0);
        // Built as an int array from the list; a missing key gives an empty array.
        Member_PP_MaritalStatus = ids.apply("PPMaritalStattus").stream().mapToInt(Integer::intValue).toArray();
        Member_PP_MotherTongue = ids.apply("PPMotherTongue");
        Member_PP_employdIn = ids.apply("PPEmployedIn");
        Member_PP_Caste = ids.apply("PPCaste");
        Member_PP_Subcaste = ids.apply("PPSubCaste");
        Member_PP_SubcasteValues = prefs.getString("PPSubcasteValues", "");
        Member_PP_country = ids.apply("PPCountry");
        Member_PP_education = ids.apply("PPEducation");
        Member_PP_education_id = ids.apply("PPEducationId");
        Member_PP_occupation = ids.apply("PPOccupation");
        Member_PP_state = ids.apply("PPState");
        // The city ids are read from the "Discover_PP_City_Url" preference key.
        Member_PP_city = ids.apply("Discover_PP_City_Url");
        // Only created if missing, so an existing physical-status list is kept as it is.
        if (Member_PP_PhysicalStatus == null) Member_PP_PhysicalStatus = new ArrayList<>();
        String ppUrl = stored("PPUrl");
        // An empty stored URL leaves the current Member_PP_Url unchanged.
        if (!ppUrl.isEmpty()) Member_PP_Url = ppUrl;
    }

    /**
     * Returns Member_PP_Url, which reinitializePPFromSharedPref may have replaced from "PPUrl".
     */
    public String Getdiscovermatchesprof() { return Member_PP_Url; }

    public void storeDiscoverResults(DiscoverList discoverList) {
        // A null response or a null section list changes none of the five Discover lists.
        if (discoverList == null || discoverList.DISCOVERLISTALL == null) return;
        for (DiscoverList.DiscoverSection section : discoverList.DISCOVERLISTALL) {
            // The section's own list is stored, not a copy; a null list becomes a new empty one.
            ArrayList<DiscoverList.DiscoverProfile> profiles = section.PROFILEDET == null ? new ArrayList<>() : section.PROFILEDET;
            // Labels "0" to "3" pick fixed lists, and any other label, null included, goes to
            // featured profiles. A later section with the same label overwrites an earlier one.
            if ("0".equals(section.LABEL)) DiscoverPreferredLocation = profiles;
            else if ("1".equals(section.LABEL)) DiscoverPreferredProf = profiles;
            else if ("2".equals(section.LABEL)) DiscoverCompatibleStar = profiles;
            else if ("3".equals(section.LABEL)) DiscoverPreferredEduc = profiles;
            else DiscoverFeaturedProfiles = profiles;
        }
    }

    public static void loadNetWorthList(Activity activity) {
        Set<Map.Entry<String, String>> entries = LocalData.getDynamicArray(activity, LocalData.DYN_ARRAY_NETWORTHLIST_INDEX, null, true);
        // Replaced before the null check, so a lookup that returns no entries leaves an empty
        // list.
        edit_family_worth_list = new ArrayList<>();
        if (entries == null) return;
        // Keys must be numeric, since Integer.parseInt throws otherwise. The list follows the
        // set's iteration order.
        for (Map.Entry<String, String> entry : entries) edit_family_worth_list.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue()));
    }

    public void firebaseScreenTracker(String screenName, Context context) {
    }

    public void firebaseTracker(String category, String action, String label, Context context, long value) {
    }

    public void trackFirebaseUserProperty(Context context, String value, String key) {
    }

    /** One viewed-profile record as the request builder reads it. */
    public static class ViewedData {
        /**
         * Public fields that the getters below return unchanged; numbers start at 0 and texts at
         * "".
         */
        public int VIEWFLAG, AGEFLAG, UAGE, STATUS, TIMECREATED, PHOTOAVL, CMCFLAG;
        public String NAME = "", HEIGHT = "", THUMBIMGS = "", PHOTOPROT = "";

        public int getVIEWFLAG() { return VIEWFLAG; }
        public int getAGEFLAG() { return AGEFLAG; }
        public String getNAME() { return NAME; }
        public int getUAGE() { return UAGE; }
        public String getHEIGHT() { return HEIGHT; }
        public int getSTATUS() { return STATUS; }
        public String getTHUMBIMGS() { return THUMBIMGS; }
        public String getPHOTOPROT() { return PHOTOPROT; }
        public int getTIMECREATED() { return TIMECREATED; }
        public int getPHOTOAVL() { return PHOTOAVL; }
        public int getCMCFLAG() { return CMCFLAG; }
    }
}

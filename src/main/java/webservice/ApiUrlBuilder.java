/*
 * Turns a numeric call type or a string request key into the full request URL for one backend
 * endpoint, with parameters joined by '^' instead of '&'. Each buildUrl overload first rebuilds
 * the shared fields baseParams, deviceParams and localeParam; the numeric one also stores its
 * arguments in requestParams. It then runs one branch of a large switch that mixes the caller's
 * positional arguments with values from the AppState singleton, PreferenceStore, Constants and
 * static fields of screen and request classes. The member id usually goes out twice, plain and
 * through encrypt as ENCID, beside the session TOKENID. Some branches clear shared static flags as
 * they read them, so one build can change what the next build sends. Failures are logged through
 * ExceptionTrack; the numeric overload then returns an empty string and the string overload
 * returns null.
 */
package webservice;

import Util.UiUtils;

import android.os.Build;
import android.util.Base64;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SettingsFragment;
import com.seldenor.login.SplashScreen;
import com.seldenor.notification.NotificationUtil;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.common.MobilePinVerification;
import com.seldenor.search.SaveSearchRequest;
import com.seldenor.login.LoginDetails;
import com.seldenor.common.HoroscopeAccess;
import com.seldenor.registration.RegistrationRequestValues;
import com.seldenor.common.ShortlistPage;
import com.seldenor.registration.RegistrationStepChoices;
import com.seldenor.common.MobileVerificationRequest;
import com.seldenor.registration.RegistrationFirstStepValues;
import com.seldenor.registration.RegistrationProfileDetails;
import com.seldenor.common.InterestRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import request_type.PaymentConfig;
import request_type.SearchFilters;
import storage.PreferenceStore;

/**
 * Holds no table of endpoints: each URL is assembled inline inside its switch branch. Creating an
 * instance also writes defaults into AppState. Every buildUrl call overwrites the public fields,
 * so they only describe the most recent call.
 */
public final class ApiUrlBuilder {
    /**
     * Captured from Constants.APPTYPE when the instance is created. Branches use this field and
     * Constants.APPTYPE interchangeably for the APPTYPE parameter, and some write APPTYPE once
     * from each source.
     */
    public final int appType = Constants.APPTYPE;
    /**
     * Platform API level read at construction and sent as DOS, for example DOS=33 on an API 33
     * device. Case 1030 also compares it with 18 to decide whether to add the WEBPFLAG parameter.
     */
    public final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Arguments of the most recent numeric buildUrl call. When the caller passes an array, this is
     * that same array, so case 1329 rewriting element 43 changes the caller's array too. The
     * string overload has a parameter with the same name that hides this field and never updates
     * it.
     */
    public String[] requestParams;
    /**
     * Common trailing parameters, rebuilt at the start of every buildUrl call; the numeric
     * overload leaves DEVICEDET empty in it. Branches such as 1030, editpproffetch and
     * EnlargePhoto append to it before use. Those extra parts do not leak into the next URL
     * because the next call rebuilds the field from scratch.
     */
    public String baseParams;
    /**
     * Same idea as baseParams, but DEVICEDET carries AppState.DeviceDetail. Only the login,
     * registration, push and mutual-match branches use it.
     */
    public String deviceParams;
    /**
     * Locale suffix from Constants.getcurrentlocaleofdevice(0), refreshed on every buildUrl call.
     * It is appended directly after the preceding value, and no separator is added here.
     */
    public String localeParam;

    /**
     * Prepares the AppState singleton before any URL is built. Missing credentials are filled with
     * fixed strings, and a missing device detail is computed once. Because both live on the
     * singleton, later instances find them already set and skip the work.
     */
    public ApiUrlBuilder() {
        // Both fields are replaced when either one is null. A member with a stored UserName but a
        // null Password therefore loses the UserName too.
        if (AppState.getInstance().UserName == null || AppState.getInstance().Password == null) {
            AppState.getInstance().UserName = "USERNAME_PLACEHOLDER";
            AppState.getInstance().Password = "PASSWORD_PLACEHOLDER";
        }

        // Runs only when DeviceDetail is null or empty. The device id from Config is turned into a
        // string, passed through Config.bmUrlEncode, and stored; every filled DEVICEDET parameter
        // in this class then reads that stored value.
        if (AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail.equals("")) {
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(BmAppstate.getInstance().getContext()).toString());
        }
    }

    /**
     * Produces the ENCID value by delegating to Config.setEncrypt. An UnsupportedEncodingException
     * is logged and becomes null. String concatenation then writes the four letters null into the
     * URL instead of failing the build.
     */
    public static String encrypt(String inputValue) {
        try {
            return Config.getInstance().setEncrypt(inputValue);
        } catch (UnsupportedEncodingException e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return null;
        }
    }

    /**
     * Builds the URL for a numeric call type. Each branch reads fixed indexes of inputData, so the
     * number and order of arguments a branch expects is its contract with the caller. A missing
     * index throws ArrayIndexOutOfBoundsException; the outer catch logs it and the method returns
     * an empty string, the same value an unknown call type gets from the default branch.
     */
    public final String buildUrl(int CallType, String... inputData) {
        // Stored on the instance before the switch so every branch reads the field. Called with no
        // extra arguments, Java passes an empty array rather than null, so any index read then
        // throws and the result is an empty string.
        requestParams = inputData;

        // Read fresh on each call, so a change of device locale shows up in the next URL built.
        localeParam = Constants.getcurrentlocaleofdevice(0);

        // Shared suffix for most numeric branches, with DEVICEDET left empty. On an API 33 device
        // it ends with ^DOS=33 followed directly by localeParam. The clock is read here, so
        // USERTIMEDET is the time of this call, not of object creation.
        baseParams = "^OUTPUTTYPE=2" +
                "^APPTYPE=" + Constants.APPTYPE +
                "^APPVERSION=" + Constants.APPVERSION +
                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                "^BLOCKFLAG=1" +
                "^IGNOREFLAG=1" +
                "^DEVICEDET=" +
                "^USERTIMEDET=" + System.currentTimeMillis() +
                "^DOS=" + sdkVersion + localeParam;

        // Identical to baseParams except that DEVICEDET holds AppState.DeviceDetail. Its own
        // currentTimeMillis call can land a millisecond later than the one in baseParams.
        deviceParams = "^OUTPUTTYPE=2" +
                "^APPTYPE=" + Constants.APPTYPE +
                "^APPVERSION=" + Constants.APPVERSION +
                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                "^BLOCKFLAG=1" +
                "^IGNOREFLAG=1" +
                "^DEVICEDET=" + AppState.getInstance().DeviceDetail +
                "^USERTIMEDET=" + System.currentTimeMillis() +
                "^DOS=" + sdkVersion + localeParam;

        // Computed once and reused by branches such as 1030, 1287/1352, 1279, 1329 and 1391.
        // Members for whom MemberTypeChecker.isMemberType("P") is true get R; every other member
        // gets F.
        String LoginEntry;
        if (MemberTypeChecker.isMemberType("P"))
            LoginEntry = "^LOGINENTRY=R";
        else
            LoginEntry = "^LOGINENTRY=F";

        // Every branch returns from inside this try. Any runtime exception, such as a null
        // AppState value, a failed cast of a stored preference or a missing argument, lands in the
        // catch at the end.
        try {
            // Several call types share one branch through stacked labels, for example 32 and 1207.
            // Such numbers produce identical URLs, and nothing in the URL tells them apart.
            switch (CallType) {
                // Sends a reminder. RECEIVER takes the first argument with every '&' turned into
                // '^', so a caller can pack extra parameters into it: M1&X=2 becomes
                // RECEIVER=M1^X=2.
                case 1: {
                    String ExtraParam = "";
                    // COMINFOID is added only when a second argument exists and is neither null
                    // nor empty. The length check lets callers pass the receiver alone.
                    if (requestParams.length >= 2 && requestParams[1] != null && !requestParams[1].equals("")) {
                        ExtraParam = "^COMINFOID=" + requestParams[1];
                    }
                    return "https://apps.service.example/appsendreminder/apppmsendreminder.php?ID=" +
                            AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^RECEIVER=" + requestParams[0].replace("&", "^") +
                            ExtraParam + baseParams;
                }
                // Returns the bare reply endpoint with no query string; call type 10 returns the
                // same string. No member, session or device parameter is attached here.
                case 2:
                    return "https://apps.service.example/appinbox/replymsg.php";

                // Reminder on a second script. The receiver goes in RECEIVERID, FROMSOURCE is
                // fixed at 1, and there is no optional second argument, unlike case 1.
                case 6:
                    return "https://apps.service.example/appsendreminder/appeisendreminder.php?ID=" +
                            AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + requestParams[0].replace("&", "^") +
                            "^FROMSOURCE=1" + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;

                // Accepts an interest from the sender in the first argument. It also forwards the
                // stored RATINGDATE and RATING preferences, both with empty-string fallbacks.
                // After baseParams come AppState's last login and install date.
                case 7: {
                    // The result of PreferenceStore.getInstance() is discarded here and throughout
                    // the class. Values are read through the static getValue, whose first argument
                    // is a fallback value and whose second is the key.
                    PreferenceStore.getInstance();
                    String ratingInfo = (String) PreferenceStore.getValue("", "RATINGDATE");
                    PreferenceStore.getInstance();
                    return "https://apps.service.example/appei/appeiaccept.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^SENDERID=" + requestParams[0].replace("&", "^") +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^RATEPOPUPDATE=" + ratingInfo + "^RATING=" + PreferenceStore.getValue("", "RATING") +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams +
                            "^LASTLOGIN=" + AppState.getInstance().getLastLogin() + "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
                }
                // Same bare reply endpoint as call type 2.
                case 10:
                    return "https://apps.service.example/appinbox/replymsg.php";

                // Declines an interest. Like the acceptance in case 7, it names the sender in
                // SENDERID. It adds EIOPTID=1 and sends no rating values or login dates.
                case 11:
                    return "https://apps.service.example/appei/appeidecline.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^SENDERID=" + requestParams[0].replace("&", "^") +
                            "^EIOPTID=1" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;

                // Request-for-action call with RID=10 and REQCNGSTATUS=2. Branches 22/1202,
                // 25/1206 and 33/1203 use the same script and differ only in this RID and
                // REQCNGSTATUS pair. Branches 1200, 1201, 1204 and 1205 send an RID with no
                // REQCNGSTATUS.
                case 32:
                case 1207:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=10" +
                            "^REQCNGSTATUS=2" + baseParams;

                // Same request script as 32/1207, but with RID=9 and REQCNGSTATUS=2.
                case 33:
                case 1203:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=9" +
                            "^REQCNGSTATUS=2" + baseParams;

                // Typed acceptance with ACCEPTOPT=1. Case 39 is identical except for ACCEPTOPT=2.
                case 38:
                    return "https://apps.service.example/appei/appeiaccepttype.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^SENDERID=" + requestParams[0].replace("&", "^") +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^ACCEPTOPT=1" +
                            baseParams;

                // Counterpart of case 38; only ACCEPTOPT changes, to 2.
                case 39:
                    return "https://apps.service.example/appei/appeiaccepttype.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^SENDERID=" + requestParams[0].replace("&", "^") +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^ACCEPTOPT=2" +
                            baseParams;

                // Profile view. The first argument is the viewed id and the optional second the
                // recently viewed id. The order of checks picks the endpoint: a GraphQlCallFromApi
                // preference of 1 wins, then a NodeCallFromApi preference of 1, and otherwise the
                // classic script. The classic script adds ACCEPTEI=1 for type F members on two
                // launches out of every three.
                case 1030: {
                    // Only the upper-cased first letter of the gender is sent. An empty gender
                    // string makes charAt(0) throw StringIndexOutOfBoundsException, which the
                    // outer catch turns into an empty result.
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    // Total launch count from preferences, with 0 as fallback. Only its remainder
                    // modulo 3 matters below. A stored value that is not an Integer makes the cast
                    // throw, and the result is an empty string.
                    int launchCount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");

                    // the recently viewed id is carried along with the common parameters
                    try {
                        // RECENTID is appended to baseParams, so only the classic script carries
                        // it; the GraphQL and Node URLs do not use baseParams. With a single
                        // argument the index read throws, the inner catch logs it, and baseParams
                        // stays unchanged.
                        if (requestParams[1] != null && !requestParams[1].equalsIgnoreCase("")) {
                            baseParams = baseParams + "^RECENTID=" + requestParams[1];
                        } else {
                            // A null or empty recent id is sent as the literal emp rather than
                            // left out.
                            baseParams = baseParams + "^RECENTID=emp";
                        }
                    } catch (Exception e) {
                        // Swallows only the failure to read the second argument; the build
                        // continues with the unmodified baseParams.
                        ExceptionTrack.getInstance().TrackLog(e);
                    }

                    PreferenceStore.getInstance();
                    // GraphQL endpoint on a separate host. It writes its own app keys instead of
                    // using baseParams, and sends the full gender value rather than the single
                    // letter used by the classic script.
                    if (((Integer) PreferenceStore.getValue(0, "GraphQlCallFromApi")) == 1) {
                        // API level 19 and above appends ^WEBPFLAG=1.
                        String webpFlag = sdkVersion > 18 ? "^WEBPFLAG=1" : "0";
                        return "https://oapi.service.example/view/v1?VIEWEDID=" + requestParams[0].replace("&", "^") +
                                "^ID=" + AppState.getInstance().getMemberMatriID() +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^APPTYPE=" + Constants.APPTYPE +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                                "^LOGINGEN=" + AppState.getInstance().getMemberGender() + LoginEntry + webpFlag + "^VOIPCALL=1";
                    }
                    PreferenceStore.getInstance();
                    // Node endpoint, used only when GraphQL was not selected. This branch reads
                    // the second argument without the guard above, so it needs at least two
                    // arguments.
                    if (((Integer) PreferenceStore.getValue(0, "NodeCallFromApi")) == 1) {
                        if (requestParams[1] != null && !requestParams[1].equalsIgnoreCase("")) {
                            // Building this URL has a side effect: a non-empty recent id is
                            // recorded through ViewedInserted on a newly created
                            // ViewProfilePagerActivity.
                            new ViewProfilePagerActivity().ViewedInserted(requestParams[1]);
                        }
                        // The Node URL sends DOS and locale directly but no gender, BLOCKFLAG or
                        // IGNOREFLAG.
                        return "https://ng.service.example/viewprofileAPI?VIEWEDID=" + requestParams[0].replace("&", "^") +
                                "^ID=" + AppState.getInstance().getMemberMatriID() +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^APPTYPE=" + Constants.APPTYPE +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + LoginEntry + "^DOS=" + sdkVersion + localeParam + "^VOIPCALL=1";
                    }
                    // True for member type F. This is a separate test from LoginEntry, which asks
                    // MemberTypeChecker about P.
                    boolean isPrimary = AppState.getInstance().getMemberType().equals("F");
                    // A launch count of 4 gives 4 % 3 = 1 and a count of 5 gives 2; both add
                    // ACCEPTEI=1. A count of 6 gives 0 and falls through to the plain URL. A
                    // negative stored count gives a negative remainder and also falls through.
                    if (isPrimary && ((launchCount % 3) == 1 || (launchCount % 3) == 2)) {
                        return "https://apps.service.example/appviewprofile/appviewprofile.php?VIEWEDID=" + requestParams[0].replace("&", "^") +
                                "^ID=" + AppState.getInstance().getMemberMatriID() +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams + LoginEntry +
                                loginGender +
                                "^ACCEPTEI=1";
                    }
                    // Classic URL without ACCEPTEI, for every other member type or launch count.
                    return "https://apps.service.example/appviewprofile/appviewprofile.php?VIEWEDID=" + requestParams[0].replace("&", "^") +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams + LoginEntry +
                            loginGender;
                }

                // Phone number view for the profile in the first argument. As with the other id
                // arguments, any '&' in it becomes '^'.
                case 1031:
                    // The member id is sent as the ID parameter.
                    return "https://apps.service.example/appassuredcontact/appviewphoneno.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^VIEWEDID=" + requestParams[0].replace("&", "^") + baseParams;

                // SMS request before subscription. It sends only sender, encrypted id, token,
                // receiver and baseParams, whereas case 1211 also carries a message and
                // SMSOPTID=2.
                case 1210:
                    return "https://apps.service.example/appsms/sendsmsbeforesub.php?SENDERID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^RECEIVERID=" + requestParams[0].replace("&", "^") + baseParams;

                // The message text comes from the static InterestRequest.message, not from the
                // arguments, and is passed through Config.bmUrlEncode. Whatever that static holds
                // at build time is what goes out.
                case 1211:
                    return "https://apps.service.example/appsms/sendsms.php?SENDERID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^RECEIVERID=" + requestParams[0].replace("&", "^") +
                            "^MESSAGE=" + Config.getInstance().bmUrlEncode(InterestRequest.message) +
                            "^SMSOPTID=2" + baseParams;

                // Inbox list with most filters fixed: LISTTYPE=1, page 0, 20 records, TABTYPE=16
                // and READTYPE=23~24. The four arguments are start, filter type, profile
                // highlights and expiry reminder, in that order. Only localeParam is appended;
                // baseParams is not.
                case 1321:
                    return "https://apps.service.example/appunified/appinboxui.php?OUTPUTTYPE=2^LISTTYPE=1^page=0^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^APPTYPE=" + appType + "^START=" + requestParams[0].replace("&", "^") +
                            "^NOOFREC=20^TABTYPE=16^FILTERTYPE=" + requestParams[1] + "^APPVERSION=" + Constants.APPVERSION +
                            "^LASTLOGIN=0^READTYPE=23~24^PROFILEHIGHLIGHTS=" + requestParams[2] +
                            "^EXPIRYREMINDER=" + requestParams[3] +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Fully parameterised inbox list that needs eight arguments: list type, tab type,
                // filter type, read type, start, record count, request type and fulfilment id.
                // Only list type and tab type get the '&' to '^' replacement; the rest are sent
                // raw.
                case 1322:
                    return "https://apps.service.example/appunified/appinboxui.php?OUTPUTTYPE=2^LISTTYPE=" + requestParams[0].replace("&", "^") +
                            "^page=0^ID=" + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType +
                            "^START=" + requestParams[4] + "^NOOFREC=" + requestParams[5] +
                            "^TABTYPE=" + requestParams[1].replace("&", "^") + "^FILTERTYPE=" + requestParams[2] +
                            "^READTYPE=" + requestParams[3] + "^APPVERSION=" + Constants.APPVERSION +
                            "^BULACCEPT=1^REQUESTTYPE=" + requestParams[6] + "^FULLFILLMENTID=" + requestParams[7] +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Lead-assisted service URL with no arguments and no baseParams. Case 1307 builds
                // the same URL with ASSIST=1 added.
                case 1328:
                    return "https://apps.service.example/service/leadassistedservice.php?OUTPUTTYPE=2" +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Builds only a query string that begins with '?', with no scheme or host, so the
                // caller must put the endpoint in front of it. It reads arguments up to index 45,
                // so it needs at least 46. Several indexes are appended with no key in front and
                // must each arrive as a complete fragment.
                case 1329: {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    String excludeOccupationIds = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    // The searched gender is the opposite of the member's. Gender M gives
                    // ^GENDER=F; any other value, including a lowercase m, gives ^GENDER=M.
                    String searchGender = AppState.getInstance().getMemberGender().equals("M") ? "^GENDER=F" : "^GENDER=M";
                    // LOGINTYPE here is derived from getMemberType with case ignored,
                    // independently of the MemberTypeChecker result used for LoginEntry.
                    String loginType = AppState.getInstance().getMemberType().equalsIgnoreCase("P") ? "^LOGINTYPE=R" : "^LOGINTYPE=F";
                    // An empty source value at index 43 is rewritten to 0 in place before use. A
                    // null at that index makes equalsIgnoreCase throw, and the whole call returns
                    // an empty string.
                    if (requestParams[43].equalsIgnoreCase("")) {
                        requestParams[43] = "0";
                    }
                    // A source value of 4 adds ^LOGINENTRY=p right after FRMSRC; any other value
                    // adds nothing.
                    String fromSourceEntry = requestParams[43].equalsIgnoreCase("4") ? "^LOGINENTRY=p" : "";
                    // Arguments are interleaved with fixed keys in a set order. Index 0 lands on
                    // HEIGHTSTART and index 10 on HEIGHTEND, index 7 on AGESTART and 15 on AGEEND,
                    // and index 45 on GOTHRA. Moving an argument in the caller's array silently
                    // changes which key it fills.
                    return new StringBuilder("?HEIGHTSTART=")
                            .append(requestParams[0]).append("^COUNTRY=").append(requestParams[1]).append("^LIMIT=60")
                            .append(loginGender).append("^DEVICEDET=").append(LoginEntry)
                            .append("^START=0^OUTPUTTYPE=2^BLOCKED=1^MOTHERTONGUE=").append(requestParams[5])
                            .append("^TOKENID=").append(AppState.getInstance().getMemberTokenID())
                            .append("^APPVERSIONCODE=").append(Constants.APPVERSIONCODE)
                            .append("^CASTE=").append(requestParams[6])
                            .append("^APPTYPE=").append(Constants.APPTYPE)
                            .append("^ID=").append(AppState.getInstance().getMemberMatriID())
                            .append("^DOS=").append(sdkVersion)
                            .append("^ENCID=").append(encrypt(AppState.getInstance().getMemberMatriID()))
                            .append("^AGESTART=").append(requestParams[7])
                            .append("^STATE=").append(requestParams[8])
                            .append("^RELIGION=").append(requestParams[9])
                            .append("^APPVERSION=").append(Constants.APPVERSION)
                            .append("^HEIGHTEND=").append(requestParams[10]).append(loginType)
                            .append("^IGNOREFLAG=").append(requestParams[11])
                            .append("^MARITALSTATUS=").append(requestParams[12])
                            .append("^EDUCATION=").append(requestParams[13])
                            .append("^EDUCATIONID=").append(requestParams[14])
                            .append("^AGEEND=").append(requestParams[15]).append(searchGender)
                            .append(requestParams[16])
                            .append("^GOTHRA=").append(requestParams[45])
                            .append("^FACETCATEGORY=").append(requestParams[17])
                            .append("^LATEST=").append(requestParams[18])
                            .append(requestParams[19])
                            .append("^PROFCRETEBY=").append(requestParams[20])
                            .append("^EMPLOYIN=").append(requestParams[21])
                            .append("^RESIDENTSTATUS=").append(requestParams[22])
                            .append("^SMOKING=").append(requestParams[23])
                            .append(requestParams[24])
                            .append("^PHYSICALSTATUS=").append(requestParams[25])
                            .append("^COMPLEXION=").append(requestParams[26])
                            .append("^FAMILYVALUE=").append(requestParams[27])
                            .append("^FAMILYTYPE=").append(requestParams[28])
                            .append(requestParams[29])
                            .append("^MANGLIK=").append(requestParams[30])
                            .append("^EATINGHABITS=").append(requestParams[31])
                            .append("^DRINKING=").append(requestParams[32])
                            .append("^FAMILYSTATUS=").append(requestParams[33]).append("^")
                            .append(requestParams[34])
                            .append("^CITY=").append(requestParams[35])
                            .append("^HAVECHILDREN=").append(requestParams[36])
                            .append("^STAR=").append(requestParams[37])
                            .append("^BODYTYPE=").append(requestParams[38])
                            .append(requestParams[39])
                            .append(requestParams[40])
                            .append("^OCCUPATION=").append(requestParams[41])
                            .append(requestParams[42])
                            .append("^FRMSRC=").append(requestParams[43]).append(fromSourceEntry)
                            .append(requestParams[44])
                            .append("^EXTRAPARAM=1^MEMPPDOSHAM=").append(AppState.getInstance().Member_PP_Dosham)
                            .append("=^STRICTPP=").append(excludeOccupationIds)
                            .append("^PPSET=").append((String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET"))
                            .append(localeParam).append("^FACET=1")
                            .toString();
                }

                // Declines a message from the sender in the first argument; '&' in that value
                // becomes '^'.
                case 4:
                    return "https://apps.service.example/appinbox/declinemsg.php?ID=" + AppState.getInstance().getMemberMatriID()
                            + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^SENDERID=" + requestParams[0].replace("&", "^") + baseParams;

                // Sending interest. Three variants are checked in this order: the InterestRequest.fromDaily6 flag, then
                // tab 4 with EI_FROM 0, then the default with match position and the push flag.
                case 17: {
                    // RATINGDATE is read once and shared by all three variants below, while RATING
                    // is read inline in each.
                    PreferenceStore.getInstance();
                    String ratingInfo = (String) PreferenceStore.getValue("", "RATINGDATE");
                    // FROMPAGE comes from an optional second argument and is added to every
                    // variant. The length check lets a caller pass only the receiver.
                    String fromPageParams = "";
                    if (requestParams.length >= 2 && requestParams[1] != null && !requestParams[1].equals("")) {
                        fromPageParams = "^FROMPAGE=" + requestParams[1];
                    }

                    // This branch only reads InterestRequest.fromDaily6 and never clears it. While
                    // it stays true, every interest built here takes the DAILY6 variant with
                    // ACTION=1.
                    if (InterestRequest.fromDaily6) {
                        PreferenceStore.getInstance();
                        return "https://apps.service.example/appei/appeisend.php?ID=" + AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + requestParams[0].replace("&", "^")
                                + "^EIOPTID=1" + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^RATEPOPUPDATE=" + ratingInfo + "^RATING=" + PreferenceStore.getValue("", "RATING")
                                + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams + "^EISENDFROM=1" + "^ACTION=1" + "^DAILY6=1" + fromPageParams
                                + "^LASTLOGIN=" + AppState.getInstance().getLastLogin() + "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
                    }
                    // Applies when HomeScreen.tab_selected is 4 and AppState.EI_FROM is 0. It
                    // marks the send with FROMSOURCE=1 instead of the DAILY6 markers.
                    if (HomeScreen.tab_selected == 4 && AppState.getInstance().EI_FROM == 0) {
                        PreferenceStore.getInstance();
                        return "https://apps.service.example/appei/appeisend.php?ID=" + AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + requestParams[0].replace("&", "^")
                                + "^EIOPTID=1" + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^RATEPOPUPDATE=" + ratingInfo + "^RATING=" + PreferenceStore.getValue("", "RATING")
                                + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams + "^EISENDFROM=1" + "^FROMSOURCE=1" + fromPageParams
                                + "^LASTLOGIN=" + AppState.getInstance().getLastLogin() + "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
                    }
                    PreferenceStore.getInstance();
                    // MATCHPOSITION falls back to 0 and is turned into text with String.valueOf,
                    // so whatever type is stored is sent in its string form.
                    String matchesEIPosition = String.valueOf(PreferenceStore.getValue(0, "MATCHPOSITION"));
                    // Constants.IS_MATCHES_FROM_PUSH is copied as-is into PUSHNOTIFICATIONLANDING.
                    // Only this default variant sends it together with the match position.
                    int ispushNotify = Constants.IS_MATCHES_FROM_PUSH;
                    PreferenceStore.getInstance();
                    return "https://apps.service.example/appei/appeisend.php?ID=" + AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + requestParams[0].replace("&", "^")
                            + "^EIOPTID=1" + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^MATCHPOSITION=" + matchesEIPosition
                            + "^PUSHNOTIFICATIONLANDING=" + ispushNotify + "^RATEPOPUPDATE=" + ratingInfo + "^RATING=" + PreferenceStore.getValue("", "RATING")
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams + "^EISENDFROM=1" + fromPageParams
                            + "^LASTLOGIN=" + AppState.getInstance().getLastLogin() + "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
                }

                // Request-for-action call with RID=9 and REQCNGSTATUS=1; see 32/1207 for the other
                // pairs that share this script.
                case 22:
                case 1202:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=9" +
                            "^REQCNGSTATUS=1" + baseParams;

                // Same script with RID=10 and REQCNGSTATUS=1.
                case 25:
                case 1206:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=10" +
                            "^REQCNGSTATUS=1" + baseParams;

                // Bare send-message endpoint with no query string.
                case 30:
                    return "https://apps.service.example/appinbox/sendmsg.php";

                // Call type 35 yields an empty string. That is the same value an unknown type or a
                // failure produces, so a caller cannot tell these cases apart by the result.
                case 35:
                    return "";

                // Viewed-profile tracking. With NodeCallFromApi set to 1 it uses the Node host and
                // decides whether to add DAILY6=1. Otherwise it uses the classic insert script,
                // which never sends DAILY6.
                case 112: {
                    PreferenceStore.getInstance();
                    if (((Integer) PreferenceStore.getValue(0, "NodeCallFromApi")) == 1) {
                        ViewProfileNewFragment.Companion companion = ViewProfileNewFragment.Companion;
                        // The plain Node URL is chosen only when the companion's checkDaily6 flag
                        // is false and the second argument is missing, empty or anything other
                        // than Daily6. For example, flag false with arguments (id) gives the plain
                        // URL; flag false with (id, Daily6), or flag true, gives the DAILY6 URL.
                        if (!companion.getCheckDaily6()) {
                            if (requestParams.length < 2 || requestParams[1] == null || requestParams[1].equals("") || !requestParams[1].equals("Daily6")) {
                                return "https://ng.service.example/viewedprofiletrackAPI?VIEWEDID=" + requestParams[0].replace("&", "^") +
                                        "^ID=" + AppState.getInstance().getMemberMatriID() +
                                        "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                        "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                        "^APPTYPE=" + Constants.APPTYPE +
                                        "^APPVERSION=" + Constants.APPVERSION +
                                        "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                            }
                        }
                        // Clears checkDaily6 before returning, so a flag that was set once marks
                        // only this one tracking call.
                        companion.setCheckDaily6(false);
                        return "https://ng.service.example/viewedprofiletrackAPI?VIEWEDID=" + requestParams[0].replace("&", "^") +
                                "^ID=" + AppState.getInstance().getMemberMatriID() +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^APPTYPE=" + Constants.APPTYPE +
                                "^DAILY6=1" +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                    }
                    // Classic insert URL. It writes its own app keys and the locale but uses no
                    // baseParams.
                    return "https://apps.service.example/appviewprofile/appviewedprofileinsert.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^VIEWEDID=" + requestParams[0].replace("&", "^") +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                }

                // Fetches details for the profile named in the second argument, not the first, and
                // uses it without the '&' replacement.
                case 1036:
                    return "https://apps.service.example/appviewprofile/getrmdetails.php?VIEWEDID=" + requestParams[1] +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) + localeParam;

                // Message view. The arguments are receiver id, message id and message category.
                // BLOCKFLAG and IGNOREFLAG are written here and again inside baseParams.
                case 1040:
                    return "https://apps.service.example/appinbox/viewmsg.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^RECEIVERID=" + requestParams[0].replace("&", "^") +
                            "^MSGID=" + requestParams[1] +
                            "^MSGCATEGORY=" + requestParams[2] +
                            "^BLOCKFLAG=1" +
                            "^IGNOREFLAG=1" + baseParams;

                // Registration field lookup. Mother tongue, caste and religion are the first three
                // arguments and FROMPP is the fourth. Apart from what baseParams carries, no
                // member id or token is sent.
                case 1107:
                    return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php?mothertongue=" +
                            requestParams[0] +
                            "^caste=" + requestParams[1] +
                            "^religion=" + requestParams[2] + baseParams +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPTYPE=" + appType +
                            "^FROMPP=" + requestParams[3];

                // Payment packages. The first argument selects a marker: true in any case gives
                // FROMREG=1, OTHERPAYSOURCE gives OTHERPAYSOURCE=1, and anything else, or null,
                // gives nothing. A non-empty second argument becomes Source.
                case 1111:
                case 1218: {
                    String fromParam;
                    if (requestParams[0] != null && requestParams[0].equalsIgnoreCase("true")) {
                        fromParam = "^FROMREG=1";
                    } else if (requestParams[0] != null && requestParams[0].equalsIgnoreCase("OTHERPAYSOURCE")) {
                        fromParam = "^OTHERPAYSOURCE=1";
                    } else {
                        fromParam = "";
                    }
                    String sourceParam = (requestParams.length >= 2 && requestParams[1] != null && !requestParams[1].equals("")) ? "^Source=" + requestParams[1] : "";
                    String memberMatriID = AppState.getInstance().getMemberMatriID();
                    String encryptedId = encrypt(AppState.getInstance().getMemberMatriID());
                    PreferenceStore.getInstance();
                    // Country name comes from the ipcountryname preference, with US as fallback.
                    // After baseParams the same app keys are written out again, then the source
                    // marker, the filled DEVICEDET and the optional Source.
                    return "https://apps.service.example/apppayment/mobpaymentpackages.php?ID=" + memberMatriID +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encryptedId +
                            "^APPTYPE=" + appType +
                            "^CN=" + PreferenceStore.getValue("US", "ipcountryname") +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams
                            + "^OUTPUTTYPE=2"
                            + "^APPTYPE=" + Constants.APPTYPE
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + "^BLOCKFLAG=1"
                            + "^IGNOREFLAG=1"
                            + "^DEVICEDET="
                            + "^USERTIMEDET=" + System.currentTimeMillis()
                            + "^DOS=" + sdkVersion
                            + fromParam
                            + "^DEVICEDET=" + AppState.getInstance().DeviceDetail
                            + sourceParam;
                }

                // Logout with member id, token and the numeric baseParams. The string overload's
                // LogOut key builds the same script with its own baseParams.
                case 1118:
                    return "https://apps.service.example/applogin/logout.php?ID=" + AppState.getInstance().getMemberMatriID() + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;

                // Mother tongue popup; the third argument is the mother tongue in both variants.
                // When the second argument is 1, the id comes from MobilePinVerification and the
                // token from MobileVerificationRequest, and PARTNERPREFSET is fixed at 0.
                // Otherwise the logged-in member's id, token and stored PARTNERPREFSET are used.
                case 1189:
                    if (requestParams[1].equals("1")) {
                        return "https://apps.service.example/applogin/appmtpopup.php?ID=" + MobilePinVerification.memberId +
                                "^TOKENID=" + MobileVerificationRequest.tokenId +
                                "^ENCID=" + encrypt(MobilePinVerification.memberId) +
                                "^MOTHERTONGUE=" + requestParams[2] +
                                "^PARTNERPREFSET=0^OUTPUTTYPE=2^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams;
                    }
                    // Needs AppState.getMemberStats() to be non-null and its PARTNERPREFSET entry
                    // castable to String; if not, the call throws and returns an empty string.
                    return "https://apps.service.example/applogin/appmtpopup.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^MOTHERTONGUE=" + requestParams[2] +
                            "^PARTNERPREFSET=" + (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET") +
                            "^OUTPUTTYPE=2^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams;

                // SMS alert settings, with the first argument as STYPE. The app keys appear both
                // explicitly and again through baseParams.
                case 1241:
                    return "https://apps.service.example/appnotification/smsalert.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^STYPE=" + requestParams[0].replace("&", "^") +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^OUTPUTTYPE=2" +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams;

                // Basic details for the profile in the first argument. The branch writes its own
                // app keys, including an empty DEVICEDET, and appends neither baseParams nor
                // localeParam.
                case 1248:
                    return "https://apps.service.example/appviewprofile/appbasicdetails.php?" +
                            "MEMBERID=" + AppState.getInstance().getMemberMatriID() +
                            "^VIEWID=" + requestParams[0].replace("&", "^") +
                            "^reqtype=1" +
                            "^backendDetails=0" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^BLOCKFLAG=1" +
                            "^IGNOREFLAG=1" +
                            "^DEVICEDET=" +
                            "^USERTIMEDET=" + System.currentTimeMillis() +
                            "^DOS=" + sdkVersion;

                // Multiple-interest send, marked by MULEI=1. The receiver list comes from the
                // second argument and is not run through the '&' replacement. The rating values
                // are kept as Object, so any stored type is written in its string form.
                case 1252: {
                    PreferenceStore.getInstance();
                    Object ratingInfo = PreferenceStore.getValue("", "RATINGDATE");
                    PreferenceStore.getInstance();
                    Object rating = PreferenceStore.getValue("", "RATING");
                    return "https://apps.service.example/appei/appeisend.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^RECEIVERID=" + requestParams[1] +
                            "^RATEPOPUPDATE=" + ratingInfo + "^RATING=" + rating
                            + "^EIOPTID=1^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams + "^EISENDFROM=1" + "^MULEI=1" +
                            "^LASTLOGIN=" + AppState.getInstance().getLastLogin() + "^INSTLDATE=" + AppState.getInstance().getInstalledDate();
                }

                // Deletes chats listed in the first argument, with '&' turned into '^'.
                case 1265:
                    return "https://apps.service.example/appchat/deletechat.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^DeleteIDlist=" + requestParams[0].replace("&", "^") +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^OUTPUTTYPE=2" + localeParam;

                // Profile activation. AppState.CBSSTATUS is sent as CBSINACTIVEID, and no
                // arguments are read.
                case 1266:
                    return "https://apps.service.example/applogin/appcbsprofileactivation.php?BM_MatriId=" + AppState.getInstance().getMemberMatriID() +
                            "^CBSINACTIVEID=" + AppState.getInstance().CBSSTATUS +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;

                // Horoscope match. The second argument is the viewed id, the third the gender and
                // the fourth the availability flag.
                case 1267:
                    return "https://apps.service.example/apphoroscope/apphoromatch.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^VIEWID=" + requestParams[1].replace("&", "^") +
                            "^GENDER=" + requestParams[2] +
                            "^HOROSCOPEAVAILABLE=" + requestParams[3] +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Payment success notice carrying only member id, token and baseParams.
                case 1268:
                    return "https://apps.service.example/apppayment/appsuccespayment.php?ID=" +
                            AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;

                // Free phone-number view. A first argument of 1, after the '&' replacement, adds
                // PARENTCONTACT=1. The viewed id is always the second argument.
                case 1269:
                    if (requestParams[0].replace("&", "^").equalsIgnoreCase("1")) {
                        return "https://apps.service.example/assuredcontact/viewphonenoforfree.php?ID=" + AppState.getInstance().getMemberMatriID() + "^VIEWEDID=" + requestParams[1].replace("&", "^") +
                                "^OUTPUTTYPE=2" +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^APPTYPE=" + appType +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^PARENTCONTACT=1" +
                                baseParams;
                    } else {
                        return "https://apps.service.example/assuredcontact/viewphonenoforfree.php?ID=" + AppState.getInstance().getMemberMatriID() + "^VIEWEDID=" + requestParams[1].replace("&", "^") +
                                "^OUTPUTTYPE=2" +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^APPTYPE=" + appType +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;
                    }

                // Inbox list for three call types. Indexes 0 to 4 hold list type, tab type, filter
                // type, read type and start. Any tab type other than 16 takes the short URL. Tab
                // 16 builds an extended URL with last login, profile highlights, optional trailing
                // markers and the trust badge.
                case 1270:
                case 1271:
                case 1272: {
                    if (!requestParams[1].equals("16")) {
                        return "https://apps.service.example/appunified/appinboxui.php?OUTPUTTYPE=2^LISTTYPE=" + requestParams[0].replace("&", "^") +
                                "^page=0^ID=" + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType + "^START=" + requestParams[4] + "^NOOFREC=20"
                                + "^TABTYPE=" + requestParams[1].replace("&", "^") + "^FILTERTYPE=" + requestParams[2] + "^READTYPE=" + requestParams[3]
                                + "^APPVERSION=" + Constants.APPVERSION + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                                + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam
                                + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                    }
                    String lastLogin;
                    // On tab 16, LASTLOGIN is taken from PREVIOUSLOGINTIME when PENDING_OPENED is
                    // 0, from PENDING_CLICKED when it is 1, and is empty for any other value.
                    if (requestParams[1].equals("16") && AppState.getInstance().PENDING_OPENED == 0) {
                        lastLogin = String.valueOf(AppState.getInstance().PREVIOUSLOGINTIME);
                    } else if (requestParams[1].equals("16") && AppState.getInstance().PENDING_OPENED == 1) {
                        lastLogin = String.valueOf(AppState.getInstance().PENDING_CLICKED);
                    } else {
                        lastLogin = "";
                    }
                    // Index 5 must exist on tab 16, since it is read outside the inner try; a call
                    // with only five arguments ends in the empty result. Only a value of 1 adds
                    // ^PROFILEHIGHLIGHTS=2.
                    String profileHighlights = requestParams[5].equals("1") ? "^PROFILEHIGHLIGHTS=2" : "";

                    String dashboardParam = "";
                    String fromEIParam = "";
                    String fromclubbed = "";
                    String fromMailbox = "";
                    // Handles the optional indexes 6 and 7. Index 6 of 1 adds FromEIIntermediate
                    // and CLUBBED adds FROMCLUBBED. Exactly seven arguments ending in 2 add the
                    // dashboard block. Exactly eight with 1 at index 7 set fromMailbox to 1. With
                    // six arguments the first read throws, the catch swallows it, and all four
                    // parts stay empty.
                    try {
                        if (requestParams[6] != null && !requestParams[6].equalsIgnoreCase("") && requestParams[6].equals("1")) {
                            fromEIParam = "^FromEIIntermediate=1";
                        }
                        if (requestParams[6] != null && !requestParams[6].equalsIgnoreCase("") && requestParams[6].equals("CLUBBED")) {
                            fromclubbed = "^FROMCLUBBED=1";
                        }
                        if (requestParams.length == 7 && requestParams[6] != null && !requestParams[6].equals("") && (requestParams[6].equals("2") && requestParams[6].equals("2"))) {
                            dashboardParam = "^APIFOR=DASHBOARD^ENTRYTYPE=" + AppState.getInstance().getMemberType() + "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                        }
                        if (requestParams.length == 8 && requestParams[7] != null && !requestParams[7].equals("") && requestParams[7].equals("1")) {
                            fromMailbox = requestParams[7];
                        }
                    } catch (Exception e) {
                        // optional trailing parameters are missing; their parts stay empty
                    }

                    PreferenceStore.getInstance();
                    // IdentityBadgeVerified falls back to an empty string. FROMMAILBOX is always
                    // written, with an empty value unless index 7 set it.
                    String trustBadge = (String) PreferenceStore.getValue("", "IdentityBadgeVerified");
                    return "https://apps.service.example/appunified/appinboxui.php?OUTPUTTYPE=2^LISTTYPE=" + requestParams[0].replace("&", "^") +
                            "^page=0^ID=" + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType + "^START=" + requestParams[4] + "^NOOFREC=20"
                            + "^TABTYPE=" + requestParams[1].replace("&", "^") + "^FILTERTYPE=" + requestParams[2] + "^APPVERSION="
                            + Constants.APPVERSION + "^LASTLOGIN=" + lastLogin
                            + "^READTYPE=" + requestParams[3] + profileHighlights + fromEIParam + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^TRUSTBADGE=" + trustBadge + localeParam
                            + dashboardParam + fromclubbed
                            + "^FROMMAILBOX=" + fromMailbox
                            + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                }

                // Sentbox list. Indexes 0 to 3 hold list type, tab type, filter type and start,
                // and a fifth argument is optional. Exactly five arguments with the fifth equal to
                // 2 add the DASHBOARD block, and with 3 the UNIFIEDLISTALL block. For example, (1,
                // 2, 0, 0, 3) gets UNIFIEDLISTALL; any other count or value adds nothing.
                case 1273:
                case 1274: {
                    String apifor;
                    try {
                        apifor = (requestParams.length == 5 && (requestParams[4] != null && !requestParams[4].equals("") && requestParams[4].equals("2"))) ? (requestParams[4].equals("2") ? "^APIFOR=DASHBOARD^ENTRYTYPE=" + AppState.getInstance().getMemberType() + "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0) : "") : (requestParams.length == 5 && (requestParams[4] != null && !requestParams[4].equals("") && (requestParams[4].equals("3") && requestParams[4].equals("3")))) ? ("^APIFOR=UNIFIEDLISTALL^ENTRYTYPE=" + AppState.getInstance().getMemberType() + "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0)) : ("");
                    } catch (Exception e) {
                        // A failure while building the block, such as an empty gender string,
                        // leaves apifor empty instead of failing the whole call.
                        apifor = "";
                    }
                    return "https://apps.service.example/appunified/appsentboxui.php?OUTPUTTYPE=2^LISTTYPE=" + requestParams[0].replace("&", "^") +
                            "^page=0^ID=" + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType + "^START=" + requestParams[3] + "^NOOFREC=20"
                            + "^TABTYPE=" + requestParams[1].replace("&", "^") + "^FILTERTYPE=" + requestParams[2] + "^APPVERSION="
                            + Constants.APPVERSION + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam + apifor + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                }

                // Filtered inbox list. It reads indexes 0 to 3 like 1273 and adds FILTER=1;
                // APPTYPE is written once from each of its two sources.
                case 1275:
                    return "https://apps.service.example/appunified/appinboxui.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^APPTYPE=" + appType + "^OUTPUTTYPE=2^START=" + requestParams[3] +
                            "^NOOFREC=20^FILTER=1^LISTTYPE=" + requestParams[0].replace("&", "^") +
                            "^FILTERTYPE=" + requestParams[2] +
                            "^TABTYPE=" + requestParams[1].replace("&", "^") +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Match lists chosen by the second argument. MUTUAL and MUTUALTAB go to the
                // mutual-matches script; any other value, or null, goes to suggested matches. The
                // mutual variants use deviceParams and send PIINFO and TIMECREATED.
                case 1287:
                case 1352: {
                    // Adds CARDTYPE=1 only when AppState.ViewType is true. Only the MUTUALTAB
                    // variant uses it; suggested matches always send CARDTYPE=1.
                    String cardType = AppState.getInstance().ViewType ? "^CARDTYPE=1" : "";
                    if (requestParams[1] != null && requestParams[1].equals("MUTUAL")) {
                        return "https://apps.service.example/appsearch/appmutualmatches.php?ID=" + AppState.getInstance().getMemberMatriID() +
                                LoginEntry + "^APPTYPE=" + Constants.APPTYPE +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() + deviceParams +
                                "^PIINFO=" + AppState.getInstance().piinfo
                                + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                    }
                    // MUTUALTAB also appends the third argument raw, followed by the card type
                    // marker.
                    if (requestParams[1] != null && requestParams[1].equals("MUTUALTAB")) {
                        return "https://apps.service.example/appsearch/appmutualmatches.php?ID=" + AppState.getInstance().getMemberMatriID() +
                                LoginEntry + "^APPTYPE=" + Constants.APPTYPE +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() + deviceParams +
                                requestParams[2] + cardType + "^PIINFO=" + AppState.getInstance().piinfo
                                + "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();
                    }
                    // Suggested matches take an optional landing value from index 2. A non-empty
                    // index 3 adds APIFOR=DASHBOARD whatever its value. FROMDASHBOARD=1 is added
                    // when AppState.fromdashboard is 1.
                    String landingParam = (requestParams.length >= 3 && requestParams[2] != null && !requestParams[2].equals("")) ? requestParams[2] : "";
                    String apiForParam = (requestParams.length >= 4 && requestParams[3] != null && !requestParams[3].equals("")) ? "^APIFOR=DASHBOARD" : "";
                    String fromDashboard = AppState.getInstance().fromdashboard == 1 ? "^FROMDASHBOARD=1" : "";
                    return "https://apps.service.example/appsearch/suggestedmatches.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            LoginEntry + "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^LOGINGEN=" + AppState.getInstance().getMemberGender() + baseParams +
                            "^CARDTYPE=1^Landing=" + landingParam + apiForParam + fromDashboard;
                }

                // Same as call type 1328, with ASSIST=1 added.
                case 1307:
                    return "https://apps.service.example/service/leadassistedservice.php?OUTPUTTYPE=2" +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^ASSIST=1" +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Similar profiles. Index 0 is the viewed id, 1 and 2 are start and end limits,
                // and 3 the opposite mother tongue. With NodeCallFromApi at 1 it uses the Node
                // host and leaves out the gender letter and OUTPUTTYPE.
                case 1334: {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    if (((Integer) PreferenceStore.getValue(0, "NodeCallFromApi")) == 1) {
                        return "https://ng.service.example/whoalsoviewedAPI?VIEWID=" + requestParams[0].replace("&", "^") +
                                "^ID=" + AppState.getInstance().getMemberMatriID() +
                                "^STARTLIMIT=" + requestParams[1] +
                                "^ENDLIMIT=" + requestParams[2] +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^APPTYPE=" + Constants.APPTYPE +
                                "^OPPMOTHERTONGU=" + requestParams[3] +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                    }
                    return "https://apps.service.example/appviewprofile/appviewsimilarprofile.php?VIEWID=" + requestParams[0].replace("&", "^") +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^STARTLIMIT=" + requestParams[1] +
                            "^ENDLIMIT=" + requestParams[2] +
                            "^OPPMOTHERTONGU=" + requestParams[3] +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            loginGender + localeParam;
                }

                // OTP login request. The first argument is the page type; the second is the user
                // name, encrypted through Constants.getEncryptedUserName. PUSHNOTIFY and
                // FROMMAILER reflect SplashScreen's static flags. With the mailer flag, GVAL
                // carries AppState.MAILER_ACTIONTYPE; without it, both are 0.
                case 1335: {
                    String pushParam;
                    String mailer;
                    if (SplashScreen.fromPushNotification) {
                        pushParam = "^PUSHNOTIFY=1";
                    } else {
                        pushParam = "^PUSHNOTIFY=0";
                    }
                    if (SplashScreen.fromMailer) {
                        mailer = "^FROMMAILER=1" +
                                "^GVAL=" + AppState.getInstance().MAILER_ACTIONTYPE;
                    } else {
                        mailer = "^FROMMAILER=0^GVAL=0";
                    }
                    String Mhashid = AppState.getInstance().MHASHID;
                    // The push context comes from HomeScreen statics and
                    // Constants.notifyIntermediateName. MHASHID is AppState.MHASHID as it stands
                    // when the URL is built.
                    return "https://apps.service.example/applogin/otp-login.php?ID=" + Constants.getEncryptedUserName(requestParams[1]) +
                            "^PAGETYPE=" + requestParams[0] + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DOS=" + sdkVersion + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID=" + HomeScreen.pushNotifyMatriId + pushParam + mailer + "^DEVICEDENSITY=" + Constants.getDeviceDensity() + "^ENV=LIVE" + "^Landing=" + HomeScreen.pushNotifyLanding + "^INTERMEDIATENAME=" + Constants.notifyIntermediateName + "^MHASHID=" + Mhashid;
                }

                // OTP validation. The id from the second argument goes out as given, with the page
                // type from index 0 and the one-time code from index 2.
                case 1336:
                    return "https://apps.service.example/applogin/otp-login-validation.php?ID=" + requestParams[1] +
                            "^PAGETYPE=" + requestParams[0] + "^LOGINOTP=" + requestParams[2] + "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType + "^DOS=" + sdkVersion + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Resend OTP. The number in the second argument is encrypted by
                // Config.encryptmymobilenumber, then URL-encoded as UTF-8, so characters such as
                // '+', '/' and '=' in the result become %2B, %2F and %3D.
                case 1337:
                    return "https://apps.service.example/applogin/resend-otp.php?ID=" +
                            URLEncoder.encode(Config.getInstance().encryptmymobilenumber(
                                    requestParams[1], ""), "UTF-8") + "^PAGETYPE=" + requestParams[0] + "^OUTPUTTYPE=2"
                            + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^DOS=" + sdkVersion + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Bank-transfer list for the member; no arguments are read.
                case 1338:
                    return "https://apps.service.example/apppayment/show-rtgs-neft-list.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;

                // Branch city list for the state id in the first argument; no member fields are
                // sent.
                case 1339:
                    return "https://apps.service.example/apppayment/appbranchcitylist.php?STATEID=" + requestParams[0] +
                            "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Auto-renewal switch. SUBSCRIBE carries the first argument and CN comes from
                // AppState.CN.
                case 1340:
                    return "https://apps.service.example/apppayment/updateautorenewal.php?^OUTPUTTYPE=2^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPTYPE=" + appType +
                            "^CN=" + AppState.getInstance().CN +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPVERSION=" + Constants.APPVERSION + "^SUBSCRIBE=" + requestParams[0] + localeParam;

                // Member check by the mobile number in the first argument, encrypted and
                // URL-encoded as in 1337. Every '=' in AppState.Mailerparameter becomes '#' before
                // bmUrlEncode, so a=1 travels as a#1 and cannot be read as a separate key.
                case 1341:
                    return "https://apps.service.example/applogin/appchkvalidmember.php?ID=" +
                            URLEncoder.encode(Config.getInstance().encryptmymobilenumber(
                                    requestParams[0], ""), "UTF-8") + "^OUTPUTTYPE=2" + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^MAILERPARAMS="
                            + Config.getInstance().bmUrlEncode(AppState.getInstance().Mailerparameter.replaceAll("=", "#")) + localeParam;

                // Promotions list; no arguments are read.
                case 1345:
                    return "https://apps.service.example/appei/appspromos.php?" + "OUTPUTTYPE=2" + "^LOGINGEN=" + AppState.getInstance().getMemberGender() + "^ID=" + AppState.getInstance().getMemberMatriID()
                            + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Push delivery tracking with six arguments: id, message type, sender, push
                // receive time, operator and track type. Device model, manufacturer and OS release
                // come from Build, and SYSRECEIVETIME is the current time.
                case 1346: {
                    PreferenceStore.getInstance();
                    String trackUniqueVal = (String) PreferenceStore.getValue(null, "TRACKUNICODEVALUE");
                    // A null or empty TRACKUNICODEVALUE drops the parameter entirely; otherwise it
                    // becomes ^TRACKUNIQUEVAL= followed by the value.
                    trackUniqueVal = ((trackUniqueVal == null || trackUniqueVal.equals("")) ? "" : ("^TRACKUNIQUEVAL=".concat(trackUniqueVal)));
                    return "https://apps.service.example/appdaily6/dailymatchtrack.php?Matriid=" +
                            requestParams[0] + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPTYPE=" + appType +
                            "^MESSAGETYPE=" + requestParams[1] + "^MODEL=" + Build.MODEL + "^MANUFACTURER=" + Build.MANUFACTURER + "^DOS=" + Build.VERSION.SDK_INT +
                            "^SENDERID=" + requestParams[2] + "^GCMRECEIVETIME=" + requestParams[3] + "^SYSRECEIVETIME=" + System.currentTimeMillis() +
                            "^OPERATOR=" + requestParams[4] + "^TRACKTYPE=" + requestParams[5] + "^RELEASE=" + Build.VERSION.RELEASE + trackUniqueVal
                            + localeParam;
                }

                // Generic tracking with member id, scenario and page from the first three
                // arguments. DATE is the current time in milliseconds.
                case 1348:
                    return "https://apps.service.example/tracking/gmtrack.php?MATRIID=" + requestParams[0] + "^SCENARIO=" +
                            requestParams[1] + "^PAGE=" + requestParams[2] + "^DATE=" + System.currentTimeMillis() + "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Discover matches. LASTLOGIN starts as AppState.lastlogin and switches to
                // lastLoginForDashboard when the dashboard was opened from a push and that value
                // is non-zero.
                case 1349: {
                    String lastLogin = "" + AppState.getInstance().lastlogin;
                    if (HomeScreen.fromPushNotificationDashboard && AppState.getInstance().lastLoginForDashboard != 0) {
                        lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
                    }
                    // Falls back to the stored LASTLOGINDATE, whose own fallback is 0. For
                    // example, lastlogin 0 with no push gives the stored date.
                    if (lastLogin.equals("") || lastLogin.equals("0")) {
                        PreferenceStore.getInstance();
                        lastLogin = String.valueOf(PreferenceStore.getValue("0", "LASTLOGINDATE"));
                    }
                    // The dashboard block is added only when the second argument is non-empty. The
                    // first argument is inserted raw after '^' as extra search parameters.
                    String dashboardParam = (requestParams.length >= 2 && requestParams[1] != null && !requestParams[1].equals("")) ? "^APIFOR=DASHBOARD^LASTLOGIN=".concat(lastLogin) : "";
                    String genderParam = "^GENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    // STLIMIT comes from the static SearchListRequest.startLimit, so the page
                    // offset has to be set there before this URL is built.
                    return "https://apps.service.example/appmatchsummary/discoverapi.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^OUTPUTTYPE=2^APPTYPE=" + appType +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + requestParams[0].replace("&", "^") +
                            "^STLIMIT=" + com.seldenor.common.SearchListRequest.startLimit +
                            "^RECCNT=20^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + LoginEntry + genderParam +
                            "^STYPE=all^ST=0^LT=20^PARTNERPREFSET=" + (String) AppState.getInstance().getMemberStats().get("PARTNERPREFSET") +
                            dashboardParam;
                }

                // City field lookup. State and country come from the first two arguments; mother
                // tongue, caste and religion come from RegistrationStepChoices statics.
                case 1350:
                    return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php?stateid=" + requestParams[0] +
                            "^countryid=" + requestParams[1] +
                            "^mothertongue=" + RegistrationStepChoices.motherTongue + "^caste=" + RegistrationStepChoices.caste + "^religion=" + RegistrationStepChoices.religion + baseParams +
                            "^APPVERSION=" + Constants.APPVERSION
                            + "^APPTYPE=" + appType;

                // Tracking call with the first argument as regdata. TMSTMP is the current time,
                // encrypted with encryptmymobilenumber and URL-encoded.
                case 1356:
                    return "https://apps.service.example/appsearch/appcurltrack.php?regdata="
                            + requestParams[0]
                            + "^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + "^TMSTMP=" + URLEncoder.encode(Config.getInstance().encryptmymobilenumber(
                            String.valueOf(System.currentTimeMillis()), ""), "UTF-8") + localeParam;

                // Country-by-IP lookup with only app fields and locale.
                case 1358:
                    return "https://apps.service.example/applogin/appgetcountryip.php?OUTPUTTYPE=2^APPTYPE=" + appType +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Payment packages with CN from PaymentConfig.fValue, which case 1219 refreshes
                // from the ipcountryname preference. Building 1219 first therefore makes this URL
                // carry the stored country. PKG is fixed, and Source is the first argument.
                case 1375:
                    return "https://apps.service.example/apppayment/mobpaymentpackages.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^CN=" + PaymentConfig.fValue +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams
                            + "^OUTPUTTYPE=2"
                            + "^APPTYPE=" + Constants.APPTYPE
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + "^BLOCKFLAG=1"
                            + "^IGNOREFLAG=1"
                            + "^USERTIMEDET=" + System.currentTimeMillis()
                            + "^DOS=" + sdkVersion
                            + "^PKG=TOI"
                            + "^DEVICEDET=" + AppState.getInstance().DeviceDetail
                            + "^Source=" + requestParams[0];

                // Notification management. The first argument goes in CONFIRMEI and the full
                // gender value in GENDER.
                case 1376:
                    return "https://apps.service.example/apppushnotification/managenotification.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^BLOCKFLAG=1^IGNOREFLAG=1^USERTIMEDET=" + System.currentTimeMillis() +
                            "^DOS=" + sdkVersion +
                            "^DEVICEDET=" + AppState.getInstance().DeviceDetail +
                            "^CONFIRMEI=" + requestParams[0].replace("&", "^") +
                            "^GENDER=" + AppState.getInstance().getMemberGender();

                // Error trace sent to AppState.SearchTrackURl, which is joined directly with app/
                // and so needs its own trailing slash. The second argument is URL-encoded as UTF-8
                // after a fixed prefix; the first is sent raw as LOGINID.
                case 1380:
                    return AppState.getInstance().SearchTrackURl + "app/apireachtrack?^strdata=ATRACE|_|" + URLEncoder.encode(requestParams[1], "UTF-8") + "^LOGINID=" + requestParams[0];

                // Payment redirect. The category is the first argument, followed by '^' and the
                // second argument, which carries further parameters.
                case 1381:
                    return "https://apps.service.example/apppayment/appvbvpayment/mobpaytmpaymentredirect.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^category=" + requestParams[0] + "^" + requestParams[1];

                // The first argument sits immediately after '?', so it forms the leading part of
                // the query before the member fields.
                case 1382:
                    return "https://apps.service.example/apppayment/mobpaytmupgradetopaid.php?" + requestParams[0] +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION;

                // Payment redirect with optional markers. A non-empty third argument adds a fixed
                // gateway marker, and AppState.WEB_APPSA_PAYMENT_PARAMS is appended raw.
                case 1383: {
                    String recurringOffer = "^recurringofferflag=0";
                    String razorpayParam = (requestParams.length >= 3 && requestParams[2] != null && !requestParams[2].equals("")) ? "^RAZORPAY=1" : "";
                    // Only null is tested, so a fourth argument that is an empty string gives
                    // recurringofferflag with an empty value; with three or fewer arguments it
                    // stays 0.
                    if (requestParams.length >= 4 && requestParams[3] != null) {
                        recurringOffer = "^recurringofferflag=" + requestParams[3];
                    }
                    return "https://apps.service.example/apppayment/appvbvpayment/mobpaytmpaymentredirect.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^category=" + requestParams[0] + "^" + requestParams[1] + razorpayParam +
                            AppState.getInstance().WEB_APPSA_PAYMENT_PARAMS + recurringOffer;
                }

                // Payment completion. More than one argument selects the full form, which reads
                // indexes 0 to 8 and so needs nine arguments. A single argument sends only the
                // payment id.
                case 1384:
                    if (requestParams.length > 1) {
                        return "https://apps.service.example/apppayment/mobpaytmupgradetopaid.php?ID=" + AppState.getInstance().getMemberMatriID() +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^RAZORPAYMENTID=" + requestParams[0] + "^hash=" + requestParams[1] +
                                "^txnid=" + requestParams[2] + "^mihpayid=" + requestParams[3] +
                                "^status=" + requestParams[4] + "^email=" + requestParams[5] +
                                "^firstname=" + requestParams[6] + "^productinfo=" + requestParams[7] +
                                "^amount=" + requestParams[8] +
                                "^RAZORPAY=1^APPTYPE=" + Constants.APPTYPE + "^APPVERSION=" + Constants.APPVERSION;
                    }
                    return "https://apps.service.example/apppayment/mobpaytmupgradetopaid.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^RAZORPAYMENTID=" + requestParams[0] +
                            "^RAZORPAY=1^APPTYPE=" + Constants.APPTYPE + "^APPVERSION=" + Constants.APPVERSION;

                // Dashboard promotion built mostly from stored values. It also sends LoginEntry
                // and three AppState flags.
                case 1391: {
                    PreferenceStore.getInstance();
                    // the stored segment promo flag must be an Integer; its value is not sent
                    ((Integer) PreferenceStore.getValue(0, "SegmentPromo")).getClass();
                    PreferenceStore.getInstance();
                    // TIMECREATED and expdate fall back to 0, NUMBEROFPAYMENTS and
                    // Segment_OFFERVALUE to empty strings.
                    String timeCreated = (String) PreferenceStore.getValue("0", "TIMECREATED");
                    PreferenceStore.getInstance();
                    String expiryDate = (String) PreferenceStore.getValue("0", "expdate");
                    PreferenceStore.getInstance();
                    // SegmentValue falls back to 99 and is unboxed to int. A stored value that is
                    // not an Integer throws, and the call returns an empty string.
                    int segmentValue = (Integer) PreferenceStore.getValue(99, "SegmentValue");
                    PreferenceStore.getInstance();
                    String numberOfPayments = (String) PreferenceStore.getValue("", "NUMBEROFPAYMENTS");
                    PreferenceStore.getInstance();
                    String offerValue = (String) PreferenceStore.getValue("", "Segment_OFFERVALUE");
                    return "https://apps.service.example/appei/appspromosdashboard.php?OUTPUTTYPE=2^LOGINGEN=" + AppState.getInstance().getMemberGender() +
                            "^ID=" + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType +
                            "^APPVERSION=" + Constants.APPVERSION + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam +
                            "^APIFOR=DASHBOARD^TIMECREATED=" + timeCreated + "^EXPIRYDATE=" + expiryDate +
                            "^SEGMENTVALUE=" + segmentValue + "^NOOFPAYMENTS=" + numberOfPayments +
                            "^OFFERVALUE=" + offerValue + LoginEntry +
                            "^ELIT_FLAG=" + AppState.getInstance().ELITEPROMOENABLE +
                            "^EXPLOREBM=" + AppState.getInstance().EXPLOREBM_PARAM +
                            "^FEMALESAFETYMEMBERDET=" + AppState.getInstance().FEMALESAFETYMEMBERDET;
                }

                // Horoscope intermediate page. Indexes 0 to 3 hold viewed id, horoscope type,
                // availability and time created. HOROPSWD comes from HoroscopeAccess.password.
                case 1393:
                    return "https://apps.service.example/apphoroscope/apphorointermediate.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^VIEWEDID=" + requestParams[0].replace("&", "^") +
                            "^HOROTYPE=" + requestParams[1].replace("&", "^") +
                            "^HOROSCOPEAVAILABLE=" + requestParams[2] +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam +
                            "^DOS=" + sdkVersion +
                            "^MEMBERTYPE=" + AppState.getInstance().getMemberType() +
                            "^HOROPSWD=" + HoroscopeAccess.password +
                            "^USERTIMEDET=" + System.currentTimeMillis() +
                            "^DEVICEDET=^TIMECREATED=" + requestParams[3];

                // Horoscope view-count update with availability from the first argument and the
                // member type.
                case 1395:
                    return "https://apps.service.example/apphoroscope/apphoroviewcountupdate.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^HOROSCOPEAVAILABLE=" + requestParams[0] +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^MEMBERTYPE=" + AppState.getInstance().getMemberType();

                // Contact tracking. The viewer id is the first argument, and the logged-in member
                // goes as MATRIID.
                case 1400:
                    return "https://apps.service.example/appviewprofile/rmcontacttrack.php?VIEWERID=" + requestParams[0] +
                            "^MATRIID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + appType;

                case 1401:
                case 1402: {
                    // PAGE and TYPE come from the first two arguments. A third argument, if
                    // present, is appended raw at the end.
                    String extraParam = requestParams.length > 2 ? requestParams[2] : "";
                    return "https://apps.service.example/appviewprofile/equalityquestions.php?OUTPUTTYPE=2^APPTYPE=" + appType +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^PAGE=" + requestParams[0] + "^TYPE=" + requestParams[1] + extraParam;
                }

                // Rating track. The first argument is URL-encoded and appended to
                // AppState.SearchTrackURl after a fixed path.
                case 1411:
                    return AppState.getInstance().SearchTrackURl + "app/custrating?^strdata=" + URLEncoder.encode(requestParams[0], "UTF-8");

                // Password reset by mobile number. A null first argument is encrypted as an empty
                // string. An empty argument array still throws on index 0 and yields an empty
                // result.
                case 1413: {
                    String mobile_number = "";
                    if (requestParams != null && requestParams[0] != null) {
                        mobile_number = requestParams[0];
                    }

                    return "https://apps.service.example/applogin/changepasswordreset.php?ID=" +
                            URLEncoder.encode(Config.getInstance().encryptmymobilenumber(
                                    mobile_number, ""), "UTF-8") + "^OUTPUTTYPE=2" + "^APPTYPE=" + appType + "^DOS=" + sdkVersion + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                }

                // Wedding services list. Residing city and state come from PI_Rescity_key and
                // PI_state_key, each with 0 as fallback. If a read or cast throws, the state
                // becomes empty while the city keeps what it had, which is empty if the first read
                // failed.
                case 1502: {
                    String resIdcity = "";
                    String StateId;
                    try {
                        PreferenceStore.getInstance();
                        resIdcity = (String) PreferenceStore.getValue("0", "PI_Rescity_key");
                        PreferenceStore.getInstance();
                        StateId = (String) PreferenceStore.getValue("0", "PI_state_key");
                    } catch (Exception e) {
                        StateId = "";
                    }

                    return "https://apps.service.example/apppromos/getweddingserviceslist.php?" + "OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam +
                            "^State=" + StateId +
                            "^City=" + AppState.getInstance().Mem_City
                            + "^ResidingCity=" + resIdcity
                            + "^ID=" + AppState.getInstance().getMemberMatriID();
                }

                // Video chat status, with CN fixed at IN and no arguments read.
                case 1987:
                    return "https://apps.service.example/appunified/videochatstatus.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^CN=IN^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Reads phone privacy; the privacy page is the second argument. Case 2021 writes a
                // setting using indexes 1 and 2.
                case 2020:
                    return "https://apps.service.example/appassuredcontact/getphoneprivacy.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^CN=IN^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^LOGINGEN=" + AppState.getInstance().getMemberGender() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^PRIVACYPAGE=" + requestParams[1] +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Writes the privacy value from the second argument for the page in the third,
                // with the full gender value.
                case 2021:
                    return "https://apps.service.example/appassuredcontact/getphoneprivacy.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^PRIVACY=" + requestParams[1] +
                            "^PRIVACYPAGE=" + requestParams[2] +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^LOGINGEN=" + AppState.getInstance().getMemberGender() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Add-on degree edit with the first argument as EID.
                case 2109:
                    return "https://apps.service.example/appeditprofile/addondegree.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^EID=" + requestParams[0].replace("&", "^") +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams;

                // Request-for-action call with RID=1 and no REQCNGSTATUS.
                case 1200:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=1" + baseParams;

                // Same script with RID=9 and no REQCNGSTATUS.
                case 1201:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=9" + baseParams;

                // Same script with RID=2.
                case 1204:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=2" + baseParams;

                // Same script with RID=10.
                case 1205:
                    return "https://apps.service.example/apprequest/appbmrequestforaction.php?MID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OID=" + requestParams[0].replace("&", "^") +
                            "^WID=YES" +
                            "^RID=10" + baseParams;

                // Promotion acceptance that sends AppState.lastlogin as LASTLOGIN; no arguments
                // are read.
                case 1256:
                    return "https://apps.service.example/appunified/appacceptpromo.php?MEMBERID=" +
                            AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2" + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^LASTLOGIN=" + (AppState.getInstance().lastlogin);

                // Reads the do-not-call status with CN fixed at IN.
                case 1257:
                    return "https://apps.service.example/dontcall/unsubscribecall.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^CN=IN^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Writes the do-not-call setting, with the value from the second argument as
                // DNDVAL.
                case 1258:
                    return "https://apps.service.example/dontcall/unsubscribecallaction.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^DNDVAL=" + requestParams[1] +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^CN=IN^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                case 1259: {
                    // ExcDays=1 is added only when exactly one non-empty argument is passed. For
                    // example, (x) gets it, while (x, y) or no arguments do not.
                    String excDays = (requestParams.length == 1 && requestParams[0] != null && !requestParams[0].equals("")) ? "^ExcDays=1" : "";
                    // PORTFOLIORM=1 follows the static SettingsFragment.portfolioapicall.
                    // NOTECONTENT is Constants.viewphonenopage.
                    String portfolioParam = SettingsFragment.portfolioapicall ? "^PORTFOLIORM=1" : "";
                    return "https://apps.service.example/apppayment/memberdashboard.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE + "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^CN=" + AppState.getInstance().CN +
                            "^NOTECONTENT=" + Constants.viewphonenopage + portfolioParam + localeParam + excDays;
                }

                // Partial registration. The registration id and mother tongue are the first two
                // arguments, with '&' replaced in both.
                case 1260:
                    return "https://apps.service.example/appregistration/partreg.php?REGID=" + requestParams[0].replace("&", "^") +
                            "^OUTPUTTYPE=2^MOTHERTONGUE=" + requestParams[1].replace("&", "^") +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Blocks the profile named in the second argument.
                case 1261:
                    return "https://apps.service.example/appcommon/appblock.php?^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^BLOCKID=" + requestParams[1] + localeParam;

                // Unblocks the profile in the second argument and adds BLK=1.
                case 1262:
                    return "https://apps.service.example/appblock/unblock.php?^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^UNBLOCKID=" + requestParams[1] + "^BLK=1" + localeParam;

                // Blocked-ids list with start and record count from indexes 1 and 2. Case 1311 is
                // the same for the ignore list.
                case 1263:
                    return "https://apps.service.example/appshortlist/viewblockids.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^START=" + requestParams[1]
                            + "^NOOFREC=" + requestParams[2]
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams +
                            "^LOGINGEN=" + AppState.getInstance().getMemberGender();

                // Privacy read like 2020, with SECURE_CONNECT=1 added.
                case 1277:
                    return "https://apps.service.example/appassuredcontact/getphoneprivacy.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^CN=IN^SECURE_CONNECT=1" +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^PRIVACYPAGE=" + requestParams[1] +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Privacy write like 2021, with SECURE_CONNECT=1 added and no gender.
                case 1278:
                    return "https://apps.service.example/appassuredcontact/getphoneprivacy.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^SECURE_CONNECT=1" +
                            "^PRIVACY=" + requestParams[1] +
                            "^PRIVACYPAGE=" + requestParams[2] +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Phone redeem update. Viewed id, reason and viewer name come from indexes 1 to 3,
                // and DEVICEDET from AppState.
                case 1279:
                    return "https://apps.service.example/appassuredcontact/redeemphonenoupdate.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType +
                            "^LOGINENTRY" + LoginEntry +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^DEVICEDET=" + AppState.getInstance().DeviceDetail +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^USERTIMEDET=" + System.currentTimeMillis() +
                            "^VIEWID=" + requestParams[1].replace("&", "^")
                            + "^REASON=" + requestParams[2] + "^VIEWERNAME=" + requestParams[3] + localeParam;

                // Similar profiles. The viewed id and start and end limits are the first three
                // arguments. A NodeCallFromApi value of 1 selects the Node host, which leaves out
                // OUTPUTTYPE and the gender letter.
                case 1280: {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    if (((Integer) PreferenceStore.getValue(0, "NodeCallFromApi")) == 1) {
                        return "https://ng.service.example/viewsimilarprofileAPI?VIEWEDID=" + requestParams[0].replace("&", "^") +
                                "^ID=" + AppState.getInstance().getMemberMatriID() +
                                "^STLIMIT=" + requestParams[1] +
                                "^ENDLIMIT=" + requestParams[2] +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^APPTYPE=" + Constants.APPTYPE +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                    }
                    return "https://apps.service.example/appviewprofile/appviewsimilarprofile.php?VIEWEDID=" + requestParams[0].replace("&", "^") +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^STLIMIT=" + requestParams[1] +
                            "^ENDLIMIT=" + requestParams[2] +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            loginGender + localeParam;
                }

                // Decline with a reason. Index 0 is the sender, 1 the module, 2 the reason and 3
                // the message; the last two are sent without the '&' replacement.
                case 1282:
                    return "https://apps.service.example/appinbox/appeipmdeclinereasons.php?" +
                            "ID=" + AppState.getInstance().getMemberMatriID()
                            + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2"
                            + "^APPTYPE=" + Constants.APPTYPE
                            + "^SENDERID=" + requestParams[0].replace("&", "^")
                            + "^DECREASON=" + requestParams[2]
                            + "^MODULE=" + requestParams[1].replace("&", "^")
                            + "^MESSAGE=" + requestParams[3]
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Accepts a request-info item for the receiver and request type in the first two
                // arguments. TIMECREATED comes from AppState.
                case 1283:
                    return "https://apps.service.example/apprequestinfo/apprequestinfoaccept.php?ID=" +
                            AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + requestParams[0].replace("&", "^") +
                            "^REQTYPE=" + requestParams[1].replace("&", "^") +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + Constants.APPTYPE + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            localeParam +
                            "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();

                // Declines a request-info item. Indexes 0 to 2 hold the receiver, the decline
                // choice and the request type.
                case 1284:
                    return "https://apps.service.example/apprequestinfo/apprequestinfodecline.php?ID=" +
                            AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + requestParams[0].replace("&", "^") +
                            "^PROFDEC=" + requestParams[1].replace("&", "^") +
                            "^REQTYPE=" + requestParams[2] +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + Constants.APPTYPE + "^APPVERSION=" + Constants.APPVERSION +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam +
                            "^TIMECREATED=" + AppState.getInstance().getProfileTimeCreated();

                // Accepted-profile list with member id, token and baseParams only.
                case 1289:
                    return "https://apps.service.example/appunified/acceptedprofile.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^APPTYPE=" + appType +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;

                // Sends a request-info item. The receiver and request type come from indexes 1 and
                // 2.
                case 1290:
                    return "https://apps.service.example/apprequestinfo/apprequestinfosend.php?ID=" +
                            AppState.getInstance().getMemberMatriID() + "^RECEIVERID=" + requestParams[1].replace("&", "^") + "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^REQTYPE=" + requestParams[2] +
                            "^APPTYPE=" + appType + "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Assisted-service popup for the id in the second argument.
                case 1291:
                    return "https://apps.service.example/appviewprofile/appsassistedpopup.php?OUTPUTTYPE=2^APPTYPE=" + appType +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^asstdid=" + requestParams[1].replace("&", "^") + localeParam;

                // Cancels an assisted request. The id is the second argument, and the two cancel
                // values are indexes 2 and 3.
                case 1292:
                    return "https://apps.service.example/appviewprofile/appsassistedcancel.php?OUTPUTTYPE=2^APPTYPE=" + appType +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^FRMLOGIN=2^asstdid=" + requestParams[1].replace("&", "^") +
                            "^RMCANCELREQVAL1=" + requestParams[2] +
                            "^RMCANCELREQVAL2=" + requestParams[3] + localeParam;

                // Contact filter update. The second argument is appended after '^' as raw
                // parameters.
                case 1310:
                    return "https://apps.service.example/appeditprofile/updatecontactfilterinfo.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + requestParams[1] +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams;

                case 1311:
                    return "https://apps.service.example/appshortlist/ignorelist.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^START=" + requestParams[1]
                            + "^NOOFREC=" + requestParams[2]
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams +
                            "^LOGINGEN=" + AppState.getInstance().getMemberGender();

                // Contact filter update that also sends the stored partner preferences. For
                // example, PPAgeFrom 21 and PPAgeTo 30 give ^PPAGE=21~30. Fallbacks are 0 for both
                // ages, 1 for religion, 0 for education id and empty strings for marital status
                // and education.
                case 1312: {
                    PreferenceStore.getInstance();
                    String maritalStatus = (String) PreferenceStore.getValue("", "PPMaritalStattus");
                    PreferenceStore.getInstance();
                    // The age and religion values are unboxed to int, so a stored non-Integer
                    // throws and the call returns an empty string.
                    int ageFrom = (Integer) PreferenceStore.getValue(0, "PPAgeFrom");
                    PreferenceStore.getInstance();
                    int ageTo = (Integer) PreferenceStore.getValue(0, "PPAgeTo");
                    PreferenceStore.getInstance();
                    int religion = (Integer) PreferenceStore.getValue(1, "PPReligion");
                    PreferenceStore.getInstance();
                    String educationId = (String) PreferenceStore.getValue("0", "PPEducationId");
                    PreferenceStore.getInstance();
                    String education = (String) PreferenceStore.getValue("", "PPEducation");
                    String partnerPrefParams = "^PPAGE=" + ageFrom + "~" + ageTo +
                            "^PPMARITALSTATUS=" + maritalStatus +
                            "^PPRELIGION=" + religion +
                            "^PPEDUCATIONID=" + educationId +
                            "^PPEDUCATION=" + education +
                            "^PIGENDER=" + AppState.getInstance().getMemberGender().toUpperCase().charAt(0);
                    return "https://apps.service.example/appeditprofile/updatecontactfilterinfo.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^OUTPUTTYPE=2" +
                            "^APPTYPE=" + appType +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() + "^" + requestParams[1] +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams + partnerPrefParams;
                }

                // Accepts several requests. Receivers and request type come from the first two
                // arguments.
                case 1324:
                    return "https://apps.service.example/apprequestinfo/appmultiplereqaccept.php?" + "OUTPUTTYPE=2" + "^ID=" + AppState.getInstance().getMemberMatriID() +
                            "^RECEIVERID=" + requestParams[0].replace("&", "^") + "^REQTYPE=" + requestParams[1].replace("&", "^") + "^APPVERSION=" + Constants.APPVERSION + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Status update where ID is the first argument, while ENCID still encrypts the
                // logged-in member's id.
                case 1325:
                    return "https://apps.service.example/applogin/userstatusupdate.php?OUTPUTTYPE=2^ID=" + requestParams[0].replace("&", "^") +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPTYPE=" + appType +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^DEVICEDET=" + AppState.getInstance().DeviceDetail +
                            "^DOS=" + sdkVersion + localeParam;

                // Returns only a path and query with no scheme or host, so whoever uses it has to
                // supply the host.
                case 1326:
                    return "/appviewprofile/appviewedprofileinsert.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^VIEWEDID=" + requestParams[0].replace("&", "^") +
                            "^APPTYPE=" + Constants.APPTYPE +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;

                // Payment-option tracking. It first copies the ipcountryname preference, with US
                // as fallback, into the static PaymentConfig.fValue, a side effect that later 1375
                // builds rely on. A null first argument gives the short URL; otherwise the page
                // type is sent with optional parts from indexes 1 to 4.
                case 1219: {
                    PreferenceStore.getInstance();
                    PaymentConfig.fValue = String.valueOf(PreferenceStore.getValue("US", "ipcountryname"));
                    if (requestParams[0] != null) {
                        // Index 1 is read without a length check, so a non-null page type needs at
                        // least two arguments. Indexes 2 to 4 are guarded and become Source,
                        // FromUsersegment and FromReward when non-empty.
                        String backNav = (requestParams[1] != null && !requestParams[1].equals("")) ? "^BACKNAV=" + requestParams[1] : "";
                        String source = (requestParams.length >= 3 && requestParams[2] != null && !requestParams[2].equals("")) ? "^Source=" + requestParams[2] : "";
                        String userSegment = (requestParams.length >= 4 && requestParams[3] != null && !requestParams[3].equals("")) ? "^FromUsersegment=" + requestParams[3] : "";
                        String reward = (requestParams.length >= 5 && requestParams[4] != null && !requestParams[4].equals("")) ? "^FromReward=" + requestParams[4] : "";
                        return "https://apps.service.example/apppayment/apppaymentoptiontracking.php?ID=" + AppState.getInstance().getMemberMatriID() +
                                "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                                "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                                "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE +
                                "^CN=" + PaymentConfig.fValue +
                                "^PRODUCTID=" + PaymentConfig.productId +
                                "^PAGETYPE=" + requestParams[0].replace("&", "^") +
                                "^APPVERSION=" + Constants.APPVERSION +
                                "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + backNav + source + localeParam + userSegment + reward;
                    }
                    return "https://apps.service.example/apppayment/apppaymentoptiontracking.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^CN=" + PaymentConfig.fValue +
                            "^PRODUCTID=" + PaymentConfig.productId + localeParam;
                }

                // Notification settings. REGISTERID is added only when AppState holds a non-empty
                // registration id. DEVICEDET is written after baseParams with the stored device
                // detail.
                case 1220: {
                    String m_deviceToken = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        m_deviceToken = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    return "https://apps.service.example/apppushnotification/managenotification.php?" +
                            "ID=" + AppState.getInstance().getMemberMatriID() + "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams +
                            "^DEVICEDET=" + AppState.getInstance().DeviceDetail + m_deviceToken + "^GENDER=" + AppState.getInstance().getMemberGender();
                }

                // Same as 1220, with the first argument sent as NOTIFIYDET.
                case 1221: {
                    String m_deviceToken = "";
                    if (AppState.getInstance().getRegId() != null && AppState.getInstance().getRegId().length() > 0) {
                        m_deviceToken = "^REGISTERID=" + AppState.getInstance().getRegId();
                    }
                    return "https://apps.service.example/apppushnotification/managenotification.php?" +
                            "ID=" + AppState.getInstance().getMemberMatriID() +
                            "^NOTIFIYDET=" + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2" +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams +
                            "^DEVICEDET=" + AppState.getInstance().DeviceDetail + m_deviceToken + "^GENDER=" + AppState.getInstance().getMemberGender();
                }

                case 1226:
                    // Every value comes from static fields set elsewhere during registration, and
                    // no element of the input array is used. The age, mother tongue and country are
                    // read where pages one and two keep them (RegistrationRequestValues): page three copies them into e only
                    // at its submit, after this help.
                    return "https://apps.service.example/appregistration/aboutme.php?OCCUPATION=" + RegistrationProfileDetails.occupationCategory +
                            "^GENDER=" + RegistrationFirstStepValues.gender +
                            "^EDUCATION_REG=" + RegistrationProfileDetails.education +
                            "^ByWhom=" + RegistrationRequestValues.byWhom +
                            "^FAMILYSTATUS=" + RegistrationProfileDetails.familyStatus +
                            "^FAMILYVALUE=" + RegistrationProfileDetails.familyValue +
                            "^FAMILYTYPE=" + RegistrationProfileDetails.familyType +
                            "^RESIDINGCITY=" + RegistrationProfileDetails.residingCityId +
                            "^STATE=" + RegistrationProfileDetails.residingStateId +
                            "^OCCUPATION_REG=" + RegistrationProfileDetails.occupation +
                            "^residingcity_txt=" + RegistrationProfileDetails.residingCityText +
                            "^OUTPUTTYPE=2^residingstate_txt=" + RegistrationProfileDetails.residingStateText +
                            "^APPVERSION=" + Constants.APPVERSION +
                            "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams +
                            "^MOTHERTONGUE=" + RegistrationRequestValues.motherTongue + "^AGE=" + RegistrationRequestValues.age + "^COUNTRYSELECTED=" + RegistrationRequestValues.country;

                // Email bounce update with the address from the second argument.
                case 1227:
                    return "https://apps.service.example/applogin/emailbounced.php?ID=" + AppState.getInstance().getMemberMatriID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^EMAIL=" + requestParams[1] + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;

                // Doorstep request. The address and package id come from indexes 1 and 2, and
                // CURATE_FLAG=1 is added when AppState.curate_door_flag is true.
                case 1228:
                    return "https://apps.service.example/apppayment/doorstepsubmited.php?ID=" +
                            AppState.getInstance().getMemberMatriID() + "^TOKENID=" + AppState.getInstance().getMemberTokenID() +
                            "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) +
                            "^doorstepaddress=" + requestParams[1] + "^pckgid=" + requestParams[2] + "^OUTPUTTYPE=2"
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + baseParams
                            + (AppState.getInstance().curate_door_flag ? "^CURATE_FLAG=1" : "");

                // Unknown call types return an empty string rather than null, unlike the string
                // overload.
                default:
                    return "";
            }
        } catch (Exception e) {
            // Logs the failure and falls through to the empty result; no partial URL is ever
            // returned.
            ExceptionTrack.getInstance().TrackLog(e);
        }

        return "";
    }

    /**
     * Builds the request URL for the given request key. Query parameters are joined with '^'.
     * Returns null for an unknown key or when building the URL fails.
     */
    public final String buildUrl(String requestKey, String... requestParams) {
        // LLTIMESTAMP is sent only when it is non-zero. A value of 0 gives an empty string; 123
        // gives ^LLTIMESTAMP=123.
        String lltimestamp = AppState.getInstance().LLTIMESTAMP != 0 ? "^LLTIMESTAMP=" + AppState.getInstance().LLTIMESTAMP : "";
        localeParam = Constants.getcurrentlocaleofdevice(0);
        int appVersionCode = Constants.APPVERSIONCODE;
        String deviceDetail = AppState.getInstance().DeviceDetail;
        String appVersion = String.valueOf(Constants.APPVERSION);
        long userTimeDet = System.currentTimeMillis();

        // Unlike the numeric overload, both trailing blocks here start with APPVERSIONCODE and
        // leave out OUTPUTTYPE, APPTYPE and the flags, so each branch writes those itself.
        // deviceParams carries AppState.DeviceDetail; baseParams leaves DEVICEDET empty.
        deviceParams = "^APPVERSIONCODE=" + appVersionCode + "^DEVICEDET=" + deviceDetail + "^APPVERSION=" + appVersion + "^USERTIMEDET="
                + userTimeDet + "^DOS=" + sdkVersion + localeParam;

        baseParams = "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^DEVICEDET=^APPVERSION=" + Constants.APPVERSION
                + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + localeParam;

        String navigationEntry;
        String loginType;
        // navigationEntry and loginType both follow MemberTypeChecker's P test: R for those
        // members, F for every other member.
        if (MemberTypeChecker.isMemberType("P")) {
            navigationEntry = "^LOGINENTRY=R";
            loginType = "^LOGINTYPE=R";
        } else {
            navigationEntry = "^LOGINENTRY=F";
            loginType = "^LOGINTYPE=F";
        }
        // Card-type marker used by the search and list branches. It is empty unless
        // AppState.ViewType is true.
        String cardType = AppState.getInstance().ViewType ? "^CARDTYPE=1" : "";

        // Every branch returns inside this try. A null key makes the string switch throw; that,
        // like any other failure, is logged and turns into null.
        try {
            switch (requestKey) {
                // Only the second argument is sent, URL-encoded as UTF-8, so at least two
                // arguments are needed even though index 0 is not read.
                case "ERROR_TRACKING":
                    return AppState.getInstance().SearchTrackURl + "app/apireachtrack?^strdata="
                            + URLEncoder.encode(requestParams[1], "UTF-8");
                // The first argument is appended directly after OUTPUTTYPE=2 with '&' turned into
                // '^', so it must begin with a separator: &STLIMIT=0 becomes ^STLIMIT=0.
                // PARTNERPREF comes from AppState.disc_part_pref and CN from
                // PaymentConfig.countryName.
                case "mychatslist":
                    return "https://apps.service.example/appunified/appchathistui.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^PARTNERPREF="
                            + AppState.getInstance().disc_part_pref + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^OUTPUTTYPE=2"
                            + requestParams[0].replace("&", "^") + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^CN=" + PaymentConfig.countryName + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams
                            + "^ENTRYTYPE=" + AppState.getInstance().getMemberType();
                // Short form of numeric case 1111 without source markers. The country comes from
                // the ipcountryname preference, with US as fallback.
                case "payments": {
                    String memberMatriId = AppState.getInstance().getMemberMatriID();
                    String encId = encrypt(AppState.getInstance().getMemberMatriID());
                    PreferenceStore.getInstance();
                    return "https://apps.service.example/apppayment/mobpaymentpackages.php?ID="
                            + memberMatriId + "^OUTPUTTYPE=2^ENCID=" + encId + "^APPTYPE="
                            + appType + "^CN=" + PreferenceStore.getValue("US", "ipcountryname")
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;
                }
                // Bare feedback endpoint with no query; the FeedBack key below builds the same
                // script with a full query.
                case "reportAbuse":
                    return "https://apps.service.example/appfeedback/appfeedback.php";
                // Edit-profile fetch. A second argument of STARREQ, in any case, adds STARRASSI=1,
                // and a non-empty third is appended raw; both grow baseParams before the URL is
                // assembled. With a single argument the read of index 1 throws, is logged, and the
                // URL is still built without either part.
                case "editpproffetch":
                    try {
                        String editType = requestParams[1];
                        if (editType != null && editType.equalsIgnoreCase("STARREQ")) {
                            baseParams = baseParams + "^STARRASSI=1";
                        }
                        if (requestParams.length > 2) {
                            String extraParams = requestParams[2];
                            if (extraParams != null && !extraParams.equals("")) {
                                baseParams = baseParams + requestParams[2];
                            }
                        }
                    } catch (Exception ex) {
                        ExceptionTrack.getInstance().TrackLog(ex);
                    }
                    return "https://apps.service.example/appeditprofile/appeditprofile.php?MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^EDITFORM="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                // Registration field lookup with only app fields and locale.
                case "eduload":
                    return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php?APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                // Dynamic list lookup with REQTYPE=9. The key below differs only in REQTYPE=75.
                case "currencyload":
                    return "https://apps.service.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=9^OUTPUTTYPE=2^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "annualincomerangeload":
                    return "https://apps.service.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=75^OUTPUTTYPE=2^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                // Token refresh. It uses the in-memory LoginDetails.password, or the stored
                // Password preference (fallback empty) when that is null. The chosen password goes
                // through Constants.getEncryptedLoginPassword.
                case "RefreshToken": {
                    String password = LoginDetails.password;
                    if (password == null) {
                        PreferenceStore.getInstance();
                        password = (String) PreferenceStore.getValue("", "Password");
                    }
                    String encryptedLoginPassword = Constants.getEncryptedLoginPassword(password);
                    return "https://apps.service.example/appmemberhome/memtoken.php?OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^PASSWORD="
                            + encryptedLoginPassword
                            + "^APPTYPE=" + appType + baseParams;
                }
                // Online buddy list. It starts at 1 with TLCNT=5 and sends PARTNERPREF from
                // AppState.disc_part_pref.
                case "ChatBuddyList":
                    return "https://apps.service.example/appchat/buddylistsphinx.php?OUTPUTTYPE=2^MEMID="
                            + AppState.getInstance().getMemberMatriID() + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType
                            + baseParams + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref
                            + "^STLIMIT=1^TLCNT=5";
                // Buddy list variant that also sends group and limit from OnlineMembersRequest, a
                // token and ENCID. OUTPUTTYPE is written twice.
                case "ChatBuddyListSLACPM":
                    return "https://apps.service.example/appchat/appbuddylistsphinx.php?OUTPUTTYPE=2^MEMID="
                            + AppState.getInstance().getMemberMatriID() + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType
                            + baseParams + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref
                            + "^group=" + com.seldenor.chat.OnlineMembersRequest.group
                            + "^limit=" + com.seldenor.chat.OnlineMembersRequest.limit
                            + "^NOOFREC=20^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                // Uses AppState.getPhotoDomain() as the host, so the URL depends on that value
                // being set before the call.
                case "DeleteHoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/apphoroscope/appdeletehoroscope.php?MID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^TYPE=generate^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                // Array-version check with only app fields and locale.
                case "AssetVersion":
                    return "https://apps.service.example/appdynamicarray/appgetarrayversion.php?OUTPUTTYPE=2^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "NewAssetVersion":
                    // When AppState.New_Version_Update is true, the static Constants.versionString
                    // is overwritten with a fixed list. It stays overwritten for later calls even
                    // after the flag changes. Either way the current versionString is sent as
                    // REQTYPE.
                    if (AppState.getInstance().New_Version_Update) {
                        Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75-80";
                    }
                    return "https://apps.service.example/appdynamicarray/appdynamicpopulate.php?REQTYPE="
                            + Constants.versionString + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                // Phone PIN verification. The member id, mobile number and PIN come from
                // MobilePinVerification statics; the number is encrypted and URL-encoded.
                case "PhoneVerify": {
                    // TOKENID is sent only for a non-empty token. ENCID is sent only when both the
                    // member id and its encrypted form are non-empty.
                    String tokenParam = !AppState.getInstance().getMemberTokenID().equals("")
                            ? "^TOKENID=" + AppState.getInstance().getMemberTokenID() : "";
                    String encIdParam = !AppState.getInstance().getMemberMatriID().equals("")
                            && !encrypt(AppState.getInstance().getMemberMatriID()).equals("")
                            ? "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID()) : "";
                    // The first argument is required, since an empty call throws on index 0 and
                    // yields null. A value of SDU adds SDUEDIT=1.
                    String editFrom = requestParams[0];
                    String sduEditParam = editFrom != null && editFrom.equals("SDU") ? "^SDUEDIT=1" : "";
                    return "https://apps.service.example/appregistration/appphoneverification.php?MEMBERID="
                            + MobilePinVerification.memberId + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^MOBILENO="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(MobilePinVerification.mobileNumber, ""), "UTF-8") + "^PINNO=" + MobilePinVerification.pin
                            + baseParams + encIdParam + tokenParam + sduEditParam;
                }
                // Password recovery in three shapes. A page type other than 3 sends PINNO and
                // RESETTYPE. Page type 3 with a PIN other than 0 at index 5 goes to the reset
                // script. Page type 3 with PIN 0 uses the fbd and mfp pair when both are
                // non-empty. A null page type gets PAGETYPE=4.
                case "ForgotPassword": {
                    String afterLogin;
                    // AFTERLOGIN=1 is added only when AppState.AFTERLOGIN is 1, and the fbd
                    // variant never appends it.
                    if (AppState.getInstance().AFTERLOGIN == 1) {
                        afterLogin = "^AFTERLOGIN=1";
                    } else {
                        afterLogin = "";
                    }
                    String mHashId = AppState.getInstance().MHASHID;
                    String pageType = requestParams[0];
                    if (pageType != null && !pageType.equals("3")) {
                        // More than five arguments with PASSWORD at index 5 mark the
                        // change-password page; with five or fewer, nothing is added. PINNO and
                        // RESETTYPE come from indexes 1 and 2.
                        String fromPage = requestParams.length > 5 && requestParams[5].equals("PASSWORD")
                                ? "^FROMPAGE=CHANGEPASSWORD" : "";
                        return "https://apps.service.example/applogin/appforgotpassword.php?ID="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(com.seldenor.login.PasswordResetRequest.loginId, ""),
                                "UTF-8") + "^PINNO=" + requestParams[1].replace("&", "^")
                                + "^PAGETYPE=" + requestParams[0].replace("&", "^") + "^RESETTYPE="
                                + requestParams[2] + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + fromPage + afterLogin;
                    }
                    if (pageType != null && pageType.equals("3")) {
                        // Page type 3 reads index 5, so it needs at least six arguments. Example:
                        // (3, f, m, new, confirm, 0) with f and m non-empty skips the reset script
                        // and takes the fbd variant.
                        String pin = requestParams[5];
                        if (pin != null && !pin.equals("0")) {
                            // An index 6 of PASSWORD or LOGINVIAOTP sets FROMPAGE; with exactly
                            // six arguments neither applies. New and confirm passwords come from
                            // indexes 3 and 4, each encrypted and URL-encoded.
                            String fromPage = requestParams.length > 6 && requestParams[6].equals("PASSWORD")
                                    ? "^FROMPAGE=CHANGEPASSWORD"
                                    : requestParams.length > 6 && requestParams[6].equals("LOGINVIAOTP")
                                    ? "^FROMPAGE=LOGINVIAOTP" : "";
                            return "https://apps.service.example/applogin/resetpassword.php?ID="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(com.seldenor.login.PasswordResetRequest.loginId,
                                    ""), "UTF-8") + "^PINNO=" + requestParams[5].replace("&", "^")
                                    + "^NEWPASSWORD="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(requestParams[3], ""), "UTF-8")
                                    + "^CONFIRMPASSWORD="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(requestParams[4], ""), "UTF-8")
                                    + "^PAGETYPE=" + requestParams[0].replace("&", "^")
                                    + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + fromPage + afterLogin
                                    + "^MHASHID=" + mHashId;
                        }
                        // With PIN 0, fbd and mfp are sent only when both are non-null and
                        // non-empty; otherwise the plain variant below is used.
                        String fbd = requestParams[1];
                        if (fbd != null && requestParams[2] != null && !fbd.equals("")
                                && !requestParams[2].equals("")) {
                            return "https://apps.service.example/applogin/appforgotpassword.php?ID="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(com.seldenor.login.PasswordResetRequest.loginId,
                                    ""), "UTF-8") + "^NEWPASSWORD="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(requestParams[3], ""), "UTF-8")
                                    + "^CONFIRMPASSWORD="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(requestParams[4], ""), "UTF-8")
                                    + "^PAGETYPE=" + requestParams[0].replace("&", "^")
                                    + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + "^fbd=" + requestParams[1]
                                    + "^mfp=" + requestParams[2] + "^MHASHID=" + mHashId;
                        }
                        return "https://apps.service.example/applogin/appforgotpassword.php?ID="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(com.seldenor.login.PasswordResetRequest.loginId, ""),
                                "UTF-8") + "^NEWPASSWORD="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(requestParams[3], ""), "UTF-8")
                                + "^CONFIRMPASSWORD="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(requestParams[4], ""), "UTF-8") + "^PAGETYPE="
                                + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                                + baseParams + afterLogin;
                    }
                    // Reached only when the page type is null. Just the encrypted login id and a
                    // fixed PAGETYPE=4 are sent, plus AFTERLOGIN when set.
                    return "https://apps.service.example/applogin/appforgotpassword.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(com.seldenor.login.PasswordResetRequest.loginId, ""),
                            "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + afterLogin;
                }
                case "ForgotPasswordemail":
                    // Same as the null page-type path of ForgotPassword, but without AFTERLOGIN.
                    return "https://apps.service.example/applogin/appforgotpassword.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(com.seldenor.login.PasswordResetRequest.loginId, ""),
                            "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;
                case "GET_SUBCASTE":
                    // Sub-caste lookup that reads mother tongue, caste and religion from
                    // RegistrationRequestValues; no arguments are read.
                    return "https://apps.service.example/appdynamicarray/appdynamicpopulatefb.php?OUTPUTTYPE=2^REQTYPE=57-58^MOTHERTONGUE="
                            + RegistrationRequestValues.motherTongue + "^CASTE=" + RegistrationRequestValues.caste + "^RELIGION=" + RegistrationRequestValues.religion + "^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "GETBANKLIST":
                    // Bank list for payment; the next key is the same with one fixed flag added.
                    return "https://apps.service.example/apppayment/mobpaymentbanklist.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "GETBANKLIST_CITRUS":
                    // Same bank list with CITRUSPAY=1 placed before APPVERSIONCODE.
                    return "https://apps.service.example/apppayment/mobpaymentbanklist.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^CITRUSPAY=1^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + localeParam;
                case "RegistrationFirst": {
                    // As a side effect, AppState.regName takes RegistrationRequestValues.name
                    // before the URL is built.
                    AppState.getInstance().regName = RegistrationRequestValues.name;
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    PreferenceStore.getInstance();
                    String regUniqueId = (String) PreferenceStore.getValue("0", "REG_UNIQUEID");
                    // RegVAL is added only when the REG_UNIQUEID preference is present and is not
                    // the fallback 0.
                    String regValue = regUniqueId != null && !regUniqueId.equals("0") ? "^RegVAL=".concat(regUniqueId)
                            : "";
                    // Mobile number, email and password are each encrypted with
                    // encryptmymobilenumber and then URL-encoded as UTF-8; the other page-one
                    // values are sent as stored.
                    return "https://apps.service.example/appregistration/appregistrationfbapp.php?ByWhom="
                            + RegistrationRequestValues.byWhom + "^NAME=" + RegistrationRequestValues.name + "^AGE=" + RegistrationRequestValues.age + "^DOBDAY=" + RegistrationRequestValues.dobDay
                            + "^DOBMONTH=" + RegistrationRequestValues.dobMonth + "^DOBYEAR=" + RegistrationRequestValues.dobYear + "^GENDER=" + RegistrationRequestValues.gender
                            + "^RELIGION=" + RegistrationRequestValues.religion + "^MOTHERTONGUE=" + RegistrationRequestValues.motherTongue
                            + "^M_COUNTRYCODE=" + RegistrationRequestValues.mobileCountryCode + "^MOBILENO="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.mobileNo, ""), "UTF-8") + "^EMAIL="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.email, ""), "UTF-8") + "^PASSWD1="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.password, ""), "UTF-8") + "^SOURCE=" + RegistrationRequestValues.source
                            + "^PAGE1=1^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + baseParams + registerId + regValue;
                }
                // Second registration submit with PAGE1=2. RegVAL here always comes from
                // RegistrationProfileDetails.registrationUniqueId rather than the preference.
                case "RegistrationPartial": {
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    return "https://apps.service.example/appregistration/appregistrationfbapp.php?ByWhom="
                            + RegistrationRequestValues.byWhom + "^NAME=" + RegistrationRequestValues.name + "^AGE=" + RegistrationRequestValues.age + "^DOBDAY=" + RegistrationRequestValues.dobDay
                            + "^DOBMONTH=" + RegistrationRequestValues.dobMonth + "^DOBYEAR=" + RegistrationRequestValues.dobYear + "^GENDER=" + RegistrationRequestValues.gender
                            + "^RELIGION=" + RegistrationRequestValues.religion + "^MOTHERTONGUE=" + RegistrationRequestValues.motherTongue
                            + "^CASTE_NORMAL=" + RegistrationRequestValues.caste + "^CASTE_FREETEXT=" + RegistrationRequestValues.casteFreeText
                            + "^COUNTRY=" + RegistrationRequestValues.country + "^M_COUNTRYCODE=" + RegistrationRequestValues.mobileCountryCode + "^MOBILENO="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.mobileNo, ""), "UTF-8") + "^EMAIL="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.email, ""), "UTF-8") + "^PASSWD1="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.password, ""), "UTF-8") + "^CITIZENSHIP="
                            + RegistrationProfileDetails.citizenship + "^MARITAL_STATUS=" + RegistrationProfileDetails.maritalStatus + "^NOOFCHILDREN=" + RegistrationProfileDetails.noOfChildrenPosition
                            + "^SAMECASTE=" + RegistrationProfileDetails.casteNoBar + "^CHILDLIVINGWITHME=" + RegistrationProfileDetails.childrenLivingWithMe
                            + "^GOTHRA=" + RegistrationProfileDetails.gothra + "^SUBCASTE=" + RegistrationProfileDetails.subCaste
                            + "^REGRESIDENTSTATUS=" + RegistrationRequestValues.residentStatus + "^SUBCASTEID=" + RegistrationProfileDetails.subCasteId
                            + "^GOTHRAID=" + RegistrationProfileDetails.gothraId + "^RegVAL=" + RegistrationProfileDetails.registrationUniqueId + "^SOURCE=" + RegistrationRequestValues.source
                            + "^PAGE1=2^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + baseParams + registerId;
                }
                // Final registration submit to the second script. Values come from
                // RegistrationProfileDetails and RegistrationRequestValues statics, with
                // credentials encrypted as in RegistrationFirst. Several fields are written as
                // fixed literals, and the URL ends with deviceParams, so DEVICEDET is filled.
                case "RegistrationComplete": {
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    return "https://apps.service.example/appregistration/appregistrationfbapp2.php?ByWhom="
                            + RegistrationRequestValues.byWhom + "^Name=" + RegistrationProfileDetails.name + "^DobDay=" + RegistrationProfileDetails.dobDay + "^DobMonth=" + RegistrationProfileDetails.dobMonth
                            + "^DobYear=" + RegistrationProfileDetails.dobYear + "^Gender=" + RegistrationProfileDetails.gender + "^Age=" + RegistrationProfileDetails.age
                            + "^MaritalStatus=" + RegistrationProfileDetails.maritalStatus + "^NoOfChildren=" + RegistrationProfileDetails.noOfChildren
                            + "^Language=" + RegistrationProfileDetails.language + "^ChildrenLivingStatus=" + RegistrationProfileDetails.childrenLivingWithMe
                            + "^Religion=" + RegistrationProfileDetails.religion + "^Caste=" + RegistrationProfileDetails.caste + "^CasteOthers=" + RegistrationProfileDetails.casteOthers
                            + "^CasteNoBar=" + RegistrationProfileDetails.casteNoBar + "^SubCaste=" + RegistrationProfileDetails.subCaste + "^Gothra="
                            + RegistrationProfileDetails.gothra + "^gothramid=" + RegistrationProfileDetails.gothraId + "^MotherTongue=" + RegistrationProfileDetails.motherTongue
                            + "^Citizenship=" + RegistrationProfileDetails.citizenship + "^CountrySelected=" + RegistrationProfileDetails.country
                            + "^ResidentStatus=" + RegistrationProfileDetails.residentStatus + "^OccupationCategory=" + RegistrationProfileDetails.occupationCategory
                            + "^IncomeCurrency=" + RegistrationProfileDetails.incomeCurrency + "^income_inr=^Manglik=" + RegistrationProfileDetails.manglik
                            + "^DOSHAM=" + RegistrationProfileDetails.doshamType + "^Password="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.password, ""), "UTF-8") + "^Email="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.email, ""), "UTF-8") + "^CountryCode="
                            + RegistrationProfileDetails.countryCode + "^MobileNo=" + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(RegistrationRequestValues.mobileNo, ""), "UTF-8") + "^FamilyValue="
                            + RegistrationProfileDetails.familyValue + "^FamilyType=" + RegistrationProfileDetails.familyType + "^FamilyStatus=" + RegistrationProfileDetails.familyStatus
                            + "^ANCESTRALSTATE=" + RegistrationProfileDetails.ancestralState + "^ANCESTRALORIGIN=" + RegistrationProfileDetails.ancestralOrigin
                            + "^FEET=" + RegistrationProfileDetails.height
                            + "^CMS=^WeightKgs=0^WeightLbs=0^BodyType=0^Complexion=0^PhysicalStatus="
                            + RegistrationProfileDetails.physicalStatus + "^EDUCATION=" + RegistrationProfileDetails.education + "^OTHEREDUCATION=" + RegistrationProfileDetails.otherEducation
                            + "^othereducationindetavail=" + RegistrationProfileDetails.otherEducationAvailable
                            + "^ADDITIONALEDUCATION=^OCCUPATION=" + RegistrationProfileDetails.occupation
                            + "^OCCUPATIONCATEGORY=" + RegistrationProfileDetails.occupationCategory
                            + "^income_inr=^INCOMETYPE=0^AnnualIncome=" + RegistrationProfileDetails.annualIncome
                            + "^EatingHabits=0^DrinkingHabits=0^SmokingHabits=0^SUDDHAJADHAGAMON=0^Manglik="
                            + RegistrationProfileDetails.manglik + "^Star=0^Raasi=0^SubCasteId=" + RegistrationProfileDetails.subCasteId
                            + "^RESIDINGSTATE_TXT=" + RegistrationProfileDetails.residingStateText + "^residingstateval=" + RegistrationProfileDetails.residingStateId
                            + "^residingcityval=" + RegistrationProfileDetails.residingCityText + "^descdet=" + RegistrationProfileDetails.aboutMe + "^rregid="
                            + RegistrationProfileDetails.registrationUniqueId
                            + "^residingareaval=^residingdistrictval=^ResidingCityId="
                            + RegistrationProfileDetails.residingCityId
                            + "^IpAddress=192.168.3.204^Status=1^PhoneCountryCode=0^AreaCode=0^PhoneNo=0^prdomain=1^randno=606073742^campaign="
                            + RegistrationProfileDetails.campaign + "^PERSONALITYVALUE=" + RegistrationProfileDetails.personalityTags + "^HOBBIESVALUE=" + RegistrationProfileDetails.hobbyTags
                            + "^PERSONALARR=" + RegistrationProfileDetails.personalTags + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + deviceParams + registerId;
                }
                // PIN resend. Id, number, country code, ENCID and token all come from
                // MobileVerificationRequest statics, not from AppState. The number is encrypted
                // and URL-encoded.
                case "ResendPin":
                    return "https://apps.service.example/appregistration/resendpin.php?ID="
                            + MobileVerificationRequest.memberId + "^MOBILENO=" + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(MobileVerificationRequest.mobileNumber, ""), "UTF-8") + "^COUNTYCODE="
                            + MobileVerificationRequest.countryCode + "^ENCID=" + MobileVerificationRequest.encId + "^TOKENID=" + MobileVerificationRequest.tokenId
                            + "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE + baseParams;
                // Profile view for the first argument. Unlike numeric 1030, it has no preference
                // switches and no ACCEPTEI and always uses the classic script.
                case "ViewProfile": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    return "https://apps.service.example/appviewprofile/appviewprofile.php?APPVERSION="
                            + Constants.APPVERSION + "^VIEWEDID=" + requestParams[0].replace("&", "^")
                            + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + navigationEntry + loginGender;
                }
                // Own-profile view; the first argument is still sent as VIEWEDID.
                case "OwnProfile":
                    return "https://apps.service.example/appeditprofile/appownprofile.php?APPVERSION="
                            + Constants.APPVERSION + "^VIEWEDID=" + requestParams[0].replace("&", "^")
                            + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                // Accepts a message from the sender in the first argument. It forwards the stored
                // rating date and rating, time created, last login and install date.
                case "UNIFIED_INBOX_PMACCEPT": {
                    PreferenceStore.getInstance();
                    String ratingDate = (String) PreferenceStore.getValue("", "RATINGDATE");
                    String versionName = String.valueOf(Constants.APPVERSION);
                    String senderId = requestParams[0].replace("&", "^");
                    String memberMatriId = AppState.getInstance().getMemberMatriID();
                    String encId = encrypt(AppState.getInstance().getMemberMatriID());
                    PreferenceStore.getInstance();
                    return "https://apps.service.example/appinbox/apppmaccept.php?APPVERSION="
                            + versionName + "^SENDERID=" + senderId + "^OUTPUTTYPE=2^ID=" + memberMatriId
                            + "^ENCID=" + encId + "^RATEPOPUPDATE=" + ratingDate + "^RATING="
                            + PreferenceStore.getValue("", "RATING") + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated() + "^LASTLOGIN="
                            + AppState.getInstance().getLastLogin() + "^INSTLDATE="
                            + AppState.getInstance().getInstalledDate();
                }
                // Promo lead with the first argument as PROMOCODE.
                case "assisted":
                    return "https://apps.service.example/appdynamicarray/apppromolead.php?APPVERSION="
                            + Constants.APPVERSION + "^PROMOCODE=" + requestParams[0].replace("&", "^")
                            + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                // Wedding partner list with member fields only.
                case "weddingpartner":
                    return "https://apps.service.example/appmemberhome/appweddingpartnerslist.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                // Draft list. The second argument becomes REVNAME; the gender and member name are
                // added.
                case "draftcount":
                    return "https://apps.service.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^LIST=1^PROFILECREATEDFOR="
                            + AppState.getInstance().MemProfilecreatedfor
                            + "^UNIFIEDDRAFT=1^REVNAME=" + requestParams[1] + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^LOGINNAME="
                            + AppState.getInstance().getMemberName();
                // Saves a draft: index 0 is the draft id and index 1 the message. Because '&'
                // becomes '^', any '&' typed in the message becomes a parameter separator.
                case "savedraft":
                    return "https://apps.service.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^SAVE=1^DraftId=" + requestParams[0].replace("&", "^")
                            + "^DraftMessage=" + requestParams[1].replace("&", "^");
                // Inserts a draft with message and name from the first two arguments, under the
                // same '&' replacement.
                case "insertdraft":
                    return "https://apps.service.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^INSERT=1^DraftMessage=" + requestParams[0].replace("&", "^")
                            + "^DraftName=" + requestParams[1].replace("&", "^");
                // Deletes the draft whose id is the first argument.
                case "deletedraft":
                    return "https://apps.service.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^DELETE=1^DraftId=" + requestParams[0].replace("&", "^");
                // Each narrowpp key sends EDITFORM=16 with a pair from the first two arguments;
                // this one sends the age range as STAGE and ENAGE.
                case "narrowppage":
                    return "https://apps.service.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=16^STAGE=" + requestParams[0].replace("&", "^")
                            + "^ENAGE=" + requestParams[1].replace("&", "^");
                // Height range in feet, as FROMFEET and TOFEET.
                case "narrowppheight":
                    return "https://apps.service.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=16^FROMFEET=" + requestParams[0].replace("&", "^")
                            + "^TOFEET=" + requestParams[1].replace("&", "^");
                // Two state values, as INSTATE and USASTATE.
                case "narrowpplocation":
                    return "https://apps.service.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=16^INSTATE=" + requestParams[0].replace("&", "^")
                            + "^USASTATE=" + requestParams[1].replace("&", "^");
                case "requestupdate": {
                    // EDITFORM is 5 only when a fourth argument equals 5; otherwise it is 15. The
                    // first argument is appended raw after '^', and the third, with '&' replaced,
                    // follows it with no separator, so the caller has to build that joint.
                    String editForm = requestParams.length > 3 && requestParams[3].equals("5") ? requestParams[3] : "15";
                    return "https://apps.service.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=" + editForm + "^FULLFILLMENTID="
                            + requestParams[1].replace("&", "^") + "^" + requestParams[0]
                            + requestParams[2].replace("&", "^");
                }
                // Phone-number view for the first argument, with APPVERSION after baseParams.
                case "ViewPhoneNo":
                    return "https://apps.service.example/appassuredcontact/appviewphoneno.php?VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^APPVERSION=" + Constants.APPVERSION;
                // Contact-detail edit with member fields only.
                case "PROFILECONTACTINFO":
                    return "https://apps.service.example/appassuredcontact/appmodifycontactdet.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2";
                // Viewed id and password come from HoroscopeAccess statics. Type C gets
                // APPVERSIONCODE and a fixed HOROTYPE=C. Any other first argument is sent as
                // HOROTYPE.
                case "ViewHoroscope":
                    if (requestParams[0].equals("C")) {
                        return "https://apps.service.example/apphoroscope/viewhoroscope.php?VIEWEDID="
                                + HoroscopeAccess.memberId + "^HOROPSWD=" + HoroscopeAccess.password + "^OUTPUTTYPE=2^ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^APPTYPE="
                                + appType + "^HOROTYPE=C^APPVERSIONCODE="
                                + Constants.APPVERSIONCODE + baseParams;
                    }
                    return "https://apps.service.example/apphoroscope/viewhoroscope.php?VIEWEDID="
                            + HoroscopeAccess.memberId + "^HOROPSWD=" + HoroscopeAccess.password + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^HOROTYPE="
                            + requestParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseParams;
                // With ASTROFROM as the second argument, the first argument becomes the whole
                // leading query. Otherwise it is sent as both PID and HOROTYPE.
                case "ViewAstroMatch":
                    if (requestParams[1].equals("ASTROFROM")) {
                        return "https://apps.service.example/apphoroscope/apphoromatchastrovision.php?"
                                + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^GENDER="
                                + AppState.getInstance().getMemberGender().toUpperCase()
                                .charAt(0) + "^APPTYPE=" + appType + baseParams;
                    }
                    return "https://apps.service.example/apphoroscope/apphoromatchastrovision.php?PID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^GENDER="
                            + AppState.getInstance().getMemberGender().toUpperCase()
                            .charAt(0) + "^HOROTYPE=" + requestParams[0].replace("&", "^")
                            + "^APPTYPE=" + appType + baseParams;
                case "AstroFormData":
                    // Horoscope match form for editing: the first argument is both PID and
                    // HOROTYPE, with ASTROEDIT=1.
                    return "https://apps.service.example/apphoroscope/apphoromatchastrovision.php?PID="
                            + requestParams[0].replace("&", "^") + "^ASTROEDIT=1^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^GENDER="
                            + AppState.getInstance().getMemberGender().toUpperCase()
                            .charAt(0) + "^HOROTYPE=" + requestParams[0].replace("&", "^")
                            + "^APPTYPE=" + appType + baseParams;
                // The profile id comes from ShortlistRequest.profileId. A first argument of
                // DAILY6_CALL, in any case, adds ACTION=2 and DAILY6=1.
                case "ShortlistProfile":
                    if (requestParams[0].equalsIgnoreCase("DAILY6_CALL")) {
                        return "https://apps.service.example/appshortlist/shortlist.php?SHLSTID="
                                + com.seldenor.common.ShortlistRequest.profileId + "^COMMENTS=^OUTPUTTYPE=2^ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^APPTYPE="
                                + appType + "^ACTION=2^DAILY6=1" + baseParams;
                    }
                    return "https://apps.service.example/appshortlist/shortlist.php?SHLSTID="
                            + com.seldenor.common.ShortlistRequest.profileId + "^COMMENTS=^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                // Credential login. It gathers notification, launch-count, tracking, OTP, push and
                // mailer context, then sends the encrypted user name and password with
                // deviceParams. An optional non-empty first argument becomes SHORTURLPARAM with an
                // m@@ prefix.
                case "CommonLogin": {
                    String mHashId = AppState.getInstance().MHASHID;
                    String shortUrl;
                    String shortUrlParam;
                    if (requestParams.length >= 1 && (shortUrl = requestParams[0]) != null && !shortUrl.equals("")) {
                        shortUrlParam = "^SHORTURLPARAM=m@@" + requestParams[0];
                    } else {
                        shortUrlParam = "";
                    }
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    PreferenceStore.getInstance();
                    // NOTIFIYDET is always written, empty when SetNotification is unset.
                    // REGISTERID is included only with a non-empty registration id.
                    String notifyParams = registerId + "^NOTIFIYDET=" + PreferenceStore.getValue("", "SetNotification");
                    PreferenceStore.getInstance();
                    int launchCount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
                    PreferenceStore.getInstance();
                    String congratsKey = Constants.KEY_CONGRATS_FLAG;
                    int congratsFlag = (Integer) PreferenceStore.getValue(0, congratsKey);
                    // Counts this launch. A stored count of 9 gives loginCount 10, so
                    // LOGINCOUNT=10 and LCOUNT=10; a stored 10 gives 11, LOGINCOUNT=0 and
                    // LCOUNT=11.
                    int loginCount = launchCount + 1;
                    // every tenth launch reports a login count of 10
                    int loginCountParam;
                    if (loginCount % 10 == 0) {
                        loginCountParam = 10;
                    } else {
                        loginCountParam = 0;
                    }
                    String notifyDate;
                    // NDATE and SYSRECEIVETIME are added only when AppState.NOT_REC_DATE is
                    // non-empty.
                    if (AppState.getInstance().NOT_REC_DATE != null
                            && !AppState.getInstance().NOT_REC_DATE.equals("")) {
                        notifyDate = "^NDATE=" + AppState.getInstance().NOT_REC_DATE
                                + "^SYSRECEIVETIME=" + System.currentTimeMillis();
                    } else {
                        notifyDate = "";
                    }
                    PreferenceStore.getInstance();
                    // A null or empty stored track value leaves the parameter out.
                    String trackValue = (String) PreferenceStore.getValue(null, "TRACKUNICODEVALUE");
                    String trackParam;
                    if (trackValue != null && !trackValue.equals("")) {
                        trackParam = "^TRACKUNIQUEVAL=".concat(trackValue);
                    } else {
                        trackParam = "";
                    }
                    String otpLogin;
                    // The OTP auto-login marker is consumed: otpAutoLogin is reset to 0, so only
                    // the first login URL built after it was set carries AUTOLOGIN=OTPLOGIN.
                    if (LoginDetails.otpAutoLogin == 1) {
                        otpLogin = "^AUTOLOGIN=OTPLOGIN";
                        LoginDetails.otpAutoLogin = 0;
                    } else {
                        otpLogin = "";
                    }
                    String pushNotify;
                    if (SplashScreen.fromPushNotification) {
                        pushNotify = "^PUSHNOTIFY=1";
                    } else {
                        pushNotify = "^PUSHNOTIFY=0";
                    }
                    String mailerParam;
                    if (SplashScreen.fromMailer) {
                        mailerParam = "^FROMMAILER=1^GVAL="
                                + AppState.getInstance().MAILER_ACTIONTYPE;
                    } else {
                        mailerParam = "^FROMMAILER=0^GVAL=0";
                    }
                    if (notifyParams.length() > 0) {
                        // CN comes from AppState.CN. Push context comes from HomeScreen statics,
                        // and CONGRATSFLAG from the preference under Constants.KEY_CONGRATS_FLAG
                        // with 0 as fallback.
                        return "https://apps.service.example/applogin/loginwithdet.php?REFINESEARCH=1^ID="
                                + Constants.getEncryptedUserName(LoginDetails.userId) + "^PASSWORD="
                                + Constants.getEncryptedLoginPassword(LoginDetails.password)
                                + "^OUTPUTTYPE=2^APPTYPE=" + appType
                                + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceParams
                                + "^CN=" + AppState.getInstance().CN + notifyParams
                                + "^LOCATE=1^LOGINCOUNT=" + loginCountParam + "^SEARCHRANDOMPROMO="
                                + AppState.getInstance().rand + "^MSG_TYPE="
                                + AppState.getInstance().MSG_TYPE + "^AUTOLOGIN="
                                + AppState.getInstance().autoLogin + "^FCOUNT="
                                + AppState.getInstance().loginFailedCount + notifyDate + trackParam + shortUrlParam
                                + otpLogin + "^LCOUNT=" + loginCount + "^NOTIFYCHANNELDET="
                                + AppState.getInstance().channel_status + "^MSGTYPE="
                                + HomeScreen.msgType + "^SENDERID="
                                + HomeScreen.pushNotifyMatriId + pushNotify + mailerParam
                                + "^DEVICEDENSITY=" + Constants.getDeviceDensity()
                                + "^ENV=LIVE^Landing=" + HomeScreen.pushNotifyLanding
                                + "^PRODUCTID=" + HomeScreen.Notify_PKG_ID
                                + "^INTERMEDIATENAME=" + Constants.notifyIntermediateName
                                + "^CONGRATSFLAG=" + congratsFlag + "^MHASHID=" + mHashId;
                    }
                    return "https://apps.service.example/applogin/loginwithdet.php?REFINESEARCH=1^ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(LoginDetails.userId, ""), "UTF-8") + "^PASSWORD="
                            + Constants.getEncryptedLoginPassword(LoginDetails.password)
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceParams
                            + "^CN=" + AppState.getInstance().CN + "^LOCATE=1^LOGINCOUNT="
                            + loginCountParam + "^SEARCHRANDOMPROMO=" + AppState.getInstance().rand
                            + "^MSG_TYPE=" + AppState.getInstance().MSG_TYPE + "^AUTOLOGIN="
                            + AppState.getInstance().autoLogin + "^FCOUNT="
                            + AppState.getInstance().loginFailedCount + notifyDate + trackParam + shortUrlParam
                            + otpLogin + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID="
                            + HomeScreen.pushNotifyMatriId + pushNotify + "^DEVICEDENSITY="
                            + Constants.getDeviceDensity() + "^ENV=LIVE^Landing="
                            + HomeScreen.pushNotifyLanding + "^PRODUCTID="
                            + HomeScreen.Notify_PKG_ID + "^INTERMEDIATENAME="
                            + Constants.notifyIntermediateName + "^CONGRATSFLAG="
                            + congratsFlag + "^MHASHID=" + mHashId;
                }
                // Login from a mailer link, which needs at least three arguments. Non-empty values
                // at indexes 0 to 2 become MAILERSRC, MAILERTS and MSTYPE.
                case "MailerLogin": {
                    String mailerSource = requestParams[0];
                    String mailerSourceParam = mailerSource != null && !mailerSource.equals("") ? "^MAILERSRC=" + requestParams[0] : "";
                    String mailerTime = requestParams[1];
                    String mailerTimeParam = mailerTime != null && !mailerTime.equals("") ? "^MAILERTS=" + requestParams[1] : "";
                    String msType = requestParams[2];
                    String msTypeParam = msType != null && !msType.equals("") ? "^MSTYPE=" + requestParams[2] : "";
                    // A non-empty fourth argument replaces the MSTYPE part with SHORTURLPARAM
                    // rather than adding to it.
                    if (requestParams.length >= 4) {
                        String shortUrl = requestParams[3];
                        if (shortUrl != null && !shortUrl.equals("")) {
                            msTypeParam = "^SHORTURLPARAM=m@@" + requestParams[3];
                        }
                    }
                    PreferenceStore.getInstance();
                    String trackValue = (String) PreferenceStore.getValue(null, "TRACKUNICODEVALUE");
                    String trackParam = trackValue != null && !trackValue.equals("")
                            ? "^TRACKUNIQUEVAL=".concat(trackValue) : "";
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    String pushNotify = SplashScreen.fromPushNotification ? "^PUSHNOTIFY=1"
                            : "^PUSHNOTIFY=0";
                    String mailerParam = SplashScreen.fromMailer
                            ? "^FROMMAILER=1^GVAL="
                            + AppState.getInstance().MAILER_ACTIONTYPE
                            : "^FROMMAILER=0^GVAL=0";
                    // A DEVICEDET is added here when DeviceDetail is set, in addition to the one
                    // inside deviceParams.
                    String deviceDetParam = AppState.getInstance().DeviceDetail != null
                            && !AppState.getInstance().DeviceDetail.equals("")
                            ? "^DEVICEDET=" + AppState.getInstance().DeviceDetail : "";
                    String encryptedUserName = Constants.getEncryptedUserName(LoginDetails.userId);
                    String encryptedLoginPassword = Constants.getEncryptedLoginPassword(LoginDetails.password);
                    int msgTypeValue = AppState.getInstance().MSG_TYPE;
                    String deviceParamsValue = this.deviceParams;
                    int autoLogin = AppState.getInstance().autoLogin;
                    int loginFailedCount = AppState.getInstance().loginFailedCount;
                    PreferenceStore.getInstance();
                    return "https://apps.service.example/applogin/login.php?ID="
                            + encryptedUserName + "^PASSWORD=" + encryptedLoginPassword
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^MSG_TYPE=" + msgTypeValue
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + deviceParamsValue + "^AUTOLOGIN=" + autoLogin
                            + "^FCOUNT=" + loginFailedCount + mailerSourceParam + mailerTimeParam + msTypeParam
                            + trackParam + registerId + deviceDetParam + "^NOTIFIYDET="
                            + PreferenceStore.getValue("", "SetNotification")
                            + "^MSGTYPE=" + HomeScreen.msgType + "^SENDERID="
                            + HomeScreen.pushNotifyMatriId + pushNotify + mailerParam + "^DEVICEDENSITY="
                            + Constants.getDeviceDensity() + "^ENV=LIVE^Landing="
                            + HomeScreen.pushNotifyLanding + "^INTERMEDIATENAME="
                            + Constants.notifyIntermediateName + "^MSTYPE="
                            + HomeScreen.MSTYPE;
                }
                case "LoginHome":
                    // Member stats right after login. ID is the encrypted, URL-encoded user id,
                    // ENCID is encrypt applied to the same user id, and the encrypted password is
                    // included.
                    return "https://apps.service.example/appmemberhome/memstats.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(LoginDetails.userId, ""), "UTF-8") + "^ENCID=" + encrypt(LoginDetails.userId)
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^PASSWORD="
                            + Constants.getEncryptedLoginPassword(LoginDetails.password)
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                case "EnlargePhoto":
                    // A non-empty third argument is appended to baseParams as EXCLUDEENTRY. With
                    // fewer than three arguments the read throws and is logged, and the URL is
                    // still built from indexes 0 and 1, the viewed id and photo password.
                    try {
                        String excludeEntry = requestParams[2];
                        if (excludeEntry != null && !excludeEntry.equalsIgnoreCase("")) {
                            baseParams = baseParams + "^EXCLUDEENTRY=" + requestParams[2];
                        }
                    } catch (Exception ex) {
                        ExceptionTrack.getInstance().TrackLog(ex);
                    }
                    return "https://apps.service.example/appphoto/enlargephoto.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^PHOTOPWD="
                            + requestParams[1].replace("&", "^") + baseParams;
                case "ManagePhoto":
                    // Photo display for the viewed id in the first argument, with an empty
                    // PHOTOPWD.
                    return "https://apps.service.example/appphoto/enlargephotodisplay.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^PHOTOPWD=^APPVERSION="
                            + Constants.APPVERSION + baseParams;
                case "UploadPhoto":
                    // Upload endpoints on the photo domain with no query string; this method
                    // builds no parameters for them.
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/addphoto.php";
                case "SuccesStoriesupload":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/addsuccessstoryphoto.php";
                case "Uploadhoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/uploadhoroscope.php";
                case "Home":
                    // Member home stats. ID is the member id encrypted with encryptmymobilenumber
                    // and URL-encoded, and ENCID uses encrypt.
                    return "https://apps.service.example/appmemberhome/memstats.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(AppState.getInstance().getMemberMatriID(),
                            ""), "UTF-8") + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + "^APPVERSION="
                            + Constants.APPVERSION;
                case "PartnerPreference":
                    // A non-null first argument is inserted right after the ENCID value with '&'
                    // turned into '^', so it must start with a separator. With no arguments or a
                    // null first one it is left out.
                    if (requestParams.length != 0 && requestParams[0] != null) {
                        return "https://apps.service.example/appsearch/appgetpartpref.php?ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + encrypt(AppState.getInstance().getMemberMatriID())
                                + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                                + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                                + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                    }
                    return "https://apps.service.example/appsearch/appgetpartpref.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                case "RegisterPromoResults":
                    // Search results after registration. The first argument carries the search
                    // parameters, STLIMIT comes from SearchListRequest.startLimit, and the page
                    // size is 30 with REGAFTER=1.
                    return "https://apps.service.example/appsearch/appsearchres.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^"
                            + requestParams[0].replace("&", "^") + "^STLIMIT="
                            + com.seldenor.common.SearchListRequest.startLimit
                            + "^RECCNT=30^REGAFTER=1" + lltimestamp
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + "^APPVERSION="
                            + Constants.APPVERSION + navigationEntry + loginType + "^PHOTO_OPT=Y^PIINFO="
                            + AppState.getInstance().piinfo + "^CARDTYPE=1^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^PPSET="
                            + AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                case "MUTUAL_MATCHES_NODE": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // LIMIT is the second argument when given, otherwise 20. START comes from
                    // AppState.ST_LIMIT.
                    String limit = requestParams.length > 1 ? requestParams[1] : String.valueOf(20);
                    return "https://mg.service.example/search/mutual-matches?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^" + requestParams[0].replace("&", "^") + "^START="
                            + AppState.getInstance().ST_LIMIT + "^LIMIT=" + limit + lltimestamp
                            + "^BLOCKED=1^IGNORED=1^VIEWED=1" + baseParams + navigationEntry + loginGender
                            + cardType + loginType
                            + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET") + "^LASTLOGIN="
                            + AppState.getInstance().lastlogin + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated();
                }
                case "MLFM_MATCHES_NODE": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // LASTLOGIN prefers lastLoginForDashboard whenever it is non-zero, with no
                    // push condition unlike numeric 1349.
                    String lastLogin = "" + AppState.getInstance().lastlogin;
                    if (AppState.getInstance().lastLoginForDashboard != 0) {
                        lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
                    }
                    // A result of 0 falls back to the stored LASTLOGINDATE, itself with 0 as
                    // fallback.
                    if (lastLogin.equals("") || lastLogin.equals("0")) {
                        PreferenceStore.getInstance();
                        lastLogin = String.valueOf(PreferenceStore.getValue("0", "LASTLOGINDATE"));
                    }
                    String limit;
                    // One argument gives LIMIT=20; with two or more, the second argument is the
                    // limit.
                    if (requestParams.length <= 1) {
                        limit = String.valueOf(20);
                    } else {
                        limit = requestParams[1];
                    }
                    return new StringBuilder("https://mg.service.example/search/member-looking-for-me?ID=")
                            .append(AppState.getInstance().getMemberMatriID())
                            .append("^ENCID=")
                            .append(encrypt(AppState.getInstance().getMemberMatriID()))
                            .append("^APPTYPE=").append(appType).append("^TOKENID=")
                            .append(AppState.getInstance().getMemberTokenID())
                            .append("^").append(requestParams[0].replace("&", "^"))
                            .append("^START=").append(AppState.getInstance().ST_LIMIT)
                            .append("^LIMIT=").append(limit).append(lltimestamp)
                            .append("^DOSHAM=")
                            .append(AppState.getInstance().Member_PP_Dosham)
                            .append("^STRICTPP=").append(SearchFilters.labelT1)
                            .append("^LASTLOGIN=").append(lastLogin)
                            .append("^BLOCKED=1^IGNORED=1^VIEWED=1")
                            .append(baseParams).append(navigationEntry).append(loginGender).append(cardType)
                            .append(loginType).append("^PIINFO=")
                            .append(AppState.getInstance().piinfo).append("^PPSET=")
                            .append(AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET")).append("^TIMECREATED=")
                            .append(AppState.getInstance().getProfileTimeCreated())
                            .toString();
                }
                case "DASHBOARD_HORO_MATRIIDS_NODE": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // Horoscope matches. START is the second argument and LIMIT is
                    // AppState.HOROSCOPE_PROFILE_LIMIT. PPSET here is disc_part_pref, not the
                    // member-stats entry.
                    return "https://mg.service.example/horomatch/matches?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^" + requestParams[0].replace("&", "^") + "^START="
                            + requestParams[1].replace("&", "^") + "^LIMIT="
                            + AppState.getInstance().HOROSCOPE_PROFILE_LIMIT + lltimestamp
                            + "^DOSHAM=" + AppState.getInstance().Member_PP_Dosham
                            + "^STRICTPP=" + SearchFilters.labelT1
                            + "^BLOCKED=1^IGNORED=1^VIEWED=1" + baseParams + navigationEntry + loginGender
                            + cardType + loginType
                            + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().disc_part_pref + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE;
                }
                case "DASHBOARD_HORO_BASIC_VIEW_NODE": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    // Horoscope list view starting at 0 with AppState.LISTVIEWLIMIT records,
                    // sending the stored TIMECREATED with 0 as fallback.
                    String timeCreated = (String) PreferenceStore.getValue("0", "TIMECREATED");
                    return "https://mg.service.example/search/horoscope-matches?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^" + requestParams[0].replace("&", "^") + "^START=0^LIMIT="
                            + AppState.getInstance().LISTVIEWLIMIT + lltimestamp + "^DOSHAM="
                            + AppState.getInstance().Member_PP_Dosham + "^STRICTPP="
                            + SearchFilters.labelT1 + "^BLOCKED=1^IGNORED=1^VIEWED=1" + baseParams
                            + navigationEntry + loginGender + cardType + loginType + "^PIINFO="
                            + AppState.getInstance().piinfo
                            + "^PPSET=" + AppState.getInstance().disc_part_pref
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + "^TIMECREATED=" + timeCreated + "^DOS=" + sdkVersion;
                }
                case "REGISTRATION_SUGGEST_MATCHES": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // Post-registration suggestions: 20 records from AppState.ST_LIMIT with
                    // REGAFTER=1.
                    return "https://mg.service.example/search/registration-intermediate?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^" + requestParams[0].replace("&", "^") + "^START="
                            + AppState.getInstance().ST_LIMIT + "^LIMIT=20" + lltimestamp
                            + "^BLOCKED=1^IGNORED=1^VIEWED=1" + baseParams + navigationEntry + loginGender
                            + cardType + loginType
                            + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET") + "^REGAFTER=1";
                }
                case "SearchResults": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    // EXCLUDEOCCUPATIONIDS is added only for a non-empty stored value. The page of
                    // 20 starts at SearchListRequest.startLimit.
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    String excludeParam = excludedOccupations != null && !excludedOccupations.equals("")
                            ? "^EXCLUDEOCCUPATIONIDS=".concat(excludedOccupations) : "";
                    return new StringBuilder("https://apps.service.example/appsearch/appsearchres.php?ID=")
                            .append(AppState.getInstance().getMemberMatriID())
                            .append("^ENCID=")
                            .append(encrypt(AppState.getInstance().getMemberMatriID()))
                            .append("^OUTPUTTYPE=2^APPTYPE=").append(appType)
                            .append("^TOKENID=")
                            .append(AppState.getInstance().getMemberTokenID())
                            .append("^").append(requestParams[0].replace("&", "^"))
                            .append("^STLIMIT=")
                            .append(com.seldenor.common.SearchListRequest.startLimit)
                            .append("^RECCNT=20").append(lltimestamp)
                            .append("^BLOCKFLAG=1^IGNOREFLAG=1")
                            .append(baseParams).append(navigationEntry).append(loginGender).append(cardType)
                            .append(loginType).append("^PIINFO=")
                            .append(AppState.getInstance().piinfo).append("^PPSET=")
                            .append(AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET")).append(excludeParam).toString();
                }
                case "MatchOfTheDay": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // Match of the day. USERTIMEDET and DOS are written here and again inside
                    // baseParams.
                    return "https://apps.service.example/appsearch/matchoftheday.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS="
                            + sdkVersion + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + navigationEntry + loginGender
                            + cardType + loginType
                            + "^PIINFO=" + AppState.getInstance().piinfo;
                }
                case "SaveNotes":
                    // Saves a note. Comment, viewed id and method are the first three arguments,
                    // each with '&' turned into '^'.
                    return "https://ng.service.example/appviewprofile/appviewprofilenotes?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^COMMENTS="
                            + requestParams[0].replace("&", "^") + "^VIEWEDID="
                            + requestParams[1].replace("&", "^") + "^METHOD=" + requestParams[2].replace("&", "^")
                            + localeParam;
                case "NotifyProfile":
                    // Notify-me request for the viewed profile in the first argument.
                    return "https://ng.service.example/appviewprofile/appnotifyme?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + localeParam;
                case "DeleteSavedNotes":
                    // Deletes the note for the profile in the first argument with METHOD=DELETE.
                    return "https://ng.service.example/appviewprofile/appviewprofilenotes?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^METHOD=DELETE" + localeParam;
                case "GetSavedNotes":
                    // Single as the second argument, in any case, fetches one profile's note with
                    // PRODETAILS=0. Anything else lists notes with PRODETAILS=1, an empty VIEWEDID
                    // and STLIMIT from the third argument.
                    if (requestParams[1].equalsIgnoreCase("Single")) {
                        return "https://ng.service.example/appviewprofile/appviewprofilenotes?ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + encrypt(AppState.getInstance().getMemberMatriID())
                                + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                                + Constants.APPVERSION + "^APPVERSIONCODE="
                                + Constants.APPVERSIONCODE + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                                + requestParams[0].replace("&", "^")
                                + "^METHOD=SELECT^PRODETAILS=0^GENDER="
                                + AppState.getInstance().getMemberGender() + localeParam;
                    }
                    return "https://ng.service.example/appviewprofile/appviewprofilenotes?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^VIEWEDID=^METHOD=SELECT^PRODETAILS=1^GENDER="
                            + AppState.getInstance().getMemberGender() + "^STLIMIT="
                            + requestParams[2].replace("&", "^") + localeParam;
                case "SavedSearchResults": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // Results of a saved search whose id is the first argument, paged from
                    // SearchListRequest.startLimit.
                    return "https://apps.service.example/appsearch/savesearchres.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^SAVEDSEARCHID="
                            + requestParams[0].replace("&", "^") + "^STLIMIT="
                            + com.seldenor.common.SearchListRequest.startLimit + "^RECCNT=20" + lltimestamp
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + navigationEntry + loginGender
                            + cardType + loginType
                            + "^PIINFO=" + AppState.getInstance().piinfo;
                }
                case "SearchResultsCity": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    String excludeParam = excludedOccupations != null && !excludedOccupations.equals("")
                            ? "^EXCLUDEOCCUPATIONIDS=".concat(excludedOccupations) : "";
                    // Location search. AppState.Member_Loc_Url is inserted as raw parameters,
                    // latitude and longitude come from SearchListRequest, the first argument is
                    // appended raw, and FROMPAGE records HomeScreen.tab_selected.
                    return "https://apps.service.example/appsearch/appsearchres.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^"
                            + AppState.getInstance().Member_Loc_Url + "^LATVAL="
                            + com.seldenor.common.SearchListRequest.searchLatitude + "^LONGVAL="
                            + com.seldenor.common.SearchListRequest.searchLongitude + "^STLIMIT="
                            + com.seldenor.common.SearchListRequest.startLimit
                            + "^RECCNT=20^BLOCKFLAG=1^IGNOREFLAG=1" + requestParams[0] + "^FROMPAGE="
                            + HomeScreen.tab_selected + baseParams + navigationEntry + loginGender + cardType
                            + "^PIINFO="
                            + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET") + excludeParam;
                }
                case "SaveSearch":
                    // Search criteria come from SaveSearchRequest.searchParams, appended right
                    // after the token with no separator, so that static has to begin with one. SS
                    // carries SaveSearchRequest.saveType.
                    return "https://apps.service.example/appsearch/appsavesearch.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + SaveSearchRequest.searchParams + "^SS=" + SaveSearchRequest.saveType
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + "^APPVERSION="
                            + Constants.APPVERSION;
                case "WhoShortistMe": {
                    // Any non-null first argument cuts the record count to 8; otherwise it is 20.
                    String recordCount = requestParams.length != 0 && requestParams[0] != null ? "8" : "20";
                    // LASTLOGIN is AppState.lastlogin only when it is non-zero and the dashboard
                    // new tag was not clicked; otherwise 0.
                    String lastLogin = AppState.getInstance().lastlogin != 0
                            && !AppState.getInstance().new_tag_clicked_dashboard
                            ? "" + AppState.getInstance().lastlogin : "0";
                    return "https://apps.service.example/appshortlist/whoshortlistedme.php?ID="
                            + AppState.getInstance().getMemberMatriID() + navigationEntry
                            + "^GENDER=" + AppState.getInstance().getMemberGender()
                            + "^STLIMIT=" + ShortlistPage.startIndex + "^RECCNT=" + recordCount
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPVERSION="
                            + Constants.APPVERSION + baseParams + loginType + cardType + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^PIINFO="
                            + AppState.getInstance().piinfo + "^LASTLOGIN=" + lastLogin
                            + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated();
                }
                case "RecentlyView":
                    // Recently viewed list paged from SearchListRequest.startLimit. Only
                    // localeParam is appended, without baseParams.
                    return "https://apps.service.example/appsearch/apprecentlyviewed.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^STLIMIT="
                            + com.seldenor.common.SearchListRequest.startLimit
                            + "^RECCNT=20^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + loginType + cardType
                            + "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            + "^PIINFO=" + AppState.getInstance().piinfo + localeParam;
                case "ShortlistedProfileList":
                case "ShortlistedProfileListNotify": {
                    // Needs at least two arguments. A second argument equal to EXCLUDEDCONTACT
                    // adds EXCLUDEDCONTACT=1.
                    String excludedContact = requestParams[1];
                    String excludedContactParam = excludedContact != null && !excludedContact.equals("")
                            && requestParams[1].equals("EXCLUDEDCONTACT") ? "^EXCLUDEDCONTACT=1"
                            : "";
                    String limitFlag;
                    String limitParam;
                    // A non-empty third argument caps the list with LIMIT=8. The first argument is
                    // appended raw near the end.
                    if (requestParams.length > 2 && (limitFlag = requestParams[2]) != null && !limitFlag.equals("")) {
                        limitParam = "^LIMIT=8";
                    } else {
                        limitParam = "";
                    }
                    return "https://apps.service.example/appshortlist/viewshortlistids.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + navigationEntry + excludedContactParam
                            + limitParam
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^START=" + ShortlistPage.startIndex + "^NOOFREC=20" + baseParams + loginType + cardType
                            + requestParams[0].replace("&", "^") + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^PIINFO="
                            + AppState.getInstance().piinfo;
                }
                case "ShortListDelete":
                    // The profile to remove comes from the static Constants.SHORTLIST_PROFILE_ID,
                    // which has to be set before this call.
                    return "https://apps.service.example/appshortlist/deleteshortlist.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^SHLSTID="
                            + Constants.SHORTLIST_PROFILE_ID + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams;
                case "LogOut":
                    // Logout with member id, token and this overload's baseParams.
                    return "https://apps.service.example/applogin/logout.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;
                case "InboxReply":
                    // Reply with receiver and message id from indexes 0 and 1. The message at
                    // index 2 is sent raw, without the '&' replacement.
                    return "https://apps.service.example/appinbox/replymsg.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^REPLYTOID=" + requestParams[0].replace("&", "^") + "^MSGID="
                            + requestParams[1].replace("&", "^") + "^MESSAGE=" + requestParams[2]
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                case "MainPhoto":
                    // Sets the main photo to the photo id in the first argument.
                    return "https://apps.service.example/appphoto/mainphoto.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^PHOTOID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;
                case "DeletePhoto":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/deletephoto.php";
                case "ContactUs": {
                    String stateId = requestParams[0];
                    // With both state and city null or empty, it sends the device latitude and
                    // longitude from SearchListRequest. If either is set, both are sent as given.
                    if (stateId == null || stateId.equalsIgnoreCase("")) {
                        String cityId = requestParams[1];
                        if (cityId == null || cityId.equalsIgnoreCase("")) {
                            return "https://apps.service.example/apppayment/appcontactus.php?OUTPUTTYPE=2^LATVAL="
                                    + com.seldenor.common.SearchListRequest.deviceLatitude + "^LONGVAL="
                                    + com.seldenor.common.SearchListRequest.deviceLongitude + "^APPTYPE="
                                    + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                                    + "^APPVERSION=" + Constants.APPVERSION + "^COUNTRY="
                                    + AppState.getInstance().CN + localeParam;
                        }
                    }
                    return "https://apps.service.example/apppayment/appcontactus.php?OUTPUTTYPE=2^STATEID="
                            + requestParams[0] + "^CITYID=" + requestParams[1] + "^APPTYPE=" + appType
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION="
                            + Constants.APPVERSION + "^COUNTRY=" + AppState.getInstance().CN
                            + localeParam;
                }
                case "REGISTRATION_OCU_EDU":
                    // Occupation and education lookup from RegistrationStepChoices statics; no
                    // arguments are read.
                    return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php?countryid="
                            + RegistrationStepChoices.countryId + "^mothertongue=" + RegistrationStepChoices.motherTongue + "^caste=" + RegistrationStepChoices.caste + "^religion="
                            + RegistrationStepChoices.religion + baseParams + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPTYPE=" + appType;
                case "RegistrationSecond":
                    // Registration field lookup with state and country, also from
                    // RegistrationStepChoices.
                    return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php?stateid="
                            + RegistrationStepChoices.stateId + "^countryid=" + RegistrationStepChoices.countryId + "^mothertongue=" + RegistrationStepChoices.motherTongue + "^caste="
                            + RegistrationStepChoices.caste + "^religion=" + RegistrationStepChoices.religion + baseParams + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "subcastegothraload": {
                    String fromPartnerPref;
                    String fromPartnerPrefParam;
                    // FROMPP is 1 only when the first argument is exactly 1; otherwise it is
                    // empty. Mother tongue, caste and religion come from SearchFilters statics.
                    if (requestParams.length > 0 && (fromPartnerPref = requestParams[0]) != null && fromPartnerPref.equals("1")) {
                        fromPartnerPrefParam = requestParams[0];
                    } else {
                        fromPartnerPrefParam = "";
                    }
                    return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php?mothertongue="
                            + SearchFilters.motherTongue + "^caste=" + SearchFilters.caste + "^religion="
                            + SearchFilters.religion + baseParams + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPTYPE=" + appType + "^FROMPP=" + fromPartnerPrefParam;
                }
                case "cityload":
                    // City lookup for SearchFilters.stateId and countryId.
                    return "https://apps.service.example/appdynamicarray/getregisterfieldsdet.php?stateid="
                            + SearchFilters.stateId + "^countryid=" + SearchFilters.countryId + baseParams
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "EISendUndo": {
                    PreferenceStore.getInstance();
                    String timeCreated = (String) PreferenceStore.getValue("0", "TIMECREATED");
                    // Undoes an interest. Receiver and interest id come from InterestRequest
                    // statics; time created comes from the TIMECREATED preference with 0 as
                    // fallback.
                    return "https://apps.service.example/appei/appeisendundo.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^RECEIVERID="
                            + InterestRequest.receiverId + "^EIID=" + InterestRequest.interestId + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams
                            + "^TIMECREATED=" + timeCreated;
                }
                case "pushnotification":
                    // Saves the push registration id from the first argument together with
                    // deviceParams.
                    return "https://apps.service.example/apppushnotification/saveregid.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^REGID="
                            + requestParams[0] + "^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPVERSION="
                            + Constants.APPVERSION + deviceParams;
                case "pushnotification_mailer_type": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // Search results for a push or mailer landing. The first argument replaces the
                    // member id in both ID and ENCID, and the second is STYPE.
                    return "https://apps.service.example/appsearch/appsearchres.php?ID="
                            + requestParams[0] + "^ENCID=" + encrypt(requestParams[0]) + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^STLIMIT=" + com.seldenor.common.SearchListRequest.startLimit
                            + "^RECCNT=20" + lltimestamp + "^STYPE=" + requestParams[1].replace("&", "^")
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + "^APPVERSION="
                            + Constants.APPVERSION + navigationEntry + loginGender + cardType + "^PIINFO="
                            + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET");
                }
                case "pushnotification_non_user":
                    // Saves a registration id with only device data and no member fields.
                    return "https://apps.service.example/apppushnotification/saveregid.php?REGID="
                            + requestParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^OUTPUTTYPE=2"
                            + deviceParams;
                case "upgrade_gateway":
                    // A first argument without Rs. uses the options upgradation script with CVV=1.
                    // One containing Rs. uses the seal payment script. PAYOPT is the second
                    // argument in both.
                    if (!requestParams[0].contains("Rs.")) {
                        return "https://apps.service.example/apppayment/moboptusupgradation.php?ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + encrypt(AppState.getInstance().getMemberMatriID())
                                + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryName
                                + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseParams + "^CVV=1^PAYOPT="
                                + requestParams[1].replace("&", "^");
                    }
                    return "https://apps.service.example/apppayment/mobpaysealpayment.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryName
                            + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseParams + "^PAYOPT="
                            + requestParams[1].replace("&", "^");
                case "PAYMENT_GATEWAY":
                    // Bare payment redirect endpoint with no query string.
                    return "https://www.service.example/payments/apppayment/mob_payment_redirect.php";
                case "PAYMENT_GATEWAY_NRI":
                    // Needs eight arguments. Indexes 0 to 5 fill the tab type and the card fields,
                    // and indexes 6 and 7 are appended raw. Package and country come from
                    // PaymentConfig.
                    return "https://www.service.example/payments/apppayment/mobaddonnriupgradationtopaidnew.php?^tabtype="
                            + requestParams[0] + "^matriId="
                            + AppState.getInstance().getMemberMatriID() + "^category="
                            + PaymentConfig.packageId + "^CN=" + PaymentConfig.countryName + "^CREDITCARDNAME=" + requestParams[1]
                            + "^vpc_CardNum=" + requestParams[2] + "^EXPMON=" + requestParams[3] + "^EXPYEAR="
                            + requestParams[4] + "^CREDITCARDCVV=" + requestParams[5] + "^map="
                            + Constants.APPTYPE + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + requestParams[6] + requestParams[7];
                case "UnBlockUsers":
                    // Unblocks the ids in the first argument and appends the second after '^' as
                    // raw parameters.
                    return "https://apps.service.example/appblock/unblock.php?^OUTPUTTYPE=2^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^UNBLOCKID="
                            + requestParams[0].replace("&", "^") + "^" + requestParams[1].replace("&", "^") + localeParam;
                case "OWN_DOB":
                    // Own horoscope details with member fields and baseParams.
                    return "https://apps.service.example/apphoroscope/genhorodet.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                case "HORO_STATELIST":
                    // State list for the country in the first argument.
                    return "https://apps.service.example/apphoroscope/apphoroloadstates.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^CNTRY="
                            + requestParams[0].replace("&", "^") + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "HORO_CITYLIST":
                    // City list for the country and state in the first two arguments.
                    return "https://apps.service.example/apphoroscope/apphoroloadcities.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^CNTRY=" + requestParams[0].replace("&", "^")
                            + "^SID=" + requestParams[1].replace("&", "^") + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "HORO_GENERATION":
                    // Generates a horoscope. The first argument is appended raw after APPTYPE, and
                    // PID comes from ConstantsNew.Companion.getREQMATRIID().
                    return "https://apps.service.example/apphoroscope/appgeneratehoroscope.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + requestParams[0].replace("&", "^")
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^PID="
                            + ConstantsNew.Companion.getREQMATRIID() + localeParam;
                case "SuccessStories":
                    // Success stories. LOGINENTRY is the first argument, CASTE is AppState.Caste,
                    // and the start offset is AppState.Sucstry_SLIMIT.
                    return "https://apps.service.example/appsuccess/successstory.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^LOGINENTRY=" + requestParams[0].replace("&", "^")
                            + "^CASTE=" + AppState.getInstance().Caste + "^STLIMIT="
                            + AppState.getInstance().Sucstry_SLIMIT
                            + "^RECORDCOUNT=20^APPTYPE=" + appType + baseParams;
                case "MODIFY_HOROSCOPE":
                    // Same script as HORO_GENERATION with EDITFLAG=1 and no PID.
                    return "https://apps.service.example/apphoroscope/appgeneratehoroscope.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + requestParams[0].replace("&", "^")
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^EDITFLAG=1^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "EDIT_HOROSCOPE":
                    // Horoscope detail fetch without baseParams.
                    return "https://apps.service.example/apphoroscope/genhorodet.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "LOGINWITHFACEBOOK": {
                    // The current time and AppState.BM_FBMID are each Base64-encoded with
                    // Base64.DEFAULT, which ends the output with a newline. Both are then passed
                    // through bmUrlEncode, as is the stored access token.
                    String loginTime = Base64.encodeToString(Long.toString(System.currentTimeMillis())
                            .getBytes(), Base64.DEFAULT);
                    String fbMemberId = Base64.encodeToString(AppState.getInstance().BM_FBMID
                            .getBytes(), Base64.DEFAULT);
                    return "https://apps.service.example/applogin/fbloginapi.php?REFINESEARCH=1^FBID="
                            + AppState.getInstance().BM_FBID + "^FBACCESSTOKEN="
                            + Config.getInstance()
                            .bmUrlEncode(AppState.getInstance().BM_FBACCESSTOKEN) + "^FTL="
                            + Config.getInstance().bmUrlEncode(loginTime) + "^FBMID="
                            + Config.getInstance().bmUrlEncode(fbMemberId)
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^FRMLOGIN=1^ltype=1^BLOCKFLAG=1^IGNOREFLAG=1" + deviceParams
                            + "^APPVERSION=" + Constants.APPVERSION + "^CN="
                            + AppState.getInstance().CN + "^SEARCHRANDOMPROMO="
                            + AppState.getInstance().rand;
                }
                case "SaveSearchDelete":
                    // The search to remove comes from AppState.SAVED_SEARCH_DELETE, not from the
                    // arguments.
                    return "https://apps.service.example/appsearch/removesavedsearch.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^SAVESEARCH="
                            + AppState.getInstance().SAVED_SEARCH_DELETE + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "DAILY6_YETTOVIEW":
                    // Yet-to-view list with DAILY6=1; the dashboard key below adds Lang, APIFOR
                    // and TIMECREATED.
                    return "https://apps.service.example/appdaily6/yettobeviewed.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                case "DASHBOARD_DAILY6_YETTOVIEW":
                    return "https://apps.service.example/appdaily6/yettobeviewed.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION="
                            + Constants.APPVERSION
                            + "^Lang=en^APIFOR=DASHBOARD^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated();
                case "DAILY6_NO": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    // Profile view marked DAILY6=1 and ACTION=3 for the viewed id in the first
                    // argument.
                    return "https://apps.service.example/appviewprofile/appviewprofile.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^DAILY6=1^ACTION=3^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams + navigationEntry + loginGender;
                }
                case "GetCountry":
                    // Country lookup by SearchListRequest's search latitude and longitude.
                    return "https://apps.service.example/appdynamicarray/getcountrycode.php?OUTPUTTYPE=2^LATVAL="
                            + com.seldenor.common.SearchListRequest.searchLatitude + "^LONGVAL="
                            + com.seldenor.common.SearchListRequest.searchLongitude + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "GetIpLocation":
                    // Returns an external lookup address with no app parameters.
                    return "https://ip2country.sourceforge.net/ip2c.php?format=xml";
                case "MissedCallVerification":
                    // ID is the raw LoginDetails.userId, sent unencrypted.
                    return "https://apps.service.example/appregistration/appcheckphoneverify.php?ID="
                            + LoginDetails.userId + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "FeedBack": {
                    // DeviceDetails joins manufacturer, model and app version with commas. The
                    // other feedback values come from FeedBack statics.
                    String deviceDetails = Build.MANUFACTURER + "," + Build.MODEL + ","
                            + Constants.APPVERSION;
                    return "https://apps.service.example/appfeedback/appfeedback.php?MatriId="
                            + AppState.getInstance().getMemberMatriID() + "^Comments="
                            + FeedBack.Comments + "^DeviceDetails=" + deviceDetails + "^APPVersion="
                            + Constants.APPVERSION + "^Rating=" + FeedBack.rateValue
                            + "^PageType=" + FeedBack.pageType + "^ConnType="
                            + FeedBack.Network_info + "^NwOpe=" + FeedBack.operatorName
                            + "^MemberType=" + AppState.getInstance().getMemberType()
                            + "^Gender=" + AppState.getInstance().getMemberGender()
                            + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                }
                case "ViewReference":
                    // References for the profile in the first argument.
                    return "https://apps.service.example/appreference/viewreferenceapi.php?OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^VIEWID="
                            + requestParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "UNIFIED_INBOX_VIEWALL":
                case "UNIFIED_INBOX_NEW":
                case "UNIFIED_INBOX_READREPLY":
                case "UNIFIED_INBOX_ACCEPTED":
                case "UNIFIED_INBOX_REPLIED":
                case "UNIFIED_INBOX_DECISIONPENDING":
                case "UNIFIED_INBOX_NOTINTERESTED":
                    // Every inbox key in this group builds the identical URL, with fixed tab,
                    // filter, start 0 and 20 records; the key itself is not sent.
                    return "https://apps.service.example/appunified/appinboxui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams;
                case "UNIFIED_FILTER_ALL":
                case "UNIFIED_FILTER_PM":
                case "UNIFIED_FILTER_EI":
                case "UNIFIED_FILTER_REQ":
                case "UNIFIED_FILTER_PHONE":
                case "UNIFIED_FILTER_SMS":
                case "UNIFIED_FILTER_MATCH_BOARD":
                case "UNIFIED_FILTERED_VIEWALL":
                case "UNIFIED_FILTERED_NEW":
                case "UNIFIED_FILTERED_READNOTREPLIED":
                    // Same fixed inbox query plus FILTER=1, identical for all ten keys.
                    return "https://apps.service.example/appunified/appinboxui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^FILTER=1" + baseParams;
                case "UNIFIED_SENTBOX_VIEWALL":
                case "UNIFIED_SENTBOX_UNREAD":
                case "UNIFIED_SENTBOX_READNOTREPLY":
                case "UNIFIED_SENTBOX_ACCEPTED":
                case "UNIFIED_SENTBOX_REPLIED":
                case "UNIFIED_SENTBOX_DECISIONPENDING":
                case "UNIFIED_SENTBOX_NOTINTERESTED":
                    // Sentbox keys share one fixed query, like the inbox group.
                    return "https://apps.service.example/appunified/appsentboxui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams;
                case "UNIFIED_TRASH":
                    // Trash list with the same fixed tab and filter values.
                    return "https://apps.service.example/appunified/apptrashui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams;
                case "UnifiedInboxThreaded":
                    // Communication history with the receiver in the first argument.
                    return "https://apps.service.example/apicommhistory/communicationhistory.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^RECEIVERID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "UnifiedInboxThreadedDelete":
                    // Deletes one item. Indexes 0 to 3 hold type, id, date and partner.
                    return "https://apps.service.example/appcom/comdelete.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^COMINFTYPE=" + requestParams[0].replace("&", "^")
                            + "^COMINFID=" + requestParams[1].replace("&", "^") + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^COMINFDATE="
                            + requestParams[2] + "^PARTNERID=" + requestParams[3] + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "UNIFIED_MULTIPLE_DELETE":
                    // Deletes all items for the partners in the first argument, with MULTIPLE=1.
                    return "https://apps.service.example/appcom/comdelete.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^PARTNERID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^MULTIPLE=1^APPTYPE="
                            + appType + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "IGNORE_MULTIPLE_DELETE":
                    // Removes the ids in the first argument from the ignore list. DEVICEDET and
                    // USERTIMEDET are written explicitly.
                    return "https://apps.service.example/appcommon/appdeleteignore.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^IGNOREID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^DEVICEDET=" + AppState.getInstance().DeviceDetail
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS="
                            + sdkVersion + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "UNIFIED_MULTIPLE_DELETE_RESTORE":
                    // Restores items. Indexes 0 to 3 hold partner, type, id and date, with
                    // MULTIPLE=1.
                    return "https://apps.service.example/appcom/comrevoke.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^PARTNERID=" + requestParams[0].replace("&", "^")
                            + "^COMINFTYPE=" + requestParams[1].replace("&", "^") + "^COMINFID="
                            + requestParams[2] + "^COMINFDATE=" + requestParams[3] + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + baseParams;
                case "UNIFIED_THREADED_VIEW_WHOLE_DELETE":
                    // Deletes a whole thread for the partner in the first argument.
                    return "https://apps.service.example/appcom/comdelete.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^PARTNERID=" + requestParams[0].replace("&", "^")
                            + "^ENCID=" + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + "^APPTYPE="
                            + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "WHO_VIEWED_MYPROFILE": {
                    String inAppParams = "";
                    // Pending in-app landing ids are consumed: when NotificationUtil.LANDING_IDS
                    // is non-empty, they are sent and the static is cleared, so only this build
                    // carries them.
                    String landingIds = NotificationUtil.LANDING_IDS;
                    if (landingIds != null && !landingIds.equalsIgnoreCase("")) {
                        String landingParams = "^FROMINAPP=1^INAPPIDS=" + NotificationUtil.LANDING_IDS
                                + "^CONTACTED=0^VIEWED=0^SHORTLISTED=0";
                        NotificationUtil.LANDING_IDS = "";
                        inAppParams = landingParams;
                    }
                    // Constants.fromWVMPnotification is consumed the same way. It adds
                    // PUSHNOTIFICATION=1 once and is then set back to false.
                    if (Constants.fromWVMPnotification) {
                        inAppParams = inAppParams + "^PUSHNOTIFICATION=1";
                        Constants.fromWVMPnotification = false;
                    }
                    return "https://apps.service.example/appsearch/appwhoviewedprofile.php?MID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^STLIMIT="
                            + com.seldenor.common.SearchListRequest.startLimit + "^RECCNT=20" + baseParams
                            + "^GENDER=" + AppState.getInstance().getMemberGender()
                            + "^APPTYPE=" + appType + cardType + loginType + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + inAppParams + "^PIINFO="
                            + AppState.getInstance().piinfo;
                }
                case "IGNORED_PROFILE":
                    return "https://apps.service.example/appcommon/appignore.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^IGNOREID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "VIEWED_PROFILE":
                    return "https://apps.service.example/appsearch/appmarkasviewed.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^VIEWID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "MARK_AS_VIEWED_PROFILE":
                    return "https://apps.service.example/appsearch/appalreadyviewdcheck.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^VIEWID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "NRI_COUNTRY_STATE":
                    return "https://apps.service.example/apppayment/mobcoutrystatelistnri.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^CN=" + PaymentConfig.countryName + "^APPVERSION=" + Constants.APPVERSION
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "DAY_FIRST_EI_MATCH":
                    return "https://apps.service.example/appsearch/dayfirstsuggestmatches.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                case "STRICTFILTER": {
                    // A null first argument leaves the filter out; otherwise it is appended after
                    // '^'.
                    String filterParams = requestParams[0] != null ? "^" + requestParams[0] : "";
                    return "https://apps.service.example/appeditprofile/strictppupdate.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + filterParams + localeParam;
                }
                case "DashboardViewedMyProfile": {
                    // Consumes NotificationUtil.LANDING_IDS the same way as WHO_VIEWED_MYPROFILE.
                    String landingIds = NotificationUtil.LANDING_IDS;
                    String inAppParams;
                    if (landingIds != null && !landingIds.equalsIgnoreCase("")) {
                        inAppParams = "^FROMINAPP=1^INAPPIDS=" + NotificationUtil.LANDING_IDS
                                + "^CONTACTED=0^VIEWED=0^SHORTLISTED=0";
                        NotificationUtil.LANDING_IDS = "";
                    } else {
                        inAppParams = "";
                    }
                    // Starts from AppState.lastlogin and prefers lastLoginForDashboard after a
                    // push landing when that value is non-zero.
                    String lastLogin = "" + AppState.getInstance().lastlogin;
                    if (HomeScreen.fromPushNotificationDashboard
                            && AppState.getInstance().lastLoginForDashboard != 0) {
                        lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
                    }
                    String lastLoginParam;
                    // A last login of 0 is replaced with the stored LASTLOGINDATE. lastLoginParam
                    // starts as 0 either way.
                    if (!lastLogin.equals("")) {
                        lastLoginParam = "0";
                        if (lastLogin.equals("0")) {
                            PreferenceStore.getInstance();
                            lastLogin = String.valueOf(PreferenceStore.getValue("0", "LASTLOGINDATE"));
                        }
                    } else {
                        lastLoginParam = "0";
                        PreferenceStore.getInstance();
                        lastLogin = String.valueOf(PreferenceStore.getValue("0", "LASTLOGINDATE"));
                    }
                    // Example: lastlogin 0 with no push reads the stored date. If the new tag was
                    // not clicked, LASTLOGIN sends that date; if it was, LASTLOGIN stays 0.
                    if (!AppState.getInstance().new_tag_clicked_dashboard) {
                        lastLoginParam = lastLogin;
                    }
                    String firstParam;
                    String recordCount;
                    // A non-empty first argument gives 8 records; otherwise 20.
                    if (requestParams.length > 0 && (firstParam = requestParams[0]) != null && !firstParam.equals("")) {
                        recordCount = "8";
                    } else {
                        recordCount = "20";
                    }
                    return "https://apps.service.example/appsearch/appwhoviewedprofile.php?MID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^STLIMIT="
                            + com.seldenor.common.SearchListRequest.startLimit + "^RECCNT=" + recordCount
                            + baseParams + "^GENDER=" + AppState.getInstance().getMemberGender()
                            + "^APPTYPE=" + appType + cardType + loginType + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + inAppParams + "^PIINFO="
                            + AppState.getInstance().piinfo + "^LASTLOGIN=" + lastLoginParam
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE
                            + "^Lang=en^APIFOR=DASHBOARD^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated();
                }
                case "DashboardNewMatches":
                case "DashboardExtendedMatches":
                case "DashboardPremiumMatches":
                case "DASHBOARD_MATCHES": {
                    // Four keys share one dashboard search of 20 records starting at 0. The first
                    // argument carries the search parameters.
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    String excludeParam = "";
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    if (excludedOccupations != null && !excludedOccupations.equals("")) {
                        excludeParam = "^EXCLUDEOCCUPATIONIDS=".concat(excludedOccupations);
                    }
                    // PPSET falls back to N when AppState has no member stats.
                    // EXCLUDEOCCUPATIONIDS is added only when the stored value is non-empty.
                    String partnerPrefSet = "N";
                    if (AppState.getInstance().getMemberStats() != null) {
                        partnerPrefSet = (String) AppState.getInstance().getMemberStats()
                                .get("PARTNERPREFSET");
                    }
                    return new StringBuilder("https://apps.service.example/appsearch/appsearchres.php?ID=")
                            .append(AppState.getInstance().getMemberMatriID())
                            .append("^ENCID=")
                            .append(encrypt(AppState.getInstance().getMemberMatriID()))
                            .append("^OUTPUTTYPE=2^APPTYPE=").append(appType)
                            .append("^TOKENID=")
                            .append(AppState.getInstance().getMemberTokenID())
                            .append("^").append(requestParams[0].replace("&", "^"))
                            .append("^STLIMIT=0^RECCNT=20").append(lltimestamp)
                            .append("^BLOCKFLAG=1^IGNOREFLAG=1")
                            .append(baseParams).append(navigationEntry).append(loginGender).append(cardType)
                            .append(loginType).append("^PIINFO=")
                            .append(AppState.getInstance().piinfo).append("^PPSET=")
                            .append(partnerPrefSet).append("^APPVERSION=")
                            .append(Constants.APPVERSION).append("^APPVERSIONCODE=")
                            .append(Constants.APPVERSIONCODE)
                            .append("^VIEWED=1^Lang=en^APIFOR=DASHBOARD").append(excludeParam)
                            .append("^LASTLOGIN=")
                            .append(AppState.getInstance().lastlogin).toString();
                }
                case "DashboardOnlineMatches": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    // The start is the second argument, with 0 as fallback, and the count is the
                    // third, with 20 as fallback. The first argument is appended raw after '^'.
                    String startLimit = requestParams.length > 1 ? requestParams[1] : "0";
                    String defaultCount = String.valueOf(20);
                    String recordCount = requestParams.length > 2 ? requestParams[2] : defaultCount;
                    // LASTLOGIN is added only when AppState.lastlogin is non-zero and the
                    // dashboard new tag was not clicked.
                    String lastLoginParam = AppState.getInstance().lastlogin != 0
                            && !AppState.getInstance().new_tag_clicked_dashboard
                            ? "^LASTLOGIN=" + AppState.getInstance().lastlogin : "";
                    return "https://apps.service.example/appviewprofile/appdashboardonlinemember.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + loginGender
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^^STLIMIT=" + startLimit
                            + "^RECCNT=" + recordCount + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + loginType
                            + "^VIEWED=1^PIINFO=" + AppState.getInstance().piinfo
                            + "=^EXCLUDEOCCUPATIONIDS=" + excludedOccupations + "^"
                            + requestParams[0].replace("&", "^") + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET") + "^USERTIMEDET="
                            + System.currentTimeMillis() + "^Lang=en^APIFOR=DASHBOARD" + lastLoginParam
                            + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated() + "^DOS=" + sdkVersion;
                }
                case "OnlineMatches": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.getInstance();
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    // Same start and count rules as the dashboard variant. This variant always
                    // sends AppState.lastlogin and has no dashboard markers.
                    String startLimit = requestParams.length > 1 ? requestParams[1] : "0";
                    String defaultCount = String.valueOf(20);
                    String recordCount = requestParams.length > 2 ? requestParams[2] : defaultCount;
                    return "https://apps.service.example/appviewprofile/appdashboardonlinemember.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + loginGender
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^^STLIMIT=" + startLimit
                            + "^RECCNT=" + recordCount + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + loginType
                            + "^VIEWED=1^PIINFO=" + AppState.getInstance().piinfo
                            + "=^EXCLUDEOCCUPATIONIDS=" + excludedOccupations + "^"
                            + requestParams[0].replace("&", "^") + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET") + "^USERTIMEDET="
                            + System.currentTimeMillis() + "^LASTLOGIN="
                            + AppState.getInstance().lastlogin + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated() + "^DOS=" + sdkVersion;
                }
                case "MAIL_BOX_SEARCH": {
                    // The gender letter is written twice, and the first argument is appended raw
                    // at the very end.
                    String genderParam = "^GENDER=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    return "https://apps.service.example/appunified/mailboxsearch.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID()) + genderParam
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + genderParam + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + requestParams[0];
                }
                case "SPLASH_TRACKING":
                    // Page status from the first argument, plus the registration id and a device
                    // JSON from UiUtils.getDeviceDetailsJson.
                    return "https://apps.service.example/appregistration/homepagetrack.php?pageStatus="
                            + requestParams[0] + "^deviceToken=" + AppState.getInstance().getRegId()
                            + "^device="
                            + UiUtils.getDeviceDetailsJson(BmAppstate.getInstance().getContext(), 1).toString()
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^APPTYPE=" + appType;
                case "GetTrustBadgeStatus": {
                    PreferenceStore.getInstance();
                    // Country comes from PI_country_key with an empty fallback, and ANNUALINCOME
                    // from Annual_income with 0 as fallback.
                    String country = (String) PreferenceStore.getValue("", "PI_country_key");
                    String memberMatriId = AppState.getInstance().getMemberMatriID();
                    String encId = encrypt(AppState.getInstance().getMemberMatriID());
                    String versionName = String.valueOf(Constants.APPVERSION);
                    int versionCode = Constants.APPVERSIONCODE;
                    String memberTokenId = AppState.getInstance().getMemberTokenID();
                    PreferenceStore.getInstance();
                    return "https://apps.service.example/apptrustbadge/badgestatus.php?ID="
                            + memberMatriId + "^ENCID=" + encId + "^OUTPUTTYPE=2^APPTYPE="
                            + appType + "^APPVERSION=" + versionName + "^APPVERSIONCODE=" + versionCode
                            + "^TOKENID=" + memberTokenId + "^ANNUALINCOME="
                            + PreferenceStore.getValue(0, "Annual_income") + "^COUNTRY=" + country;
                }
                case "DASHBOARD_DOOR_STEP_VERIFICATION":
                    // Badge status request with the member name and EMAILTYPE=TRUSTBADGE.
                    return "https://apps.service.example/apptrustbadge/badgestatus.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^NAME="
                            + AppState.getInstance().getMemberName()
                            + "^EMAILTYPE=TRUSTBADGE^TOKENID="
                            + AppState.getInstance().getMemberTokenID();
                case "GetCasteCluster":
                    // Caste cluster for religion, mother tongue and partner mother tongue from the
                    // first three arguments.
                    return "https://apps.service.example/appdynamicarray/clustercaste.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^religion=" + requestParams[0]
                            + "^mothertongue=" + requestParams[1] + "^pimothertongue=" + requestParams[2];
                case "GetVideoContent":
                    // Video content with member fields only.
                    return "https://apps.service.example/appvideo/videocontent.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + encrypt(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE;
                case "Matriidflag":
                    // MATRIID holds the member id only when AppState has a non-empty access token;
                    // otherwise it is empty.
                    return "https://apps.service.example/applogin/loginwithoutmid.php?MATRIID="
                            + (AppState.getInstance().getAccessToken() != null
                            && !AppState.getInstance().getAccessToken().isEmpty()
                            ? AppState.getInstance().getMemberMatriID() : "")
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType;
                // Unknown keys return null, unlike the numeric overload's empty string.
                default:
                    return null;
            }
        } catch (Exception ex) {
            // Logs the failure and falls through to null.
            ExceptionTrack.getInstance().TrackLog(ex);
        }
        return null;
    }
}

package webservice;

import Util.UiUtils;

import android.os.Build;
import android.util.Base64;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderUtil;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.FeedBack;
import com.seldenor.home.HomeScreen;
import com.seldenor.login.SplashScreen;
import com.seldenor.notification.NotificationUtil;
import com.coremedia.iso.f;
import com.google.android.gms.common.J;
import com.google.android.gms.common.q;
import com.google.android.gms.internal.clearcut.K1;
import com.google.android.gms.internal.measurement.G3;
import com.google.android.gms.internal.measurement.W2;
import com.google.android.gms.internal.measurement.c3;
import com.google.android.gms.measurement.internal.G;
import com.google.android.gms.measurement.internal.j0;
import com.google.android.play.core.appupdate.e;
import java.net.URLEncoder;

import request_type.PaymentConfig;
import request_type.SearchFilters;
import storage.PreferenceStore;

public final class ApiUrlBuilder {

    public String localeParam;
    public String baseParams;
    public String deviceParams;
    public final int appType = Constants.APPTYPE;
    public final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Builds the request URL for the given request key. Query parameters are joined with '^'.
     * Returns null for an unknown key or when building the URL fails.
     */
    public final String buildUrl(String requestKey, String[] requestParams) {
        String lltimestamp = AppState.getInstance().LLTIMESTAMP != 0 ? "^LLTIMESTAMP=" + AppState.getInstance().LLTIMESTAMP : "";
        localeParam = Constants.getcurrentlocaleofdevice(0);
        int appVersionCode = Constants.APPVERSIONCODE;
        String deviceDetail = AppState.getInstance().DeviceDetail;
        String appVersion = String.valueOf(Constants.APPVERSION);
        long userTimeDet = System.currentTimeMillis();

        deviceParams = "^APPVERSIONCODE=" + appVersionCode + "^DEVICEDET=" + deviceDetail + "^APPVERSION=" + appVersion + "^USERTIMEDET="
                + userTimeDet + "^DOS=" + sdkVersion + localeParam;

        baseParams = "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^DEVICEDET=^APPVERSION=" + Constants.APPVERSION
                + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS=" + sdkVersion + localeParam;

        String navigationEntry;
        String loginType;
        if (GenderUtil.checkFlag("P")) {
            navigationEntry = "^LOGINENTRY=R";
            loginType = "^LOGINTYPE=R";
        } else {
            navigationEntry = "^LOGINENTRY=F";
            loginType = "^LOGINTYPE=F";
        }
        String cardType = AppState.getInstance().ViewType ? "^CARDTYPE=1" : "";

        try {
            switch (requestKey) {
                case "ERROR_TRACKING":
                    return AppState.getInstance().SearchTrackURl + "app/apireachtrack?^strdata="
                            + URLEncoder.encode(requestParams[1], "UTF-8");
                case "mychatslist":
                    return "https://apps.wedlink.example/appunified/appchathistui.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^PARTNERPREF="
                            + AppState.getInstance().disc_part_pref + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^OUTPUTTYPE=2"
                            + requestParams[0].replace("&", "^") + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^CN=" + PaymentConfig.countryName + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams
                            + "^ENTRYTYPE=" + AppState.getInstance().getMemberType();
                case "payments": {
                    String memberMatriId = AppState.getInstance().getMemberMatriID();
                    String encId = getEncId(AppState.getInstance().getMemberMatriID());
                    PreferenceStore.ensureInstance();
                    return "https://apps.wedlink.example/apppayment/mobpaymentpackages.php?ID="
                            + memberMatriId + "^OUTPUTTYPE=2^ENCID=" + encId + "^APPTYPE="
                            + appType + "^CN=" + PreferenceStore.getValue("US", "ipcountryname")
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID() + baseParams;
                }
                case "reportAbuse":
                    return "https://apps.wedlink.example/appfeedback/appfeedback.php";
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
                    return "https://apps.wedlink.example/appeditprofile/appeditprofile.php?MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^EDITFORM="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^ENCID=" + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                case "eduload":
                    return "https://apps.wedlink.example/appdynamicarray/getregisterfieldsdet.php?APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "currencyload":
                    return "https://apps.wedlink.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=9^OUTPUTTYPE=2^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "annualincomerangeload":
                    return "https://apps.wedlink.example/appdynamicarray/appdynamicpopulate.php?REQTYPE=75^OUTPUTTYPE=2^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "RefreshToken": {
                    String password = q.N;
                    if (password == null) {
                        PreferenceStore.ensureLoaded();
                        password = (String) PreferenceStore.getStoredValue("", "Password");
                    }
                    String encryptedLoginPassword = Constants.getEncryptedLoginPassword(password);
                    return "https://apps.wedlink.example/appmemberhome/memtoken.php?OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^PASSWORD="
                            + Constants.getEncryptedLoginPassword(encryptedLoginPassword)
                            + "^APPTYPE=" + appType + baseParams;
                }
                case "ChatBuddyList":
                    return "https://apps.wedlink.example/appchat/buddylistsphinx.php?OUTPUTTYPE=2^MEMID="
                            + AppState.getInstance().getMemberMatriID() + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType
                            + baseParams + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref
                            + "^STLIMIT=1^TLCNT=5";
                case "ChatBuddyListSLACPM":
                    return "https://apps.wedlink.example/appchat/appbuddylistsphinx.php?OUTPUTTYPE=2^MEMID="
                            + AppState.getInstance().getMemberMatriID() + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^APPTYPE=" + appType
                            + baseParams + "^PARTNERPREF=" + AppState.getInstance().disc_part_pref
                            + "^group=" + com.google.android.gms.measurement.internal.c.M
                            + "^limit=" + com.google.android.gms.measurement.internal.c.N
                            + "^NOOFREC=20^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "DeleteHoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/apphoroscope/appdeletehoroscope.php?MID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^TYPE=generate^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "AssetVersion":
                    return "https://apps.wedlink.example/appdynamicarray/appgetarrayversion.php?OUTPUTTYPE=2^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "NewAssetVersion":
                    if (AppState.getInstance().New_Version_Update) {
                        Constants.versionString = "1-2-3-4-5-6-7-8-9-10-11-12-75-80";
                    }
                    return "https://apps.wedlink.example/appdynamicarray/appdynamicpopulate.php?REQTYPE="
                            + Constants.versionString + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "PhoneVerify": {
                    String tokenParam = !AppState.getInstance().getMemberTokenID().equals("")
                            ? "^TOKENID=" + AppState.getInstance().getMemberTokenID() : "";
                    String encIdParam = !AppState.getInstance().getMemberMatriID().equals("")
                            && !getEncId(AppState.getInstance().getMemberMatriID()).equals("")
                            ? "^ENCID=" + getEncId(AppState.getInstance().getMemberMatriID()) : "";
                    String editFrom = requestParams[0];
                    String sduEditParam = editFrom != null && editFrom.equals("SDU") ? "^SDUEDIT=1" : "";
                    return "https://apps.wedlink.example/appregistration/appphoneverification.php?MEMBERID="
                            + f.N + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^MOBILENO="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(f.O, ""), "UTF-8") + "^PINNO=" + f.P
                            + baseParams + encIdParam + tokenParam + sduEditParam;
                }
                case "ForgotPassword": {
                    String afterLogin;
                    if (AppState.getInstance().AFTERLOGIN == 1) {
                        afterLogin = "^AFTERLOGIN=1";
                    } else {
                        afterLogin = "";
                    }
                    String mHashId = AppState.getInstance().MHASHID;
                    String pageType = requestParams[0];
                    if (pageType != null && !pageType.equals("3")) {
                        String fromPage = requestParams.length > 5 && requestParams[5].equals("PASSWORD")
                                ? "^FROMPAGE=CHANGEPASSWORD" : "";
                        return "https://apps.wedlink.example/applogin/appforgotpassword.php?ID="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(ch.qos.logback.core.helpers.b.M, ""),
                                "UTF-8") + "^PINNO=" + requestParams[1].replace("&", "^")
                                + "^PAGETYPE=" + requestParams[0].replace("&", "^") + "^RESETTYPE="
                                + requestParams[2] + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + fromPage + afterLogin;
                    }
                    if (pageType != null && pageType.equals("3")) {
                        String pin = requestParams[5];
                        if (pin != null && !pin.equals("0")) {
                            String fromPage = requestParams.length > 6 && requestParams[6].equals("PASSWORD")
                                    ? "^FROMPAGE=CHANGEPASSWORD"
                                    : requestParams.length > 6 && requestParams[6].equals("LOGINVIAOTP")
                                    ? "^FROMPAGE=LOGINVIAOTP" : "";
                            return "https://apps.wedlink.example/applogin/resetpassword.php?ID="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(ch.qos.logback.core.helpers.b.M,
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
                        String fbd = requestParams[1];
                        if (fbd != null && requestParams[2] != null && !fbd.equals("")
                                && !requestParams[2].equals("")) {
                            return "https://apps.wedlink.example/applogin/appforgotpassword.php?ID="
                                    + URLEncoder.encode(Config.getInstance()
                                    .encryptmymobilenumber(ch.qos.logback.core.helpers.b.M,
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
                        return "https://apps.wedlink.example/applogin/appforgotpassword.php?ID="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(ch.qos.logback.core.helpers.b.M, ""),
                                "UTF-8") + "^NEWPASSWORD="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(requestParams[3], ""), "UTF-8")
                                + "^CONFIRMPASSWORD="
                                + URLEncoder.encode(Config.getInstance()
                                .encryptmymobilenumber(requestParams[4], ""), "UTF-8") + "^PAGETYPE="
                                + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                                + baseParams + afterLogin;
                    }
                    return "https://apps.wedlink.example/applogin/appforgotpassword.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(ch.qos.logback.core.helpers.b.M, ""),
                            "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + afterLogin;
                }
                case "ForgotPasswordemail":
                    return "https://apps.wedlink.example/applogin/appforgotpassword.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(ch.qos.logback.core.helpers.b.M, ""),
                            "UTF-8") + "^PAGETYPE=4^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;
                case "GET_SUBCASTE":
                    return "https://apps.wedlink.example/appdynamicarray/appdynamicpopulatefb.php?OUTPUTTYPE=2^REQTYPE=57-58^MOTHERTONGUE="
                            + W2.V + "^CASTE=" + W2.X + "^RELIGION=" + W2.U + "^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "GETBANKLIST":
                    return "https://apps.wedlink.example/apppayment/mobpaymentbanklist.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "GETBANKLIST_CITRUS":
                    return "https://apps.wedlink.example/apppayment/mobpaymentbanklist.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^CITRUSPAY=1^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + localeParam;
                case "RegistrationFirst": {
                    AppState.getInstance().regName = W2.O;
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    PreferenceStore.ensureInstance();
                    String regUniqueId = (String) PreferenceStore.getValue("0", "REG_UNIQUEID");
                    String regValue = regUniqueId != null && !regUniqueId.equals("0") ? "^RegVAL=".concat(regUniqueId)
                            : "";
                    return "https://apps.wedlink.example/appregistration/appregistrationfbapp.php?ByWhom="
                            + W2.N + "^NAME=" + W2.O + "^AGE=" + W2.P + "^DOBDAY=" + W2.Q
                            + "^DOBMONTH=" + W2.R + "^DOBYEAR=" + W2.S + "^GENDER=" + W2.T
                            + "^RELIGION=" + W2.U + "^MOTHERTONGUE=" + W2.V
                            + "^M_COUNTRYCODE=" + W2.b0 + "^MOBILENO="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.c0, ""), "UTF-8") + "^EMAIL="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.d0, ""), "UTF-8") + "^PASSWD1="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.e0, ""), "UTF-8") + "^SOURCE=" + W2.g0
                            + "^PAGE1=1^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + baseParams + registerId + regValue;
                }
                case "RegistrationPartial": {
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    return "https://apps.wedlink.example/appregistration/appregistrationfbapp.php?ByWhom="
                            + W2.N + "^NAME=" + W2.O + "^AGE=" + W2.P + "^DOBDAY=" + W2.Q
                            + "^DOBMONTH=" + W2.R + "^DOBYEAR=" + W2.S + "^GENDER=" + W2.T
                            + "^RELIGION=" + W2.U + "^MOTHERTONGUE=" + W2.V
                            + "^CASTE_NORMAL=" + W2.X + "^CASTE_FREETEXT=" + W2.Y
                            + "^COUNTRY=" + W2.W + "^M_COUNTRYCODE=" + W2.b0 + "^MOBILENO="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.c0, ""), "UTF-8") + "^EMAIL="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.d0, ""), "UTF-8") + "^PASSWD1="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.e0, ""), "UTF-8") + "^CITIZENSHIP="
                            + e.h0 + "^MARITAL_STATUS=" + e.X + "^NOOFCHILDREN=" + e.Y
                            + "^SAMECASTE=" + e.d0 + "^CHILDLIVINGWITHME=" + e.b0
                            + "^GOTHRA=" + e.f0 + "^SUBCASTE=" + e.e0
                            + "^REGRESIDENTSTATUS=" + W2.f0 + "^SUBCASTEID=" + e.E0
                            + "^GOTHRAID=" + e.g0 + "^RegVAL=" + e.J0 + "^SOURCE=" + W2.g0
                            + "^PAGE1=2^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + baseParams + registerId;
                }
                case "RegistrationComplete": {
                    String registerId = AppState.getInstance().getRegId() != null
                            && AppState.getInstance().getRegId().length() > 0
                            ? "^REGISTERID=" + AppState.getInstance().getRegId() : "";
                    return "https://apps.wedlink.example/appregistration/appregistrationfbapp2.php?ByWhom="
                            + W2.N + "^Name=" + e.N + "^DobDay=" + e.O + "^DobMonth=" + e.P
                            + "^DobYear=" + e.Q + "^Gender=" + e.R + "^Age=" + e.S
                            + "^MaritalStatus=" + e.X + "^NoOfChildren=" + e.Z
                            + "^Language=" + e.a0 + "^ChildrenLivingStatus=" + e.b0
                            + "^Religion=" + e.T + "^Caste=" + e.W + "^CasteOthers=" + e.c0
                            + "^CasteNoBar=" + e.d0 + "^SubCaste=" + e.e0 + "^Gothra="
                            + e.f0 + "^gothramid=" + e.g0 + "^MotherTongue=" + e.U
                            + "^Citizenship=" + e.h0 + "^CountrySelected=" + e.V
                            + "^ResidentStatus=" + e.i0 + "^OccupationCategory=" + e.z0
                            + "^IncomeCurrency=" + e.A0 + "^income_inr=^Manglik=" + e.C0
                            + "^DOSHAM=" + e.D0 + "^Password="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.e0, ""), "UTF-8") + "^Email="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.d0, ""), "UTF-8") + "^CountryCode="
                            + e.k0 + "^MobileNo=" + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(W2.c0, ""), "UTF-8") + "^FamilyValue="
                            + e.l0 + "^FamilyType=" + e.m0 + "^FamilyStatus=" + e.n0
                            + "^ANCESTRALSTATE=" + e.p0 + "^ANCESTRALORIGIN=" + e.q0
                            + "^FEET=" + e.r0
                            + "^CMS=^WeightKgs=0^WeightLbs=0^BodyType=0^Complexion=0^PhysicalStatus="
                            + e.t0 + "^EDUCATION=" + e.u0 + "^OTHEREDUCATION=" + e.v0
                            + "^othereducationindetavail=" + e.w0
                            + "^ADDITIONALEDUCATION=^OCCUPATION=" + e.x0
                            + "^OCCUPATIONCATEGORY=" + e.z0
                            + "^income_inr=^INCOMETYPE=0^AnnualIncome=" + e.B0
                            + "^EatingHabits=0^DrinkingHabits=0^SmokingHabits=0^SUDDHAJADHAGAMON=0^Manglik="
                            + e.C0 + "^Star=0^Raasi=0^SubCasteId=" + e.E0
                            + "^RESIDINGSTATE_TXT=" + e.F0 + "^residingstateval=" + e.G0
                            + "^residingcityval=" + e.H0 + "^descdet=" + e.I0 + "^rregid="
                            + e.J0
                            + "^residingareaval=^residingdistrictval=^ResidingCityId="
                            + e.K0
                            + "^IpAddress=192.168.3.204^Status=1^PhoneCountryCode=0^AreaCode=0^PhoneNo=0^prdomain=1^randno=606073742^campaign="
                            + e.N0 + "^PERSONALITYVALUE=" + e.O0 + "^HOBBIESVALUE=" + e.P0
                            + "^PERSONALARR=" + e.Q0 + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + deviceParams + registerId;
                }
                case "ResendPin":
                    return "https://apps.wedlink.example/appregistration/resendpin.php?ID="
                            + c3.M + "^MOBILENO=" + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(c3.N, ""), "UTF-8") + "^COUNTYCODE="
                            + c3.O + "^ENCID=" + c3.P + "^TOKENID=" + c3.Q
                            + "^OUTPUTTYPE=2^APPTYPE=" + Constants.APPTYPE + baseParams;
                case "ViewProfile": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    return "https://apps.wedlink.example/appviewprofile/appviewprofile.php?APPVERSION="
                            + Constants.APPVERSION + "^VIEWEDID=" + requestParams[0].replace("&", "^")
                            + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + navigationEntry + loginGender;
                }
                case "OwnProfile":
                    return "https://apps.wedlink.example/appeditprofile/appownprofile.php?APPVERSION="
                            + Constants.APPVERSION + "^VIEWEDID=" + requestParams[0].replace("&", "^")
                            + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "UNIFIED_INBOX_PMACCEPT": {
                    PreferenceStore.ensureLoaded();
                    String ratingDate = (String) PreferenceStore.getValue("", "RATINGDATE");
                    String versionName = String.valueOf(Constants.APPVERSION);
                    String senderId = requestParams[0].replace("&", "^");
                    String memberMatriId = AppState.getInstance().getMemberMatriID();
                    String encId = getEncId(AppState.getInstance().getMemberMatriID());
                    PreferenceStore.ensureLoaded();
                    return "https://apps.wedlink.example/appinbox/apppmaccept.php?APPVERSION="
                            + versionName + "^SENDERID=" + senderId + "^OUTPUTTYPE=2^ID=" + memberMatriId
                            + "^ENCID=" + encId + "^RATEPOPUPDATE=" + ratingDate + "^RATING="
                            + PreferenceStore.getValue("", "RATING") + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated() + "^LASTLOGIN="
                            + AppState.getInstance().getLastLogin() + "^INSTLDATE="
                            + AppState.getInstance().getInstalledDate();
                }
                case "assisted":
                    return "https://apps.wedlink.example/appdynamicarray/apppromolead.php?APPVERSION="
                            + Constants.APPVERSION + "^PROMOCODE=" + requestParams[0].replace("&", "^")
                            + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "weddingpartner":
                    return "https://apps.wedlink.example/appmemberhome/appweddingpartnerslist.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "draftcount":
                    return "https://apps.wedlink.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^LIST=1^PROFILECREATEDFOR="
                            + AppState.getInstance().MemProfilecreatedfor
                            + "^UNIFIEDDRAFT=1^REVNAME=" + requestParams[1] + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^LOGINNAME="
                            + AppState.getInstance().getMemberName();
                case "savedraft":
                    return "https://apps.wedlink.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^SAVE=1^DraftId=" + requestParams[0].replace("&", "^")
                            + "^DraftMessage=" + requestParams[1].replace("&", "^");
                case "insertdraft":
                    return "https://apps.wedlink.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^INSERT=1^DraftMessage=" + requestParams[0].replace("&", "^")
                            + "^DraftName=" + requestParams[1].replace("&", "^");
                case "deletedraft":
                    return "https://apps.wedlink.example/appinbox/draftinfoapi.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^DELETE=1^DraftId=" + requestParams[0].replace("&", "^");
                case "narrowppage":
                    return "https://apps.wedlink.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=16^STAGE=" + requestParams[0].replace("&", "^")
                            + "^ENAGE=" + requestParams[1].replace("&", "^");
                case "narrowppheight":
                    return "https://apps.wedlink.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=16^FROMFEET=" + requestParams[0].replace("&", "^")
                            + "^TOFEET=" + requestParams[1].replace("&", "^");
                case "narrowpplocation":
                    return "https://apps.wedlink.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=16^INSTATE=" + requestParams[0].replace("&", "^")
                            + "^USASTATE=" + requestParams[1].replace("&", "^");
                case "requestupdate": {
                    String editForm = requestParams.length > 3 && requestParams[3].equals("5") ? requestParams[3] : "15";
                    return "https://apps.wedlink.example/appeditprofile/appeditprofileupdate.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^MATRIID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^EDITFORM=" + editForm + "^FULLFILLMENTID="
                            + requestParams[1].replace("&", "^") + "^" + requestParams[0]
                            + requestParams[2].replace("&", "^");
                }
                case "ViewPhoneNo":
                    return "https://apps.wedlink.example/appassuredcontact/appviewphoneno.php?VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^APPVERSION=" + Constants.APPVERSION;
                case "PROFILECONTACTINFO":
                    return "https://apps.wedlink.example/appassuredcontact/appmodifycontactdet.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams + "^APPVERSION=" + Constants.APPVERSION + "^OUTPUTTYPE=2";
                case "ViewHoroscope":
                    if (requestParams[0].equals("C")) {
                        return "https://apps.wedlink.example/apphoroscope/viewhoroscope.php?VIEWEDID="
                                + K1.M + "^HOROPSWD=" + K1.N + "^OUTPUTTYPE=2^ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^APPTYPE="
                                + appType + "^HOROTYPE=C^APPVERSIONCODE="
                                + Constants.APPVERSIONCODE + baseParams;
                    }
                    return "https://apps.wedlink.example/apphoroscope/viewhoroscope.php?VIEWEDID="
                            + K1.M + "^HOROPSWD=" + K1.N + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^HOROTYPE="
                            + requestParams[0].replace("&", "^") + "^APPTYPE=" + appType + baseParams;
                case "ViewAstroMatch":
                    if (requestParams[1].equals("ASTROFROM")) {
                        return "https://apps.wedlink.example/apphoroscope/apphoromatchastrovision.php?"
                                + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^GENDER="
                                + AppState.getInstance().getMemberGender().toUpperCase()
                                .charAt(0) + "^APPTYPE=" + appType + baseParams;
                    }
                    return "https://apps.wedlink.example/apphoroscope/apphoromatchastrovision.php?PID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^GENDER="
                            + AppState.getInstance().getMemberGender().toUpperCase()
                            .charAt(0) + "^HOROTYPE=" + requestParams[0].replace("&", "^")
                            + "^APPTYPE=" + appType + baseParams;
                case "AstroFormData":
                    return "https://apps.wedlink.example/apphoroscope/apphoromatchastrovision.php?PID="
                            + requestParams[0].replace("&", "^") + "^ASTROEDIT=1^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^GENDER="
                            + AppState.getInstance().getMemberGender().toUpperCase()
                            .charAt(0) + "^HOROTYPE=" + requestParams[0].replace("&", "^")
                            + "^APPTYPE=" + appType + baseParams;
                case "ShortlistProfile":
                    if (requestParams[0].equalsIgnoreCase("DAILY6_CALL")) {
                        return "https://apps.wedlink.example/appshortlist/shortlist.php?SHLSTID="
                                + com.coremedia.iso.e.N + "^COMMENTS=^OUTPUTTYPE=2^ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^APPTYPE="
                                + appType + "^ACTION=2^DAILY6=1" + baseParams;
                    }
                    return "https://apps.wedlink.example/appshortlist/shortlist.php?SHLSTID="
                            + com.coremedia.iso.e.N + "^COMMENTS=^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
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
                    PreferenceStore.ensureInstance();
                    String notifyParams = registerId + "^NOTIFIYDET=" + PreferenceStore.getValue("", "SetNotification");
                    PreferenceStore.ensureInstance();
                    int launchCount = (Integer) PreferenceStore.getValue(0, "PREF_TOTAL_LAUNCH_COUNT");
                    PreferenceStore.ensureInstance();
                    String congratsKey = Constants.KEY_CONGRATS_FLAG;
                    int congratsFlag = (Integer) PreferenceStore.getValue(0, congratsKey);
                    int loginCount = launchCount + 1;
                    // every tenth launch reports a login count of 10
                    int loginCountParam;
                    if (loginCount % 10 == 0) {
                        loginCountParam = 10;
                    } else {
                        loginCountParam = 0;
                    }
                    String notifyDate;
                    if (AppState.getInstance().NOT_REC_DATE != null
                            && !AppState.getInstance().NOT_REC_DATE.equals("")) {
                        notifyDate = "^NDATE=" + AppState.getInstance().NOT_REC_DATE
                                + "^SYSRECEIVETIME=" + System.currentTimeMillis();
                    } else {
                        notifyDate = "";
                    }
                    PreferenceStore.ensureLoaded();
                    String trackValue = (String) PreferenceStore.getStoredValue(null, "TRACKUNICODEVALUE");
                    String trackParam;
                    if (trackValue != null && !trackValue.equals("")) {
                        trackParam = "^TRACKUNIQUEVAL=".concat(trackValue);
                    } else {
                        trackParam = "";
                    }
                    String otpLogin;
                    if (q.P == 1) {
                        otpLogin = "^AUTOLOGIN=OTPLOGIN";
                        q.P = 0;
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
                        return "https://apps.wedlink.example/applogin/loginwithdet.php?REFINESEARCH=1^ID="
                                + Constants.getEncryptedUserName(q.M) + "^PASSWORD="
                                + Constants.getEncryptedLoginPassword(q.N)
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
                    return "https://apps.wedlink.example/applogin/loginwithdet.php?REFINESEARCH=1^ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(q.M, ""), "UTF-8") + "^PASSWORD="
                            + Constants.getEncryptedLoginPassword(q.N)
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
                case "MailerLogin": {
                    String mailerSource = requestParams[0];
                    String mailerSourceParam = mailerSource != null && !mailerSource.equals("") ? "^MAILERSRC=" + requestParams[0] : "";
                    String mailerTime = requestParams[1];
                    String mailerTimeParam = mailerTime != null && !mailerTime.equals("") ? "^MAILERTS=" + requestParams[1] : "";
                    String msType = requestParams[2];
                    String msTypeParam = msType != null && !msType.equals("") ? "^MSTYPE=" + requestParams[2] : "";
                    if (requestParams.length >= 4) {
                        String shortUrl = requestParams[3];
                        if (shortUrl != null && !shortUrl.equals("")) {
                            msTypeParam = "^SHORTURLPARAM=m@@" + requestParams[3];
                        }
                    }
                    PreferenceStore.ensureLoaded();
                    String trackValue = (String) PreferenceStore.getStoredValue(null, "TRACKUNICODEVALUE");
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
                    String deviceDetParam = AppState.getInstance().DeviceDetail != null
                            && !AppState.getInstance().DeviceDetail.equals("")
                            ? "^DEVICEDET=" + AppState.getInstance().DeviceDetail : "";
                    String encryptedUserName = Constants.getEncryptedUserName(q.M);
                    String encryptedLoginPassword = Constants.getEncryptedLoginPassword(q.N);
                    int msgTypeValue = AppState.getInstance().MSG_TYPE;
                    String deviceParamsValue = this.deviceParams;
                    int autoLogin = AppState.getInstance().autoLogin;
                    int loginFailedCount = AppState.getInstance().loginFailedCount;
                    PreferenceStore.ensureInstance();
                    return "https://apps.wedlink.example/applogin/login.php?ID="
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
                    return "https://apps.wedlink.example/appmemberhome/memstats.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(q.M, ""), "UTF-8") + "^ENCID=" + getEncId(q.M)
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^FRMLOGIN=1^PASSWORD="
                            + Constants.getEncryptedLoginPassword(q.N)
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                case "EnlargePhoto":
                    try {
                        String excludeEntry = requestParams[2];
                        if (excludeEntry != null && !excludeEntry.equalsIgnoreCase("")) {
                            baseParams = baseParams + "^EXCLUDEENTRY=" + requestParams[2];
                        }
                    } catch (Exception ex) {
                        ExceptionTrack.getInstance().TrackLog(ex);
                    }
                    return "https://apps.wedlink.example/appphoto/enlargephoto.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^PHOTOPWD="
                            + requestParams[1].replace("&", "^") + baseParams;
                case "ManagePhoto":
                    return "https://apps.wedlink.example/appphoto/enlargephotodisplay.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^PHOTOPWD=^APPVERSION="
                            + Constants.APPVERSION + baseParams;
                case "UploadPhoto":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/addphoto.php";
                case "SuccesStoriesupload":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/addsuccessstoryphoto.php";
                case "Uploadhoroscope":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/uploadhoroscope.php";
                case "Home":
                    return "https://apps.wedlink.example/appmemberhome/memstats.php?ID="
                            + URLEncoder.encode(Config.getInstance()
                            .encryptmymobilenumber(AppState.getInstance().getMemberMatriID(),
                            ""), "UTF-8") + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams + "^APPVERSION="
                            + Constants.APPVERSION;
                case "PartnerPreference":
                    if (requestParams.length != 0 && requestParams[0] != null) {
                        return "https://apps.wedlink.example/appsearch/appgetpartpref.php?ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + getEncId(AppState.getInstance().getMemberMatriID())
                                + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                                + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                                + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                    }
                    return "https://apps.wedlink.example/appsearch/appgetpartpref.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                case "RegisterPromoResults":
                    return "https://apps.wedlink.example/appsearch/appsearchres.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^"
                            + requestParams[0].replace("&", "^") + "^STLIMIT="
                            + com.bumptech.glide.load.engine.cache.b.M
                            + "^RECCNT=30^REGAFTER=1" + lltimestamp
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + "^APPVERSION="
                            + Constants.APPVERSION + navigationEntry + loginType + "^PHOTO_OPT=Y^PIINFO="
                            + AppState.getInstance().piinfo + "^CARDTYPE=1^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^PPSET="
                            + AppState.getInstance().getMemberStats().get("PARTNERPREFSET");
                case "MUTUAL_MATCHES_NODE": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    String limit = requestParams.length > 1 ? requestParams[1] : String.valueOf(20);
                    return "https://mg.wedlink.example/search/mutual-matches?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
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
                    String lastLogin = "" + AppState.getInstance().lastlogin;
                    if (AppState.getInstance().lastLoginForDashboard != 0) {
                        lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
                    }
                    if (lastLogin.equals("") || lastLogin.equals("0")) {
                        PreferenceStore.ensureInstance();
                        lastLogin = String.valueOf(PreferenceStore.getValue("0", "LASTLOGINDATE"));
                    }
                    String limit;
                    if (requestParams.length <= 1) {
                        limit = String.valueOf(20);
                    } else {
                        limit = requestParams[1];
                    }
                    return new StringBuilder("https://mg.wedlink.example/search/member-looking-for-me?ID=")
                            .append(AppState.getInstance().getMemberMatriID())
                            .append("^ENCID=")
                            .append(getEncId(AppState.getInstance().getMemberMatriID()))
                            .append("^APPTYPE=").append(appType).append("^TOKENID=")
                            .append(AppState.getInstance().getMemberTokenID())
                            .append("^").append(requestParams[0].replace("&", "^"))
                            .append("^START=").append(AppState.getInstance().ST_LIMIT)
                            .append("^LIMIT=").append(limit).append(lltimestamp)
                            .append("^DOSHAM=")
                            .append(AppState.getInstance().Member_PP_Dosham)
                            .append("^STRICTPP=").append(SearchFilters.strictPp)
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
                    return "https://mg.wedlink.example/horomatch/matches?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^" + requestParams[0].replace("&", "^") + "^START="
                            + requestParams[1].replace("&", "^") + "^LIMIT="
                            + AppState.getInstance().HOROSCOPE_PROFILE_LIMIT + lltimestamp
                            + "^DOSHAM=" + AppState.getInstance().Member_PP_Dosham
                            + "^STRICTPP=" + SearchFilters.strictPp
                            + "^BLOCKED=1^IGNORED=1^VIEWED=1" + baseParams + navigationEntry + loginGender
                            + cardType + loginType
                            + "^PIINFO=" + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().disc_part_pref + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE;
                }
                case "DASHBOARD_HORO_BASIC_VIEW_NODE": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.ensureLoaded();
                    String timeCreated = (String) PreferenceStore.getStoredValue("0", "TIMECREATED");
                    return "https://mg.wedlink.example/search/horoscope-matches?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^" + requestParams[0].replace("&", "^") + "^START=0^LIMIT="
                            + AppState.getInstance().LISTVIEWLIMIT + lltimestamp + "^DOSHAM="
                            + AppState.getInstance().Member_PP_Dosham + "^STRICTPP="
                            + SearchFilters.strictPp + "^BLOCKED=1^IGNORED=1^VIEWED=1" + baseParams
                            + navigationEntry + loginGender + cardType + loginType + "^PIINFO="
                            + AppState.getInstance().piinfo
                            + "^PPSET=" + AppState.getInstance().disc_part_pref
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                            + "^TIMECREATED=" + timeCreated + "^DOS=" + sdkVersion;
                }
                case "REGISTRATION_SUGGEST_MATCHES": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    return "https://mg.wedlink.example/search/registration-intermediate?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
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
                    PreferenceStore.ensureInstance();
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    String excludeParam = excludedOccupations != null && !excludedOccupations.equals("")
                            ? "^EXCLUDEOCCUPATIONIDS=".concat(excludedOccupations) : "";
                    return new StringBuilder("https://apps.wedlink.example/appsearch/appsearchres.php?ID=")
                            .append(AppState.getInstance().getMemberMatriID())
                            .append("^ENCID=")
                            .append(getEncId(AppState.getInstance().getMemberMatriID()))
                            .append("^OUTPUTTYPE=2^APPTYPE=").append(appType)
                            .append("^TOKENID=")
                            .append(AppState.getInstance().getMemberTokenID())
                            .append("^").append(requestParams[0].replace("&", "^"))
                            .append("^STLIMIT=")
                            .append(com.bumptech.glide.load.engine.cache.b.M)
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
                    return "https://apps.wedlink.example/appsearch/matchoftheday.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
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
                    return "https://ng.wedlink.example/appviewprofile/appviewprofilenotes?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^COMMENTS="
                            + requestParams[0].replace("&", "^") + "^VIEWEDID="
                            + requestParams[1].replace("&", "^") + "^METHOD=" + requestParams[2].replace("&", "^")
                            + localeParam;
                case "NotifyProfile":
                    return "https://ng.wedlink.example/appviewprofile/appnotifyme?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + localeParam;
                case "DeleteSavedNotes":
                    return "https://ng.wedlink.example/appviewprofile/appviewprofilenotes?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^METHOD=DELETE" + localeParam;
                case "GetSavedNotes":
                    if (requestParams[1].equalsIgnoreCase("Single")) {
                        return "https://ng.wedlink.example/appviewprofile/appviewprofilenotes?ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + getEncId(AppState.getInstance().getMemberMatriID())
                                + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                                + Constants.APPVERSION + "^APPVERSIONCODE="
                                + Constants.APPVERSIONCODE + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^VIEWEDID="
                                + requestParams[0].replace("&", "^")
                                + "^METHOD=SELECT^PRODETAILS=0^GENDER="
                                + AppState.getInstance().getMemberGender() + localeParam;
                    }
                    return "https://ng.wedlink.example/appviewprofile/appviewprofilenotes?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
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
                    return "https://apps.wedlink.example/appsearch/savesearchres.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^SAVEDSEARCHID="
                            + requestParams[0].replace("&", "^") + "^STLIMIT="
                            + com.bumptech.glide.load.engine.cache.b.M + "^RECCNT=20" + lltimestamp
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + navigationEntry + loginGender
                            + cardType + loginType
                            + "^PIINFO=" + AppState.getInstance().piinfo;
                }
                case "SearchResultsCity": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.ensureInstance();
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    String excludeParam = excludedOccupations != null && !excludedOccupations.equals("")
                            ? "^EXCLUDEOCCUPATIONIDS=".concat(excludedOccupations) : "";
                    return "https://apps.wedlink.example/appsearch/appsearchres.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^"
                            + AppState.getInstance().Member_Loc_Url + "^LATVAL="
                            + com.bumptech.glide.load.engine.cache.b.N + "^LONGVAL="
                            + com.bumptech.glide.load.engine.cache.b.O + "^STLIMIT="
                            + com.bumptech.glide.load.engine.cache.b.M
                            + "^RECCNT=20^BLOCKFLAG=1^IGNOREFLAG=1" + requestParams[0] + "^FROMPAGE="
                            + HomeScreen.tab_selected + baseParams + navigationEntry + loginGender + cardType
                            + "^PIINFO="
                            + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET") + excludeParam;
                }
                case "SaveSearch":
                    return "https://apps.wedlink.example/appsearch/appsavesearch.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + J.N + "^SS=" + J.O
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + "^APPVERSION="
                            + Constants.APPVERSION;
                case "WhoShortistMe": {
                    String recordCount = requestParams.length != 0 && requestParams[0] != null ? "8" : "20";
                    String lastLogin = AppState.getInstance().lastlogin != 0
                            && !AppState.getInstance().new_tag_clicked_dashboard
                            ? "" + AppState.getInstance().lastlogin : "0";
                    return "https://apps.wedlink.example/appshortlist/whoshortlistedme.php?ID="
                            + AppState.getInstance().getMemberMatriID() + navigationEntry
                            + "^GENDER=" + AppState.getInstance().getMemberGender()
                            + "^STLIMIT=" + G3.N + "^RECCNT=" + recordCount
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPVERSION="
                            + Constants.APPVERSION + baseParams + loginType + cardType + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^PIINFO="
                            + AppState.getInstance().piinfo + "^LASTLOGIN=" + lastLogin
                            + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated();
                }
                case "RecentlyView":
                    return "https://apps.wedlink.example/appsearch/apprecentlyviewed.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^GENDER="
                            + AppState.getInstance().getMemberGender() + "^STLIMIT="
                            + com.bumptech.glide.load.engine.cache.b.M
                            + "^RECCNT=20^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + loginType + cardType
                            + "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            + "^PIINFO=" + AppState.getInstance().piinfo + localeParam;
                case "ShortlistedProfileList":
                case "ShortlistedProfileListNotify": {
                    String excludedContact = requestParams[1];
                    String excludedContactParam = excludedContact != null && !excludedContact.equals("")
                            && requestParams[1].equals("EXCLUDEDCONTACT") ? "^EXCLUDEDCONTACT=1"
                            : "";
                    String limitFlag;
                    String limitParam;
                    if (requestParams.length > 2 && (limitFlag = requestParams[2]) != null && !limitFlag.equals("")) {
                        limitParam = "^LIMIT=8";
                    } else {
                        limitParam = "";
                    }
                    return "https://apps.wedlink.example/appshortlist/viewshortlistids.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + navigationEntry + excludedContactParam
                            + limitParam
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^START=" + G3.N + "^NOOFREC=20" + baseParams + loginType + cardType
                            + requestParams[0].replace("&", "^") + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + "^PIINFO="
                            + AppState.getInstance().piinfo;
                }
                case "ShortListDelete":
                    return "https://apps.wedlink.example/appshortlist/deleteshortlist.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^SHLSTID="
                            + Constants.SHORTLIST_PROFILE_ID + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams;
                case "LogOut":
                    return "https://apps.wedlink.example/applogin/logout.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;
                case "InboxReply":
                    return "https://apps.wedlink.example/appinbox/replymsg.php?APPVERSION="
                            + Constants.APPVERSION + "^OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^REPLYTOID=" + requestParams[0].replace("&", "^") + "^MSGID="
                            + requestParams[1].replace("&", "^") + "^MESSAGE=" + requestParams[2]
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams;
                case "MainPhoto":
                    return "https://apps.wedlink.example/appphoto/mainphoto.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^PHOTOID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams;
                case "DeletePhoto":
                    return "https://" + AppState.getInstance().getPhotoDomain()
                            + "/appphotos/deletephoto.php";
                case "ContactUs": {
                    String stateId = requestParams[0];
                    if (stateId == null || stateId.equalsIgnoreCase("")) {
                        String cityId = requestParams[1];
                        if (cityId == null || cityId.equalsIgnoreCase("")) {
                            return "https://apps.wedlink.example/apppayment/appcontactus.php?OUTPUTTYPE=2^LATVAL="
                                    + com.bumptech.glide.load.engine.cache.b.P + "^LONGVAL="
                                    + com.bumptech.glide.load.engine.cache.b.Q + "^APPTYPE="
                                    + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE
                                    + "^APPVERSION=" + Constants.APPVERSION + "^COUNTRY="
                                    + AppState.getInstance().CN + localeParam;
                        }
                    }
                    return "https://apps.wedlink.example/apppayment/appcontactus.php?OUTPUTTYPE=2^STATEID="
                            + requestParams[0] + "^CITYID=" + requestParams[1] + "^APPTYPE=" + appType
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION="
                            + Constants.APPVERSION + "^COUNTRY=" + AppState.getInstance().CN
                            + localeParam;
                }
                case "REGISTRATION_OCU_EDU":
                    return "https://apps.wedlink.example/appdynamicarray/getregisterfieldsdet.php?countryid="
                            + G.P + "^mothertongue=" + G.Q + "^caste=" + G.R + "^religion="
                            + G.S + baseParams + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPTYPE=" + appType;
                case "RegistrationSecond":
                    return "https://apps.wedlink.example/appdynamicarray/getregisterfieldsdet.php?stateid="
                            + G.O + "^countryid=" + G.P + "^mothertongue=" + G.Q + "^caste="
                            + G.R + "^religion=" + G.S + baseParams + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "subcastegothraload": {
                    String fromPartnerPref;
                    String fromPartnerPrefParam;
                    if (requestParams.length > 0 && (fromPartnerPref = requestParams[0]) != null && fromPartnerPref.equals("1")) {
                        fromPartnerPrefParam = requestParams[0];
                    } else {
                        fromPartnerPrefParam = "";
                    }
                    return "https://apps.wedlink.example/appdynamicarray/getregisterfieldsdet.php?mothertongue="
                            + SearchFilters.motherTongue + "^caste=" + SearchFilters.caste + "^religion="
                            + SearchFilters.religion + baseParams + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPTYPE=" + appType + "^FROMPP=" + fromPartnerPrefParam;
                }
                case "cityload":
                    return "https://apps.wedlink.example/appdynamicarray/getregisterfieldsdet.php?stateid="
                            + SearchFilters.stateId + "^countryid=" + SearchFilters.countryId + baseParams
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPTYPE=" + appType;
                case "EISendUndo": {
                    PreferenceStore.ensureLoaded();
                    String timeCreated = (String) PreferenceStore.getStoredValue("0", "TIMECREATED");
                    return "https://apps.wedlink.example/appei/appeisendundo.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^RECEIVERID="
                            + j0.M + "^EIID=" + j0.O + "^OUTPUTTYPE=2^APPTYPE=" + appType + baseParams
                            + "^TIMECREATED=" + timeCreated;
                }
                case "pushnotification":
                    return "https://apps.wedlink.example/apppushnotification/saveregid.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^REGID="
                            + requestParams[0] + "^APPTYPE=" + appType + "^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPVERSION="
                            + Constants.APPVERSION + deviceParams;
                case "pushnotification_mailer_type": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    return "https://apps.wedlink.example/appsearch/appsearchres.php?ID="
                            + requestParams[0] + "^ENCID=" + getEncId(requestParams[0]) + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^STLIMIT=" + com.bumptech.glide.load.engine.cache.b.M
                            + "^RECCNT=20" + lltimestamp + "^STYPE=" + requestParams[1].replace("&", "^")
                            + "^BLOCKFLAG=1^IGNOREFLAG=1" + baseParams + "^APPVERSION="
                            + Constants.APPVERSION + navigationEntry + loginGender + cardType + "^PIINFO="
                            + AppState.getInstance().piinfo + "^PPSET="
                            + AppState.getInstance().getMemberStats()
                            .get("PARTNERPREFSET");
                }
                case "pushnotification_non_user":
                    return "https://apps.wedlink.example/apppushnotification/saveregid.php?REGID="
                            + requestParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^OUTPUTTYPE=2"
                            + deviceParams;
                case "upgrade_gateway":
                    if (!requestParams[0].contains("Rs.")) {
                        return "https://apps.wedlink.example/apppayment/moboptusupgradation.php?ID="
                                + AppState.getInstance().getMemberMatriID() + "^ENCID="
                                + getEncId(AppState.getInstance().getMemberMatriID())
                                + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^TOKENID="
                                + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryName
                                + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseParams + "^CVV=1^PAYOPT="
                                + requestParams[1].replace("&", "^");
                    }
                    return "https://apps.wedlink.example/apppayment/mobpaysealpayment.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^CN=" + PaymentConfig.countryName
                            + "^PKGID=" + PaymentConfig.packageId + "^WAPNEW=1" + baseParams + "^PAYOPT="
                            + requestParams[1].replace("&", "^");
                case "PAYMENT_GATEWAY":
                    return "https://wedlink.example/payments/apppayment/mob_payment_redirect.php";
                case "PAYMENT_GATEWAY_NRI":
                    return "https://wedlink.example/payments/apppayment/mobaddonnriupgradationtopaidnew.php?^tabtype="
                            + requestParams[0] + "^matriId="
                            + AppState.getInstance().getMemberMatriID() + "^category="
                            + PaymentConfig.packageId + "^CN=" + PaymentConfig.countryName + "^CREDITCARDNAME=" + requestParams[1]
                            + "^vpc_CardNum=" + requestParams[2] + "^EXPMON=" + requestParams[3] + "^EXPYEAR="
                            + requestParams[4] + "^CREDITCARDCVV=" + requestParams[5] + "^map="
                            + Constants.APPTYPE + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + requestParams[6] + requestParams[7];
                case "UnBlockUsers":
                    return "https://apps.wedlink.example/appblock/unblock.php?^OUTPUTTYPE=2^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^UNBLOCKID="
                            + requestParams[0].replace("&", "^") + "^" + requestParams[1].replace("&", "^") + localeParam;
                case "OWN_DOB":
                    return "https://apps.wedlink.example/apphoroscope/genhorodet.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                case "HORO_STATELIST":
                    return "https://apps.wedlink.example/apphoroscope/apphoroloadstates.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^CNTRY="
                            + requestParams[0].replace("&", "^") + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "HORO_CITYLIST":
                    return "https://apps.wedlink.example/apphoroscope/apphoroloadcities.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^CNTRY=" + requestParams[0].replace("&", "^")
                            + "^SID=" + requestParams[1].replace("&", "^") + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "HORO_GENERATION":
                    return "https://apps.wedlink.example/apphoroscope/appgeneratehoroscope.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + requestParams[0].replace("&", "^")
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^PID="
                            + ConstantsNew.Companion.getREQMATRIID() + localeParam;
                case "SuccessStories":
                    return "https://apps.wedlink.example/appsuccess/successstory.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^LOGINENTRY=" + requestParams[0].replace("&", "^")
                            + "^CASTE=" + AppState.getInstance().Caste + "^STLIMIT="
                            + AppState.getInstance().Sucstry_SLIMIT
                            + "^RECORDCOUNT=20^APPTYPE=" + appType + baseParams;
                case "MODIFY_HOROSCOPE":
                    return "https://apps.wedlink.example/apphoroscope/appgeneratehoroscope.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + requestParams[0].replace("&", "^")
                            + "^APPVERSION=" + Constants.APPVERSION
                            + "^EDITFLAG=1^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "EDIT_HOROSCOPE":
                    return "https://apps.wedlink.example/apphoroscope/genhorodet.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "LOGINWITHFACEBOOK": {
                    String loginTime = Base64.encodeToString(Long.toString(System.currentTimeMillis())
                            .getBytes(), Base64.DEFAULT);
                    String fbMemberId = Base64.encodeToString(AppState.getInstance().BM_FBMID
                            .getBytes(), Base64.DEFAULT);
                    return "https://apps.wedlink.example/applogin/fbloginapi.php?REFINESEARCH=1^FBID="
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
                    return "https://apps.wedlink.example/appsearch/removesavedsearch.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^SAVESEARCH="
                            + AppState.getInstance().SAVED_SEARCH_DELETE + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "DAILY6_YETTOVIEW":
                    return "https://apps.wedlink.example/appdaily6/yettobeviewed.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                case "DASHBOARD_DAILY6_YETTOVIEW":
                    return "https://apps.wedlink.example/appdaily6/yettobeviewed.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^DAILY6=1^APPVERSION="
                            + Constants.APPVERSION
                            + "^Lang=en^APIFOR=DASHBOARD^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams + "^TIMECREATED="
                            + AppState.getInstance().getProfileTimeCreated();
                case "DAILY6_NO": {
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    return "https://apps.wedlink.example/appviewprofile/appviewprofile.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^VIEWEDID="
                            + requestParams[0].replace("&", "^") + "^DAILY6=1^ACTION=3^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams + navigationEntry + loginGender;
                }
                case "GetCountry":
                    return "https://apps.wedlink.example/appdynamicarray/getcountrycode.php?OUTPUTTYPE=2^LATVAL="
                            + com.bumptech.glide.load.engine.cache.b.N + "^LONGVAL="
                            + com.bumptech.glide.load.engine.cache.b.O + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "GetIpLocation":
                    return "https://ip2country.sourceforge.net/ip2c.php?format=xml";
                case "MissedCallVerification":
                    return "https://apps.wedlink.example/appregistration/appcheckphoneverify.php?ID="
                            + q.M + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "FeedBack": {
                    String deviceDetails = Build.MANUFACTURER + "," + Build.MODEL + ","
                            + Constants.APPVERSION;
                    return "https://apps.wedlink.example/appfeedback/appfeedback.php?MatriId="
                            + AppState.getInstance().getMemberMatriID() + "^Comments="
                            + FeedBack.Comments + "^DeviceDetails=" + deviceDetails + "^APPVersion="
                            + Constants.APPVERSION + "^Rating=" + FeedBack.rateValue
                            + "^PageType=" + FeedBack.pageType + "^ConnType="
                            + FeedBack.Network_info + "^NwOpe=" + FeedBack.operatorName
                            + "^MemberType=" + AppState.getInstance().getMemberType()
                            + "^Gender=" + AppState.getInstance().getMemberGender()
                            + "^ENCID=" + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                }
                case "ViewReference":
                    return "https://apps.wedlink.example/appreference/viewreferenceapi.php?OUTPUTTYPE=2^ID="
                            + AppState.getInstance().getMemberMatriID() + "^VIEWID="
                            + requestParams[0].replace("&", "^") + "^APPTYPE=" + appType + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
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
                    return "https://apps.wedlink.example/appunified/appinboxui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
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
                    return "https://apps.wedlink.example/appunified/appinboxui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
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
                    return "https://apps.wedlink.example/appunified/appsentboxui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams;
                case "UNIFIED_TRASH":
                    return "https://apps.wedlink.example/appunified/apptrashui.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^TABTYPE=0^FILTERTYPE=0^START=0^NOOFREC=20^APPTYPE=" + appType
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + baseParams;
                case "UnifiedInboxThreaded":
                    return "https://apps.wedlink.example/apicommhistory/communicationhistory.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^RECEIVERID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^APPVERSION=" + Constants.APPVERSION
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "UnifiedInboxThreadedDelete":
                    return "https://apps.wedlink.example/appcom/comdelete.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^COMINFTYPE=" + requestParams[0].replace("&", "^")
                            + "^COMINFID=" + requestParams[1].replace("&", "^") + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^COMINFDATE="
                            + requestParams[2] + "^PARTNERID=" + requestParams[3] + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "UNIFIED_MULTIPLE_DELETE":
                    return "https://apps.wedlink.example/appcom/comdelete.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^PARTNERID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^MULTIPLE=1^APPTYPE="
                            + appType + "^ENCID=" + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + localeParam;
                case "IGNORE_MULTIPLE_DELETE":
                    return "https://apps.wedlink.example/appcommon/appdeleteignore.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^IGNOREID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^APPTYPE=" + appType
                            + "^ENCID=" + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^DEVICEDET=" + AppState.getInstance().DeviceDetail
                            + "^APPVERSION=" + Constants.APPVERSION + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^USERTIMEDET=" + System.currentTimeMillis() + "^DOS="
                            + sdkVersion + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "UNIFIED_MULTIPLE_DELETE_RESTORE":
                    return "https://apps.wedlink.example/appcom/comrevoke.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^PARTNERID=" + requestParams[0].replace("&", "^")
                            + "^COMINFTYPE=" + requestParams[1].replace("&", "^") + "^COMINFID="
                            + requestParams[2] + "^COMINFDATE=" + requestParams[3] + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + baseParams;
                case "UNIFIED_THREADED_VIEW_WHOLE_DELETE":
                    return "https://apps.wedlink.example/appcom/comdelete.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^PARTNERID=" + requestParams[0].replace("&", "^")
                            + "^ENCID=" + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^MULTIPLE=1^APPVERSION=" + Constants.APPVERSION + "^APPTYPE="
                            + appType + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "WHO_VIEWED_MYPROFILE": {
                    String inAppParams = "";
                    String landingIds = NotificationUtil.LANDING_IDS;
                    if (landingIds != null && !landingIds.equalsIgnoreCase("")) {
                        String landingParams = "^FROMINAPP=1^INAPPIDS=" + NotificationUtil.LANDING_IDS
                                + "^CONTACTED=0^VIEWED=0^SHORTLISTED=0";
                        NotificationUtil.LANDING_IDS = "";
                        inAppParams = landingParams;
                    }
                    if (Constants.fromWVMPnotification) {
                        inAppParams = inAppParams + "^PUSHNOTIFICATION=1";
                        Constants.fromWVMPnotification = false;
                    }
                    return "https://apps.wedlink.example/appsearch/appwhoviewedprofile.php?MID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^STLIMIT="
                            + com.bumptech.glide.load.engine.cache.b.M + "^RECCNT=20" + baseParams
                            + "^GENDER=" + AppState.getInstance().getMemberGender()
                            + "^APPTYPE=" + appType + cardType + loginType + "^LOGINGEN="
                            + AppState.getInstance().getMemberGender() + inAppParams + "^PIINFO="
                            + AppState.getInstance().piinfo;
                }
                case "IGNORED_PROFILE":
                    return "https://apps.wedlink.example/appcommon/appignore.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^IGNOREID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "VIEWED_PROFILE":
                    return "https://apps.wedlink.example/appsearch/appmarkasviewed.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^VIEWID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "MARK_AS_VIEWED_PROFILE":
                    return "https://apps.wedlink.example/appsearch/appalreadyviewdcheck.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^VIEWID="
                            + requestParams[0].replace("&", "^") + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPTYPE=" + appType
                            + baseParams;
                case "NRI_COUNTRY_STATE":
                    return "https://apps.wedlink.example/apppayment/mobcoutrystatelistnri.php?ID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^APPTYPE="
                            + appType + "^CN=" + PaymentConfig.countryName + "^APPVERSION=" + Constants.APPVERSION
                            + "^TOKENID=" + AppState.getInstance().getMemberTokenID()
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + localeParam;
                case "DAY_FIRST_EI_MATCH":
                    return "https://apps.wedlink.example/appsearch/dayfirstsuggestmatches.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + baseParams;
                case "STRICTFILTER": {
                    String filterParams = requestParams[0] != null ? "^" + requestParams[0] : "";
                    return "https://apps.wedlink.example/appeditprofile/strictppupdate.php?MEMBERID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID()
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + filterParams + localeParam;
                }
                case "DashboardViewedMyProfile": {
                    String landingIds = NotificationUtil.LANDING_IDS;
                    String inAppParams;
                    if (landingIds != null && !landingIds.equalsIgnoreCase("")) {
                        inAppParams = "^FROMINAPP=1^INAPPIDS=" + NotificationUtil.LANDING_IDS
                                + "^CONTACTED=0^VIEWED=0^SHORTLISTED=0";
                        NotificationUtil.LANDING_IDS = "";
                    } else {
                        inAppParams = "";
                    }
                    String lastLogin = "" + AppState.getInstance().lastlogin;
                    if (HomeScreen.fromPushNotificationDashboard
                            && AppState.getInstance().lastLoginForDashboard != 0) {
                        lastLogin = "" + AppState.getInstance().lastLoginForDashboard;
                    }
                    String lastLoginParam;
                    if (!lastLogin.equals("")) {
                        lastLoginParam = "0";
                        if (lastLogin.equals("0")) {
                            PreferenceStore.ensureInstance();
                            lastLogin = String.valueOf(PreferenceStore.getValue("0", "LASTLOGINDATE"));
                        }
                    } else {
                        lastLoginParam = "0";
                        PreferenceStore.ensureInstance();
                        lastLogin = String.valueOf(PreferenceStore.getValue("0", "LASTLOGINDATE"));
                    }
                    if (!AppState.getInstance().new_tag_clicked_dashboard) {
                        lastLoginParam = lastLogin;
                    }
                    String firstParam;
                    String recordCount;
                    if (requestParams.length > 0 && (firstParam = requestParams[0]) != null && !firstParam.equals("")) {
                        recordCount = "8";
                    } else {
                        recordCount = "20";
                    }
                    return "https://apps.wedlink.example/appsearch/appwhoviewedprofile.php?MID="
                            + AppState.getInstance().getMemberMatriID()
                            + "^OUTPUTTYPE=2^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^STLIMIT="
                            + com.bumptech.glide.load.engine.cache.b.M + "^RECCNT=" + recordCount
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
                    String loginGender = "^LOGINGEN=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    PreferenceStore.ensureInstance();
                    String excludeParam = "";
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    if (excludedOccupations != null && !excludedOccupations.equals("")) {
                        excludeParam = "^EXCLUDEOCCUPATIONIDS=".concat(excludedOccupations);
                    }
                    String partnerPrefSet = "N";
                    if (AppState.getInstance().getMemberStats() != null) {
                        partnerPrefSet = (String) AppState.getInstance().getMemberStats()
                                .get("PARTNERPREFSET");
                    }
                    return new StringBuilder("https://apps.wedlink.example/appsearch/appsearchres.php?ID=")
                            .append(AppState.getInstance().getMemberMatriID())
                            .append("^ENCID=")
                            .append(getEncId(AppState.getInstance().getMemberMatriID()))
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
                    PreferenceStore.ensureInstance();
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    String startLimit = requestParams.length > 1 ? requestParams[1] : "0";
                    String defaultCount = String.valueOf(20);
                    String recordCount = requestParams.length > 2 ? requestParams[2] : defaultCount;
                    String lastLoginParam = AppState.getInstance().lastlogin != 0
                            && !AppState.getInstance().new_tag_clicked_dashboard
                            ? "^LASTLOGIN=" + AppState.getInstance().lastlogin : "";
                    return "https://apps.wedlink.example/appviewprofile/appdashboardonlinemember.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + loginGender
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
                    PreferenceStore.ensureInstance();
                    String excludedOccupations = (String) PreferenceStore.getValue("", "EXCLUDEOCCUPATIONIDS");
                    String startLimit = requestParams.length > 1 ? requestParams[1] : "0";
                    String defaultCount = String.valueOf(20);
                    String recordCount = requestParams.length > 2 ? requestParams[2] : defaultCount;
                    return "https://apps.wedlink.example/appviewprofile/appdashboardonlinemember.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + loginGender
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
                    String genderParam = "^GENDER=" + AppState.getInstance().getMemberGender()
                            .toUpperCase().charAt(0);
                    return "https://apps.wedlink.example/appunified/mailboxsearch.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID()) + genderParam
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + genderParam + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + requestParams[0];
                }
                case "SPLASH_TRACKING":
                    return "https://apps.wedlink.example/appregistration/homepagetrack.php?pageStatus="
                            + requestParams[0] + "^deviceToken=" + AppState.getInstance().getRegId()
                            + "^device="
                            + UiUtils.getDeviceDetails(BmAppstate.getInstance().getContext(), 1).toString()
                            + "^APPVERSION=" + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^APPTYPE=" + appType;
                case "GetTrustBadgeStatus": {
                    PreferenceStore.ensureLoaded();
                    String country = (String) PreferenceStore.getStoredValue("", "PI_country_key");
                    String memberMatriId = AppState.getInstance().getMemberMatriID();
                    String encId = getEncId(AppState.getInstance().getMemberMatriID());
                    String versionName = String.valueOf(Constants.APPVERSION);
                    int versionCode = Constants.APPVERSIONCODE;
                    String memberTokenId = AppState.getInstance().getMemberTokenID();
                    PreferenceStore.ensureLoaded();
                    return "https://apps.wedlink.example/apptrustbadge/badgestatus.php?ID="
                            + memberMatriId + "^ENCID=" + encId + "^OUTPUTTYPE=2^APPTYPE="
                            + appType + "^APPVERSION=" + versionName + "^APPVERSIONCODE=" + versionCode
                            + "^TOKENID=" + memberTokenId + "^ANNUALINCOME="
                            + PreferenceStore.getValue(0, "Annual_income") + "^COUNTRY=" + country;
                }
                case "DASHBOARD_DOOR_STEP_VERIFICATION":
                    return "https://apps.wedlink.example/apptrustbadge/badgestatus.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^NAME="
                            + AppState.getInstance().getMemberName()
                            + "^EMAILTYPE=TRUSTBADGE^TOKENID="
                            + AppState.getInstance().getMemberTokenID();
                case "GetCasteCluster":
                    return "https://apps.wedlink.example/appdynamicarray/clustercaste.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE + "^religion=" + requestParams[0]
                            + "^mothertongue=" + requestParams[1] + "^pimothertongue=" + requestParams[2];
                case "GetVideoContent":
                    return "https://apps.wedlink.example/appvideo/videocontent.php?ID="
                            + AppState.getInstance().getMemberMatriID() + "^TOKENID="
                            + AppState.getInstance().getMemberTokenID() + "^ENCID="
                            + getEncId(AppState.getInstance().getMemberMatriID())
                            + "^OUTPUTTYPE=2^APPTYPE=" + appType + "^APPVERSION="
                            + Constants.APPVERSION + "^APPVERSIONCODE="
                            + Constants.APPVERSIONCODE;
                case "Matriidflag":
                    return "https://apps.wedlink.example/applogin/loginwithoutmid.php?MATRIID="
                            + (AppState.getInstance().getAccessToken() != null
                            && !AppState.getInstance().getAccessToken().isEmpty()
                            ? AppState.getInstance().getMemberMatriID() : "")
                            + "^APPVERSIONCODE=" + Constants.APPVERSIONCODE + "^APPVERSION="
                            + Constants.APPVERSION + "^APPTYPE=" + appType;
                default:
                    return null;
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
        return null;
    }

}

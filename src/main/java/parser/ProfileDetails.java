/*
 * Holds many groups of response values as plain public fields, on top of the status fields
 * inherited from BaseResponse. Static nested classes group related values: PaymentOffer carries
 * PackageAddon and WvmpAddon, MemberStats carries InterestCounts and ShortlistCount, and
 * MemberPreferences carries RangeInfo, HeightRange, IncomePrefs and LifestylePrefs. There are no
 * methods, so nothing validates, copies or orders the values, and any caller can read or write any
 * field directly. Object fields stay null and numeric fields stay 0 unless assigned, except where
 * an initializer gives another starting value.
 */
package parser;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends BaseResponse, so ERRCODE, RESPONSECODE, TOKEN and the other base fields sit alongside
 * the fields declared here.
 */
public final class ProfileDetails extends BaseResponse {
    /**
     * Serializable, and every field is a primitive, a String or one of the two Serializable addon
     * types, so a whole offer can pass through Java serialization.
     */
    public static final class PaymentOffer implements Serializable {
        /**
         * PACKAGEID is an int while price, offer, value and duration are Strings, so any numeric
         * comparison of those needs parsing by the caller.
         */
        public String PACKAGENAME;
        public int PACKAGEID;
        public String PACKAGEPRICE;
        public String PACKAGEOFFER;
        public String PACKAGEVALUE;
        public String PACKAGEDURATION;
        public String PACKAGEICON;

        public String PACKAGEHEADING;
        public String RENEWALCONTENT1;
        public String RENEWALCONTENT2;
        /**
         * RENEWALPHASE is the only int among the renewal fields and reads 0 when unset.
         */
        public int RENEWALPHASE;

        /**
         * The MEM-prefixed fields are separate from PACKAGEICON, PACKAGEHEADING and PACKAGEOFFER;
         * setting one does not fill its counterpart.
         */
        public String MEMPACKAGEICON;

        public String MEMPACKAGEHEADING;

        public String MEMPACKAGEOFFER;

        /**
         * Colours are held as Strings, and no format is checked here.
         */
        public String MEMPAYMENTBGCOLOR;
        public String MEMPAYMENTTEXTCOLOR;
        public String PAYMENTBGCOLOR;
        public String PAYMENTTEXTCOLOR;

        /**
         * Plain Strings with no initializer, so each is null until assigned.
         */
        public String PAYMENTMATCHESPROMOCARD;

        public String PAYMENTMATCHESPROMO;

        public String PAYMENTEXPIRY12BANNER;

        public String PAYMENTEXPIRYBANNER;
        public String PAYMENTMINIIMG;
        /**
         * PackageAddon implements Serializable, so a PaymentOffer with a non-null ADDON can be
         * serialized.
         */
        public PackageAddon ADDON;
        /**
         * WvmpAddon is likewise Serializable, so a non-null WVMPADDON does not stop serialization
         * of the whole offer.
         */
        public WvmpAddon WVMPADDON;
        /**
         * An int, so an absent value and an explicit 0 look the same to readers.
         */
        public int PAYMENTPROMOTYPE;
        public String PROMOLANDING;

        public String PAYMENTPROMOIMG;
        public String PAYMENTINAPPURL;
        /**
         * TARGETPACKAGEID is a String although PACKAGEID and PRODUCTID are ints, so matching them
         * needs a conversion.
         */
        public String TARGETPACKAGEID;
        public String PAYMENTPROMOCONTENT;
        public String PAYMENTPROMOCONTENT1;
        public String PAYMENTPROMOCONTENT2;
        public String PAYMENTBUTTONLABEL;

        public int PRODUCTID;

        /**
         * These int flags start at 0 when not assigned.
         */
        public int FREEMEMPROMOCHECK;

        public int FAILUREFLAG;
        public int ELITEPROMOENABLE;

        /**
         * A long, so it can hold millisecond counts beyond the int range.
         */
        public long PAYMENTMILLISECONDS;
        public String COMPAIGNBANNERCLICK;
        public String COMPAIGNBANNER;

        public String WVMPPAIDBANNER;
        public String WVMPPROMOLANDING;
    }

    /**
     * Has the same six fields as WvmpAddon, but the two are distinct types, so one cannot be
     * assigned where the other is expected.
     */
    public static final class PackageAddon implements Serializable {
        public int PKGID;
        public String PKGNAME;
        /**
         * PKGRATE and PKGDURATION are ints while the discounted and display rates are Strings.
         */
        public int PKGRATE;
        public int PKGDURATION;
        public String PKGDISCOUNTEDRATE;
        public String PKGRATEDISPLAY;
    }

    /**
     * Mirrors PackageAddon field for field; a change to one type's fields is not carried over to
     * the other.
     */
    public static final class WvmpAddon implements Serializable {

        public int PKGID;
        public String PKGNAME;
        public int PKGRATE;
        public int PKGDURATION;
        public String PKGDISCOUNTEDRATE;
        public String PKGRATEDISPLAY;

    }

    /**
     * Serializable with only String fields; the outer class exposes it as PHONNO.
     */
    public static final class PaymentHelpline implements Serializable {
        public String HELPLINE;
        public String PAIDHELPLINE;
        public String HELPLINEPAYMENT;
        public String WHATSAPPNO;
        public String PAIDHELPLINEIMG;
    }

    /**
     * Is itself a map from String keys to SearchProfile lists and also holds a separate PROFILE
     * map of the same type; entries put into the instance do not appear in PROFILE, nor the
     * reverse.
     */
    public static final class ProfileMap extends androidx.collection.ArrayMap<String, ArrayList<SearchProfile>> implements Serializable {
        public androidx.collection.ArrayMap<String, ArrayList<SearchProfile>> PROFILE;
    }

    /**
     * Three int counters, each 0 until set, reached through MemberStats.COUNTDET.
     */
    public static final class InterestCounts implements Serializable {
        public int NEW;
        public int REPLIED;
        public int ACCEPTED;
    }

    /**
     * Reached through MemberStats.SHORTLIST, so readers need null checks on both MEMBERSTATS and
     * SHORTLIST before reading SHORTLISTCNT.
     */
    public static final class ShortlistCount implements Serializable {
        public int SHORTLISTCNT;
    }

    /**
     * Exposed as MEMBERSTATSPHOTO; its PHOTOAVAILABLE is independent of the String PHOTOAVAILABLE
     * inside MemberStats.
     */
    public static final class PhotoStatus implements Serializable {
        public String PHOTOAVAILABLE;
        public String PHOTOPROTECTED;
    }

    /**
     * Mixes int counts with String flags and nests two further objects, each null until assigned.
     */
    public static final class MemberStats implements Serializable {
        public int RENEWAL_TAG;
        public int NOOFPHOTOS;
        public String PARTNERPREFSET;
        public String HOBBIESINTERESTAVAILABLE;
        public String PHOTOTHUMB;
        public String PHOTOAVAILABLE;
        public String PHOTODOMAIN;
        public InterestCounts COUNTDET;
        public ShortlistCount SHORTLIST;
    }

    /**
     * Holds both a flat rate and a percentage as ints beside FLATFLAG, and picking which one
     * applies is left to the caller; exposed as MAXPACKAGEOFFER.
     */
    public static final class PackageDiscount implements Serializable {
        public String PACKAGECURRENCY;
        public int DISCOUNTFLATRATE;
        public int DISCOUNTPERCENTAGE;
        public int FLATFLAG;
    }

    /**
     * FRESHCHATFLAG starts at 1, not 0, on any instance built with its constructor; the outer
     * class exposes it as FlagInfoDet.
     */
    public static final class FreshChatSettings implements Serializable {
        public int FRESHCHATFLAG = 1;
    }

    /**
     * Each list is null until assigned, so callers must check before iterating.
     */
    public static final class LifestylePrefs implements Serializable {
        public ArrayList<String> DRINKING;
        public ArrayList<String> EATING;
        public ArrayList<String> SMOKING;
    }

    /**
     * Serializable, so a non-null INCOMEPREF does not stop a MemberPreferences from being serialized.
     */
    public static final class IncomePrefs implements Serializable {
        public String ENDINCMOE;
        public String STINCOME;
        public String ENDINCOME;
    }

    /**
     * Preference lists are ArrayList<String> values that stay null until assigned; AGE uses
     * RangeInfo with int bounds while HEIGHT uses HeightRange with String bounds.
     */
    public static final class MemberPreferences implements Serializable {
        public String GENDER;
        public String EQUALITYGIVEN;

        public ArrayList<String> SUBCASTE;
        public ArrayList<String> CASTE;
        public ArrayList<String> RESIDENTSTATUS;
        public ArrayList<String> RESIDINGSTATE;
        public ArrayList<String> RESIDINGCITY;
        public ArrayList<String> MARITALSTATUS;
        public ArrayList<String> GOTHRAIDRIGHT1;
        public ArrayList<String> STARPREF;
        public ArrayList<String> MATCHOCCUPATION;
        public ArrayList<String> DOSHAM;
        public ArrayList<String> COUNTRY;
        public ArrayList<String> RELIGION;
        public ArrayList<String> MOTHERTONGUE;
        public ArrayList<String> ANCESTRALSTATE;
        /**
         * RangeInfo and HeightRange both extend BaseResponse, so AGE and HEIGHT also carry the
         * base status fields such as ERRCODE and TOKEN.
         */
        public RangeInfo AGE;
        public HeightRange HEIGHT;
        public ArrayList<String> CITIZENSHIP;
        public ArrayList<String> EDUCATION;
        public ArrayList<String> EDUCATIONID;
        public ArrayList<String> EMPLOYIN;
        public ArrayList<String> EMPLOYEDIN;
        public ArrayList<String> PHYSICALSTATUS;
        public ArrayList<String> HAVINGCHILDREN;

        public IncomePrefs INCOMEPREF;

        public LifestylePrefs LIFESTYLE;
        /**
         * SHOWBUBBLECOUNT and DRAFTCOUNT are Strings while the CNT fields below are ints, so the
         * counts need different handling.
         */
        public String PREVIOUSLOGINTIME;
        public String SHOWBUBBLECOUNT;
        public String EXCLUDEOCCUPATIONIDS;

        public String SUBCASTEVALUES;
        /**
         * Int counters start at 0, so a missing value and a zero count cannot be told apart.
         */
        public int PENNEWCNT;
        public int PENTOTCNT;
        public int MAILBOXLANDING;
        public int ACCNEWCNT;
        public int ACCTOTCNT;
        public String DRAFTCOUNT;
    }

    /**
     * Does not implement Serializable; it is held in the lists inside ProfileIdMap.
     */
    public static final class ProfileSummary {
        public String MATRIID;
        public String MEMNAME;
        public String MEMTYPE;
        public int AGE;
        public String BYWHOM;
        public String CASTE;
        public String RELIGION;
        public String RELIGIONID;
        public String FATHEROCCUPATION;
        public String MOTHEROCCUPATION;
        public String HEIGHT;
        public int LASTLOGIN;
        public String TIMECREATED;
        public String OCCUPATION;
        public String OCCUPATIONID;
        public String OCCUPATIONDETAILS;
        public String WEDDINGPARTNER;
        public String COUNTRYSELECTED;
        public String ORGANISATIONNAME;
        public String ORGANISATIONID;
        public String EDUCATION;
        public String INSTITUTIONID;
        public String INSTITUTIONNAME;
        public String EDUCATIONDETAILS;
        public String ABOUTYOURFAMILY;
        /**
         * Location is kept both as keys and as the CITY and RESIDINGSTATE strings; nothing here
         * keeps the two forms in step.
         */
        public String COUNTRYKEY;
        public String STATEKEY;
        public String CITYKEY;
        public String RESIDINGCITYKEY;
        public String CITY;
        public String MHASHID;
        public String DOMAIN;
        public String PPSTATUS;
        /**
         * These flags are ints while similar ones such as PPSTATUS and PHONEPROTECTED are Strings,
         * so checks differ by field.
         */
        public int HOROSCOPEAVAILABLE;
        public int HOTLINEFLAG;
        /**
         * The only list field in this class, and null until assigned.
         */
        public ArrayList<String> MOTHERTONGUEMAPPING;
        /**
         * A long, so values past the int range fit.
         */
        public long ANNUALINCOME;
        public String RESIDINGSTATE;
        public String ANCESTRALORIGIN;
        public String PCSSCORE;
        public int PHONEVERIFY;
        public String PHONEPROTECTED;
        public String SECPHONEAVAILABLE;
        public String EATINGHABIT;
        public String DRINKINGHABIT;
        public String SMOKINGHABIT;
        public String STAR;
        public String RAASI;
        public String BAJAJFINSERV;
        public String SIBLINGS;
        public int CBSSTATUS;
        public String STARPREF;
        public int CBSPOPUPTIMEDIFF;
        public String PROFILEVALIDATED;
        public String CONFIRMEI;
        public String AADHARVERIFI;


    }

    /**
     * CONTENT is a String list that is null until set; VERSIONNO and OUTDATEDVERSIONCODE read 0
     * when absent.
     */
    public static final class VersionDetails {
        public int VERSIONNO;
        public ArrayList<String> CONTENT;
        public String HEADING;
        public int OUTDATEDVERSIONCODE;
    }

    /**
     * Like ProfileMap, the instance's own entries and the PROFILEID field are two separate maps.
     */
    public static final class ProfileIdMap extends androidx.collection.ArrayMap<String, ArrayList<ProfileSummary>> {
        private static final long serialVersionUID = 1L;
        public androidx.collection.ArrayMap<String, ArrayList<ProfileSummary>> PROFILEID;
    }

    /**
     * WEBVIEWNOTIFICATION and WEBVIEWMAILER start as the string "0" rather than null on a
     * constructed instance; the other fields start null or 0.
     */
    public static final class WebViewConfig {
        public int WEBVIEWROUTER;
        public String WEBVIEWURL;
        public String WEBVIEWNOTIFICATION = "0";
        public String CCLRFLAG;
        public int PAYMENTWEBVIEW;
        public int CONGRATSFLAG;
        public String WEBVIEWMAILER = "0";
        public String WEBVIEWBASEURL;
        public int WEBVIEWINTERMEDIATE;
    }

    /**
     * All four fields are Strings, including PROMOTYPE, while PaymentOffer.PAYMENTPROMOTYPE is an
     * int; exposed as APP_INTERMEDIATE.
     */
    public static final class DeepLinkInfo {
        public String URL;
        public String MODULE;
        public String LANDING;
        public String PROMOTYPE;
    }

    /**
     * Serializable with only String fields; exposed as FREE_MEMBER_EXPIRED_CONTENT.
     */
    public static final class ExpiredContent implements Serializable {
        public String EXPIRED_HEADER;
        public String EXPIRED_SUB_TITLE;
        public String EXPIRED_HORO_CONTENT;
        public String EXPIRED_PHOTO_CONTENT;
        public String EXPIRED_INSTTUTION_CONTENT;
        public String EXPIRED_PROMO_CONTENT;
        public String RESTRICTION_PROMO_IMAGE;
    }

    /**
     * Every badge value is a String that is neither parsed nor checked here; exposed as
     * TRUSTBADGE.
     */
    public static final class TrustBadge {
        public String TRUSTBADGEFLAG;
        public String IDENTITYBADGE;
        public String PHOTOBADGE;
        public String EDUCATIONBADGE;
        public String TRUSTBADGEDOORSTEPIMG;
        public String TRUSTBADGEVERIFIED;
        public String SALARYBADGE;

    }

    /**
     * Exposed as ASSISTBANNER; all three fields are Strings.
     */
    public static final class AssistedContact {
        public String ASSISTEDCONTACTNO;
        public String DASHBOARDASSISTIMG;
        public String ASSISTUSERTYPE;

    }

    /**
     * The outer fields follow, and each one typed by a nested class above is null until assigned.
     */
    public String RESTRICTIONCREATEDDAYS;

    public MemberStats MEMBERSTATS;
    public PhotoStatus MEMBERSTATSPHOTO;
    public MemberPreferences MEMBERPREF;
    public String PKGBENIFIT;
    public String PKGBENIFITIMG;
    public String PKGBENIFITTITLE;
    /**
     * PHONNO is typed as PaymentHelpline.
     */
    public PaymentHelpline PHONNO;
    public PaymentOffer PAYMENTOFFER;
    /**
     * An int, unlike PaymentOffer.PAYMENTMILLISECONDS, which is a long.
     */
    public int STPMILLISECOND;
    public String MESSAGE;
    public String EXPIRYDATE;
    public String MEMBEREMAIL;
    public String MEMBERLOCATION;
    public String MOBILENO;
    public String PASSWORD;
    public String MATRIID;
    /**
     * SEARCHRES holds SearchProfile lists and PROFILEIDS holds ProfileSummary lists, each keyed by
     * String.
     */
    public ProfileMap SEARCHRES;
    public ProfileIdMap PROFILEIDS;
    public int TOTALRESULTS;
    public String VIEWPROFILE_BTM_TXT;
    public int RESTIMEOUT;
    public String ENCID;
    public String TOKENID;
    public String CASTECLUSTERURL;
    public int DAYSOFREGISTRATION;
    public int PROFILECREATEDFOR;
    public int LISTVIEWLIMIT;
    public int SORTVAL;
    public int SEARCHTRACKINGLOG;
    /**
     * Typed as PackageDiscount.
     */
    public PackageDiscount MAXPACKAGEOFFER;
    public int LLTIMESTAMP;
    public String WCVMFILTER;
    /**
     * A float, while VERSIONDET.VERSIONNO is an int.
     */
    public float APPVERSION;
    public String CITY_ID;
    public String STATE_ID;
    public String COUNTRY_ID;
    public String EPRPAYMENTURL;
    public String GAMOOGAURL;
    /**
     * Both timers are longs; GAMOOGA_TIMER_FLAG_ENABLE and ENABLEGAMOOGA further down are separate
     * int fields.
     */
    public long GAMOOGATIMER;
    public long GAMOOGATIMERT2;
    public String GAMOOGACDNURL;
    /**
     * FRESHCHATFLAG inside reads 1 only once a FreshChatSettings is constructed; until then
     * FlagInfoDet itself is null.
     */
    public FreshChatSettings FlagInfoDet;
    public int NUMBEROFPAYMENTS;
    public String CASTE;
    public String GENDER;
    public String COUNTRYCODE;
    public String APPDEFAULT;
    public String PINNO;
    public String MOTHERTONGUE;
    public String ENABLEDASHBOARD;
    public String ENABLEDISCOVER;
    public long HCLCTIMER;
    public String CBSTHUMBURL;
    public String CBSDOMAIN;
    public String CBSURL;
    public String CBSMATCHINGCOUNT;
    public String PPAWARENESSBANNER;
    /**
     * ERRMSG and ERRORMSG below are two separate Strings; setting one leaves the other null.
     */
    public String ERRMSG;
    public int MEMBERSTATUS;
    public int AUTORENEWALSTATUS;
    public String GSTCONTENT;
    public String SENDMAILTEMPLATE;
    public String EXPLOREBM;
    public String LISTVIEWSENDINTEREST;
    public String DISPLAYDISCOVER;

    public String DYNAMICLANDINGPAGE;
    public String MEMBERTYPE;
    /**
     * A VersionDetails, distinct from VersionResponse.VersionList, which uses the same field name.
     */
    public VersionDetails VERSIONDET;
    public String IDENTITYBANNERIMG;
    public String IDENTITYBADGEAVAILTIME;
    public String RETAILBANNERIMG;

    public int MOBILENOCONFIRMFLAG;
    public int IMAGERESOLUTION;
    public int VALIDDAYS;
    public int DYNAMICARRAYFLAG;
    public int GAMOOGA_TIMER_FLAG_ENABLE;
    public DeepLinkInfo APP_INTERMEDIATE;
    public String CHATURL;

    public WebViewConfig WEBVIEW;

    public ExpiredContent FREE_MEMBER_EXPIRED_CONTENT;
    public int UPDATEACTIVITYTIMER;
    public String CHATBOTURL;
    public String CHATBOTPARAMS;
    public int NOTTRACKING;
    public TrustBadge TRUSTBADGE;
    public String DSSIMAGE;
    public int DSSLANDING;
    public String DSSSRC;
    public String RESETTYPE;
    public String ENABLEHTTPS;
    public int ENABLEGAMOOGA;
    public AssistedContact ASSISTBANNER;
    public String ENABLESEGMENTURL;
    public int MAILTOMESSAGE;
    public int MULTIPLEPHOTODEL;
    public String NTRACKURL;
    public String NTRACKTYPE;
    /**
     * Starts as an empty string, not null.
     */
    public String SURVEYURL = "";
    public int SURVEYCOUNT;
    public int PHOTOBLURFLAG;
    public String GTRACKFLAG;
    public String GMTRACKURL;
    public String NRIPAYMODEFLAG;
    /**
     * The explicit 0 matches Java's default for int, so it changes nothing compared with leaving
     * it out; the same holds for GRAPHQLFLAG, MENU_VIEWED_ENABLED_FLAG and FAILURECOUNT.
     */
    public int NODECALL = 0;
    public int PROFILECOMPVAL;
    public String EDITPPFLAG;
    public int GRAPHQLFLAG = 0;
    public int SEGMENTPROMO;
    public int SEGMENTVALUE;
    public int SEGMENTVPSWIPECOUNT;
    public String SEGMENTBGCOLOR;
    public String SEGMENTPROMOURL;
    public String SEGMENTVPURL;
    public String SECURECONNECTFEMALEURL;

    public String REWARDUSERTYPE;
    public int INAPPNOTIFICATIONFLAG;
    public int OCCUPATIONSTRICTFILTER;
    public String INAPP_UPDATE;
    public int RETRORETRYATTEMPT;
    /**
     * Starts at 60, and WEBRTCFLAG starts at the string "3" on a constructed instance; this class
     * gives no unit for either.
     */
    public int RETROAPITimer = 60;
    public String WEBRTCFLAG =  "3";
    /**
     * Starts as an empty string, not null.
     */
    public String FESTIVALCONENT_DASHBOARD = "";
    public String SAFETYCOMURL;
    public String GOTHRAID;
    public String ACCEPTMATCHFLAG;
    public String MEMBERSHIPNAME;
    public int CHATENABLE;
    public String CALLENABLED;
    public String ENABLEREWARDS;
    public String REWARDPOINTS;
    public String PIINFO;
    public int MENU_VIEWED_ENABLED_FLAG =0;
    public int FAILURECOUNT = 0;
    public String PAGETYPE;
    public int WHOVIEWEDALSOVIEWEDFLAG;
    public String ENABLESEGMENT;
    public String ERRORREPORTING;
    public int DNDENABLED;
    public String ADDPHOTOIMAGEFEMALESAFETY;
    public String ADDPHOTOTOVIEWPHOTO;
    public int DEBUG;
    /**
     * Separate from ERRMSG above and from BaseResponse's ERRCODE and ERRORCODE.
     */
    public String ERRORMSG;
    public String FEMALESAFETYMEMBERDET;
    public int AUTO_START_ENABLE;
    public int SEARCHFORMCASTEFIELD;
    public int HOROSCOPEEMPTY;
    public int PREMMATCNT;
    public int HOROSCOPELIMIT;
    public int DETECTFACE;
    public int MUTUALMATCHTAB;
    public int WEDDINGPARTNERFLAG;
    /**
     * Reads 0 when unset, like the other int fields at the end of this class.
     */
    public int PMONECLICK;

}

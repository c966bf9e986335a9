/*
 * Copies a parsed login response (ProfileDetails) into the process-wide AppState, into two
 * SharedPreferences files and into PreferenceStore, and sets up the Freshchat chat SDK for the
 * member. StorePrefData is a lazily created singleton, and callers get a Runnable from getRunnable
 * whose type argument, 1 to 7, picks one section to copy, so each section can run on its own. The
 * sections depend on each other through shared state: setUserMemDetAppStatevalue fills the three
 * instance fields and the AppState values that setUserFreshchatDet and setUserCommomLoginDet read.
 * setUserProcessDet writes the OCCUPATIONSTRICTFILTER flag that the preference copy reads, and
 * setUserStatsDetails computes the analytics dimension that setUserFreshchatDet sends, so callers
 * should run them in that order. Several sections catch and drop their own exceptions, but
 * setUserProcessDet, setUserStatsDetails and setUserMemDet do not, so a failure in those throws
 * out of run.
 */
package com.seldenor.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.home.HomeScreen;
import com.seldenor.registration.LocalData;
import com.seldenor.search.SearchResultBasicView;
import com.seldenor.search.SortActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import renlenor.renlenor.MemberTypeChecker;

import parser.ProfileDetails;
import parser.SearchProfile;
import parser.SearchUrlBuilder;

import request_type.CheckBoxHolder;
import request_type.PaymentConfig;
import request_type.SearchFilters;

import storage.PreferenceStore;

/**
 * Singleton that keeps three profile strings between calls: setUserMemDetAppStatevalue writes them
 * and setUserFreshchatDet reads them. Because the instance lives as long as the process, a later
 * login that skips setUserMemDetAppStatevalue would send the previous member's values to
 * Freshchat.
 */
public class StorePrefData {
    /**
     * Created by the first getInstance call and then reused, so the fields below keep their values
     * from one login to the next until they are overwritten.
     */
    private static StorePrefData sInstance;
    /**
     * Copied from the first profile's DOMAIN and sent as the "Domain" user property. It goes out
     * even when it is still the empty initial value.
     */
    private String MEM_DOMAIN = "";
    /**
     * Holds the religion text (RELIGION), while AppState.Mem_Religion gets the numeric RELIGIONID.
     * setUserFreshchatDet sends it only when it is not empty. If the profile held null, the
     * equalsIgnoreCase check throws, and the catch in setUserFreshchatDet then skips the rest of
     * the Freshchat setup.
     */
    private String Mem_Religion = "";
    /**
     * Residing state text from the first profile, sent as "Mem_State" only when it is not empty. A
     * null value has the same effect as a null religion: the Freshchat setup stops at that check.
     */
    private String Mem_State = "";

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private StorePrefData() {
    }

    /**
     * Wraps one copy step in a Runnable so the caller decides when and on which thread it runs.
     * The arguments are captured as they are now. resultCode is used only by type 1 and context
     * only by type 4. For example, getRunnable(1135, p, ctx, 1).run() calls setUserProcessDet,
     * which then stores 1135 under "fblogintype" and skips the analytics event.
     */
    public Runnable getRunnable(final int resultCode, final ProfileDetails parser, final Context context, final int type) {
        return new Runnable() {
            @Override
            public void run() {
                // There is no default branch, so a type outside 1 to 7 gives a Runnable that does
                // nothing.
                switch (type) {
                    case 1:
                        setUserProcessDet(resultCode, parser);
                        break;
                    case 2:
                        setUserCommonDet(parser);
                        break;
                    case 3:
                        // Only type 3 checks MEMBERPREF first. Type 4 reads parser.MEMBERPREF
                        // without a check, so a response without it makes run throw a
                        // NullPointerException.
                        if (parser.MEMBERPREF != null) {
                            setUserPrefDet(parser.MEMBERPREF);
                        }
                        break;
                    case 4:
                        setUserStatsDetails(parser, context);
                        break;
                    case 5:
                        // Debug log only. It marks that the Freshchat step has started.
                        Log.d("TAG", "run: addd");
                        // Runs the Freshchat setup, which reads MEM_DOMAIN, Mem_Religion,
                        // Mem_State and several AppState values, so setUserMemDetAppStatevalue
                        // should have run first for the same response.
                        setUserFreshchatDet(parser);
                        break;
                    case 6:
                        // Stores the login profile in both SharedPreferences files. It saves
                        // LoginDetails.userId, which type 2 sets, so type 2 should come before
                        // type 6.
                        setUserCommomLoginDet(parser);
                        break;
                    case 7:
                        // Writes a smaller set of the same keys as type 6 and also copies the
                        // partner preferences through setUserPrefDetRevamp. Any failure here
                        // reaches the caller, because this step has no try block.
                        setUserMemDet(parser);
                        break;
                }
            }
        };
    }

    /**
     * Creates the instance on first use and returns the same instance on every later call.
     */
    public static StorePrefData getInstance() {
        if (sInstance == null) {
            sInstance = new StorePrefData();
        }
        return sInstance;
    }

    /**
     * Copies the login profile into AppState. It expects a PROFILEIDS "PROFILEID" list with at
     * least one entry, and a non-null VERSIONDET and MEMBERSTATS, because neither of
     * them is checked. It also fills the fields that setUserFreshchatDet reads.
     */
    public void setUserMemDetAppStatevalue(ProfileDetails parser) {
        // Only CBSSTATUS 2 or 5 enters the promo-timer block. For any other status the block is
        // skipped and AppState.CBSSTATUS keeps whatever value it had before.
        if (parser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS == 2 || parser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS == 5)
        {
            // Starting value. It is used only if both rebuilds below fail to replace it.
            String LoginTime = String.valueOf(AppState.getInstance().login_time());
            // The login time is always rebuilt from the server time, or from the local time when
            // there is none, so a bare "," separator never reaches the split below.
            if (parser.SERVERTIME != null && parser.SERVERTIME.length() > 0) {
                // Example: SERVERTIME "12345" gives "12345,<formatted time>", and the split below
                // turns it into CBSAPPROVDATE 12345.
                LoginTime = parser.SERVERTIME + "," + Config.getInstance().ServerTimeFormat(parser.SERVERTIME);
            } else {
                Calendar calender = Calendar.getInstance();
                // The current local time is formatted and then parsed back with the same pattern
                // and locale. The round trip drops the milliseconds, so the first field becomes
                // whole seconds expressed in epoch milliseconds.
                SimpleDateFormat sdf = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                String strTime = sdf.format(calender.getTime());
                try {
                    SimpleDateFormat ft = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                    Date d = ft.parse(strTime);
                    // The first field holds epoch milliseconds and the second the formatted text,
                    // which matches the layout of the server-time branch.
                    LoginTime = d.getTime() + "," + strTime;
                } catch (Exception e) {
                }
            }
            // The first comma-separated field of LoginTime is parsed as a long. When rebuilt with a
            // server time it is SERVERTIME, otherwise the epoch millis from the local fallback. If the
            // fallback parse threw, LoginTime is still the raw login_time() value, so this parse
            // can throw.
            Long CBSAPPROVDATE = Long.valueOf(LoginTime.split(",")[0]);
            // With status 2, the promo time is set only while getCbsPromoDisp is still 0, so a
            // value stored by an earlier login is kept.
            if (parser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS == 2 && AppState.getInstance().getCbsPromoDisp() == 0)
                AppState.getInstance().updateCbsPromoDisp(CBSAPPROVDATE);
            else if (parser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS == 5) {
                PreferenceStore.getInstance();
                // Reads "cbstimerflag" with 10000000 as the default. The default is a Long so that
                // the cast to Long matches the result when nothing has been stored.
                AppState.getInstance().CBSPAGEDISP = (Long) PreferenceStore.getValue(Long.valueOf("10000000"), "cbstimerflag");
                // Updates the promo time when the stored flag is 0 or still equals the default
                // passed above. Any other stored value is left as it is.
                if (AppState.getInstance().CBSPAGEDISP == 0 || AppState.getInstance().CBSPAGEDISP == 10000000)
                    AppState.getInstance().updateCbsPromoDisp(CBSAPPROVDATE);
            }
            // Reached only with status 2 or 5, so AppState.CBSSTATUS is only ever set here to one
            // of those two values.
            AppState.getInstance().CBSSTATUS = parser.PROFILEIDS.get("PROFILEID").get(0).CBSSTATUS;
        }
        // The chatbot URL is stored only when the params are present and not empty. Otherwise both
        // the params and the stored URL keep their previous values.
        if (parser.CHATBOTPARAMS != null && !parser.CHATBOTPARAMS.isEmpty()) {
            AppState.getInstance().CHATBOT_PARAM = parser.CHATBOTPARAMS;
            PreferenceStore.putValue("CHATBOTURL", parser.CHATBOTURL);
        }
        // An empty string is stored too. Only null leaves the earlier value in place.
        if (parser.CASTECLUSTERURL != null) {
            // PreferenceStore.getInstance is called before each static access throughout this
            // file, and its return value is never used.
            PreferenceStore.getInstance();
            PreferenceStore.putValue("CASTECLUSTERURL", parser.CASTECLUSTERURL);
        }
        // VERSIONDET is read without a null check. The method's contract requires it to be
        // present.
        AppState.getInstance().update_content = parser.VERSIONDET.CONTENT;
        AppState.getInstance().setMemberMatriID(parser.PROFILEIDS.get("PROFILEID").get(0).MATRIID);
        AppState.getInstance().Phone_ProtectedStr = parser.PROFILEIDS.get("PROFILEID").get(0).PHONEPROTECTED;
        AppState.getInstance().setMemberName(parser.PROFILEIDS.get("PROFILEID").get(0).MEMNAME);
        // Sets the member type from the profile's MEMTYPE. The later call with parser.MEMBERTYPE
        // overwrites it, so the value left in AppState is MEMBERTYPE.
        AppState.getInstance().setMemberType(parser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE);
        PreferenceStore.getInstance();
        // "nextpaid" is written only while it is still empty, so the first login's MEMTYPE is kept
        // across later logins.
        if (PreferenceStore.getValue("", "nextpaid").equals("")) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("nextpaid", parser.PROFILEIDS.get("PROFILEID").get(0).MEMTYPE, 1);
        }
        // MOTHERTONGUE is parsed only when present. A non-numeric value throws
        // NumberFormatException and stops everything after this line.
        if (parser.MOTHERTONGUE != null && !parser.MOTHERTONGUE.equals(""))
            AppState.getInstance().setMOTHERTONGUE(Integer.parseInt(parser.MOTHERTONGUE));
        // The list is replaced on every call, so an earlier login's mapping never mixes with this
        // one. An empty or missing mapping leaves it empty.
        AppState.getInstance().MOTHERTONGUEMAPPING = new ArrayList<>();
        // The size is checked before get(0), so an empty MOTHERTONGUEMAPPING list is skipped.
        if (parser.PROFILEIDS.get("PROFILEID").get(0).MOTHERTONGUEMAPPING != null &&
                parser.PROFILEIDS.get("PROFILEID").get(0).MOTHERTONGUEMAPPING.size() > 0 &&
                !parser.PROFILEIDS.get("PROFILEID").get(0).MOTHERTONGUEMAPPING.get(0).equals("")) {
            // Copies the entries in order, duplicates included.
            for (String entry : parser.PROFILEIDS.get("PROFILEID").get(0).MOTHERTONGUEMAPPING) {
                AppState.getInstance().MOTHERTONGUEMAPPING.add(entry);
            }
        }
        // Completeness, notification flag, mutual-match tab, tracking details and
        // profile-created-for are copied as given, with no checks.
        AppState.getInstance().setMemberProfileCompleteness(parser.PROFILECOMPVAL);
        AppState.getInstance().lastlogin = parser.PROFILEIDS.get("PROFILEID").get(0).LASTLOGIN;
        AppState.getInstance().setNotificationflag(parser.INAPPNOTIFICATIONFLAG);
        AppState.getInstance().setMutualMatchTabflag(parser.MUTUALMATCHTAB);
        AppState.getInstance().setTrackingDet(parser.NTRACKURL, parser.NTRACKTYPE);
        // MemProfilecreatedfor is later matched against Constants.getproflist keys to find the
        // label sent to Freshchat.
        AppState.getInstance().setMemberProfilecreatedfor(parser.PROFILECREATEDFOR);
        // Kept in this singleton, not in AppState, for the Freshchat "Domain" property.
        MEM_DOMAIN = parser.PROFILEIDS.get("PROFILEID").get(0).DOMAIN;
        AppState.getInstance().Mem_Age = parser.PROFILEIDS.get("PROFILEID").get(0).AGE;
        AppState.getInstance().Mem_Eathabit = parser.PROFILEIDS.get("PROFILEID").get(0).EATINGHABIT;
        AppState.getInstance().Mem_Drinkhabit = parser.PROFILEIDS.get("PROFILEID").get(0).DRINKINGHABIT;
        AppState.getInstance().Mem_Smokehabit = parser.PROFILEIDS.get("PROFILEID").get(0).SMOKINGHABIT;
        AppState.getInstance().Mem_height = parser.PROFILEIDS.get("PROFILEID").get(0).HEIGHT;
        // The text form goes to the field and the id to AppState. setUserFreshchatDet sends the
        // text.
        Mem_Religion = parser.PROFILEIDS.get("PROFILEID").get(0).RELIGION;
        AppState.getInstance().Mem_Religion = parser.PROFILEIDS.get("PROFILEID").get(0).RELIGIONID;
        // Mem_Country is checked with equalsIgnoreCase in setUserFreshchatDet, so a null here
        // makes that step stop at that check.
        AppState.getInstance().Mem_Country = parser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYSELECTED;
        // Stored only in this singleton, for the Freshchat "Mem_State" property.
        Mem_State = parser.PROFILEIDS.get("PROFILEID").get(0).RESIDINGSTATE;
        // Mem_City is sent to Freshchat only when it is not empty. A null value stops the
        // Freshchat step at that check.
        AppState.getInstance().Mem_City = parser.PROFILEIDS.get("PROFILEID").get(0).CITY;

        // Both tracking values must be present. If GTRACKFLAG is not an integer, parseInt throws,
        // and every assignment after this line is skipped.
        if (parser.GMTRACKURL != null && parser.GTRACKFLAG != null)
            AppState.getInstance().set_gamoogaTracking_Det(parser.GMTRACKURL, Integer.parseInt(parser.GTRACKFLAG));

        // PaymentConfig.gstContent is static. It changes only when a non-empty GSTCONTENT arrives,
        // so otherwise it keeps the value from an earlier response.
        if (parser.GSTCONTENT != null && !parser.GSTCONTENT.equals("")) {
            PaymentConfig.gstContent = parser.GSTCONTENT;
        }
        // A DETECTFACE of 0 counts as absent, and the previous flag is kept.
        if (parser.DETECTFACE != 0)
            AppState.getInstance().setDetectFaceFlag(parser.DETECTFACE);
        // The two URLs are copied only when present. A missing one keeps the earlier value.
        if (parser.GAMOOGAURL != null)
            AppState.getInstance().setgamoogaurl(parser.GAMOOGAURL);
        if (parser.GAMOOGACDNURL != null)
            AppState.getInstance().setgamoogacdnurl(parser.GAMOOGACDNURL);
        AppState.getInstance().Mem_Caste = parser.PROFILEIDS.get("PROFILEID").get(0).CASTE;
        PreferenceStore.getInstance();
        // Height is also written to PreferenceStore under "PROF_HT", in addition to
        // AppState.Mem_height above.
        PreferenceStore.putValue("PROF_HT", parser.PROFILEIDS.get("PROFILEID").get(0).HEIGHT, 1);
        AppState.getInstance().setMemberTokenID(parser.TOKENID);
        AppState.getInstance().setMemberGender(parser.GENDER);
        // Overwrites the MEMTYPE value set earlier, so this is the type that setUserFreshchatDet
        // and setUserCommomLoginDet read.
        AppState.getInstance().setMemberType(parser.MEMBERTYPE);
        AppState.getInstance().Caste = parser.CASTE;
        // The expiry date is sent to Freshchat only for member type "P" and only when it is not
        // empty.
        AppState.getInstance().setExpireDate(parser.EXPIRYDATE);
        AppState.getInstance().setPhotoDomain(parser.MEMBERSTATS.PHOTODOMAIN);
        // The stats object is stored as a whole, and its photo domain is also set on its own just
        // above.
        AppState.getInstance().SetMemberStats(parser.MEMBERSTATS);
        AppState.getInstance().SetMemberEmail(parser.MEMBEREMAIL);
        AppState.getInstance().SetMemberGothra(parser.GOTHRAID);
        // setUserStatsDetails loads the search results only when this total is above 0, so this
        // method must run first for those results to appear.
        AppState.getInstance().SEARCH_TOTAL_CNT = parser.TOTALRESULTS;
        // Records the total for list 0, the same index that LoadSearchResults fills.
        AppState.getInstance().setProfileListTotalCount(0, AppState.getInstance().SEARCH_TOTAL_CNT);
        AppState.getInstance().LLTIMESTAMP = parser.LLTIMESTAMP;
        // Local clock time taken at the moment LLTIMESTAMP is stored, so later code can relate the
        // two.
        AppState.getInstance().SYSMILLISECONDS = System.currentTimeMillis();
        AppState.getInstance().NUMBEROFPAYMENTS = parser.NUMBEROFPAYMENTS;
        AppState.getInstance().diy_pop_img = parser.DSSIMAGE;
        AppState.getInstance().diy_landing = parser.DSSLANDING;
        AppState.getInstance().diy_type = parser.DSSSRC;
        // The offer fields are read only when PAYMENTOFFER is present.
        if (parser.PAYMENTOFFER != null) {
            // Failure_flag is set here before the in-app URL check at the end of this method,
            // which reads it.
            AppState.getInstance().Failure_flag = parser.PAYMENTOFFER.FAILUREFLAG;

            // A null package name keeps the previous one. The id and the duration are copied as
            // they are.
            if (parser.PAYMENTOFFER.PACKAGENAME != null)
                AppState.getInstance().Package_name = parser.PAYMENTOFFER.PACKAGENAME;
            AppState.getInstance().Package_id = parser.PAYMENTOFFER.PACKAGEID;
            AppState.getInstance().Package_duration = parser.PAYMENTOFFER.PACKAGEDURATION;
        }
        // All four fields are cleared first, so a response without matches removes the values from
        // an earlier login.
        AppState.getInstance().CBSMATCHINGCOUNT = "";
        AppState.getInstance().CBSURL = "";
        AppState.getInstance().CBSDOMAIN = "";
        AppState.getInstance().CBSTHUMBURL = "";
        // A count of "" or "0" counts as no matches. For example, "0" leaves all four fields as
        // "". Any other value copies the URL and the domain, and the thumbnail only if it is
        // present.
        if (parser.CBSMATCHINGCOUNT != null && !parser.CBSMATCHINGCOUNT.equalsIgnoreCase("") && !parser.CBSMATCHINGCOUNT.equalsIgnoreCase("0")) {
            AppState.getInstance().CBSMATCHINGCOUNT = parser.CBSMATCHINGCOUNT;
            AppState.getInstance().CBSURL = parser.CBSURL;
            AppState.getInstance().CBSDOMAIN = parser.CBSDOMAIN;
            if (parser.CBSTHUMBURL != null) {
                AppState.getInstance().CBSTHUMBURL = parser.CBSTHUMBURL;
            }
        }
        // Copied as given, with no null or range check.
        AppState.getInstance().WHOVIEWEDALSOVIEWEDFLAG = parser.WHOVIEWEDALSOVIEWEDFLAG;
        // Only the values "popup" and "inter" set both flags to true. Other values leave the flags
        // as they were and do not reset them to false.
        if (AppState.getInstance().diy_type != null && (AppState.getInstance().diy_type.equals("popup") || AppState.getInstance().diy_type.equals("inter"))) {
            AppState.getInstance().DIYflag = true;
            AppState.getInstance().diy_check = true;
        }
        if (parser.PAYMENTOFFER != null) {
            // The in-app URL is taken only when Failure_flag is not 1, so a response with the
            // failure flag set keeps the earlier URL.
            if (parser.PAYMENTOFFER.PAYMENTINAPPURL != null && AppState.getInstance().Failure_flag != 1)
                AppState.getInstance().inAppURL = parser.PAYMENTOFFER.PAYMENTINAPPURL;
        }
    }

    /**
     * Copies the payment-offer display fields into AppState and rebuilds the five MENU_PKG_*
     * preferences. A null string or a 0 number counts as absent and keeps the earlier AppState
     * value. Any exception is swallowed, which can leave the copy incomplete, with the preference
     * keys removed but not rewritten.
     */
    private void LeftMenuoffr(ProfileDetails.PaymentOffer Offr_chk) {
        try {
            // A promo type of 0 is treated as absent, both here and when it is stored under
            // MENU_PKG_PROMOTYPE below.
            if (Offr_chk.PAYMENTPROMOTYPE != 0) {
                AppState.getInstance().PAYMENTPROMOTYPE = Offr_chk.PAYMENTPROMOTYPE;
            }
            if (Offr_chk.PAYMENTPROMOCONTENT != null) {
                AppState.getInstance().PAYMENTPROMOCONTENT = Offr_chk.PAYMENTPROMOCONTENT;
            }
            if (Offr_chk.PAYMENTPROMOCONTENT1 != null) {
                AppState.getInstance().PAYMENTPROMOCONTENT1 = Offr_chk.PAYMENTPROMOCONTENT1;
            }

            if (Offr_chk.PAYMENTPROMOCONTENT2 != null) {
                AppState.getInstance().PAYMENTPROMOCONTENT2 = Offr_chk.PAYMENTPROMOCONTENT2;
            }
            if (Offr_chk.PAYMENTBUTTONLABEL != null) {
                AppState.getInstance().PAYMENTBUTTONLABEL = Offr_chk.PAYMENTBUTTONLABEL;
            }
            // A value of 0 is skipped, so STPMILLISECOND keeps the previous timer.
            if (Offr_chk.PAYMENTMILLISECONDS != 0) {
                AppState.getInstance().STPMILLISECOND = Offr_chk.PAYMENTMILLISECONDS;
            }
            if (Offr_chk.PAYMENTPROMOIMG != null) {
                AppState.getInstance().PAYMENTPROMOIMG = Offr_chk.PAYMENTPROMOIMG;
            }

            // Uses the same rule as setUserMemDetAppStatevalue: a Failure_flag of 1 blocks the
            // URL. Because Failure_flag is set by that method, this check uses whatever that
            // method last stored.
            if (Offr_chk.PAYMENTINAPPURL != null && AppState.getInstance().Failure_flag != 1) {
                AppState.getInstance().inAppURL = Offr_chk.PAYMENTINAPPURL;
            }
            // MEMPACKAGEOFFER is copied only when MEMPACKAGEHEADING is also present. The heading
            // itself is not stored here.
            if (Offr_chk.MEMPACKAGEHEADING != null) {
                if (Offr_chk.MEMPACKAGEOFFER != null) {
                    AppState.getInstance().MEMPACKAGEOFFER = Offr_chk.MEMPACKAGEOFFER;
                }
            }
            if (Offr_chk.MEMPAYMENTTEXTCOLOR != null) {
                AppState.getInstance().MEMPAYMENTTEXTCOLOR = Offr_chk.MEMPAYMENTTEXTCOLOR;
            }
            if (Offr_chk.MEMPAYMENTBGCOLOR != null) {
                AppState.getInstance().MEMPAYMENTBGCOLOR = Offr_chk.MEMPAYMENTBGCOLOR;
            }
            // The matches promo, card, banner and mini image follow the same rule: they are copied
            // only when not null.
            if (Offr_chk.PAYMENTMATCHESPROMO != null) {
                AppState.getInstance().paymentmatchespromo = Offr_chk.PAYMENTMATCHESPROMO;
            }
            if (Offr_chk.PAYMENTMATCHESPROMOCARD != null) {
                AppState.getInstance().paymentmatchespromocard = Offr_chk.PAYMENTMATCHESPROMOCARD;
            }
            if (Offr_chk.WVMPPAIDBANNER != null) {
                AppState.getInstance().WVMPPAIDBANNER = Offr_chk.WVMPPAIDBANNER;
            }
            if (Offr_chk.PAYMENTMINIIMG != null) {
                AppState.getInstance().PAYMENTMINIIMG = Offr_chk.PAYMENTMINIIMG;
            }
            // Both branches leave AppState equal to the incoming value, -1 included, so this field
            // is always overwritten, unlike the fields around it.
            if (Offr_chk.FREEMEMPROMOCHECK != -1) {
                AppState.getInstance().FREEMEMPROMOCHECK = Offr_chk.FREEMEMPROMOCHECK;
            } else{
                AppState.getInstance().FREEMEMPROMOCHECK = -1;
            }

            if (Offr_chk.PROMOLANDING != null) {
                AppState.getInstance().promolanding = Offr_chk.PROMOLANDING;
            }

            if (Offr_chk.WVMPPROMOLANDING != null) {
                AppState.getInstance().WVMPPROMOLANDING = Offr_chk.WVMPPROMOLANDING;
            }

            // A product id of 0 is skipped.
            if (Offr_chk.PRODUCTID != 0) {
                AppState.getInstance().PRODUCTID = Offr_chk.PRODUCTID;
            }
            // Add-on package values are copied field by field. Zero numbers and null or empty
            // display strings are skipped, so those keep their earlier values.
            if (Offr_chk.ADDON != null) {
                if (Offr_chk.ADDON.PKGNAME != null) {
                    AppState.getInstance().ADDON_PKGNAME = Offr_chk.ADDON.PKGNAME;
                }
                if (Offr_chk.ADDON.PKGID != 0) {
                    AppState.getInstance().ADDON_PKGID = Offr_chk.ADDON.PKGID;
                }
                if (Offr_chk.ADDON.PKGDURATION != 0) {
                    AppState.getInstance().ADDON_PKGDURATION = Offr_chk.ADDON.PKGDURATION;
                }

                if (Offr_chk.ADDON.PKGRATE != 0) {
                    AppState.getInstance().ADDON_PKGRATE = Offr_chk.ADDON.PKGRATE;
                }

                // The rate text also has to be non-empty. The numeric rate above is stored
                // separately.
                if (Offr_chk.ADDON.PKGRATEDISPLAY != null && !Offr_chk.ADDON.PKGRATEDISPLAY.equalsIgnoreCase("")) {
                    AppState.getInstance().ADDON_PKGRATEDISPLAY = Offr_chk.ADDON.PKGRATEDISPLAY;
                }
            }
            // Follows the same rules as ADDON for the second add-on package.
            if (Offr_chk.WVMPADDON != null) {
                if (Offr_chk.WVMPADDON.PKGNAME != null) {
                    AppState.getInstance().WVMPADDON_PKGNAME = Offr_chk.WVMPADDON.PKGNAME;
                }
                if (Offr_chk.WVMPADDON.PKGID != 0) {
                    AppState.getInstance().WVMPADDON_PKGID = Offr_chk.WVMPADDON.PKGID;
                }
                if (Offr_chk.WVMPADDON.PKGDURATION != 0) {
                    AppState.getInstance().WVMPADDON_PKGDURATION = Offr_chk.WVMPADDON.PKGDURATION;
                }

                if (Offr_chk.WVMPADDON.PKGRATE != 0) {
                    AppState.getInstance().WVMPADDON_PKGRATE = Offr_chk.WVMPADDON.PKGRATE;
                }

                if (Offr_chk.WVMPADDON.PKGRATEDISPLAY != null && !Offr_chk.WVMPADDON.PKGRATEDISPLAY.equalsIgnoreCase("")) {
                    AppState.getInstance().WVMPADDON_PKGRATEDISPLAY = Offr_chk.WVMPADDON.PKGRATEDISPLAY;
                }
            }
            // The expiry banner and the two renewal texts are copied only when not null.
            if (Offr_chk.PAYMENTEXPIRYBANNER != null) {
                AppState.getInstance().PAYMENTEXPIRYBANNER = Offr_chk.PAYMENTEXPIRYBANNER;
            }
            if (Offr_chk.RENEWALCONTENT1 != null) {
                AppState.getInstance().RENEWALCONTENT1 = Offr_chk.RENEWALCONTENT1;
            }
            if (Offr_chk.RENEWALCONTENT2 != null) {
                AppState.getInstance().RENEWALCONTENT2 = Offr_chk.RENEWALCONTENT2;
            }

            PreferenceStore.getInstance();
            // The five menu keys are removed first, so a value missing from this response
            // disappears instead of surviving from an earlier login.
            PreferenceStore.remove("MENU_PKG_OFFER");

            PreferenceStore.getInstance();
            PreferenceStore.remove("MENU_PKG_HEADING");

            PreferenceStore.getInstance();
            PreferenceStore.remove("MENU_PKG_TXTCOLOR");

            PreferenceStore.getInstance();
            PreferenceStore.remove("MENU_PKG_BGCOLOR");

            PreferenceStore.getInstance();
            PreferenceStore.remove("MENU_PKG_PROMOTYPE");

            // Each key is written back only when its value is present. Together with the removals
            // above, this leaves exactly this response's values stored.
            if (Offr_chk.PACKAGEOFFER != null) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("MENU_PKG_OFFER", Offr_chk.PACKAGEOFFER);
            }
            if (Offr_chk.PACKAGEHEADING != null) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("MENU_PKG_HEADING", Offr_chk.PACKAGEHEADING);
            }
            if (Offr_chk.PAYMENTTEXTCOLOR != null) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("MENU_PKG_TXTCOLOR", Offr_chk.PAYMENTTEXTCOLOR);
            }
            if (Offr_chk.PAYMENTBGCOLOR != null) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("MENU_PKG_BGCOLOR", Offr_chk.PAYMENTBGCOLOR);
            }
            // Stored as a number, and only when non-zero, which matches the AppState copy at the
            // start of this method.
            if (Offr_chk.PAYMENTPROMOTYPE != 0) {
                PreferenceStore.getInstance();
                PreferenceStore.putValue("MENU_PKG_PROMOTYPE", Offr_chk.PAYMENTPROMOTYPE);
            }


        } catch (Exception ignored) {
        }
    }

    /**
     * Builds two offer texts from the best package discount and stores them both in
     * PreferenceStore and in AppState. When both discounts are above 0, the percentage block runs
     * second and its texts replace the flat ones. When neither is above 0, two empty strings are
     * stored. Exceptions are swallowed, and then nothing is stored.
     */
    private void LoadOffer(ProfileDetails.PackageDiscount mpo) {
        try {
            String MaxValue = "";
            String MaxValuePromo = "";
            String MaxValueCurr = "";
            // Example: rate 500, currency "RS", FLATFLAG 1 gives "Special RS. 500 off for mobile
            // users." and "Flat RS. 500 OFF. UPGRADE NOW". With FLATFLAG 0 the promo text has no
            // space after the currency: "Upto RS.500 off".
            if (mpo.DISCOUNTFLATRATE > 0) {
                MaxValue = "" + (mpo.DISCOUNTFLATRATE);
                MaxValue = "" + MaxValue;
                if (mpo.PACKAGECURRENCY != null && !mpo.PACKAGECURRENCY.equals("")) {
                    MaxValueCurr = mpo.PACKAGECURRENCY;
                    // Only "RS", in any letter case, gets a trailing dot. An empty or missing
                    // currency gives two spaces in the long text, as in "Upto  500 off for mobile
                    // users.".
                    if (MaxValueCurr.equalsIgnoreCase("RS")) {
                        MaxValueCurr += ".";
                    }
                }
                // A FLATFLAG other than 0 or 1 leaves MaxValue as the bare number and leaves the
                // promo text empty.
                if (mpo.FLATFLAG == 0) {
                    MaxValue = "Upto " + MaxValueCurr + " " + MaxValue + " off for mobile users.";
                    MaxValuePromo = "Upto " + MaxValueCurr + mpo.DISCOUNTFLATRATE + " off";
                } else if (mpo.FLATFLAG == 1) {
                    MaxValue = "Special " + MaxValueCurr + " " + MaxValue + " off for mobile users.";
                    MaxValuePromo = "Flat " + MaxValueCurr + " " + (mpo.DISCOUNTFLATRATE) + " OFF. UPGRADE NOW";
                }
            }
            // Example: 20 with FLATFLAG 0 gives "Upto 20% off for mobile users." and "Upto 20%
            // off". With FLATFLAG 1 it gives "Special 20% off for mobile users." and "Flat 20%
            // OFF. UPGRADE NOW".
            if (mpo.DISCOUNTPERCENTAGE > 0) {
                MaxValue = mpo.DISCOUNTPERCENTAGE + "%";
                if (mpo.FLATFLAG == 0) {
                    MaxValue = "Upto " + MaxValue + " off for mobile users.";
                    MaxValuePromo = "Upto " + mpo.DISCOUNTPERCENTAGE + "% off";
                } else if (mpo.FLATFLAG == 1) {
                    MaxValue = "Special " + MaxValue + " off for mobile users.";
                    MaxValuePromo = "Flat " + mpo.DISCOUNTPERCENTAGE + "% OFF. UPGRADE NOW";
                }
            }
            PreferenceStore.getInstance();
            // setUserStatsDetails writes null to these two keys when the response has no
            // MAXPACKAGEOFFER.
            PreferenceStore.putValue("offervalue", MaxValue);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("offervaluepromo", MaxValuePromo);

            AppState.getInstance().StoredOffer = MaxValue;
            AppState.getInstance().StoredOfferPromo = MaxValuePromo;

        } catch (Exception ignored) {
        }
    }

    /**
     * Rebuilds Basiclist from the response's "PROFILE" list and keeps only phone-verified profiles
     * whose status is 0, 3 or 6. Only Basiclist is recreated, while check_matriId is appended to
     * as it stands. A missing "PROFILE" list throws out of setUserStatsDetails.
     */
    private void LoadSearchResults(ProfileDetails.ProfileMap searchRes, Context context) {
        AppState.getInstance().Basiclist = new ArrayList<>();
        // k walks the response list, not Basiclist, so the k == 3 test below refers to the fourth
        // incoming profile.
        for (int k = 0; k < searchRes.get("PROFILE").size(); k++) {
            SearchProfile TempProfileDetails = searchRes.get("PROFILE").get(k);
            // contains uses SearchProfile equality, so duplicates are skipped only as far as
            // that equality detects them.
            if (!AppState.getInstance().Basiclist.contains(TempProfileDetails)) {
                // The comparison is case-sensitive, so "y" is rejected.
                if (TempProfileDetails.PHONEVERIFIED.equals("Y")) {
                    if ((TempProfileDetails.PROFILESTATUS == 0 || TempProfileDetails.PROFILESTATUS == 3 || TempProfileDetails.PROFILESTATUS == 6)) {
                        // The summary view is built only for profiles that are kept, using the
                        // context passed to setUserStatsDetails.
                        TempProfileDetails.BasicDetails = SearchResultBasicView.SearchBasicView(TempProfileDetails, context);
                        AppState.getInstance().Basiclist.add(TempProfileDetails);
                        // The id is added together with the profile, so both lists grow in step
                        // for the filtered profiles.
                        AppState.getInstance().check_matriId.add(TempProfileDetails.MATRIID);
                    }
                }
            }
            PreferenceStore.getInstance();
            // The three flags are read again on every pass, and each defaults to true when it has
            // never been stored.
            boolean one2One = (boolean) PreferenceStore.getValue(Boolean.TRUE, "first");
            PreferenceStore.getInstance();
            boolean fbook = (boolean) PreferenceStore.getValue(Boolean.TRUE, "second");
            PreferenceStore.getInstance();
            boolean carousel = (boolean) PreferenceStore.getValue(Boolean.TRUE, "third");

            // At k == 3, with the first two flags cleared and the third set, the current profile
            // is inserted at index 3 whether or not it passed the filters, once at least three
            // profiles were kept.
            if (k == 3 && (!one2One && !fbook && carousel) && AppState.getInstance().Basiclist.size() >= 3) {
                AppState.getInstance().Basiclist.add(3, TempProfileDetails);
            }
        }
        // The limit equals the final list size, including the extra entry that can be inserted at
        // index 3.
        AppState.getInstance().ST_LIMIT = AppState.getInstance().Basiclist.size();
        // Publishes the list as page 0 with its ids and size. The request type value 1017 is
        // stored as given.
        AppState.getInstance().setProfileArrayList(0, AppState.getInstance().Basiclist, AppState.getInstance().check_matriId, AppState.getInstance().ST_LIMIT);
        AppState.getInstance().SEARCH_PAGE_REQ_TYPE = 1017;
    }

    /**
     * Stores the messaging token on success. On failure it stores "" and prints the cause, so the
     * next Freshchat setup asks for a token again.
     */
    private static void onFcmTokenComplete(Task<String> task) {
        // A successful task has a result, so getResult does not throw here.
        if (task.isSuccessful()) {
            String token = task.getResult();
            // When the token arrives after the check further down in setUserFreshchatDet, it is
            // pushed to Freshchat only by a later call of that method.
            AppState.getInstance().freshchatRegId = token;
            Log.d("FCMToken", "Token retrieved successfully");
        } else {
            AppState.getInstance().freshchatRegId = "";
            Throwable e = task.getException();
            if (e != null) {
                e.printStackTrace();
            } else {
                Log.d("FCMToken", "Token retrieval failed: Unknown error");
            }
        }
    }

    /**
     * Public static entry point so that it can serve as the method reference passed to
     * addOnCompleteListener.
     */
    public static void handleFcmTokenResult(Task<String> task) {
        onFcmTokenComplete(task);
    }

    /**
     * Sets up Freshchat for the logged-in member. It initialises the SDK, identifies the user by
     * matri id, sends profile properties, arranges for the restore id to be used when it arrives,
     * sets notifications, pushes the messaging token and fetches the unread count. Everything
     * after the flag is inside one try block, so the first exception skips the remaining steps.
     */
    private void setUserFreshchatDet(ProfileDetails parser) {
        // dimensionValue is computed in setUserStatsDetails, so type 4 must run before type 5 for
        // the current member's dimension to be sent.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        int freshchatFlag;
        // A missing flag object counts as enabled, 1. The flag is stored even when it is 0, and
        // only 1 goes on to the setup.
        if (parser.FlagInfoDet != null) {
            freshchatFlag = parser.FlagInfoDet.FRESHCHATFLAG;
        } else {
            freshchatFlag = 1;
        }
        AppState.getInstance().setFreshchatflag(freshchatFlag);
        if (freshchatFlag == 1) {
            try {
                String profileCreatedFor = "";
                // Scans the whole list without stopping early, so if two entries share a key, the
                // last one wins. If there is no match, the label stays "" and is not sent.
                for (ArrayClass arr : Constants.getproflist(BmAppstate.getInstance().getContext())) {
                    if (arr.getKey() == AppState.getInstance().MemProfilecreatedfor) {
                        profileCreatedFor = arr.getValue();
                    }
                }
                FreshchatConfig config = new FreshchatConfig(Constants.FRESHCHAT_APPID, Constants.FRESHCHAT_APPKEY);
                config.setTeamMemberInfoVisible(false);
                // The SDK is set up before the user is read, changed and identified. The matri id
                // comes from AppState, with no restore id yet.
                Freshchat.getInstance(BmAppstate.getInstance().getContext()).init(config);
                FreshchatUser user = Freshchat.getInstance(BmAppstate.getInstance().getContext()).getUser();
                user.setFirstName(AppState.getInstance().getMemberName());
                Freshchat.getInstance(BmAppstate.getInstance().getContext()).setUser(user);
                Freshchat.getInstance(BmAppstate.getInstance().getContext())
                        .identifyUser(AppState.getInstance().getMemberMatriID(), null);

                HashMap<String, String> userProperties = new HashMap<>();
                String packageName = Constants.PACKAGE_NAME;
                // app type is the package name part before "matrimony"
                userProperties.put("Apptype", packageName.substring(0, packageName.indexOf("matrimony")));
                // Apptype is the package name up to "matrimony". If the name does not contain that
                // word, indexOf returns -1, substring throws, and the catch skips the rest of the
                // setup.
                userProperties.put("Mem_Gender", AppState.getInstance().getMemberGender());
                userProperties.put("Domain", MEM_DOMAIN);
                userProperties.put("Paid_Status", AppState.getInstance().getMemberType());
                // Expiry_Date is sent only for paid type "P" with a non-empty date. A null member
                // type throws here.
                if (AppState.getInstance().getMemberType().equalsIgnoreCase("P")
                        && AppState.getInstance().getExpireDate() != null
                        && !AppState.getInstance().getExpireDate().equalsIgnoreCase("")) {
                    userProperties.put("Expiry_Date", AppState.getInstance().getExpireDate());
                }
                userProperties.put("Number_Of_Payments", String.valueOf(AppState.getInstance().NUMBEROFPAYMENTS));
                // Age is sent only when it is positive, and the payment count is always sent, even
                // when it is 0.
                if (AppState.getInstance().Mem_Age > 0) {
                    userProperties.put("Mem_Age", String.valueOf(AppState.getInstance().Mem_Age));
                }
                if (!Mem_Religion.equalsIgnoreCase("")) {
                    userProperties.put("Mem_Religion", Mem_Religion);
                }
                if (!AppState.getInstance().Mem_Country.equalsIgnoreCase("")) {
                    userProperties.put("Mem_Country", String.valueOf(AppState.getInstance().Mem_Country));
                }
                if (!Mem_State.equalsIgnoreCase("")) {
                    userProperties.put("Mem_State", Mem_State);
                }
                // The label is sent only when a match was found and the stored code is not 0.
                if (!profileCreatedFor.equalsIgnoreCase("") && AppState.getInstance().MemProfilecreatedfor != 0) {
                    userProperties.put("Mem_Profilecreatedfor", profileCreatedFor);
                }
                if (!AppState.getInstance().Mem_City.equalsIgnoreCase("")) {
                    userProperties.put("Mem_City", AppState.getInstance().Mem_City);
                }
                // MEMBERSTATS is read without a null check, so its absence ends the setup here.
                if (parser.MEMBERSTATS.PHOTOAVAILABLE != null && !parser.MEMBERSTATS.PHOTOAVAILABLE.equalsIgnoreCase("")) {
                    userProperties.put("Mem_Photoavailable", parser.MEMBERSTATS.PHOTOAVAILABLE);
                }
                // Any non-zero horoscope value is sent as "Y", and 0 as "N".
                if (parser.PROFILEIDS.get("PROFILEID").get(0).HOROSCOPEAVAILABLE != 0) {
                    userProperties.put("Mem_Horoavailable", "Y");
                } else {
                    userProperties.put("Mem_Horoavailable", "N");
                }
                if (parser.PROFILEIDS.get("PROFILEID").get(0).ANNUALINCOME > 0L) {
                    userProperties.put("Mem_Annualincome",
                            String.valueOf(parser.PROFILEIDS.get("PROFILEID").get(0).ANNUALINCOME));
                }
                // A null TIMECREATED throws here. An empty one is simply skipped.
                if (!parser.PROFILEIDS.get("PROFILEID").get(0).TIMECREATED.equalsIgnoreCase("")) {
                    userProperties.put("Mem_ProfcreatedOn",
                            String.valueOf(parser.PROFILEIDS.get("PROFILEID").get(0).TIMECREATED));
                }
                Freshchat.getInstance(BmAppstate.getInstance().getContext()).setUserProperties(userProperties);

                // Listens on the local broadcast manager for the SDK's restore-id event, and then
                // identifies the user again with that id.
                IntentFilter intentFilter = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");
                BroadcastReceiver restoreIdReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String restoreId = Freshchat.getInstance(BmAppstate.getInstance().getContext()).getUser()
                                .getRestoreId();
                        try {
                            Freshchat.getInstance(BmAppstate.getInstance().getContext())
                                    .identifyUser(AppState.getInstance().getMemberMatriID(), restoreId);
                        } catch (MethodNotAllowedException e) {
                            e.printStackTrace();
                        }
                        // The receiver removes itself after the first event. Each call of this
                        // method registers a new receiver.
                        LocalBroadcastManager.getInstance(BmAppstate.getInstance().getContext()).unregisterReceiver(this);
                    }
                };
                LocalBroadcastManager.getInstance(BmAppstate.getInstance().getContext()).registerReceiver(restoreIdReceiver, intentFilter);

                // Notifications use the app's icons, open HomeScreen when they finish, and play a
                // sound.
                FreshchatNotificationConfig notificationConfig = new FreshchatNotificationConfig()
                        .setNotificationSoundEnabled(true).setSmallIcon(R.drawable.notification_logo)
                        .setLargeIcon(R.drawable.notification).launchActivityOnFinish(HomeScreen.class.getName())
                        .setPriority(1);
                Freshchat.getInstance(BmAppstate.getInstance().getContext()).setNotificationConfig(notificationConfig);

                // A token is requested only when none is cached. The result comes back through
                // handleFcmTokenResult.
                if (AppState.getInstance().freshchatRegId == null || AppState.getInstance().freshchatRegId.equals("")) {
                    try {
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(StorePrefData::handleFcmTokenResult);
                    } catch (Exception e) {
                        AppState.getInstance().freshchatRegId = "";
                        e.printStackTrace();
                    }
                }
                // Pushes the cached token if there is one. A token requested just above is pushed
                // only if it is already set when this line runs.
                if (AppState.getInstance().freshchatRegId != null && !AppState.getInstance().freshchatRegId.equals("")) {
                    Freshchat.getInstance(BmAppstate.getInstance().getContext())
                            .setPushRegistrationToken(AppState.getInstance().freshchatRegId);
                }
                // The count is written to AppState whenever the callback fires. The status
                // argument is ignored, so the count is stored whatever the status.
                Freshchat.getInstance(BmAppstate.getInstance().getContext())
                        .getUnreadCountAsync(new UnreadCountCallback() {
                            @Override
                            public void onResult(FreshchatCallbackStatus status, int unreadCount) {
                                AppState.getInstance().TOTALCNTFRESHCHAT = unreadCount;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins the ids with "~" and no trailing separator. For example, [3, 7, 12] gives "3~7~12". A
     * null list or an empty list gives "".
     */
    private String convertListtoString(ArrayList<Integer> Lst_Ids) {
        StringBuilder s = new StringBuilder();
        if (Lst_Ids == null) {
            return s.toString();
        }
        int k = 0;
        for (Integer i : Lst_Ids) {
            s.append(i);
            // k counts the items written so far, so the separator goes after every item except the
            // last.
            if (k < Lst_Ids.size() - 1) {
                s.append("~");
            }
            k++;
        }
        return s.toString();
    }

    /**
     * Stores location keys, time created, who created the profile and a prefilled login name. The
     * editor is applied only at the end of the try block, so any exception discards all of its
     * writes while the AppState and PreferenceStore changes made so far stay.
     */
    private void setUserCommonDet(ProfileDetails parser) {
        try {
            // setUserCommomLoginDet later saves LoginDetails.userId with the password, so this
            // step has to run before that one.
            LoginDetails.userId = parser.PROFILEIDS.get("PROFILEID").get(0).MATRIID;
            SharedPreferences.Editor prefsEditor = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword", Context.MODE_PRIVATE).edit();
            // The country and residing-city keys need non-empty values. The state, city and
            // by-whom keys are written even when empty.
            if (parser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY != null && !parser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY.equals("")) {
                prefsEditor.putString("PI_country_key", parser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYKEY);
            }
            if (parser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE != null) {
                // WHATSAPPBANNER changes only when a value is present.
                AppState.getInstance().WHATSAPPBANNER = parser.PROFILEIDS.get("PROFILEID").get(0).SECPHONEAVAILABLE;
            }
            if (parser.PROFILEIDS.get("PROFILEID").get(0).STATEKEY != null) {
                prefsEditor.putString("PI_state_key", parser.PROFILEIDS.get("PROFILEID").get(0).STATEKEY);
            }
            if (parser.PROFILEIDS.get("PROFILEID").get(0).CITYKEY != null) {
                prefsEditor.putString("PI_city_key", parser.PROFILEIDS.get("PROFILEID").get(0).CITYKEY);
            }
            if (parser.PROFILEIDS.get("PROFILEID").get(0).RESIDINGCITYKEY != null && !parser.PROFILEIDS.get("PROFILEID").get(0).RESIDINGCITYKEY.equals("")) {
                prefsEditor.putString("PI_Rescity_key", parser.PROFILEIDS.get("PROFILEID").get(0).RESIDINGCITYKEY);
            }
            if (parser.PROFILEIDS.get("PROFILEID").get(0).TIMECREATED != null && !parser.PROFILEIDS.get("PROFILEID").get(0).TIMECREATED.equals("")) {
                prefsEditor.putString("TIMECREATED", parser.PROFILEIDS.get("PROFILEID").get(0).TIMECREATED);
                // The creation time goes both to the editor and to AppState.
                AppState.getInstance().profileTimeCreated = parser.PROFILEIDS.get("PROFILEID").get(0).TIMECREATED;
            }
            if (parser.PROFILEIDS.get("PROFILEID").get(0).BYWHOM != null) {
                prefsEditor.putString("PI_Bywhom_key", parser.PROFILEIDS.get("PROFILEID").get(0).BYWHOM);
            }
            prefsEditor.putBoolean("check", true);

            PreferenceStore.getInstance();
            // The prefilled username is written only when none is stored, and the matri id is read
            // from AppState, not from this response. So the stored name comes from whatever id
            // AppState held at the first login.
            String pre_fill_stored_name = (String) PreferenceStore.getValue("", "prefillUsername");
            if (pre_fill_stored_name.equalsIgnoreCase("")){
                PreferenceStore.getInstance();
                PreferenceStore.putValue("prefillUsername",Constants.getEncryptText(AppState.getInstance().getMemberMatriID()), 1);
                PreferenceStore.getInstance();
                // Marks the prefilled value as encrypted, together with the encrypted write above.
                PreferenceStore.putValue("LoginPrefillEncrypted",Boolean.TRUE);
            }

            // apply writes asynchronously. It is reached only when nothing above threw.
            prefsEditor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Writes the login profile to "RememberPassword" and to the package-named prefs file; the trust
     * badge flags and the horoscope flag go to the preference store, where the own profile, the
     * mailbox, the notifications and the horoscope pages read them.
     * Everything runs in one try block, so a throw partway through drops the second editor's
     * writes and the steps after it.
     */
    public void setUserCommomLoginDet(ProfileDetails parser) {
        try {
            String DeleteProfileDomain = "";
            // String.replace swaps every "image" in the domain for "m". For example, "image1.host"
            // becomes "m1.host". A null or empty domain leaves "".
            if (parser.MEMBERSTATS.PHOTODOMAIN != null && !parser.MEMBERSTATS.PHOTODOMAIN.equals("")) {
                DeleteProfileDomain = parser.MEMBERSTATS.PHOTODOMAIN.replace("image", "m");
            }
            SharedPreferences sp = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = sp.edit();
            // The membership name itself is used as the key, with the auto-renewal status as the
            // value.
            prefsEditor.putString(parser.MEMBERSHIPNAME, String.valueOf(parser.AUTORENEWALSTATUS));
            // The matri id, name and gender are encrypted with Constants.getEncryptText, while the
            // type, token and membership name are stored as plain text.
            prefsEditor.putString("UserMatriId", Constants.getEncryptText(parser.PROFILEIDS.get("PROFILEID").get(0).MATRIID));
            prefsEditor.putString("User_Name", Constants.getEncryptText(parser.PROFILEIDS.get("PROFILEID").get(0).MEMNAME));
            prefsEditor.putString("User_Gender", Constants.getEncryptText(parser.GENDER));
            prefsEditor.putString("User_Type", parser.MEMBERTYPE);
            prefsEditor.putString("User_Token", parser.TOKENID);
            // The number values are stored as strings under these keys, so readers must parse
            // them.
            prefsEditor.putString("User_Valid_Days", Integer.toString(parser.VALIDDAYS));
            prefsEditor.putString("User_Membership_Name", parser.MEMBERSHIPNAME);
            prefsEditor.putString("User_Domain", parser.PROFILEIDS.get("PROFILEID").get(0).DOMAIN);
            prefsEditor.putString("User_Photo_Domain", parser.MEMBERSTATS.PHOTODOMAIN);
            prefsEditor.putString("expdate", parser.EXPIRYDATE);
            prefsEditor.putString("GOTHRA", parser.GOTHRAID);
            prefsEditor.putString("NUMBEROFPAYMENTS", Integer.toString(parser.NUMBEROFPAYMENTS));
            prefsEditor.putString("DeleteProfileDomain", DeleteProfileDomain);
            // Uses the static LoginDetails values, where userId was set by setUserCommonDet and
            // password was set elsewhere.
            Constants.saveEncryptedLoginDetails(LoginDetails.userId, LoginDetails.password);
            prefsEditor.putString("SURVEYURL", parser.SURVEYURL);
            prefsEditor.putInt("RETRORETRYATTEMPT", parser.RETRORETRYATTEMPT);
            prefsEditor.putInt("Member_age", parser.PROFILEIDS.get("PROFILEID").get(0).AGE);
            // Applies the first editor now, so its writes are kept even if the second block below
            // throws.
            prefsEditor.apply();

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            PreferenceStore.getInstance();
            // The login time is the local clock formatted as "yyyy-MM-dd HH:mm:ss", and the email
            // is encrypted before it is stored.
            PreferenceStore.putAll(new String[]{"User_login_time","Member_Email"},new String[]{df.format(c.getTime()),Constants.getEncryptText(parser.MEMBEREMAIL)},1);


            // The second editor writes to the prefs file named after the app's package, not to
            // "RememberPassword".
            SharedPreferences appSharedPrefs = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), Context.MODE_PRIVATE);
            prefsEditor = appSharedPrefs.edit();
            // The photo flag goes to PreferenceStore and AppState, not to this editor.
            PreferenceStore.putValue("Photo_available", parser.MEMBERSTATS.PHOTOAVAILABLE, 1);
            AppState.getInstance().Photo_available = parser.MEMBERSTATS.PHOTOAVAILABLE;
            // True when the installed version code is below the server's VERSIONNO. For example,
            // 120 < 121 gives true. VERSIONDET must be present.
            prefsEditor.putBoolean("UPGRADE", (Constants.APPVERSIONCODE < parser.VERSIONDET.VERSIONNO));
            // lastlogin comes from AppState, where setUserMemDetAppStatevalue puts it, so that
            // step should run first.
            prefsEditor.putInt("LASTLOGINDATE", AppState.getInstance().lastlogin);

            // The photo-available and photo-protected values are stored as text, each only when
            // present.
            if (parser.MEMBERSTATSPHOTO != null) {
                if (parser.MEMBERSTATSPHOTO.PHOTOAVAILABLE != null) {
                    PreferenceStore.putValue("Mem_Photo_available", String.valueOf(parser.MEMBERSTATSPHOTO.PHOTOAVAILABLE), 1);
                }
                if (parser.MEMBERSTATSPHOTO.PHOTOPROTECTED != null) {
                    PreferenceStore.putValue("Mem_Photo_protected", String.valueOf(parser.MEMBERSTATSPHOTO.PHOTOPROTECTED), 1);
                }
            }
            prefsEditor.putString("EPRPAYMENTURL",Constants.getEncryptText(parser.EPRPAYMENTURL));
            prefsEditor.putString("WCVMFILTER", parser.WCVMFILTER);
            prefsEditor.putString("EDITPPFLAG", parser.EDITPPFLAG);
            prefsEditor.putInt("PMONECLICK", parser.PMONECLICK);
            prefsEditor.putInt("MAILTOMESSAGE", parser.MAILTOMESSAGE);
            prefsEditor.putInt("INTERMEDIATE_MOBILE_VERIFY", parser.MOBILENOCONFIRMFLAG);
            // The value goes through its text form to an int. Text that is not a whole number
            // throws NumberFormatException, the outer catch logs it, and this editor's writes are
            // lost.
            prefsEditor.putInt("SegmentPromo", Integer.parseInt(String.valueOf(parser.SEGMENTPROMO)));
            prefsEditor.putInt("SegmentVPSwipeCount", Integer.parseInt(String.valueOf(parser.SEGMENTVPSWIPECOUNT)));

            // A missing promo URL is reset to "", while a missing VP URL or background colour
            // keeps the earlier stored value.
            if (parser.SEGMENTPROMOURL != null)
                prefsEditor.putString("SegmentPromoUrl", String.valueOf(parser.SEGMENTPROMOURL));
            else
                prefsEditor.putString("SegmentPromoUrl", "");

            if (parser.SEGMENTVPURL != null)
                prefsEditor.putString("SegmentVPUrl", parser.SEGMENTVPURL);

            if (parser.SEGMENTBGCOLOR != null)
                prefsEditor.putString("SegmentBGcolor", String.valueOf(parser.SEGMENTBGCOLOR));
            if (parser.ENCID != null)
                prefsEditor.putString("ENCIDFORCBS", String.valueOf(parser.ENCID));
            // Uses the same integer conversion as the segment promo above, with the same failure
            // effect.
            prefsEditor.putInt("SegmentValue", Integer.parseInt(String.valueOf(parser.SEGMENTVALUE)));
            // The renewal phase is written only when an offer is present.
            if (parser.PAYMENTOFFER != null)
                prefsEditor.putInt("RenewalPhase", parser.PAYMENTOFFER.RENEWALPHASE);


            // The three limits are copied as given. HOROSCOPEEMPTY is the value that goes into
            // APIHITLIMIT.
            AppState.getInstance().HOROSCOPE_PROFILE_LIMIT = parser.HOROSCOPELIMIT;
            AppState.getInstance().LISTVIEWLIMIT = parser.LISTVIEWLIMIT;
            AppState.getInstance().APIHITLIMIT = parser.HOROSCOPEEMPTY;

            // The value is stored only when it is not empty.
            if (parser.ADDPHOTOTOVIEWPHOTO != null && !parser.ADDPHOTOTOVIEWPHOTO.equals("")) {
                prefsEditor.putString("AddPhotoToViewPhoto", parser.ADDPHOTOTOVIEWPHOTO);
            }

            if (parser.PAYMENTOFFER != null) {
                // Here an empty package value is stored. setUserMemDet stores it only when it is
                // not empty.
                if (parser.PAYMENTOFFER.PACKAGEVALUE != null) {
                    prefsEditor.putString("Segment_OFFERVALUE", parser.PAYMENTOFFER.PACKAGEVALUE);
                }
            }
            // Common Paid HelpLine Changes
            if (parser.PHONNO != null) {
                // The helpline number and its image are each copied only when non-empty, so an
                // empty value keeps the earlier one.
                if (parser.PHONNO.PAIDHELPLINE != null  && !parser.PHONNO.PAIDHELPLINE.equalsIgnoreCase("")) {
                    AppState.getInstance().PAIDHELPLINE = parser.PHONNO.PAIDHELPLINE;
                }
            }
            if (parser.PHONNO != null) {
                if (parser.PHONNO.PAIDHELPLINEIMG != null  && !parser.PHONNO.PAIDHELPLINEIMG.equalsIgnoreCase("")) {
                    AppState.getInstance().PAIDHELPLINEIMG = parser.PHONNO.PAIDHELPLINEIMG;
                }
            }
            if (parser.MEMBERSTATS != null) {
                // Stored in both AppState and PreferenceStore when non-empty.
                if (parser.MEMBERSTATS.HOBBIESINTERESTAVAILABLE != null && !parser.MEMBERSTATS.HOBBIESINTERESTAVAILABLE.equals("")) {
                    AppState.getInstance().hobbiesinterest = parser.MEMBERSTATS.HOBBIESINTERESTAVAILABLE ;
                    //storing in prefs
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("HOBBIESINTEREST",parser.MEMBERSTATS.HOBBIESINTERESTAVAILABLE);
                }
            }

            // Education, occupation, in-app update, the encrypted safety URL and the festival text
            // are stored as given, nulls included.
            prefsEditor.putString("Education", parser.PROFILEIDS.get("PROFILEID").get(0).EDUCATION);
            prefsEditor.putString("Occupationid", parser.PROFILEIDS.get("PROFILEID").get(0).OCCUPATIONID);
            prefsEditor.putString("Occupation", parser.PROFILEIDS.get("PROFILEID").get(0).OCCUPATION);
            prefsEditor.putString("Occupation_indetail", parser.PROFILEIDS.get("PROFILEID").get(0).OCCUPATIONDETAILS);
            prefsEditor.putString("Inapp_update", parser.INAPP_UPDATE);
            prefsEditor.putString("SAFETYCOMURL", Constants.getEncryptText(parser.SAFETYCOMURL));

            prefsEditor.putString("FESTIVALCONENT_DASHBOARD", parser.FESTIVALCONENT_DASHBOARD);

            // These four AppState values are replaced on every call, even with null.
            AppState.getInstance().EXPLOREBM_PARAM = parser.EXPLOREBM;
            AppState.getInstance().SecureconnectUrl = parser.SECURECONNECTFEMALEURL;
            AppState.getInstance().addphotoImage = parser.ADDPHOTOIMAGEFEMALESAFETY;
            AppState.getInstance().FEMALESAFETYMEMBERDET = parser.FEMALESAFETYMEMBERDET;
            //for the expired content display
            if(AppState.getInstance().getMemberType().equals("F") && parser.FREE_MEMBER_EXPIRED_CONTENT != null) {
                // Copied only for free members of type "F" when the content object is present.
                // Other members keep their earlier texts.
                AppState.getInstance().EXPIRED_HEADER  = parser.FREE_MEMBER_EXPIRED_CONTENT.EXPIRED_HEADER;
                AppState.getInstance().EXPIRED_SUB_TITLE  = parser.FREE_MEMBER_EXPIRED_CONTENT.EXPIRED_SUB_TITLE;
                AppState.getInstance().EXPIRED_HORO_CONTENT  = parser.FREE_MEMBER_EXPIRED_CONTENT.EXPIRED_HORO_CONTENT;
                AppState.getInstance().EXPIRED_INSTITUTION_CONTENT  = parser.FREE_MEMBER_EXPIRED_CONTENT.EXPIRED_INSTTUTION_CONTENT;
                AppState.getInstance().EXPIRED_PROMO_CONTENT  = parser.FREE_MEMBER_EXPIRED_CONTENT.EXPIRED_PROMO_CONTENT;
                AppState.getInstance().EXPIRED_PHOTO_CONTENT  = parser.FREE_MEMBER_EXPIRED_CONTENT.EXPIRED_PHOTO_CONTENT;
                AppState.getInstance().RESTRICTION_PROMO_IMAGE  = parser.FREE_MEMBER_EXPIRED_CONTENT.RESTRICTION_PROMO_IMAGE;
            }
            // The pending and accepted counts are stored only when MEMBERPREF is present.
            if (parser.MEMBERPREF != null) {
                // The four counts go through their text form to ints, so a value that is not a
                // whole number throws here.
                prefsEditor.putInt("PENTOTCNT", Integer.parseInt(String.valueOf(parser.MEMBERPREF.PENTOTCNT)));
                prefsEditor.putInt("PENNEWCNT", Integer.parseInt(String.valueOf(parser.MEMBERPREF.PENNEWCNT)));
                prefsEditor.putInt("ACCTOTCNT", Integer.parseInt(String.valueOf(parser.MEMBERPREF.ACCTOTCNT)));
                prefsEditor.putInt("ACCNEWCNT", Integer.parseInt(String.valueOf(parser.MEMBERPREF.ACCNEWCNT)));
            }

            if (parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONNAME != null)
                prefsEditor.putString("Organization_name", parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONNAME);
            if (parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONID != null)
                prefsEditor.putString("Organization_id", parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONID);
            if (parser.PROFILEIDS.get("PROFILEID").get(0).INSTITUTIONID != null)
                prefsEditor.putString("Institiude_id", parser.PROFILEIDS.get("PROFILEID").get(0).INSTITUTIONID);
            // The annual income is stored as a long. The horoscope flag goes to PreferenceStore.
            prefsEditor.putLong("Annual_income", parser.PROFILEIDS.get("PROFILEID").get(0).ANNUALINCOME);
            PreferenceStore.putValue("Horoscope_available", parser.PROFILEIDS.get("PROFILEID").get(0).HOROSCOPEAVAILABLE);

            // These profile texts are stored as given. A null value is passed on to putString.
            prefsEditor.putString("Education_indetail", parser.PROFILEIDS.get("PROFILEID").get(0).EDUCATIONDETAILS);
            prefsEditor.putString("Institution_Name", parser.PROFILEIDS.get("PROFILEID").get(0).INSTITUTIONNAME);
            prefsEditor.putString("Sibling_Details", parser.PROFILEIDS.get("PROFILEID").get(0).SIBLINGS);
            prefsEditor.putString("FatherOccupation", parser.PROFILEIDS.get("PROFILEID").get(0).FATHEROCCUPATION);
            prefsEditor.putString("MotherOccupation", parser.PROFILEIDS.get("PROFILEID").get(0).MOTHEROCCUPATION);
            prefsEditor.putString("PP_Status", parser.PROFILEIDS.get("PROFILEID").get(0).PPSTATUS);
            prefsEditor.putString("Star", parser.PROFILEIDS.get("PROFILEID").get(0).STAR);
            prefsEditor.putString("Raasi", parser.PROFILEIDS.get("PROFILEID").get(0).RAASI);
            prefsEditor.putString("PCSscore", parser.PROFILEIDS.get("PROFILEID").get(0).PCSSCORE);
            prefsEditor.putString("Eating", parser.PROFILEIDS.get("PROFILEID").get(0).EATINGHABIT);
            prefsEditor.putString("Drinking", parser.PROFILEIDS.get("PROFILEID").get(0).DRINKINGHABIT);
            prefsEditor.putString("Smoking", parser.PROFILEIDS.get("PROFILEID").get(0).SMOKINGHABIT);

            prefsEditor.putString("AncestralOrigin", parser.PROFILEIDS.get("PROFILEID").get(0).ANCESTRALORIGIN);
            prefsEditor.putString("AboutFamily", parser.PROFILEIDS.get("PROFILEID").get(0).ABOUTYOURFAMILY);
            // Sets a static field on HomeScreen only when the value is present.
            if (parser.PROFILEIDS.get("PROFILEID").get(0).BAJAJFINSERV != null) {
                HomeScreen.bajajLoanAmount = parser.PROFILEIDS.get("PROFILEID").get(0).BAJAJFINSERV;
            }
            // The menu entry is stored only when non-empty.
            if (parser.PROFILEIDS.get("PROFILEID").get(0).WEDDINGPARTNER != null && !parser.PROFILEIDS.get("PROFILEID").get(0).WEDDINGPARTNER.equals(""))
                prefsEditor.putString("WEDDING_PARTNER_MENU", parser.PROFILEIDS.get("PROFILEID").get(0).WEDDINGPARTNER);

            // Stored only when the value is present and non-empty.
            if (parser.PROFILEIDS.get("PROFILEID").get(0).AADHARVERIFI != null && !parser.PROFILEIDS.get("PROFILEID").get(0).AADHARVERIFI.equals("")){
                prefsEditor.putString("Aadhar", parser.PROFILEIDS.get("PROFILEID").get(0).AADHARVERIFI);
            }

            // Free members of type "F" get CONFIRMEI as an int, which throws if it is not numeric.
            // All other members get 0. When CONFIRMEI is missing, the key is left as it was.
            if (parser.PROFILEIDS.get("PROFILEID").get(0).CONFIRMEI != null && !parser.PROFILEIDS.get("PROFILEID").get(0).CONFIRMEI.equals("")) {
                if (AppState.getInstance().getMemberType().equals("F")) {
                    prefsEditor.putInt("confirm_EI_falg", Integer.parseInt(parser.PROFILEIDS.get("PROFILEID").get(0).CONFIRMEI));
                } else {
                    prefsEditor.putInt("confirm_EI_falg", 0);
                }
            }
            if (parser.PIINFO != null) {
                prefsEditor.putString("PIINFO", parser.PIINFO);
            }
            // Falls back to the app's default mail template string when the response has none.
            if (parser.SENDMAILTEMPLATE != null && !parser.SENDMAILTEMPLATE.equals(""))
                prefsEditor.putString("MAIL_DRAFT", parser.SENDMAILTEMPLATE);
            else
                prefsEditor.putString("MAIL_DRAFT", BmAppstate.getInstance().getContext().getString(R.string.mailer_def_temp));


            // "1" gives 1, and any other non-empty value gives 0. A missing or empty value leaves
            // the stored flag as it was.
            if (parser.ENABLESEGMENT != null && !parser.ENABLESEGMENT.equals("")) {
                if (parser.ENABLESEGMENT.equals("1")) {
                    prefsEditor.putInt("ENABLESEGMENT", 1);
                } else {
                    prefsEditor.putInt("ENABLESEGMENT", 0);
                }
            }
            // The URL is stored only when non-empty.
            if (parser.ENABLESEGMENTURL != null && !parser.ENABLESEGMENTURL.equals("")) {
                    prefsEditor.putString("ENABLESEGMENTURL", parser.ENABLESEGMENTURL);

            }

            // Same mapping as ENABLESEGMENT: "1" gives 1, other non-empty values give 0, and a
            // missing value keeps the stored flag.
            if (parser.NRIPAYMODEFLAG != null && !parser.NRIPAYMODEFLAG.equals("")) {
                if (parser.NRIPAYMODEFLAG.equals("1")) {
                    prefsEditor.putInt("NRIPAYMODEFLAG", 1);
                } else {
                    prefsEditor.putInt("NRIPAYMODEFLAG", 0);
                }
            }

            // Trust Badge changes
            if(parser.TRUSTBADGE != null){
                if(parser.TRUSTBADGE.TRUSTBADGEFLAG != null){
                    // TrustBadgeStatus, and TrustBadgeVerified further down, are not reset first,
                    // so they keep earlier values when absent.
                    PreferenceStore.putValue("TrustBadgeStatus", parser.TRUSTBADGE.TRUSTBADGEFLAG);
                }
            }
            // The identity time and banner URL go to AppState only when non-empty.
            if((parser.IDENTITYBADGEAVAILTIME != null && !parser.IDENTITYBADGEAVAILTIME.isEmpty()))
                AppState.getInstance().IDENTITYAVAILTIME =  parser.IDENTITYBADGEAVAILTIME;

            if((parser.IDENTITYBANNERIMG != null && !parser.IDENTITYBANNERIMG.isEmpty()))
                AppState.getInstance().IDENTITYBANNERURL =  parser.IDENTITYBANNERIMG;

            // The selected country is written to PreferenceStore only when not null.
            if (parser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYSELECTED != null)
                PreferenceStore.putValue("CountrySelected", parser.PROFILEIDS.get("PROFILEID").get(0).COUNTRYSELECTED);
            if (parser.TRUSTBADGE != null) {
                if (parser.TRUSTBADGE.TRUSTBADGEVERIFIED != null) {
                    PreferenceStore.putValue("TrustBadgeVerified", parser.TRUSTBADGE.TRUSTBADGEVERIFIED);
                }
            }
            // Reset trust badge flags
            PreferenceStore.getInstance();
            // These four keys are set to "0" before the badges below are read, so a badge missing
            // from this response reads as "0". PRIMETOGGLE is not written again by this method.
            PreferenceStore.putValue("ProfileBadgeVerified","0");
            PreferenceStore.getInstance();
            PreferenceStore.putValue("EducationBadgeVerified","0");
            PreferenceStore.getInstance();
            PreferenceStore.putValue("SalaryBadgeVerified","0");
            PreferenceStore.getInstance();
            PreferenceStore.putValue("PRIMETOGGLE","0");

            if (parser.TRUSTBADGE != null) {
                if (parser.TRUSTBADGE.PHOTOBADGE != null) {
                    // Photo, education and salary badges each replace the "0" reset only when
                    // present.
                    PreferenceStore.putValue("ProfileBadgeVerified", parser.TRUSTBADGE.PHOTOBADGE);
                }
            }
            if (parser.TRUSTBADGE != null) {
                if (parser.TRUSTBADGE.EDUCATIONBADGE != null) {
                    PreferenceStore.putValue("EducationBadgeVerified", parser.TRUSTBADGE.EDUCATIONBADGE);
                }
            }
            if (parser.TRUSTBADGE != null) {
                if (parser.TRUSTBADGE.SALARYBADGE != null) {
                    PreferenceStore.putValue("SalaryBadgeVerified", parser.TRUSTBADGE.SALARYBADGE);
                }
            }
            if (parser.TRUSTBADGE != null) {
                if (parser.TRUSTBADGE.IDENTITYBADGE != null) {
                    // IdentityBadgeVerified is not in the reset group, so when the badge is
                    // missing it keeps the value stored by an earlier login.
                    PreferenceStore.putValue("IdentityBadgeVerified", parser.TRUSTBADGE.IDENTITYBADGE);
                }
            }
            // The doorstep image is copied to AppState only when present.
            if (parser.TRUSTBADGE != null && parser.TRUSTBADGE.TRUSTBADGEDOORSTEPIMG != null) {
                AppState.getInstance().DASHBOARD_TRUSTBADGEDOORSTEPIMG = parser.TRUSTBADGE.TRUSTBADGEDOORSTEPIMG;
            }
            // The assisted-user type is stored as plain text, and the contact number encrypted.
            if (parser.ASSISTBANNER != null)
                if (parser.ASSISTBANNER.ASSISTUSERTYPE != null)
                    prefsEditor.putString("AssistUserType", parser.ASSISTBANNER.ASSISTUSERTYPE);
            if (parser.ASSISTBANNER != null)
                if (parser.ASSISTBANNER.ASSISTEDCONTACTNO != null)
                    prefsEditor.putString("AssistContactno", Constants.getEncryptText(parser.ASSISTBANNER.ASSISTEDCONTACTNO));
            // The three reward values are stored only when non-empty.
            if (parser.ENABLEREWARDS != null && !parser.ENABLEREWARDS.equals(""))
                prefsEditor.putString("EnableRewards", parser.ENABLEREWARDS);
            if (parser.REWARDUSERTYPE != null && !parser.REWARDUSERTYPE.equals(""))
                prefsEditor.putString("RewardUserType", parser.REWARDUSERTYPE);
            if (parser.REWARDPOINTS != null && !parser.REWARDPOINTS.equals(""))
                prefsEditor.putString("RewardPoints", parser.REWARDPOINTS);
            if (parser.WEBVIEW != null) {
                if (parser.WEBVIEW.WEBVIEWNOTIFICATION != null) {
                    // The web-apps notification and mailer flags are stored under the keys from
                    // Constants, each only when present.
                    prefsEditor.putString(Constants.KEY_WEBAPPS_NOTIFICATION_FLAG, parser.WEBVIEW.WEBVIEWNOTIFICATION);
                }
                if (parser.WEBVIEW.WEBVIEWMAILER != null) {
                    prefsEditor.putString(Constants.KEY_WEBAPPS_MAILER_FLAG, parser.WEBVIEW.WEBVIEWMAILER);
                }
                if (parser.WEBVIEW.WEBVIEWURL != null) {
                    // Constants.webAppsNotificationUrl is static, so it keeps the last URL that
                    // came in.
                    Constants.webAppsNotificationUrl = parser.WEBVIEW.WEBVIEWURL;
                }

                if (parser.WEBVIEW.WEBVIEWBASEURL != null) {
                    AppState.getInstance().setWebAppsBaseUrl(parser.WEBVIEW.WEBVIEWBASEURL);
                }
                // A congrats flag of 0 is not stored, so the earlier stored value stays.
                if (parser.WEBVIEW.CONGRATSFLAG != 0) {
                   int congratsFlag = parser.WEBVIEW.CONGRATSFLAG;
                    prefsEditor.putInt(Constants.KEY_CONGRATS_FLAG,congratsFlag);
                }
            }
            // The second editor is applied only when nothing above threw.
            prefsEditor.apply();
        }catch(Exception e){
            // The failure is logged, and the changes made to AppState and PreferenceStore before
            // it stay in place.
            Log.e("StorePrefData", "setUserCommomLoginDet failed", e);
        }
    }

    /**
     * A lighter variant of setUserCommomLoginDet that has no try block. Any null field, such as
     * MEMBERSTATS or VERSIONDET, or any non-numeric segment value throws to the
     * caller. The email here is stored unencrypted.
     */
    public void setUserMemDet(ProfileDetails parser) {
        // The preference copy here is setUserPrefDetRevamp, which catches its own exceptions, so a
        // bad preference value does not stop this method.
        if (parser.MEMBERPREF != null) setUserPrefDetRevamp(parser.MEMBERPREF);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        PreferenceStore.getInstance();
        // The login time uses the local clock in "yyyy-MM-dd HH:mm:ss" format.
        PreferenceStore.putAll(new String[]{"User_login_time","Member_Email"},new String[]{df.format(c.getTime()),parser.MEMBEREMAIL},1);

        SharedPreferences appSharedPrefs = BmAppstate.getInstance().getContext().getSharedPreferences(BmAppstate.getInstance().getContext().getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        // MEMBERSTATS and VERSIONDET are read without checks, as setUserCommomLoginDet does.
        PreferenceStore.putValue("Photo_available", parser.MEMBERSTATS.PHOTOAVAILABLE, 1);
        AppState.getInstance().Photo_available = parser.MEMBERSTATS.PHOTOAVAILABLE;
        prefsEditor.putBoolean("UPGRADE", (Constants.APPVERSIONCODE < parser.VERSIONDET.VERSIONNO));
        // lastlogin is read from AppState, so setUserMemDetAppStatevalue should have run first for
        // this login.
        prefsEditor.putInt("LASTLOGINDATE", AppState.getInstance().lastlogin);
        prefsEditor.putInt("LASTLOGINDATE", AppState.getInstance().lastlogin);

        if (parser.MEMBERSTATSPHOTO != null) {
            if (parser.MEMBERSTATSPHOTO.PHOTOAVAILABLE != null) {
                PreferenceStore.putValue("Mem_Photo_available", String.valueOf(parser.MEMBERSTATSPHOTO.PHOTOAVAILABLE), 1);
            }
            if (parser.MEMBERSTATSPHOTO.PHOTOPROTECTED != null) {
                PreferenceStore.putValue("Mem_Photo_protected", String.valueOf(parser.MEMBERSTATSPHOTO.PHOTOPROTECTED), 1);
            }
        }
        prefsEditor.putInt("PMONECLICK", parser.PMONECLICK);
        prefsEditor.putInt("MAILTOMESSAGE", parser.MAILTOMESSAGE);
        prefsEditor.putInt("INTERMEDIATE_MOBILE_VERIFY", parser.MOBILENOCONFIRMFLAG);
        // Uses the same text-to-int conversion as setUserCommomLoginDet. A value that is not a
        // whole number throws out of this method, before the editor is applied.
        prefsEditor.putInt("SegmentPromo", Integer.parseInt(String.valueOf(parser.SEGMENTPROMO)));
        prefsEditor.putInt("SegmentVPSwipeCount", Integer.parseInt(String.valueOf(parser.SEGMENTVPSWIPECOUNT)));
        // A missing promo URL is stored as "". The VP URL and background colour are stored only
        // when present.
        if (parser.SEGMENTPROMOURL != null)
            prefsEditor.putString("SegmentPromoUrl", String.valueOf(parser.SEGMENTPROMOURL));
        else
            prefsEditor.putString("SegmentPromoUrl", "");
        if (parser.SEGMENTVPURL != null)
            prefsEditor.putString("SegmentVPUrl", parser.SEGMENTVPURL);
        if (parser.SEGMENTBGCOLOR != null)
            prefsEditor.putString("SegmentBGcolor", String.valueOf(parser.SEGMENTBGCOLOR));


        // The limits are copied as in setUserCommomLoginDet.
        AppState.getInstance().HOROSCOPE_PROFILE_LIMIT = parser.HOROSCOPELIMIT;
        AppState.getInstance().LISTVIEWLIMIT = parser.LISTVIEWLIMIT;
        AppState.getInstance().APIHITLIMIT = parser.HOROSCOPEEMPTY;

        if (parser.ADDPHOTOTOVIEWPHOTO != null && !parser.ADDPHOTOTOVIEWPHOTO.equals("")) {
            prefsEditor.putString("AddPhotoToViewPhoto", parser.ADDPHOTOTOVIEWPHOTO);
        }

        // A value that is not a whole number throws before apply, so none of this editor's writes
        // are saved.
        prefsEditor.putInt("SegmentValue", Integer.parseInt(String.valueOf(parser.SEGMENTVALUE)));
        // The renewal phase is stored only when PAYMENTOFFER is present.
        if (parser.PAYMENTOFFER != null)
            prefsEditor.putInt("RenewalPhase", parser.PAYMENTOFFER.RENEWALPHASE);

        // Unlike setUserCommomLoginDet, an empty package value is not stored here.
        if (parser.PAYMENTOFFER != null) {
            if (parser.PAYMENTOFFER.PACKAGEVALUE != null && !parser.PAYMENTOFFER.PACKAGEVALUE.equals("")) {
                prefsEditor.putString("Segment_OFFERVALUE", parser.PAYMENTOFFER.PACKAGEVALUE);
            }
        }

        // Common Paid HelpLine Changes
        if (parser.PHONNO != null) {
            // The helpline number and image are copied only when non-empty.
            if (parser.PHONNO.PAIDHELPLINE != null && !parser.PHONNO.PAIDHELPLINE.equalsIgnoreCase("")) {
                AppState.getInstance().PAIDHELPLINE = parser.PHONNO.PAIDHELPLINE;
            }
        }

        if (parser.PHONNO != null) {
            if (parser.PHONNO.PAIDHELPLINEIMG != null && !parser.PHONNO.PAIDHELPLINEIMG.equalsIgnoreCase("")) {
                AppState.getInstance().PAIDHELPLINEIMG = parser.PHONNO.PAIDHELPLINEIMG;
            }
        }

        // Occupation and education details are written as given. The first profile entry must
        // exist.
        prefsEditor.putString("Education", parser.PROFILEIDS.get("PROFILEID").get(0).EDUCATION);
        prefsEditor.putString("Occupationid", parser.PROFILEIDS.get("PROFILEID").get(0).OCCUPATIONID);
        prefsEditor.putString("Occupation", parser.PROFILEIDS.get("PROFILEID").get(0).OCCUPATION);
        prefsEditor.putString("Occupation_indetail", parser.PROFILEIDS.get("PROFILEID").get(0).OCCUPATIONDETAILS);

        if (parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONNAME != null)
            prefsEditor.putString("Organization_name", parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONNAME);
        if (parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONID != null)
            prefsEditor.putString("Organization_id", parser.PROFILEIDS.get("PROFILEID").get(0).ORGANISATIONID);
        if (parser.PROFILEIDS.get("PROFILEID").get(0).INSTITUTIONID != null)
            prefsEditor.putString("Institiude_id", parser.PROFILEIDS.get("PROFILEID").get(0).INSTITUTIONID);
        prefsEditor.putLong("Annual_income", parser.PROFILEIDS.get("PROFILEID").get(0).ANNUALINCOME);
        // Written to PreferenceStore directly and not through the editor, so it is saved even if a
        // later line throws.
        PreferenceStore.putValue("Horoscope_available", parser.PROFILEIDS.get("PROFILEID").get(0).HOROSCOPEAVAILABLE);

        prefsEditor.putString("Education_indetail", parser.PROFILEIDS.get("PROFILEID").get(0).EDUCATIONDETAILS);
        prefsEditor.putString("Institution_Name", parser.PROFILEIDS.get("PROFILEID").get(0).INSTITUTIONNAME);
        prefsEditor.putString("Sibling_Details", parser.PROFILEIDS.get("PROFILEID").get(0).SIBLINGS);
        prefsEditor.putString("FatherOccupation", parser.PROFILEIDS.get("PROFILEID").get(0).FATHEROCCUPATION);
        prefsEditor.putString("MotherOccupation", parser.PROFILEIDS.get("PROFILEID").get(0).MOTHEROCCUPATION);

        prefsEditor.putString("PP_Status", parser.PROFILEIDS.get("PROFILEID").get(0).PPSTATUS);
        prefsEditor.putString("Star", parser.PROFILEIDS.get("PROFILEID").get(0).STAR);
        prefsEditor.putString("Raasi", parser.PROFILEIDS.get("PROFILEID").get(0).RAASI);

        if (parser.PROFILEIDS.get("PROFILEID").get(0).CONFIRMEI != null && !parser.PROFILEIDS.get("PROFILEID").get(0).CONFIRMEI.equals("")) {
            // The member type is checked through MemberTypeChecker here. A CONFIRMEI that is not
            // numeric throws for "F" members.
            if (MemberTypeChecker.isMemberType("F")) {
                prefsEditor.putInt("confirm_EI_falg", Integer.parseInt(parser.PROFILEIDS.get("PROFILEID").get(0).CONFIRMEI));
            } else {
                prefsEditor.putInt("confirm_EI_falg", 0);
            }
        }

        // The web-apps handling matches setUserCommomLoginDet: each value is written only when
        // present, and a congrats flag of 0 is skipped.
        if (parser.WEBVIEW != null) {
            if (parser.WEBVIEW.WEBVIEWNOTIFICATION != null) {
                prefsEditor.putString(Constants.KEY_WEBAPPS_NOTIFICATION_FLAG, parser.WEBVIEW.WEBVIEWNOTIFICATION);
            }
            if (parser.WEBVIEW.WEBVIEWMAILER != null) {
                prefsEditor.putString(Constants.KEY_WEBAPPS_MAILER_FLAG, parser.WEBVIEW.WEBVIEWMAILER);
            }
            if (parser.WEBVIEW.WEBVIEWURL != null) {
                Constants.webAppsNotificationUrl = parser.WEBVIEW.WEBVIEWURL;
            }

            if (parser.WEBVIEW.WEBVIEWBASEURL != null) {
                AppState.getInstance().setWebAppsBaseUrl(parser.WEBVIEW.WEBVIEWBASEURL);
            }
            if (parser.WEBVIEW.CONGRATSFLAG != 0) {
                int congratsFlag = parser.WEBVIEW.CONGRATSFLAG;
                prefsEditor.putInt(Constants.KEY_CONGRATS_FLAG, congratsFlag);
            }
        }
        // Applied only if nothing above threw, and done before the age is written.
        prefsEditor.apply();

        PreferenceStore.getInstance();
        // The age goes to PreferenceStore here, while setUserCommomLoginDet puts it in the
        // "RememberPassword" file as an int.
        PreferenceStore.putValue("Member_age", parser.PROFILEIDS.get("PROFILEID").get(0).AGE, 1);
    }

    /**
     * Copies the partner preferences into AppState and into the "RememberPassword" file, and
     * builds the search URLs from them. Most list fields fall back to a single default entry when
     * missing. Any exception not caught by an inner try ends the method quietly: the editor is not
     * applied and the AppState fields set up to that point stay changed.
     */
    private void setUserPrefDet(ProfileDetails.MemberPreferences MEMBERPREF) {
        try {
            // A missing AGE throws here, before anything is stored.
            AppState.getInstance().Member_PP_AgeFrom = MEMBERPREF.AGE.FROM;
            AppState.getInstance().Member_PP_AgeTo = MEMBERPREF.AGE.TO;
            SharedPreferences.Editor prefsEditor = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword", Context.MODE_PRIVATE).edit();
            prefsEditor.putInt("PPAgeFrom", AppState.getInstance().Member_PP_AgeFrom);
            prefsEditor.putInt("PPAgeTo", AppState.getInstance().Member_PP_AgeTo);
            // Example: "5" gives 7 because of the lower bound, "20" gives 20, and a missing or
            // empty value gives 7. A value that is not numeric goes to the outer catch.
            if (MEMBERPREF != null && MEMBERPREF.HEIGHT.FROM != null && !MEMBERPREF.HEIGHT.FROM.equals("")) {
                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(MEMBERPREF.HEIGHT.FROM);
                if (AppState.getInstance().Member_PP_HeightFrom < 7)
                    AppState.getInstance().Member_PP_HeightFrom = 7;
            } else {
                AppState.getInstance().Member_PP_HeightFrom = 7;
            }
            // A missing or empty upper height gives 37. No bound is applied to a value that is
            // present.
            if (MEMBERPREF != null && MEMBERPREF.HEIGHT.TO != null && !MEMBERPREF.HEIGHT.TO.equals("")) {
                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(MEMBERPREF.HEIGHT.TO);
            } else {
                AppState.getInstance().Member_PP_HeightTo = 37;
            }
            prefsEditor.putInt("PPHeightFrom", AppState.getInstance().Member_PP_HeightFrom);
            prefsEditor.putInt("PPHeightTo", AppState.getInstance().Member_PP_HeightTo);


            // Example: ["1","2"] gives {1,2} and "1~2". A null list or an empty first entry gives
            // "1" and {1}. An empty list throws on get(0), and a value that is not numeric also
            // throws, and both are caught to give the same default.
            StringBuilder marital_status = new StringBuilder();
            try {
                if (MEMBERPREF.MARITALSTATUS != null && !MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                    AppState.getInstance().Member_PP_MaritalStatus = new int[MEMBERPREF.MARITALSTATUS.size()];
                    for (int i = 0; i < MEMBERPREF.MARITALSTATUS.size(); i++) {
                        AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(MEMBERPREF.MARITALSTATUS.get(i));
                        marital_status.append(MEMBERPREF.MARITALSTATUS.get(i));
                        if (i < MEMBERPREF.MARITALSTATUS.size() - 1) {
                            marital_status.append("~");
                        }
                    }
                } else {
                    marital_status = new StringBuilder("1");
                    AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
                }
            } catch (Exception e) {
                marital_status = new StringBuilder("1");
                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
            }

            prefsEditor.putString("PPMaritalStattus", marital_status.toString());
            if (MEMBERPREF.EXCLUDEOCCUPATIONIDS != null) {
                // split drops trailing empty parts. A 22-part list gets "~0~0" and a 23-part list
                // gets "~0", so both reach 24 parts. After the first append the second test fails.
                // Other lengths are kept as they are.
                if (MEMBERPREF.EXCLUDEOCCUPATIONIDS.split("~").length == 22) {
                    (MEMBERPREF.EXCLUDEOCCUPATIONIDS) += "~0~0";
                }
                if (MEMBERPREF.EXCLUDEOCCUPATIONIDS.split("~").length == 23) {
                    (MEMBERPREF.EXCLUDEOCCUPATIONIDS) += "~0";
                }
                // The padded string is written back into MEMBERPREF, so the URL builders below see
                // it. It is also kept in SearchFilters and PreferenceStore.
                SearchFilters.excludeOccupationIds = MEMBERPREF.EXCLUDEOCCUPATIONIDS;
                PreferenceStore.getInstance();
                PreferenceStore.putValue("EXCLUDEOCCUPATIONIDS", MEMBERPREF.EXCLUDEOCCUPATIONIDS, 1);
            }
            // Only the first religion entry is used. A missing value defaults to 1.
            if (MEMBERPREF != null && MEMBERPREF.RELIGION != null && !MEMBERPREF.RELIGION.get(0).equals("")) {
                AppState.getInstance().Member_PP_Religion = Integer.parseInt(MEMBERPREF.RELIGION.get(0));
            } else {
                AppState.getInstance().Member_PP_Religion = 1;
            }
            prefsEditor.putInt("PPReligion", AppState.getInstance().Member_PP_Religion);

            // Only the first dosham entry is parsed. A value that is not numeric, or an empty
            // list, goes to the outer catch.
            if (MEMBERPREF.DOSHAM != null)
                AppState.getInstance().Member_PP_Dosham = Integer.parseInt(MEMBERPREF.DOSHAM.get(0));
            // Empty entries are skipped. A missing list gives [0].
            if (MEMBERPREF.PHYSICALSTATUS != null) {
                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                for (int i = 0; i < MEMBERPREF.PHYSICALSTATUS.size(); i++) {
                    if (!MEMBERPREF.PHYSICALSTATUS.get(i).equals("") && MEMBERPREF.PHYSICALSTATUS.get(i) != null)
                        AppState.getInstance().Member_PP_PhysicalStatus.add(Integer.parseInt(MEMBERPREF.PHYSICALSTATUS.get(i)));
                }
            } else {
                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                AppState.getInstance().Member_PP_PhysicalStatus.add(0);
            }
            if (MEMBERPREF.CITIZENSHIP != null) {
                // The array matches the list size, and each empty entry leaves 0 at its index. For
                // example, ["", "98"] gives {0, 98}.
                AppState.getInstance().Member_PP_Citizenship = new int[MEMBERPREF.CITIZENSHIP.size()];
                for (int i = 0; i < MEMBERPREF.CITIZENSHIP.size(); i++) {
                    if (!MEMBERPREF.CITIZENSHIP.get(i).equals("") && MEMBERPREF.CITIZENSHIP.get(i) != null)
                        AppState.getInstance().Member_PP_Citizenship[i] = Integer.parseInt(MEMBERPREF.CITIZENSHIP.get(i));
                }
            } else {
                AppState.getInstance().Member_PP_Citizenship = new int[1];
                AppState.getInstance().Member_PP_Citizenship[0] = 0;
            }
            if (MEMBERPREF.LIFESTYLE != null) {
                // The size comes from the EATING list, with empty entries left at 0. A missing
                // LIFESTYLE gives {100}.
                AppState.getInstance().Member_PP_LifeStyle = new int[MEMBERPREF.LIFESTYLE.EATING.size()];
                for (int i = 0; i < MEMBERPREF.LIFESTYLE.EATING.size(); i++)
                    if (!MEMBERPREF.LIFESTYLE.EATING.get(i).equalsIgnoreCase(""))
                        AppState.getInstance().Member_PP_LifeStyle[i] = Integer.parseInt(MEMBERPREF.LIFESTYLE.EATING.get(i));
            } else {
                AppState.getInstance().Member_PP_LifeStyle = new int[1];
                AppState.getInstance().Member_PP_LifeStyle[0] = 100;
            }

            //Mother Tongue Changes
            AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
            // The inner catch keeps the entries parsed before a bad one and adds 0. For example,
            // ["5","x"] gives [5, 0], which is stored as "5~0".
            try {
                if (MEMBERPREF.MOTHERTONGUE != null && !MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                    for (String s : MEMBERPREF.MOTHERTONGUE) {
                        AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(s));
                    }
                } else {
                    AppState.getInstance().Member_PP_MotherTongue.add(0);
                }
            } catch (Exception e) {
                AppState.getInstance().Member_PP_MotherTongue.add(0);
            }
            prefsEditor.putString("PPMotherTongue", convertListtoString(AppState.getInstance().Member_PP_MotherTongue));


            //employdin Changes
            AppState.getInstance().Member_PP_employdIn = new ArrayList<>();
            // Same as the mother-tongue list, and a bad entry adds 0 after the good ones.
            try {
                if (MEMBERPREF.EMPLOYEDIN != null && !MEMBERPREF.EMPLOYEDIN.get(0).equals("")) {
                    for (String s : MEMBERPREF.EMPLOYEDIN) {
                        // Member_PP_employdIn is recreated above, like the other lists, so only
                        // the values from this call are kept.
                        AppState.getInstance().Member_PP_employdIn.add(Integer.parseInt(s));
                    }
                } else {
                    AppState.getInstance().Member_PP_employdIn.add(0);
                }
            } catch (Exception e) {
                AppState.getInstance().Member_PP_employdIn.add(0);
            }
            prefsEditor.putString("PPEmployedIn", convertListtoString(AppState.getInstance().Member_PP_employdIn));


            //Common Caste Changes
            AppState.getInstance().Member_PP_Caste = new ArrayList<>();
            // There is no inner try here. A caste that is not numeric goes to the outer catch and
            // skips every later step.
            if (MEMBERPREF.CASTE != null && !MEMBERPREF.CASTE.get(0).equals("")) {
                for (String s : MEMBERPREF.CASTE)
                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(s));
            } else {
                AppState.getInstance().Member_PP_Caste.add(0);
            }
            prefsEditor.putString("PPCaste", convertListtoString(AppState.getInstance().Member_PP_Caste));

            //Common Subcaste Changes
            AppState.getInstance().Member_PP_SubcasteValues = "";
            // The subcaste values text is reset to "" and stored as "". The ids come from
            // Constants.covertSubcastestringtoArray for each entry.
            AppState.getInstance().Member_PP_Subcaste = new ArrayList<>();
            if (MEMBERPREF.SUBCASTE != null && !MEMBERPREF.SUBCASTE.get(0).equals("")) {
                    for (String s : MEMBERPREF.SUBCASTE)
                        AppState.getInstance().Member_PP_Subcaste.addAll(Constants.covertSubcastestringtoArray(s));
            } else {
                AppState.getInstance().Member_PP_Subcaste.add(0);
            }
            prefsEditor.putString("PPSubCaste", convertListtoString(AppState.getInstance().Member_PP_Subcaste));
            prefsEditor.putString("PPSubcasteValues", AppState.getInstance().Member_PP_SubcasteValues);

            //Common Country Changes
            AppState.getInstance().Member_PP_country = new ArrayList<>();
            // Country, education and education ids follow the same pattern: each entry is parsed,
            // or the list is [0] when missing, and the result is stored joined with "~".
            if (MEMBERPREF.COUNTRY != null && !MEMBERPREF.COUNTRY.get(0).equals("")) {
                for (String s : MEMBERPREF.COUNTRY) {
                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_country.add(0);
            }
            prefsEditor.putString("PPCountry", convertListtoString(AppState.getInstance().Member_PP_country));

            //Education Changes
            AppState.getInstance().Member_PP_education = new ArrayList<>();
            if (MEMBERPREF.EDUCATION != null && !MEMBERPREF.EDUCATION.get(0).equals("")) {
                for (String s : MEMBERPREF.EDUCATION) {
                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_education.add(0);
            }
            prefsEditor.putString("PPEducation", convertListtoString(AppState.getInstance().Member_PP_education));

            //Detailed Education Changes
            AppState.getInstance().Member_PP_education_id = new ArrayList<>();
            if (MEMBERPREF.EDUCATIONID != null && !MEMBERPREF.EDUCATIONID.get(0).equals("")) {
                for (String s : MEMBERPREF.EDUCATIONID) {
                    AppState.getInstance().Member_PP_education_id.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_education_id.add(0);
            }
            prefsEditor.putString("PPEducationId", convertListtoString(AppState.getInstance().Member_PP_education_id));

            //Common Occupation Changes
            AppState.getInstance().Member_PP_occupation = new ArrayList<>();
            PreferenceStore.getInstance();
            // Occupation ids are used only when the strict filter stored by setUserProcessDet is
            // 1. Otherwise the list is [0] even when MATCHOCCUPATION is present.
            if (((Integer) PreferenceStore.getValue(Integer.valueOf(0), "OCCUPATIONSTRICTFILTER")).intValue() == 1 && MEMBERPREF.MATCHOCCUPATION != null && !MEMBERPREF.MATCHOCCUPATION.get(0).equals("")) {
                for (String s : MEMBERPREF.MATCHOCCUPATION) {
                    AppState.getInstance().Member_PP_occupation.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_occupation.add(0);
            }
            prefsEditor.putString("PPOccupation", convertListtoString(AppState.getInstance().Member_PP_occupation));

            //Common State Changes
            AppState.getInstance().Member_PP_state = new ArrayList<>();
            // Residing states are parsed like the other id lists, and the default is [0].
            if (MEMBERPREF.RESIDINGSTATE != null && !MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                for (String s : MEMBERPREF.RESIDINGSTATE) {

                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_state.add(0);
            }
            prefsEditor.putString("PPState", convertListtoString(AppState.getInstance().Member_PP_state));

            //Discover occupation Changes
            AppState.getInstance().Discover_Occu_array_pp = new ArrayList<>();
            // Unlike Member_PP_occupation, this list ignores the strict filter and takes
            // MATCHOCCUPATION whenever it is present.
            if (MEMBERPREF.MATCHOCCUPATION != null && !MEMBERPREF.MATCHOCCUPATION.get(0).equals("")) {
                for (String s : MEMBERPREF.MATCHOCCUPATION) {
                    AppState.getInstance().Discover_Occu_array_pp.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Discover_Occu_array_pp.add(0);
            }
            prefsEditor.putString("Discover_PP_Occupation_Url", convertListtoString(AppState.getInstance().Discover_Occu_array_pp));

            //Common City Changes
            AppState.getInstance().Member_PP_city = new ArrayList<>();
            // Cities are kept both as ints and as the original strings. The "~"-joined int list is
            // stored under "Discover_PP_City_Url".
            AppState.getInstance().Discover_loc_array_pp = new ArrayList<>();
            if (MEMBERPREF.RESIDINGCITY != null && !MEMBERPREF.RESIDINGCITY.get(0).equals("")) {
                for (String s : MEMBERPREF.RESIDINGCITY) {

                    AppState.getInstance().Member_PP_city.add(Integer.parseInt(s));
                    AppState.getInstance().Discover_loc_array_pp.add(s);
                }
            } else {
                AppState.getInstance().Member_PP_city.add(0);
                AppState.getInstance().Discover_loc_array_pp.add(Integer.toString(0));
            }
            prefsEditor.putString("Discover_PP_City_Url", convertListtoString(AppState.getInstance().Member_PP_city));

            // The URL is built from MEMBERPREF, including any padding added to
            // EXCLUDEOCCUPATIONIDS above.
            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(MEMBERPREF);
            prefsEditor.putString("PPUrl", AppState.getInstance().Member_PP_Url);
            SearchUrlBuilder.ConstructFeaturedPPUrl(MEMBERPREF);
            SearchUrlBuilder.constructNodePPUrl(MEMBERPREF);
            // Text that is only whitespace counts as absent and is not stored.
            if (MEMBERPREF.EQUALITYGIVEN != null && !MEMBERPREF.EQUALITYGIVEN.trim().equals("")) {
                prefsEditor.putString("EqualityGiven", MEMBERPREF.EQUALITYGIVEN);
            }
            // Editor writes are applied here, so a failure after this point does not undo them.
            prefsEditor.apply();

            // Both the matching URL and the new-matching URL start from the partner-preference
            // URL, and both check-box holders are recreated with the default match items.
            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
            AppState.getInstance().forMatches = new CheckBoxHolder();
            AppState.getInstance().forNewMatches = new CheckBoxHolder();
            AppState.getInstance().forMatches.items = SearchFilters.defaultMatchItems;
            AppState.getInstance().forNewMatches.items = SearchFilters.defaultMatchItems;
            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(MEMBERPREF);
            PreferenceStore.getInstance();
            // The city URL goes to PreferenceStore rather than to the editor.
            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url, 1);
        } catch (Exception ignored) {
        }
    }

    /**
     * Performs the same steps as setUserPrefDet, writing the same AppState fields and the same
     * keys. setUserMemDet calls this copy and run type 3 calls the other, so a change to one has
     * to be made to both to keep the stored keys the same.
     */
    private void setUserPrefDetRevamp(ProfileDetails.MemberPreferences MEMBERPREF) {
        try {
            AppState.getInstance().Member_PP_AgeFrom = MEMBERPREF.AGE.FROM;
            AppState.getInstance().Member_PP_AgeTo = MEMBERPREF.AGE.TO;
            SharedPreferences.Editor prefsEditor = BmAppstate.getInstance().getContext().getSharedPreferences("RememberPassword", Context.MODE_PRIVATE).edit();
            prefsEditor.putInt("PPAgeFrom", AppState.getInstance().Member_PP_AgeFrom);
            prefsEditor.putInt("PPAgeTo", AppState.getInstance().Member_PP_AgeTo);
            // Example: "3" becomes 7, "12" stays 12, and an empty value gives 7.
            if (MEMBERPREF != null && MEMBERPREF.HEIGHT.FROM != null && !MEMBERPREF.HEIGHT.FROM.equals("")) {
                AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(MEMBERPREF.HEIGHT.FROM);
                if (AppState.getInstance().Member_PP_HeightFrom < 7)
                    AppState.getInstance().Member_PP_HeightFrom = 7;
            } else {
                AppState.getInstance().Member_PP_HeightFrom = 7;
            }
            if (MEMBERPREF != null && MEMBERPREF.HEIGHT.TO != null && !MEMBERPREF.HEIGHT.TO.equals("")) {
                AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(MEMBERPREF.HEIGHT.TO);
            } else {
                AppState.getInstance().Member_PP_HeightTo = 37;
            }
            prefsEditor.putInt("PPHeightFrom", AppState.getInstance().Member_PP_HeightFrom);
            prefsEditor.putInt("PPHeightTo", AppState.getInstance().Member_PP_HeightTo);


            StringBuilder marital_status = new StringBuilder();
            try {
                // Example: ["2","3"] gives {2,3} and "2~3". A parse failure gives "1" and {1}.
                if (MEMBERPREF.MARITALSTATUS != null && !MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                    AppState.getInstance().Member_PP_MaritalStatus = new int[MEMBERPREF.MARITALSTATUS.size()];
                    for (int i = 0; i < MEMBERPREF.MARITALSTATUS.size(); i++) {
                        AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(MEMBERPREF.MARITALSTATUS.get(i));
                        marital_status.append(MEMBERPREF.MARITALSTATUS.get(i));
                        if (i < MEMBERPREF.MARITALSTATUS.size() - 1) {
                            marital_status.append("~");
                        }
                    }
                } else {
                    marital_status = new StringBuilder("1");
                    AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
                }
            } catch (Exception e) {
                marital_status = new StringBuilder("1");
                AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
            }

            prefsEditor.putString("PPMaritalStattus", marital_status.toString());
            if (MEMBERPREF.EXCLUDEOCCUPATIONIDS != null) {
                // Pads a 22-part list by two "0" fields and a 23-part list by one, so both end
                // with 24 parts.
                if (MEMBERPREF.EXCLUDEOCCUPATIONIDS.split("~").length == 22) {
                    (MEMBERPREF.EXCLUDEOCCUPATIONIDS) += "~0~0";
                }
                if (MEMBERPREF.EXCLUDEOCCUPATIONIDS.split("~").length == 23) {
                    (MEMBERPREF.EXCLUDEOCCUPATIONIDS) += "~0";
                }
                SearchFilters.excludeOccupationIds = MEMBERPREF.EXCLUDEOCCUPATIONIDS;
                PreferenceStore.getInstance();
                PreferenceStore.putValue("EXCLUDEOCCUPATIONIDS", MEMBERPREF.EXCLUDEOCCUPATIONIDS, 1);
            }
            if (MEMBERPREF != null && MEMBERPREF.RELIGION != null && !MEMBERPREF.RELIGION.get(0).equals("")) {
                AppState.getInstance().Member_PP_Religion = Integer.parseInt(MEMBERPREF.RELIGION.get(0));
            } else {
                AppState.getInstance().Member_PP_Religion = 1;
            }
            prefsEditor.putInt("PPReligion", AppState.getInstance().Member_PP_Religion);

            if (MEMBERPREF.DOSHAM != null)
                AppState.getInstance().Member_PP_Dosham = Integer.parseInt(MEMBERPREF.DOSHAM.get(0));
            if (MEMBERPREF.PHYSICALSTATUS != null) {
                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                for (int i = 0; i < MEMBERPREF.PHYSICALSTATUS.size(); i++) {
                    if (!MEMBERPREF.PHYSICALSTATUS.get(i).equals("") && MEMBERPREF.PHYSICALSTATUS.get(i) != null)
                        AppState.getInstance().Member_PP_PhysicalStatus.add(Integer.parseInt(MEMBERPREF.PHYSICALSTATUS.get(i)));
                }
            } else {
                AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
                AppState.getInstance().Member_PP_PhysicalStatus.add(0);
            }
            if (MEMBERPREF.CITIZENSHIP != null) {
                AppState.getInstance().Member_PP_Citizenship = new int[MEMBERPREF.CITIZENSHIP.size()];
                for (int i = 0; i < MEMBERPREF.CITIZENSHIP.size(); i++) {
                    if (!MEMBERPREF.CITIZENSHIP.get(i).equals("") && MEMBERPREF.CITIZENSHIP.get(i) != null)
                        AppState.getInstance().Member_PP_Citizenship[i] = Integer.parseInt(MEMBERPREF.CITIZENSHIP.get(i));
                }
            } else {
                AppState.getInstance().Member_PP_Citizenship = new int[1];
                AppState.getInstance().Member_PP_Citizenship[0] = 0;
            }
            if (MEMBERPREF.LIFESTYLE != null) {
                AppState.getInstance().Member_PP_LifeStyle = new int[MEMBERPREF.LIFESTYLE.EATING.size()];
                for (int i = 0; i < MEMBERPREF.LIFESTYLE.EATING.size(); i++)
                    if (!MEMBERPREF.LIFESTYLE.EATING.get(i).equalsIgnoreCase(""))
                        AppState.getInstance().Member_PP_LifeStyle[i] = Integer.parseInt(MEMBERPREF.LIFESTYLE.EATING.get(i));
            } else {
                AppState.getInstance().Member_PP_LifeStyle = new int[1];
                AppState.getInstance().Member_PP_LifeStyle[0] = 100;
            }

            //Mother Tongue Changes
            AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
            // A bad entry keeps the earlier parsed entries and adds 0.
            try {
                if (MEMBERPREF.MOTHERTONGUE != null && !MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                    for (String s : MEMBERPREF.MOTHERTONGUE) {
                        AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(s));
                    }
                } else {
                    AppState.getInstance().Member_PP_MotherTongue.add(0);
                }
            } catch (Exception e) {
                AppState.getInstance().Member_PP_MotherTongue.add(0);
            }
            prefsEditor.putString("PPMotherTongue", convertListtoString(AppState.getInstance().Member_PP_MotherTongue));


            //employdin Changes
            AppState.getInstance().Member_PP_employdIn = new ArrayList<>();
            try {
                if (MEMBERPREF.EMPLOYEDIN != null && !MEMBERPREF.EMPLOYEDIN.get(0).equals("")) {
                    for (String s : MEMBERPREF.EMPLOYEDIN) {
                        // Member_PP_employdIn is recreated first, as in
                        // setUserPrefDet.
                        AppState.getInstance().Member_PP_employdIn.add(Integer.parseInt(s));
                    }
                } else {
                    AppState.getInstance().Member_PP_employdIn.add(0);
                }
            } catch (Exception e) {
                AppState.getInstance().Member_PP_employdIn.add(0);
            }
            prefsEditor.putString("PPEmployedIn", convertListtoString(AppState.getInstance().Member_PP_employdIn));


            //Common Caste Changes
            AppState.getInstance().Member_PP_Caste = new ArrayList<>();
            // A caste that is not numeric ends the method here through the outer catch.
            if (MEMBERPREF.CASTE != null && !MEMBERPREF.CASTE.get(0).equals("")) {
                for (String s : MEMBERPREF.CASTE)
                    AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(s));
            } else {
                AppState.getInstance().Member_PP_Caste.add(0);
            }
            prefsEditor.putString("PPCaste", convertListtoString(AppState.getInstance().Member_PP_Caste));

            //Common Subcaste Changes
            AppState.getInstance().Member_PP_SubcasteValues = "";
            AppState.getInstance().Member_PP_Subcaste = new ArrayList<>();
            if (MEMBERPREF.SUBCASTE != null && !MEMBERPREF.SUBCASTE.get(0).equals("")) {
                    for (String s : MEMBERPREF.SUBCASTE)
                        AppState.getInstance().Member_PP_Subcaste.addAll(Constants.covertSubcastestringtoArray(s));
            } else {
                AppState.getInstance().Member_PP_Subcaste.add(0);
            }
            prefsEditor.putString("PPSubCaste", convertListtoString(AppState.getInstance().Member_PP_Subcaste));
            prefsEditor.putString("PPSubcasteValues", AppState.getInstance().Member_PP_SubcasteValues);

            //Common Country Changes
            AppState.getInstance().Member_PP_country = new ArrayList<>();
            if (MEMBERPREF.COUNTRY != null && !MEMBERPREF.COUNTRY.get(0).equals("")) {
                for (String s : MEMBERPREF.COUNTRY) {
                    AppState.getInstance().Member_PP_country.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_country.add(0);
            }
            prefsEditor.putString("PPCountry", convertListtoString(AppState.getInstance().Member_PP_country));

            //Education Changes
            AppState.getInstance().Member_PP_education = new ArrayList<>();
            if (MEMBERPREF.EDUCATION != null && !MEMBERPREF.EDUCATION.get(0).equals("")) {
                for (String s : MEMBERPREF.EDUCATION) {
                    AppState.getInstance().Member_PP_education.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_education.add(0);
            }
            prefsEditor.putString("PPEducation", convertListtoString(AppState.getInstance().Member_PP_education));

            //Detailed Education Changes
            AppState.getInstance().Member_PP_education_id = new ArrayList<>();
            if (MEMBERPREF.EDUCATIONID != null && !MEMBERPREF.EDUCATIONID.get(0).equals("")) {
                for (String s : MEMBERPREF.EDUCATIONID) {
                    AppState.getInstance().Member_PP_education_id.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_education_id.add(0);
            }
            prefsEditor.putString("PPEducationId", convertListtoString(AppState.getInstance().Member_PP_education_id));

            //Common Occupation Changes
            AppState.getInstance().Member_PP_occupation = new ArrayList<>();
            PreferenceStore.getInstance();
            // The strict-filter flag written by setUserProcessDet decides whether MATCHOCCUPATION
            // is used. Any other value gives [0].
            if (((Integer) PreferenceStore.getValue(Integer.valueOf(0), "OCCUPATIONSTRICTFILTER")).intValue() == 1 && MEMBERPREF.MATCHOCCUPATION != null && !MEMBERPREF.MATCHOCCUPATION.get(0).equals("")) {
                for (String s : MEMBERPREF.MATCHOCCUPATION) {
                    AppState.getInstance().Member_PP_occupation.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_occupation.add(0);
            }
            prefsEditor.putString("PPOccupation", convertListtoString(AppState.getInstance().Member_PP_occupation));

            //Common State Changes
            AppState.getInstance().Member_PP_state = new ArrayList<>();
            if (MEMBERPREF.RESIDINGSTATE != null && !MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                for (String s : MEMBERPREF.RESIDINGSTATE) {

                    AppState.getInstance().Member_PP_state.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Member_PP_state.add(0);
            }
            prefsEditor.putString("PPState", convertListtoString(AppState.getInstance().Member_PP_state));

            //Discover occupation Changes
            AppState.getInstance().Discover_Occu_array_pp = new ArrayList<>();
            if (MEMBERPREF.MATCHOCCUPATION != null && !MEMBERPREF.MATCHOCCUPATION.get(0).equals("")) {
                for (String s : MEMBERPREF.MATCHOCCUPATION) {
                    AppState.getInstance().Discover_Occu_array_pp.add(Integer.parseInt(s));
                }
            } else {
                AppState.getInstance().Discover_Occu_array_pp.add(0);
            }
            prefsEditor.putString("Discover_PP_Occupation_Url", convertListtoString(AppState.getInstance().Discover_Occu_array_pp));

            //Common City Changes
            AppState.getInstance().Member_PP_city = new ArrayList<>();
            AppState.getInstance().Discover_loc_array_pp = new ArrayList<>();
            // The int list and the string list are filled together, and the default for both is a
            // single 0.
            if (MEMBERPREF.RESIDINGCITY != null && !MEMBERPREF.RESIDINGCITY.get(0).equals("")) {
                for (String s : MEMBERPREF.RESIDINGCITY) {

                    AppState.getInstance().Member_PP_city.add(Integer.parseInt(s));
                    AppState.getInstance().Discover_loc_array_pp.add(s);
                }
            } else {
                AppState.getInstance().Member_PP_city.add(0);
                AppState.getInstance().Discover_loc_array_pp.add(Integer.toString(0));
            }
            prefsEditor.putString("Discover_PP_City_Url", convertListtoString(AppState.getInstance().Member_PP_city));

            AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(MEMBERPREF);
            prefsEditor.putString("PPUrl", AppState.getInstance().Member_PP_Url);
            SearchUrlBuilder.ConstructFeaturedPPUrl(MEMBERPREF);
            SearchUrlBuilder.constructNodePPUrl(MEMBERPREF);
            if (MEMBERPREF.EQUALITYGIVEN != null && !MEMBERPREF.EQUALITYGIVEN.trim().equals("")) {
                prefsEditor.putString("EqualityGiven", MEMBERPREF.EQUALITYGIVEN);
            }
            // Editor writes are applied before the URL and check-box updates that follow.
            prefsEditor.apply();

            AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
            AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
            AppState.getInstance().forMatches = new CheckBoxHolder();
            AppState.getInstance().forNewMatches = new CheckBoxHolder();
            AppState.getInstance().forMatches.items = SearchFilters.defaultMatchItems;
            AppState.getInstance().forNewMatches.items = SearchFilters.defaultMatchItems;
            AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(MEMBERPREF);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("Member_City_Url", AppState.getInstance().Member_City_Url, 1);
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies process-level settings from the response: sort order, server time offset, timers,
     * location, popup flags and the login-type marker. It has no try block, so a SERVERTIME that
     * is not numeric throws out of run.
     */
    private void setUserProcessDet(int resultCode, ProfileDetails PROCESSPARSER) {
        if (PROCESSPARSER.APPDEFAULT != null) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("APPDEFAULT", PROCESSPARSER.APPDEFAULT, 1);
        }
        // A non-zero SORTVAL is written to the first five slots of the static
        // SortActivity.sortByArray. A value of 0 leaves the sort order as it was.
        if (PROCESSPARSER.SORTVAL != 0) {
            SortActivity.sortByArray[0] = PROCESSPARSER.SORTVAL;
            SortActivity.sortByArray[1] = PROCESSPARSER.SORTVAL;
            SortActivity.sortByArray[2] = PROCESSPARSER.SORTVAL;
            SortActivity.sortByArray[3] = PROCESSPARSER.SORTVAL;
            SortActivity.sortByArray[4] = PROCESSPARSER.SORTVAL;
        }
        // The analytics event is sent for every result code except 1135.
        if (resultCode != 1135) {
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
        }
        AppState.getInstance().logout = false;
        AppState.getInstance().DAYSOFREGISTRATION = PROCESSPARSER.DAYSOFREGISTRATION;
        AppState.getInstance().photoBlurFlag = PROCESSPARSER.PHOTOBLURFLAG;
        PreferenceStore.getInstance();
        // CASTEMORETHAN30 is stored on every call, with no null or range check.
        PreferenceStore.putValue("CASTEMORETHAN30", PROCESSPARSER.SEARCHFORMCASTEFIELD, 1);

        long curmill = System.currentTimeMillis();
        // The offset is the local time minus the server time in milliseconds. For example,
        // SERVERTIME "1000" with a local time of 1002500 gives 2500, meaning the device is 2.5
        // seconds ahead.
        if (PROCESSPARSER.SERVERTIME != null && PROCESSPARSER.SERVERTIME.length() > 0)
            AppState.getInstance().SERVER_USER_TIME_DIFF = -(Long.valueOf(PROCESSPARSER.SERVERTIME) * 1000 - curmill);

        AppState.getInstance().Auto_start_enable = PROCESSPARSER.AUTO_START_ENABLE;
        if (PROCESSPARSER.WEBRTCFLAG != null) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue(Constants.WEBRTC_FLAG, PROCESSPARSER.WEBRTCFLAG, 1);
        }

        PreferenceStore.getInstance();
        // The image resolution is stored on every call.
        PreferenceStore.putValue(Constants.RESOLUTION_FLAG, PROCESSPARSER.IMAGERESOLUTION, 1);

        if (PROCESSPARSER.PAYMENTOFFER != null) {
            // The target package id is copied only when the offer and the id are both present.
            if (PROCESSPARSER.PAYMENTOFFER.TARGETPACKAGEID != null) {
                AppState.getInstance().TARGETPACKAGEID = PROCESSPARSER.PAYMENTOFFER.TARGETPACKAGEID;
            }
        }

        PreferenceStore.getInstance();
        // Stores the blur flag copied into AppState a few lines above.
        PreferenceStore.putValue("userphotoblur",AppState.getInstance().photoBlurFlag, 1);

        if(PROCESSPARSER.MEMBERSTATS != null && PROCESSPARSER.MEMBERSTATS.COUNTDET != null){
            AppState.getInstance().ACCEPTEDCOUNT = PROCESSPARSER.MEMBERSTATS.COUNTDET.ACCEPTED;
        }
        AppState.getInstance().SEARCHTRACKINGLOG = PROCESSPARSER.SEARCHTRACKINGLOG;
        PreferenceStore.getInstance();
        // setUserPrefDet and setUserPrefDetRevamp read this flag, so this step should run before
        // type 3 or type 7.
        PreferenceStore.putValue("OCCUPATIONSTRICTFILTER",PROCESSPARSER.OCCUPATIONSTRICTFILTER);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("CHECK_EMAILBOUNCED_STATUS",1, 1);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("Member_Status",PROCESSPARSER.MEMBERSTATUS, 1);
        // The member status goes to PreferenceStore and to AppState.
        AppState.getInstance().loginMemberStatus = PROCESSPARSER.MEMBERSTATUS;
        PreferenceStore.getInstance();
        // SearchShowBouncingEmailPopup becomes true only when the stored flag reads 1 and
        // MEMBERSTATUS is 3 or 6. Every other combination sets it false.
        if(((Integer) PreferenceStore.getValue(Integer.valueOf(0), "CHECK_EMAILBOUNCED_STATUS")).intValue() ==1){
            if(PROCESSPARSER.MEMBERSTATUS == 3 || PROCESSPARSER.MEMBERSTATUS == 6)
                AppState.getInstance().SearchShowBouncingEmailPopup = true;
            else AppState.getInstance().SearchShowBouncingEmailPopup = false;
        }else{
            AppState.getInstance().SearchShowBouncingEmailPopup = false;
        }

        if(PROCESSPARSER.PHONNO !=null && PROCESSPARSER.PHONNO.WHATSAPPNO != null){
            // The WhatsApp number is copied only when present.
            AppState.getInstance().WATSAPPNO =PROCESSPARSER.PHONNO.WHATSAPPNO;
        }
        if(PROCESSPARSER.PHONNO !=null && PROCESSPARSER.PHONNO.HELPLINEPAYMENT != null){
            PreferenceStore.getInstance();
            // The payment helpline is stored encrypted under "MobileNumber".
            PreferenceStore.putValue("MobileNumber", Constants.getEncryptText(PROCESSPARSER.PHONNO.HELPLINEPAYMENT), 1);
        }

        PreferenceStore.getInstance();
        PreferenceStore.putValue("CHECK_EMAILBOUNCED_STATUS", 1, 1);

        // With a server time, both the raw value and the formatted value are stored. Without one,
        // local epoch milliseconds and the formatted local time are stored. If parsing the local
        // time fails, neither key is written and the earlier values remain.
        if (PROCESSPARSER.SERVERTIME != null && PROCESSPARSER.SERVERTIME.length() > 0) {
            String serverTime = Config.getInstance().ServerTimeFormat(PROCESSPARSER.SERVERTIME);
            PreferenceStore.getInstance();
            PreferenceStore.putValue("servertime", PROCESSPARSER.SERVERTIME, 1);

            PreferenceStore.getInstance();
            PreferenceStore.putValue("servertimeconvert", serverTime, 1);
        } else {
            Calendar calender = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
            String strTime = sdf.format(calender.getTime());
            try {
                SimpleDateFormat ft = new SimpleDateFormat("dd:MMMM:yyyy HH:mm:ss a", Locale.getDefault());
                Date d = ft.parse(strTime);
                long millis = d.getTime();

                PreferenceStore.getInstance();
                PreferenceStore.putValue("servertime", String.valueOf(millis), 1);

                PreferenceStore.getInstance();
                PreferenceStore.putValue("servertimeconvert", strTime, 1);
            } catch (Exception ignored) {
            }
        }

        // A missing location stores "IN" both in AppState.CN and in "ipcountryname".
        if (PROCESSPARSER.MEMBERLOCATION != null) {
            AppState.getInstance().CN = PROCESSPARSER.MEMBERLOCATION;

            PreferenceStore.getInstance();
            PreferenceStore.putValue("ipcountryname", AppState.getInstance().CN, 1);
        } else {
            AppState.getInstance().CN = "IN";
            PreferenceStore.getInstance();
            PreferenceStore.putValue("ipcountryname", AppState.getInstance().CN, 1);
        }

        // The activity timer is updated only when positive.
        if (PROCESSPARSER.UPDATEACTIVITYTIMER > 0) {
            AppState.getInstance().updateactivitytimer = PROCESSPARSER.UPDATEACTIVITYTIMER;
        }

        // The three timer and tracking flags are stored on every call.
        PreferenceStore.getInstance();
        PreferenceStore.putValue("gamoogatimerflag", PROCESSPARSER.GAMOOGATIMER, 1);


        PreferenceStore.getInstance();
        PreferenceStore.putValue("gamoogatimert2flag", PROCESSPARSER.GAMOOGATIMERT2, 1);

        PreferenceStore.getInstance();
        PreferenceStore.putValue("notificationtrackingflag", PROCESSPARSER.NOTTRACKING, 1);

        // The photo-delete count and the HCLC timer are stored only when non-zero.
        if (PROCESSPARSER.MULTIPLEPHOTODEL != 0) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("deletephotocount", PROCESSPARSER.MULTIPLEPHOTODEL, 1);
        }

        if (PROCESSPARSER.HCLCTIMER != 0) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("hclctimerflagenable", PROCESSPARSER.HCLCTIMER, 1);
        }

        PreferenceStore.getInstance();
        PreferenceStore.putValue("gamoogatimerflagenable", PROCESSPARSER.GAMOOGA_TIMER_FLAG_ENABLE, 1);

        // Only the result code 1135 is stored as it is. Any other code is stored as 0.
        if (resultCode == 1135) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("fblogintype", 1135,1);
        } else {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("fblogintype", 0,1);
        }
    }

    /**
     * Copies the mailbox bubble, the previous login time, the search results, chat and offer data,
     * the force-upgrade flag, the analytics dimension and the mother-tongue name. It has no outer
     * try, so a missing MEMBERPREF or VERSIONDET, or a count that is not numeric, throws out of
     * run.
     */
    private void setUserStatsDetails(ProfileDetails parser, Context context) {

        // The count is parsed once for the test and again for the store. Text that is not numeric
        // throws, and a value of 0 or less leaves MAILBOX_COUNT as it was.
        if (parser.MEMBERPREF.SHOWBUBBLECOUNT != null && Integer.parseInt(parser.MEMBERPREF.SHOWBUBBLECOUNT) > 0) {
            AppState.getInstance().MAILBOX_COUNT = Integer.parseInt(parser.MEMBERPREF.SHOWBUBBLECOUNT);
            AppState.getInstance().MAILBOXLANDING = parser.MEMBERPREF.MAILBOXLANDING;

        }

        // The previous login time is stored only when it parses to a positive int.
        if (parser.MEMBERPREF.PREVIOUSLOGINTIME != null && Integer.parseInt(parser.MEMBERPREF.PREVIOUSLOGINTIME) > 0) {
            AppState.getInstance().PREVIOUSLOGINTIME = Integer.parseInt(parser.MEMBERPREF.PREVIOUSLOGINTIME);
        }

        // Results load only when SEARCH_TOTAL_CNT, set by setUserMemDetAppStatevalue, is above 0.
        if (parser.SEARCHRES != null && AppState.getInstance().SEARCH_TOTAL_CNT > 0) {
            LoadSearchResults(parser.SEARCHRES, context);
        }
        AppState.getInstance().setChatEnable(parser.CHATENABLE);

        if (parser.PAYMENTOFFER != null) {
            // Copies the offer fields and rewrites the MENU_PKG_* keys. Exceptions inside are
            // swallowed.
            LeftMenuoffr(parser.PAYMENTOFFER);
        }

        // Without a package offer, both offer keys are set to null, so no earlier offer text stays
        // stored.
        if (parser.MAXPACKAGEOFFER != null) {
            LoadOffer(parser.MAXPACKAGEOFFER);
        } else {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("offervalue", null, 1);

            PreferenceStore.getInstance();
            PreferenceStore.putValue("offervaluepromo", null, 1);
        }
        // The flag is true only when the installed version code equals OUTDATEDVERSIONCODE
        // exactly. For example, with 120 installed, 120 gives true and 119 gives false.
        if (Constants.APPVERSIONCODE == parser.VERSIONDET.OUTDATEDVERSIONCODE) {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("FORCEUPGRADE", true, 1);
        } else {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("FORCEUPGRADE", false, 1);
        }

        // Free members get "MF" or "FF" and paid members "MP" or "FP", depending on whether the
        // gender is "M". Other member types keep the earlier value, which setUserFreshchatDet
        // sends as custom dimension 3.
        if (MemberTypeChecker.isMemberType("F")) {
            AppState.getInstance().dimensionValue = Util.MemberGender.isMemberGender("M") ? "MF" : "FF";
        } else if (MemberTypeChecker.isMemberType("P")) {
            AppState.getInstance().dimensionValue = Util.MemberGender.isMemberGender("M") ? "MP" : "FP";
        }

        if (parser.MOTHERTONGUE != null && !parser.MOTHERTONGUE.equals("")) {
            try {
                // A value that is not numeric is caught below, and no name is stored.
                int MOTHERTONGUEID = Integer.parseInt(parser.MOTHERTONGUE);
                Set<ArrayClass> Motherlst = new TreeSet<>();
                // Reads the mother-tongue data set from LocalData and merges its "MORE OPTIONS"
                // and "FREQUENTLY SELECTED OPTIONS" groups into one map.
                Iterator it = LocalData.getDynamicArray(context, 2, null, true).iterator();
                Map<String, Object> paramsTongue = new LinkedHashMap<>();
                if (it != null) {
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        String Category = (String) pair.getKey();
                        if (Category.equalsIgnoreCase("MORE OPTIONS")) {
                            // putAll into the LinkedHashMap replaces the value of an id already
                            // present but keeps its first position, so the later group's name wins
                            // for ids in both groups.
                            paramsTongue.putAll((Map<String, Object>) pair.getValue());
                        }
                        if (Category.equalsIgnoreCase("FREQUENTLY SELECTED OPTIONS")) {
                            paramsTongue.putAll((Map<String, Object>) pair.getValue());
                        }
                    }
                }
                // store the name of the first mother tongue whose id matches
                for (Map.Entry<String, Object> m : paramsTongue.entrySet()) {
                    // Keys are parsed as ids. One that is not numeric ends the search through the
                    // catch, before any later key is checked.
                    int key = Integer.parseInt(m.getKey());
                    if (MOTHERTONGUEID == (key)) {
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("PI_MOTHERTONGUE", m.getValue());
                        break;
                    }
                }
            } catch (Exception ignored) {
            }
        }


    }

}

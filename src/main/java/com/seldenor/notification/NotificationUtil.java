/*
 * Holds the in-app notification list and the helpers that show and route it. NotificationItem
 * objects are built from Bundles, optionally saved to SocketChatDB first, and placed at the front
 * or end of the static ITEMS list. Per-page times are cached in static fields and persisted in
 * PreferenceStore. The CustomSetter methods choose icons by type and CTA value, and callNavigation
 * routes a tap by the bundle's "type".
 */
package com.seldenor.notification;

import Util.CircleImageView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.seldenor.AppState;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.socketchat.SocketChatDB;
import com.seldenor.view.dailyswipe.DailySwipe;
import com.seldenor.view.webapps.WebAppsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import storage.PreferenceStore;

/**
 * Extends BaseObservable so that refreshviews can push changes to views bound to this singleton.
 */
public final class NotificationUtil extends BaseObservable {
    /**
     * Static and shared by every caller. Nothing here synchronizes the changes addItem makes.
     */
    static final List<NotificationItem> ITEMS = new ArrayList<>();
    private static NotificationUtil instance = null;
    /**
     * A value of 0 means "not loaded yet"; getTime then reads the stored value.
     */
    private static long NOTIFY_TIME = 0, VISITTIME = 0;
    static int STLIMIT = 0;
    static int ENDLIMIT = 100;
    public static String LANDING_IDS = "";
    public static boolean FROM_LOGIN = false, FROMBACKGROUND = false;
    public static long LOGINTIME = 0;
    public static int NOTIFY_COUNT = 0;
    public static boolean resetprofiles = true;
    /**
     * Message types checked with checknotification. Every value except 83 also has a fixed icon in
     * setImgSrc.
     */
    public static int[] GCM_NOTIFICATION = new int[]{11, 5, 29, 15, 100, 83};
    public int tabpos = 0;
    public boolean fromnotficationlist = false;

    /**
     * synchronized so that threads racing on the first call still share one instance.
     */
    public static synchronized NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    /**
     * An item representing a piece of content.
     */
    public static class NotificationItem {
        public String MATRIID;
        public String PHOTOURL;
        public String CONTENT;
        public String DISP_TIME;
        public String NAME;
        public String OPP_MATRIID;
        public int TYPE;
        public int NOTIFY_TYPE;
        public String UNIQUE_ID;
        public String NOTIFY_IDS;
        public int READSTATUS;

        public String SECONDARY_CONTENT;
        public String PRIMARY_CONTENT;
        public int SECONDARY_CTA;
        public int PRIMARY_CTA;

        long NOTIFYTIME;

        /**
         * Missing string keys leave fields null, and missing int or long keys leave them 0, as
         * Bundle getters do.
         */
        public NotificationItem(Bundle bundle) {
            CONTENT = bundle.getString("message");
            MATRIID = bundle.getString("matriid");
            UNIQUE_ID = bundle.getString("ngrpid");
            NOTIFY_IDS = bundle.getString("notifyids");
            OPP_MATRIID = bundle.getString("senderid");

            // Display age is measured from now back to "dateadded"; see calcTime.
            DISP_TIME = calcTime(Calendar.getInstance().getTimeInMillis(), bundle.getLong("dateadded"));
            NOTIFYTIME = bundle.getLong("dateadded");
            TYPE = bundle.getInt("msg_id");
            NOTIFY_TYPE = bundle.getInt("msgtype");
            PHOTOURL = bundle.getString("image");
            READSTATUS = bundle.getInt("readstatus");

            PRIMARY_CTA = bundle.getInt("primary_cta");
            SECONDARY_CTA = bundle.getInt("secondary_cta");
            PRIMARY_CONTENT = bundle.getString("primary_cnt");
            SECONDARY_CONTENT = bundle.getString("secondary_cnt");

            NAME = bundle.getString("sendername");
        }
    }

    /**
     * min is the current time and max is the added time; the difference min minus max is turned
     * into one unit. For example, 5,400,000 ms (90 minutes) gives hour 1 and min2 30, so the
     * result is "1 h". Days take priority, so 1 day 5 hours shows "1 d". Anything under a minute
     * shows "1 m". A negative difference gives negative numbers, and any exception returns "".
     */
    private static String calcTime(Long min, Long max) {
        String discretePart = "";
        try {
            // Formatting and parsing back with a seconds pattern drops the milliseconds from both
            // times before subtracting.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault());
            String minDate = sdf.format(new Date(min));
            String maxDate = sdf.format(new Date(max));
            Date mDate = sdf.parse(minDate);
            Date sDate = sdf.parse(maxDate);

            long datediff = mDate.getTime() - sDate.getTime();
            long min2 = datediff / (60 * 1000) % 60;
            long hour = datediff / (60 * 60 * 1000) % 24;
            // Days are not reduced with a modulo, so 40 days shows "40 d".
            long day = datediff / (60 * 60 * 24 * 1000);

            if (day != 0) {
                discretePart = day + " d";
            } else if (hour != 0) {
                discretePart = hour + " h";
            } else if (min2 != 0) {
                discretePart = min2 + " m";
            } else {
                discretePart = "1 m";
            }
        } catch (Exception e) {
            //
        }

        return discretePart;
    }

    /**
     * Only refresh == 1 stores the bundle in the database. The item is not added to ITEMS; callers
     * use addItem for that.
     */
    public static NotificationItem createNotificationItem(int refresh, SocketChatDB db, Bundle bundlE) {
        NotificationItem item;
        if (refresh == 1) {
            db.insertNotification(bundlE);
        }
        item = new NotificationItem(bundlE);

        return item;
    }

    /**
     * 1 puts the item first (newest on top) and 2 appends it; any other value leaves the list
     * unchanged.
     */
    public static void addItem(int updtn_dirctn, NotificationItem item) {
        if (updtn_dirctn == 1) {
            ITEMS.add(0, item);
        } else if (updtn_dirctn == 2) {
            ITEMS.add(item);
        }
    }

    /**
     * Page types 1, 2 and 3 map to the "notifytime", "LOGINTIME" and "PAGEVISIT" preferences; any
     * other type returns 0. A stored 0 stays 0 in the cache, so it is read again on every call.
     */
    public long getTime(int pageType) {
        switch (pageType) {
            case 1:
                if (NOTIFY_TIME == 0) {
                    NOTIFY_TIME = (long) PreferenceStore.getValue(Long.valueOf(0), "notifytime");
                }
                return NOTIFY_TIME;

            case 2:
                if (LOGINTIME == 0) {
                    LOGINTIME = (long) PreferenceStore.getValue(Long.valueOf(0), "LOGINTIME");
                }
                return LOGINTIME;

            case 3:
                if (VISITTIME == 0) {
                    VISITTIME = (long) PreferenceStore.getValue(Long.valueOf(0), "PAGEVISIT");
                }
                return VISITTIME;
        }
        return 0;
    }

    /**
     * Updates the cache and the preference together, so getTime does not reload an older value.
     * Unknown page types are ignored.
     */
    public void savetime(int pageType, long time) {
        switch (pageType) {
            case 1:
                NOTIFY_TIME = time;
                PreferenceStore.putValue("notifytime", time);
                break;
            case 2:
                LOGINTIME = time;
                PreferenceStore.putValue("LOGINTIME", time);
                break;
            case 3:
                VISITTIME = time;
                PreferenceStore.putValue("PAGEVISIT", time);
                break;
        }
    }

    public static class CustomSetter {
        /**
         * Types 100, 5, 11, 15 and 29 get fixed drawables whatever the URL. For any other type a
         * URL containing "avatar" is not loaded: an empty URL is passed so that only the
         * placeholder shows. When isMemberGender("M") is true the placeholder is ic_f_avadhar,
         * otherwise ic_m_avadhar.
         */
        public static void setImgSrc(CircleImageView img, String imgUrl, int callType) {
            switch (callType) {
                case 100:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.ic_launcher));
                    break;
                case 5:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.new_matches));
                    break;
                case 11:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.daily_reco));
                    break;
                case 15:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.shape_14));
                    break;
                case 29:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.eipending));
                    break;
                default:
                    if (imgUrl != null && !imgUrl.equalsIgnoreCase("")) {
                        if (imgUrl.contains("avatar")) {
                            if (MemberGenderUtil.isMemberGender("M"))
                                Constants.loadGlideImage(img.getContext(), "", img, R.drawable.ic_f_avadhar, -1, 1);
                            else
                                Constants.loadGlideImage(img.getContext(), "", img, R.drawable.ic_m_avadhar, -1, 1);
                        } else {
                            if (MemberGenderUtil.isMemberGender("M"))
                                Constants.loadGlideImage(img.getContext(), imgUrl, img, R.drawable.ic_f_avadhar, -1, 1);
                            else
                                Constants.loadGlideImage(img.getContext(), imgUrl, img, R.drawable.ic_m_avadhar, -1, 1);
                        }
                    } else {
                        if (MemberGenderUtil.isMemberGender("M")) {
                            Constants.loadGlideImage(img.getContext(), "", img, R.drawable.ic_f_avadhar, -1, 1);
                        } else {
                            Constants.loadGlideImage(img.getContext(), "", img, R.drawable.ic_m_avadhar, -1, 1);
                        }
                    }
                    break;
            }
        }

        /**
         * The image is cleared first so a reused view does not keep an old icon. 1 shows a tick, 2
         * shows a call icon, and other values show nothing.
         */
        public static void setPrimaryimg(ImageView img, int PRIMARY_CTA) {
            img.setImageDrawable(null);
            if (PRIMARY_CTA == 1) {
                img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.icn_circletick));
            } else if (PRIMARY_CTA == 2) {
                img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.call));
            }
        }

        /**
         * Only 1 shows the cross icon; any other value leaves the view empty.
         */
        public static void setsecondaryimg(ImageView img, int SECONDARY_CTA) {
            img.setImageDrawable(null);
            if (SECONDARY_CTA == 1) {
                img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.icn_cross));
            }
        }

        /**
         * For 1007 the read status chooses the icon: 1 is received, 2 is accepted, and any other
         * value is declined. 1008 and 1009 share the accepted icon, and unlisted types show
         * nothing.
         */
        public static void setNotifyimg(ImageView img, int msgtype, int read_status) {
            img.setImageDrawable(null);
            switch (msgtype) {
                case 1001:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.paid_member));
                    break;
                case 1002:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.updated_photo));
                    break;
                case 1003:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.updated_horoscope));
                    break;
                case 1004:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.viewed));
                    break;
                case 1005:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.interest_read));
                    break;
                case 1006:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.message_read));
                    break;
                case 1007:
                    if (read_status == 1) {
                        img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.interest_received));
                    } else if (read_status == 2) {
                        img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.interest_accepted));
                    } else {
                        img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.interest_declined));
                    }
                    break;
                case 1008:
                case 1009:
                    img.setImageDrawable(ContextCompat.getDrawable(img.getContext(), R.drawable.interest_accepted));
                    break;

                default:
                    img.setImageDrawable(null);
            }
        }
    }

    /**
     * Returns true on the first match; an empty array gives false.
     */
    public static boolean checknotification(int msgtype, int[] notification) {
        boolean isData = false;
        for (int notify : notification) {
            if (notify == msgtype) {
                isData = true;
                break;
            }
        }
        return isData;
    }

    public void refreshviews() {
        // Field id 0 is data binding's _all id, so every bound property of this object is
        // refreshed.
        this.notifyPropertyChanged(0);
    }

    public interface ItemClickHandler {
        void onItemClick(View v);
    }

    /**
     * Routes on the bundle's "type": 1 opens a profile, 2 opens the web apps page, 3 changes the
     * HomeScreen tab, 4 opens DailySwipe, and other values do nothing.
     */
    public void callNavigation(Activity activity, Context context, Bundle bundle) {
        int message_type = bundle.getInt("type");
        String matriid = bundle.getString("matriid");

        switch (message_type) {
            case 1:
                ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
                // The MatriId is uppercased only when present; with no "matriid" the profile is
                // opened without one.
                if (matriid != null)
                    data.MatriId = matriid.toUpperCase();
                data.inbox_photoviewer = "inbox_photoviewer";
                data.FromPage = "INAPPNOTIFY";
                Constants.callViewProfile(context, data, false, 2);
                break;
            case 2:
                try {
                    // Marks the web apps page as in use and not yet loaded before it is launched.
                    Constants.UserInWebApps = 1;
                    Constants.WebAppsFullyLoaded = 0;
                    JSONObject data1 = new JSONObject();
                    data1.put("MsgType", 28);
                    data1.put("InApp", 1);
                    data1.put("FromReg", 1);
                    data1.put("SESSIONID", AppState.getInstance().getSessionId());
                    data1.put("SOURCEID", 3);
                    data1.put("SUBSOURCEID", "");

                    // The URL is the stored base URL, then "/2/", then the encoded JSON, then "/".
                    String WebappsUrl = (String) PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) +
                            "/2/" +
                            Config.getInstance().bmUrlEncode(data1.toString()) + "/";

                    Intent intent1 = new Intent(activity, WebAppsActivity.class);
                    intent1.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL,
                            WebappsUrl);
                    activity.startActivity(intent1);
                } catch (JSONException jsonExp) {
                    // ignored
                }
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            case 3:
                // This branch requires the activity to be a HomeScreen, or the cast throws.
                // fromnotficationlist and tabpos are set before moveTab is called.
                this.fromnotficationlist = true;
                this.tabpos = bundle.getInt("tab");
                ((HomeScreen) activity).moveTab();
                break;
            case 4:
                Intent intent = new Intent(activity, DailySwipe.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                break;
            default:
                break;
        }
    }

    /**
     * oppMatri must not be null, since it is uppercased without a check. Unlike case 1 of
     * callNavigation, this also passes the web app page data and the notify page source.
     */
    public void callViewProfile(Context context, String oppMatri) {
        ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
        data.MatriId = oppMatri.toUpperCase();
        data.inbox_photoviewer = "inbox_photoviewer";
        data.FromPage = "INAPPNOTIFY";
        data.page_data = AppState.getInstance().webapp_tem_dta;
        data.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_NOTIFY;
        Constants.callViewProfile(context, data, false, 2);
    }
}

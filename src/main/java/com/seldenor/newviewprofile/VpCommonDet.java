/*
 * Collects helper actions for the profile-view screens: starting other screens (report, add photo,
 * share, upgrade, promotion), building analytics events, sending profile-related network requests,
 * showing follow-up dialogs and sizing views. Callers get a fresh instance through instanceOf and
 * call single methods on it; no per-instance state exists apart from the Retrofit service. Network
 * requests take one of two paths: the callAPI and call_Request_* wrappers pack their arguments
 * into a Bundle and post the work to a Handler, and callVPService then turns the request id and
 * Bundle values into a URL map and queues the call on ApiClient. Static flags (eiundo,
 * mFromshortlistNotify) are shared across all instances and screens, and showUndo reads them only
 * when its delayed task runs.
 */
package com.seldenor.newviewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;

import Util.AppHelper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Telephony;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import Util.BundleAndTextColor;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.ContextualPromotions;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.MemberGenderUtil;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.safematrimony.ReportAbuseActivity;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.StringHelper;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import renlenor.renlenor.MemberTypeChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import parser.ProfileDetailResponse;
import parser.UserBasicInfo;
import parser.HoroscopeMatchResponse;
import parser.EventTriggerResponse;
import parser.ProfileListResponse;
import parser.CommonResponse;
import parser.CommunicationDetailResponse;

import retrofit2.Call;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Stateless apart from the Retrofit service and the static flags, so any number of instances can
 * be created. Methods that touch views or start activities expect to run on the main thread.
 */
public class VpCommonDet {

    /**
     * Each instance builds its own Retrofit service through AppHelper; callRMWhatsapptrack and
     * callVPService use it to create their Call objects.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Public static mutable flags shared by every instance and every screen. Of these, only
     * mFromshortlistNotify is read in this class: showUndo checks it after its delay to decide
     * whether to cast the activity and call next().
     */
    public static boolean mFromshortlistNotify = false, mAcceptInterest = false, mFromShortlist = false, mfromEnlargeEi = false;
    /**
     * Read by showUndo's delayed task and then reset to false there. If it is set to true at any
     * point during the 4000 ms undo window, that run skips the promotion, the analytics event and
     * EINotify.
     */
    static boolean eiundo = false;
    public static int mfromEnlargeEi_pos;
    /**
     * Private so that instances are only created through instanceOf.
     */
    private VpCommonDet() {

    }

    /**
     * Loads the member image and opens the contextual promotion on a new background thread, so the
     * caller's thread does not block on image loading. mem_image must not be null; an empty string
     * picks a drawable avatar instead of a remote image.
     */
    private void getPromo(final Activity activity, final String name, final String mem_image) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap imageBitMap;
                // A non-empty image string is loaded with -1 in place of a fallback drawable. An
                // empty string uses the f avatar when the gender check for "M" is true, and the m
                // avatar otherwise.
                if (!mem_image.equalsIgnoreCase("")) {
                    imageBitMap = Constants.loadImage(activity.getApplicationContext(), mem_image, -1);
                } else{
                    if(MemberGender.isMemberGender("M"))
                        imageBitMap=Constants.loadImage(activity.getApplicationContext(), "", R.drawable.add_photo_f_75x75_avatar);
                    else
                        imageBitMap=Constants.loadImage(activity.getApplicationContext(), "", R.drawable.add_photo_m_75x75_avatar);
                }

                // The bitmap travels as a Parcelable extra. The activity is started straight from
                // the background thread with the PROMO_TYPE "IDEI" marker and an empty mobile
                // value.
                Intent promoIntent= new Intent(BmAppstate.getInstance().getContext(), ContextualPromotions.class);
                promoIntent.putExtra("PROMO_TYPE", "IDEI");
                promoIntent.putExtra("MEMBER_NAME", name);
                promoIntent.putExtra("imagebitmap", imageBitMap);
                promoIntent.putExtra("MEMBER_MOBILE", "");
                activity.startActivity(promoIntent);

            }
        }).start();


    }
    /**
     * Returns a new object on every call with no caching; only the static fields are shared
     * between the returned objects.
     */
    public static VpCommonDet instanceOf() {
        return new VpCommonDet();
    }

    /**
     * Starts the report screen with the profile id as an extra. Concatenating with "" turns a null
     * id into the text "null" and not a null extra.
     */
    public void vpReportAbuse(final Activity activity, String matriid) {

        Intent intReport = new Intent(BmAppstate.getInstance().getContext(), ReportAbuseActivity.class);
        intReport.putExtra("FRM_VIEWPROFILE_MATRIID", matriid + "");

        activity.startActivity(intReport);
    }

    /**
     * Allows at most 39 existing photos. A count of 39 opens the add-photo screen, while 40 or
     * more only shows a toast. The target id is written to shared AppState before the screen
     * starts, and the page source is passed as the fixed string "VpCommonDet".
     */
    public void AddPhotoDialog(final Activity activity, final String matriId) {
        if (AppState.getInstance().total_photo_count < 40) {
            AppState.getInstance().UPLOAD_PHOTO_MATRIID = matriId;
            Intent addPhoto = new Intent(activity, AddPhotoScreen.class);
            addPhoto.putExtra("AddPhotoPageSource", "VpCommonDet");
            activity.startActivity(addPhoto);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a share chooser limited to an allow-list of apps that can receive plain text, then
     * stores the profile's name, phone and photo URL in preferences before starting it. Any
     * exception thrown anywhere in the method is caught and ignored, so a failure at any step
     * simply means that no chooser appears.
     */
    public void vpshareProfile(final Activity activity, ProfileDetailResponse profileResult) {
        try {
            // The analytics event is sent before any app lookup, so it is recorded even when no
            // matching app is found.
            AnalyticsManager.sendEvent("ProfileShare-" + activity.getString(R.string.app_name), "View Profile", "Clicked");
            ArrayList<Intent> targetShareIntents = new ArrayList<>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Lists every activity that accepts ACTION_SEND with text/plain; each one is then
            // tested against the allow-list below.
            List<ResolveInfo> resInfos = activity.getPackageManager().queryIntentActivities(shareIntent, 0);
            if (!resInfos.isEmpty()) {
                for (ResolveInfo resInfo : resInfos) {
                    // The package name of each resolved activity is compared by substring, so any
                    // package that contains one of the listed fragments matches.
                    String packageName = resInfo.activityInfo.packageName;
                    // Queried once per resolved activity; if there is no default SMS app the value
                    // may be null and no SMS app is matched.
                    String defaultSMS = Telephony.Sms.getDefaultSmsPackage(activity.getApplicationContext());
                    // An activity is kept only if its package contains one of the fixed fragments,
                    // or contains the default SMS package when one exists.
                    if (packageName.contains("com.whatsapp") || (defaultSMS != null && packageName.contains(defaultSMS)) || packageName.contains("com.android.email") || packageName.contains("com.bsb.hike") || packageName.contains("com.google.android.gm") || packageName.contains("com.tencent.mm") || packageName.contains("com.google.android.apps.docs")) {
                        Intent intent = new Intent();
                        // Each kept intent is pinned to one exact component and package, so the
                        // chooser entry opens that activity directly.
                        intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // A missing or empty share URL is replaced with the default link and
                        // written back into the caller's profileResult, so later reads of that
                        // field see the default.
                        if (profileResult.PROFILEDET.OTHERINFO.SHAREURL == null || profileResult.PROFILEDET.OTHERINFO.SHAREURL.equalsIgnoreCase(""))
                            profileResult.PROFILEDET.OTHERINFO.SHAREURL = "http://m.profiles.example";
                        intent.putExtra(Intent.EXTRA_TEXT, profileResult.PROFILEDET.OTHERINFO.SHAREURL);
                        int position = profileResult.PROFILEDET.OTHERINFO.SHAREURL.indexOf("http");
                        intent.putExtra(Intent.EXTRA_SUBJECT, profileResult.PROFILEDET.OTHERINFO.SHAREURL.substring(0, position));
                        intent.setPackage(packageName);
                        // This one upload activity is left out even when its package matched the
                        // allow-list.
                        if (!resInfo.activityInfo.name.equalsIgnoreCase("com.google.android.apps.docs.shareitem.UploadSharedItemActivity"))
                            targetShareIntents.add(intent);
                    }
                }
                // The first intent is removed and becomes the chooser's main target, and the rest
                // go in EXTRA_INITIAL_INTENTS. Removing it first means the main target is not
                // listed twice; with a single match, the initial-intent array is empty.
                if (!targetShareIntents.isEmpty()) {
                    if (!profileResult.PROFILEDET.OTHERINFO.SHAREURL.equalsIgnoreCase("")) {
                        Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Share profile with");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));

                        // getInstance is called before each static putValue. The name and phone
                        // are always stored, while the photo URL is stored only when PHOTOINFO is
                        // present, so an earlier SHARE_PHOTO value is kept otherwise.
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("SHARE_NAME", profileResult.PROFILEDET.PERSONALINFO.NAME);
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("SHARE_MOBILE", profileResult.PROFILEDET.OTHERINFO.PHONENO);

                        if(profileResult.PROFILEDET.PHOTOINFO !=null) {
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("SHARE_PHOTO", profileResult.PROFILEDET.PHOTOINFO.PHOTOURL);
                        }
                        // Request code 222 is what the calling activity's onActivityResult
                        // receives when the chooser returns.
                        activity.startActivityForResult(chooserIntent, 222);

                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Without a network connection this does nothing and the activity stays open. Otherwise it
     * hands the intent back with result code 1184 and finishes the activity.
     */
    public void viewMatchingProfile(Activity activity, Intent intent) {
        if (!Config.getInstance().isNetworkAvailable())
            return;
        activity.setResult(1184, intent);
        activity.finish();
    }

    /**
     * Shows a short quoted preview of a message in content, and opens an alert with the full HTML
     * message when the preview is tapped. A null Msg still makes the view visible but leaves its
     * text and click listener unchanged.
     */
    public void MailSendAlert(final Activity activity, final String Msg, TextView content) {
        content.setVisibility(View.VISIBLE);
        String replacedMsg = null;
        if (Msg != null) {
            // Both "\n" and "<br>" are removed rather than replaced with spaces, so the words on
            // either side are joined in the preview. The full dialog text below still uses the
            // original Msg.
            if (Msg.contains("\n") || Msg.contains("<br>")) {
                replacedMsg = Msg.replaceAll("\n", "").replaceAll("<br>", "");
            } else {
                replacedMsg = Msg;
            }
            // Length is measured after the line breaks are removed. A 50-character message shows
            // its first 35 characters followed by an orange ".... read more", while a 35-character
            // message is shown whole between quotes.
            if (replacedMsg.length() > 35) {
                // The truncated form starts with a space and an opening quote and has no closing
                // quote; the "read more" suffix is coloured through an inline font tag.
                content.setText(Constants.fromAppHtml(" \"" + replacedMsg.substring(0, 35) + "<font color=\'#ff973e\'>" + ".... " + "read more" + "</font>"));
            } else {
                content.setText(Constants.fromAppHtml("\"" + replacedMsg + "\""));
            }

            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
                    // The dialog renders the untrimmed Msg as HTML, so any <br> tags show as line
                    // breaks there.
                    Spanned spanned = Constants.fromAppHtml(Msg);
                    builder.setMessage(spanned)
                            .setPositiveButton("OK", null)
                            .show();
                }
            });
        }
    }

    /**
     * Opens the profile screen for MatriId unless the device is offline. The braces after the
     * return form a plain nested block and always run when a connection is present; the image
     * parameter is not read.
     */
    public void ViewProfileCall (Activity activity, String MatriId, String memberName, ImageView viewProfileFirstImage, boolean checkPackage) {

        if (!Config.getInstance().isNetworkAvailable())
                 return;
                {
                    // The shared ViewMemberProfile flag is set before navigation starts, and the
                    // screen-view event is sent only when the previous action was
                    // "EIsuggestionMatches".
                    AppState.getInstance().ViewMemberProfile = true;
                    if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EIsuggestionMatches"))
                        AnalyticsManager.sendScreenViewFA(activity, "ViewProfile/EIsuggestionMatches");
                    // The intent data carries fixed markers ("inbox_photoviewer", screenview 1,
                    // toolbar "hide") together with the id and name. It is passed on with
                    // checkPackage and the value 2 to Constants.callViewProfile.
                    ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
                    intentData.MatriId = MatriId;
                    intentData.Member_Name = memberName;
                    intentData.inbox_photoviewer = "inbox_photoviewer";
                    intentData.screenview = 1;
                    intentData.toolbarcheck = "hide";

                    Constants.callViewProfile(activity, intentData, checkPackage, 2);

                }

    }

    /**
     * When online, shows visibleLayout and hides hiddenLayout at once, then queues request 1036
     * with urlConstant "RELATION_SHIP_MANAGER" and the profile id. When offline, neither the
     * layouts nor the network are touched.
     */
    public void callAPI(LinearLayout visibleLayout, LinearLayout hiddenLayout, final String profileMatriId, final ApiResponseListener receiver) {
        if (Config.getInstance().isNetworkAvailable()) {
            visibleLayout.setVisibility(View.VISIBLE);
            hiddenLayout.setVisibility(View.GONE);
            // A Handler built with no arguments uses the calling thread's Looper, so this must be
            // called on a thread that has one. The request starts only after the current message
            // finishes, which lets the layout change be handled first.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = BundleAndTextColor.singleStringBundle("urlConstant", "RELATION_SHIP_MANAGER");
                    bundle.putString("profileMatriId", profileMatriId);
                    VpCommonDet.instanceOf().callVPService(bundle, 1036, receiver);
                }
            });
        }
    }

    /**
     * Queues a tracking call with request id 1400 and the matri id as the only URL parameter. The
     * first argument is the text that appendMatriId writes with the "~" separator, followed by
     * APPVERSIONCODE, and the listener is tagged with the same id 1400.
     */
    public void callRMWhatsapptrack(String matriId, ApiResponseListener listener) {
        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommonResponse> trackCall = RetroApiCall.whatsappRMtrack(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1400, new String[]{matriId})));
        ApiClient.getInstance().enqueueRequest(trackCall, listener, 1400);
    }

    /**
     * The parameters come in the order hidden, then visible; the layouts are switched only when
     * online. Request 1291 reads the profile id under the key "MatriId", not "profileMatriId".
     */
    public void call_Request_CallBack(LinearLayout hiddenLayout, LinearLayout visibleLayout, final String profileMatriId, final ApiResponseListener receiver) {
        if (Config.getInstance().isNetworkAvailable()) {
            hiddenLayout.setVisibility(View.GONE);
            visibleLayout.setVisibility(View.VISIBLE);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = BundleAndTextColor.singleStringBundle("urlConstant", "request_callback");
                    bundle.putString("MatriId", profileMatriId);
                    // Calls callVPService on this instance; since instances carry no state besides
                    // the service, this behaves the same as the fresh instance used in the other
                    // wrappers.
                    VpCommonDet.this.callVPService(bundle, 1291, receiver);
                }
            });
        }
    }

    /**
     * Queues request 1292 with the id and the two info strings under the keys that callVPService
     * reads for that id. No views change, and nothing happens when offline.
     */
    public void call_Request_CallBack_UNDO(final ApiResponseListener receiver, final String profileMatriId, final String invite_info, final String privilege_info) {
        if (Config.getInstance().isNetworkAvailable()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = BundleAndTextColor.singleStringBundle("urlConstant", "request_callback_undo");
                    bundle.putString("MatriId", profileMatriId);
                    bundle.putString("invite_info", invite_info);
                    bundle.putString("privilege_info", privilege_info);
                    VpCommonDet.instanceOf().callVPService(bundle, 1292, receiver);
                }
            });
        }
    }

    /**
     * Turns an action id into one or two analytics events. Ids not listed here, and id 1202, send
     * nothing; several ids share a label, for example 1200 and 1201 both send "Request
     * Photo"/"Send".
     */
    public void chooseGAType(int EVENT_ID) {
        switch (EVENT_ID) {
            case 1:
                // Id 1 sends two events: a fixed ViewProfile one, and one labelled with the
                // current AppState.screenname.
                AnalyticsManager.sendEvent("PM", "ViewProfile", "Reminder Sent");
                AnalyticsManager.sendEvent("PM Reminder", AppState.screenname, "Reminder Sent");
                break;
            case 4:
                // The stored day-2 reminder label is used once and then cleared. With a stored
                // "X", the first decline logs action "Not-X", and the next one logs "ViewProfile".
                if (!GAVariables.PM_2nd_DAY_REMAINDER.equalsIgnoreCase("")) {
                    AnalyticsManager.sendEvent("PM Decline", "Not-" + GAVariables.PM_2nd_DAY_REMAINDER, "Declined");
                    GAVariables.PM_2nd_DAY_REMAINDER = "";
                } else
                    AnalyticsManager.sendEvent("PM Decline", "ViewProfile", "Declined");
                break;

            case 1200:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Send");
                break;
            case 1201:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Send");
                break;

            case 1202:
                break;

            case 1203:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Decline");
                break;
            case 1204:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Send");
                break;
            case 1205:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Send");
                break;
            case 1206:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Accept");
                break;
            case 1207:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Decline");
                break;

            case 22:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Accept");
                break;

            case 25:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Accept");
                break;
            case 7:
                AnalyticsManager.sendEvent("EI Accept", "ViewProfile", "Accepted");
                break;
            case 6:
                AnalyticsManager.sendEvent("EI Reminder", "ViewProfile", "Reminder Sent");
                break;
            case 11:
                if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("Intermediate Pending"))
                    AnalyticsManager.sendEvent("EI Decline", "ViewProfile", "Declined");
                else
                    AnalyticsManager.sendEvent("EI Decline", "ViewProfile", "Declined");
                break;
            case 33:
                AnalyticsManager.sendEvent("Request Photo", "ViewProfile", "Decline");
                break;

            case 32:
                AnalyticsManager.sendEvent("Horoscope Request", "ViewProfile", "Decline");
                break;

            case 38:
                AnalyticsManager.sendEvent("EI", "ViewProfile", "Accepted");
                break;
            case 39:
                AnalyticsManager.sendEvent("EI Accept", "ViewProfile", "Accepted");
                break;
        }
    }

    // Sets the bottom margin of the scroll view according to the screen density.
    public void daily6Param(NestedScrollView scrollView, Activity activity) {
        // The cast requires the scroll view's parent to be a FrameLayout; any other parent type
        // throws ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
        int dentify = 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Raw pixel margins are chosen by density bucket: high 100, medium and low 70, xhigh 120,
        // and xxhigh and every other density 160. Only the bottom margin is set; the other three
        // margins are set to 0.
        switch (dm.densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                dentify = 100;
                params.setMargins(0, 0, 0, dentify);
                scrollView.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                dentify = 70;
                params.setMargins(0, 0, 0, dentify);
                scrollView.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_LOW:
                dentify = 70;
                params.setMargins(0, 0, 0, dentify);
                scrollView.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                dentify = 120;
                params.setMargins(0, 0, 0, dentify);
                scrollView.setLayoutParams(params);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                dentify = 160;
                params.setMargins(0, 0, 0, dentify);
                scrollView.setLayoutParams(params);
                break;
            default:
                dentify = 160;
                params.setMargins(0, 0, 0, dentify);
                scrollView.setLayoutParams(params);
                break;
        }
    }



    /**
     * Sends a "Send Request" event for a detail-request id given as a string. _case 1 logs the
     * plain label and any other value logs the "-Undo" label; for example "4" with 2 logs
     * "Gothram-Undo". "6" and unknown ids send nothing, and a null event_id throws because a
     * switch on a String dereferences it.
     */
    public void trackga(String event_id, int _case) {
        switch (event_id) {
            case "1":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Eating Habits-Undo");
                break;
            case "2":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Drinking Habits-Undo");
                break;
            case "3":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Smoking Habits-Undo");
                break;
            case "4":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Gothram-Undo");
                break;
            case "5":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "StarDetails-Undo");
                break;
            case "7":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Education in Detail-Undo");
                break;
            case "8":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Occupation in Detail-Undo");
                break;
            case "9":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "Annual Income-Undo");
                break;
            case "10":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AncestralOrigin-Undo");
                break;
            case "11":
                if (_case == 1)
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily");
                else
                    AnalyticsManager.sendEvent("Send Request", "Viewprofile", "AboutMyFamily-Undo");
                break;
            default:
                break;
        }
    }

    // Maps a request id to the name used in analytics events; null for unknown ids.
    private String trackga(int request_id) {
        String gaEventName = null;
        // Covers the same ids as the String overload plus 1200 and 1204. Id 6 and any unlisted id
        // return null, which callers concatenate as the text "null".
        switch (request_id) {
            case 1:
                gaEventName = "Eating Habits";
                break;
            case 2:
                gaEventName = "Drinking Habits";
                break;
            case 3:
                gaEventName = "Smoking Habits";
                break;
            case 4:
                gaEventName = "Gothram";
                break;
            case 5:
                gaEventName = "StarDetails";
                break;
            case 7:
                gaEventName = "Education in Detail";
                break;
            case 8:
                gaEventName = "Occupation in Detail";
                break;
            case 9:
                gaEventName = "Annual Income";
                break;
            case 10:
                gaEventName = "AncestralOrigin";
                break;
            case 11:
                gaEventName = "AboutMyFamily";
                break;
            case 1200:
                gaEventName = "Photo Request";
                break;
            case 1204:
                gaEventName = "Horoscope Request";
                break;
            default:
                break;
        }
        return gaEventName;
    }

    /**
     * Dispatches one network request by id. Each case builds the first argument from appendMatriId
     * with "~" plus APPVERSIONCODE, builds the URL map from ApiUrlBuilder with Bundle values in a
     * fixed order, and queues the call with the id as the listener tag so one listener can tell
     * responses apart. A missing Bundle key supplies null for that slot; an unknown id queues
     * nothing, and the listener is never called.
     */
    public void callVPService(Bundle infoBundle, int mReqId, final ApiResponseListener listener) {
        switch (mReqId) {
            case 22: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 22 reads only "MatriId".
                Call<CommunicationDetailResponse> approveCall = RetroApiCall.appPhotoPassApprove(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(22, new String[]{infoBundle.getString("MatriId")})));
                ApiClient.getInstance().enqueueRequest(approveCall, listener,22);
                break;
            }
            case 1036: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 1036 reads "urlConstant" and "profileMatriId", the keys that callAPI fills.
                Call<UserBasicInfo> usercall = RetroApiCall.getrmdetails(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1036, new String[]{infoBundle.getString("urlConstant"), infoBundle.getString("profileMatriId")})));
                ApiClient.getInstance().enqueueRequest(usercall, listener, 1036);
                break;
            }
            case 1047: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 1047 ignores the Bundle and builds its URL from the "EISendUndo" key with no
                // parameters.
                Call<CommonResponse> undoVPCall = RetroApiCall.appeisendundofromVP(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EISendUndo", new String[0])));
                ApiClient.getInstance().enqueueRequest(undoVPCall, listener, 1047);
                break;
            }
            case 1262: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 1262 reads "urlConstant" and "UnBlockMatriId".
                Call<EventTriggerResponse> unblockCall = RetroApiCall.unblockfromVP(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1262, new String[]{infoBundle.getString("urlConstant"), infoBundle.getString("UnBlockMatriId")})));
                ApiClient.getInstance().enqueueRequest(unblockCall, listener, 1262);
                break;
            }
            case 1267: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 1267 needs four keys in this order: "urlConstant", "MatriId",
                // "viewprofilegender" and "horoavilable".
                Call<HoroscopeMatchResponse> horoMatch = RetroApiCall.apphoromatch(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1267, new String[]{infoBundle.getString("urlConstant"), infoBundle.getString("MatriId"), infoBundle.getString("viewprofilegender"), infoBundle.getString("horoavilable")})));
                ApiClient.getInstance().enqueueRequest(horoMatch, listener, 1267);
                break;
            }
            case 1291: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 1291 reads "urlConstant" and "MatriId", the keys that call_Request_CallBack
                // fills.
                Call<CommonResponse> requestCallBack = RetroApiCall.appsassistedpopup(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1291, new String[]{infoBundle.getString("urlConstant"), infoBundle.getString("MatriId")})));
                ApiClient.getInstance().enqueueRequest(requestCallBack, listener, 1291);
                break;
            }
            case 1292: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 1292 takes four parameters in the order that call_Request_CallBack_UNDO fills
                // them.
                Call<CommonResponse> requestCallBackUnDo = RetroApiCall.appsassistedcancel(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1292, new String[]{infoBundle.getString("urlConstant"), infoBundle.getString("MatriId"), infoBundle.getString("invite_info"), infoBundle.getString("privilege_info")})));
                ApiClient.getInstance().enqueueRequest(requestCallBackUnDo, listener, 1292);
                break;
            }
            case 1306: {
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Id 1306 uses the string key "UNIFIED_INBOX_PMACCEPT" and reads the sender id
                // from the Bundle key of the same prefix.
                Call<ProfileListResponse> acceptPM = RetroApiCall.apppmaccept(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{infoBundle.getString("UNIFIED_INBOX_PMACCEPT_SENDERID")})));
                ApiClient.getInstance().enqueueRequest(acceptPM, listener, 1306);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Shows a dialog after a shortlist (screenid 1 or 2) or after a detail request (any other
     * screenid) that asks the user to send an interest or a mail. Tapping the button hands off to
     * the fragment, or to an EnlargePhoto activity when frag is null, and then closes the dialog.
     * Any dismissal resets the fragment's promo flag.
     */
    public void callShortlisttoEIPromo(final Fragment frag, final Activity mViewProfileDialogActivity, String mMbrName, final String UrlParam, String mem_image, final int screenid, int ei_count, final int eiExpFlag, final String eiButtonText) {
        AlertDialog.Builder ShortLstDiaBuilder = new AlertDialog.Builder(mViewProfileDialogActivity);
        LayoutInflater inflater = mViewProfileDialogActivity.getLayoutInflater();
        View shortlistpopupview = inflater.inflate(R.layout.shortlist_to_eipromo, null);
        ShortLstDiaBuilder.setView(shortlistpopupview);
        ImageView mem = shortlistpopupview.findViewById(R.id.icn_mem);
        TextView top_Content = shortlistpopupview.findViewById(R.id.icn_topcontent);
        TextView center_Content = shortlistpopupview.findViewById(R.id.icn_centercontent);
        Button ok = shortlistpopupview.findViewById(R.id.icn_action);
        String member, give;
        final String Click_Category;

        // The pronouns come from the gender check for "M", which selects the "she"/"her" strings;
        // otherwise "he"/"him" are used. They fill the format strings below.
        if (MemberGenderUtil.isMemberGender("M")) {
            member = mViewProfileDialogActivity.getString(R.string.she);
            give = mViewProfileDialogActivity.getString(R.string.her);
        } else {
            member = mViewProfileDialogActivity.getString(R.string.he);
            give = mViewProfileDialogActivity.getString(R.string.him);
        }
        // Shortlist text depends on member type and the expiry flag. A "P" member gets the mail
        // text; otherwise eiExpFlag 1 uses the consider text with both pronouns, and any other
        // value uses the plain interest text. Request screens always use the request texts.
        if (screenid == 1 || screenid == 2) {
            top_Content.setText(String.format(mViewProfileDialogActivity.getString(R.string.shortlsttoei_1), mMbrName));
            if (AppState.getInstance().getMemberType().equals("P"))
                center_Content.setText(String.format(mViewProfileDialogActivity.getString(R.string.shortlsttomail_2), member));
            else if(eiExpFlag == 1)
                center_Content.setText(String.format(mViewProfileDialogActivity.getString(R.string.shortlsttoconsider), member, give));
            else
                center_Content.setText(String.format(mViewProfileDialogActivity.getString(R.string.shortlsttoei_2), member));
        } else {
            top_Content.setText(String.format(mViewProfileDialogActivity.getString(R.string.requesttoei_1), mMbrName));
            center_Content.setText(String.format(mViewProfileDialogActivity.getString(R.string.requesttoei_2), give));
        }
        // ei_count is mapped through trackga(int). For example, 5 gives "StarDetails" and the
        // event action "Post Request-StarDetails", while an unmapped count such as 6 gives null,
        // and the action becomes "Post Request-null".
        String AsscreenName = trackga(ei_count);
        if (MemberTypeChecker.isMemberType("P")) {
            // The MAILTOMESSAGE preference is read with default 0 and unboxed through an Integer
            // cast; the value 1 selects the message wording for the button.
            if (((Integer) PreferenceStore.getValue(0, "MAILTOMESSAGE")).intValue() == 1)
                ok.setText(mViewProfileDialogActivity.getString(R.string.mail_to_message_text));
            else
                ok.setText(mViewProfileDialogActivity.getString(R.string.srch_basic_mail));
            Click_Category = "PM";
        } else {
            if(eiExpFlag == 1)
                ok.setText(eiButtonText.replace("?",""));
            else
                ok.setText(mViewProfileDialogActivity.getString(R.string.interest));
            Click_Category = "EI";
        }


        if (screenid == 1|| screenid == 2) {
            AnalyticsManager.sendEvent(Click_Category, "PostShortlist_VP", "Popup Opened");
        } else {
            // Only request screens store UrlParam under the REQTOEI_ key, so shortlist screens
            // leave any earlier value in place.
            PreferenceStore.putValue(StringHelper.toKey(Util.PreferenceKeyPrefix.startWith("REQTOEI_")), UrlParam);
            AnalyticsManager.sendEvent(Click_Category, "Post Request-" + AsscreenName, "Popup Opened");
        }

        // A null or empty image shows a bundled avatar, chosen by the same gender check as the
        // pronouns.
        if (mem_image != null && !mem_image.equalsIgnoreCase(""))
            Constants.loadGlideImage(mViewProfileDialogActivity, mem_image, mem, -1, -1, 1);
        else {
            if (MemberGenderUtil.isMemberGender("M"))
                mem.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mViewProfileDialogActivity, R.drawable.add_photo_f_75x75_avatar));
            else
                mem.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mViewProfileDialogActivity, R.drawable.add_photo_m_75x75_avatar));
        }
        // The dialog is created before the click listener is attached so that the listener can
        // capture it and cancel it.
        final AlertDialog ShortlistdguInt = ShortLstDiaBuilder.create();

        final String finalAsscreenName = AsscreenName;
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null frag must be a ViewProfileNewFragment, because the cast throws for
                // any other type. The GA variables set after the send are left for later event
                // code to read.
                if (frag != null) {
                    ((ViewProfileNewFragment) frag).sendinterestOrsendmail();
                    if (screenid == 1 || screenid == 2)
                        GAVariables.POST_SHORTLIST_VP = "PostShortlist_VP";
                    else {
                        GAVariables.POST_REQUEST_DETAILS = "PostRequest-" + finalAsscreenName;
                        GAVariables.POST_REQUEST_VP = "PostRequest";
                        if (Click_Category.equals("EI")) {
                            // The follow-up event and user property are sent only on the EI path
                            // with a non-empty screen name; PM clicks and unmapped counts skip
                            // them.
                            if (!(finalAsscreenName == null) && !finalAsscreenName.equals("")) {
                                AnalyticsManager.sendEvent(Click_Category, "Post Request-" + finalAsscreenName, "Send Interest");
                                Constants.sendEIUserProperty(eiExpFlag);
                            }
                        }
                    }
                } else if (mViewProfileDialogActivity instanceof EnlargePhoto) {
                    if (MemberTypeChecker.isMemberType("F")) {
                        EnlargePhoto fromEnlargePhoto = ((EnlargePhoto) mViewProfileDialogActivity);
                        fromEnlargePhoto.sendInterest();
                    } else {
                        EnlargePhoto fromEnlargePhoto = ((EnlargePhoto) mViewProfileDialogActivity);
                        fromEnlargePhoto.showPMUndo();
                    }
                }
                // Cancelling also fires the dismiss listener, so the promo flag is reset on every
                // button path.
                ShortlistdguInt.cancel();
            }
        });
        // The dismiss listener is attached after show(), but it still applies to every later
        // dismissal, including back presses and outside taps.
        ShortlistdguInt.show();

        ShortlistdguInt.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                    ViewProfileNewFragment.Companion.setReq_promo_two_view(false);

            }
        });
    }

    /**
     * Shows the undo view for 4000 ms. The delayed task then hides it and, unless eiundo was set
     * in the meantime, runs the post-interest actions. mem_image must not be null because the task
     * compares it with "".
     */
    public void showUndo(final Activity mViewProfileDialogActivity, final View undoView, final String mem_image, final String mem_name) {

        undoView.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                undoView.setVisibility(View.GONE);
                // The promotion appears only for "F" members who arrived through search by ID.
                if (!eiundo && MemberTypeChecker.isMemberType("F")) {
                    if (Constants.search_by_ID) {
                        getPromo(mViewProfileDialogActivity, mem_name, mem_image);
                    }
                }
                if (!eiundo && MemberTypeChecker.isMemberType("F")) {
                    String eisendInt ="";
                    // The preference is read with default 0; the value 1 switches the action label
                    // to the confirm-popup variant.
                    if(((Integer) PreferenceStore.getValue(0, "confirm_EI_falg")).intValue()==1)
                        eisendInt = "Send Interest Confirm Popup";
                    else
                        eisendInt = "Send Interest";

                    // The first matching rule picks the event category. A screenname that contains
                    // one of the listed names uses that screenname. Otherwise, a previous action
                    // that contains VSP, MAV, EISuggestion or the enlarge marker uses "<previous
                    // action>/ViewProfile". The discover-promo marker is used once and then
                    // cleared, and every other case uses the search fragment's current screen plus
                    // "/ViewProfile".
                    if (AppState.screenname.contains("SearchById")
                            || AppState.screenname.contains("Chat Online Member")
                            || AppState.screenname.contains("My Chats")
                            || AppState.screenname.contains("ListviewEisuggested")
                            || AppState.screenname.contains("MutualMatches")
                            || AppState.screenname.contains("Ignored")
                            || AppState.screenname.contains("Blocked"))
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eisendInt);
                    else if (GAVariables.EVENT_PRE_ACTION.contains("VSP") || GAVariables.EVENT_PRE_ACTION.contains("MAV") || GAVariables.EVENT_PRE_ACTION.contains("EISuggestion")|| GAVariables.EVENT_PRE_ACTION.contains(GAVariables.Enlarge_EI))
                        AnalyticsManager.sendEvent("EI",
                                GAVariables.EVENT_PRE_ACTION + "/ViewProfile", eisendInt);
                    else if (GAVariables.DISCOVER_PROMO_8th.equalsIgnoreCase("DiscoverPromo_8thPosition")) {
                        AnalyticsManager.sendEvent("EI", AppState.screenname, eisendInt);
                        GAVariables.DISCOVER_PROMO_8th = "";
                    } else
                        AnalyticsManager.sendEvent("EI", SearchResultFragment.currentScreen + "/ViewProfile", eisendInt);
                }

                // EINotify gets the member image and name only when an image string is present.
                if (!eiundo && !mem_image.equalsIgnoreCase("")) {
                    Config.getInstance().EINotify(mem_image, mem_name);
                }
                // Reset on every run, so the next undo window starts with eiundo false whatever
                // happened in this one.
                eiundo = false;
                // When the shortlist-notify flag is set, the activity must be a
                // ViewProfileDialogActivity, because the cast throws otherwise. next() runs after
                // all other follow-up steps.
                if (mFromshortlistNotify) {
                    final ViewProfileDialogActivity NotifyProfileclass = (ViewProfileDialogActivity) mViewProfileDialogActivity;
                    NotifyProfileclass.next();
                }
            }
        }, 4000);
    }

    /**
     * The passed view must be a TextView. screenid 1 shows the plain details-requested string; any
     * other value shows the send-request string rendered as HTML.
     */
    public void changeContent(Activity mViewProfileDialogActivity, String mMbrName, int screenid, View ShortlistFrag_view) {
        TextView sendEIMessage = (TextView) ShortlistFrag_view;

        if (screenid == 1)
            sendEIMessage.setText(R.string.details_requested_vp);
        else
            sendEIMessage.setText(Constants.fromAppHtml(mViewProfileDialogActivity.getResources().getString(R.string.send_request_vp)));
    }

    /**
     * Opens the upgrade screen with the search URL, source and member name. When at least one
     * content value is given, the first becomes promoContent and Member_Name is overwritten with
     * "", so only content[0] is used. The click event always uses the same fixed labels whatever
     * the source.
     */
    public void gopaymentpage(Activity activity, String name, String fromsrchURL, String factor_source, final String source, String... content) {
        Intent oUpgrde = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        oUpgrde.putExtra("IntermediateCall", 1);
        oUpgrde.putExtra("fromsrchURL", fromsrchURL);
        oUpgrde.putExtra("source", source);
        oUpgrde.putExtra("Member_Name", name);
        if (content != null && content.length > 0) {
            oUpgrde.putExtra("promoContent", content[0]);
            oUpgrde.putExtra("Member_Name", "");
        }
        activity.startActivity(oUpgrde);
        activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview", "Clicked");
    }

    public String formatDate(String dateStr) {
        String date = "";
        // The formatter uses the default locale, so month names in the output follow the device
        // language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date phdate = sdf.parse(dateStr);
            // The same formatter is reused with a new pattern, so a "yyyy-MM-dd HH:mm:ss" value is
            // printed as "dd MMM yyyy" with the time dropped. A ParseException is logged, and the
            // method returns "".
            sdf.applyPattern("dd MMM yyyy");
            date = sdf.format(phdate);
        } catch (ParseException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return date;
    }

    /**
     * Reads the "_data" column of the first row; a null cursor or an empty result throws, and the
     * cursor is closed even if an exception occurs.
     */
    public String getPath1(Uri uri, Activity activity) {
        String[] projection = {"_data"};
        // Only the "_data" column is requested, and the first row's value is returned as the path.
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        String path;
        try {
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            path = cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
        return path;
    }

    // Makes the photo and its container square with the width of the screen.
    public void setFullDetails(Activity activity, boolean flag, boolean otherFlag, RelativeLayout layout, ImageView frameImage, ImageView squareImage) {
        // The screen width in pixels sets both sides of the square image and the height of its
        // container. On a 1080-pixel-wide screen the image becomes 1080x1080 and the container
        // 1080 high, while its width stays as before. The frame image's params are reapplied
        // unchanged, and the two boolean flags are not read.
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams frameImageParams = (FrameLayout.LayoutParams) frameImage.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        RelativeLayout.LayoutParams squareImageParams = (RelativeLayout.LayoutParams) squareImage.getLayoutParams();
        squareImageParams.height = widthPixels;
        squareImageParams.width = widthPixels;
        layoutParams.height = widthPixels;
        squareImage.setLayoutParams(squareImageParams);
        frameImage.setLayoutParams(frameImageParams);
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Sets only the left compound drawable of textView, chosen by action id and country. Country 1
     * uses inbox icons and country 2 mostly orange ones. For cases that test only 1 and 2, any
     * other country leaves the current drawable in place. Where textMessage is compared with
     * "YES", it must be non-null, and "YES" in any case selects the tick icon. Unlisted ids clear
     * the drawable.
     */
    public void setPrimarySecondaryActionIcon(Activity activity, int actionid, String textMessage, TextView textView, int country) {
        switch (actionid) {
            case 1:
            case 6:
                if (country == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                else if (country == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reminder_orange), null, null, null);
                break;
            case 2:
            case 10:
                // For ids 2 and 10, country 1 chooses between the tick and reply icons by the
                // text, and every other country gets the orange reply icon.
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reply_inbox), null, null, null);
                } else
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.reply_orange), null, null, null);
                break;
            case 3:
            case 8:
            case 9:
            case 12:
            case 14:
            case 15:
            case 16:
            case 19:
            case 26:
            case 27:
            case 31:
            case 34:
                // These ids clear all compound drawables rather than setting an icon.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 4:
            case 11:
                textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 5:
            case 35:
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.matches_inbox), null, null, null);
                } else
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.matches_orange), null, null, null);
                break;
            case 7:
            case 40:
                textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;

            case 13:
                if (country == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.phone_inbox), null, null, null);
                else if (country == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.phone_orange), null, null, null);
                break;

            case 17:
                if (country == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_interest_inbox), null, null, null);
                else if (country == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_interest_orange), null, null, null);
                break;

            case 18:
                if (country == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_paid_inbox), null, null, null);
                else if (country == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_paid_orange), null, null, null);
                break;
            case 20:
                // Unlike most country cases, id 20 with a country other than 1 or 2 leaves the
                // drawable unchanged, because the else branch tests country == 2.
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.add_photo_inbox), null, null, null);
                } else if (country == 2) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.add_photo_orange), null, null, null);
                }
                break;
            case 21:
                // For ids 21, 23, 24 and 25, country 1 gets the tick icon whatever the text, and
                // every other country gets that id's own icon.
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.view_reference_orange), null, null, null);
                }
                break;
            case 22:
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.photo_password_inbox), null, null, null);
                } else {
                    // This branch takes the drawable from the activity context, while the other
                    // branches use the application context.
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.photo_password), null, null, null);
                }
                break;
            case 23:
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                } else
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.accept_horoscope_orange), null, null, null);
                break;
            case 24:
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                } else
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.horoscope_vp), null, null, null);
                break;
            case 25:
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                } else
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.approve_horoscope_green), null, null, null);
                break;
            case 30:
                if (country == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                else if (country == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.send_orange), null, null, null);
                break;
            case 32:
                textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 33:
                textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;

            case 36:
                if (country == 1) {
                    if (textMessage.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                }
                break;

            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                // Every id in this block shows the cross icon regardless of country and text.
                textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;

            case 58:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                // Every id in this block shows the tick for country 1 and the orange accepted icon
                // for country 2; other countries keep the current drawable.
                if (country == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                else if (country == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.accepted_orange), null, null, null);
                break;
            default:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }
        // Runs after every branch, including the default one that clears the drawables.
        textView.refreshDrawableState();
    }

}

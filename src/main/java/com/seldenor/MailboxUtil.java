/*
 * Turns mailbox actions into launches of other screens: editing profile fields, sending interests
 * or messages, replying, viewing a profile, adding photos, showing an upgrade promo, and a delayed
 * accept request to the server. Each launcher builds an Intent with extras. Where a Fragment is
 * passed and is non-null, most launchers start the Intent from it; otherwise they start it from
 * the Activity, so results return to whichever one started it, matched by request code. Before
 * launching, the methods write shared static state: the GAVariables analytics fields,
 * AppState.draftprefill, ConstantsNew's REQMATRIID and InterestRequest.receiverId. Several
 * launchers first check Config's network status and do nothing when offline.
 */
package com.seldenor;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.GAVariables;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.modifiedunified.UniMoreConversationActivity;
import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;
import com.seldenor.viewprofile.reply_activity;
import com.seldenor.common.InterestRequest;

import java.util.ArrayList;

import parser.CommunicationHistoryResponse;
import parser.ProfileListResponse;

import retrofit2.Call;

import webservice.ApiUrlBuilder;

public class MailboxUtil {

/**
 * Created lazily on the first getInstance call and then shared by every caller; the class keeps no
 * other state of its own.
 */
private static MailboxUtil instance = null;
/**
 * Synchronized so that two threads calling this for the first time cannot each create an instance.
 */
public static synchronized MailboxUtil getInstance() {
if(instance == null)
instance = new MailboxUtil();

return instance;
}

/**
 * Opens the edit profile screen or the add request popup for the given request type.
 * Unknown types fall back to callEditProfile.
 */
public void particularfrag(final Fragment Callback, final Activity listerner, final int mode,
        String matriId, final boolean TextBox, final int... position) {
        // The starting value 1 is only a placeholder, because every matched case overwrites it and
        // the default case returns before it is used.
        int editpart = 1;
        Intent cme;
        // These six modes open the full edit screen; every other mode builds an AddRequestPopup
        // intent, which gets COMTYPE only when TextBox is true.
        if (mode == 136 || mode == 199 || mode == 132 || mode == 185 || mode == 197
        || mode == 108) {
        cme = new Intent(listerner, ActivityEditProfile.class);
        } else {
        cme = new Intent(listerner, AddRequestPopup.class);
        if (TextBox) {
        cme.putExtra("COMTYPE", mode);
        }
        }

        // The varargs position is optional, and only its first value is sent; with no values, no
        // highlight extra is added.
        if (position.length > 0) {
        cme.putExtra("POPUPHIGHLIGHTPOSITION", position[0]);
        }
        // Cases come in pairs with identical extras, such as 128 and 195, or 124 and 193. Worked
        // example: mode 120 is outside the edit-screen set, so it gets AddRequestPopup,
        // fromunified_income true, ADDREQUEST 9 and editpart 5.
        switch (mode) {
          case 136: {
          editpart = 8;
          break;
          }
          case 199: {
          editpart = 8;
          break;
          }
          case 132: {
          // Among the edit-screen modes, only 132 adds an extra flag besides editpart.
          cme.putExtra("fromunified_familydetails", true);
          editpart = 6;
          break;
          }
          case 197: {
          editpart = 6;
          break;
          }
          case 108: {
          editpart = 5;
          break;
          }
          case 185: {
          editpart = 5;
          break;
          }
          case 128: {
          cme.putExtra("fromunified_desc", true);
          cme.putExtra("ADDREQUEST", 11);
          editpart = 7;
          break;
          }
          case 195: {
          cme.putExtra("fromunified_desc", true);
          cme.putExtra("ADDREQUEST", 11);
          editpart = 7;
          break;
          }
          case 124: {
          cme.putExtra("fromunified_ancestralorigin", true);
          cme.putExtra("ADDREQUEST", 6);
          editpart = 6;
          break;
          }
          case 193: {
          cme.putExtra("fromunified_ancestralorigin", true);
          cme.putExtra("ADDREQUEST", 6);
          editpart = 6;
          break;
          }
          case 120: {
          cme.putExtra("fromunified_income", true);
          cme.putExtra("ADDREQUEST", 9);
          editpart = 5;
          break;
          }
          case 191: {
          cme.putExtra("fromunified_income", true);
          cme.putExtra("ADDREQUEST", 9);
          editpart = 5;
          break;
          }
          case 116: {
          cme.putExtra("fromunified_occupation", true);
          cme.putExtra("ADDREQUEST", 8);
          editpart = 5;
          break;
          }
          case 189: {
          cme.putExtra("fromunified_occupation", true);
          cme.putExtra("ADDREQUEST", 8);
          editpart = 5;
          break;
          }
          case 112: {
          cme.putExtra("fromunified_education", true);
          cme.putExtra("ADDREQUEST", 7);
          editpart = 5;
          break;
          }
          case 187: {
          cme.putExtra("fromunified_education", true);
          cme.putExtra("ADDREQUEST", 7);
          editpart = 5;
          break;
          }
          case 104: {
          cme.putExtra("fromunified_raasi", true);
          cme.putExtra("ADDREQUEST", 5);
          editpart = 3;
          break;
          }
          case 183: {
          cme.putExtra("fromunified_raasi", true);
          cme.putExtra("ADDREQUEST", 5);
          editpart = 3;
          break;
          }
          case 100: {
          cme.putExtra("fromunified_star", true);
          cme.putExtra("ADDREQUEST", 4);
          editpart = 3;
          break;
          }
          case 181: {
          cme.putExtra("fromunified_star", true);
          cme.putExtra("ADDREQUEST", 4);
          editpart = 3;
          break;
          }
          case 96: {
          cme.putExtra("fromunified_gothram", true);
          cme.putExtra("ADDREQUEST", 10);
          editpart = 3;
          break;
          }
          case 179: {
          cme.putExtra("fromunified_gothram", true);
          cme.putExtra("ADDREQUEST", 10);
          editpart = 3;
          break;
          }
          case 92: {
          cme.putExtra("fromunified_smoking", true);
          cme.putExtra("ADDREQUEST", 1);
          editpart = 2;
          break;
          }
          case 177: {
          cme.putExtra("fromunified_smoking", true);
          cme.putExtra("ADDREQUEST", 1);
          editpart = 2;
          break;
          }
          case 88: {
          cme.putExtra("fromunified_drinking", true);
          cme.putExtra("ADDREQUEST", 2);
          editpart = 2;
          break;
          }
          case 175: {
          cme.putExtra("fromunified_drinking", true);
          cme.putExtra("ADDREQUEST", 2);
          editpart = 2;
          break;
          }
          case 84: {
          cme.putExtra("fromunified_eating", true);
          cme.putExtra("ADDREQUEST", 3);
          editpart = 2;
          break;
          }
          case 173: {
          cme.putExtra("fromunified_eating", true);
          cme.putExtra("ADDREQUEST", 3);
          editpart = 2;
          break;
          }
          default: {
          // The intent built above, including any COMTYPE and position extras, is dropped here.
          // Unmatched modes therefore get callEditProfile's network check and its type 1 screen
          // instead.
          callEditProfile(Callback, listerner, matriId, 1);
          return;
          }
          }

          cme.putExtra("editpart", editpart);
          // The fragment takes precedence, and only the activity path records matriId as
          // REQMATRIID. If both are null, nothing is launched. Both paths use request code 111.
          if (Callback != null) {
          int REQUEST_PHOTO_GALLERY = 111;
          cme.putExtra("fromUnifiedInbox", 1);
          Callback.startActivityForResult(cme, REQUEST_PHOTO_GALLERY);
          } else if (listerner != null) {
          int REQUEST_PHOTO_GALLERY = 111;
          cme.putExtra("fromUnifiedInbox", 1);
          ConstantsNew.Companion.setREQMATRIID(matriId);
          listerner.startActivityForResult(cme, REQUEST_PHOTO_GALLERY);
          }
          }

/**
 * Opens the own profile edit screen (type 1) or the edit profile screen
 * with horoscope status (type 2).
 */
public void callEditProfile(Fragment fragment, android.app.Activity activity, String matriId, int viewprofile) {
        // When offline nothing happens, and this also applies to unmatched modes forwarded from
        // particularfrag.
        if (Config.getInstance().isNetworkAvailable()) {
        // Recorded before the type check, so even a viewprofile value other than 1 or 2 updates
        // REQMATRIID.
        ConstantsNew.Companion.setREQMATRIID(matriId);
        Intent mIntent;
        // activity must be non-null even when a fragment is given, because its application context
        // builds the intent.
        if (viewprofile == 1) {
        Bundle EditProfileBundle = new Bundle();
        EditProfileBundle.putInt("OwnProfile", 1048);
        EditProfileBundle.putString("HOROSTATUS", "UNIFIED");
        // The logged-in member's id, uppercased, is sent here rather than the matriId parameter,
        // so getMemberMatriID must not return null.
        EditProfileBundle.putString("MatriId",AppState.getInstance().getMemberMatriID().toUpperCase());
        // To call Edit profile activity
        mIntent = new Intent(activity.getApplicationContext(),
        OwnProfileEdit.class);
        mIntent.putExtra("OwnProfileBundle", EditProfileBundle);

        EditProfileBundle.putInt("page_type", 1048);
        // Request code 1048 equals the OwnProfile value put in the bundle above.
        if(fragment != null)
        fragment.startActivityForResult(mIntent, 1048);
        else
        activity.startActivityForResult(mIntent, 1048);
        } else if (viewprofile == 2) {
        // Type 2 uses request code 1142. Any viewprofile value other than 1 or 2 launches nothing.
        mIntent = new Intent(activity.getApplicationContext(),
        ActivityEditProfile.class);
        mIntent.putExtra("HOROSTATUS", "YES");

        if(fragment != null)
        fragment.startActivityForResult(mIntent, 1142);
        else
        activity.startActivityForResult(mIntent, 1142);
        }
    }
}

/**
 * Opens the express interest or the personalised message screen,
 * depending on the membership type.
 */
public void callExpressSendMail(final android.app.Activity listerner, final Fragment Callback,String Memname,final String Matriid1, ImageView mImageView)
{
        if(Config.getInstance().isNetworkAvailable()) {
        // Members of type F are tagged as EI "New" in analytics, and all others as PM "Send".
        // These static fields are set before the screen starts.
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_CATEGORY="EI";
        GAVariables.EVENT_LABEL = "New";
        } else {
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_CATEGORY="PM";
        GAVariables.EVENT_LABEL = "Send";
        }
        // The request code is 17 unless the member type is P, in which case it is 30. A type F
        // member gets code 17 and EIActivity.
        int REQUEST_UNIFIED_SEND_MAIL = 17;
        Intent mIntent;
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("P")) {
        REQUEST_UNIFIED_SEND_MAIL = 30;
        }

        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        mIntent = new Intent(listerner, EIActivity.class);
        } else {
        mIntent = new Intent(listerner, PMActivity.class);
        }

        // Shared state is set before launch. Matriid1 must be non-null because it is uppercased
        // here.
        AppState.getInstance().draftprefill = true;
        InterestRequest.receiverId = Matriid1.toUpperCase();

        mIntent.putExtra("MatriId",Matriid1);
        mIntent.putExtra("Member_Name",Memname);
        // The bundle that CompressImage builds from the image view is merged into the intent's
        // extras.
        mIntent.putExtras(Config.getInstance().CompressImage(mImageView));

        if(Callback != null)
        Callback.startActivityForResult(mIntent, REQUEST_UNIFIED_SEND_MAIL);
        else
        listerner.startActivityForResult(mIntent, REQUEST_UNIFIED_SEND_MAIL);
        }
        }

/**
 * Opens the reply screen for a communication record.
 * Type 1 takes an inbox record, type 2 a conversation record.
 */
public void callReplyActivity(int callReplyActivity, final android.app.Activity listerner, final Fragment Callback, final Object UniRcdData, final int switchtype , String mMatriId, String Memname, ImageView mImageView) {

        // The cast happens before the network check, so a record of the wrong class throws
        // ClassCastException even when offline. callReplyActivity values other than 1 and 2 do
        // nothing.
        if(callReplyActivity == 1) {
        ProfileListResponse.CommunicationRecord uniRcdData = (ProfileListResponse.CommunicationRecord) UniRcdData;

        if (Config.getInstance().isNetworkAvailable()) {
        // Analytics fields change only for switchtype 2 and 30. Any other switchtype leaves
        // GAVariables as the previous caller set them.
        if (switchtype == 2) {
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        GAVariables.EVENT_CATEGORY = "EI";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "Replied";
        } else {
        GAVariables.EVENT_CATEGORY = "PM Replied";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "Replied";
        }
        } else if (switchtype == 30) {
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        GAVariables.EVENT_CATEGORY = "EI";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "New";
        } else {
        GAVariables.EVENT_CATEGORY = "PM";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "Send";
        }
        }



        Intent mIntent = new Intent(listerner, reply_activity.class);
        mIntent.putExtra("MatriId",uniRcdData.PROFILE.MATRIID);
        mIntent.putExtra("Member_Name",uniRcdData.PROFILE.NAME);
        // switchtype serves as both the CommunicationId extra and the request code used below.
        mIntent.putExtra("CommunicationId",switchtype);

        String commMsg = uniRcdData.COMACTIONCONTENT;
        if (commMsg != null) {
        mIntent.putExtra("CommunicationMsg", commMsg);
        }

        // Type 1 formats the date with InbroundOfDate, while type 2 uses getDate.
        mIntent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(uniRcdData.COMDATE));
        mIntent.putExtras(Config.getInstance().CompressImage(mImageView));

        int triggeraction = 0;
        // triggeraction is the first secondary action's ID when it is positive, and 0 otherwise.
        // For example, a first ID of 7 gives 7, while an ID of 0 or a null or empty list gives 0.
        // COMMUNICATIONACTION itself must be non-null.
        if (uniRcdData.COMMUNICATIONACTION.SECONDARYACTION != null && !uniRcdData.COMMUNICATIONACTION.SECONDARYACTION.isEmpty())
        if (uniRcdData.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID > 0) {
        triggeraction = uniRcdData.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;
        }

        mIntent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION",triggeraction);
        if(Callback != null)
        Callback.startActivityForResult(mIntent, switchtype);
        else
        listerner.startActivityForResult(mIntent, switchtype);
        }
        } else if(callReplyActivity == 2) {
        // UniRcdData must be a CommunicationHistoryResponse record for type 2.
        CommunicationHistoryResponse.CommunicationRecord uniRcdData = (CommunicationHistoryResponse.CommunicationRecord) UniRcdData;

        if (Config.getInstance().isNetworkAvailable()) {
        if (switchtype == 2) {
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        GAVariables.EVENT_CATEGORY = "EI";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "Replied";
        } else {
        GAVariables.EVENT_CATEGORY = "PM Replied";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "Replied";
        }
        } else if (switchtype == 30) {
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        GAVariables.EVENT_CATEGORY = "EI";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "New";
        } else {
        GAVariables.EVENT_CATEGORY = "PM";
        GAVariables.EVENT_ACTION = GAVariables.EVENT_ACTION_MOD_UNIFIED;
        GAVariables.EVENT_LABEL = "Send";
        }
        }



        Intent mIntent = new Intent(listerner, reply_activity.class);
        // Unlike type 1, the member id and name come from the parameters rather than from the
        // record.
        mIntent.putExtra("MatriId", mMatriId);
        mIntent.putExtra("Member_Name", Memname);
        mIntent.putExtra("CommunicationId",switchtype);

        String commMsg = uniRcdData.COMACTIONCONTENT;
        if (commMsg != null) {
        mIntent.putExtra("CommunicationMsg", commMsg);
        }

        mIntent.putExtra("LastCommunicationDate", Config.getInstance().getDate(uniRcdData.COMDATE));
        // The image comes from the conversation screen, so listerner must be a
        // UniMoreConversationActivity or the cast throws. mImageView is ignored for this type.
        mIntent.putExtras(Config.getInstance().CompressImage(((UniMoreConversationActivity) listerner).threaded_img));

        int triggeraction = 0;
        ArrayList<CommunicationHistoryResponse.ActionOption> actionOption = uniRcdData.COMMUNICATIONACTION.SECONDARYACTION;
        if(actionOption != null && !actionOption.isEmpty())
        if (actionOption.get(0).ID > 0) {
        triggeraction = uniRcdData.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID;
        }

        mIntent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION",triggeraction);

        if(Callback != null)
        Callback.startActivityForResult(mIntent, switchtype);
        else
        listerner.startActivityForResult(mIntent, switchtype);
        }

        }
        }

/**
 * Opens the send mail screen for the given member.
 * Type 1 marks the unified inbox as source, any other type the conversation screen.
 */
public void callSendmailActivity(int callSendmailActivity, final android.app.Activity listerner, final Fragment Callback, final Object UniRcdData, final int switchtype , String mMatriId, String Memname, String ImageBoolean) {

        // To Call sendmail Activity
        Intent mIntent = new Intent(BmAppstate.getInstance().getContext(),
        PMActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.putExtra("MatriId",mMatriId);
        mIntent.putExtra("Member_Name",Memname);
        mIntent.putExtra("CommunicationId",switchtype);
        // Type 1 sends FROM_PAGE "UNIFIED", and any other value sends "UNIMORE".
        if(callSendmailActivity == 1)
        mIntent.putExtra("FROM_PAGE", "UNIFIED");
        else
        mIntent.putExtra("FROM_PAGE", "UNIMORE");

        // ImageBoolean must be non-null because equals is called on it. An empty string adds no
        // MEMBERIMAGE extra.
        if(!ImageBoolean.equals(""))
        mIntent.putExtra("MEMBERIMAGE", ImageBoolean);

        AppState.getInstance().draftprefill = true;
        // The screen is always started from listerner, so its result arrives at that activity. The
        // transition animation is applied right after the start.
        listerner.startActivityForResult(mIntent, switchtype);
        listerner.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        }

/**
 * Accepts the personalised message of the given member, or shows the
 * bounced e-mail dialog when the logged in member's status is 3.
 */
public void firstTimePMAccept(android.app.Activity listener, String mMatriId1, BmApiInterface mRetroApiCall, ApiResponseListener mApiResponseListener){
        // A login member status of 3 shows the bounced e-mail dialog and sends no request.
        if (AppState.getInstance().getLoginMemberStatus()==3) {
        // Start activity of email bounced
        Intent accept_intent = new Intent(listener,
        BounceEmailDialogActivity.class);
        // Launch the new activity
        listener.startActivity(accept_intent);
        } else {
        // Send the accept request after a one second delay
        Handler handler = new Handler();
        // These final copies let the anonymous task capture the arguments. The no-argument Handler
        // binds to the calling thread's Looper, so this branch must run on a thread that has one,
        // such as the main thread.
        final String mMatriId = mMatriId1;
        final BmApiInterface RetroApiCall = mRetroApiCall;
        final ApiResponseListener ApiResponse = mApiResponseListener;
        // The task runs on that thread after 1000 ms, not immediately.
        handler.postDelayed(new BMThread() {
@Override
public void run() {
StringBuilder builder = new StringBuilder();
// appendMatriId writes into the builder with the separator "~" before APPVERSIONCODE is appended.
// Together they form the first argument of apppmaccept.
AnalyticsConsumer.appendMatriId(builder, "~");
// The URL map is built from the UNIFIED_INBOX_PMACCEPT key with the member's id as its only
// parameter.
Call<ProfileListResponse> call = RetroApiCall.apppmaccept(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{mMatriId})));
// The call is handed to the shared ApiClient together with the caller's listener and the code
// 1306.
RetrofitBase.ApiClient.getInstance().enqueueRequest(
call,
ApiResponse,
1306);
}
}, 1000L);

        }
        }

/**
 * Shows the upgrade promo when the phone number of the member is hidden.
 */
public void viewCallDisplay(final android.app.Activity listerner, Fragment fragment, String Memname, ImageView mImageView, String TextBoxTest, String phoneHidden, String mMatriId, int Gameid) {
        String message;
        // Both branches build the same HTML message: the to_call text, the name wrapped in a
        // coloured Font tag, the now text, a line break, and the upgrade text.
        if(Util.MemberGender.isMemberGender("M")) {
        message = BmAppstate.getInstance().getContext().getString(R.string.to_call) +" <Font color='#4ab883'> "+Memname+" </Font> "+BmAppstate.getInstance().getContext().getString(R.string.now)+"<br />"+ BmAppstate.getInstance().getContext().getString(R.string.upgrade_membership);
        } else {
        message = BmAppstate.getInstance().getContext().getString(R.string.to_call) +" <Font color='#4ab883'> "+Memname+" </Font> "+BmAppstate.getInstance().getContext().getString(R.string.now)+"<br />"+ BmAppstate.getInstance().getContext().getString(R.string.upgrade_membership);
        }

        // The intent is built from the application context rather than an activity, which is why
        // the NEW_TASK flag is set below.
        Intent mIntent = new Intent(BmAppstate.getInstance().getContext(), ActivityContextualPromo.class);
        mIntent.putExtra("CommonMsg", "" + message);
        mIntent.putExtra("source", TextBoxTest);
        mIntent.putExtras(Config.getInstance().CompressImage(mImageView));
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("FROMPAIDMAILBOX", "1");
        mIntent.putExtra("fromPage", 1);
        mIntent.putExtra("phonehidden", phoneHidden);
        mIntent.putExtra("Name", Memname);
        // Gameid is sent under the key "Prime".
        mIntent.putExtra("Prime", Gameid);
        mIntent.putExtra("Matriid", mMatriId);
        // The promo is started without a request code, so no result returns to the caller.
        if(fragment != null)
        fragment.startActivity(mIntent);
        else
        listerner.startActivity(mIntent);
        }

/**
 * Opens the view profile screen of the given member.
 */
public void ViewProfileCall(android.app.Activity listerner, Fragment Callback, String mMatriId, String mMemName) {
        if (Config.getInstance().isNetworkAvailable()) {

        // The analytics category is EI for type F members and PM for all others.
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        AnalyticsManager.sendEvent("EI", "ViewProfile", "Click");
        } else {
        AnalyticsManager.sendEvent("PM", "ViewProfile", "Click");
        }
        ViewProfileIntentData bundleIntentdata = ViewProfileIntentData.ViewProfileIntentOf();
        bundleIntentdata.MatriId = mMatriId;
        bundleIntentdata.Member_Name = mMemName;
        // fromWhichActivity 1156 and DONT_BLOCK travel inside the parcelable, not as separate
        // extras.
        bundleIntentdata.fromWhichActivity = 1156;
        bundleIntentdata.inbox_photoviewer = "inbox_photoviewer";
        bundleIntentdata.toolbarcheck = "hide";
        bundleIntentdata.DONT_BLOCK = true;

        Intent mIntent = new Intent(listerner, ViewProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcelVpData",bundleIntentdata);
        // The data is nested twice, under "parcelVpData" inside a bundle stored as "vpdetails", so
        // the receiver must unwrap both levels.
        mIntent.putExtra("vpdetails",bundle);
        // Both launch paths use request code 1030.
        if(Callback != null)
        Callback.startActivityForResult(mIntent,1030);
        else
        listerner.startActivityForResult(mIntent,1030);
        }
        }

/**
 * Opens the add photo screen while the member has fewer than 40 photos.
 */
public void AddPhotoDialog(android.app.Activity listener, String matriId) {
        if(Config.getInstance().isNetworkAvailable()) {
        // matriId must be non-null. An empty id leaves any earlier REQMATRIID unchanged.
        if(!matriId.equalsIgnoreCase(""))
        ConstantsNew.Companion.setREQMATRIID(matriId);

        // Both branches send the same event, so the member type has no effect here.
        if (renlenor.renlenor.MemberTypeChecker.isMemberType("F")) {
        AnalyticsManager.sendEvent("AddPhoto",GAVariables.EVENT_ACTION_MOD_UNIFIED,"Click");
        } else {
        AnalyticsManager.sendEvent("AddPhoto",GAVariables.EVENT_ACTION_MOD_UNIFIED,"Click");
        }

        // For example, a count of 39 opens the add photo screen, while a count of 40 only shows
        // the toast.
        if(AppState.getInstance().total_photo_count < 40){
        Intent addphotoIntent = new Intent(listener.getApplicationContext(),AddPhotoScreen.class);
        addphotoIntent.putExtra("AddPhotoPageSource", "MailboxUtil");
        listener.startActivity(addphotoIntent);
        } else {
        Toast.makeText(listener, listener.getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();

        }
        }
        }
}

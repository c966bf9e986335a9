/*
 * Composes and sends a private message to one other member, identified by the MatriId extra, and
 * manages the sender's saved message drafts around it. onCreate binds the views, reads the
 * caller's extras, schedules a 500 ms task that either sends an unblock request, shows the compose
 * area or sends at once, and then calls makeAPICall to load the drafts. Every request goes through
 * ApiClient with this activity as listener, and onReceiveResult dispatches each reply on its
 * request code: 30 send, 1313 draft count and list, 1314 save, 1315 delete, 1316 insert, 1134
 * unblock. Draft lists, counts and flags live in the AppState singleton and PreferenceStore, and
 * the message passes through the static InterestRequest fields, so other screens read the same
 * values. finish hands returntype and returnIntent back to the caller unless the draft drawer is
 * open, in which case it only closes the drawer.
 */
package com.seldenor.viewprofile;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import renlenor.renlenor.MemberTypeChecker;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.editprof.EditProfilePopup;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.RateBar;
import com.seldenor.model.api.entity.PRIMARYACTIONN;
import com.seldenor.model.api.entity.SECONDARYACTIONN;
import com.seldenor.search.SearchResultFragment;
import com.seldenor.upgrade.UpgradeMain;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldenor.common.InterestRequest;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import parser.ActionResponse;
import parser.CommonResponse;
import parser.DraftResponse;
import parser.ResultMessageResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * Acts as the click listener for the send, save, draft button and popup views it registers, as the
 * ApiClient reply listener through mListener, and as the photo-allow listener through
 * mAllowListener.
 */
public class PMActivity extends BaseActivityNew implements OnClickListener,
        ApiResponseListener , AllowPhotoListener {

    private static final String TAG = LogBuilder.makeLogTag("PMActivity");
    /**
     * Index of this profile in the caller's shared lists (Basiclist, daily6_list,
     * POST_EI_SUGGESTIONS_LIST), read from the "position" extra with 0 as default; successFlow and
     * the refusal branch update the entry at this index.
     */
    private int position = 0;
    /**
     * Popup built by DialoginitView; its views start hidden and are toggled by onReceiveResult and
     * onClick, and makeAPICall dismisses it if it is showing.
     */
    private Dialog pmDialog;
    private TextView btn_vp_send_mail_ok;
    private TextView btn_vp_save_mail_ok;
    private TextView comm_left_action, comm_left_action_close;
    private ImageView comm_images, commimage;
    private EditText editText_mail;
    private LinearLayout vp_ei_progressBar;
    private TextView txt_express_msg;
    private LinearLayout comm_paid_det_lay;
    private TextView comm_msg;

    /**
     * Application object cast to BmAppstate; onStart, onPause and makeAPICall fetch it again
     * whenever the field is null.
     */
    private BmAppstate Apps;
    /**
     * Result data handed to setResult in finish; onCreate creates it and onReceiveResult replaces
     * it with a new Intent before each switch, so extras written by an earlier reply never reach
     * the caller.
     */
    private Intent returnIntent;
    private String MatriId;
    private TextView txtView_vp_xprsint_mail_det;
    private RelativeLayout vp_xprsint_mail_details_layout, offer_layout;
    private RelativeLayout sendmail_bottomview;

    private String Member_Image;
    /**
     * Request code of an optional unblock call taken from the "type" extra: 1134 is sent as is, 30
     * is rewritten to 1134 before sending, and 0 means no unblock; successFlow sets a remaining 30
     * back to 0.
     */
    private int unblock_type = 0;
    private String Member_Name;
    private Bitmap bmp;
    private Bundle extras;

    /**
     * Caller page kind from ACTIONPAGETYPE: 1213 and 1146 leave Basiclist untouched, 1078 decides
     * ShortlistEI, and 1030 asks the caller to move to the next profile.
     */
    private int ActionpageType = 0;
    private boolean frominboxpending;
    /**
     * Extra query fragment for the unblock URL: "&BLK=1" when the blocked flag is Y, otherwise
     * "&IGN=1" when the ignored flag is Y, otherwise it stays null.
     */
    private String block_ignore;

    /**
     * Result code passed to setResult: 30 after a send, a shortlist refusal or a suggestion-list
     * entry, 17 when a daily recommendation is declined, and 0 when nothing has set it.
     */
    private int returntype;
    private String ignore_profile;
    private String blocked_profile;
    private LinearLayout comm_layout;
    private TextView btn_upgrade;
    private final Context context = this;
    private String profBasicDetails;
    private DrawerLayout compose_drawer;
    private NavigationView drawer_container_compose;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service created once per activity instance; every request method here and the photo
     * popup use this same instance.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Self references kept as fields so the anonymous Runnables and the photo popup can pass this
     * activity as listener without qualifying this.
     */
    private final ApiResponseListener mListener = this;
    private final AllowPhotoListener mAllowListener = this;
    private LinearLayout draft_layout;
    private  TextView draft_count_pm;
    private TextView draft_title;
    /**
     * Static, so the last typed text outlives the instance; onClick sets it, and the insert, save
     * and successFlow paths read it later from posted Runnables or replies.
     */
    private static String mail_msg;
    /**
     * Cap of three user drafts: the badge never shows more than 3, a successful insert only raises
     * the counter and reloads while the count is below 3, and Save with 3 or more stored opens
     * DraftMsgActivity.
     */
    private final int enable_draft3 = 3;
    /**
     * "0" means no stored draft is chosen, so Save inserts a new one; any other value is the
     * DRAFTID picked in the drawer and Save updates that draft. makeAPICall and every delete set
     * it back to "0".
     */
    private String draftSelectedId = "0";
    /*
     * Initialize the Dialog design for PM
     */
    private void DialoginitView() {
        //Build the communication popup
        pmDialog = new Dialog(context, R.style.Theme_D1NoTitleDim);
        pmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pmDialog.setContentView(R.layout.communication_popup);
        // Neither outside taps nor Back dismiss the popup, so it closes only through a click
        // handler that calls dismiss.
        pmDialog.setCanceledOnTouchOutside(false);
        pmDialog.setCancelable(false);
        comm_paid_det_lay = pmDialog.findViewById(R.id.comm_paid_det_lay);
        // Close Action call

        btn_upgrade = pmDialog.findViewById(R.id.comm_right_action);
        // The right action view is reused as a close button: close icon on the left, upper-cased
        // close text and subtitle colour replace what the layout defined.
        btn_upgrade.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close, 0, 0,
                0);
        btn_upgrade.setText(getString(R.string.close).toUpperCase());
        btn_upgrade.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(),
                R.color.mat_font_subtitle));

        // Undo Action call

        comm_left_action = pmDialog.findViewById(R.id.comm_left_action);
        comm_left_action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.undo_new,
                0, 0, 0);
        comm_left_action.setText(getString(R.string.vp_shortl_undo));

        comm_left_action_close = pmDialog
                .findViewById(R.id.comm_left_action_close);
        commimage = pmDialog.findViewById(R.id.comm_image);
        comm_layout = pmDialog.findViewById(R.id.comm_layout);

        //offer
        offer_layout = pmDialog.findViewById(R.id.offer_layout);
        offer_layout.setOnClickListener(this);
        TextView offer_txt = pmDialog.findViewById(R.id.offer_txt);
        comm_msg = pmDialog.findViewById(R.id.comm_msg_det);
        ( offer_layout).setVisibility(View.GONE);
        // The offer banner and its text stay hidden; offer_layout's tap, handled in onClick, only
        // acts for member type F.
        offer_txt.setVisibility(View.GONE);
        //offer end

        // Close button of the popup
        comm_left_action_close.setVisibility(View.GONE);
        // Every action view and both detail blocks start hidden; onReceiveResult reveals
        // comm_layout and comm_paid_det_lay depending on the request code.
        comm_left_action_close.setOnClickListener(this);
        btn_upgrade.setVisibility(View.GONE);
        comm_left_action.setVisibility(View.GONE);
        comm_layout.setVisibility(View.GONE);
        comm_paid_det_lay.setVisibility(View.GONE);
    }

    /**
     * Shows a tap-target prompt over the given view. Because && binds before ||, a draft_layout
     * target is always shown while a draft4_select target also needs q3; any other view shows
     * nothing. Tapping on or outside the prompt for the draft button opens the drawer through
     * performClick, which reaches onClick's draft_layout case.
     */
    private void IdealOnboardDemo(boolean q3,int star_postion,View targetid,String text,String secondary){
        try{
            if(targetid.getId()==R.id.draft_layout || targetid.getId() == R.id.draft4_select && q3){
                MaterialTapTargetPrompt.Builder options = new MaterialTapTargetPrompt.Builder(this);
                options.setTarget(targetid);
                options.setBackgroundColour(androidx.core.content.ContextCompat.getColor(this, R.color.holo_blue_light));
                options.setFocalColour(androidx.core.content.ContextCompat.getColor(this, R.color.blue1));
                androidx.core.content.ContextCompat.getColor(this, R.color.white);
                options.setPrimaryText(text);
                options.setPrimaryTextSize(getResources().getDimension(R.dimen._18sdp));
                options.setSecondaryTextSize(getResources().getDimension(R.dimen._10sdp));
                options.setSecondaryText(secondary);
                // Back dismisses the prompt, and touches on the focal area and outside it are
                // captured, so they reach the state listener rather than the views underneath.
                options.setBackButtonDismissEnabled(true);
                options.setCaptureTouchEventOnFocal(true);
                options.setCaptureTouchEventOutsidePrompt(true);
                options.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        // A tap on or outside the prompt opens the draft list
                        if ((state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) && targetid.getId() == R.id.draft_layout) {
                            draft_layout.performClick();
                        }
                    }
                });

                options.show();
            }
        }catch(Exception e){
            // Any failure while building or showing the prompt is only logged and the compose
            // screen carries on.
            exe_track.TrackLog(e);
        }

    }

    /*
     * Invoke Send Mail for PM
     */

    private void InvokeSendMail() {
        // Offline, only a short toast appears and nothing is sent. Online, the compose area and
        // bottom bar are swapped for the progress bar and the request is built in a Runnable
        // posted to the main thread's queue, after the current message finishes.
        if (Config.getInstance().isNetworkAvailable()) {
            vp_ei_progressBar.setVisibility(View.VISIBLE);
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            sendmail_bottomview.setVisibility(View.GONE);
            // Only the normal compose entry disables Send while the request is pending; the DAILY6
            // and shortlist entries reach here from onCreate's delayed task without ever showing
            // the editor. Both branches set the same progress text.
            if(getIntent().getStringExtra("DAILY6_YETTOVIEW") == null && getIntent().getStringExtra("SHORTLISTINTERMEDIATE") == null) {
                txt_express_msg.setText(getString(R.string.sen_msg_to) + " "
                    + Member_Name + "..");
                btn_vp_send_mail_ok.setEnabled(false);
            }
            else
            {
                txt_express_msg.setText(getString(R.string.sen_msg_to) + " "
                        + Member_Name + "..");
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    androidx.collection.ArrayMap<String, String> InvokeSendmailParams = new androidx.collection.ArrayMap<>();
                    // Daily recommendation sends add ACTION 11 and DAILY6 1 ahead of the common
                    // fields; fromDaily6 is cleared again in finish and onDestroy.
                    if (InterestRequest.fromDaily6) {
                        InvokeSendmailParams.put("ACTION", "11");
                        InvokeSendmailParams.put("DAILY6", "1");
                    }
                    InvokeSendmailParams.put("ID", AppState.getInstance().getMemberMatriID());
                    InvokeSendmailParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    InvokeSendmailParams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                    InvokeSendmailParams.put("OUTPUTTYPE", "2");
                    InvokeSendmailParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                    InvokeSendmailParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    InvokeSendmailParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                    InvokeSendmailParams.put("RECEIVERID", MatriId);
                    // MESSAGE is InterestRequest.message, which onClick copies from the editor; on
                    // the DAILY6 and shortlist entries it is whatever the static held when the 500
                    // ms task ran.
                    InvokeSendmailParams.put("MESSAGE", InterestRequest.message);
                    // Used for FromPage for SendMail
                    if(getIntent().getStringExtra("FROMPAGE") != null && !getIntent().getStringExtra("FROMPAGE").isEmpty()) {
                        InvokeSendmailParams.put("FROMPAGE", getIntent().getStringExtra("FROMPAGE"));
                    }
                    // The consumer key is whatever appendMatriId writes with "~" as separator,
                    // followed by the app version code; each request in this class builds it the
                    // same way.
                    StringBuilder consumerKey = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(consumerKey, "~");
                    Call<ActionResponse> responseCall = RetroApiCall.sendmsg(consumerKey.append(Constants.APPVERSIONCODE).toString(), InvokeSendmailParams);
                    // The reply returns to onReceiveResult under code 30; the call is also added
                    // to ApiClient.pendingCalls, and onDestroy calls ApiClient.cancelAll.
                    ApiClient.getInstance().enqueueRequest(responseCall, mListener, 30);
                    ApiClient.pendingCalls.add(responseCall);

                }

            });
            // The keyboard is hidden straight away, before the posted request has run.
            Config.getInstance().hideSoftKeyboard(this);
        } else {
            Toast.makeText(
                    getApplicationContext(),
                    Constants.fromAppHtml(getResources().getString(
                            R.string.check_network_connection)),
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Deletes one draft by id after a 1000 ms delay, with the compose area swapped for the
     * progress bar meanwhile; the reply arrives under 1315, whose success path lowers the count
     * and reloads through callDraftService.
     */
    private void callDeleteService (String DRAFTID){
        vp_ei_progressBar.setVisibility(View.VISIBLE);
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);
        new Handler().postDelayed(new BMThread() {
            @Override
            public void run() {
                StringBuilder consumerKey = new StringBuilder();
                AnalyticsConsumer.appendMatriId(consumerKey, "~");
                // URL values come from ApiUrlBuilder's "deletedraft" entry filled with the single
                // id and turned into a map by constructApiUrlMap.
                Call<DraftResponse> responseCall = RetroApiCall.draftinfodelete(consumerKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("deletedraft", new String[]{DRAFTID})));
                ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1315);
            }
        }, 1000);
    }

    /**
     * Reloads the draft count and lists. Both shared lists are emptied first, so the drawer has
     * nothing to show until the 1313 reply refills them, and the draft button and compose area
     * stay hidden meanwhile.
     */
    private  void callDraftService (){
        if (AppState.getInstance().draftbasiclist!=null){
            AppState.getInstance().draftbasiclist.clear();
        }
        if (AppState.getInstance().defaultdraftbasiclist!=null){
            AppState.getInstance().defaultdraftbasiclist.clear();
        }
        vp_ei_progressBar.setVisibility(View.VISIBLE);
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);
        draft_layout.setVisibility(View.GONE);
        // The request leaves 1000 ms later, with the member's own id and the receiver's name as
        // the two draftcount URL values.
        new Handler().postDelayed(new BMThread() {
            @Override
            public void run() {
                StringBuilder consumerKey = new StringBuilder();
                AnalyticsConsumer.appendMatriId(consumerKey, "~");
                Call<DraftResponse> responseCall = RetroApiCall.draftinfocount(consumerKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("draftcount", new String[]{AppState.getInstance().getMemberMatriID(), Member_Name})));
                ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1313);
                ApiClient.pendingCalls.add(responseCall);
            }
        },1000);

    }
    /**
     * Inserts the current mail_msg as a new draft. Unlike the save path it does not touch the
     * progress views; onClick does that right after this call, before the posted Runnable runs.
     */
    private void callInsertDraftService(){
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            androidx.collection.ArrayMap<String, String> ApiParams = new androidx.collection.ArrayMap<>();
                            // A device whose current locale code is "ta" sends Lang "tm"; every
                            // other locale sends "en". callSaveDraftService applies the same rule.
                            String language = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
                            ApiParams.put("ID", AppState.getInstance().getMemberMatriID());
                            ApiParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                            ApiParams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                            ApiParams.put("OUTPUTTYPE", "2");
                            ApiParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                            ApiParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                            ApiParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                            ApiParams.put("INSERT", "1");
                            // The name is numbered from the current counter: with draftcount 2 the
                            // new draft is called "Draft 3".
                            ApiParams.put("DraftName", "Draft "+(AppState.getInstance().draftcount+1));
                            ApiParams.put("DraftMessage", mail_msg);
                            ApiParams.put("Lang", language);
                            StringBuilder consumerKey = new StringBuilder();
                            AnalyticsConsumer.appendMatriId(consumerKey, "~");
                            Call<ActionResponse> responseCall = RetroApiCall.draftinfoapi2(consumerKey.append(Constants.APPVERSIONCODE).toString(), ApiParams);
                            // Reply arrives under 1316, handled in onReceiveResult.
                            ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1316);
                            ApiClient.pendingCalls.add(responseCall);
                        }
                    });

    }

        /**
         * Overwrites the draft with the given id with mail_msg. It differs from the insert request
         * by sending SAVE and DraftId instead of INSERT and DraftName, and its reply arrives under
         * 1314, which reloads the drafts on success.
         */
        private void callSaveDraftService (String DraftID){

        vp_ei_progressBar.setVisibility(View.VISIBLE);
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);

        new Handler().post(new Runnable() {
            @Override
            public void run() {

                androidx.collection.ArrayMap<String, String> ApiParams = new androidx.collection.ArrayMap<>();
                String language = Constants.getcurrentlocaleofdevice(1).equals("ta") ? "tm" : "en";
                ApiParams.put("ID", AppState.getInstance().getMemberMatriID());
                ApiParams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                ApiParams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                ApiParams.put("OUTPUTTYPE", "2");
                ApiParams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                ApiParams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                ApiParams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                ApiParams.put("SAVE", "1");
                ApiParams.put("DraftId", DraftID);
                ApiParams.put("DraftMessage", mail_msg);
                ApiParams.put("Lang", language);
                StringBuilder consumerKey = new StringBuilder();
                AnalyticsConsumer.appendMatriId(consumerKey, "~");
                Call<DraftResponse> responseCall = RetroApiCall.draftinfosave(consumerKey.append(Constants.APPVERSIONCODE).toString(), ApiParams);
                ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1314);
                ApiClient.pendingCalls.add(responseCall);
            }
        });

    }


    /**
     * Single entry for every ApiClient reply of this activity, dispatched on request_code. A null
     * result_obj only reports a network problem. Any exception while parsing or updating views
     * lands in the catch, which hides the compose area and shows a generic error toast.
     */
    @Override
    public void onReceiveResult(int request_code, Response result_obj,
                                String result) {
        int error_code;
        // The compose area and bottom bar are looked up again on every reply, with the same ids
        // initView uses, before anything below changes their visibility.
        vp_xprsint_mail_details_layout = findViewById(R.id.vp_xprsint_mail_details_layout);
        sendmail_bottomview = findViewById(R.id.sendmail_bottomview);
         try {

            // Draft replies (insert, count, delete) hide the popup's detail and action blocks up
            // front, whatever their outcome.
            if(request_code == 1316 || request_code == 1313 || request_code == 1315) {
                comm_paid_det_lay.setVisibility(View.GONE);
                comm_layout.setVisibility(View.GONE);
            }

            if (result_obj != null) {
                vp_ei_progressBar.setVisibility(View.GONE);
                // The condition holds for every code except 1316, so the insert reply is the only
                // one that leaves the compose area as it was here; the count reply shows it again
                // in both its branches and the insert reply shows it on success.
                if (request_code != 1316 || request_code == 1313) {
                    vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                    sendmail_bottomview.setVisibility(View.GONE);
                }

                    // Other codes reveal the popup blocks by default; the send and delete cases
                    // hide them again inside their own branches.
                    if(request_code != 1134 && request_code != 1316 && request_code != 1313)
                    {
                        comm_paid_det_lay.setVisibility(View.VISIBLE);
                        comm_layout.setVisibility(View.VISIBLE);
                    }

                // New Intent for each reply, so extras from an earlier reply are dropped.
                returnIntent = new Intent();
                switch (request_code) {
                    case 30:
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.GONE);

                        // RESPONSECODE 1 is success; 2 is a refusal whose ERRCODE picks the branch
                        // below; any other value leaves the activity open with only the shared
                        // steps done.
                        ActionResponse lActionCommResp = ApiClient.getInstance().parseResponseBody(result_obj, ActionResponse.class);
                        error_code = lActionCommResp.RESPONSECODE;
                        if (error_code == 1) {
                            // Counts sent messages in memory; the total is stored under a
                            // per-member key below and drives the rate prompt at 10 or more.
                            AppState.getInstance().Interest_count = AppState.getInstance().Interest_count + 1;
                            PreferenceStore.getInstance();
                            // A member whose stored Mem_Photo_protected flag is "Y", with
                            // profBasicDetails known, goes through the photo-allow popup, whose
                            // allow and decline callbacks both end in successFlow with 1; every
                            // other member finishes here with 2.
                            String photoPro = (String) PreferenceStore.getValue((Object) null, "Mem_Photo_protected");
                            //Check the photo allow flow
                            if (photoPro != null && photoPro.equals("Y") && profBasicDetails != null) {
                                showPhotoAllowDialog(lActionCommResp);
                            } else {
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("EIActivityRateusCount" + AppState.getInstance().getMemberMatriID(), AppState.getInstance().Interest_count);
                                boolean rateUsShown = false;
                                // New-match rate prompt for sends on tab 1 opened from a push
                                // notification: RateUs_newMatches must equal exactly 3, so the 3rd
                                // such send can show it while the 4th and later do not match.
                                if (HomeScreen.tab_selected == 1 && HomeScreen.fromPushNotification) {
                                    AppState.getInstance().RateUs_newMatches = AppState.getInstance().RateUs_newMatches + 1;
                                    if (AppState.getInstance().RateUs_newMatches == 3) {
                                        long nowHere = System.currentTimeMillis();
                                        PreferenceStore.getInstance();
                                        // The stored time defaults to 0, so a member never
                                        // prompted always passes; 1296000000 ms is 15 × 86,400,000
                                        // ms. This class never writes LastRateUsShownTime, and
                                        // this branch resets no counter.
                                        if (nowHere - (Long) PreferenceStore.getValue(0L, "LastRateUsShownTime" + AppState.getInstance().getMemberMatriID()) > 1296000000L) {
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    // Show rate us dialog
                                                    Intent rateboxintent = new Intent(getApplicationContext(), RateBar.class);
                                                    // RateBar gets Content 4 with the later and Rate Now
                                                    // texts; the 10-send branch below passes Content 3
                                                    // with its own texts.
                                                    rateboxintent.putExtra("Content", 4);
                                                    rateboxintent.putExtra("latertext", getResources().getString(R.string.later_text));
                                                    rateboxintent.putExtra("submittext", getResources().getString(R.string.Rate_Now));
                                                    rateboxintent.putExtra("visibility", 0);
                                                    startActivity(rateboxintent);
                                                }
                                            });
                                            rateUsShown = true;
                                        }
                                    }
                                }
                                // The general prompt needs that no new-match prompt was shown on
                                // this send and at least 10 counted sends; e.g. with
                                // Interest_count 12 and the last prompt 16 days ago both counters
                                // drop to 0 and RateBar opens, while at 14 days they stay at 12.
                                if (!rateUsShown && AppState.getInstance().Interest_count >= 10) {
                                    long now = System.currentTimeMillis();
                                    PreferenceStore.getInstance();
                                    if (now - (Long) PreferenceStore.getValue(0L, "LastRateUsShownTime" + AppState.getInstance().getMemberMatriID()) > 1296000000L) {
                                        PreferenceStore.getInstance();
                                        // Both the stored counter and the in-memory counter go
                                        // back to 0 only when the prompt is really shown. Inside
                                        // the 15-day window the count is kept, and later sends
                                        // check again.
                                        PreferenceStore.putValue("EIActivityRateusCount" + AppState.getInstance().getMemberMatriID(), 0);
                                        AppState.getInstance().Interest_count = 0;
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                // Show rate us dialog
                                                Intent rateboxintent = new Intent(getApplicationContext(), RateBar.class);
                                                rateboxintent.putExtra("Content", 3);
                                                rateboxintent.putExtra("latertext", getResources().getString(R.string.may_be_later));
                                                rateboxintent.putExtra("submittext", getResources().getString(R.string.Rate));
                                                rateboxintent.putExtra("visibility", 0);
                                                startActivity(rateboxintent);
                                            }
                                        });
                                    }
                                }
                                // isPhotoAllowed 2 makes successFlow show the sent toast; the
                                // popup path passes 1 and skips it.
                                successFlow(lActionCommResp, 2);
                            }

                        } else {
                            // Refusal ERRCODE 28 hands the member to EditProfilePopup with the
                            // server's title, message, note, optional action and this receiver's
                            // details, then finishes with whatever returntype already holds and
                            // returns before any other refusal handling.
                            if (error_code == 2 && lActionCommResp.ERRCODE == 28) {

                                Intent mBioIntent = new Intent(this, EditProfilePopup.class);
                                mBioIntent.putExtra("FromPage", "Contacts");
                                mBioIntent.putExtra("TITLE", lActionCommResp.TITLE);
                                mBioIntent.putExtra("MSG", lActionCommResp.OUTPUTMESSAGE);
                                mBioIntent.putExtra("NOTE", lActionCommResp.NOTE);
                                if (lActionCommResp.ACTION != null) {
                                    mBioIntent.putExtra("ID", lActionCommResp.ACTION.ID);
                                    mBioIntent.putExtra("LABEL", lActionCommResp.ACTION.LABEL);
                                }
                                mBioIntent.putExtra("TCAPPLY", lActionCommResp.TCAPPLY);
                                mBioIntent.putExtra("MemImage", Member_Image);
                                mBioIntent.putExtra("Name", Member_Name);
                                mBioIntent.putExtra("Matriid", MatriId);
                                startActivity(mBioIntent);
                                finish();
                                return;
                            }

                            if (error_code == 2) {
                                // Every other refusal is reported to analytics with its ERRCODE
                                // before the branches on how the screen was opened.
                                AnalyticsManager.sendErrorCode(lActionCommResp.ERRCODE, Constants.str_ExURL, TAG);
                                // MEMBERSTATUS 3 is saved to shared settings; when
                                // bouncedEmailCheck then reports true the handler stops here
                                // without finishing.
                                if (lActionCommResp.MEMBERSTATUS == 3){
                                    Config.getInstance().updateMemberStatusInShared(lActionCommResp.MEMBERSTATUS, this);
                                   if( Config.getInstance().bouncedEmailCheck(this)) return;
                                }
                                // Daily recommendation entry: ERRCODE 201 and 46 both finish with
                                // action Success and returntype 17, 201 with a fixed toast and 46
                                // with the server message; any other ERRCODE hides the image and
                                // offer, pads the message and finishes with the current
                                // returntype.
                                if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
                                    if (lActionCommResp.ERRCODE == 201) {
                                        returnIntent.setAction("Success");
                                        comm_paid_det_lay.setVisibility(View.GONE);
                                        comm_layout.setVisibility(View.GONE);
                                        offer_layout.setVisibility(View.GONE);
                                        comm_left_action.setVisibility(View.GONE);
                                        comm_left_action_close.setVisibility(View.GONE);
                                        Config.getInstance().showToast(this,"Your message has been declined by this member.");
                                        returntype = 17;
                                        finish();
                                        AnalyticsManager.sendEvent("PM Decline", "DailyRecommendations", "Declined");
                                        return;
                                    } else if (lActionCommResp.ERRCODE == 46) {
                                        returnIntent.setAction("Success");
                                        comm_paid_det_lay.setVisibility(View.GONE);
                                        comm_layout.setVisibility(View.GONE);
                                        offer_layout.setVisibility(View.GONE);
                                        comm_left_action.setVisibility(View.GONE);
                                        comm_left_action_close.setVisibility(View.GONE);
                                        Config.getInstance().showToast(this, lActionCommResp.OUTPUTMESSAGE);
                                        returntype = 17;
                                        finish();
                                        AnalyticsManager.sendEvent("PM Decline", "DailyRecommendations", "Declined");
                                        return;
                                    }
                                    commimage.setVisibility(View.GONE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_msg.setPadding(10,20,20, 10);
                                    finish();
                                }
                                else if (getIntent().getStringExtra("SHORTLISTINTERMEDIATE") != null) {
                                    // Shortlist entry reports Failure with returntype 30; the
                                    // server message becomes the heading when present and only
                                    // then is the list position echoed back, otherwise a fixed
                                    // decline text is used.
                                    returnIntent.setAction("Failure");
                                    if(lActionCommResp.OUTPUTMESSAGE != null ) {
                                        returnIntent.putExtra("ComActionHeading",lActionCommResp.OUTPUTMESSAGE);
                                        if(getIntent().getIntExtra("EISHORTLISTPOSITION",-1) != -1){
                                            returnIntent.putExtra("EISHORTLISTPOSITION",getIntent().getIntExtra("EISHORTLISTPOSITION",-1));
                                        }
                                    }
                                    else {
                                        returnIntent.putExtra("ComActionHeading","Your message has been declined by this member.");
                                    }
                                    returntype = 30;
                                    finish();
                                }
                                else if(getIntent().getBooleanExtra("POST_EI_SUGGESTIONS",false)){
                                    // Suggestion-list entry marks the entry at position as not
                                    // sent and keeps the screen open.
                                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).INTERESETSENT = 0;
                                }
                                else {
                                    // Any other entry shows the server message as a long toast and
                                    // closes.
                                    Toast.makeText(getApplicationContext(),
                                            Constants.fromAppHtml(lActionCommResp.OUTPUTMESSAGE), Toast.LENGTH_LONG).show();
                                    finish();
                                }
                            }
                        }
                        break;

                    case 1134:
                        // Unblock reply: the result is only tagged with IGNORE_FROM Sendmail and
                        // the screen closes, without reading the body.
                        returnIntent.putExtra("IGNORE_FROM", "Sendmail");
                        finish();
                        break;

                    case 1314:
                        // Save-draft reply. Success toasts the server's ERRORMSG, clears
                        // draftprefill and reloads the list, then sends one Save event picked from
                        // the post-interest flag, match of the day, a DiscoverinVP screen name or
                        // the current search screen, clearing the first two flags when used.
                        vp_ei_progressBar.setVisibility(View.GONE);
                        DraftResponse saveToDraftResponse =  ApiClient.getInstance().parseResponseBody(result_obj, DraftResponse.class);
                        if (saveToDraftResponse.RESPONSECODE == 1 && saveToDraftResponse.ERRCODE == 0)
                        {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(saveToDraftResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                            AppState.getInstance().draftprefill = false;
                            callDraftService();
                            if (GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")) {
                                AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Save");
                                GAVariables.POST_EI_SEND_INTREST = "";
                            }
                            else if (GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")) {
                                AnalyticsManager.sendEvent("PM", "Matchoftheday", "Save");
                                GAVariables.MATCHOFTHEDAY = "";
                            }
                            else if ((AppState.screenname).contains("DiscoverinVP")) {
                                AnalyticsManager.sendEvent("PM", AppState.screenname, "Save");
                            } else {
                                AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Save");
                            }
                        }
                        else{
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(saveToDraftResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1316:
                        // Insert-draft reply. Success brings the compose area back at once, since
                        // this code skipped the hide step above, then sends one Save event chosen
                        // in order: view-profile status, listed pre-actions, post-interest flag,
                        // match of the day, enlarged photo, plain search screen.
                        ActionResponse insertDraftResponse = ApiClient.getInstance().parseResponseBody(result_obj, ActionResponse.class);
                        if (insertDraftResponse.RESPONSECODE == 1 && insertDraftResponse.ERRCODE == 0)
                        {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(insertDraftResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            sendmail_bottomview.setVisibility(View.VISIBLE);
                            if (AppState.getInstance().Viewprofile_Status == 1) {
                                if ((GAVariables.EVENT_ACTION).contains("EnlargePhoto")) {
                                    if ((GAVariables.EVENT_PRE_ACTION).equals("ViewprofilePPSec")) {
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "ViewprofilePPSec/EnlargePhoto", "Save");
                                    } else {
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "Viewprofile/EnlargePhoto", "Save");
                                    }
                                } else if (GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")) {
                                    AnalyticsManager.sendEvent("PM", "Matchoftheday", "Save");
                                    GAVariables.MATCHOFTHEDAY = "";
                                } else {
                                    AnalyticsManager.sendEvent("PM", AppState.screenname, "Save");
                                }
                            } else if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VSP") || GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("MAV") || GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EISuggestion") || GAVariables.EVENT_PRE_ACTION.contains("DiscoverinVP") || GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VPEIacceptBanner")) {
                                AnalyticsManager.sendEvent("PM", GAVariables.EVENT_PRE_ACTION + "/ViewProfile", "Save");
                            } else if (GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")) {
                                AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Save");
                                GAVariables.POST_EI_SEND_INTREST = "";
                            } else if (GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")) {
                                AnalyticsManager.sendEvent("PM", "Matchoftheday", "Save");
                                GAVariables.MATCHOFTHEDAY = "";
                            } else if ((GAVariables.EVENT_ACTION).contains("EnlargePhoto")) {
                                if ((GAVariables.EVENT_PRE_ACTION).equals("Quick Response")) {
                                    AnalyticsManager.sendEvent("PM", "Quick Response/EnlargePhoto", "Save");
                                } else {
                                    AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen + "/EnlargePhoto", "Save");
                                }
                            } else {
                                AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Save");
                            }
                            // With 3 or more stored drafts neither the counter nor the list
                            // changes here; e.g. draftcount 2 becomes 2 + 1 = 3, is stored, and
                            // callDraftService refreshes the drawer.
                            if (AppState.getInstance().draftcount < this.enable_draft3) {
                                AppState.getInstance().draftcount = AppState.getInstance().draftcount + 1;
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("draftcount", AppState.getInstance().draftcount);
                                AppState.getInstance().draftprefill = false;
                                callDraftService();
                            }
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                        }
                        else{
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(insertDraftResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1313:
                        // Draft count and list reply. A missing or empty DRAFTCOUNT hides the
                        // draft button; otherwise it is parsed, and a non-numeric value throws
                        // NumberFormatException into the catch below.
                        DraftResponse draftGetTask =  ApiClient.getInstance().parseResponseBody(result_obj, DraftResponse.class);
                        if (draftGetTask.RESPONSECODE == 1 && draftGetTask.ERRCODE == 0)
                        {
                            if ( draftGetTask.DRAFTCOUNT!= null && !draftGetTask.DRAFTCOUNT.equals("")) {
                                AppState.getInstance().draftcount = Integer.parseInt(draftGetTask.DRAFTCOUNT);
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("draftcount", AppState.getInstance().draftcount);
                                draft_layout.setVisibility(View.VISIBLE);
                                draft_count_pm.setVisibility(View.VISIBLE);
                                // Badge: a count above 3 shows "3", 1 to 3 shows the number, and 0
                                // hides the badge; e.g. 5 stored drafts show 3.
                                if (AppState.getInstance().draftcount > this.enable_draft3 ){
                                    draft_count_pm.setText(String.valueOf(this.enable_draft3));}
                                else if (AppState.getInstance().draftcount != 0 )
                                {
                                    draft_count_pm.setText(Integer.valueOf(AppState.getInstance().draftcount).toString());
                                } else {
                                    draft_count_pm.setVisibility(View.GONE);
                                }
                                // The title is plural only for more than one draft.
                                if (AppState.getInstance().draftcount > 1){
                                    draft_title.setText(context.getResources().getString(R.string.drafts));}
                                else{
                                    draft_title.setText(context.getResources().getString(R.string.draft));}
                            }
                            else{
                                draft_layout.setVisibility(View.GONE);}
                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            sendmail_bottomview.setVisibility(View.VISIBLE);
                            // Each reply replaces the lists: a count request goes out a second
                            // after opening, saving or deleting, so two can be on their way.
                            if (draftGetTask.VIEWDRAFT != null)
                            {
                                if (AppState.getInstance().draftbasiclist == null) {
                                    AppState.getInstance().draftbasiclist = new ArrayList<>();
                                }
                                AppState.getInstance().draftbasiclist.clear();
                                for (int index = 0; index < draftGetTask.VIEWDRAFT.size(); index++)
                                {
                                    AppState.getInstance().draftbasiclist.add(draftGetTask.VIEWDRAFT.get(index));
                                }
                            }
                            if (draftGetTask.DEFAULTDRAFT != null)
                            {
                                if (AppState.getInstance().defaultdraftbasiclist == null) {
                                    AppState.getInstance().defaultdraftbasiclist = new ArrayList<>();
                                }
                                AppState.getInstance().defaultdraftbasiclist.clear();
                                for (int index = 0; index < draftGetTask.DEFAULTDRAFT.size(); index++)
                                {
                                    AppState.getInstance().defaultdraftbasiclist.add(draftGetTask.DEFAULTDRAFT.get(index));
                                }
                            }
                            // Prefill order: the text kept from the last Save or Send tap, used
                            // once and then cleared; else the first default draft; else the server
                            // DEFAULTMSG, stored as MAIL_DEFAULTMSG; else the stored MAIL_DRAFT
                            // text; with none of these the editor keeps its text.
                            if(AppState.getInstance().getLastSaveSendMsg(1) !=null){
                                editText_mail.setText(AppState.getInstance().getLastSaveSendMsg(1));
                                AppState.getInstance().setLastSaveSendMsg(null, 1);
                            }
                            else {
                            if(AppState.getInstance().defaultdraftbasiclist.size()>0)
                            {
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTCONTENT));
                            }
                            else if (draftGetTask.DEFAULTMSG != null && !draftGetTask.DEFAULTMSG.equalsIgnoreCase("")) {
                                AppState.getInstance().draftprefill = false;
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("MAIL_DEFAULTMSG", draftGetTask.DEFAULTMSG);
                                // ##NAME## is replaced before HTML conversion, so "Dear ##NAME##"
                                // becomes "Dear " followed by the receiver's name.
                                editText_mail.setText(Constants.fromAppHtml(draftGetTask.DEFAULTMSG.replace("##NAME##", Member_Name)));
                            } else {
                                AppState.getInstance().draftprefill = false;
                                PreferenceStore.getInstance();
                                String getSavedMsg = (String) PreferenceStore.getValue("", "MAIL_DRAFT");
                                if (getSavedMsg != null && !getSavedMsg.equals(""))
                                    editText_mail.setText(Constants.fromAppHtml(getSavedMsg.replace("##NAME##", Member_Name)));
                                }
                            }
                            PreferenceStore.getInstance();
                            // The draft-button prompt shows only while the stored
                            // Onboard_draft_menu flag is 0: the keyboard is hidden, the prompt
                            // shown and the flag set to 1; later loads focus the editor and open
                            // the keyboard instead.
                            if (((Integer) PreferenceStore.getValue(0, "Onboard_draft_menu") )==0){
                                Config.getInstance().hideSoftKeyboard(this);
                                IdealOnboardDemo(true,0, draft_layout,getResources().getString(R.string.draft_demo_txt),getResources().getString(R.string.secondary_txt));
                                PreferenceStore.getInstance();
                                PreferenceStore.putValue("Onboard_draft_menu",1);
                            }
                            else {
                                showKeyboard();
                                editText_mail.requestFocus();
                            }

                            PreferenceStore.getInstance();
                            // The in-memory count is reread from preferences, which hold the value
                            // just stored when DRAFTCOUNT was present and the earlier one
                            // otherwise.
                            AppState.getInstance().draftcount= (Integer) PreferenceStore.getValue(0,"draftcount");
                        }
                        else{
                            // Failed count reply: the compose area comes back with an empty editor
                            // and no draft button.
                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            sendmail_bottomview.setVisibility(View.VISIBLE);
                            editText_mail.setText("");
                            draft_layout.setVisibility(View.GONE);
                        }
                        break;
                    case 1315:
                        // Delete reply. Success lowers the count by one, stores it, sets
                        // draftprefill and reloads the list; when the count reaches 0 the button
                        // is hidden and the badge text reset to "0".
                        vp_ei_progressBar.setVisibility(View.GONE);
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.GONE);
                        DraftResponse deleteDraftResponse =  ApiClient.getInstance().parseResponseBody(result_obj, DraftResponse.class);
                        if (deleteDraftResponse.RESPONSECODE == 1 && deleteDraftResponse.ERRCODE == 0)
                        {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(deleteDraftResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                            AppState.getInstance().draftcount = AppState.getInstance().draftcount - 1;
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("draftcount", AppState.getInstance().draftcount);
                            AppState.getInstance().draftprefill = true;
                            callDraftService();
                            if (AppState.getInstance().draftcount == 0) {
                                draft_layout.setVisibility(View.GONE);
                                draft_count_pm.setText("0");
                            }
                        }
                        else{
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(deleteDraftResponse.ERRORMSG), Toast.LENGTH_LONG).show();
                        }
                        break;

                    case 1366:
                        // RESMESSAGE is shown only on success; a failed reply does nothing here.
                        ResultMessageResponse resp = ApiClient.getInstance().parseResponseBody(result_obj, ResultMessageResponse.class);
                        if (resp.ERRCODE == 0 && resp.RESPONSECODE == 1 ) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(resp.RESMESSAGE),
                                    Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } else {
                // Null body: only the network problem report runs, and the progress bar stays as
                // it was.
                Config.getInstance().reportNetworkProblem();
            }

        } catch (Exception e) {
             // Any exception in the handler, such as a failed parse or an out-of-range list index,
             // is treated like a network problem.
             Config.getInstance().reportNetworkProblem();
            exe_track.TrackLog(e);
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            vp_ei_progressBar.setVisibility(View.GONE);
            // The message id is looked up by name at runtime; getIdentifier returns 0 when no
            // string named error70 exists.
            Config.getInstance().showToast(this, getResources().getIdentifier("error70", "string", getPackageName()));
        }
    }
    /*
      * Receive Error for PM
     */
    @Override
    public void onReceiveError(int request_code, String error) {
        // Any failed request, whatever its code, hides the compose area, shows the error116 text
        // and closes the screen, so a failed draft reload also ends the compose session.
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }


    /*
     * Undo Action for PM
     */
    private Runnable EInitiateUndoRunnable = new Runnable() {

        @Override
        public void run() {
            // Sends the EISendUndo request with no URL values under code 1047; no case in
            // onReceiveResult matches 1047, so its reply only runs the shared steps before the
            // switch.
            StringBuilder consumerKey = new StringBuilder();
            AnalyticsConsumer.appendMatriId(consumerKey, "~");
            Call<ActionResponse> responseCall = RetroApiCall.appeisendundo(consumerKey.append(Constants.APPVERSIONCODE).toString(),Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EISendUndo",new String[]{})));
            ApiClient.getInstance().enqueueRequest(responseCall, mListener, 1047);
            ApiClient.pendingCalls.add(responseCall);
        }

    };


    @Override
    public void onDestroy() {
        // Cancels ApiClient calls first, then clears the static send state and the shared draft
        // selection and prefill flag so the next compose screen starts empty.
        ApiClient.cancelAll();
        InterestRequest.interestId = "";
        InterestRequest.message = "";
        InterestRequest.fromDaily6 = false;
        AppState.getInstance().DraftSelected="";
        AppState.getInstance().draftprefill = false;
        super.onDestroy();
        // Guarded because onCreate can return before the layout and views are bound.
        if (editText_mail != null) {
            editText_mail.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fetches the application object again only if the field is null; onStart does the same.
        if (Apps == null) {
            Apps = (BmAppstate) getApplicationContext();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        if (Apps == null) {
            Apps = (BmAppstate) getApplicationContext();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // When the shared is_draft_saved flag is set, makeAPICall clears it and reapplies the
        // overwrite, selection or reload step; onCreate clears the flag first, so the resume right
        // after creation does not call makeAPICall a second time.
        if(AppState.getInstance().is_draft_saved){
            makeAPICall();}

    }
    @Override
    public void onClick(View view) {
        // Dispatches on the id of each view registered with this listener; the draft_layout case
        // falls into default, which does nothing more.
        switch (view.getId()) {
            case R.id.btn_vp_send_mail_ok:
            case R.id.btn_vp_save_mail_ok:
                // The editor text goes to the static mail_msg and to InterestRequest before
                // validation, so even an empty attempt overwrites the previous values.
                mail_msg = editText_mail.getText().toString();
                InterestRequest.receiverId = MatriId;
                InterestRequest.message = mail_msg;
                Config.getInstance().hideSoftKeyboard(this);
                // Whitespace-only text counts as empty and only shows the enter-message toast.
                if (mail_msg.trim().length() > 0) {

                    // The trimmed text is kept so the next 1313 reply refills the editor with it
                    // instead of a default draft.
                    AppState.getInstance().setLastSaveSendMsg(mail_msg.trim(), 1);

                    // Send goes to InvokeSendMail; Save updates the chosen draft when one is
                    // selected, else inserts when fewer than 3 exist, else opens DraftMsgActivity
                    // with request code 3, the text and savedraft true.
                    if (view.getId() == R.id.btn_vp_send_mail_ok) {
                        InvokeSendMail();
                    }
                    else if (!draftSelectedId.equals("0")){
                        callSaveDraftService(draftSelectedId);}
                    else {
                        if (AppState.getInstance().draftcount >= this.enable_draft3) {
                            Intent i;
                            i = new Intent(this, DraftMsgActivity.class);
                            i.putExtra("mail_msg", mail_msg);
                            i.putExtra("savedraft", true);
                            startActivityForResult(i, 3);
                        }
                        else{
                            callInsertDraftService();
                            // The insert path shows progress here because callInsertDraftService
                            // does not.
                            vp_ei_progressBar.setVisibility(View.VISIBLE);
                            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                            sendmail_bottomview.setVisibility(View.GONE);
                        }
                    }

                } else {
                    Toast.makeText(
                            getApplicationContext(),
                            Constants.fromAppHtml(getResources().getString(R.string.pls_ent_msg)),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.comm_left_action:
                // The undo request is posted to the main queue, and the popup switches to a
                // loading state with only the close action visible.
                new Handler().post( EInitiateUndoRunnable );
                comm_layout.setVisibility(View.GONE);
                txt_express_msg.setText(context.getResources().getString(R.string.app_loading));
                vp_ei_progressBar.setVisibility(View.VISIBLE);
                comm_paid_det_lay.setVisibility(View.GONE);
                btn_upgrade.setVisibility(View.GONE);
                comm_left_action.setVisibility(View.GONE);
                comm_left_action_close.setVisibility(View.VISIBLE);
                AnalyticsManager.sendEvent("EI Decline", GAVariables.EVENT_PRE_ACTION, "Declined");
                break;
            case R.id.comm_left_action_close:
                pmDialog.dismiss();
                finish();
                break;
            case R.id.comm_right_action:
                pmDialog.dismiss();
                finish();
                break;

            case R.id.offer_layout:
                // Only members of type F are sent to UpgradeMain; for others the tap does nothing.
                if(MemberTypeChecker.isMemberType("F")){
                    pmDialog.dismiss();
                    finish();
                    Intent upgradeintent = new Intent(PMActivity.this, UpgradeMain.class);
                    startActivity(upgradeintent);
                }
                break;
            case R.id.draft_layout:
                    // The drawer only opens when at least one user or default draft is loaded;
                    // with both lists empty the tap does nothing. Each open binds the rows'
                    // listeners and texts again from the current lists.
                    if (AppState.getInstance().draftbasiclist.size()>0 || AppState.getInstance().defaultdraftbasiclist.size()>0){
                        AnalyticsManager.sendScreenViewFA(this, "DraftScreen");
                    Config.getInstance().hideSoftKeyboard(this);
                    editText_mail.clearFocus();
                    // The same tap closes an open drawer.
                    if (compose_drawer.isDrawerOpen(Gravity.END)) {
                        compose_drawer.closeDrawer(Gravity.END);
                    } else {
                        compose_drawer.openDrawer(Gravity.END);
                    }
                    RelativeLayout DraftLayoutrl1 = findViewById(R.id.draft1_layout);
                    RelativeLayout DraftLayoutrl2 = findViewById(R.id.draft2_layout);
                    RelativeLayout DraftLayoutrl3 = findViewById(R.id.draft3_layout);
                    RelativeLayout DefaultLayoutrl3 = findViewById(R.id.draft4_layout);

                    TextView DraftContentTV1 = findViewById(R.id.draft1_content);
                    TextView DraftContentTV2 = findViewById(R.id.draft2_content);
                    TextView DraftContentTV3 = findViewById(R.id.draft3_content);
                    TextView DefaultContentTV3 = findViewById(R.id.draft4_content);
                    TextView DraftDeleteTV1 = findViewById(R.id.draft1_delete);
                    TextView DraftDeleteTV2 = findViewById(R.id.draft2_delete);
                    TextView DraftDeleteTV3 = findViewById(R.id.draft3_delete);
                    View topdivider1 = findViewById(R.id.topdivider1);
                    View topdivider2 = findViewById(R.id.topdivider2);
                    // Row and delete listeners are bound only when user drafts exist. Each delete
                    // closes the drawer, requests the server delete, removes that row from the
                    // shared list at once and resets the selection so Save inserts again.
                    if (AppState.getInstance().draftbasiclist.size() > 0) {

                        DraftDeleteTV1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                callDeleteService(AppState.getInstance().draftbasiclist.get(0).DRAFTID);
                                AppState.getInstance().draftbasiclist.remove(0);
                                draftSelectedId = "0";
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));
                            }

                        });

                        DraftDeleteTV2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                callDeleteService(AppState.getInstance().draftbasiclist.get(1).DRAFTID);
                                AppState.getInstance().draftbasiclist.remove(1);
                                draftSelectedId = "0";
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));
                            }

                        });

                        DraftDeleteTV3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compose_drawer.closeDrawer(Gravity.END);
                                callDeleteService(AppState.getInstance().draftbasiclist.get(2).DRAFTID);
                                AppState.getInstance().draftbasiclist.remove(2);
                                draftSelectedId = "0";
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));
                            }

                        });


                        // Tapping a row loads that draft into the editor and remembers its id, so
                        // Save becomes an update of that draft.
                        DraftLayoutrl1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                compose_drawer.closeDrawer(Gravity.END);
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT));
                                draftSelectedId = AppState.getInstance().draftbasiclist.get(0).DRAFTID;
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.update_as_draft));
                            }

                        });

                        DraftLayoutrl2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                compose_drawer.closeDrawer(Gravity.END);
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(1).DRAFTCONTENT));
                                draftSelectedId = AppState.getInstance().draftbasiclist.get(1).DRAFTID;
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.update_as_draft));
                            }

                        });

                        DraftLayoutrl3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                compose_drawer.closeDrawer(Gravity.END);
                                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().draftbasiclist.get(2).DRAFTCONTENT));
                                draftSelectedId = AppState.getInstance().draftbasiclist.get(2).DRAFTID;
                                btn_vp_save_mail_ok.setText(getResources().getString(R.string.update_as_draft));
                            }

                        });
                    }
                    // The default draft row opens DefaultDraftActivity with the first default
                    // draft's content and id.
                    DefaultLayoutrl3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(PMActivity.this, DefaultDraftActivity.class);
                            i.putExtra("DRAFTMESSAGE",AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTCONTENT);
                            i.putExtra("DRAFTMESSAGEID",AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTID);
                            startActivity(i);
                        }

                    });

                        // Rows exist for the first three user drafts only: with 3 or more all rows
                        // and both dividers show, with 2 the third row and second divider hide,
                        // with 1 only the first row shows, with 0 all are hidden.
                        if (AppState.getInstance().draftbasiclist.size() >= enable_draft3)
                        {
                            DraftLayoutrl1.setVisibility(View.VISIBLE);
                            DraftLayoutrl2.setVisibility(View.VISIBLE);
                            DraftLayoutrl3.setVisibility(View.VISIBLE);
                            topdivider1.setVisibility(View.VISIBLE);
                            topdivider2.setVisibility(View.VISIBLE);
                            // Tags and newlines become spaces before display, e.g.
                            // "Hi<br>there\nall" reads "Hi there all"; text over 80 characters is
                            // cut to 70 plus "...", so an 81-character draft shows 73 characters
                            // while an 80-character one shows in full.
                            String DraftContent1 = AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                            String DraftContent2 = AppState.getInstance().draftbasiclist.get(1).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                            String DraftContent3 = AppState.getInstance().draftbasiclist.get(2).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                            if(DraftContent1.length() > 80){
                                DraftContent1 = DraftContent1.substring(0, 70)+"...";
                            }
                            if(DraftContent2.length() > 80){
                                DraftContent2 = DraftContent2.substring(0, 70)+"...";
                            }
                            if(DraftContent3.length() > 80){
                                DraftContent3 = DraftContent3.substring(0, 70)+"...";
                            }
                            DraftContentTV1.setText(Constants.fromAppHtml(DraftContent1));
                            DraftContentTV2.setText(Constants.fromAppHtml(DraftContent2));
                            DraftContentTV3.setText(Constants.fromAppHtml(DraftContent3));
                        }else if (AppState.getInstance().draftbasiclist.size() >= 2) {
                            DraftLayoutrl1.setVisibility(View.VISIBLE);
                            DraftLayoutrl2.setVisibility(View.VISIBLE);
                            DraftLayoutrl3.setVisibility(View.GONE);
                            topdivider1.setVisibility(View.VISIBLE);
                            topdivider2.setVisibility(View.GONE);
                            String DraftContent1 = AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                            String DraftContent2 = AppState.getInstance().draftbasiclist.get(1).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                            if(DraftContent1.length() > 80){
                                DraftContent1 = DraftContent1.substring(0, 70)+"...";
                            }
                            if(DraftContent2.length() > 80){
                                DraftContent2 = DraftContent2.substring(0, 70)+"...";
                            }
                            DraftContentTV1.setText(Constants.fromAppHtml(DraftContent1));
                            DraftContentTV2.setText(Constants.fromAppHtml(DraftContent2));
                        }else if (AppState.getInstance().draftbasiclist.size() == 1) {
                            DraftLayoutrl1.setVisibility(View.VISIBLE);
                            DraftLayoutrl2.setVisibility(View.GONE);
                            DraftLayoutrl3.setVisibility(View.GONE);
                            topdivider1.setVisibility(View.GONE);
                            topdivider2.setVisibility(View.GONE);
                            String DraftContent1 = AppState.getInstance().draftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", " ");
                            if(DraftContent1.length() > 80){
                                DraftContent1 = DraftContent1.substring(0, 70)+"...";
                            }
                            DraftContentTV1.setText(Constants.fromAppHtml(DraftContent1));
                        } else {
                        DraftLayoutrl1.setVisibility(View.GONE);
                        DraftLayoutrl2.setVisibility(View.GONE);
                        DraftLayoutrl3.setVisibility(View.GONE);
                        topdivider1.setVisibility(View.GONE);
                        topdivider2.setVisibility(View.GONE);
                    }
                        if (AppState.getInstance().defaultdraftbasiclist.size() > 0){
                            // The default draft drops tags and newlines without a space, so
                            // "Hi<br>there" reads "Hithere", and is set as plain text without HTML
                            // conversion; the same 80/70 cut applies.
                            String DefaultContent1 = AppState.getInstance().defaultdraftbasiclist.get(0).DRAFTCONTENT.replaceAll("(\\<.*?\\>|\n)", "");
                            if(DefaultContent1.length() > 80){
                                DefaultContent1 = DefaultContent1.substring(0, 70)+"...";
                            }
                            DefaultContentTV3.setText(DefaultContent1);
                            DefaultLayoutrl3.setVisibility(View.VISIBLE);
                        }else{
                            DefaultLayoutrl3.setVisibility(View.GONE);
                        }
                    }
                default:
                    break;

            }
        }

    @Override
    public void setContentView(int layoutResID) {
        // Every layout set on this activity gets its toolbar bound right after, so initToolbar
        // always runs on the current layout.
        super.setContentView(layoutResID);
        initToolbar();
    }

    /**
     * Setup the reuse Toolbar.
     */
    private Toolbar initToolbar() {
        // Installs pm_toolbar as the action bar with the Up arrow and an empty title; it runs
        // after each setContentView and again in onPostResume, and returns the toolbar so the
        // caller can style it.
        Toolbar toolbar = findViewById(R.id.pm_toolbar);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(null);
        return toolbar;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        Toolbar toolbar = initToolbar();
        // Makes the toolbar background fully opaque (alpha 255 of 255) on every resume.
        toolbar.getBackground().setAlpha(255);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // Always call the superclass method first
        // Screenshots are disabled and analytics started before anything else.
        Constants.disableScreenshot(this);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // When bouncedEmailCheck reports true, setup stops here, before any layout or view is set.
        if(Config.getInstance().bouncedEmailCheck(this)) return;
        setContentView(R.layout.compose_mail_new);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        Apps = (BmAppstate) getApplicationContext();
        // Cleared so the onResume that follows creation does not call makeAPICall again.
        AppState.getInstance().is_draft_saved = false;
        returnIntent = new Intent();
        // initView binds the compose views and DialoginitView the popup views; everything below
        // relies on both.
        initView();
        DialoginitView();
        // Drops text kept from an earlier screen, so the first draft reply falls back to the
        // default prefill order.
        AppState.getInstance().setLastSaveSendMsg(null, 1);
        if (getIntent().getStringExtra("blocked_profile") != null)
            blocked_profile = getIntent().getStringExtra("blocked_profile");
        if (getIntent().getStringExtra("IGNORED_PROFILE") != null)
            ignore_profile = getIntent().getStringExtra("IGNORED_PROFILE");

        // Receiver id, name and list position come from the caller; MatriId feeds the send and
        // unblock requests.
        MatriId = getIntent().getStringExtra("MatriId");
        Member_Name = getIntent().getStringExtra("Member_Name");
        position = getIntent().getIntExtra("position", 0);
        frominboxpending = getIntent().getBooleanExtra("FROMINBOXPENDING",
                false);
        ActionpageType = getIntent().getIntExtra("ACTIONPAGETYPE", 0);
        if (getIntent().getStringExtra("MEMBERIMAGE") != null)
            Member_Image = getIntent().getStringExtra("MEMBERIMAGE");
        if (getIntent().getStringExtra("profBasicDetails") != null)
            profBasicDetails = getIntent().getStringExtra("profBasicDetails");

        // Suggestion-list callers get result code 30 even when the screen closes without sending.
        if(getIntent().getBooleanExtra("POST_EI_SUGGESTIONS",false)) {
            returntype = 30;
        }
        btn_vp_send_mail_ok.setOnClickListener(this);
        btn_vp_save_mail_ok.setOnClickListener(this);
        extras = getIntent().getExtras();
        // A non-empty image URL is loaded by Glide as a circle-cropped bitmap into the popup
        // image, cached on disk but not in memory; otherwise a bitmap passed as the imagebitmap
        // extra is used if present.
        if (getIntent().getStringExtra("MEMBERIMAGE") != null && !getIntent().getStringExtra("MEMBERIMAGE").equalsIgnoreCase("")) {
            RequestBuilder glide = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(Member_Image)
                    .apply(((RequestOptions) new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).placeholder(R.color.grey)).circleCrop();
            glide.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(commimage));
        } else {
            if (extras != null && extras.getParcelable("imagebitmap") != null) {
                bmp = (Bitmap) extras.getParcelable("imagebitmap");
            }
        }
        // Without a bitmap the popup shows an avatar: the f placeholder when isMemberGender("M")
        // is true, the m one otherwise. On the URL path bmp is still null, so the placeholder is
        // set here too until Glide delivers its bitmap.
        if (bmp != null) {
            commimage.setImageBitmap(bmp);
        } else {

            if (MemberGenderUtil.isMemberGender("M")) {
                commimage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
            } else {
                commimage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
            }
        }
        // The compose area stays hidden behind a loading text until the delayed task or the first
        // draft reply reveals it.
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        sendmail_bottomview.setVisibility(View.GONE);
        txt_express_msg.setText(getString(R.string.app_loading));
        if(getIntent().getIntExtra("type",0) != 0)
        {
            unblock_type = getIntent().getIntExtra("type", 0);
        }
        // Runs 500 ms later, after makeAPICall below has already started the draft reload. Type
        // 1134 sends the unblock request, type 30 is rewritten to 1134 and sends it; otherwise the
        // normal entry shows the compose area and the DAILY6 and shortlist entries send at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InterestRequest.receiverId = MatriId;
                if (unblock_type == 1134) {

                    if (blocked_profile != null
                            && blocked_profile.equalsIgnoreCase("Y")) {
                        block_ignore = "&BLK=1";
                    } else if (ignore_profile != null
                            && ignore_profile.equalsIgnoreCase("Y")) {
                        block_ignore = "&IGN=1";
                    }
                    StringBuilder consumerKey = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(consumerKey, "~");
                    Call<CommonResponse> responseCall = RetroApiCall.unblockfromChat(consumerKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(Constants.UnBlockUsers(unblock_type, MatriId, block_ignore)));
                    ApiClient.getInstance().enqueueRequest(responseCall, mListener, unblock_type);
                    ApiClient.pendingCalls.add(responseCall);
                }
                else if(unblock_type == 30)
                {
                    // Type 30 is sent under code 1134, so its reply takes the unblock case and
                    // closes the screen.
                    unblock_type = 1134;
                    if (blocked_profile != null
                            && blocked_profile.equalsIgnoreCase("Y")) {
                        block_ignore = "&BLK=1";
                    } else if (ignore_profile != null
                            && ignore_profile.equalsIgnoreCase("Y")) {
                        block_ignore = "&IGN=1";
                    }
                    StringBuilder consumerKey = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(consumerKey, "~");
                    Call<CommonResponse> responseCall = RetroApiCall.unblockfromChat(consumerKey.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(Constants.UnBlockUsers(unblock_type, MatriId, block_ignore)));
                    ApiClient.getInstance().enqueueRequest(responseCall, mListener, unblock_type);
                    ApiClient.pendingCalls.add(responseCall);
                } else {
                    if(getIntent().getStringExtra("DAILY6_YETTOVIEW") == null && getIntent().getStringExtra("SHORTLISTINTERMEDIATE") == null){
                        // While draftprefill is set, the compose area and progress bar are left
                        // for the draft reply to manage.
                        if(!AppState.getInstance().draftprefill){
                        vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                        sendmail_bottomview.setVisibility(View.VISIBLE);
                        vp_ei_progressBar.setVisibility(View.GONE);}
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.GONE);
                        btn_vp_save_mail_ok.setVisibility(View.VISIBLE);
                        editText_mail.setVisibility(View.VISIBLE);
                        txtView_vp_xprsint_mail_det.setText(Member_Name);

                        // The toolbar image follows the same source order as the popup image: URL,
                        // then passed bitmap, then avatar chosen by the gender check.
                        if (getIntent().getStringExtra("MEMBERIMAGE") != null && !getIntent().getStringExtra("MEMBERIMAGE").equalsIgnoreCase("")) {
                            RequestBuilder glide = com.bumptech.glide.Glide.with(getApplicationContext()).asBitmap().load(Member_Image)
                                    .apply(((RequestOptions) new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).placeholder(R.color.grey)).circleCrop();
                            glide.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(comm_images));

                        } else if (extras != null && extras.getParcelable("imagebitmap") != null) {
                            bmp = (Bitmap) extras.getParcelable("imagebitmap");
                            if (bmp != null)
                                comm_images.setImageBitmap(bmp);
                        } else if (MemberGenderUtil.isMemberGender("M")) {
                        comm_images.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.add_photo_f_75x75_avatar));
                    }else{
                            comm_images.setImageDrawable( androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.add_photo_m_75x75_avatar));
                            }
                        } else {
                            // DAILY6 and shortlist entries never show the editor and send
                            // immediately.
                            InvokeSendMail();
                        }

                }

            }
        }, 500);
        // Compose draft service call;
        makeAPICall();
    }
    /**
     * Resets shared draft state before reloading: clears is_draft_saved and both lists, dismisses
     * the popup, closes the drawer and drops the selection so Save is labelled save again. Then
     * exactly one step runs: overwrite when AppState.overwrite is set, else draftSelected when
     * selecteddraft is set, else callDraftService.
     */
    private  void makeAPICall(){
        AppState.getInstance().is_draft_saved = false;
        if (Apps == null) {
            Apps = (BmAppstate) getApplicationContext();
        }
        if (AppState.getInstance().draftbasiclist!=null){
            AppState.getInstance().draftbasiclist.clear();
        }
        if (AppState.getInstance().defaultdraftbasiclist!=null){
            AppState.getInstance().defaultdraftbasiclist.clear();
        }
        if (pmDialog != null && pmDialog.isShowing()) {
            pmDialog.dismiss();
        }
        //close side panel on top
        if (compose_drawer.isDrawerOpen(Gravity.END)) {
        compose_drawer.closeDrawer(Gravity.END);
        }
        draftSelectedId = "0";
        btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));
        // The overwrite and selection paths do not reload the lists just cleared, so the drawer
        // has nothing to show until the next reload.
        if (AppState.getInstance().overwrite){
            overwrite();
        }else if (AppState.getInstance().selecteddraft){
            draftSelected();
        }else{
            callDraftService();
            }
        }
    /**
     * Asks before replacing the editor text with AppState.DraftSelected: the overwrite button
     * copies it in, cancel leaves the text, and neither outside touch nor Back closes the dialog.
     */
    private void overwrite(){
        final Dialog overwrite;
        overwrite = new Dialog(context);
        overwrite.requestWindowFeature(Window.FEATURE_NO_TITLE);
        overwrite.setContentView(R.layout.feedback_confimation);
        overwrite.setCanceledOnTouchOutside(false);
        overwrite.setCancelable(false);
        final TextView overwritetxt;
        overwritetxt = overwrite.findViewById(R.id.btn_yes);
        TextView cancel = overwrite.findViewById(R.id.btn_no);
        overwritetxt.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(),
                R.color.bm_orange));
        overwritetxt.setAllCaps(true);
        cancel.setAllCaps(true);
        TextView header = overwrite.findViewById(R.id.feedback_header_txt);
        overwritetxt.setText(context.getResources().getString(R.string.overwrite_small));
        cancel.setText(context.getResources().getString(R.string.cancel).toLowerCase());
        header.setText(context.getResources().getString(R.string.overwrite_error));
        overwritetxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().DraftSelected));
                overwrite.dismiss();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                overwrite.dismiss();
            }
        });
        // The flag is cleared before showing, so the next makeAPICall does not ask again.
        AppState.getInstance().overwrite = false;
        overwrite.show();
    }

    /**
     * Copies the selected draft into the editor without asking, moves the cursor to its end and
     * clears the flag so it applies once.
     */
    private void draftSelected() {
        editText_mail.setText(Constants.fromAppHtml(AppState.getInstance().DraftSelected));
       editText_mail.setSelection(editText_mail.length());
        AppState.getInstance().selecteddraft = false;
    }

    /**
     * Focuses the editor and requests the soft keyboard with no flags; nothing happens if the
     * input service is unavailable.
     */
    private void showKeyboard(){
        editText_mail.requestFocus();
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        if(keyboard != null) {
            keyboard.showSoftInput(editText_mail, 0);
        }
    }
    /*
     * Initialise View for PM
     */
    private void initView() {
        // Binds the compose layout views and wires the editor, draft button and drawer listeners;
        // every other method assumes these fields are set.
        vp_xprsint_mail_details_layout = findViewById(R.id.vp_xprsint_mail_details_layout);
        sendmail_bottomview = findViewById(R.id.sendmail_bottomview);
        comm_images = findViewById(R.id.pm_toolbar_img);
        txtView_vp_xprsint_mail_det = findViewById(R.id.pm_toolbar_name);
        draft_layout = findViewById(R.id.draft_layout);
        draft_count_pm = findViewById(R.id.draft_count_pm);
        draft_title = findViewById(R.id.draft_title);
        drawer_container_compose = findViewById(R.id.drawer_container_compose);
        compose_drawer = findViewById(R.id.compose_drawer);
        // The drawer starts closed.
        compose_drawer.closeDrawer(drawer_container_compose);
        btn_vp_send_mail_ok = findViewById(R.id.btn_vp_send_mail_ok);
        btn_vp_save_mail_ok = findViewById(R.id.btn_vp_save_mail_ok);
        btn_vp_save_mail_ok.setText(getResources().getString(R.string.save_as_draft));
        vp_ei_progressBar = findViewById(R.id.comm_progressBar);
        editText_mail = findViewById(R.id.editText_mail);
        txt_express_msg = findViewById(R.id.progress_msg);
        // A tap on the editor switches the window to resize for the keyboard.
        editText_mail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
        draft_layout.setOnClickListener(this);
        compose_drawer.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            // The default-draft prompt appears the first time the drawer opens while the stored
            // Onboard_default_draft flag is 0, then the flag is set to 1.
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                {
                    PreferenceStore.getInstance();
                    if (((Integer) PreferenceStore.getValue(0, "Onboard_default_draft")) == 0) {
                        IdealOnboardDemo(true, 0, findViewById(R.id.draft4_select), getResources().getString(R.string.draft_demo_default_txt), getResources().getString(R.string.secondary_txt));
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("Onboard_default_draft", 1);
                    }
                }
            }

            // Closing the drawer by any route returns focus and the keyboard to the editor.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                showKeyboard();
                editText_mail.requestFocus();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Writes the given communication state into Basiclist at position only when the list holds
     * that index and the page type is neither 1213 nor 1146; e.g. position 4 with a 3-item list
     * changes nothing.
     */
    private void changeBasicListPosition(int LastCommunication) {
        if (AppState.getInstance().Basiclist != null
                && AppState.getInstance().Basiclist.size() > 0
                && AppState.getInstance().Basiclist.size() > position) {

            if (ActionpageType != 1213) {
                if (ActionpageType != 1146) {
                    AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = LastCommunication;
                }
            }
        }
    }

    /*
     * Return Success Flow after Send Mail Success
     */
    private void successFlow(ActionResponse lActionCommRespse , int isPhotoAllowed) {

        // Completes a successful send. Callers that are not suggestion, DAILY6 or shortlist
        // entries, with position above 0 and not from inbox pending, get mail_msg stored as
        // COMM_MSG; because the outer if has no braces, the inner checks only run when every entry
        // condition holds.
        if ( !getIntent().getBooleanExtra("POST_EI_SUGGESTIONS",false) && getIntent().getStringExtra("DAILY6_YETTOVIEW") == null && getIntent().getStringExtra("SHORTLISTINTERMEDIATE") == null && AppState.getInstance().Basiclist != null)
            if (position > 0 && !frominboxpending)
            {
            if ( AppState.getInstance().Basiclist != null &&  AppState.getInstance().Basiclist.size() > 0 && position < AppState.getInstance().Basiclist.size())
            {
                AppState.getInstance().Basiclist.get(position).COMM_MSG = mail_msg;
            }
        }
        // Daily recommendation entry: the next entry is marked ACTION Y unless this is the last,
        // and this entry gets EXPRESS_SENMAIL_CHCEK Y unless it is the first; e.g. position 2 of 6
        // marks entry 3. finish() here does not return, so the shared steps below still run and
        // finish is called again at the end.
        if(getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
            returnIntent.setAction("Success");
            comm_paid_det_lay.setVisibility(View.GONE);
            comm_layout.setVisibility(View.GONE);
            offer_layout.setVisibility(View.GONE);
            comm_left_action.setVisibility(View.GONE);
            comm_left_action_close.setVisibility(View.GONE);
            if ( AppState.getInstance().daily6_list != null && position != AppState.getInstance().daily6_list.size() -1 ) {
                AppState.getInstance().daily6_list.get(position + 1).ACTION = "Y";
            }
            if (position != 0) {
                AppState.getInstance().daily6_list.get(position).EXPRESS_SENMAIL_CHCEK = "Y";
            }
            Config.getInstance().showToast(this, "Message has been sent to " + Member_Name);
            returntype = 30;
            finish();
            AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Send Interest");
        }
        else if(getIntent().getStringExtra("SHORTLISTINTERMEDIATE") != null){
            returnIntent.setAction("Success");
            // Shortlist entry returns the server heading, echoing the list position only then, or
            // a fixed text naming the receiver.
            String ComActionHeading = lActionCommRespse.RECORDLIST.COMACTIONHEADING;
            if (ComActionHeading != null) {
                returnIntent.putExtra("ComActionHeading", ComActionHeading);
                if(getIntent().getIntExtra("EISHORTLISTPOSITION",-1) != -1){
                    returnIntent.putExtra("EISHORTLISTPOSITION",getIntent().getIntExtra("EISHORTLISTPOSITION",-1));
                }
            }
            else{
                returnIntent.putExtra("ComActionHeading", "Message sent to " + Member_Name);}
            returntype =30;
            finish();

        }
        else if (getIntent().getBooleanExtra("POST_EI_SUGGESTIONS",false)){
            // Suggestion entry marks this suggestion as sent.
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).INTERESETSENT = 1;
            if (GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")) {
                AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + SearchResultFragment.currentScreen, "Send");
            }
        }        else if (AppState.getInstance().forVSP_EI) {
            // The remaining branches only pick one analytics event for the send.
            AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "VSP/" + GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
        } else if (AppState.getInstance().Viewprofile_Status == 1) {
            if ((GAVariables.EVENT_ACTION).contains("EnlargePhoto")){
                if ((GAVariables.EVENT_PRE_ACTION).equals("ViewprofilePPSec")){
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, ("ViewprofilePPSec/EnlargePhoto"), "Send");
                }else{
                    AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, ("Viewprofile/EnlargePhoto"), "Send");
                }
            }else
            if (!GAVariables.ACTION_SEND_FLOW.equals("")){
                // A non-empty ACTION_SEND_FLOW is appended to the label and then cleared, so it
                // tags only this send.
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, AppState.screenname, ("Send-" + GAVariables.ACTION_SEND_FLOW));
                GAVariables.ACTION_SEND_FLOW= "";
            }else {
                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, AppState.screenname, "Send");
            }
        } else {
            if (GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VSP") || GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("MAV") || GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("EISuggestion") || GAVariables.EVENT_PRE_ACTION.contains("DiscoverinVP") || GAVariables.EVENT_PRE_ACTION.equalsIgnoreCase("VPEIacceptBanner")) {
                AnalyticsManager.sendEvent("PM", GAVariables.EVENT_PRE_ACTION + "/ViewProfile", "Send");
            } else {
                // Match-of-the-day sends are recognised by either the HomeScreen counter or the GA
                // flag; only the flag is cleared.
                if (HomeScreen.MATCHOFTHEDAY_SENDMAIL == 1 || GAVariables.MATCHOFTHEDAY.equals("MATCHOFTHEDAY")){
                    AnalyticsManager.sendEvent("PM", "Matchoftheday", "Send");
                    GAVariables.MATCHOFTHEDAY = "";
                }else if ((GAVariables.EVENT_ACTION).contains("EnlargePhoto")) {
                    if ((GAVariables.EVENT_PRE_ACTION).equals("Quick Response")) {
                        AnalyticsManager.sendEvent("PM", "Quick Response/EnlargePhoto", "Send");
                    } else {
                        AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen + ("/EnlargePhoto"), "Send");
                    }
                } else{
                    AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen, "Send");
                    }
            }
        }
        returntype = 30;

        // Type 30 is reset to 0 after a send; type 1134 stays as it is.
        if (unblock_type == 30)
            unblock_type = 0;

        try {
            /****
             * After a successful EI/PM, mark the profile in Basiclist with
             * LASTCOMMUNICATION 35 so that later lists show the profile
             * with the updated communication state.
             ***/
            if(!getIntent().getBooleanExtra("POST_EI_SUGGESTIONS",false)) {
                changeBasicListPosition(35);
            }
            // ShortlistEI becomes 5 for page type 1078 with member type P, stays as it was for
            // 1078 with other types, and becomes 0 for every other page type; errors here are only
            // logged.
            if (ActionpageType == 1078) {
                if (AppState.getInstance().getMemberType().equals("P")) {
                    AppState.getInstance().ShortlistEI = 5;
                }
            } else {
                AppState.getInstance().ShortlistEI = 0;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

        int mErrorCode = lActionCommRespse.RESPONSECODE;
        if (mErrorCode == 1) {
            // Copies the server's record fields into the result; null string fields are left out.
            if (lActionCommRespse.RECORDLIST != null) {

                String ComActionTag = lActionCommRespse.RECORDLIST.COMACTIONTAG;
                if (ComActionTag != null)
                    returnIntent.putExtra("ComActionTag", ComActionTag);

                returnIntent.putExtra("ComActionType", lActionCommRespse.RECORDLIST.COMACTIONTYPE);

                String ComActionHeading = lActionCommRespse.RECORDLIST.COMACTIONHEADING;
                if (ComActionHeading != null)
                    returnIntent.putExtra("ComActionHeading", ComActionHeading);

                String ComActionContent = lActionCommRespse.RECORDLIST.COMACTIONCONTENT;
                if (ComActionContent != null)
                    returnIntent.putExtra("ComActionContent", ComActionContent);

                String ComDate = lActionCommRespse.RECORDLIST.COMDATE;
                if (ComDate != null)
                    returnIntent.putExtra("ComDate", ComDate);

                String ComInfoId = lActionCommRespse.RECORDLIST.COMINFOID;
                if (ComInfoId != null)
                    returnIntent.putExtra("ComInfoId", ComInfoId);

                PRIMARYACTIONN PrimaryAction = lActionCommRespse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION;
                if (PrimaryAction != null) {
                    returnIntent.putExtra("PrimaryId",PrimaryAction.getID());
                    returnIntent.putExtra("PrimaryLabel", lActionCommRespse.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getLABEL());
                }

                SECONDARYACTIONN SecondaryAction = lActionCommRespse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION;
                if (SecondaryAction != null) {
                    returnIntent.putExtra("SecondaryId", SecondaryAction.getID());
                    returnIntent.putExtra("SecondaryLabel",lActionCommRespse.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.getLABEL());
                }

                String pendingCount = lActionCommRespse.RECORDLIST.PENDINGCOUNT;

                // An absent or empty pending count is returned as "0".
                if (pendingCount == null || pendingCount.equals(""))
                    returnIntent.putExtra("PendingCount", "0");
                else
                    returnIntent.putExtra("PendingCount", lActionCommRespse.RECORDLIST.PENDINGCOUNT);

                // View-profile callers (page type 1030 or the FROM_VIEWPROFILE_PHOTO extra) get
                // MOVE_NEXT_PROFILE, and the result is also kept in
                // AppState.SHORTLIST_POPUP_RETURNDATA as the same Intent object, replacing the new
                // Intent at once; other callers clear that field.
                if (ActionpageType == 1030 || getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO") != null ) {
                    if (getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO")!=null){
                        AppState.getInstance().FROM_VIEWPROFILE_PHOTO = true;
                    }
                    returnIntent.putExtra("MOVE_NEXT_PROFILE",true);
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = new Intent();
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = returnIntent;
                }else{
                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = null;
                }
            }

        }
        // u_sent_msg_to is formatted with the receiver's name; the toast is skipped when the photo
        // popup led here (isPhotoAllowed 1).
        String returnstring = String.format(getResources().getString(R.string.u_sent_msg_to), Member_Name);
        if(isPhotoAllowed !=1){
        Config.getInstance().showToast(this, returnstring);}
        returntype = 30;
        finish();
    }

    /*
     * Close the draft panel if open, otherwise return the result and close
     */
    @Override
    public void finish() {
        // Every caller is affected, including the network handlers and successFlow: while the
        // drawer is open a finish call only closes it and the activity stays. Otherwise the result
        // is set from returntype and returnIntent and the static send state is cleared before the
        // real finish.
        Config.getInstance().hideSoftKeyboard(this);
        if (compose_drawer != null && compose_drawer.isDrawerOpen(Gravity.END)) {
            compose_drawer.closeDrawer(Gravity.END);}
        else {
        setResult(returntype, returnIntent);
        InterestRequest.interestId = "";
        InterestRequest.message = "";
        InterestRequest.fromDaily6 = false;
        super.finish();}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up arrow closes with the left slide animation.
        if (id == android.R.id.home) {
            this.finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Back runs the default handling and then this class's finish, which closes an open drawer
        // instead of leaving.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onPhotoAllow(final ActionResponse actionResponse, String Member_Name, int Member_Photo) {
        // Both popup outcomes complete the send the same way, passing 1 so successFlow shows no
        // second toast.
        successFlow(actionResponse, 1);
    }

    @Override
    public void onPhotoDecline(final ActionResponse actionResponse, int decline_code) {
        successFlow(actionResponse, 1);
    }
    private void showPhotoAllowDialog(final ActionResponse lActionCommRespse) {
        // Opens the photo-allow popup with the send reply, the receiver's image, name, id and
        // basic details, and this activity's reply listener, Retrofit service and allow listener.
        Constants.showAllowPhotopopup(2, this,
                Member_Image, Member_Name, MatriId, profBasicDetails,
                mListener, RetroApiCall, mAllowListener, lActionCommRespse);

    }
}

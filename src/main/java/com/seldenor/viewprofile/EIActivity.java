/*
 * Shows a dialog-styled screen that sends an interest request, or an unblock request when the
 * "type" extra is 17, for the profile named in the launch extras, then offers Undo on success.
 * onCreate binds the views and posts the request on the main Handler through ApiClient, passing
 * this activity as listener, so replies come back to onReceiveResult tagged with the request code.
 * The Undo click sends a second request under code 1047, whose reply closes the screen. The code
 * shares state through AppState, whose Basiclist entry at position is updated, and through the
 * static InterestRequest fields, which finish and onDestroy clear. The result goes back to the
 * caller through returntype and returnIntent via setResult.
 */
package com.seldenor.viewprofile;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;

import Util.AppHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import renlenor.renlenor.MemberTypeChecker;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.TextFormatter;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.RateBar;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.common.InterestRequest;

import parser.ActionResponse;

import retrofit2.Call;
import retrofit2.Response;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;

/**
 * ApiClient reports each reply through onReceiveResult or onReceiveError with the request code
 * given to enqueueRequest, so every code enqueued here needs a matching case in onReceiveResult's
 * switch.
 */
public class EIActivity extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener {
    /**
     * Passed as the tag to AnalyticsManager.sendErrorCode when a reply carries RESPONSECODE 2 or a
     * failed undo-ignore.
     */
    private static final String TAG = LogBuilder.makeLogTag("EIActivity");
    /**
     * Result code for setResult; it stays 0, which is Activity.RESULT_CANCELED, until a reply sets
     * it to 17 or 1047.
     */
    private int returntype;
    /**
     * Created in onCreate and replaced by a fresh Intent on every reply, so extras from an earlier
     * reply never carry over to the result.
     */
    private Intent returnIntent;

    private LinearLayout comm_paid_det_lay, vp_xprsint_mail_details_layout, comm_layout, vp_ei_progressBar;
    private TextView comm_right_action,
            comm_left_action,
            comm_left_action_close,
            comm_msg;
    private ImageView commimage;
    private String Member_Name;
    /**
     * Starts empty so the WVMYPEI contextual call gets "" when the reply has no RECORDLIST to fill
     * it.
     */
    private String Phone_Number = "";
    private String MatriId;
    /**
     * Query fragment appended to the unblock URL; it stays null when neither the blocked nor the
     * ignored extra is "Y".
     */
    private String block_ignore;
    private RelativeLayout offer_layout;
    private String blocked_profile, ignore_profile;
    /**
     * position indexes AppState.Basiclist and defaults to 0. ActionpageType comes from the
     * ACTIONPAGETYPE extra. unblock_type comes from the "type" extra, and 17 selects the unblock
     * branch of the startup request.
     */
    private int position = 0, ActionpageType = 0, unblock_type = 0;
    private TextView txt_express_msg;
    private LinearLayout vp_xprsint_mail_outer_layout;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private BmAppstate Apps;
    /**
     * One Retrofit service per activity instance, used for the send, unblock and undo calls.
     */
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    /**
     * Lets the anonymous Runnables pass this activity as listener, because inside them "this" is
     * the Runnable.
     */
    private final ApiResponseListener mListener = this;

    /**
     * Writes the given code into LASTCOMMUNICATION of the Basiclist entry at position, except when
     * ActionpageType is 1213 or 1146. It is skipped when the list is null or empty or position is
     * past its end; for example, with 5 entries and position 5 nothing is written. The send
     * handler calls it with 35 and the undo handler with 0.
     */
    private void changeBasicListPosition(int type) {
        if (ActionpageType != 1213 && ActionpageType != 1146) {
            if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0 && position < AppState.getInstance().Basiclist.size()) {
                AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = type;
            }
        }
    }

    /**
     * Both close buttons and the offer tap use this. The finish() override below already sets the
     * result and clears InterestRequest; this method adds the bottom slide animation pair.
     */
    private void finishDialog() {
        setResult(returntype, returnIntent);
        InterestRequest.interestId = "";
        InterestRequest.message = "";
        InterestRequest.fromDaily6 = false;
        finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    /**
     * Every exit through finish() sets the result and clears the shared InterestRequest fields, so
     * a later send from another screen starts without this screen's interest id, message or Daily6
     * flag.
     */
    @Override
    public void finish() {
        setResult(returntype, returnIntent);
        InterestRequest.interestId = "";
        InterestRequest.message = "";
        InterestRequest.fromDaily6 = false;
        super.finish();
        // The exit animation is replaced only when the screen was not opened with
        // DAILY6_YETTOVIEW.
        if (getIntent().getStringExtra("DAILY6_YETTOVIEW") == null)
            overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comm_left_action:
                // Offline Undo taps are ignored with no feedback, and the confirmation stays on
                // screen.
                if (Config.getInstance().isNetworkAvailable()) {

                    GAVariables.EVENT_LABEL = "Undo";
                    // post defers the request, so the loading-state view changes below run first
                    // within the same click.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder builder = new StringBuilder();
                            AnalyticsConsumer.appendMatriId(builder, "~");
                            // The first argument is built from AnalyticsConsumer.appendMatriId
                            // with a "~" separator followed by APPVERSIONCODE, the same pattern as
                            // the startup requests. The URL map comes from the "EISendUndo" entry
                            // with no arguments.
                            Call<ActionResponse> call = RetroApiCall.appeisendundo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EISendUndo", new String[0])));
                            // Code 1047 routes the reply to the undo case. The call is also added
                            // to ApiClient.pendingCalls like every other request enqueued here.
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1047);
                            ApiClient.pendingCalls.add(call);
                        }
                    });
                    // Switches to the loading state and swaps Undo for a close button, so the user
                    // can leave while the undo is in flight.
                    comm_layout.setVisibility(View.GONE);
                    txt_express_msg.setText(getResources().getString(R.string.app_loading));
                    vp_ei_progressBar.setVisibility(View.VISIBLE);
                    comm_paid_det_lay.setVisibility(View.GONE);
                    comm_right_action.setVisibility(View.GONE);
                    comm_left_action.setVisibility(View.GONE);
                    comm_left_action_close.setVisibility(View.VISIBLE);
                    // GAVariables.EVENT_LABEL is read again when a successful 1047 reply sends its
                    // analytics event.
                    GAVariables.EVENT_LABEL = "Undo";
                }
                break;

            // Both close buttons share one exit path, so they return the same result.
            case R.id.comm_left_action_close:
            case R.id.comm_right_action:
                finishDialog();
                break;

            case R.id.offer_layout:
                // The offer tap acts only for member type "F". For other members the banner can
                // still show (when StoredOffer is set), but tapping it does nothing. The dialog is
                // finished before UpgradeMain is started.
                if (MemberTypeChecker.isMemberType("F")) {
                    finishDialog();
                    startActivity(new Intent(this, UpgradeMain.class));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When bouncedEmailCheck returns true, setup stops here: no layout is set and no request
        // is sent.
        if (Config.getInstance().bouncedEmailCheck(this))
            return;

        // The offline branch calls finish() without returning, so the layout is still inflated and
        // the rest of onCreate runs. The second network check further down keeps the request from
        // being sent.
        if (Config.getInstance().isNetworkAvailable()) {
            setFinishOnTouchOutside(false);
        } else {
            Config.getInstance().reportNetworkProblem();
            finish();
        }
        // Android requires requestWindowFeature before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vp_dialog_container);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Both flags start at 0 for every opening. A successful send reply sets EI_UNDO_POPUP and
        // CHAT_POPUP_INTEREST to 1.
        AppState.getInstance().EI_UNDO_POPUP = 0;
        Constants.CHAT_POPUP_INTEREST = 0;

        Apps = (BmAppstate) getApplicationContext();
        returnIntent = new Intent();
        // Starts as an empty Intent. A successful send reply replaces it with null or with
        // returnIntent, depending on ActionpageType and the photo extra.
        AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = new Intent();

        comm_paid_det_lay = findViewById(R.id.comm_paid_det_lay);
        comm_right_action = findViewById(R.id.comm_right_action);
        comm_right_action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.close, 0, 0, 0);
        comm_right_action.setText(getString(R.string.close).toUpperCase());
        comm_right_action.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.mat_font_subtitle));
        comm_left_action = findViewById(R.id.comm_left_action);
        comm_left_action.setCompoundDrawablesWithIntrinsicBounds(R.drawable.undo_new, 0, 0, 0);
        comm_left_action.setText(getString(R.string.vp_shortl_undo));
        comm_left_action_close = findViewById(R.id.comm_left_action_close);
        commimage = findViewById(R.id.comm_image);
        vp_xprsint_mail_details_layout = findViewById(R.id.vp_xprsint_mail_details_layout);
        comm_layout = findViewById(R.id.comm_layout);
        vp_ei_progressBar = findViewById(R.id.comm_progressBar);

        txt_express_msg = findViewById(R.id.progress_msg);
        offer_layout = findViewById(R.id.offer_layout);
        TextView offer_txt = findViewById(R.id.offer_txt);
        vp_xprsint_mail_outer_layout = findViewById(R.id.vp_xprsint_mail_outer_layout);

        // These extras are copied only when present. Otherwise the fields stay null, and the
        // unblock branch checks for that before comparing.
        if (getIntent().getStringExtra("blocked_profile") != null) {
            blocked_profile = getIntent().getStringExtra("blocked_profile");
        }
        if (getIntent().getStringExtra("IGNORED_PROFILE") != null) {
            ignore_profile = getIntent().getStringExtra("IGNORED_PROFILE");
        }

        MatriId = getIntent().getStringExtra("MatriId");
        Member_Name = getIntent().getStringExtra("Member_Name");
        // With no "position" extra the index is 0. The reply handlers skip their LASTCOMMUNICATION
        // updates when position is 0.
        position = getIntent().getIntExtra("position", 0);
        ActionpageType = getIntent().getIntExtra("ACTIONPAGETYPE", 0);
        AppState.getInstance().EI_FROM = ActionpageType;

        // A CommunicationId of 30 from a free member shows a paid-only notice instead of sending
        // anything.
        int com_type = getIntent().getIntExtra("CommunicationId", 0);

        offer_layout.setOnClickListener(this);
        vp_ei_progressBar.setVisibility(View.VISIBLE);

        // The banner shows when StoredOffer is non-empty, with the offer text followed by a line
        // break and the upgrade prompt, rendered through fromAppHtml.
        if (AppState.getInstance().StoredOffer != null && !AppState.getInstance().StoredOffer.equals("")) {
            offer_layout.setVisibility(View.VISIBLE);
            offer_txt.setVisibility(View.VISIBLE);
            offer_txt.setText(Constants.fromAppHtml(AppState.getInstance().StoredOffer + "<br/>" + getString(R.string.upgrade_now)));
        } else {
            offer_layout.setVisibility(View.GONE);
            offer_txt.setVisibility(View.GONE);
        }

        // Free members without a stored offer still get the banner, with generic text. So the
        // banner is hidden only for other members who have no stored offer.
        if (MemberTypeChecker.isMemberType("F") && (AppState.getInstance().StoredOffer == null || AppState.getInstance().StoredOffer.equals(""))) {
            offer_layout.setVisibility(View.VISIBLE);
            offer_txt.setVisibility(View.VISIBLE);
            offer_txt.setText(getString(R.string.speedup_your_partener_search));
        }

        comm_left_action_close.setVisibility(View.GONE);
        comm_left_action_close.setOnClickListener(this);
        Bundle bb = getIntent().getExtras();
        // Requires the launch intent to carry an extras bundle. The "imagebitmap" parcelable
        // becomes the dialog's profile image, and it is also passed to the delayed contextual
        // prompts.
        Bitmap bit = (Bitmap) bb.getParcelable("imagebitmap");
        commimage.setImageBitmap(bit);

        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        comm_layout.setVisibility(View.GONE);
        comm_paid_det_lay.setVisibility(View.GONE);

        // While loading, the message reads the sen_ei_to text, a space, the member name and a
        // period. When vpEIExpFlag is not 0 it is left blank.
        if (AppState.getInstance().vpEIExpFlag == 0)
            TextFormatter.appendAndSetText(new StringBuilder().append(getString(R.string.sen_ei_to)).append(" "),
                    Member_Name, ".", txt_express_msg);
        else
            txt_express_msg.setText("");

        comm_right_action.setOnClickListener(this);
        // A non-zero "type" overrides the default of 0. Only 17 changes which request is sent.
        if (getIntent().getIntExtra("type", 0) != 0)
            unblock_type = getIntent().getIntExtra("type", 0);// request type for unblocking

        Handler handler = new Handler();
        // The paid-only path sends no request and shows the detail layout at once. comm_msg is
        // bound here, and onReceiveResult binds it again for the other paths.
        if (MemberTypeChecker.isMemberType("F") && com_type == 30) {
            comm_msg = findViewById(R.id.comm_msg_det);
            comm_layout.setVisibility(View.VISIBLE);
            comm_left_action.setVisibility(View.GONE);
            vp_ei_progressBar.setVisibility(View.GONE);
            comm_paid_det_lay.setVisibility(View.VISIBLE);
            Config.getInstance().showToast(this, "This is Exclusive feature for Paid Member.");
        } else if (Config.getInstance().isNetworkAvailable()) {
            vp_xprsint_mail_outer_layout.setVisibility(View.VISIBLE);
            // post runs the request after onCreate returns, once the layout is in place.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    // receiverId is set before either request is enqueued.
                    InterestRequest.receiverId = MatriId;
                    if (unblock_type == 17) {// undo block / ignore request
                        // When both flags are "Y", the blocked fragment "&BLK=1" wins over
                        // "&IGN=1".
                        if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y")) {
                            block_ignore = "&BLK=1";
                        } else if (ignore_profile != null && ignore_profile.equalsIgnoreCase("Y")) {
                            block_ignore = "&IGN=1";
                        }
                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        // The request code is unblock_type, which is 17 here. The reply therefore
                        // lands in the send-interest case while unblock_type is still 17, which
                        // marks the row unblocked there.
                        Call<ActionResponse> call1 = RetroApiCall.unblockEI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(Constants.UnBlockUsers(unblock_type, MatriId, block_ignore)));
                        ApiClient.getInstance().enqueueRequest(call1, mListener, unblock_type);
                        ApiClient.pendingCalls.add(call1);
                    } else {
                        Config.getInstance().hideSoftKeyboard(EIActivity.this);

                        if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
                            // Marks the request as coming from Daily6 before sending. finish and
                            // onDestroy reset the flag.
                            InterestRequest.fromDaily6 = true;
                        }

                        StringBuilder builder = new StringBuilder();
                        AnalyticsConsumer.appendMatriId(builder, "~");
                        // The send URL is built from entry 17 with the MatriId as its only
                        // argument. Request code 17 routes the reply to the send case.
                        Call<ActionResponse> call1 = RetroApiCall.appeisend2(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{MatriId})));
                        ApiClient.getInstance().enqueueRequest(call1, mListener,17);
                        ApiClient.pendingCalls.add(call1);
                    }
                }
            });
        }
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    /**
     * Cancels all ApiClient requests and clears the shared InterestRequest fields, even when the
     * screen is destroyed without finish().
     */
    @Override
    public void onDestroy(){
        ApiClient.cancelAll();
        InterestRequest.interestId = "";
        InterestRequest.message = "";
        InterestRequest.fromDaily6 = false;
        super.onDestroy();
    }

    /**
     * Any request error shows the error116 string, looked up by name in this package, and closes
     * the screen whatever the request code.
     */
    @Override
    public void onReceiveError(int requestCode, String message) {
        Config.getInstance().showToast(this, getResources().getIdentifier("error116", "string", getPackageName()));
        finish();
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {

        // Views are bound again here. comm_msg is bound in onCreate only on the paid-only path, so
        // this is where the reply handlers get it.
        vp_xprsint_mail_details_layout = findViewById(R.id.vp_xprsint_mail_details_layout);
        comm_layout = findViewById(R.id.comm_layout);
        comm_msg = findViewById(R.id.comm_msg_det);
        vp_ei_progressBar = findViewById(R.id.comm_progressBar);

        try {
            if (response != null) {
                // The body is parsed once as ActionResponse for every request code. A parse
                // failure, or a null field used below, goes to the catch block at the end.
                ActionResponse dailyRecommObj = (ActionResponse) ApiClient.getInstance().parseResponseBody(response, ActionResponse.class);
                // Default layout for every reply before the per-code handling: spinner hidden,
                // paid detail and communication layouts shown.
                vp_ei_progressBar.setVisibility(View.GONE);
                vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                comm_paid_det_lay.setVisibility(View.VISIBLE);
                comm_layout.setVisibility(View.VISIBLE);
                returnIntent = new Intent();
                switch (requestCode) {
                    // undo interest response
                    case 1047:
                        // Clearing receiverId and interestId ends the link between this screen and
                        // the interest that was undone.
                        InterestRequest.receiverId = "";
                        InterestRequest.interestId = "";
                        vp_xprsint_mail_outer_layout.setVisibility(View.GONE);
                        comm_left_action.setVisibility(View.GONE);
                        comm_left_action_close.setVisibility(View.GONE);
                        comm_left_action_close.setOnClickListener(EIActivity.this);
                        comm_paid_det_lay.setVisibility(View.GONE);
                        offer_layout.setVisibility(View.GONE);
                        comm_right_action.setVisibility(View.GONE);
                        returntype = 1047;
                        AppState.getInstance().EI_UNDO_POPUP = 0;

                        // Entries at index 0 are not reset by these two lines; only
                        // changeBasicListPosition below can reach them.
                        if (position != 0) {
                            AppState.getInstance().Basiclist.get(position).EIPMDET = 0;
                            AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 0;
                        }

                        // Success needs RESPONSECODE 1 with ERRCODE 0. RESPONSECODE 2 shows an
                        // error toast, and any other pair just closes; every outcome reaches the
                        // finish() below.
                        if (dailyRecommObj.RESPONSECODE == 1 && dailyRecommObj.ERRCODE == 0) {
                            if (HomeScreen.srch_res_nw != null) {
                                HomeScreen.srch_res_nw.setComm(true);
                            }
                            Config.getInstance().showToast(EIActivity.this, R.string.swipe_exp_int_cancelled);

                            // forVSP_EI prefixes the event action with "VSP/". Both branches use
                            // the category and label stored in GAVariables.
                            if (AppState.getInstance().forVSP_EI) {
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "VSP/" + GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            } else {
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            }
                            returnIntent.setAction("Success");
                            returnIntent.putExtra("blocked", "blocked");

                            try {
                                changeBasicListPosition(0);
                                if (ActionpageType == 1078) {
                                    AppState.getInstance().ShortlistEI = 0;
                                }
                            } catch (Exception e) {
                                exe_track.TrackLog(e);
                            }
                            // performClick calls the close listener set just above even though the
                            // view is GONE, so finishDialog runs here, and the finish() after the
                            // if chain runs as well.
                            comm_left_action_close.performClick();
                        } else if (dailyRecommObj.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(dailyRecommObj.ERRCODE, Constants.str_ExURL, TAG);
                            Config.getInstance().showToast(EIActivity.this, R.string.swipe_exp_int_error);
                        }
                        finish();
                        break;
                    // undo ignore response
                    case 1134:
                        // Clearing unblock_type marks the undo-ignore as done for this screen.
                        unblock_type = 0;// undo ignore request completed
                        vp_ei_progressBar.setVisibility(View.GONE);
                        if (dailyRecommObj.RESPONSECODE == 1) {
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            comm_layout.setVisibility(View.GONE);
                            // This line indexes Basiclist by the "position" extra read again from
                            // the intent, while the line below uses the field and skips index 0.
                            AppState.getInstance().Basiclist.get(getIntent().getIntExtra("position", 0)).BLOCKED = "N";
                            if (position != 0)
                                AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 11;

                            returnIntent.setAction("Success");
                            returnIntent.putExtra("blocked", "blocked");
                        } else {
                            AnalyticsManager.sendErrorCode(dailyRecommObj.ERRCODE, Constants.str_ExURL, TAG);
                            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            // On failure the screen finishes before the toast is posted, and the
                            // toast still shows since it uses the activity's context.
                            finish();
                            Config.getInstance().showToast(this, "Network Problem");
                        }
                        break;
                    // send interest response
                    case 17:
                        Config.getInstance().hideSoftKeyboard(EIActivity.this);
                        if (dailyRecommObj.RESPONSECODE == 1) {
                            // Marks that an undo popup state now exists. Error replies reset it to
                            // 0 further down.
                            AppState.getInstance().EI_UNDO_POPUP = 1;
                            // This branch handles a send that followed an unblock request.
                            // Basiclist is null-checked before the row is marked not blocked and
                            // its LASTCOMMUNICATION set to 9.
                            if (unblock_type == 17) {// interest sent after undoing block / ignore
                                if (AppState.getInstance().Basiclist != null) {
                                    AppState.getInstance().Basiclist.get(getIntent().getIntExtra("position", 0)).BLOCKED = "N";
                                    if (position != 0)
                                        AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION = 9;
                                }

                                returnIntent.setAction("Success");
                                returnIntent.putExtra("blocked", "blocked");
                            }

                            // On the Daily6 path the screen closes after a toast, so no Undo is
                            // offered. The toast is the reply's COMACTIONHEADING when vpEIExpFlag
                            // is 1 and a heading exists; otherwise it is Int_sent formatted with
                            // the member name.
                            if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null) {
                                returnIntent.setAction("Success");
                                comm_paid_det_lay.setVisibility(View.GONE);
                                comm_layout.setVisibility(View.GONE);
                                offer_layout.setVisibility(View.GONE);
                                comm_left_action.setVisibility(View.GONE);
                                comm_left_action_close.setVisibility(View.GONE);
                                if (AppState.getInstance().vpEIExpFlag == 1 && dailyRecommObj.RECORDLIST != null && dailyRecommObj.RECORDLIST.COMACTIONHEADING != null) {
                                    Config.getInstance().showToast(EIActivity.this, dailyRecommObj.RECORDLIST.COMACTIONHEADING);
                                } else {
                                    Config.getInstance().showToast(EIActivity.this,
                                            Constants.fromAppHtml(String.format(getResources().getString(R.string.Int_sent), Member_Name)));
                                }
                                returntype = 17;

                                String GA_EI_Label = "Send Interest";
                                PreferenceStore.getInstance();
                                // The stored confirm_EI_falg value picks the analytics label. A
                                // value of 1 means the confirm popup label.
                                int flagvalue = (int) PreferenceStore.getValue(0, "confirm_EI_falg");
                                if (flagvalue == 1) {
                                    GA_EI_Label = "Send Interest Confirm Popup";
                                }
                                // From_Match_Score picks the event action: ViewProfile-MatchScore
                                // when true, DailyRecommendations otherwise.
                                if (getIntent().getBooleanExtra("From_Match_Score", false)) {
                                    AnalyticsManager.sendEvent("EI", "ViewProfile-MatchScore", GA_EI_Label);
                                } else {
                                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", GA_EI_Label);
                                }

                                // finish() does not leave this method. After the if chain the code
                                // below still fills returnIntent, bumps the counters and may open
                                // the rate prompt.
                                finish();
                            } else if (getIntent().getStringExtra("PROFILE_TOVIEW") != null) {
                                returnIntent.setAction("Success");
                                comm_paid_det_lay.setVisibility(View.GONE);
                                comm_layout.setVisibility(View.GONE);
                                offer_layout.setVisibility(View.GONE);
                                comm_left_action.setVisibility(View.GONE);
                                comm_left_action_close.setVisibility(View.GONE);
                                if (AppState.getInstance().vpEIExpFlag == 1 && dailyRecommObj.RECORDLIST != null && dailyRecommObj.RECORDLIST.COMACTIONHEADING != null) {
                                    Config.getInstance().showToast(EIActivity.this, dailyRecommObj.RECORDLIST.COMACTIONHEADING);
                                } else {
                                    Config.getInstance().showToast(EIActivity.this,
                                            Constants.fromAppHtml(String.format(getResources().getString(R.string.Int_sent), Member_Name)));
                                }
                                returntype = 17;
                                finish();
                            } else if (AppState.getInstance().forVSP_EI) {
                                AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "VSP/" + GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                            } else if (HomeScreen.tab_selected == 1) {
                                // The new-matches push event is sent only for tab 1 when a push of
                                // msgType 5 opened the app. Viewprofile_Status 1 adds a
                                // "/ViewProfile" suffix.
                                if (HomeScreen.fromPushNotification && HomeScreen.msgType == 5) {
                                    if (AppState.getInstance().Viewprofile_Status == 1) {
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "NewMatchesNot-" + GAVariables.EVENT_ACTION_PUSH_NOTI + "/ViewProfile", GAVariables.EVENT_LABEL);
                                    } else {
                                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, "NewMatchesNot-" + GAVariables.EVENT_ACTION_PUSH_NOTI, GAVariables.EVENT_LABEL);
                                    }
                                }
                            }

                            if (unblock_type == 17)
                                unblock_type = 0;

                            // The placeholder names "Later" and "OnRequest", compared without
                            // case, are replaced by the R.string.mem text before being shown in
                            // the confirmation.
                            if (Member_Name.equalsIgnoreCase("Later") || Member_Name.equalsIgnoreCase("OnRequest"))
                                Member_Name = getString(R.string.mem);

                            vp_xprsint_mail_outer_layout.setVisibility(View.GONE);
                            returntype = 17;
                            // The interest id from the reply stays in InterestRequest.interestId
                            // until the undo reply, finish or onDestroy clears it.
                            InterestRequest.interestId = dailyRecommObj.EXPINTID;
                            comm_msg.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.Int_sent), Member_Name)));
                            // The Undo button becomes visible, and gets its click listener, only
                            // here after a successful send.
                            comm_left_action.setVisibility(View.VISIBLE);
                            comm_left_action.setOnClickListener(EIActivity.this);
                            try {
                                Constants.CHAT_POPUP_INTEREST = 1;
                                // Marks the list row with communication code 35. The try block
                                // keeps a failure in these AppState updates from stopping the rest
                                // of the handler.
                                changeBasicListPosition(35);
                                // For ActionpageType 1078, ShortlistEI becomes 5 when
                                // getMemberType() returns "P" and 9 otherwise. For every other
                                // page type it becomes 0.
                                if (ActionpageType == 1078) {
                                    if (AppState.getInstance().getMemberType().equals("P")) {
                                        AppState.getInstance().ShortlistEI = 5;
                                    } else {
                                        AppState.getInstance().ShortlistEI = 9;
                                    }
                                } else {
                                    AppState.getInstance().ShortlistEI = 0;
                                }
                            } catch (Exception e) {
                                exe_track.TrackLog(e);
                            }

                            // String extras are added only when non-null, while ComActionType is
                            // always added. The phone number is kept for the WVMYPEI contextual
                            // prompt.
                            if (dailyRecommObj.RECORDLIST != null) {
                                if (dailyRecommObj.RECORDLIST.COMACTIONTAG != null)
                                    returnIntent.putExtra("ComActionTag", dailyRecommObj.RECORDLIST.COMACTIONTAG);
                                returnIntent.putExtra("ComActionType", dailyRecommObj.RECORDLIST.COMACTIONTYPE);
                                if (dailyRecommObj.RECORDLIST.COMACTIONHEADING != null)
                                    returnIntent.putExtra("ComActionHeading", dailyRecommObj.RECORDLIST.COMACTIONHEADING);
                                if (dailyRecommObj.RECORDLIST.COMACTIONCONTENT != null)
                                    returnIntent.putExtra("ComActionContent", dailyRecommObj.RECORDLIST.COMACTIONCONTENT);
                                if (dailyRecommObj.RECORDLIST.COMDATE != null)
                                    returnIntent.putExtra("ComDate", dailyRecommObj.RECORDLIST.COMDATE);
                                Phone_Number = dailyRecommObj.RECORDLIST.PHONENO;
                                if (dailyRecommObj.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION != null) {
                                    returnIntent.putExtra("PrimaryId", dailyRecommObj.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getID());
                                    returnIntent.putExtra("PrimaryLabel", dailyRecommObj.RECORDLIST.COMMUNICATIONACTION.PRIMARYACTION.getLABEL());
                                }
                                if (dailyRecommObj.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION != null) {
                                    returnIntent.putExtra("SecondaryId", dailyRecommObj.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.getID());
                                    returnIntent.putExtra("SecondaryLabel", dailyRecommObj.RECORDLIST.COMMUNICATIONACTION.SECONDARYACTION.getLABEL());
                                }
                                // PendingCount falls back to "0" when the reply's value is null or
                                // empty.
                                if (dailyRecommObj.RECORDLIST.PENDINGCOUNT != null && !dailyRecommObj.RECORDLIST.PENDINGCOUNT.equals("")) {
                                    returnIntent.putExtra("PendingCount", dailyRecommObj.RECORDLIST.PENDINGCOUNT);
                                } else {
                                    returnIntent.putExtra("PendingCount", "0");
                                }
                                // SHORTLIST_POPUP_RETURNDATA becomes null unless ActionpageType is
                                // 1030 or the photo extra is present. In that case it holds the
                                // same returnIntent object, so extras added afterwards, such as
                                // those at 10000 below, appear in it too.
                                if (ActionpageType != 1030 && getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO") == null) {
                                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = null;
                                } else {
                                    if (getIntent().getStringExtra("FROM_VIEWPROFILE_PHOTO") != null) {
                                        AppState.getInstance().FROM_VIEWPROFILE_PHOTO = true;
                                    }
                                    returnIntent.putExtra("MOVE_NEXT_PROFILE", true);
                                    AppState.getInstance().SHORTLIST_POPUP_RETURNDATA = returnIntent;
                                }
                                // For ActionpageType 10000 the heading extra is set again: to the
                                // reply's heading, adding EISHORTLISTPOSITION when that extra was
                                // passed, or otherwise to "Interest Sent".
                                if (ActionpageType == 10000) {
                                    if (dailyRecommObj.RECORDLIST.COMACTIONHEADING != null) {
                                        returnIntent.putExtra("ComActionHeading", dailyRecommObj.RECORDLIST.COMACTIONHEADING);
                                        if (getIntent().getStringExtra("EISHORTLISTPOSITION") != null) {
                                            returnIntent.putExtra("EISHORTLISTPOSITION", getIntent().getStringExtra("EISHORTLISTPOSITION"));
                                        }
                                    } else {
                                        returnIntent.putExtra("ComActionHeading", "Interest Sent");
                                    }
                                }
                            }

                            vp_xprsint_mail_outer_layout.setVisibility(View.GONE);
                            // The running send count is kept in AppState and saved under a key
                            // that ends with the member's ID, so each member has their own count.
                            AppState.getInstance().Interest_count++;
                            PreferenceStore.getInstance();
                            PreferenceStore.putValue("EIActivityRateusCount" + AppState.getInstance().getMemberMatriID(), AppState.getInstance().Interest_count);

                            // the rate us prompt is shown at most once in 15 days (1296000000 ms)
                            boolean checkInterestCount = true;
                            // RateUs_newMatches grows only for sends on tab 1 after a push, and
                            // the prompt is checked only when it equals exactly 3, so a fourth
                            // such send does not check it. When this prompt is shown,
                            // checkInterestCount turns false and the ten-send prompt below is
                            // skipped for this send.
                            if (HomeScreen.tab_selected == 1 && HomeScreen.fromPushNotification) {
                                AppState.getInstance().RateUs_newMatches++;
                                if (AppState.getInstance().RateUs_newMatches == 3) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    PreferenceStore.getInstance();
                                    String lastShownKey = "LastRateUsShownTime" + AppState.getInstance().getMemberMatriID();
                                    // With no stored time the default of 0L makes the difference
                                    // the whole current epoch time, so the gate passes the first
                                    // time.
                                    if (currentTimeMillis - (Long) PreferenceStore.getValue(0L, lastShownKey) > 1296000000L) {
                                        // Starting RateBar goes through runOnUiThread, as does the
                                        // ten-send prompt below.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(getApplicationContext(), RateBar.class);
                                                intent.putExtra("Content", 4);
                                                intent.putExtra("latertext", getResources().getString(R.string.later_text));
                                                intent.putExtra("submittext", getResources().getString(R.string.Rate_Now));
                                                intent.putExtra("visibility", 0);
                                                startActivity(intent);
                                            }
                                        });
                                        checkInterestCount = false;
                                    }
                                }
                            }

                            // On tab 6 the WSMEI contextual prompt runs 4.5 seconds later with an
                            // empty phone number. On tab 4 the WVMYPEI prompt gets Phone_Number.
                            // Neither runs when ActionpageType is 1030.
                            if (HomeScreen.tab_selected == 6 && ActionpageType != 1030) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Constants.checkContextualEnable(EIActivity.this, "WSMEI", Member_Name, commimage, "", null);
                                    }
                                }, 4500L);
                            }
                            if (HomeScreen.tab_selected == 4 && ActionpageType != 1030) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Constants.checkContextualEnable(EIActivity.this, "WVMYPEI", Member_Name, commimage, Phone_Number, null);
                                    }
                                }, 4500L);
                            }

                            // Fires once the running count reaches 10; the count and its
                            // stored copy are reset to 0 just before the prompt, so the next
                            // prompt needs ten more sends.
                            if (checkInterestCount && AppState.getInstance().Interest_count >= 10) {
                                // For example, a ninth stored send plus this one makes 10. If the
                                // gate below passes, the count and its stored copy drop to 0 and
                                // RateBar opens with content 3.
                                long currentTimeMillis = System.currentTimeMillis();
                                PreferenceStore.getInstance();
                                String lastShownKey = "LastRateUsShownTime" + AppState.getInstance().getMemberMatriID();
                                // Same 15-day gate as the new-matches prompt, keyed per member ID;
                                // if it fails, the count is kept and later sends check again.
                                if (currentTimeMillis - (Long) PreferenceStore.getValue(0L, lastShownKey) > 1296000000L) {
                                    PreferenceStore.getInstance();
                                    PreferenceStore.putValue("EIActivityRateusCount" + AppState.getInstance().getMemberMatriID(), 0);
                                    AppState.getInstance().Interest_count = 0;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(getApplicationContext(), RateBar.class);
                                            intent.putExtra("Content", 3);
                                            intent.putExtra("latertext", getResources().getString(R.string.may_be_later));
                                            intent.putExtra("submittext", getResources().getString(R.string.Rate));
                                            intent.putExtra("visibility", 0);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                            // Sets the result again because returnIntent was filled after
                            // returntype was set; the dialog stays open with Undo and Close, and
                            // closing it sets the result once more.
                            setResult(returntype, returnIntent);
                        } else if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null && dailyRecommObj.RESPONSECODE == 2 && dailyRecommObj.ERRCODE == 514) {
                            returnIntent.setAction("Success");
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            offer_layout.setVisibility(View.GONE);
                            comm_left_action.setVisibility(View.GONE);
                            comm_left_action_close.setVisibility(View.GONE);
                            String tempoutput_message;
                            if (dailyRecommObj.OUTPUTMESSAGE != null) {
                                // The lazy pattern strips each tag in turn; for example "<b>Hi</b>
                                // there" becomes "Hi there".
                                tempoutput_message = dailyRecommObj.OUTPUTMESSAGE.replaceAll("\\<.*?>", "");
                                Config.getInstance().showToast(EIActivity.this, tempoutput_message);
                            }

                            returntype = 17;
                            AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Send Interest");
                            finish();
                        } else if (dailyRecommObj.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(dailyRecommObj.ERRCODE, Constants.str_ExURL, TAG);
                            // A MEMBERSTATUS of 3 is saved first. If the bounce check then returns
                            // true, handling stops before any UI change.
                            if (dailyRecommObj.MEMBERSTATUS == 3) {
                                Config.getInstance().updateMemberStatusInShared(dailyRecommObj.MEMBERSTATUS, this);
                                if (Config.getInstance().bouncedEmailCheck(this))
                                    return;
                            }
                            AppState.getInstance().EI_UNDO_POPUP = 0;
                            // On Daily6 or PROFILE_TOVIEW screens, ERRCODE 34 closes with an
                            // "already sent" toast, and break leaves the switch so the generic
                            // error display is skipped. Other codes hide the image and offer and
                            // pad the message.
                            if (getIntent().getStringExtra("DAILY6_YETTOVIEW") != null || getIntent().getStringExtra("PROFILE_TOVIEW") != null) {
                                if (dailyRecommObj.ERRCODE == 34) {
                                    returnIntent.setAction("Success");
                                    comm_paid_det_lay.setVisibility(View.GONE);
                                    comm_layout.setVisibility(View.GONE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_left_action.setVisibility(View.GONE);
                                    comm_left_action_close.setVisibility(View.GONE);
                                    Config.getInstance().showToast(EIActivity.this, "Interest already sent to " + Member_Name);
                                    returntype = 17;
                                    finish();
                                    break;
                                } else {
                                    commimage.setVisibility(View.GONE);
                                    offer_layout.setVisibility(View.GONE);
                                    comm_msg.setPadding(10, 20, 20, 10);
                                }
                            }
                            // A single space, so the toast below has text only when OUTPUTMESSAGE
                            // was present, which is the same condition checked there.
                            String tempoutput_message = " ";
                            comm_left_action.setVisibility(View.GONE);
                            comm_right_action.setVisibility(View.GONE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            // The tag-stripped message is still passed through fromAppHtml, so
                            // entities in it are rendered; the close button shows only when a
                            // message exists.
                            if (dailyRecommObj.OUTPUTMESSAGE != null) {
                                tempoutput_message = dailyRecommObj.OUTPUTMESSAGE.replaceAll("\\<.*?>", "");
                                comm_msg.setText(Constants.fromAppHtml(tempoutput_message));
                                comm_layout.setVisibility(View.VISIBLE);
                                comm_left_action_close.setVisibility(View.VISIBLE);
                            }

                            vp_xprsint_mail_outer_layout.setVisibility(View.GONE);
                            // The screen finishes right after the error text is set, so the toast
                            // carries the message to the user.
                            finish();
                            if (dailyRecommObj.OUTPUTMESSAGE != null) {
                                Config.getInstance().showToast(EIActivity.this, tempoutput_message);
                            }
                        }
                        break;
                    default:
                        break;
                }//switch ends
            } else {
                Config.getInstance().reportNetworkProblem();
                comm_paid_det_lay.setVisibility(View.GONE);
                comm_layout.setVisibility(View.GONE);
                offer_layout.setVisibility(View.GONE);
                comm_left_action.setVisibility(View.GONE);
                comm_left_action_close.setVisibility(View.GONE);
                Config.getInstance().showToast(EIActivity.this, R.string.error116);
                finish();
            }
        } catch (Exception e) {
            // Any exception from parsing or handling leaves the dialog open on an error message
            // instead of closing it.
            Config.getInstance().reportNetworkProblem();
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            comm_layout.setVisibility(View.VISIBLE);
            vp_ei_progressBar.setVisibility(View.GONE);
            // Shows the generic error text.
            comm_msg.setText(R.string.error116);
            // No button is made visible in this path, so a tap outside becomes the way to dismiss.
            setFinishOnTouchOutside(true);

            exe_track.TrackLog(e);
        }

    }


    /**
     * Binds the application state again if it is still null, for example when onCreate returned
     * early after the bounce check.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Apps == null)
            Apps = (BmAppstate) getApplicationContext();
    }

    /**
     * Callback with one method, setComm, taking a boolean flag.
     */
    public interface StartCommunication {
        void setComm(boolean isSetComm);
    }
}

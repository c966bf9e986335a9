/*
 * Runs a dialog-style screen for sending a short text message to a member whose id arrives in the
 * launch intent. onCreate shows a progress view and enqueues a details request under token 1210.
 * onReceiveResult then either reveals the compose form, with the server text and SMS counts, or
 * shows the server's message instead. Pressing a send button enqueues a second request under token
 * 1211; if it succeeds, returnIntent is filled with communication extras and returntype is set,
 * and finish() hands both to the caller through setResult. The typed text is also shared through
 * the static InterestRequest.message, which finish, finishDialog and onDestroy reset to empty.
 */
package com.seldenor.viewprofile;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import Util.FieldText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import renlenor.renlenor.MemberTypeChecker;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberGenderUtil;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.common.InterestRequest;

import parser.CommunicationDetailResponse;
import parser.ProfileDetailResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

/**
 * Acts as its own click listener and API listener, so replies for both request tokens come back to
 * onReceiveResult or onReceiveError on this instance.
 */
public class SMSActivity extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener {

    private static final String TAG = LogBuilder.makeLogTag("SMSActivity");
    /**
     * Result code given to setResult; it stays at the int default 0 unless a 1211 send succeeds,
     * when it becomes 1211.
     */
    private int returntype;
    private TextView btn_vp_send_mail_ok, txtView_vp_xprsint_mail_det, pm_ei_counts, tv_vp_ei_pm_err_msg, txt_express_msg,comm_left_action_close;
    private EditText editText_vp_mail_cmmts;
    private LinearLayout vp_xprsint_mail_details_layout, vp_ei_progressBar, comm_layout,comm_paid_det_lay;
    private Intent returnIntent;
    /**
     * Profile id read from the launch intent; it is the only argument given to ApiUrlBuilder for
     * both requests.
     */
    private String MatriId;
    private BmAppstate Apps;
    private String Member_Name;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    // RetroFit ApI Calls
    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Kept as a field so the anonymous Runnable in onClick can pass this activity as the listener;
     * inside the Runnable, the keyword this would refer to the Runnable.
     */
    private final ApiResponseListener mListener = this;

    @Override
    public void finish() {
        // The result is set before super.finish() so the caller receives returntype and any extras
        // added in onReceiveResult; clearing the shared message keeps later screens from reading
        // stale text.
        setResult(returntype, returnIntent);
        InterestRequest.message = "";
        super.finish();
        // The slide-out animation is skipped when the launch intent carries a DAILY6_YETTOVIEW
        // extra.
        if (getIntent().getStringExtra("DAILY6_YETTOVIEW") == null)
            overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.btn_vp_save_send_mail_ok:
            case R.id.btn_vp_send_mail_ok:
                // Both send buttons share this branch; the text is stored in
                // InterestRequest.message before validation, so it is set even when the message is
                // empty or the network is down.
                String mailText = FieldText.trimmedText(editText_vp_mail_cmmts);
                InterestRequest.message = mailText;
                Config.getInstance().hideSoftKeyboard(this);
                if (Config.getInstance().isNetworkAvailable()){
                    // Whitespace-only input counts as empty: a message of three spaces trims to
                    // length 0 and shows the enter-message error instead of sending.
                    if (mailText.trim().length() > 0) {
                        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                        vp_ei_progressBar.setVisibility(View.VISIBLE);
                        txt_express_msg.setText(this.getString(R.string.sen_msg_to)+" "+Member_Name+"..");
                        tv_vp_ei_pm_err_msg.setVisibility(View.GONE);
                        // Disabling the send button stops it from starting a second 1211 request;
                        // nothing in this class enables it again.
                        btn_vp_send_mail_ok.setEnabled(false);
                        if (arg0.getId() == R.id.btn_vp_save_send_mail_ok) {
                            // Only the save-and-send button stores the trimmed text under slot 2,
                            // which onCreate reads back to prefill the field on a later launch.
                            AppState.getInstance().setLastSaveSendMsg(mailText.trim(), 2);
                            AnalyticsManager.sendEvent("Save and Send", "ViewProfile", "Click");
                        }

                        // Send SMS
                        new Handler().post(new Runnable() {
                            public void run() {
                                // The header starts with whatever AnalyticsConsumer.appendMatriId
                                // writes using the '~' separator and ends with APPVERSIONCODE; the
                                // URL map is built from token 1211 and MatriId.
                                StringBuilder builder = new StringBuilder();
                                AnalyticsConsumer.appendMatriId(builder, "~");
                                Call<CommunicationDetailResponse> call = RetroApiCall.sendsms(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1211, new String[]{MatriId})));
                                // Token 1211 passed here routes the reply to the send branch of
                                // onReceiveResult; the call is also added to the shared
                                // pendingCalls list.
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1211);
                                ApiClient.pendingCalls.add(call);
                            }
                        });
                        Config.getInstance().hideSoftKeyboard(this);
                    } else {
                        tv_vp_ei_pm_err_msg.setVisibility(View.VISIBLE);
                        tv_vp_ei_pm_err_msg.setText(R.string.pls_ent_msg);
                    }
                }else{
                    tv_vp_ei_pm_err_msg.setVisibility(View.VISIBLE);
                    tv_vp_ei_pm_err_msg.setText(R.string.check_network_connection);
                }
                break;
            // The close action and the right-hand action both end the screen through finishDialog.
            case R.id.comm_left_action_close:
                finishDialog();
                break;
            case R.id.comm_right_action:
                finishDialog();
                break;
            case R.id.offer_layout:
                // The offer row only acts for member type F, closing this screen and then opening
                // the upgrade screen; for other types a tap does nothing.
                if (MemberTypeChecker.isMemberType("F")) {
                    finishDialog();
                    startActivity(new Intent(this, UpgradeMain.class));
                }
                break;
            default:
                break;
        }

    }

    /**
     * finish() is overridden and already sets the result and resets InterestRequest.message. This path applies the
     * slide transition unconditionally, even for DAILY6_YETTOVIEW launches.
     */
    private void finishDialog() {
        setResult(returntype, returnIntent);
        InterestRequest.message = "";
        finish();
        overridePendingTransition(R.anim.anim_slide_in_bottom_linear, R.anim.slide_out_to_bottom);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        Config cc = Config.getInstance();
        // When the bounced-email check returns true, onCreate stops before setContentView, so no
        // view fields are set for this instance.
        if (cc.bouncedEmailCheck(this)) {
            return;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vp_dialog_container);
        Apps = (BmAppstate) getApplicationContext();
        Bitmap imageBitmap = null;
        returnIntent = new Intent();
        MatriId = getIntent().getStringExtra("MatriId");
        // Member_Name is only used in the progress text shown while a send is in flight.
        Member_Name = getIntent().getStringExtra("Member_Name");

        RelativeLayout offer_layout = findViewById(R.id.offer_layout);
        RelativeLayout smsContent = findViewById(R.id.sms_content);
        smsContent.setVisibility(View.VISIBLE);
        offer_layout.setOnClickListener(this);
        TextView offer_txt = findViewById(R.id.offer_txt);
        // The offer row and its text start hidden, and nothing in this class shows them again.
        offer_layout.setVisibility(View.GONE);
        offer_txt.setVisibility(View.GONE);
        pm_ei_counts = findViewById(R.id.pm_ei_counts);
        pm_ei_counts.setVisibility(View.VISIBLE);
        btn_vp_send_mail_ok = findViewById(R.id.btn_vp_send_mail_ok);
        txtView_vp_xprsint_mail_det = findViewById(R.id.txtView_vp_xprsint_mail_det);
        txtView_vp_xprsint_mail_det.setVisibility(View.VISIBLE);
        editText_vp_mail_cmmts = findViewById(R.id.editText_vp_mail_cmmts);
        comm_paid_det_lay = findViewById(R.id.comm_paid_det_lay);
        TextView btn_vp_save_send_mail_ok = ((TextView) findViewById(R.id.btn_vp_save_send_mail_ok));
        // The label comes from a string resource passed through Constants.fromAppHtml, so markup
        // in it is rendered.
        btn_vp_save_send_mail_ok.setText(Constants.fromAppHtml(getResources().getString(R.string.save_38_send)));
        btn_vp_save_send_mail_ok.setOnClickListener(this);

        TextView tv = this.findViewById(R.id.comm_right_action);
        TextView cta = this.findViewById(R.id.comm_left_action);
        comm_left_action_close = this.findViewById(R.id.comm_left_action_close);
        comm_left_action_close.setVisibility(View.GONE);
        comm_left_action_close.setOnClickListener(this);

        // For member type P the two action links in the result area are hidden; comm_right_action
        // still gets this click listener further down.
        if (AppState.getInstance().getMemberType().equals("P")) {
            tv.setVisibility(View.GONE);
            cta.setVisibility(View.GONE);
            }

        ImageView comm_images = findViewById(R.id.comm_images);
        ImageView comm_image = findViewById(R.id.comm_image);
        Bundle extras = getIntent().getExtras();
        // The picture source depends on the PHONEACTIVITY extra: with it, the bitmap is read from
        // BitmapImage; otherwise it is read from the imagebitmap extra.
        if (extras != null && getIntent().getStringExtra("PHONEACTIVITY") != null) {
            imageBitmap = getIntent().getParcelableExtra("BitmapImage");
        } else {
            imageBitmap = extras.getParcelable("imagebitmap");
        }
        if (imageBitmap != null) {
            comm_images.setImageBitmap(imageBitmap);
            comm_image.setImageBitmap(imageBitmap);
        } else {
            // Without a bitmap, both image views get a placeholder: the _f_ avatar drawable when
            // MemberGenderUtil.isMemberGender("M") is true, otherwise the _m_ avatar drawable.
            if (MemberGenderUtil.isMemberGender("M")) {
                comm_images.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
                comm_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_f_75x75_avatar));
            } else {
                comm_images.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
                comm_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_photo_m_75x75_avatar));
            }
        }

        // Populate Last Saved data
        if (AppState.getInstance().getLastSaveSendMsg(2) != null) {
            editText_vp_mail_cmmts.setText(AppState.getInstance().getLastSaveSendMsg(2));
        }
        // Moves the cursor to the end of any prefilled text; with nothing saved the length is 0
        // and the cursor sits at the start.
        editText_vp_mail_cmmts.setSelection(editText_vp_mail_cmmts.getText().length());

        tv_vp_ei_pm_err_msg = findViewById(R.id.tv_vp_ei_pm_err_msg);


        // The counter's starting colors are captured once so the watcher can restore them whenever
        // the length is below the limit.
        final ColorStateList countDefaultColors = pm_ei_counts.getTextColors();
        editText_vp_mail_cmmts.addTextChangedListener(new TextWatcher() {
            int pm_count;

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // pm_count uses trimmed text only to hide the error once real characters exist;
                // the shown count uses the untrimmed length, so "  hi " shows 5 Characters.
                pm_count = editText_vp_mail_cmmts.getText().toString().trim().length();
                if(pm_count > 0)
                    tv_vp_ei_pm_err_msg.setVisibility(View.GONE);
                pm_ei_counts.setText(arg0.length() + " Characters");
                // Each change installs a fresh 155-character LengthFilter; once it is in place, a
                // 10-character paste into 150 existing characters keeps only the first 5.
                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(155);
                editText_vp_mail_cmmts.setFilters(FilterArray);
                // The counter switches to the subtitle color only at exactly 155 characters and
                // returns to its captured default below that.
                if (arg0.length() == 155) {
                    pm_ei_counts.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle));
                } else {
                    pm_ei_counts.setTextColor(countDefaultColors);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        vp_xprsint_mail_details_layout = findViewById(R.id.vp_xprsint_mail_details_layout);
        comm_layout = findViewById(R.id.comm_layout);
        vp_ei_progressBar = findViewById(R.id.comm_progressBar);

        // The form starts hidden behind the loading progress view until the 1210 reply decides
        // which layout to show.
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        comm_layout.setVisibility(View.GONE);
        comm_paid_det_lay.setVisibility(View.GONE);
        vp_ei_progressBar.setVisibility(View.VISIBLE);
        txt_express_msg = findViewById(R.id.progress_msg);
        String msg = this.getString(R.string.app_loading);
        txt_express_msg.setText(msg);
        btn_vp_send_mail_ok.setOnClickListener(this);
        tv.setOnClickListener(this);

        // Load the SMS details before sending
        StringBuilder builder = new StringBuilder();
        // The pre-send details request uses the same header format as the send in onClick, but
        // calls sendsmsbeforesub with token 1210.
        AnalyticsConsumer.appendMatriId(builder, "~");
        Call<CommunicationDetailResponse> call = RetroApiCall.sendsmsbeforesub(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1210, new String[]{MatriId})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1210);
        ApiClient.pendingCalls.add(call);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Apps is fetched again from the application context if unset, as happens when onCreate
        // returned early at the bounced-email check.
        if (Apps == null)
            Apps = (BmAppstate) getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Cancels pending API calls and clears the shared message before the activity is torn
        // down.
        ApiClient.cancelAll();
        InterestRequest.message = "";
        super.onDestroy();
    }

    @Override
    public void onReceiveError(int tokenId, String errMsg) {
        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
        // An error for either token shows the error116 string, looked up by name at runtime, as a
        // toast and then closes the screen through finish().
        int resource = getResources().getIdentifier("error116", "string", getPackageName());
        Config.getInstance().showToast(this, resource);
        finish();

    }

    @Override
    public void onReceiveResult(int tokenId, Response value, String key) {
        ProfileDetailResponse.PrimaryActionRef mPrimaryActionRef;
        // Views are looked up again here rather than relying on the fields set in onCreate;
        // comm_msg_det is only held locally.
        vp_xprsint_mail_details_layout = findViewById(R.id.vp_xprsint_mail_details_layout);
        comm_layout = findViewById(R.id.comm_layout);
        TextView comm_msg_det =findViewById(R.id.comm_msg_det);
        editText_vp_mail_cmmts = findViewById(R.id.editText_vp_mail_cmmts);
        vp_ei_progressBar = findViewById(R.id.comm_progressBar);

        try {
            if (value != null) {
                // The body is parsed into CommunicationDetailResponse for both tokens, and the
                // result area is shown by default before the token-specific branch adjusts it.
                CommunicationDetailResponse smsDetailResponse = (CommunicationDetailResponse) ApiClient.getInstance().parseResponseBody(value, CommunicationDetailResponse.class);
                vp_ei_progressBar.setVisibility(View.GONE);
                vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                comm_paid_det_lay.setVisibility(View.GONE);
                comm_layout.setVisibility(View.VISIBLE);
                // A response code of 2 is reported to analytics; if MEMBERSTATUS is also 3, the
                // new status is stored and the bounced-email check runs again, and when that check
                // returns true the handler stops before the token branch.
                if (smsDetailResponse.RESPONSECODE == 2) {
                    AnalyticsManager.sendErrorCode(smsDetailResponse.ERRCODE, Constants.str_ExURL, TAG);
                    if (smsDetailResponse.MEMBERSTATUS == 3) {
                        Config.getInstance().updateMemberStatusInShared(smsDetailResponse.MEMBERSTATUS, this);
                        if (Config.getInstance().bouncedEmailCheck(this)) {
                            return;
                        }
                    }
                }
                switch (tokenId) {
                    case 1211:
                        comm_paid_det_lay.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.GONE);
                        // A successful send shows the server message with the close action and
                        // prepares the result for finish(): returntype becomes 1211, and
                        // ComActionType is set to 2 whenever RECORDLIST is present.
                        if (smsDetailResponse.RESPONSECODE == 1) {
                            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            comm_left_action_close.setVisibility(View.VISIBLE);
                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_msg_det.setPadding(10, 10, 10, 10);
                            comm_msg_det.setText(Constants.fromAppHtml(smsDetailResponse.MESSAGE));
                            returntype = 1211;
                            if (smsDetailResponse.RECORDLIST != null) {
                                // The default "0" is put whenever the record list's PENDINGCOUNT is
                                // null or empty, so the caller always gets a PendingCount extra
                                // once RECORDLIST exists.
                                if (smsDetailResponse.RECORDLIST.PENDINGCOUNT != null && !smsDetailResponse.RECORDLIST.PENDINGCOUNT.equals("")) {
                                    returnIntent.putExtra("PendingCount", smsDetailResponse.RECORDLIST.PENDINGCOUNT);
                                } else {
                                    returnIntent.putExtra("PendingCount", "0");
                                }
                                if (smsDetailResponse.RECORDLIST.COMACTIONTAG != null) {
                                    returnIntent.putExtra("ComActionTag", smsDetailResponse.RECORDLIST.COMACTIONTAG);
                                }
                                returnIntent.putExtra("ComActionType", 2);
                                if (smsDetailResponse.RECORDLIST.COMACTIONHEADING != null) {
                                    returnIntent.putExtra("ComActionHeading", smsDetailResponse.RECORDLIST.COMACTIONHEADING);
                                }
                                if (smsDetailResponse.RECORDLIST.COMACTIONCONTENT != null) {
                                    returnIntent.putExtra("ComActionContent", smsDetailResponse.RECORDLIST.COMACTIONCONTENT);
                                }
                                if (smsDetailResponse.RECORDLIST.COMDATE != null) {
                                    returnIntent.putExtra("ComDate", smsDetailResponse.RECORDLIST.COMDATE);
                                }
                                // The primary action extras are only added inside the RECORDLIST
                                // block, so a LASTCOMMUNICATION without RECORDLIST adds nothing.
                                if (smsDetailResponse.LASTCOMMUNICATION != null) {
                                    mPrimaryActionRef = smsDetailResponse.LASTCOMMUNICATION;
                                    returnIntent.putExtra("PrimaryId", mPrimaryActionRef.ID);
                                    returnIntent.putExtra("PrimaryLabel", smsDetailResponse.LASTCOMMUNICATION.LABEL);
                                }
                            }
                        } else if (smsDetailResponse.RESPONSECODE == 2) {
                            AnalyticsManager.sendErrorCode(smsDetailResponse.ERRCODE, Constants.str_ExURL, TAG);
                            comm_layout.setVisibility(View.VISIBLE);
                            comm_msg_det.setText(Constants.fromAppHtml(smsDetailResponse.MESSAGE));
                        }
                        break;
                    case 1210:
                        // A successful details reply reveals the compose form and hides the top
                        // layout, the result area and the progress view.
                        if (smsDetailResponse.RESPONSECODE == 1) {
                            vp_xprsint_mail_details_layout.setVisibility(View.VISIBLE);
                            comm_paid_det_lay.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.GONE);
                            findViewById(R.id.top_layout).setVisibility(View.GONE);
                            vp_ei_progressBar.setVisibility(View.GONE);
                            editText_vp_mail_cmmts.setVisibility(View.VISIBLE);


                            // Highlight the recipient part of the message
                            if (smsDetailResponse.MESSAGE.contains("send to")) {
                                // Everything after the last "to" in the whole message is wrapped
                                // in a font tag; for example "send to 98" becomes "send to"
                                // followed by the opening tag, " 98" and the closing tag.
                                String number = smsDetailResponse.MESSAGE.substring(smsDetailResponse.MESSAGE.lastIndexOf("to") + 2);
                                String text = smsDetailResponse.MESSAGE.substring(0, smsDetailResponse.MESSAGE.lastIndexOf("to") + 2) + " <Font color='#ffbb33'> " + number + " </Font>";
                                smsDetailResponse.MESSAGE = text;
                            }

                            // The count text is formatted from the sms_count_msg resource with
                            // SMSCOUNT and then REMSMSCOUNT, and appended to the message before
                            // HTML rendering.
                            txtView_vp_xprsint_mail_det.setText(Constants.fromAppHtml(smsDetailResponse.MESSAGE + String.format(getResources().getString(R.string.sms_count_msg), smsDetailResponse.SMSCOUNT, smsDetailResponse.REMSMSCOUNT)));
                        } else if (smsDetailResponse.RESPONSECODE == 2) {
                            // A failed details reply shows the server message in the result area
                            // with the close action, instead of the form.
                            AnalyticsManager.sendErrorCode(smsDetailResponse.ERRCODE, Constants.str_ExURL, TAG);
                            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                            comm_layout.setVisibility(View.VISIBLE);
                            comm_left_action_close.setVisibility(View.VISIBLE);
                            vp_ei_progressBar.setVisibility(View.GONE);
                            comm_msg_det.setPadding(10, 10, 10, 10);
                            comm_msg_det.setText(Constants.fromAppHtml(smsDetailResponse.MESSAGE));

                        }
                        break;
                    default:
                        // Any other token shows the error70 string in the result area and reports
                        // a network problem.
                        vp_xprsint_mail_details_layout.setVisibility(View.GONE);
                        comm_layout.setVisibility(View.VISIBLE);
                        vp_ei_progressBar.setVisibility(View.GONE);
                        Config.getInstance().reportNetworkProblem();
                        int resource = getResources().getIdentifier("error70", "string", getPackageName());
                        comm_msg_det.setText(resource);
                        break;
                }
            } else {
                // A null response only reports a network problem; the visible layouts stay as they
                // were.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // Parsing or view failures fall back to the same error70 display as an unknown token,
            // and the exception is logged through ExceptionTrack.
            vp_xprsint_mail_details_layout.setVisibility(View.GONE);
            comm_layout.setVisibility(View.VISIBLE);
            vp_ei_progressBar.setVisibility(View.GONE);
            Config.getInstance().reportNetworkProblem();
            int resource = getResources().getIdentifier("error70", "string", getPackageName());
            comm_msg_det.setText(resource);
            exe_track.TrackLog(e);
        }
    }

}

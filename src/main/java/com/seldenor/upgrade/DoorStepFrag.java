/*
 * Runs the doorstep collection request screen. It shows the package duration and amount taken from
 * the activity intent, collects two address lines, and asks for confirmation in a dialog. After a
 * 500 ms delay it enqueues a request with call id 1228 through ApiClient, and the result comes
 * back to this fragment's onReceiveResult or onReceiveError. When the user consents and AppState's
 * banner and country values match, it also enqueues a WhatsApp-enable request with id 1505, whose
 * success updates AppState and a stored preference. The lifecycle order matters: onAttach sets
 * mActivity, onCreateView reads the arguments and intent flags, and onActivityCreated binds the
 * views and creates the handler that the submit path needs.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;

import Util.AppHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.search.SearchResultFragment;

import parser.ContactNumber;
import parser.CommonResponse;

import request_type.PaymentConfig;

import storage.PreferenceStore;

import webservice.ApiUrlBuilder;
import webservice.RequestParamsBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles clicks for its own views and also acts as the API callback. It passes itself to
 * ApiClient, so responses for both call ids 1228 and 1505 are routed back here by number.
 */
public class DoorStepFrag extends Fragment implements View.OnClickListener,ApiResponseListener {
    private TextView tv_door_stp_confirm_button;
    private EditText dooraddresstxt2;
    private EditText dooraddresstxt1;
    /**
     * Holds the trimmed first address line from the last confirm tap. It is only used to check
     * that the line is not empty.
     */
    private String doorAddressTxt1val;
    private ScrollView scroll_check;
    /**
     * Set in onCreateView from the FROM_SEGMENT intent extra, defaulting to false. It selects the
     * segment analytics branch in onClick.
     */
    private boolean from_segment_page;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created by the confirm dialog's yes handler when the network is available. It is cancelled
     * by the 1228 result and error handlers.
     */
    private ProgressDialog progress;
    final private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Both remote calls, the doorstep submit and the WhatsApp enable, go through this service
     * instance.
     */
    final private BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Created in onActivityCreated on the main thread. The yes handler posts to it, so
     * doorstepsubmitleadpass only works after onActivityCreated has run.
     */
    private Handler handler;
    /**
     * Taken from getActivity in onAttach. All layout views are looked up through the activity
     * rather than the fragment's own view.
     */
    private Activity mActivity;
    private CheckBox whatsAppconsentCheckbox;
    private LinearLayout whatsappConsentLayout;
    private CardView Reg_card;
    /**
     * Passed to every enqueueRequest call so that responses reach onReceiveResult and
     * onReceiveError.
     */
    private final ApiResponseListener mListener = this;
    private Dialog alertDialog,confirmalertDialog;
    /**
     * Read from the "Curateflag" argument in onCreateView. When true, each submit sets AppState's
     * curate_door_flag, and nothing here sets it back to false.
     */
    private boolean CURATE_FLAG_DOOR = false;
    /**
     * Starts true and flips on each tap of the consent layout. It is read only when the delayed
     * submit runs, so the latest state at that moment counts.
     */
    private boolean is_whatapp_enable=true;
    public DoorStepFrag() {
        // Required empty public constructor
    }

    /**
     * Builds a new confirmation dialog on every call and replaces alertDialog. Yes dismisses it
     * and starts the submit, while No only dismisses it.
     */
    public void doorstepsubmitleadpass() {

        alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.doorstep_collection_confirm);
        alertDialog.findViewById(R.id.door_stp_conf_yes_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();
                GAVariables.EVENT_CATEGORY= "Doorstep Collection";

                // Without network only a toast is shown, so no progress dialog appears and no
                // request is sent.
                if (Config.getInstance().isNetworkAvailable()) {
                    progress = ProgressDialog.show(getActivity(), (getResources().getString(R.string.door_stp_sending_request)),
                            (getResources().getString(R.string.please_wait)), true);

                    // The address fields are read inside this runnable, so their text is taken 500
                    // ms after the tap, not at the moment of the tap.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                           // This is the same banner "0" and country "98" test that controls the
                           // consent layout's visibility, with the user's consent flag added on
                           // top.
                           if(is_whatapp_enable && AppState.getInstance().WHATSAPPBANNER!=null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY!=null && !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {

                               enableWhatsAppNotification();
                            }
                             final Bundle urlParams = new Bundle();
                            urlParams.putString("urlConstant", "DoorstepCollectionSubmit");
                            // The two address lines are joined with a space. For example, "12
                            // Main St" and "Apt 4" become "12 Main St Apt 4".
                            urlParams.putString("dooraddress",dooraddresstxt1.getText().toString()+" "+dooraddresstxt2.getText().toString());
                            urlParams.putString("pckgid", PaymentConfig.packageId + "");
                            if(CURATE_FLAG_DOOR){
                                AppState.getInstance().curate_door_flag = true;
                            }
                            // AnalyticsConsumer.appendMatriId writes into the builder using "~" as
                            // the separator, then the app version code is appended. The resulting
                            // string is the first argument of the call.
                            StringBuilder versionBuilder = new StringBuilder();
                            AnalyticsConsumer.appendMatriId(versionBuilder, "~");
                            // The URL map is built from id 1228 and a three-element array: the
                            // action name, the joined address and the package id as a string.
                            Call<ContactNumber> RetroDoor = RetroApiCall.submitdoorstepdet(versionBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1228, new String[]{"DoorstepCollectionSubmit"
                                    ,dooraddresstxt1.getText().toString()+" "+dooraddresstxt2.getText().toString(),
                                    PaymentConfig.packageId + ""})));

                            // The id 1228 passed here is the number that onReceiveResult and
                            // onReceiveError use to recognise this response.
                            ApiClient.getInstance().enqueueRequest(RetroDoor,mListener, 1228);
                        }
                    }, 500);
                } else {
                    Config.getInstance().toast(getActivity(), R.string.no_internet, 0, 1);
                }
            }
        });
        alertDialog.findViewById(R.id.door_stp_conf_no_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getIdentifier returns 0 when the platform has no "up" id, so the icon is swapped only
        // when the id exists and the activity holds that view.
        int homeId = Resources.getSystem().getIdentifier("up", "id", "android");

        if (homeId > 0) {
            ImageView homeIcon = mActivity.findViewById(homeId);
            if (homeIcon != null) {
                homeIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.left));
            }
        }
        // A Handler built without arguments binds to the current thread's looper. Since this runs
        // on the main thread, the posted submit runnable also runs there.
        handler = new Handler();
        /** Initialize Widget */
        tv_door_stp_confirm_button = mActivity.findViewById(R.id.door_stp_confirm_button);
        dooraddresstxt2 = mActivity.findViewById(R.id.dooraddresstxt2);
        dooraddresstxt1 = mActivity.findViewById(R.id.dooraddresstxt1);
        TextView tolnumber = mActivity.findViewById(R.id.membership_toll_number);
        scroll_check= mActivity.findViewById(R.id.scroll_check);
        TextView chat_now = mActivity.findViewById(R.id.tv_chatnow);
        TextView tv_duration_details = mActivity.findViewById(R.id.Duration_details);
        TextView tv_amount = mActivity.findViewById(R.id.payamount);

        // These extras are null when absent. TextView.setText(null) then shows empty text, so the
        // duration and amount are simply blank.
        String duration=getActivity().getIntent().getStringExtra("DURATION");
        String withCurrency=getActivity().getIntent().getStringExtra("WithCurrency");
        boolean fromRegistrationPage = getActivity().getIntent().getBooleanExtra("FromRegistration", false);
        //---------WhatsApp Notification------------
        Reg_card = mActivity.findViewById(R.id.Reg_card);
        whatsAppconsentCheckbox=mActivity.findViewById(R.id.whatsAppconsentCheckbox);
        whatsappConsentLayout=mActivity.findViewById(R.id.whatsappConsentLayout);
        whatsappConsentLayout.setOnClickListener(this);
        // Outside this case the consent layout keeps the visibility set in the layout file.
        if(AppState.getInstance().WHATSAPPBANNER!=null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY!=null && !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {

            whatsappConsentLayout.setVisibility(View.VISIBLE);
        }

        if(fromRegistrationPage) {
            Reg_card.setVisibility(View.VISIBLE);
        }

        tv_duration_details.setText(duration);
        tv_amount.setText(withCurrency);
        chat_now.setOnClickListener(this);
        // Tapping the second address line triggers the scroll-to-bottom case in onClick.
        dooraddresstxt2.setOnClickListener(this);

        tolnumber.setText(String.valueOf(PaymentConfig.helplinePhone));
        tolnumber.setOnClickListener(this);
        Constants.openGamooga(getActivity().getApplicationContext(), "0", null);
        tv_door_stp_confirm_button.setOnClickListener(this);
        if(CURATE_FLAG_DOOR){
            if(isAdded()) {
            }
        }
    }

    /**
     * Besides caching the activity, this replaces the static ProgressDialog that MyWebViewClient
     * shares across the app.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mActivity = getActivity();
        MyWebViewClient.dialog = new ProgressDialog(mActivity);
    }

    @Override
    public void onClick(View view) {
        // The event action and label are set globally for every click, including consent toggles,
        // chat, dial and scroll taps.
        GAVariables.EVENT_ACTION = "DoorstepCollection";
        GAVariables.EVENT_LABEL = "Click";
        switch (view.getId())
        {
            case R.id.whatsappConsentLayout:{
                // The checkbox is set from the flag instead of being read, so the two stay in step
                // even if the checkbox itself was touched.
                is_whatapp_enable = !is_whatapp_enable;
                whatsAppconsentCheckbox.setChecked(is_whatapp_enable);
                break;
            }
            case R.id.door_stp_confirm_button:
                // Only the first address line is required. The second may be empty, in which case
                // it contributes just a trailing space after the join.
                doorAddressTxt1val =  Util.FieldText.trimmedText(dooraddresstxt1);
                if (doorAddressTxt1val.equalsIgnoreCase("")){
                    Toast.makeText(getActivity().getApplication(), R.string.address_details, Toast.LENGTH_SHORT).show();

                } else {
                    // The confirmation dialog is only shown here. The analytics below are sent at
                    // once, before the user chooses Yes or No.
                    doorstepsubmitleadpass();
                    // Exactly one analytics event is sent, chosen by source in priority order:
                    // segment page, then push notification, then the in-app argument, then twin
                    // pack, then the fallback. Segment events exist only for packageId 1 and 2,
                    // so any other value sends nothing.
                    if (from_segment_page){
                        if (PaymentConfig.packageId == 1)
                            AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "SegmentZero-3MTH" ,"PMode-Confirm-Doorstep");

                        if (PaymentConfig.packageId == 2)
                            AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "SegmentZero-6MTH" ,"PMode-Confirm-Doorstep");
                    }
                    else if(AppState.getInstance().fromPushNotification){
                        AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource,"upgradmemship-doorstep-confirm");
                    }
                    else if (getArguments().getString("GA_track") != null && getArguments().getString("GA_track").equals ( "FromInApp_Payment" )) {
                        AnalyticsManager.sendEvent("UpgradeMembership", "InApp-Payment", "upgradmemship-doorstep-confirm");
                    }
                    else if (GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")){
                        AnalyticsManager.sendEvent("Pay Now Button", "DoorstepCollection", "Click-TwinPack");
                        // Clearing the label means a second confirm tap falls through to the later
                        // branches.
                        GAVariables.TWINPACK_LABEL = "";
                    }
                    else {
                        // The fallback label carries SearchResultFragment.currentScreen. For
                        // example, a screen value of "Home" gives
                        // "PaymentFailure-UpgradeStrip-Home".
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen, "Submit-Doorstep");
                    }
                    break;
                }
                break;
            case R.id.dooraddresstxt2:
                // Posting defers the scroll until the queued message runs, after any layout
                // changes already pending.
                scroll_check.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll_check.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.membership_toll_number:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. Any failure to start an activity is logged, not shown.
                try {
                    Intent in = new Intent(Intent.ACTION_DIAL);
                    in.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(in);
                }catch(Exception e) {
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.tv_chatnow:
                Constants.openGamoogaChat(getActivity().getApplication(), "2", null, "DoorStep");
                // The chat-message flag in AppState is reset to false after the chat is opened.
                AppState.getInstance().gamoogaSendMsg = false;
                break;

        }
    }

    /**
     * Reads the arguments and the intent flags, sets up analytics, and then inflates the layout. A
     * screen view is logged only when the screen was not opened from a push notification.
     */
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        CURATE_FLAG_DOOR =  getArguments().getBoolean("Curateflag",false);
        AnalyticsManager.initializeAnalyticsTracker(mActivity);
        if(!AppState.getInstance().fromPushNotification) {
            AnalyticsManager.sendScreenViewFA(getActivity(), "Doorstep_collection");
        }
        AnalyticsManager.setCustomDimension(3,  AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));
        from_segment_page = getActivity().getIntent().getBooleanExtra("FROM_SEGMENT", false);
        return inflater.inflate(R.layout.doorstep_collection_step1, container, false);
    }
    /**
     * Works in two phases. Every id except 1505 goes through the first block, and 1505 is handled
     * only by the switch below. For example, a 1228 response is parsed as ContactNumber, passed to
     * doorstepCollectionActions, and then the progress dialog is cancelled.
     */
    @Override
    public void onReceiveResult(int callId, Response response, String errMsg) {
        ContactNumber RespDoor;
        // For ids other than 1505, a null response cancels the progress dialog and shows the
        // doorstep alert, whatever the id. A non-null response is acted on only for 1228.
        if (callId != 1505) {
                if(response!=null) {
                    if (callId == 1228) {
                        try {
                        RespDoor = (ContactNumber) ApiClient.getInstance().parseResponseBody(response,ContactNumber.class);
                        doorstepCollectionActions(RespDoor);
                        // The progress dialog is cancelled after a parse succeeds. If parsing
                        // or doorstepCollectionActions throws, the catch shows the alert and
                        // cancels the dialog.
                        progress.cancel();
                        }
                        catch (Exception exp){
                               Config.getInstance().reportNetworkProblem(getActivity(), String.valueOf(callId));
                                Show_Common_Alert_Dialog.bouncingAlert(getActivity(),"Unable to send request for doorstep collection. Please try again.", "OK");
                           exe_track.TrackLog(exp);
                           progress.cancel();
                        }
                    }
                }
                else {
                    try {
                        // If the cancel throws, the catch reports the network problem, shows the
                        // same alert and logs the exception.
                        progress.cancel();
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(),"Unable to send request for doorstep collection. Please try again.", "OK");
                    }catch (Exception exp){
                        Config.getInstance().reportNetworkProblem(getActivity(), String.valueOf(callId));
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(),"Unable to send request for doorstep collection. Please try again.", "OK");
                        exe_track.TrackLog(exp);
                    }
                }
        }

        switch(callId){

            case 1505:
                CommonResponse RespWA;
                try {
                    // Success sets the banner to "1". Later consent-layout visibility checks and
                    // the submit-time condition then no longer match, so the enable request is not
                    // sent again. A parse failure is only logged, with nothing shown to the user.
                    RespWA = (CommonResponse) ApiClient.getInstance().parseResponseBody(response,CommonResponse.class);
                    if(RespWA.RESPONSECODE == 1 && RespWA.ERRCODE==0){
                        AppState.getInstance().WHATSAPPBANNER = "1";
                        PreferenceStore.getInstance();
                        PreferenceStore.putValue("REMOVEWHATSAPPBANNER", true); //Remove Whatsapp Notification
                    }

                }catch(Exception e){
                    exe_track.TrackLog(e);
                }
                break;
        }

    }

    /**
     * Only 1228 errors reach the user. Errors for the WhatsApp call with id 1505 are ignored here.
     */
    @Override
    public void onReceiveError(int callId, String errMsg) {
        if (callId == 1228) {
            progress.cancel();
            Show_Common_Alert_Dialog.bouncingAlert(getActivity(),"Unable to send request for doorstep collection. Please try again.", "OK");
        }
    }
    /**
     * A 1/0 response clears both fields and shows the step-2 dialog. RESPONSECODE 2 picks a
     * message by ERRCODE 1 to 5, with a default string for any other code, and null shows the
     * default error. Any other combination, such as RESPONSECODE 1 with ERRCODE 4, shows nothing,
     * although the caller still cancels the progress dialog.
     */
    private void doorstepCollectionActions(ContactNumber RespDoor){
        if(RespDoor != null) {
            if (RespDoor.RESPONSECODE == 1 && RespDoor.ERRCODE == 0) {
                dooraddresstxt1.getText().clear();
                dooraddresstxt2.getText().clear();
                confirmalertDialog = new Dialog(getActivity());
                confirmalertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmalertDialog.setContentView(R.layout.doorstep_collection_step2);
                confirmalertDialog.findViewById(R.id.door_stp_2_ok_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmalertDialog.dismiss();
                    }
                });

                confirmalertDialog.show();
            } else if (RespDoor.RESPONSECODE == 2) {
                switch (RespDoor.ERRCODE) {
                    case 1:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Authentication failure occurred. Please try again later.", "OK");
                        break;
                    case 2:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Validation failure occurred. Please try again later.", "OK");
                        break;
                    case 3:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Validation failed. Please try again later.", "OK");
                        break;
                    case 4:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Please try other payment mode.", "OK");
                        break;
                    case 5:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Authentication failed. Please try again later.", "OK");
                        break;
                    default:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), R.string.door_stp_error, "OK");
                        break;

                }
            }
        }
        else{
            Show_Common_Alert_Dialog.bouncingAlert(getActivity(),R.string.door_stp_error, "OK");
        }
    }

    /**
     * Skips the request silently when there is no network. The arguments "2" and "1" go to
     * RequestParamsBuilder together with the action name, and the result returns as id 1505.
     */
    private void enableWhatsAppNotification(){
        if(Config.getInstance().isNetworkAvailable() ) {
            // This runs inside the main-thread submit runnable, so the posted task waits until
            // that runnable finishes. As a result the 1228 request is always enqueued before this
            // 1505 request.
            Handler handlerWANotification = new Handler();
            handlerWANotification.post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder versionBuilder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(versionBuilder, "~");
                    Call<CommonResponse> RespWA = RetroApiCall.enableWhatsappnotification(versionBuilder.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("EnableWhatsappNotification", new String[]{"2", "1"}));

                    ApiClient.getInstance().enqueueRequest(RespWA, mListener, 1505);
                }
            });
        }
    }



}

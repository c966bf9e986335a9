/*
 * Collects a doorstep payment collection address and sends it to the server once the user
 * confirms. The confirm button, the back key and the toolbar up arrow all lead to
 * doorstepsubmitleadpass when the first address field has text; it shows a yes/no dialog. On yes,
 * it shows a progress dialog and, 500 ms later, enqueues request type 1228 with this activity as
 * the listener. onReceiveResult or onReceiveError then cancels the shared progress field.
 * doorstepCollectionActions turns the parsed reply into a success dialog, which clears the
 * address, or an error alert. The progress dialog is created before the request is enqueued, so it
 * exists before either callback can run.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import request_type.PaymentConfig;

import webservice.ApiUrlBuilder;

import parser.ContactNumber;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.databinding.DoorstepCollectionStep1Binding;
import com.seldenor.home.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

public class DoorstepCollectionDialog extends BaseActivity implements View.OnClickListener, ApiResponseListener {

    private static final String TAG = LogBuilder.makeLogTag("DoorstepCollectionDialog");
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private TextView tv_door_stp_confirm_button, door_txt_view, dooraddresstxt2;
    private Dialog alertDialog, confirmalertDialog;
    private Context activity;
    private ProgressDialog progress;
    private Handler handler;
    private BmAppstate appstate;
    private ScrollView scroll_check;
    private DoorstepCollectionStep1Binding doorsteptextvalues;
    private String doorAddressTxt1val;
     /**
      * One service instance per activity; submitdoorstepdet is the only call made on it here.
      */
     private final BmApiInterface RetroApiCall =
            (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    /**
     * Kept as a field because inside the anonymous Runnable 'this' is the Runnable, so this
     * reference is how the activity is passed to enqueueRequest as the receiver of the reply
     * callbacks.
     */
    private final ApiResponseListener mListener = this;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doorsteptextvalues = DataBindingUtil.setContentView(this, R.layout.doorstep_collection_step1);
        setToolbarTitle(getString(R.string.payment_mode));

        // getIdentifier returns 0 when the platform has no "up" id, so the check skips the icon
        // swap in that case, and the null check covers layouts without that view.
        int androidBack = Resources.getSystem().getIdentifier("up", "id", "android");
        if (androidBack > 0) {
            ImageView backView = findViewById(androidBack);
            if (backView != null) {
                backView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        if (appstate == null) {
            // The cast requires the application object to be a BmAppstate; any other Application
            // class makes this line throw ClassCastException.
            appstate = (BmAppstate) this.getApplicationContext();
        }
        activity = this;
        handler = new Handler();
        tv_door_stp_confirm_button = findViewById(R.id.door_stp_confirm_button);
        door_txt_view = findViewById(R.id.door_txt_view);
        dooraddresstxt2 = findViewById(R.id.dooraddresstxt2);
        TextView mMembershipContactNumber = findViewById(R.id.membership_toll_number);

        scroll_check = findViewById(R.id.scroll_check);

        door_txt_view.setText(Constants.fromAppHtml(getString(R.string.door_stp_3_msg)));
        TextView tv_chatnow = findViewById(R.id.tv_chatnow);
        tv_chatnow.setOnClickListener(this);
        dooraddresstxt2.setOnClickListener(this);
        // The same helpline value is used again in the dial intent, so the shown number and the
        // dialled number stay the same.
        mMembershipContactNumber.setText(String.valueOf(PaymentConfig.helplinePhone));
        mMembershipContactNumber.setOnClickListener(this);
        Constants.openGamooga(getApplicationContext(), "0", null);

        tv_door_stp_confirm_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Set on every click, whichever view was tapped; these are static fields, so the values
        // outlive this screen.
        GAVariables.EVENT_ACTION = "DoorstepCollection";
        GAVariables.EVENT_LABEL = "Click";

        switch (v.getId()) {
            case R.id.door_stp_confirm_button:

                // Only the first address field is required: "" shows a toast and stops, but
                // whitespace such as "  " passes because the text is not trimmed.
                doorAddressTxt1val = doorsteptextvalues.dooraddresstxt1.getText().toString();

                if (doorAddressTxt1val.equalsIgnoreCase("")) {
                    Toast.makeText(activity, R.string.address_details, Toast.LENGTH_SHORT).show();
                } else {

                    doorstepsubmitleadpass();
                }
                break;
            case R.id.membership_toll_number:
            {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; if no app can
                    // handle it, startActivity throws and the exception is logged instead of
                    // crashing.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + PaymentConfig.helplinePhone));
                    startActivity(intent);
                }
                catch (Exception e){
                    exe_track.TrackLog(e);
                }
                break;

            }
            case R.id.tv_chatnow:
                Constants.openGamoogaChat(getApplicationContext(), "2", null, "DoorStep");
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            case R.id.dooraddresstxt2:
                // Posting defers the scroll until queued layout work has run, so fullScroll uses
                // the current content height.
                scroll_check.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll_check.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;


        }


    }

    private void doorstepsubmitleadpass() {

        // A new dialog is built on each call and replaces the previous one in alertDialog.
        alertDialog = new Dialog(DoorstepCollectionDialog.this);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.doorstep_collection_confirm);
        alertDialog.findViewById(R.id.door_stp_conf_yes_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissed first so only the progress dialog is on screen while the request runs.
                alertDialog.dismiss();
                GAVariables.EVENT_CATEGORY = "Doorstep Collection";
                // Without a network, only a toast is shown; no progress dialog is created and
                // nothing is sent.
                if (Config.getInstance().isNetworkAvailable()) {
                    // The progress dialog is cancelled in onReceiveResult and onReceiveError.
                    progress = ProgressDialog.show(DoorstepCollectionDialog.this,
                            getResources().getString(R.string.door_stp_sending_request),
                            getResources().getString(R.string.please_wait), true);

                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            final Bundle paramsList = new Bundle();
                            paramsList.putString("urlConstant", "DoorstepCollectionSubmit");
                            // Both address fields are joined with a space between them.
                            paramsList.putString("dooraddress", doorsteptextvalues.dooraddresstxt1.getText().toString() + " " + doorsteptextvalues.dooraddresstxt2.getText().toString());
                            paramsList.putString("pckgid", "" + PaymentConfig.packageId);
                            StringBuilder sb = new StringBuilder();
                            // The credential string is the member id followed directly by the
                            // password, then "~" and the app version code; id M, password P and
                            // version V give "MP~V".
                            sb.append(BmAppstate.getMatriid(AppState.getInstance().preferences));
                            sb.append(BmAppstate.getPassword(AppState.getInstance().preferences));
                            sb.append("~");
                            sb.append(Constants.APPVERSIONCODE);
                            final String sb_str = sb.toString();

                            // The URL is built for request id 1228 from the command name, the
                            // joined address and the package id, and the credential string goes
                            // along as a separate argument.
                            Call<ContactNumber> call = RetroApiCall.submitdoorstepdet(sb_str, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1228, new String[]{"DoorstepCollectionSubmit", doorsteptextvalues.dooraddresstxt1.getText().toString() + " " + doorsteptextvalues.dooraddresstxt2.getText().toString(), String.valueOf(PaymentConfig.packageId)})));
                            // The 1228 passed here comes back as reqType, which selects the
                            // matching case in onReceiveResult.
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1228);
                        }
                    }, 500);
                } else {
                    Config.getInstance().toast(DoorstepCollectionDialog.this, R.string.no_internet, Toast.LENGTH_SHORT, 1);
                }
            }
        });
        // No only closes the dialog; the typed address stays so the user can edit or confirm
        // again.
        alertDialog.findViewById(R.id.door_stp_conf_no_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * A null object shows the generic error alert. RESPONSECODE 1 with ERRCODE 0 is success, and
     * RESPONSECODE 2 picks a message by ERRCODE. Any other combination, such as RESPONSECODE 1
     * with ERRCODE 3, returns without showing anything.
     */
    private void doorstepCollectionActions(ContactNumber parsedObject) {
        if (parsedObject != null) {
            if (parsedObject.RESPONSECODE == 1 && parsedObject.ERRCODE == 0) {
                // Clearing both fields makes funpasslead see an empty address afterwards, so back
                // no longer reopens the confirmation dialog.
                doorsteptextvalues.dooraddresstxt1.getText().clear();
                doorsteptextvalues.dooraddresstxt2.getText().clear();
                confirmalertDialog = new Dialog(DoorstepCollectionDialog.this);
                confirmalertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmalertDialog.setContentView(R.layout.doorstep_collection_step2);
                confirmalertDialog.findViewById(R.id.door_stp_2_ok_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmalertDialog.dismiss();
                    }
                });
                confirmalertDialog.show();

                return;
            } else if (parsedObject.RESPONSECODE == 2) {
                // Codes 1 to 5 each map to a fixed message; any other ERRCODE falls to the default
                // string resource.
                switch (parsedObject.ERRCODE) {
                    case 1:
                        Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this, "Authentication failure occurred. Please try again later.", "OK");
                        return;
                    case 2:
                        Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this, "Validation failure occurred. Please try again later.", "OK");
                        return;
                    case 3:
                        Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this, "Validation failed. Please try again later.", "OK");
                        return;
                    case 4:
                        Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this, "Please try other payment mode.", "OK");
                        return;
                    case 5:
                        Show_Common_Alert_Dialog.bouncingAlert(DoorstepCollectionDialog.this, "Authentication failed. Please try again later.", "OK");
                        return;
                    default:
                        Show_Common_Alert_Dialog.bouncingAlert(this, R.string.door_stp_error, "OK");
                        return;
                }
            }

            return;
        }

        Show_Common_Alert_Dialog.bouncingAlert(this, R.string.door_stp_error, "OK");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, a true doorstep_confirmed flag on the
        // shared AppState closes it.
        if (AppState.getInstance().doorstep_confirmed) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event is consumed because true is returned for all of them, so the default
        // back handling never runs; only the back key acts, through funpasslead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            funpasslead();
        }

        return true;
    }

    private void funpasslead() {

        // With an empty address, the fragment back stack count decides: 1 shows the exit prompt, 2
        // or 3 pops one entry, and 0 or 4 and above shows the exit prompt. With text in the field,
        // the confirmation dialog opens instead.
        if (doorsteptextvalues.dooraddresstxt1.getText().toString().equalsIgnoreCase("")) {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 1) {
                Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
            } else if (count >= 2 && count < 4) {
                getSupportFragmentManager().popBackStack();
            } else {
                Show_Common_Alert_Dialog.showAlertDialog(getString(R.string.do_wnt_exit), this);
            }

        } else {
            doorstepsubmitleadpass();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same path as the back key, and the item is still
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            funpasslead();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Google Analytics
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        // The screen view is reported under the name "DoorstepCollection" each time the activity
        // starts.
        AnalyticsManager.sendScreenViewFA(this, "DoorstepCollection");
        // Custom Dimension
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

    }

    @Override
    public void onReceiveResult(int reqType, Response response, String userTag) {
        if (response != null) {
            switch (reqType) {
                // Only request type 1228 is handled; any other reqType takes no action.
                case 1228:
                    try {
                        // The progress dialog is cancelled before parsing, so it is closed even
                        // if parsing or handling throws.
                        progress.cancel();
                        // A null parse result reaches the null branch of doorstepCollectionActions
                        // and shows the generic error alert.
                        doorstepCollectionActions((ContactNumber) ApiClient.getInstance().parseResponseBody(response, ContactNumber.class));
                    } catch (Exception e) {
                        // A parse or handling failure reports a network problem tagged "1228",
                        // shows the retry alert and logs the exception.
                        Config.getInstance().reportNetworkProblem(activity, String.valueOf(reqType));
                        Show_Common_Alert_Dialog.bouncingAlert(this, "Unable to send request for doorstep collection. Please try again.", "OK");
                        exe_track.TrackLog(e);
                    }
                    break;
            }

        } else {
            // With no response object, the progress dialog is closed and the retry alert shown;
            // the catch repeats the alert if that fails.
            try {
                progress.cancel();
                Show_Common_Alert_Dialog.bouncingAlert(this, "Unable to send request for doorstep collection. Please try again.", "OK");
            } catch (Exception e) {
                Config.getInstance().reportNetworkProblem(activity, String.valueOf(reqType));
                Show_Common_Alert_Dialog.bouncingAlert(this, "Unable to send request for doorstep collection. Please try again.", "OK");
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onReceiveError(int reqType, String userTag) {
        // progress is set before the request is enqueued, so it is not null when this callback
        // runs.
        progress.cancel();
        Show_Common_Alert_Dialog.bouncingAlert(this, "Unable to send request for doorstep collection. Please try again.", "OK");
    }
}

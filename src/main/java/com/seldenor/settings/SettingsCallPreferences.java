/*
 * Shows the call-preference options fetched from the server as a vertical list of radio buttons
 * and reports each choice back. onCreate calls initPage, which posts request 1257. onReceiveResult
 * rebuilds the list from that response and records the server's current option in selectedVal. A
 * click goes through onClick: most options are sent at once as request 1258, while the option with
 * id 4 first opens a confirmation dialog. Both requests share the same service, listener and first
 * argument, and their replies come back to onReceiveResult or onReceiveError, keyed by request
 * code.
 */
package com.seldenor.settings;

import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import parser.CommonResponse;
import parser.PrivacyOptionsResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class SettingsCallPreferences extends BaseActivity implements ApiResponseListener, View.OnClickListener {

    /**
     * Shown while the options load, and hidden on any error or once the 1257 response is handled.
     * It is assigned in initPage before the first request is posted, so the callbacks can rely on
     * it being set.
     */
    private ProgressBar settings_progress;
    /**
     * Id of the option currently taken as chosen. Each radio button's id is its option key, so
     * this is an option key; it is set from the server's OPTIONSELECTED and again on every click.
     */
    private int selectedVal = 0;

    private final BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService (BmApiInterface.class);


    /**
     * The activity itself, passed to ApiClient so every enqueued call reports back through
     * onReceiveResult or onReceiveError.
     */
    private final ApiResponseListener mListener = this;


    /**
     * Called from onClick only for id 4, with the clicked id and the id chosen before the click.
     * OK sends the earlier id as request 1258 and then requests the option list again (1257), so
     * the radio group is rebuilt from the server's state. Cancel sends the clicked id.
     */
    private void DialogNotificationAlert (final int current_selected_val, final int prev_selectedVal) {

        final Dialog dialog = new Dialog (this, R.style.Theme_D1NoTitleDim_rewards);
        dialog.setContentView (R.layout.alert_dontmissout);
        // With this off, a back press cannot dismiss the dialog, so it closes through one of its
        // two buttons.
        dialog.setCancelable (false);

        TextView missoutcontent = (TextView) dialog.findViewById (R.id.missoutcontent);
        final TextView enable = (TextView) dialog.findViewById (R.id.enable);
        final TextView cancel =  (TextView) dialog.findViewById (R.id.cancel);

        missoutcontent.setText (getResources ().getString (R.string.callpref_missout,getResources ().getString (R.string.app_name)));
        enable.setText("OK");
        dialog.show ();

        enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Send Event
                AnalyticsManager.sendEvent("PrivacySettings", "DND-Popup", "OK");

                callDontCallStateChangedApi(prev_selectedVal);

                Bundle param = new Bundle ();
                param.putString ("urlConstant", "UNSUBSCRIBE_DONTCALL");

                // Reload the call preference options
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // Same request as in initPage. Its response empties and rebuilds the radio group,
                // which also resets selectedVal to the server's option.
                Call< PrivacyOptionsResponse > call = RetroApiCall.unsubscribecall (builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder ()
                                .buildUrl (1257, new String[]{"UNSUBSCRIBE_DONTCALL"})));

                ApiClient.getInstance ().enqueueRequest (call, mListener, 1257);

                dialog.cancel ();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Send Event
                AnalyticsManager.sendEvent("PrivacySettings", "DND-Popup", "Cancel");

                callDontCallStateChangedApi(current_selected_val);

                dialog.cancel ();
            }
        });

    }

    /**
     * Sends the given option key as request 1258. Posting to a Handler created on the calling
     * thread delays the call until the current click handler has returned. The only visible reply
     * is a toast on success.
     */
    private void callDontCallStateChangedApi (final int selected) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {

                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                // The first argument is the string from appendMatriId with a "~" separator,
                // followed by the app version code; every request here builds the same value.
                Call< CommonResponse > call = RetroApiCall.unsubscribecallaction (builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder()
                        .buildUrl(1258, new String[]{"UNSUBSCRIBE_DONTCALL_CLIECKED", Integer.toString(selected)})));

                ApiClient.getInstance ().enqueueRequest (call, mListener, 1258);
            }
        });
    }

    private void initPage () {

        settings_progress = (ProgressBar) findViewById (R.id.settings_progress);

        // Posted rather than run inline, so the request starts after onCreate has finished. The
        // progress bar stays visible until onReceiveResult or onReceiveError hides it.
        new Handler ().post (new Runnable () {
            @Override
            public void run () {

                settings_progress.setVisibility (View.VISIBLE);

                Bundle param = new Bundle();
                param.putString("urlConstant", "UNSUBSCRIBE_DONTCALL");

                // Load the call preference options
                StringBuilder builder = new StringBuilder();
                AnalyticsConsumer.appendMatriId(builder, "~");
                Call<PrivacyOptionsResponse> call = RetroApiCall.unsubscribecall (builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder ()
                                .buildUrl (1257, new String[]{"UNSUBSCRIBE_DONTCALL"})));

                ApiClient.getInstance ().enqueueRequest (call, mListener, 1257);
            }
        });

    }

    @Override
    public void onBackPressed () {

        super.onBackPressed ();
        finish ();
        overridePendingTransition (R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /**
     * Every radio button built in onReceiveResult uses this listener, and its id is its option
     * key. Choosing id 4 when it is not already selected opens the dialog instead of sending. Any
     * other id is sent at once, even if it was already selected. Example: with selectedVal 2,
     * clicking 4 opens the dialog with (4, 2), while clicking 2 again sends 2 once more.
     */
    @Override
    public void onClick(View v) {



        if( v.getId() ==4)
        {
            if (selectedVal != v.getId()) {
                DialogNotificationAlert (v.getId(), selectedVal);
            }
            // selectedVal becomes 4 before the dialog is answered. After Cancel it stays 4, so
            // tapping 4 again neither reopens the dialog nor sends anything; after OK, the reload
            // resets it from the server.
            selectedVal = v.getId();
        }
        else
        {

            callDontCallStateChangedApi(v.getId());
            selectedVal = v.getId();
        }

    }

    @Override
    public void onCreate (Bundle savedInstanceState) {

        super.onCreate (savedInstanceState);
        setContentView (R.layout.settings_callpreferences);

        setToolbarTitle(getResources().getString(R.string.call_preferences));

        initPage ();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {

        int itemId = item.getItemId ();

        if (itemId == android.R.id.home) {
            finish ();
            overridePendingTransition (R.anim.left_slide_in, R.anim.left_slide_out);
            return true;
        } else {
            return super.onOptionsItemSelected (item);
        }
    }

    @Override
    public void onReceiveError (int requestCode, String errorMsg) {

        // Any failed request hides the bar and shows no message, including 1258, which never
        // showed the bar.
        settings_progress.setVisibility (View.GONE);
    }

    /**
     * Routes by request code: 1257 rebuilds the option list and 1258 confirms an update. A null
     * response, or any other code, is ignored.
     */
    @Override
    public void onReceiveResult (int requestCode, Response returnResponse, String flag) {

        if (returnResponse != null) {

            if (requestCode == 1257) {

                PrivacyOptionsResponse callprefResponse = null;

                try {
                    callprefResponse = (PrivacyOptionsResponse) ApiClient.getInstance ().parseResponseBody (returnResponse, PrivacyOptionsResponse.class);
                } catch (IOException e) {
                    e.printStackTrace ();
                }

                // A failed parse ends here, with the bar hidden and any earlier list left on
                // screen.
                if (callprefResponse == null) {
                    settings_progress.setVisibility (View.GONE);
                    return;
                }

                ((ViewGroup) findViewById (R.id.callme_15_days)).removeAllViews ();

                // The container was emptied just above, so a reload after the dialog's OK replaces
                // the group instead of adding a second one.
                RadioGroup newQualRadioGroup = new RadioGroup (this);
                newQualRadioGroup.setOrientation (RadioGroup.VERTICAL);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int device_width = displayMetrics.widthPixels;

                // Option 5 is always listed first
                String oldvalue = callprefResponse.DONTCALL.get(5);
                callprefResponse.DONTCALL.remove(5);

                // LinkedHashMap keeps insertion order, so key 5 comes first and the rest follow in
                // DONTCALL's own iteration order. Example: DONTCALL {1: a, 4: b, 5: c} becomes 5:
                // c, 1: a, 4: b. DONTCALL itself no longer holds key 5 after this step.
                LinkedHashMap<Integer, String> map_List = new LinkedHashMap<>();
                map_List.put(5, oldvalue);
                map_List.putAll(callprefResponse.DONTCALL);


                for (Map.Entry<Integer, String> entry : map_List.entrySet()) {

                    Integer key = entry.getKey ();

                    String value = entry.getValue ();
                    RadioButton rb = new RadioButton (this);
                    // The option key becomes the view id, which is what onClick reads back and
                    // sends.
                    rb.setId (key);
                    rb.setText (value);

                    // The default radio indicator is hidden and refine_radio_btn is drawn at the
                    // right edge instead. Each row spans the full screen width in pixels.
                    rb.setButtonDrawable (android.R.color.transparent);
                    rb.setBackground (null);
                    rb.setCompoundDrawablesWithIntrinsicBounds (0,
                            0,
                            R.drawable.refine_radio_btn,
                            0);

                    rb.setPadding (0, 10, 0, 10);
                    rb.setGravity (Gravity.CENTER_VERTICAL);
                    rb.setTextColor (ContextCompat.getColor (getApplicationContext (),
                            R.color.mat_font_title));
                    rb.setTextAppearance(this, R.style.RegularCustomFont);
                    rb.setWidth(device_width);

                    // Only the server's OPTIONSELECTED is checked, and selectedVal is synced to
                    // it. If no key matches, nothing is checked and selectedVal keeps its previous
                    // value.
                    if (key == callprefResponse.OPTIONSELECTED) {
                        rb.setChecked (true);
                        selectedVal = callprefResponse.OPTIONSELECTED;
                    } else {
                        rb.setChecked (false);
                    }

                    rb.setOnClickListener (this);
                    newQualRadioGroup.addView (rb);
                }

                ((ViewGroup) findViewById (R.id.callme_15_days)).addView (newQualRadioGroup);

                settings_progress.setVisibility (View.GONE);
            } else if (requestCode == 1258) {

                CommonResponse cmnResp = null;

                try {
                    cmnResp = (CommonResponse) ApiClient.getInstance ().parseResponseBody (returnResponse, CommonResponse.class);
                } catch (IOException e) {
                    e.printStackTrace ();
                }

                // A toast appears only when RESPONSECODE is 1 and ERRCODE is 0. Any other result,
                // or a parse failure, is silent.
                if (cmnResp != null && cmnResp.RESPONSECODE == 1 && cmnResp.ERRCODE == 0) {
                    Toast.makeText (getApplicationContext (), "Successfully Updated!", Toast.LENGTH_SHORT).show ();
                }
            }
        }

    }

    /**
     * Reports a screen view on every resume, including returns from other screens.
     */
    @Override
    public void onResume () {

        super.onResume ();
        AnalyticsManager.sendScreenViewFA(this,"Privacy/Callpreferences");
    }
}

/*
 * Shows and changes who may see the user's phone number, using four radio buttons whose text comes
 * from the server. onCreate posts a load request and wires the buttons, and each click posts a
 * save for that option number. Both requests go through ApiClient with this activity as listener,
 * and onReceiveResult tells them apart by the request code passed to enqueueRequest. The load
 * result fills in and reveals the buttons and checks the current choice; the save result shows a
 * toast on success. Options are numbered 1 to 4 throughout, matching privacy1 to privacy4.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import java.util.Map;

import parser.CommonResponse;
import parser.PrivacyOptionsResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class ContactPrivacy extends BaseActivity implements ApiResponseListener,View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private final ExceptionTrack exe_track =ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall;
    {
        // Built in an instance initializer, so each activity instance gets its own service proxy
        // before onCreate runs.
        RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    }
    private RadioButton privacy1;
    private RadioButton privacy2;
    private RadioButton privacy3;
    private RadioButton privacy4;
    private Handler handler;
    private Activity activity;
    /**
     * Same object as this, kept as a field so the anonymous Runnable can pass the listener without
     * qualifying this.
     */
    private final ApiResponseListener mListener = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactprivacy);
        setToolbarTitle("PRIVACY SETTINGS");

        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));
        // Created before the first PrivacyStateApi call, which posts to it; because it is built on
        // the main thread, posted work runs there.
        handler = new Handler();
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);

        // The request is only posted here, so its Runnable runs after onCreate returns, by which
        // time the radio buttons below have been looked up.
        PrivacyStateApi(0);

        if(activity == null){
            activity = this;
        }

        privacy1 = findViewById(R.id.privacy1);
        privacy2 = findViewById(R.id.privacy2);
        privacy3 = findViewById(R.id.privacy3);
        privacy4 =  findViewById(R.id.privacy4);

        privacy1.setOnClickListener(this);
        privacy2.setOnClickListener(this);
        privacy3.setOnClickListener(this);
        privacy4.setOnClickListener(this);
        // A transparent button drawable hides the standard radio circle and leaves only the text.
        privacy1.setButtonDrawable(android.R.color.transparent);
        privacy2.setButtonDrawable(android.R.color.transparent);
        privacy3.setButtonDrawable(android.R.color.transparent);
        privacy4.setButtonDrawable(android.R.color.transparent);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // No break follows, so after finishing with the slide animation the item still
                // goes on to the superclass handler.
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
        }
        return super.onOptionsItemSelected(item);
    }

    private void setPrivactOptions(Integer key, String value){

        // Keys outside 1 to 4 are ignored; a matching button gets the server text and is made
        // visible.
        switch (key){
            case 1:
                privacy1.setText(value);
                privacy1.setVisibility(View.VISIBLE);
                break;
            case 2:
                privacy2.setText(value);
                privacy2.setVisibility(View.VISIBLE);
                break;
            case 3:
                privacy3.setText(value);
                privacy3.setVisibility(View.VISIBLE);
                break;
            case 4:
                privacy4.setText(value);
                privacy4.setVisibility(View.VISIBLE);
                break;

        }

    }
    private void toggleViewGroup(int optionSelected) {

        // Checks the button for the option the server reports as selected; values outside 1 to 4
        // leave every button unchanged.
        switch (optionSelected) {
            case 1:
                privacy1.setChecked(true);
                break;
            case 2:
                privacy2.setChecked(true);
                break;
            case 3:
                privacy3.setChecked(true);
                break;
            case 4:
                privacy4.setChecked(true);
                break;

        }
    }


    // 0 loads the current privacy options; a positive value saves that option
    private void PrivacyStateApi (final int Selected) {
        // Deferred through the handler so the call can be made from onCreate before the views
        // exist; a negative Selected posts a Runnable that sends nothing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                RetrofitBase.StringUtils.putBundleString("urlConstant", "GETPHONE_PRIVACY");
                if(Selected == 0) {
                    StringBuilder builder = new StringBuilder();
                    // The first argument is built by appendMatriId with a "~" separator, followed
                    // by the app version code.
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<PrivacyOptionsResponse> getPrivacyApi = RetroApiCall.getphoneprivacy(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1277, new String[]{"GETPHONE_PRIVACY", ""})));
                    // Request code 1277 is echoed back to onReceiveResult and selects the
                    // options-parsing branch there.
                    ApiClient.getInstance().enqueueRequest(getPrivacyApi, mListener, 1277);
                }else if(Selected > 0){
                    StringBuilder builder = new StringBuilder();
                    AnalyticsConsumer.appendMatriId(builder, "~");
                    Call<CommonResponse> serPrivacyApi = RetroApiCall.setphoneprivacy(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1278, new String[]{"SETPRIVACY", Integer.toString(Selected), ""})));
                    // Selected is sent as the option number, and 1278 routes the reply to the
                    // save-confirmation branch.
                    ApiClient.getInstance().enqueueRequest(serPrivacyApi, mListener, 1278);
                }
            }
        });



    }


    @Override
    public void onReceiveResult(int requestCode, Response response, String url) {
        // A null response is ignored for both request codes.
        if(response != null){
            switch (requestCode) {

                case 1277:
                    try {
                        PrivacyOptionsResponse mResponse = (PrivacyOptionsResponse) ApiClient.getInstance().parseResponseBody(response, PrivacyOptionsResponse.class);
                        /*Response Parsed for displaying in the Options*/
                        for (Map.Entry<Integer, String> catEntry : mResponse.PRIVACYOPTION.entrySet()) {
                            Integer k = catEntry.getKey();
                            String v = catEntry.getValue();
                            // Entries with empty text or a key of 0 or less are skipped; for
                            // example, {1:"A", 2:"", 3:"B"} shows only privacy1 and privacy3. A
                            // null text throws here, and the catch then skips the remaining
                            // entries and the selection.
                            if ((!v.equals("")) && (k > 0)) {
                                setPrivactOptions(k, v);
                            }
                        }
                        /*toggle the active selected response*/
                        toggleViewGroup(mResponse.OPTIONSELECTED);

                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    break;
                case 1278:

                    try {
                        CommonResponse mResponse = (CommonResponse) ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                        // Both codes must match for the toast to show; any other combination ends
                        // silently, with the buttons left as the user clicked them.
                        if ((mResponse.RESPONSECODE == 1) && (mResponse.ERRCODE == 0))
                            Toast.makeText(getApplicationContext(), "Successfully Updated!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                    break;
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this,"PrivacySettings");
    }
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        try {
            // Each button sends an analytics event and then saves its own option number, the same
            // number setPrivactOptions uses as its key.
            switch (view.getId()) {

                case R.id.privacy1:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "AllPaidMem-Checked");
                    PrivacyStateApi(1);
                    break;

                case R.id.privacy2:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "PaidMemICont-Respd-Checked");
                    PrivacyStateApi(2);
                    break;

                case R.id.privacy3:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "HidePhoneNo-Checked");
                    PrivacyStateApi(3);
                    break;

                case R.id.privacy4:
                    AnalyticsManager.sendEvent("PrivacySettings", "ShowPhoneNo", "PaidMemMyCmty-Checked");
                    PrivacyStateApi(4);
                    break;

            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }
}

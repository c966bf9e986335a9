/*
 * Collects a name for the current search and saves it to the server, then returns RESULT_OK to the
 * caller, or RESULT_CANCELED if the user closes the dialog. onCreate reads the search URL from the
 * "SaveSearch" intent extra and wires the two buttons. A save click checks the name, fills the
 * static SaveSearchRequest fields and, after 300 ms, queues request 1018. The reply arrives in
 * onReceiveResult or onReceiveError. These either finish with RESULT_OK or keep the dialog open
 * and show an error. onDestroy removes the delayed task, cancels ApiClient calls and dismisses the
 * progress dialog.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseExtendActivity;
import com.google.android.material.textfield.TextInputLayout;

import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class SaveSearchDialog extends BaseExtendActivity implements View.OnClickListener, ApiResponseListener {

    private static final String TAG = "SaveSearchDialog";
    private ExceptionTrack exe_track  = ExceptionTrack.getInstance();
    private EditText SaveTitle;
    private TextInputLayout SaveTitle_hint;
    private Button closeButton, saveSearch;
    private LinearLayout OutSaveSearchLayout;
    private String searchUrl;
    /**
     * Result code that finishThis passes to setResult. It becomes RESULT_OK after a successful
     * save and RESULT_CANCELED on close.
     */
    private int returntype;
    private ProgressDialog progressDialog;
    private Handler handler;

    TextView sav_info;

    /**
     * mListener below is this activity, so replies to requests queued here reach onReceiveResult
     * and onReceiveError.
     */
    BmApiInterface RetroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
    ApiResponseListener mListener = this;

    private void SaveSearchParams() {

        // The spinner can't be cancelled while request 1018 is pending. The reply handlers dismiss
        // it, or onDestroy does once the activity finishes.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Saving...");
        progressDialog.show();

        if (Config.getInstance().isNetworkAvailable()) {

            // The request is queued 300 ms later. onDestroy removes pending handler callbacks, so
            // if the activity closes within that window the save is never sent.
            handler.postDelayed(() -> {


                RetrofitBase.StringUtils.putBundleString("urlConstant", "SaveSearch");
                StringBuilder builder = new StringBuilder();
                RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                // The first argument is built by letting appendMatriId write into the builder,
                // with "~" passed in, and then appending APPVERSIONCODE.
                Call<CommonResponse> callSaveSearch = RetroApiCall.appsavesearch(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearch", new String[0])));
                ApiClient.getInstance().enqueueRequest(callSaveSearch, mListener, 1018);
                ApiClient.pendingCalls.add(callSaveSearch);


            }, 300);
        } else {
            // When offline, the spinner is dismissed with no message and the dialog stays open for
            // another try.
            progressDialog.dismiss();
        }


    }

    private void finishThis() {
        Intent nm = new Intent();
        setResult(returntype, nm);
        finish();
    }

    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.sav_srch_btn:

                Config.getInstance().hideSoftKeyboard(this);
                // Trims the name and turns each whitespace run into one space, e.g. "  Weekend
                // picks " becomes "Weekend picks". A name of only spaces becomes empty and takes
                // the error branch.
                String searchName = SaveTitle.getText().toString().trim().replaceAll("\\s+", " ");
                if (searchName != null && searchName.length() > 0) {

                    // SaveSearchRequest.searchParams is built as "^ENTRYTYPE=<member type>^SEARCHNAME=<name>^" followed by
                    // the search URL passed in the intent. SaveSearchRequest.searchParams and SaveSearchRequest.saveType are assigned before
                    // SaveSearchParams queues the request.
                    SaveSearchRequest.searchParams = "^ENTRYTYPE=" + AppState.getInstance().getMemberType() + "^SEARCHNAME=" + searchName + "^" + searchUrl;
                    SaveSearchRequest.saveType = 1;
                    SaveSearchParams();

                } else {
                    // The hint is cleared so it isn't shown along with the error. The TextWatcher
                    // in onCreate puts both back on the next edit.
                    SaveTitle_hint.setHint("");
                    SaveTitle_hint.setError(getResources().getString(R.string.enter_search_name));

                }

                break;

            case R.id.sav_srch_no_close:

                Config.getInstance().hideSoftKeyboard(this);
                returntype = RESULT_CANCELED;
                finishThis();

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_search);

        progressDialog = new ProgressDialog(this);
        Intent intentvalue_rcv = getIntent();
        // If the extra is missing, searchUrl is null, and the save parameters built in onClick end
        // with the text "null", because Java string concatenation prints null that way.
        searchUrl = intentvalue_rcv.getStringExtra("SaveSearch");
        handler = new Handler();
        OutSaveSearchLayout = findViewById(R.id.vp_phone_no_outer_layout);

        saveSearch = findViewById(R.id.sav_srch_btn);
        SaveTitle = findViewById(R.id.sav_srch_edt_txt);
        SaveTitle_hint = findViewById(R.id.sav_srch_edt_txt_hint);

        closeButton = findViewById(R.id.sav_srch_no_close);
        SaveTitle.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit restores the hint and clears the error left by an empty save attempt.
                SaveTitle_hint.setHint(getResources().getString(R.string.enter_search_name));
                SaveTitle_hint.setError(null);

            }
        });

        saveSearch.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());

    }

    @Override
    public void onDestroy() {
        // ApiClient.cancelAll runs first. Pending delayed tasks are then removed, so a save
        // scheduled by SaveSearchParams can't start after destruction. The progress dialog is
        // dismissed so its window doesn't outlive the activity.
        ApiClient.cancelAll();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog!=null){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public void onReceiveError(int reqType, String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A failed request keeps the dialog open with a generic toast, so the user can press save
        // again.
        Config.getInstance().showToast(this, getResources().getString(R.string.error116));
    }

    @Override
    public void onReceiveResult(int requestId, Response response, String message) {
        try {
            if (response != null && !response.equals("")) {

                switch (requestId) {
                    case 1018:
                        CommonResponse SaveSearchRes = ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
                        // Success needs both RESPONSECODE 1 and ERRCODE 0. Any other pair keeps
                        // the dialog open.
                        if (SaveSearchRes.RESPONSECODE == 1 && SaveSearchRes.ERRCODE == 0) {

                            returntype = RESULT_OK;
                            finishThis();

                        } else {
                            AnalyticsManager.sendErrorCode(SaveSearchRes.ERRCODE, Constants.str_ExURL, TAG);
                            progressDialog.dismiss();
                            // The message is looked up by resource name "error" plus the code, so
                            // ERRCODE 7 reads the string named error7. If no such string exists,
                            // getIdentifier returns 0 and getString throws. The catch below then
                            // shows the generic toast instead.
                            SaveTitle_hint.setError(getResources().getString(getResources().getIdentifier("error" + SaveSearchRes.ERRCODE, "string", getPackageName())));
                        }
                        break;


                } // Switch close
            } else {
                progressDialog.dismiss();
                Config.getInstance().showToast(this, getString(R.string.error116));
            }
        } catch (Exception e) {
            // Parse or lookup failures end up here. The request id is reported as text, a generic
            // toast is shown, the spinner is dismissed, and the dialog stays open.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestId));
            Config.getInstance().showToast(this, getResources().getString(R.string.error116));
            progressDialog.dismiss();
            exe_track.TrackLog(e);
        }

    }


}

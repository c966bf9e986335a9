/*
 * Logs the member out. onCreate shows a progress dialog that cannot be cancelled and calls
 * memberLogout. When chat is enabled (flag 2), memberLogout first disconnects the chat socket
 * through a new HomeScreen, then posts a task that sends request 1118 if the network is available.
 * Replies reach onReceiveResult or onReceiveError, because this activity is the listener. On
 * success the activity finishes and opens WebAppsActivity at page "6". On any failure only the
 * dialog is dismissed, and the activity stays open.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.webapps.WebAppsActivity;

import java.io.IOException;

import parser.CommonResponse;

import storage.PreferenceStore;

import Util.AppHelper;

import webservice.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class LogoutActivity extends BaseActivity implements RetrofitBase.ApiResponseListener {

    private ProgressDialog dialog;

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private final BmApiInterface RetroApiCall = AppHelper.createService(BmApiInterface.class);
    private SortRefineDataStore sortRefineDataStore;
    private BmAppstate appstate;
    /**
     * This listener is handed to enqueueRequest, which routes the 1118 reply back to
     * onReceiveResult or onReceiveError.
     */
    private final ApiResponseListener mLogoutListener = this;

    private static void clearFacebookData() {
        AppState.getInstance().BM_FBID = null;
        AppState.getInstance().BM_FBMID = null;
        AppState.getInstance().BM_FBACCESSTOKEN = null;
        AppState.getInstance().BM_Login_Type = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.logout_activity);
        // The dialog cannot be cancelled; it is dismissed when the logout answers, fails or cannot
        // be sent for want of a network.
        dialog = ProgressDialog.show(LogoutActivity.this, null, "Error 666...");
        dialog.setCancelable(false);
        // The application object must be a BmAppstate, or this cast throws.
        appstate = (BmAppstate) getApplicationContext();
        memberLogout();
    }

    private void memberLogout() {
        if (AppState.getInstance().getChatEnable() == 2) {
            HomeScreen homeScreen = new HomeScreen();
            homeScreen.disConnectSocket(0);
        }
        // Handler binds to the thread running onCreate, so the request task runs on that thread
        // after onCreate has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // With no network, no request is sent and the dialog is dismissed.
                if (Config.getInstance().isNetworkAvailable()) {
                    RetrofitBase.StringUtils.putBundleString("urlConstant", "LogOut");
                    StringBuilder builder = new StringBuilder();
                    // The first argument to getLogoutAPI is whatever appendMatriId writes with the
                    // "~" separator, followed by APPVERSIONCODE.
                    RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~");
                    String AppVersionCode = builder.append(Constants.APPVERSIONCODE).toString();
                    Call<CommonResponse> call = RetroApiCall.getLogoutAPI(AppVersionCode, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1118)));
                    ApiClient.getInstance().enqueueRequest(call, mLogoutListener, 1118);
                } else if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceiveResult(int requestType, Response response, String url) {
        CommonResponse logoutResponse = null;
        // A null response is reported as a network problem and ends handling.
        if (response == null) {
            Config.getInstance().reportNetworkProblem();
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            return;
        }
        if (requestType == 1118) {
            try {
                // If parsing throws, logoutResponse stays null and the success check below is
                // skipped.
                logoutResponse = ApiClient.getInstance().parseResponseBody(response, CommonResponse.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Logout counts as done when RESPONSECODE is 1 with ERRCODE 0, or when ERRCODE is 61,
            // whatever RESPONSECODE holds.
            if (logoutResponse != null && ((logoutResponse.RESPONSECODE == 1 && logoutResponse.ERRCODE == 0) || logoutResponse.ERRCODE == 61)) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                finish();
                String WebAppURL = "";
                PreferenceStore.getInstance();
                // The web view URL is the stored web-apps base URL with "/6" appended, matching
                // the page-view extra "6".
                WebAppURL = (String) PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL);
                WebAppURL = WebAppURL + "/" + 6;
                Intent myintent = new Intent(getApplicationContext(), WebAppsActivity.class);
                myintent.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, "6");
                myintent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, WebAppURL);
                startActivity(myintent);
            } else if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onReceiveError(int type, String json) {
        // A request error is treated like a null response: the problem is reported and the dialog
        // closed.
        Config.getInstance().reportNetworkProblem();
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


}

/*
 * Receives the outcome of Retrofit calls enqueued by ApiClient.enqueueRequest and turns it into
 * listener callbacks, a token refresh, a retry or a server-error action. onResponse splits first
 * by HTTP status and then by the ERRCODE field of the parsed BaseResponse. onFailure decides
 * whether to re-enqueue a clone of the same call with this same callback instance. Retry budgets
 * live on the shared ApiClient in retryCount and timeoutRetryCount, which enqueueRequest resets
 * before each new request. Error strings given to the listener are "1" for transport failures, "2"
 * for server or HTTP errors and "3" for an empty 200 body.
 */
package RetrofitBase;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;

import java.net.UnknownHostException;

import parser.BaseResponse;
import storage.PreferenceStore;

/**
 * Dispatches API results to an {@link ApiResponseListener} and retries failed calls
 * for selected request types and network errors.
 */
public final class ApiCallback implements retrofit2.Callback<Object> {

    /**
     * Shared client whose retry counters are read and incremented here; it is also passed to
     * handleServerCode and to the error report.
     */
    public final ApiClient apiClient;
    public final int requestType;
    public final ApiResponseListener listener;
    /**
     * Full API url captured at enqueue time; it is passed back in onReceiveResult and used in
     * failure reports.
     */
    public final String apiUrl;
    /**
     * Scheme, host and path of apiUrl, forwarded only to the token refresh.
     */
    public final String endpointUrl;

    public ApiCallback(int requestType, ApiResponseListener listener, ApiClient client, String apiUrl, String endpointUrl) {
        this.apiClient = client;
        this.requestType = requestType;
        this.listener = listener;
        this.apiUrl = apiUrl;
        this.endpointUrl = endpointUrl;
    }

    @Override
    public void onResponse(@NonNull retrofit2.Call<Object> call, @NonNull retrofit2.Response<Object> response) {
        Log.d("LoginTrack"," RetroConnect 2 code => "+ response.code() +" ReqType=> "+requestType);
        try {
            // A 200 with a null body counts as empty: the listener gets error "3" and a network
            // problem is reported for this request type.
            if (response.code() == 200 && (response.body() == null || response.body() == "")) {
                listener.onReceiveError(requestType, "3");
                Config.getInstance().reportNetworkProblem(new int[]{requestType});
                call.cancel();
                return;
            }

            // Any non-200 status is stored in the static lastErrorCode, where handleServerCode
            // reads it when it builds its 500 event text.
            if (response.code() != 200) {
                ApiClient.lastErrorCode = response.code();
                AnalyticsManager.sendErrorCode(500, (ApiClient.lastErrorCode + " - " + Constants.strApiurl + " - " + requestType), "API Error");
                listener.onReceiveError(requestType, "2");

                // Only these four request types also open the connection error screen on an HTTP
                // error.
                if (requestType == 1001 || requestType == 1014 || requestType == 1030 || requestType == 1270) {
                    ApiClient.handleServerCode(apiClient, 1);
                }
                call.cancel();
                return;
            }

            // The status is 200 from here on, so the body is cast to BaseResponse; a body of
            // another type throws ClassCastException, which is caught and tracked below.
            int errCode = ((BaseResponse) response.body()).ERRCODE;
            // Codes 61 and 70 start a token refresh when both member id and token id are
            // non-empty, and the listener is handed to that refresh instead of being called here.
            if (errCode == 61 || errCode == 70) {
                if (!AppState.getInstance().getMemberMatriID().equals("") && !AppState.getInstance().getMemberTokenID().equals("")) {
                    ApiClient.refreshMemberToken(requestType, listener, apiClient, apiUrl, endpointUrl);
                } else {
                    listener.onReceiveError(requestType, "2");
                }
            } else if (errCode == 500) {
                ApiClient.handleServerCode(apiClient, 2);
                listener.onReceiveError(requestType, "2");
            } else if (errCode == 501) {
                ApiClient.handleServerCode(apiClient, 3);
                listener.onReceiveError(requestType, "2");
            } else if (errCode == 666) {
                ApiClient.handleServerCode(apiClient, 4);
            } else {
                listener.onReceiveResult(requestType, response, apiUrl);

                // After a successful result is delivered, request type 1032 also records a date
                // through Config.
                if (requestType == 1032) {
                    Config.getInstance().saveShortList2EIDate();
                }
            }
        } catch (Exception e) {
            Log.d("LoginTrack"," RetroConnect success exceptiontrack => "+ e +" ReqType=> "+requestType);
            // Exceptions thrown inside a listener callback also land here, so the listener may
            // already have been called.
            ApiClient.exceptionTrack.TrackLog(e, requestType);
        }
    }

    @Override
    public void onFailure(@NonNull retrofit2.Call<Object> call, @NonNull Throwable t) {
        Log.d("LoginTrack"," RetroConnect Failure1  => "+String.valueOf(t)+" ReqType=> "+requestType);
        try {
            Log.d("LoginTrack"," RetroConnect Failure2  =>  ReqType=> "+requestType);
            System.out.println("RETROFAILURE"+t+"@--@"+requestType);
            PreferenceStore.getInstance();
            // The retry limit is read from preferences; while retryCount is below it, the listed
            // request types or any of the three network exception types qualify for a retry.
            int retroRetryCount = (Integer) PreferenceStore.getValue(0, "RETRORETRYATTEMPT");
            if ((apiClient.retryCount < retroRetryCount) && (requestType == 1001 || requestType == 1237
                    || requestType == 1014 || requestType == 1013 || requestType == 1345
                    || requestType == 1360 || requestType == 1125 || requestType == 1126
                    || requestType == 1225 || t instanceof UnknownHostException || t instanceof java.net.SocketTimeoutException || t instanceof javax.net.ssl.SSLHandshakeException)) {
                // These types pass the check but are not retried; they fall through to the
                // error handling below.
                if (requestType != 1346 && requestType != 1348 && requestType != 1356) {
                    apiClient.retryCount = apiClient.retryCount + 1;
                    Toast.makeText(BmAppstate.getInstance().getContext(), "Unable to connect. Trying to reconnect now.", Toast.LENGTH_SHORT).show();
                    ApiClient.exceptionTrack.TrackFailure(false, t, Integer.toString(requestType), apiUrl);
                    ApiClient.reportErrorByMail(apiClient, apiUrl, requestType, t);
                    // A clone is enqueued because a Retrofit Call runs only once; passing this
                    // keeps the same listener and the same shared counters for the retry.
                    call.clone().enqueue(this);
                    return;
                }
            }
            // These types get one extra retry on network errors. Other errors fall through to the
            // error handling below.
            if ((apiClient.timeoutRetryCount < 1) && (requestType == 1186 || requestType == 1006 || requestType == 1007 || requestType == 1010 || requestType == 1009 || requestType == 1225)) {
                // timeoutRetryCount caps this block at one retry per enqueueRequest, independently
                // of retryCount and the preference limit.
                if (t instanceof UnknownHostException || t instanceof java.net.SocketTimeoutException || t instanceof javax.net.ssl.SSLHandshakeException) {
                    apiClient.timeoutRetryCount = apiClient.timeoutRetryCount + 1;
                    Toast.makeText(BmAppstate.getInstance().getContext(), "Unable to connect. Trying to reconnect now.", Toast.LENGTH_SHORT).show();
                    ApiClient.exceptionTrack.TrackFailure(false, t, Integer.toString(requestType), apiUrl);
                    ApiClient.reportErrorByMail(apiClient, apiUrl, requestType, t);
                    call.clone().enqueue(this);
                    return;
                }
            }

            // Network-type failures that were not retried are still reported by mail, except for
            // the three excluded request types.
            if (!(requestType == 1346 || requestType == 1348 || requestType == 1356)
                    && ((t instanceof UnknownHostException || t instanceof java.net.SocketTimeoutException || t instanceof javax.net.ssl.SSLHandshakeException))) {
                ApiClient.reportErrorByMail(apiClient, apiUrl, requestType, t);
            }

            // Reached only when no retry was started.
            listener.onReceiveError(requestType, "1");
            call.cancel();
        } catch (Exception e) {
            Log.d("LoginTrack"," RetroConnect Failure exceptiontrack => "+ e +" ReqType=> "+requestType);
            // Failures inside this handler, including ones thrown by the listener, are only
            // printed.
            e.printStackTrace();
        }
    }
}

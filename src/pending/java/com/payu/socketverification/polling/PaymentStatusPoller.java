/*
 * Polls a payment's status over HTTP. VerifyRunnable and FinishRunnable call requestStatus, which
 * builds a JSON POST body holding config.payuId and starts a PayUNetworkAsyncTask. That task
 * reports back to onPayuNetworkAsyncTaskResponse on whatever object responseListener holds. A
 * pending result reposts verifyRunnable on verifyHandler after config.intervalSeconds, while a
 * final result is Base64-decoded and handed to verifyListener, after which cancelCallbacks stops
 * the loop. The activity, config, handlers and listeners are public fields that requestStatus
 * reads directly, and forceCountCurrent and forceCountNeeded persist across calls to decide which
 * verify request carries force=true.
 */
package com.payu.socketverification.polling;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Base64;

import com.payu.payuanalytics.analytics.model.AnalyticsSender;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.PayUSocketSession;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketBase;
import com.payu.socketverification.socket.VerifyResponseListener;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.PollingConfig;
import com.payu.socketverification.util.SocketLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 ***************************************************************************
 *
 * PaymentStatusPoller
 *
 * Polls the PayU server over HTTP (verify and finish calls) using
 * PayUNetworkAsyncTask so that the status of the payment made by the user
 * can be obtained.
 *
 **************************************************************************
 */
public final class PaymentStatusPoller extends SocketBase implements PayuNetworkAsyncTaskInterface {

    public Activity activity;
    public PollingConfig config;
    public String userId;
    public String txnId;
    /**
     * Passed to every PayUNetworkAsyncTask that requestStatus creates, so replies reach
     * onPayuNetworkAsyncTaskResponse only on the object this field points at.
     */
    public PaymentStatusPoller responseListener;
    /**
     * Built with this poller, so each run calls back into this instance; cancelCallbacks nulls it,
     * and the null checks in the response handler then skip rescheduling.
     */
    public VerifyRunnable verifyRunnable = new VerifyRunnable(this);
    public FinishRunnable finishRunnable = new FinishRunnable();
    public Handler verifyHandler;
    public Handler finishHandler;
    /**
     * With the default -1, a counter that starts at 1 and only counts up does not match, so no
     * verify request is forced until this is set to a positive value.
     */
    public int forceCountNeeded = -1;
    public int forceCountCurrent = 1;
    public VerifyResponseListener verifyListener;
    public AnalyticsSender analyticsSender;


    /**
     * This method is used to cancel the scheduled runnables of the polling
     * system and their handlers
     */
    public final void cancelCallbacks() {
        VerifyRunnable localVerifyRunner;
        Handler localVerifyHandler;

        FinishRunnable localFinishRunner;
        Handler localFinishHandler;

        // Each handler and runnable pair is removed and then nulled, so a second call does nothing
        // and later null-guarded postDelayed calls are skipped.
        if (finishHandler != null && finishRunnable != null) {

            localFinishHandler = finishHandler;
            localFinishRunner = finishRunnable;

            localFinishHandler.removeCallbacks(localFinishRunner);
            finishHandler = null;
            finishRunnable = null;
        }

        if (verifyHandler != null && verifyRunnable != null) {

            localVerifyHandler = verifyHandler;
            localVerifyRunner = verifyRunnable;

            localVerifyHandler.removeCallbacks(localVerifyRunner);

            verifyHandler = null;
            verifyRunnable = null;
        }
    }

    /**
     * Requests the final payment status from the PayU server
     */
    public final class FinishRunnable implements Runnable {
        /**
         * Runs on the enclosing poller and asks for the FINISH request, which posts to
         * /upi/finish.
         */
        public void run() {
            requestStatus("FINISH");
        }
    }

    /**
     * This class is used to send a request to verify the payment to the PayU server
     */
    public final class VerifyRunnable implements Runnable {
        /**
         * Set by the field initializer to the enclosing poller, so run targets the same object
         * that owns verifyHandler.
         */
        public final PaymentStatusPoller poller;

        public VerifyRunnable(PaymentStatusPoller poller) {
            this.poller = poller;
        }

        public void run() {
            SocketLogUtil.log( "Post Delayed... ");
            poller.requestStatus("VERIFY");
        }
    }

    /**
     * VERIFY posts to config.baseUrl + /upi/verify, and any other value posts to /upi/finish. The
     * body always tries to include payuId, and verify bodies also get a force flag. When online,
     * the task runs on AsyncTask.THREAD_POOL_EXECUTOR and the reply arrives asynchronously. When
     * offline, a verify is reposted after the interval while forceCountCurrent is at most 4;
     * otherwise error 1007 goes to the session listener.
     */
    public final void requestStatus(String requestType) {


        PayUSocketSession mInstance = PayUSocketSession.SINGLETON;

        PayUNetworkAsyncTaskData requestData = new PayUNetworkAsyncTaskData();
        requestData.setHttpMethod("POST");

        JSONObject data = new JSONObject();

        // If payuId cannot be added, error 1003 is reported and callbacks are cancelled, but
        // execution continues below and the request is still built.
        try {
            data.put("payuId", config.payuId);
        } catch (JSONException e) {
            SocketLogUtil.log(e.getMessage());
            if(mInstance.eventListener != null) {
                mInstance.eventListener.errorReceived(1003, "Parsing " + e.getMessage());
            }
            cancelCallbacks();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                analyticsSender.log(SocketLogUtil.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket", "error1003_Parsing " + e.getMessage(), txnId, userId));
            }
        }

        if (requestType.equals("VERIFY")) {

            requestData.setUrl(config.baseUrl + "/upi/verify");

            SocketLogUtil.log("Force Count Needed " + forceCountNeeded);
            SocketLogUtil.log("Force Count current " + forceCountCurrent);

            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                logAnalytics("/upi/verify", txnId, userId);
            }

            // With forceCountNeeded = 3, the counter goes 1 (force false, becomes 2), 2 (false,
            // becomes 3), then 3 (force true, reset to 1), so every third verify request is
            // forced.
            if (forceCountCurrent == forceCountNeeded) {
                forceCountCurrent = 1;
                try {
                    data.put("force", true);
                } catch (JSONException e) {
                    if(mInstance.eventListener != null) {
                        mInstance.eventListener.errorReceived(1003, "Verify Polling " + e.getMessage());
                    }
                    SocketLogUtil.log(e.getMessage());
                    cancelCallbacks();
                }
            } else {
                try {
                    data.put("force", false);
                } catch (JSONException e) {
                    SocketLogUtil.log(e.getMessage());
                }
                forceCountCurrent++;
            }


        } else {

            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                logAnalytics("finish_using_http", txnId, userId);
            }

            requestData.setUrl(config.baseUrl + "/upi/finish");
        }
        // The request is sent only when the active network reported through the activity's base
        // context is both available and connected.
        ConnectivityManager cm = (ConnectivityManager) activity.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected())
		{
			requestData.setPostData(String.valueOf(data));
			requestData.setContentType("application/json");

            PayUNetworkAsyncTask payUSocketAsyncTask = new PayUNetworkAsyncTask(responseListener, requestType);

            payUSocketAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestData);
		}else{
            // forceCountCurrent has already been advanced above, so with forceCountNeeded at -1
            // and the counter at 1, three offline verifies raise it to 2, 3 and 4 and are
            // reposted, while the fourth raises it to 5 and reports 1007; FINISH requests never
            // take this retry path.
            if (requestType.equals("VERIFY") && forceCountCurrent <= 4) {
                verifyHandler.postDelayed(verifyRunnable, config.intervalSeconds * 1000L);
            }
            else {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                    logAnalytics("No internet connection", txnId, userId);
                }
                // Like the other error paths, this call checks eventListener for null first.
                if (mInstance.eventListener != null) {
                    mInstance.eventListener.errorReceived(1007, "No internet connection");
                }
            }
		}
    }


    /**
     * WebserviceCalled is the requestType given to the task. Nothing is parsed unless
     * verifyListener is set; in that case only an analytics event records whether it was null.
     */
    @Override
    public final void onPayuNetworkAsyncTaskResponse(String result, String WebserviceCalled) {
        if (verifyListener != null) {

            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                analyticsSender.log(SocketLogUtil.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket",
                        "webServiceType_" + WebserviceCalled + "_Response_" + result, txnId, userId));
            }

            switch (WebserviceCalled) {
                // The result is lower-cased and checked against PENDING_STATUS_LIST: a pending
                // value reposts verify polling, any other value is Base64-decoded and delivered as
                // final, and a reply without a result key does neither.
                case "FINISH":
                    forceCountCurrent = 1;
                    SocketLogUtil.log("Finish response " + result);
                    try {
                        JSONObject jsonObj = null;
                        jsonObj = new JSONObject(result);
                        if (jsonObj.has("result")) {
                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObj.getString("result").toLowerCase())) {
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, config.intervalSeconds * 1000L);
                                }
                            } else {
                                if (verifyListener != null) {
                                    verifyListener.getVerifyResponse(true,
                                            new String(Base64.decode(jsonObj.get("result").toString(), Base64.DEFAULT)));
                                    cancelCallbacks();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        if (PayUSocketSession.SINGLETON.eventListener != null) {
                            PayUSocketSession.SINGLETON.eventListener.errorReceived(1003, "Server Error while finishing");
                        }
                        SocketLogUtil.log("Jsonexception " + e.getMessage());
                    }
                    // Runs after every FINISH reply, pending, final or unparseable, so it also
                    // removes a verify that was just posted above, then finishes the activity if
                    // it is still alive.
                    cancelCallbacks();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                    break;
                // A null result falls through without rescheduling, so the loop stays idle until
                // requestStatus is called again. A reply lacking result is polled again like a
                // pending one, and a parse error reports 1003 and stops polling.
                case "VERIFY":
                    if (result != null) {
                        try {
                            JSONObject jsonObjpostData2 = new JSONObject(result);
                            if (jsonObjpostData2.has("result")) {
                                if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObjpostData2.getString("result").toLowerCase())) {
                                    if (verifyRunnable != null && verifyHandler != null) {
                                        verifyHandler.postDelayed(verifyRunnable, config.intervalSeconds * 1000L);
                                    }
                                } else {
                                    if (verifyListener != null) {
                                        verifyListener.getVerifyResponse(true,
                                                new String(Base64.decode(jsonObjpostData2.get("result").toString(), Base64.DEFAULT)));
                                        cancelCallbacks();
                                    }
                                }
                            } else {
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, config.intervalSeconds * 1000L);
                                }
                            }
                        } catch (JSONException e) {
                            PayUSocketEventListener eventListener = PayUSocketSession.SINGLETON.eventListener;
                            if (eventListener != null) {
                                eventListener.errorReceived(1003, e.getMessage());
                            }
                            SocketLogUtil.log("Jsonexception " + e.getMessage());
                            cancelCallbacks();
                        }
                    }
                    break;
                default: break;
            }
        } else {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                logAnalytics("iVerifyResponse " + (verifyListener == null), txnId, userId);
            }
        }
    }

    /**
     * Reached when the async task reports cancellation: it logs, stops all scheduled polling, then
     * notifies the session's event listener if one is set.
     */
    @Override
    public final void onTranscationCancelled() {
        logAnalytics("_onTranscationCancelled", txnId, userId);
        cancelCallbacks();

        if (PayUSocketSession.SINGLETON.eventListener != null) {
            PayUSocketSession.SINGLETON.eventListener.transactionCancelled();
        }
    }


    /**
     * Any Exception while building or sending the event, such as from a null activity or
     * analyticsSender, is caught and only logged, so analytics failures do not interrupt polling.
     */
    public final void logAnalytics(String parameter, String txnId, String userId){
        try {
            analyticsSender.log(SocketLogUtil.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket", parameter, txnId, userId));
        } catch (Exception e) {
            SocketLogUtil.log("Class " + "analyticsLogging" + ": " + "key" + "upi_socket" + " " + "value" + parameter + " " + e.getMessage());
        }
    }

    /**
     * Integer division of config.timeoutSeconds by config.intervalSeconds, so 120 and 5 give 24
     * and 7 and 5 give 1. A zero interval throws ArithmeticException, which is caught and leaves
     * 0.
     */
    public final int computeRetryCount() {
        int retries = 0;
        try {
            long timeout = config.timeoutSeconds;
            int intervalSeconds = config.intervalSeconds;

            long totalRetries = timeout / intervalSeconds;

            retries = (int) totalRetries;

        } catch (Exception e) {
            SocketLogUtil.log("socketPayuInfo" + e.getMessage());
        }
        return retries;
    }


}

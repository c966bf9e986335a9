/*
 * A started service that runs cleanup when the app's task is removed. It sends every queued
 * express-interest member ID in one batched request, emits a Logout event with appbackground 1
 * when the socket is connected, and stops itself. The process is ended at once when no request was
 * queued; otherwise it ends in whichever response callback arrives first.
 */
package com.seldenor.home;

import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.seldenor.common.Constants;

import io.socket.client.Socket;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import parser.CommonResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class OnAppDestroy extends Service implements RetrofitBase.ApiResponseListener {

    public static int onAppdestroyed = 0;
    /**
     * Keys are member IDs; only the keys of EISentMatriids are read here, and the values are
     * ignored.
     */
    public static LinkedHashMap<String,Integer> EISentMatriids = new LinkedHashMap<>();
    public static LinkedHashMap<String,Integer> MailSentMatriids = new LinkedHashMap<>();
    public static LinkedHashMap<String,Integer> AViewedMatriids = new LinkedHashMap<>();
    public static Socket mdSocket;
    public static String matriid;
    private String Matriids = "";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        boolean sending = false;

        if (EISentMatriids.size() > 0) {
            BmApiInterface mService = (BmApiInterface) AppHelper.createService(BmApiInterface.class);
            // Joins non-empty keys with a trailing "~": keys A1 and B2 give "A1~B2~", cut to
            // "A1~B2" by the next line.
            for (Object o : EISentMatriids.entrySet()) {
                Map.Entry Ids_pair = (Map.Entry) o;
                if (Ids_pair.getKey() != null && !Ids_pair.getKey().equals("")) {
                    if (EISentMatriids.containsKey(Ids_pair.getKey())) {
                        Matriids = Matriids + Ids_pair.getKey() + "~";
                    }
                }
            }
            Matriids = Matriids.substring(0, Matriids.lastIndexOf("~"));

            // Cleared before the request is sent, so the same IDs are not queued twice.
            EISentMatriids.clear();
            StringBuilder urlBuilder = new StringBuilder();
            RetrofitBase.AnalyticsConsumer.appendMatriId(urlBuilder, "~");
            Call<CommonResponse> responseCall = mService.onboardeisend(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1252, new String[]{"MultipleExpressInterest", Matriids})));
            RetrofitBase.ApiClient.getInstance().enqueueRequest(responseCall, OnAppDestroy.this, 17);
            // Also recorded in pendingCalls besides being enqueued with request code 17.
            RetrofitBase.ApiClient.pendingCalls.add(responseCall);
            sending = true;
        }
        if (mdSocket != null && mdSocket.connected()) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userid", matriid);
                jsonObject.put("appbackground", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set just before the Logout emit.
            onAppdestroyed = 1;
            mdSocket.emit("Logout", jsonObject);
        }
        stopSelf();
        // When a request was queued, the process exits from the callbacks below once it completes.
        if (!sending) {
            System.exit(0);
        }
    }

    @Override
    public void onReceiveError(int actionID, String error) {
        // The process ends on failure as well as success, whatever the request code.
        System.exit(0);
    }

    @Override
    public void onReceiveResult(int actionID, Response result, String retro_method) {
        System.exit(0);
    }
}

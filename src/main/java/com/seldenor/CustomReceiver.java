/*
 * Handles referrer broadcasts: the decoded campaign string is stored in preferences, the intent is
 * forwarded to Google Analytics' CampaignTrackingReceiver, and an analytics event and campaign are
 * reported. The class also serves as a Retrofit response listener, in which a successful reply to
 * request 1341 becomes stored login credentials.
 */
package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import parser.LoginCredentials;

import retrofit2.Response;

import storage.PreferenceStore;

public class CustomReceiver extends BroadcastReceiver implements RetrofitBase.ApiResponseListener {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String intentReferrer ="";
            PreferenceStore.getInstance();
            if(PreferenceStore.getValue("","CampaignTypeCustom")!=null) {
                PreferenceStore.getInstance();
                intentReferrer = (String) PreferenceStore.getValue("", "CampaignTypeCustom");
            }

            String presentCampaignType = intent.getStringExtra("referrer");
            if (intent.getStringExtra("referrer").contains("Memdet")) {
                String referrer        = Config.getInstance().bmUrlDecode(intent.getStringExtra("referrer"));
                String [] referrerArr = referrer.split("Memdet=");
            } else {
                // Non-Memdet referrers are URL-decoded, and then = becomes $$ and & becomes ~~.
                // For example, utm_source=a&utm_medium=b is stored as
                // utm_source$$a~~utm_medium$$b.
                String currentCampaignStr = Config.getInstance().bmUrlDecode(presentCampaignType);
                currentCampaignStr = currentCampaignStr.replace("=","$$");
                currentCampaignStr = currentCampaignStr.replace("&","~~");

                /** Store the decoded campaign string in preferences **/
                if(currentCampaignStr != null && !currentCampaignStr.equals("")) {
                    PreferenceStore.getInstance();
                    // The same string is written under both keys, replacing whatever campaign
                    // values were there before.
                    PreferenceStore.putValue("CampaignTypeCustom",currentCampaignStr);
                    PreferenceStore.getInstance();
                    PreferenceStore.putValue("RegCampaignTypeCustom",currentCampaignStr);
                }

                // A fresh CampaignTrackingReceiver gets the same context and intent, so Analytics
                // processes the referrer as well.
                CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
                receiver.onReceive(context, intent);

                // The event action joins the intent action with the raw, undecoded referrer, while
                // the stored copy is the decoded one.
                AnalyticsManager.sendEvent("Campaign",intent.getAction()+"referrer::"+intent.getStringExtra("referrer"),"Click");
                AnalyticsManager.sendCampaign("referrer::"+intent.getStringExtra("referrer"));

            }
        } catch (Exception e) {
            // Any exception stops handling this broadcast after the stack trace is printed, and
            // steps already done stay in effect.
            e.printStackTrace();
        }
    }

    /**
     * Api Response Listener; request 1341 saves the returned login credentials.
     * @param requestCode request code
     * @param response retrofit body
     * @param message response message
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String message) {
        switch (requestCode) {
            case 1341:
                if (response != null) {
                    try {
                        LoginCredentials loginCredentials = (LoginCredentials) RetrofitBase.ApiClient.getInstance().parseResponseBody(response, LoginCredentials.class);
                        // Only RESPONSECODE 1 together with ERRCODE 0 counts as success. The
                        // password is then decrypted, kept in LoginDetails' static fields and
                        // passed with the user id to Constants.saveEncryptedLoginDetails.
                        if (loginCredentials.RESPONSECODE == 1 && loginCredentials.ERRCODE == 0) {
                            com.seldenor.login.LoginDetails.userId = loginCredentials.USERID;
                            com.seldenor.login.LoginDetails.password = Config.getInstance().getDecryptedPhoneDetails(loginCredentials.PASSWORD);
                            Constants.saveEncryptedLoginDetails(com.seldenor.login.LoginDetails.userId, com.seldenor.login.LoginDetails.password);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Request failure status listener
     * @param requestCode request code
     */
    @Override
    public void onReceiveError(int requestCode, String message) {
    }
}

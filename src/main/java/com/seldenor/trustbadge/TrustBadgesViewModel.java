/*
 * Requests the member's trust badge status, adds social badges through the API client and reports
 * results to a TrustBadgesCallback. Each request is queued with its own code, 1504 for status and
 * 1414 for a social badge, and onReceiveResult branches on that code. A good status reply becomes
 * five TrustBadgePojo entries in badgesList, which the UI reads after onBadgesStatusReceived. The
 * callback is used without a null check, so setTrustBadgesCallback must run before any reply,
 * error or back click.
 */
package com.seldenor.trustbadge;

import RetrofitBase.BmApiInterface;
import RetrofitBase.AnalyticsConsumer;
import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import Util.AppHelper;

import com.seldenor.AppState;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;

import java.util.ArrayList;

import parser.BadgesResponse;
import parser.NotesResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;
import webservice.RequestParamsBuilder;

public class TrustBadgesViewModel implements ApiResponseListener {
    private TrustBadgesCallback callback;
    private final TrustBadgesActivity activity;
    /**
     * Only a successful status reply rebuilds this list, and it stays empty until then.
     */
    public ArrayList<TrustBadgePojo> badgesList = new ArrayList<>();
    /**
     * Stays the empty string unless a status reply carries a non-null gesture image.
     */
    public String gestureImgUrl = "";
    /**
     * Holds LEVELTYPE from the latest successful status reply.
     */
    private int levelType;

    public TrustBadgesViewModel(TrustBadgesActivity activity) {
        this.activity = activity;
    }

    public interface TrustBadgesCallback {
        void onBackClick();
        void onAddSocialBadgeReceived();
        void onBadgesStatusReceived();
        void onReceiveError(int reqCode, String response);
    }

    private final BmApiInterface retroApiCall = (BmApiInterface) AppHelper.createService(BmApiInterface.class);

    public void onBackClick() {
        callback.onBackClick();
    }

    public void setTrustBadgesCallback(TrustBadgesCallback callback) {
        this.callback = callback;
    }

    public void addSocialBadge(String badgeType, String status) {
        // The path argument is the builder as filled by appendMatriId with the "~" separator
        // argument, followed by the app version code.
        StringBuilder builder = new StringBuilder();
        AnalyticsConsumer.appendMatriId(builder, "~");
        Call<NotesResponse> badgesStatusCallApi = retroApiCall.addSocialBadge(builder.append(Constants.APPVERSIONCODE).toString(), new RequestParamsBuilder().buildRequestParams("SocialBadge", new String[]{badgeType, status}));
        // 1414 is the code onReceiveResult uses to pick the social badge branch.
        ApiClient.getInstance().enqueueRequest(badgesStatusCallApi, this, 1414);
    }
    public void getTrustBadgeStatus() {
        // Sends the logged-in member's id and a URL map built for GetTrustBadgeStatus with no
        // parameters. The reply comes back under code 1504.
        Call<BadgesResponse> badgesStatusCallApi = retroApiCall.getTrustBadgeStatus(AppState.getInstance().getMemberMatriID(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetTrustBadgeStatus", new String[0])));
        ApiClient.getInstance().enqueueRequest(badgesStatusCallApi, this, 1504);
    }



    @Override
    public void onReceiveResult(int refreshId, Response response, String apiResponse) {
        // Any code other than 1504 and 1414 is ignored.
        switch (refreshId) {
            case 1504:
                // Any parse or null-field failure is printed and passed to onReceiveError, and the
                // list stays as it was.
                try {
                    BadgesResponse badgesResponse = (BadgesResponse) ApiClient.getInstance().parseResponseBody(response, BadgesResponse.class);
                    // A reply with any other code pair is dropped silently, with no list change
                    // and no callback.
                    if(badgesResponse.RESPONSECODE == 1 && badgesResponse.ERRCODE == 0) {
                        badgesList.clear();
                        // Entries are added in badge type order 1, 3, 2, 4, 5, so list positions
                        // do not follow the type numbers. Each entry copies only the fields of its
                        // own group.
                        TrustBadgePojo trustBadgePojo = new TrustBadgePojo();
                        trustBadgePojo.BADGETYPE = 1;
                        trustBadgePojo.IDENTITYVERIFIED = badgesResponse.BADGES.IDENTITYVERIFIED;
                        trustBadgePojo.IDENTITYDOCUMENT = badgesResponse.BADGES.IDENTITYDOCUMENT;
                        trustBadgePojo.IDENTITYSTATUS = badgesResponse.BADGES.IDENTITYSTATUS;
                        badgesList.add(trustBadgePojo);

                        trustBadgePojo = new TrustBadgePojo();
                        trustBadgePojo.BADGETYPE = 3;
                        trustBadgePojo.EDUCATIONVERIFIED = badgesResponse.BADGES.EDUCATIONVERIFIED;
                        trustBadgePojo.SALARYSLIPVERIFIED = badgesResponse.BADGES.SALARYSLIPVERIFIED;
                        trustBadgePojo.EDUCATIONSTATUS = badgesResponse.BADGES.EDUCATIONSTATUS;
                        trustBadgePojo.SALARYSLIPSTATUS = badgesResponse.BADGES.SALARYSLIPSTATUS;
                        badgesList.add(trustBadgePojo);


                        trustBadgePojo = new TrustBadgePojo();
                        trustBadgePojo.BADGETYPE = 2;
                        trustBadgePojo.PROFILEVERIFIED = badgesResponse.BADGES.PROFILEVERIFIED;
                        trustBadgePojo.PROFILESTATUS = badgesResponse.BADGES.PROFILESTATUS;
                        trustBadgePojo.LOCATIONSTATUS = badgesResponse.BADGES.LOCATIONSTATUS;
                        badgesList.add(trustBadgePojo);

                        trustBadgePojo = new TrustBadgePojo();
                        trustBadgePojo.BADGETYPE = 4;
                        trustBadgePojo.FACEBOOKVERIFIED = badgesResponse.BADGES.FACEBOOKVERIFIED;
                        trustBadgePojo.LINKEDINVERIFIED = badgesResponse.BADGES.LINKEDINVERIFIED;
                        trustBadgePojo.FACEBOOKSTATUS = badgesResponse.BADGES.FACEBOOKSTATUS;
                        badgesList.add(trustBadgePojo);

                        trustBadgePojo = new TrustBadgePojo();
                        trustBadgePojo.BADGETYPE = 5;
                        trustBadgePojo.MOBILEVERIFIED = badgesResponse.BADGES.MOBILEVERIFIED;
                        trustBadgePojo.MOBILESTATUS = badgesResponse.BADGES.MOBILESTATUS;
                        badgesList.add(trustBadgePojo);

                        levelType = badgesResponse.LEVELTYPE;
                        // A null gesture image keeps the earlier URL rather than clearing it.
                        if(badgesResponse.GESTUREIMG != null) {
                            gestureImgUrl = badgesResponse.GESTUREIMG;
                        }
                        // Fires only after all five entries and the gesture URL are in place.
                        callback.onBadgesStatusReceived();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onReceiveError(refreshId, apiResponse);
                }
                break;

            // Only a successful reply sends the analytics event and the success callback; a parse
            // failure is passed to onReceiveError.
            case 1414:
                try {
                    NotesResponse notesResponse = (NotesResponse) ApiClient.getInstance().parseResponseBody(response, NotesResponse.class);
                    if(notesResponse.RESPONSECODE == 1 && notesResponse.ERRCODE == 0) {
                        AnalyticsManager.sendEvent("TrustBadge", "social badge upload", "facebook-click");
                        callback.onAddSocialBadgeReceived();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    callback.onReceiveError(refreshId, apiResponse);
                }
        }
    }

    @Override
    public void onReceiveError(int refreshId, String apiResponse) {
        // Transport failures reach the UI through the same onReceiveError as parse failures, with
        // the request code unchanged.
        callback.onReceiveError(refreshId, apiResponse);

    }



}

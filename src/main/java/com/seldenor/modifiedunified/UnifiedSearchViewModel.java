/*
 * Holds the keyword and result list that the screen binds to, and sends a mailbox search when the
 * keyword is long enough and the network is available. The API client reports back through the
 * listener methods with request code 1503, which links the enqueued call to its handlers, and
 * other codes are ignored. The callback must be set before any click or response arrives, since it
 * is used without null checks.
 */
package com.seldenor.modifiedunified;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;
import RetrofitBase.BmApiInterface;

import Util.AppHelper;

import androidx.databinding.ObservableField;

import com.seldenor.AppState;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;

import java.util.ArrayList;
import androidx.collection.ArrayMap;

import parser.ProfileListResponse;

import retrofit2.Call;
import retrofit2.Response;

import webservice.ApiUrlBuilder;

public class UnifiedSearchViewModel implements ApiResponseListener {

    private final UnifiedSearchActivity activity;
    /**
     * Starts as an empty string rather than null.
     */
    public ObservableField<String> searchKeyword = new ObservableField<>("");
    /**
     * Receives the server's error message when a search comes back without records.
     */
    public ObservableField<String> noResultMsg = new ObservableField<>("");
    /**
     * Shared with the adapter by reference, and only ever changed in place.
     */
    public ArrayList<ProfileListResponse.CommunicationRecord> profilesList = new ArrayList<>();

    private final BmApiInterface retroApiCall = AppHelper.createService(BmApiInterface.class);
    private UnifiedSearchCallback callback;

    public interface UnifiedSearchCallback {
        void onSearchResult();

        void onSearchError();

        void onSearchClick();

        void onCloseClick();
    }

    public UnifiedSearchViewModel(UnifiedSearchActivity activity) {
        this.activity = activity;
    }

    public void setUnifiedSearchCallback(UnifiedSearchCallback callback){
        this.callback = callback;
    }

    public void onCloseClick() {
        callback.onCloseClick();
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String responseBody) {
        switch (requestCode) {
            // mailbox search request
            case 1503:
                try {
                    // On a successful parse, the list is cleared before refilling so results never
                    // mix with a previous search. If parsing throws, the list is cleared and the
                    // error callback fires.
                    ProfileListResponse profileResponse = (ProfileListResponse) ApiClient.getInstance().parseResponseBody(response, ProfileListResponse.class);
                    profilesList.clear();
                    // Records are taken only when ERRCODE is 0 and RESPONSECODE is 1. For example,
                    // ERRCODE 0 with RESPONSECODE 2 leaves the list empty and stores ERRMSG, yet
                    // onSearchResult still fires, and the activity shows that as no result.
                    if (profileResponse.ERRCODE == 0 && profileResponse.RESPONSECODE == 1)
                        profilesList.addAll(profileResponse.RECORDLIST);
                    else
                        noResultMsg.set(profileResponse.ERRMSG);
                    callback.onSearchResult();
                }catch( Exception e ){
                    profilesList.clear();
                    callback.onSearchError();
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        switch (requestCode) {
            // mailbox search request
            case 1503:
                // On a transport error the list is left as it was, and the activity hides it
                // anyway.
                callback.onSearchError();
                break;
        }
    }

    public void onSearchClick() {
        // The trimmed keyword must exceed two characters. A shorter keyword does nothing at all,
        // not even hide the keyboard.
        if (searchKeyword.get() != null && searchKeyword.get().trim().length() > 2) {
            Config.getInstance().hideSoftKeyboard(activity);
            // When offline, the keyboard is hidden but no callback fires and nothing is sent.
            if (Config.getInstance().isNetworkAvailable()) {
                callback.onSearchClick();
                // The keyword is sent untrimmed, prefixed as a key=value pair for the URL builder.
                String[] queryString = {
                        "^SEARCHKEY=" + searchKeyword.get()
                };
                ApiUrlBuilder builder = new ApiUrlBuilder();
                ArrayMap<String,String> params = Constants.constructApiUrlMap(builder.buildUrl("MAIL_BOX_SEARCH", queryString));
                Call<ProfileListResponse> call = retroApiCall.mailboxSearch(AppState.getInstance().getMemberMatriID(), params);
                // Code 1503 routes the reply back to onReceiveResult or onReceiveError on this
                // object.
                ApiClient.getInstance().enqueueRequest(call, this, 1503);
            }
        }
    }
}

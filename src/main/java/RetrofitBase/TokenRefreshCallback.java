/*
 * Handles the reply to a token refresh and then replays the original request with the new token.
 * On success it rebuilds the saved query string into a parameter map, sets TOKENID to the new
 * token, stores the token in preferences and in AppState, and re-sends the request by apiName. The
 * replay's response or failure, and any failure of the refresh itself, go to the listener under
 * the same requestId.
 */
package RetrofitBase;

import androidx.annotation.NonNull;

import com.seldenor.AppState;
import com.seldenor.common.Constants;

import parser.BaseResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import storage.PreferenceStore;

public final class TokenRefreshCallback implements Callback<BaseResponse> {
    public final ApiResponseListener callback;
    public final int requestId;
    public final String queryString;
    public final String apiName;
    public final BmApiInterface api;

    public TokenRefreshCallback(String queryString, BmApiInterface api, String apiName, ApiResponseListener callback, int requestId) {
        this.queryString = queryString;
        this.api = api;
        this.apiName = apiName;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
        // Errors are reported with the code "1" in every path, so the listener cannot tell a
        // failed refresh from a failed replay.
        callback.onReceiveError(requestId, "1");
        call.cancel();
    }

    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        if (response == null) return;
        try {
            // A null body makes the TOKEN reads below throw, which the catch reports as an error
            // instead of replaying.
            BaseResponse refreshedTokenResponse = response.body();
            androidx.collection.ArrayMap<String, String> requestParam = Constants.constructApiUrlMap(queryString);
            requestParam.remove("TOKENID");
            requestParam.put("TOKENID", refreshedTokenResponse.TOKEN);
            PreferenceStore.putValue("User_Token", refreshedTokenResponse.TOKEN);
            AppState.getInstance().TOKENID = refreshedTokenResponse.TOKEN;
            api.getRecallJsonAPI(apiName, requestParam).enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    // The raw String response is passed on with the original query string, not the
                    // rewritten parameters.
                    callback.onReceiveResult(requestId, response, queryString);
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    callback.onReceiveError(requestId, "1");
                    call.cancel();
                }
            });
        } catch (Exception e) {
            callback.onReceiveError(requestId, "1");
        }
    }
}

/*
 * Callback contract: a result with its url, or an error string.
 */
package RetrofitBase;

import retrofit2.Response;

public interface ApiResponseListener {
    void onReceiveResult(int requestType, Response result, String url);

    void onReceiveError(int requestType, String error);
}

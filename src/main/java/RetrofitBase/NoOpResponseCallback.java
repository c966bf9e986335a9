/*
 * Supplies an empty Retrofit callback for requests whose result is never examined, such as
 * ErrorReporter's reports.
 */
package RetrofitBase;

import androidx.annotation.NonNull;

import parser.BaseResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Callback<BaseResponse> that ignores the outcome of a fire-and-forget call.
 */
public final class NoOpResponseCallback implements Callback<BaseResponse> {
    /**
     * Every response, error statuses included, is dropped.
     */
    @Override
    public final void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {}

    /**
     * Network and conversion failures are swallowed without logging.
     */
    @Override
    public final void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {}
}

/*
 * Turns the outcome of a Retrofit call that returns JSON into a CameraState on the view model's
 * livenessResult. A successful response with a body yields SUCCESSFUL, and transport failures are
 * sorted by exception type into NO_INTERNET, TIMEOUT or OTHER_ERROR.
 */
package co.quarofen.livenesscheck

import co.quarofen.livenesscheck.camera.CameraState
import com.google.gson.JsonElement
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LivenessCallback(val viewModel: SelfieViewModel) :
    Callback<JsonElement> {
    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
        when {
            // A non-2xx status, or a successful response whose body is null, both end in
            // OTHER_ERROR.
            response.isSuccessful && response.body() != null -> {
                // The body's JSON text is stored before the state changes, so code reacting to
                // SUCCESSFUL can already read it.
                viewModel.livenessApiResponseString = response.body().toString()
                viewModel.livenessResult.value = CameraState.SUCCESSFUL
            }
            else -> {
                viewModel.livenessResult.value = CameraState.OTHER_ERROR
            }
        }
    }

    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        t.printStackTrace()
        // SocketTimeoutException is itself an InterruptedIOException, so both land in TIMEOUT.
        when (t) {
            is UnknownHostException, is SSLHandshakeException, is ConnectException -> {
                t.printStackTrace()
                viewModel.livenessResult.value = CameraState.NO_INTERNET
            }
            is SocketTimeoutException, is InterruptedIOException -> {
                t.printStackTrace()
                viewModel.livenessResult.value = CameraState.TIMEOUT
            }
            else -> {
                t.printStackTrace()
                viewModel.livenessResult.value = CameraState.OTHER_ERROR
            }
        }
    }
}

/*
 * Uploads a selfie file as a multipart request and publishes the upload's progress as CameraState
 * LiveData, which outlives configuration changes. checkLiveness sets the state to UPLOADING and
 * passes the call to LivenessCallback together with this view model.
 */
package co.quarofen.livenesscheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quarofen.livenesscheck.camera.CameraState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Sends a captured selfie to the liveness check and holds the outcome.
 */
class SelfieViewModel : ViewModel() {
    val livenessResult = MutableLiveData(CameraState.IDLE)
    /**
     * Raw response text. ViewCapturedSelfieImageActivity reads it and parses it with Gson once the
     * state becomes SUCCESSFUL.
     */
    var livenessApiResponseString: String? = null

    fun checkLiveness(photo: File, authKey: String?) {
        // This uses LiveData setValue, so checkLiveness must be called on the main thread.
        livenessResult.value = CameraState.UPLOADING
        val client = OkHttpClient.Builder().addInterceptor(RetrofitBase.HostRedirect()).build()
        // Each call builds a new client and Retrofit instance. Callbacks run on
        // RetrofitBase.ApiClient.MAIN_THREAD, and each request passes through
        // RetrofitBase.HostRedirect first.
        val service = Retrofit.Builder().baseUrl("http://localhost/").client(client).callbackExecutor(RetrofitBase.ApiClient.MAIN_THREAD)
            .addConverterFactory(GsonConverterFactory.create()).build().create(PhotoUploadService::class.java)
        val image = MultipartBody.Part.createFormData("image", photo.name, photo.asRequestBody("image/jpeg".toMediaType()))
        // The JSON part has no file name. A null authKey is sent as an empty authkey value.
        val intent = MultipartBody.Part.createFormData("intent", null, "{\"authkey\":\"${authKey ?: ""}\"}"
            .toRequestBody("application/json".toMediaType()))
        service.uploadPhotos(image, intent).enqueue(LivenessCallback(this))
    }
}

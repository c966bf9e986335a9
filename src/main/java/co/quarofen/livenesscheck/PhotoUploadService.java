/*
 * Retrofit declaration of a multipart POST sending an image part and an intent JSON part,
 * returning the reply as a raw Gson JSON tree.
 */
package co.quarofen.livenesscheck;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PhotoUploadService {
    @Multipart
    @POST("http://localhost/")
    @NotNull
    Call<com.google.gson.JsonElement> uploadPhotos(
            @Part @NotNull MultipartBody.Part imageFile,
            @Part @NotNull MultipartBody.Part intentJson
    );
}

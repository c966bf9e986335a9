package com.seldenor.videoprofile;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.seldenor.AppState;
import com.seldenor.common.Constants;

import java.io.File;

import RetrofitBase.HostRedirect;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import parser.BaseResponse;
import webservice.ApiUrlBuilder;

/**
 * Uploads the video profile that VideoTrimActivity hands over: the recorded file with the kept
 * span (KEY_TRIM_START_TIME to KEY_TRIM_END_TIME, in ms) and the replace flag. While it runs
 * AppState.videoProfileUploading is STATUS_UPLOAD_INPROGRESS, then STATUS_UPLOAD_COMPLETED on
 * success (empty again on failure); the outcome goes out on ACTION_VIDEO_PROFILE_UPLOAD.
 */
public class VideoUploadService extends IntentService {

    public VideoUploadService() {
        super("VideoUploadService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) return;
        AppState state = AppState.getInstance();
        state.videoProfileUploading = AppState.STATUS_UPLOAD_INPROGRESS;
        boolean uploaded = false;
        try {
            File video = new File(intent.getStringExtra(Constants.KEY_VIDEO_FILE_PATH));
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("ID", state.getMemberMatriID())
                    .addFormDataPart("ENCID", ApiUrlBuilder.encrypt(state.getMemberMatriID()))
                    .addFormDataPart("TOKENID", state.getMemberTokenID())
                    .addFormDataPart("OUTPUTTYPE", "2")
                    .addFormDataPart("APPTYPE", String.valueOf(Constants.APPTYPE))
                    .addFormDataPart("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE))
                    .addFormDataPart("NEEDTRIM", intent.getBooleanExtra(Constants.KEY_NEED_VIDEO_TRIM, false) ? "1" : "0")
                    .addFormDataPart("TRIMSTART", String.valueOf(intent.getLongExtra(Constants.KEY_TRIM_START_TIME, 0)))
                    .addFormDataPart("TRIMEND", String.valueOf(intent.getLongExtra(Constants.KEY_TRIM_END_TIME, 0)))
                    .addFormDataPart("REPLACEVIDEO", String.valueOf(intent.getStringExtra(Constants.KEY_REPLACE_VIDEO_FLAG)))
                    .addFormDataPart("UPLOADVIDEO", video.getName(), RequestBody.create(video, MediaType.parse("video/mp4")))
                    .build();
            String url = "https://" + state.getPhotoDomain() + "/appvideo/videoupload.php";
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HostRedirect()).build();
            try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
                BaseResponse result = response.body() == null ? null : new Gson().fromJson(response.body().string(), BaseResponse.class);
                uploaded = result != null && result.RESPONSECODE == 1 && result.ERRCODE == 0;
            }
        } catch (Exception e) {
            Log.e("VideoUploadService", "upload failed", e);
        }
        state.videoProfileUploading = uploaded ? AppState.STATUS_UPLOAD_COMPLETED : "";
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent(Constants.ACTION_VIDEO_PROFILE_UPLOAD).putExtra("status", uploaded ? 1 : 0));
    }
}

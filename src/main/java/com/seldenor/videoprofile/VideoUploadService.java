/*
 * Uploads a recorded video profile as one multipart POST on the IntentService worker thread,
 * handling one intent at a time. onHandleIntent marks AppState as uploading and sends the member's
 * ids, the trim span, the replace flag and the file. It then records the outcome in AppState and
 * broadcasts it locally.
 */
package com.seldenor.videoprofile;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.photo.MultipartUtility;

import java.io.File;

import okhttp3.MediaType;
import parser.MessagePhotoResponse;
import webservice.ApiUrlBuilder;

/**
 * Uploads the video profile that VideoTrimActivity hands over: the recorded file with the kept
 * span (KEY_TRIM_START_TIME to KEY_TRIM_END_TIME, in ms) and the replace flag. While it runs
 * AppState.videoProfileUploading is STATUS_UPLOAD_INPROGRESS, then STATUS_UPLOAD_COMPLETED on
 * success (empty again on failure); the outcome ("status" 1 or 0, and the answer's "message") goes
 * out on ACTION_VIDEO_PROFILE_UPLOAD.
 */
public class VideoUploadService extends IntentService {

    public VideoUploadService() {
        super("VideoUploadService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) return;
        AppState state = AppState.getInstance();
        // Set before any work, so the in-progress status shows even when building the request
        // fails.
        state.videoProfileUploading = AppState.STATUS_UPLOAD_INPROGRESS;
        boolean uploaded = false;
        String message = null;
        try {
            // A missing file path makes new File throw, and the catch below then treats it as a
            // failed upload.
            File video = new File(intent.getStringExtra(Constants.KEY_VIDEO_FILE_PATH));
            MultipartUtility upload = new MultipartUtility("https://" + state.getPhotoDomain() + "/appvideo/videoupload.php", MultipartUtility.TYPE_IMAGE_UPLOAD);
            upload.addField("ID", state.getMemberMatriID());
            upload.addField("ENCID", ApiUrlBuilder.encrypt(state.getMemberMatriID()));
            upload.addField("TOKENID", state.getMemberTokenID());
            upload.addField("OUTPUTTYPE", "2");
            upload.addField("APPTYPE", String.valueOf(Constants.APPTYPE));
            upload.addField("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
            upload.addField("NEEDTRIM", intent.getBooleanExtra(Constants.KEY_NEED_VIDEO_TRIM, false) ? "1" : "0");
            // Trim times that are not in the intent are sent as 0.
            upload.addField("TRIMSTART", String.valueOf(intent.getLongExtra(Constants.KEY_TRIM_START_TIME, 0)));
            upload.addField("TRIMEND", String.valueOf(intent.getLongExtra(Constants.KEY_TRIM_END_TIME, 0)));
            upload.addField("REPLACEVIDEO", String.valueOf(intent.getStringExtra(Constants.KEY_REPLACE_VIDEO_FLAG)));
            upload.addFile("UPLOADVIDEO", video, MediaType.parse("video/mp4"));
            MessagePhotoResponse result = upload.finish();
            // Success needs a reply with RESPONSECODE 1 and ERRCODE 0; a null reply or any other
            // code counts as failure.
            uploaded = result != null && result.RESPONSECODE == 1 && result.ERRCODE == 0;
            if (result != null) message = result.MESSAGE;
        } catch (Exception e) {
            Log.e("VideoUploadService", "upload failed", e);
        }
        // On failure the status is cleared to an empty string instead of staying in progress. The
        // broadcast goes out in both cases, with status 0 and possibly a null message on failure.
        state.videoProfileUploading = uploaded ? AppState.STATUS_UPLOAD_COMPLETED : "";
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent(Constants.ACTION_VIDEO_PROFILE_UPLOAD).putExtra("status", uploaded ? 1 : 0).putExtra("message", message));
    }
}

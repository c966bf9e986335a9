/*
 * Uploads one image plus form fields as a multipart request on the IntentService worker thread and
 * reports the outcome by local broadcast. start packs the URL, file field name, path, fields and
 * reply action into the intent. onHandleIntent unpacks them, resolves a content URI to a file
 * path, sends the request and hands the result to sendUploadBroadcast, sharing the reply action
 * and document type through fields.
 */
package com.seldenor.trustbadge;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seldenor.common.ExceptionTrack;
import com.seldenor.photo.MultipartUtility;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import parser.MessagePhotoResponse;

import storage.PreferenceStore;

public class TrustImageUploadService extends IntentService
{

    private final ExceptionTrack exe_track = ExceptionTrack.getInstance() ;

    /**
     * Intent extra keys passed from start to onHandleIntent.
     */
    private static final String KEY_IMAGE_UPLOAD_URL = "ImageUploadUrl";
    private static final String KEY_IMAGE_FILE_UPLOAD_KEY = "ImageFileUploadKey";
    private static final String KEY_IMAGE_FILE_PATH = "ImageFilePath";
    private static final String KEY_UPLOAD_PARAMS = "ImageUploadParams";
    private static final String KEY_UPLOAD_ACTION = "ImageUploadAction";

    /**
     * Keys that receivers read from the result broadcast.
     */
    public static final String KEY_RESPONSE_MESSAGE = "ImageUploadMessage";
    public static final String KEY_RESPONSE_MESSAGETEXT = "MESSAGETEXT";
    public static final String KEY_UPLOAD_STATUS = "ImageUploadStatus";

    /**
     * Refilled from every handled intent and read by sendUploadBroadcast.
     */
    private String broadcastAction;

    private String mDocType;

    public TrustImageUploadService() {
        super("com.seldenor");
    }

    /**
     * Builds the result extras: the status flag always, and from a response its message text,
     * message and full JSON; with no response, only a fixed failure message is set.
     */
    private void sendUploadBroadcast(boolean status, MessagePhotoResponse response) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_UPLOAD_STATUS, status);
        if(response!=null) {
            bundle.putString(KEY_RESPONSE_MESSAGETEXT, response.MESSAGETEXT);
            bundle.putString(KEY_RESPONSE_MESSAGE, response.MESSAGE);
            bundle.putString("response", new Gson().toJson(response));
        }
        else
            bundle.putString(KEY_RESPONSE_MESSAGE, "Upload failed");

        // Only a successful upload whose DOCNAME was licence, pan or passport marks the identity
        // badge verified in preferences; other document types leave the flag unchanged.
        if(status && (mDocType.equals("licence") ||  mDocType.equals("pan") || mDocType.equals("passport")))
        {
            PreferenceStore.getInstance();
            PreferenceStore.putValue("IdentityBadgeVerified","1");
        }
            Intent intent = new Intent();
        intent.setAction(broadcastAction);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * params should include DOCNAME, which decides whether a successful upload sets the identity
     * flag.
     */
    public static void start(@NonNull Context context, @NonNull String baseUrl, @NonNull String fileUploadKey, @NonNull String filePath, @NonNull HashMap<String, String> params, @NonNull String broadcastAction) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_IMAGE_UPLOAD_URL, baseUrl);
        bundle.putString(KEY_IMAGE_FILE_UPLOAD_KEY, fileUploadKey);
        bundle.putString(KEY_IMAGE_FILE_PATH, filePath);
        bundle.putSerializable(KEY_UPLOAD_PARAMS, params);
        bundle.putString(KEY_UPLOAD_ACTION, broadcastAction);

        Intent intent = new Intent(context, TrustImageUploadService.class);
        intent.putExtras(bundle);

        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent)
    {
        // An intent without extras is ignored and produces no broadcast.
        if(intent!=null && intent.getExtras() != null) {
            try {
                Bundle args = intent.getExtras();
                String baseUrl = args.getString(KEY_IMAGE_UPLOAD_URL);
                String fileUploadKey = args.getString(KEY_IMAGE_FILE_UPLOAD_KEY);
                String filePath = args.getString(KEY_IMAGE_FILE_PATH);
                HashMap<String, String> params = (HashMap<String, String>) args.getSerializable(KEY_UPLOAD_PARAMS);
                broadcastAction = args.getString(KEY_UPLOAD_ACTION);
                mDocType = params.get("DOCNAME");

                MultipartUtility photoUtility = new MultipartUtility(baseUrl, MultipartUtility.TYPE_IMAGE_UPLOAD);

                // A content URI, such as one from a picker, is looked up in MediaStore and
                // replaced by the DATA column of its first row; a path with any other scheme, or
                // none, is kept as given.
                Uri uri = Uri.parse(filePath);
                if (uri != null && "content".equals(uri.getScheme())) {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
                    try {
                        cursor.moveToFirst();
                        filePath = cursor.getString(0);
                    } finally {
                        cursor.close();
                    }
                }

                // add image file (if it exists)
                if (filePath != null && !(filePath.equals(""))) {
                    // A null or empty path sends only the fields, with no file part.
                    photoUtility.addImageFile(fileUploadKey, new File(filePath));
                }

                // add photo params
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    photoUtility.addField(entry.getKey(), entry.getValue());
                }

                MessagePhotoResponse photouploadResp = photoUtility.finish();
                Log.d("ImageUpload", "1"+new Gson().toJson(photouploadResp));
                // Success requires RESPONSECODE 1 and ERRCODE 0; for example, RESPONSECODE 1 with
                // ERRCODE 3 reports false but still forwards the response text.
                sendUploadBroadcast(!(photouploadResp.RESPONSECODE != 1 || photouploadResp.ERRCODE != 0), photouploadResp);
                this
                        .stopSelf();

            } catch (Exception e) {
                // Any failure, from a bad extra to a network error, is logged and reported as a
                // failure broadcast with no response.
                exe_track.TrackLog(e);
                sendUploadBroadcast(false, null);
            }
        }
    }

}

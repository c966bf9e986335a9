/*
 * Collects form fields and file parts into one OkHttp multipart builder as they are added, then
 * finish() posts the whole body to the URL given to the constructor and turns the JSON reply into
 * a MessagePhotoResponse with Gson. Parts keep the order in which they were added. All add calls
 * must come before finish, which builds the body from whatever has been added so far.
 */
package com.seldenor.photo;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import RetrofitBase.HostRedirect;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import parser.MessagePhotoResponse;

/**
 * Builds a multipart/form-data POST of fields and files and sends it on finish().
 */
public class MultipartUtility {
    public static final int TYPE_IMAGE_UPLOAD = 1;
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    private final String requestURL;
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public MultipartUtility(String requestURL, int type) {
        this.requestURL = requestURL;
    }

    public void addField(String name, String value) {
        // A null value goes as an empty field instead of reaching the builder.
        body.addFormDataPart(name, value == null ? "" : value);
    }

    public void addImageFile(String fieldName, File file) {
        addFile(fieldName, file, JPEG);
    }

    /** A file part of the given media type (the video profile's MP4). */
    public void addFile(String fieldName, File file, MediaType type) {
        body.addFormDataPart(fieldName, file.getName(), RequestBody.create(file, type));
    }

    /**
     * Each path goes as its own part, named fieldName followed by its index (UPLOADPHOTO0, UPLOADPHOTO1...).
     */
    public void addImageFilesuccessStories(String fieldName, String[] paths) {
        for (int i = 0; i < paths.length; i++) {
            File file = new File(paths[i]);
            body.addFormDataPart(fieldName + i, file.getName(), RequestBody.create(file, JPEG));
        }
    }

    public MessagePhotoResponse finish() throws IOException {
        // A new client is built on every call, with HostRedirect as its interceptor.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HostRedirect()).build();
        Request request = new Request.Builder().url(requestURL).post(body.build()).build();
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status or a missing body ends in an IOException carrying the status code,
            // and try-with-resources closes the response on every path.
            if (!response.isSuccessful() || response.body() == null)
                throw new IOException("Server returned status " + response.code());
            return new Gson().fromJson(response.body().string(), MessagePhotoResponse.class);
        }
    }

    public MessagePhotoResponse successStoriesfinish() throws IOException {
        return finish();
    }
}

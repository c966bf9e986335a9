/*
 * Turns picked image URIs into compressed upload entries in the shared AppState list, then starts
 * ImageUploadService to send them. One instance holds the upload URL, the face-detection flag read
 * once from PreferenceStore, a lazily built FaceDetector and current_pos, the first index of the
 * latest batch. CallProgress_ServiceAPI must run before uploadImage, because only it sets
 * uploadurl and current_pos.
 */
package com.seldenor.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.seldenor.AppState;
import com.google.android.gms.vision.face.FaceDetector;

import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

import java.io.File;
import java.util.ArrayList;

public class ImageUploaUtil {


    private static ImageUploaUtil instance = null;
    private int id = 0;
    private static Context context;
    /**
     * Set once in the constructor; 1 enables face detection and the FROM_CROP_IMG_ACT extra, and
     * any other value leaves both off.
     */
    private final int detectFaceFlag;
    private String uploadurl;
    private FaceDetector faceDetector;

    private int current_pos=0;

    public ImageUploaUtil()
    {
        PreferenceStore.getInstance();
        detectFaceFlag= (Integer) PreferenceStore.getValue(0, "DETECTFACEFLAG");
        id = 0;
        current_pos = 0;
    }

    /**
     * Synchronized so concurrent first calls build one instance; the static context is overwritten
     * on every call.
     */
    public static synchronized ImageUploaUtil getInstance(Context c) {
        if (instance == null) {
            instance = new ImageUploaUtil();
        }
        context = c;
        return instance;
    }

    private MultipleImageUploadActivity.TempFile getFile(String dataUrl, int Id,String file,long size, String corCordinates) {
        return new MultipleImageUploadActivity.TempFile(Id,dataUrl,file,size,corCordinates);
    }

    public void CallProgress_ServiceAPI(ArrayList<Uri> imgList, Activity activity) {

        ApiUrlBuilder urlBuilder;
        current_pos = 0;
        id = 0;
        urlBuilder = new ApiUrlBuilder();
        uploadurl = urlBuilder.buildUrl("UploadPhoto", new String[0]);
        try {
            String cropCorArr;
            int top = AppState.getInstance().photo_upload_files.size();
            // id starts after the entries already in the list, so current_pos is the first new
            // entry; uploadImage sends it as POSITION when from is 100.
            id = top;
            current_pos = id;

            int i = 0;
            for (Uri img : imgList) {
                // Counted before compression, so the total still grows if compressing this image
                // throws.
                AppState.getInstance().push_photo_upload_total_count = AppState.getInstance().push_photo_upload_total_count + 1;
                CustomGallery Item = new CustomGallery();
                Item.sdcardPath = img;
                File newFile = Compressor.getDefault(activity.getApplicationContext()).compressToFile(img);
                final long fileSizeInBytes = newFile.length();
                // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
                final long fileSizeInKB = fileSizeInBytes / 1024;
                // Built at most once per instance and only when the flag is 1; otherwise
                // resampleImage receives null.
                if (faceDetector == null && detectFaceFlag == 1)
                    faceDetector = new FaceDetector.Builder(activity.getApplicationContext()).build();
                cropCorArr = Compressor.getDefault(activity.getApplicationContext()).resampleImage(faceDetector, newFile);

                // Both branches record the size in KB: 2,621,440 bytes gives 2560 KB and 2560 /
                // 1024 = 2, so it takes this branch, while 512,000 bytes gives 500 KB and takes
                // the else.
                if(fileSizeInKB / 1024 >=1){
                    // Entries are inserted at id, which starts at top on every call, so a new
                    // batch follows the entries that were already in photo_upload_files.
                    AppState.getInstance().photo_upload_files.add(id,getFile(newFile.getAbsolutePath(),id++,newFile.getName(), (newFile.length()/1024), cropCorArr));
                }
                else{
                    AppState.getInstance().photo_upload_files.add(id,getFile(newFile.getAbsolutePath(),id++, newFile.getName(),fileSizeInKB,cropCorArr));
                }

                // i starts at 0 on each call, not at top, so status slot i matches the i-th image
                // of this batch.
                if(activity instanceof MultipleImageUploadActivity)
                    MultipleImageUploadActivity.imageuploadStatus[i++] = false;
                else
                    i++;
            }
            // Without braces only the next line repeats, so each new entry starts at 50.
            for (int progressCount = top; progressCount < AppState.getInstance().photo_upload_files.size(); progressCount++)
                AppState.getInstance().photo_upload_files.get(progressCount).progress = 50;
                // Runs once after the loop: the first new entry drops to 0 when it heads the list
                // or the entry before it reached 100. With no prior entries and an empty imgList,
                // get(0) throws and the catch absorbs it.
                if(top == 0)
                AppState.getInstance().photo_upload_files.get(top).progress = 0;
                else if(AppState.getInstance().photo_upload_files.get(top-1).progress == 100)
                    AppState.getInstance().photo_upload_files.get(top).progress = 0;

        } catch (Exception e) {
            // A failure ends the batch early; entries already added stay in the list.
            e.printStackTrace();
        }
    }

    public void uploadImage(int from, Activity activity, String... args) {
            // args needs at least one element; values other than UPLOAD do nothing.
            if(args[0].equalsIgnoreCase("UPLOAD")) {
                Intent uploadIntent= new Intent(activity, ImageUploadService.class);

                if(detectFaceFlag==1){
                    uploadIntent.putExtra("FROM_CROP_IMG_ACT", 2);
                }
                if(args.length>1){
                    uploadIntent.putExtra("AddPhotoPageSource", args[1]);
                }
                // 100 selects the newest batch via current_pos; any other value indexes
                // photo_upload_files and must be in range, or get throws.
                if(from==100){
                    uploadIntent.putExtra("POSITION", String.valueOf(current_pos));
                    uploadIntent.putExtra("UPLOAD_URL", uploadurl);
                    activity.startService(uploadIntent);
                }else{
                    uploadIntent.putExtra("POSITION", String.valueOf(from));
                    uploadIntent.putExtra("PHOTO_URL", AppState.getInstance().photo_upload_files.get(from).url);
                    uploadIntent.putExtra("UPLOAD_URL", uploadurl);
                    uploadIntent.putExtra("CROPCORDINATES", AppState.getInstance().photo_upload_files.get(from).cropCredentials);
                    activity.startService(uploadIntent);
                }
            }
    }

}

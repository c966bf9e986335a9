/*
 * Uploads member photos as multipart requests and tracks the batch's progress through shared
 * AppState counters and an ongoing notification. onStartCommand builds the in-progress
 * notification on the main thread. The intent is then handed to onHandleIntent on the worker
 * thread, which uploads either the single PHOTO_URL path or each queued entry of
 * AppState.photo_upload_files from POSITION onward, with optional crop coordinates. Each upload
 * passes through CallImageUpload into the ImageUpload constructor, which waits for the parsed
 * response and hands it to sendBroadCastMsg or FailedAction; these update counters, mark grid rows
 * through refreshRow, broadcast MULTIPLE_ACTION and refresh the notification until uploaded,
 * removed and failed counts reach the total. successStoriesUploadPictures is a separate public
 * path that shrinks large files and posts them to horoscope or success-story endpoints, reporting
 * through ChooseSuccessStoriesPicture.close.
 */
package com.seldenor.photo;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.dashboard.FrameEventRelay;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture;
import com.seldenor.view.webapps.WebAppsFragment;
import com.seldenor.viewprofile.AddHoroFragment;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import parser.MessagePhotoResponse;
import storage.PreferenceStore;
import webservice.ApiUrlBuilder;

public class ImageUploadService extends IntentService {
    /**
     * Static and assigned only in CreateNotifications; statusUpdateNotificationBar and showResult
     * dereference it, so they rely on onStartCommand having built the notification first.
     */
    private static NotificationManager mNotifyManager;
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Read once per service instance; only when it is 0 does CallImageUpload run ImageCompression
     * before uploading.
     */
    private final int detectFaceFlag;
    /**
     * Taken from the AddPhotoPageSource extra and sent as the PAGE_SOURCE field of every
     * ImageUpload request.
     */
    private String pageSource;
    /**
     * Builder carrying the PendingIntent that opens HomeScreen or the splash screen; showResult
     * reuses it for the final "completed" notification.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Endpoint from the UPLOAD_URL extra; each ImageUpload posts to whatever value the current
     * intent set.
     */
    private String uploadurl;

    /**
     * Handler Object
     */
    private Handler handler;

    /**
     * Notification shown while the upload is in progress
     */
    private Notification notification;

    /**
     * Notification Icon
     */
    private int setSmallIcon;

    /**
     * Notification Icon
     */
    private Bitmap setLargeIcon;

    /**
     * RemoteView for custom notification
     */
    private RemoteViews contentView;

    public final static String MY_ACTION = "MY_ACTION";
    /**
     * Action put on every per-photo result broadcast, with isPhotoUploaded true or false in the
     * extras.
     */
    public final static String MULTIPLE_ACTION = "MULTIPLE_PHOTOUPLOAD_ACTION";

    /**
     * Static copy of the FROM_CROP_IMG_ACT extra; refreshRow deletes the uploaded local file at
     * once when it equals 1.
     */
    private static int calledFrom;

    /**
     * constructor
     */
    public ImageUploadService() {
        // The string passed to IntentService names its worker thread.
        super("com.seldenor");
        PreferenceStore.getInstance();
        // getInstance is called before the static getValue so the store is ready; the stored value
        // is cast to Integer, with 0 as the default.
        detectFaceFlag = (Integer) PreferenceStore.getValue(0, "DETECTFACEFLAG");
    }

    /**
     * call image upload
     *
     * @param position    to hold the position of the image
     * @param uploadImage image url which is to be uploaded
     */
    private void CallImageUpload(final int position, String uploadImage, boolean isCropImage, int startX, int startY, int height, int width, boolean isSamplesize, int sampleSize) {
        // Placeholder bytes used when face detection is flagged on; the request itself sends the
        // file at uploadImage through addImageFile, so these bytes are only kept in
        // ImageUpload.imageBytes.
        byte[] byteArray = "text".getBytes();

        if (detectFaceFlag == 0) {
            ImageCompression imageCompression = new ImageCompression(this);
            byteArray = imageCompression.compressImage(uploadImage, isSamplesize, sampleSize);
        }

        // The upload runs inside the ImageUpload constructor, so this call blocks the worker
        // thread until the server answers or the attempt fails; the instance is not kept.
        new ImageUpload(position, byteArray, uploadImage, isCropImage, startX, startY, height, width);
    }

    /**
     * create notifications
     */
    private void CreateNotifications(final int id) {
        // Called from onStartCommand for each start; any exception stops the service and is logged
        // rather than propagated.
        try {

            // Sets the shared OwnProfileEdit.img_upload_flag to 1 before any upload work starts.
            OwnProfileEdit.img_upload_flag = 1;
            mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            final ArrayList intents = new ArrayList();

            // Custom layout whose upload_status text holds the "count/total" progress string that
            // statusUpdateNotificationBar later rewrites.
            contentView = new RemoteViews(getPackageName(), R.layout.imageuploadnotification);

            int apiVersion = android.os.Build.VERSION.SDK_INT;

            setSmallIcon = R.drawable.notification_logo;
            setLargeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.notification);

            // Two builders are used: notificationBuilder produces the in-progress notification,
            // while mBuilder is kept for the completion notification and gets the real content
            // intent.
            mBuilder = new NotificationCompat.Builder(this, getString(R.string.channel_system_comm_id));
            final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.channel_system_comm_id));
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setContentText(getString(R.string.upload_in_progress));
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notificationBuilder.setLargeIcon(setLargeIcon);
            notificationBuilder.setSmallIcon(setSmallIcon);

            notification = notificationBuilder.build();

            Intent switchIntent = null;
            // A non-null, non-empty member token means a logged-in session, so the tap opens
            // HomeScreen; otherwise it opens SplashScreenActivity.
            if (AppState.getInstance().getMemberTokenID() != null && !AppState.getInstance().getMemberTokenID().equals("")) {
                switchIntent = new Intent(this, HomeScreen.class);
            } else {
                switchIntent = new Intent(this, SplashScreenActivity.class);
            }
            switchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // These extras tell the opened screen that the launch came from the upload
            // notification rather than a push message.
            switchIntent.putExtra("PHOTO_UPLOAD_SERVICE", "PHOTO_UPLOAD_SERVICE");
            switchIntent.putExtra("INTERNAL_PUSH", "INTERNAL_PUSH");
            switchIntent.putExtra("FromPushnotification", false);
            switchIntent.putExtra("ImageUploadNotify", true);
            intents.add(switchIntent);

            String notificationUpdate;
            notificationUpdate = AppState.getInstance().push_photo_upload_count + "/" + AppState.getInstance().push_photo_upload_total_count;

            contentView.setTextViewText(R.id.upload_status, notificationUpdate);

            int pendingflag = 0;
            final Bundle bundle = new Bundle();


            // From API 23 the PendingIntent is also marked FLAG_IMMUTABLE, which Android 12 and
            // later require an explicit mutability flag for; older releases get
            // FLAG_UPDATE_CURRENT alone.
            if (apiVersion >= Build.VERSION_CODES.M) {
                pendingflag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            } else {
                pendingflag = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            // Guards getActivities against an empty array; with switchIntent added just above, the
            // list holds one entry here.
            if (intents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }

            Intent[] intentArray = (Intent[]) intents.toArray(new Intent[intents.size()]);
            // The first intent of a getActivities stack must start a new task;
            // FLAG_ACTIVITY_TASK_ON_HOME places that task above the home screen, so Back returns
            // home.
            intentArray[0] = new Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            final PendingIntent resultPendingIntent = PendingIntent.getActivities(this, 0, intentArray, pendingflag, bundle);

            mBuilder.setContentIntent(resultPendingIntent);

            // The in-progress notification shows the custom RemoteViews and gets a PendingIntent
            // over an empty Intent, not resultPendingIntent.
            notification.contentView = contentView;
            final Intent dubIntent = new Intent();
            dubIntent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            notification.contentIntent = PendingIntent.getActivity(this, 0, dubIntent, pendingflag);

            // Posted only while uploads remain, e.g. 0/3 is shown but 3/3 is not; cancel followed
            // by notify with the same id replaces any earlier one.
            if (AppState.getInstance().push_photo_upload_count < AppState.getInstance().push_photo_upload_total_count) {
                mNotifyManager.cancel(id);
                mNotifyManager.notify(id, notification);
            }
        } catch (Exception e) {
            stopSelf();
            exe_track.TrackLog(e);
        }
    }

    /**
     * Counts a failure, marks the current grid row as failed, broadcasts isPhotoUploaded=false
     * without a response body, then refreshes the notification, which may end the batch if this
     * was the last photo.
     */
    private void FailedAction(int position, int errCode) {
        AppState.getInstance().push_photo_failed_count = AppState.getInstance().push_photo_failed_count + 1;
        refreshRow(position, "UPLOAD_FAILED", 0, errCode);

        final Bundle bundle = new Bundle();
        bundle.putBoolean("isPhotoUploaded", false);
        final Intent localIntent = new Intent(
                "com.seldenor.photo.MultiplePhotoUploadReceiver");

        localIntent.setAction(MULTIPLE_ACTION);
        localIntent.putExtras(bundle);
        sendBroadcast(localIntent);

        statusUpdateNotificationBar();
    }

    /**
     * Returns a decode sample size for a file so the decoded bitmap stays near reqWidth×reqHeight;
     * only bounds are read here, and any read error is swallowed, leaving the size checks to work
     * on whatever dimensions were filled in.
     */
    private int calculateInSampleSizeEx(String fileName, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Decode image size
        final BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            FileInputStream imageStream = new FileInputStream(fileName);
            BufferedInputStream buf = new BufferedInputStream(imageStream);
            options.inSampleSize = 4;
            BitmapFactory.decodeStream(buf, null, options);
            imageStream.close();
        } catch (Exception e) {
        }
        // Calculate inSampleSize

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;

        // Example for a 4000×3000 image with a 180×180 request: heightRatio = round(16.67) = 17,
        // widthRatio = round(22.22) = 22, and the smaller, 17, is taken.
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // width * height is multiplied as int before the float conversion.
        final float totalPixels = width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Raises the sample size until the decoded pixel count is at most twice the requested
        // area; for the 4000×3000 example, 12,000,000 / 289 ≈ 41,522 is already under the cap of
        // 64,800, so 17 is returned.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;

    }

    /**
     * method to refresh row in image grid view
     *
     * @param position position of the image
     */
    private void refreshRow(int position, String Status, int PHOTOPATHID, int errCode) {
        try {
            for (int i = 0; i < AppState.getInstance().photo_upload_files.size(); i++) {
                if (AppState.getInstance().photo_upload_files.get(i).progress == 0) {
                    position = i;
                    // Setting i to the list size ends the loop after the first match.
                    i = AppState.getInstance().photo_upload_files.size();
                }
            }


            if (Status != null && Status.equalsIgnoreCase("UPLOAD_FAILED")) {
                AppState.getInstance().photo_upload_files.get(position).progress = 200;
                // Error code 17 additionally raises AppState.uploadmaxerr.
                if (errCode == 17) {
                    AppState.getInstance().uploadmaxerr = true;
                }
            } else {
                AppState.getInstance().photo_upload_files.get(position).progress = 100;
                // Stores the server's PHOTOPATHID on the row, and then only files whose path
                // contains SeldeNor/BM_IMG are removed from local storage.
                AppState.getInstance().photo_upload_files.get(position).PHOTOPATHID = PHOTOPATHID;

                if (AppState.getInstance().photo_upload_files.get(position).url.contains("SeldeNor/BM_IMG")) {

                    // When started with FROM_CROP_IMG_ACT = 1, the local file under the
                    // SeldeNor/BM_IMG path is always deleted after success. Otherwise it is
                    // flagged in imageuploadStatus and deleted only when
                    // MultipleImageUploadActivity is not in the foreground.
                    if (calledFrom == 1) {
                        File mydir = new File(AppState.getInstance().photo_upload_files.get(position).url);
                        if (mydir.exists())
                            mydir.delete();
                    } else {
                        MultipleImageUploadActivity.imageuploadStatus[position] = true;
                        if (!AppState.getInstance().isForegroundActivity("com.seldenor.photo.MultipleImageUploadActivity", getApplicationContext())) {
                            File mydir = new File(AppState.getInstance().photo_upload_files.get(position).url);
                            if (mydir.exists())
                                mydir.delete();
                        }
                    }
                }
            }
            // Hands the 0 marker to the next row so the following call finds it; e.g. with
            // progress [100, 0, 200], row 1 becomes 100 and row 2 becomes 0. An index error, such
            // as on an empty list, is caught and logged.
            if ((position + 1) < AppState.getInstance().photo_upload_files.size()) {
                AppState.getInstance().photo_upload_files.get(position + 1).progress = 0;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    private void sendBroadCastMsg(final MessagePhotoResponse parser, final int position) {
        // Cleared first so the next ImageUpload request no longer carries a PHOTOADDEDFOR field.
        AppState.getInstance().UPLOAD_PHOTO_MATRIID = "";
        if (parser != null) {
            // Success requires both RESPONSECODE 1 and ERRCODE 0; any other pair is treated as a
            // server-side failure.
            if (parser.RESPONSECODE == 1 && parser.ERRCODE == 0) {

                //photo upload for new record true
                PreferenceStore.getInstance();
                PreferenceStore.putValue("Photo_available", "Y");

                // A response with PHOTOPATHID 1 while HEADER_FOR_MATCHES is 3 or 6 resets that
                // header state to 0.
                if (parser.PHOTOPATHID == 1 && (AppState.getInstance().HEADER_FOR_MATCHES == 3 || AppState.getInstance().HEADER_FOR_MATCHES == 6)) {
                    AppState.getInstance().HEADER_FOR_MATCHES = 0;
                }

                // The counter only grows up to the total, and the notification refresh after it
                // may post the completion message.
                if (AppState.getInstance().push_photo_upload_count < AppState.getInstance().push_photo_upload_total_count) {
                    AppState.getInstance().push_photo_upload_count = AppState.getInstance().push_photo_upload_count + 1;
                    statusUpdateNotificationBar();
                }

                // Runs after the counter update so the row and counters agree when the broadcast
                // below is received.
                refreshRow(position, "Success", parser.PHOTOPATHID, parser.ERRCODE);


                final Bundle bundle = new Bundle();
                final Gson gSon = new Gson();
                // The whole response is serialized to JSON so the receiver can rebuild it from the
                // extras.
                bundle.putString("response", gSon.toJson(parser));
                bundle.putBoolean("isPhotoUploaded", true);
                final Intent localIntent = new Intent(
                        "com.seldenor.photo.MultiplePhotoUploadReceiver");

                localIntent.setAction(MULTIPLE_ACTION);
                localIntent.putExtras(bundle);
                sendBroadcast(localIntent);
                WebAppsFragment.isPhotUploaded = "success";

            } else {
                // Looks up a string resource named "error" plus the code, e.g. ERRCODE 5 looks for
                // R.string.error5, and shows it as a toast before counting the failure.
                int si = getResources().getIdentifier(
                        "error" + parser.ERRCODE, "string", getPackageName());
                showToast(si);
                FailedAction(position, parser.ERRCODE);
                WebAppsFragment.isPhotUploaded = "failure";
            }

        } else {
            // A null response, as when finish returns nothing, counts as a failure with code 0.
            WebAppsFragment.isPhotUploaded = "failure";
            FailedAction(position, 0);
        }
    }

    /**
     * Posts the final notification through mBuilder, removes any progress bar with setProgress(0,
     * 0, false), makes it dismiss on tap, and stops the service.
     */
    private void showResult(int id, String statusMessage, String notificationUpdate) {
        mBuilder.setContentTitle(statusMessage);
        mBuilder.setSmallIcon(setSmallIcon);


        mBuilder.setLargeIcon(setLargeIcon);

        mBuilder.setContentText(notificationUpdate);
        mBuilder.setProgress(0, 0, false);
        mBuilder.setAutoCancel(true);
        mNotifyManager.cancel(id);
        mNotifyManager.notify(id, mBuilder.build());
        stopSelf();

    }

    private void showToast(final int uiid) {
        // The toast is posted through a Handler on the main thread, so it still shows after the
        // worker thread ends.
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(ImageUploadService.this, uiid, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the status text, e.g. 2 uploaded of 5 with 1 failed and 1 removed gives "2/5   1 -
     * Failed 1 - Removed"; failed and removed parts appear only when their counts are above 0.
     */
    private void statusUpdateNotificationBar() {
        String notificationUpdate = "";
        if (AppState.getInstance().push_photo_failed_count > 0) {
            notificationUpdate = AppState.getInstance().push_photo_upload_count + "/" + AppState.getInstance().push_photo_upload_total_count + "   ";
            notificationUpdate += AppState.getInstance().push_photo_failed_count + " - Failed";
        } else
            notificationUpdate = AppState.getInstance().push_photo_upload_count + "/" + AppState.getInstance().push_photo_upload_total_count;

        if (AppState.getInstance().push_photo_removed_count > 0) {
            notificationUpdate += " ";
            notificationUpdate += AppState.getInstance().push_photo_removed_count + " - Removed";
        }


        // The batch is complete once uploaded + removed + failed reaches the total, e.g. 2 + 1 + 2
        // >= 5.
        if (AppState.getInstance().push_photo_upload_count + AppState.getInstance().push_photo_removed_count + AppState.getInstance().push_photo_failed_count >= AppState.getInstance().push_photo_upload_total_count) {
            showResult(1, "Photo Upload Completed", notificationUpdate);
            PreferenceStore.getInstance();
            // Completion clears the registration-incomplete photo and time markers.
            PreferenceStore.putValue("REG_INCOMPLETE_ADDPHOTO", "0");
            PreferenceStore.getInstance();
            PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");

            // When member stats are loaded and NOOFPHOTOS parses to 0, the left menu is flagged
            // for refresh; Integer.valueOf throws on a non-numeric value.
            if (AppState.getInstance().getMemberStats() != null && Integer
                    .valueOf((String) FrameEventRelay.getMemberStat("NOOFPHOTOS")) == 0)
                AppState.getInstance().leftmenuRefresh = true;

        } else {

            // Otherwise only the progress text in the custom view changes, and the same
            // notification id 1 is reposted.
            contentView.setTextViewText(R.id.upload_status,
                    notificationUpdate);

            notification.contentView = contentView;
            mNotifyManager.cancel(1);
            mNotifyManager.notify(1, notification);
        }
    }

    @Override
    public void onDestroy() {
        // Calls stopSelf before the superclass teardown.
        stopSelf();
        super.onDestroy();
    }

    /**
     * Runs on the IntentService worker thread after onStartCommand; when the network is
     * unavailable nothing is uploaded, and any exception stops the service and is logged.
     */
    @Override
    public void onHandleIntent(Intent intent) {

        try {
            pageSource = intent.getStringExtra("AddPhotoPageSource");
            if (Config.getInstance().isNetworkAvailable()) {

                // Stored in the static field before any upload so refreshRow sees the value for
                // this intent.
                calledFrom = intent.getIntExtra("FROM_CROP_IMG_ACT", 0);

                AppState.getInstance().getPhotoDomain();

                // POSITION arrives as a string; a null or non-numeric value throws
                // NumberFormatException, which the outer catch handles.
                int positon = Integer.parseInt(intent.getStringExtra("POSITION"));
                uploadurl = intent.getStringExtra("UPLOAD_URL");
                new MultipartUtility(uploadurl, MultipartUtility.TYPE_IMAGE_UPLOAD);

                if (intent.getStringExtra("PHOTO_URL") != null) {
                    intent.getStringExtra("PHOTOCOMMENT");
                    String uploadImage = intent.getStringExtra("PHOTO_URL");

                    // With CROP_IMAGE set, the crop box and sample size come straight from intent
                    // extras.
                    if (intent.getBooleanExtra("CROP_IMAGE", false)) {
                        CallImageUpload(positon, uploadImage, true, intent.getIntExtra("x_cor", 0), intent.getIntExtra("y_cor", 0), intent.getIntExtra("height", 0), intent.getIntExtra("width", 0), intent.getBooleanExtra("samplesizePresent", false), intent.getIntExtra("samplesize", 0));
                    } else {

                        String[] cordinatesList;
                        // CROPCORDINATES is "x~y~height~width", e.g. "10~20~300~400" sends x 10, y
                        // 20, h 300, w 400; an empty string uploads uncropped.
                        String CropcordinatesParser = intent.getStringExtra("CROPCORDINATES");
                        if (!CropcordinatesParser.isEmpty()) {
                            cordinatesList = CropcordinatesParser.split("~");
                            CallImageUpload(positon, uploadImage, true, Integer.parseInt(cordinatesList[0]), Integer.parseInt(cordinatesList[1]), Integer.parseInt(cordinatesList[2]), Integer.parseInt(cordinatesList[3]), true, 0);
                        } else {
                            CallImageUpload(positon, uploadImage, false, 0, 0, 0, 0, false, 0);
                        }
                    }
                } else {
                    // Batch mode uploads each queued file from the start position to the end of
                    // the list, one blocking request at a time.
                    for (int i = positon; i < AppState.getInstance().photo_upload_files.size(); i++) {
                        String uploadImage = AppState.getInstance().photo_upload_files.get(i).url;
                        // Only index 0 can take crop values from the intent; every other entry
                        // uses its own cropCredentials string in the same "x~y~height~width" form.
                        if (i == 0 && intent.getBooleanExtra("CROP_IMAGE", false)) {
                            CallImageUpload(i, uploadImage, true, intent.getIntExtra("x_cor", 0), intent.getIntExtra("y_cor", 0), intent.getIntExtra("height", 0), intent.getIntExtra("width", 0), intent.getBooleanExtra("samplesizePresent", false), intent.getIntExtra("samplesize", 0));
                        } else {

                            String Cropcordinates = AppState.getInstance().photo_upload_files.get(i).cropCredentials;
                            if (!Cropcordinates.equals("")) {
                                String[] cordinatesList = Cropcordinates.split("~");
                                CallImageUpload(i, uploadImage, true, Integer.parseInt(cordinatesList[0]), Integer.parseInt(cordinatesList[1]), Integer.parseInt(cordinatesList[2]), Integer.parseInt(cordinatesList[3]), true, 0);
                            } else {
                                CallImageUpload(i, uploadImage, false, 0, 0, 0, 0, false, 0);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            stopSelf();
            exe_track.TrackLog(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass call queues the intent for onHandleIntent; the notification is built on
        // the main thread, and START_NOT_STICKY means the system does not restart the service
        // after it is killed.
        super.onStartCommand(intent, flags, startId);
        CreateNotifications(1);
        return START_NOT_STICKY;
    }

    /**
     * Upload Sucess Stories Photos
     *
     * @param activity to hold the parent activity
     */
    public void successStoriesUploadPictures(Activity activity, String[] selectedURLs, String frompage) {
        // compress images of 1 MB or more before uploading
        for (int i = 0; i < selectedURLs.length; i++) {
            File file = new File(selectedURLs[i]);
            long file_size = file.length() / 1024;
            long fileSize = file_size / 1024;
            if (fileSize >= 1) {
                try {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    FileInputStream inStream = new FileInputStream(selectedURLs[i]);
                    BufferedInputStream bufInStream = new BufferedInputStream(inStream);
                    // Decodes at a sample size aimed at about 180×180, computed by
                    // calculateInSampleSizeEx from the file's bounds.
                    options.inSampleSize = calculateInSampleSizeEx(selectedURLs[i], 180, 180);

                    Bitmap Mybitmaps = BitmapFactory.decodeStream(bufInStream, null, options);
                    inStream.close();
                    bufInStream.close();
                    // A failed decode leaves the original path in place, as does any exception in
                    // this block.
                    if (Mybitmaps == null) continue;
                    String temp = ImageBrowser.getOutputMediaFile(this).toString();
                    FileOutputStream out = new FileOutputStream(temp);
                    file = new File(temp);
                    Mybitmaps.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    // The caller's array is updated in place, so later steps and
                    // ChooseSuccessStoriesPicture.close see the new JPEG path written at quality
                    // 100.
                    selectedURLs[i] = temp;
                    out.close();
                } catch (Exception e) {
                }

            }
        }
        ApiUrlBuilder constants = new ApiUrlBuilder();
        try {
            MessagePhotoResponse parser = null;
            MultipartUtility multipart = null;

            //passing the URL to uploading the Horoscope
            if (frompage.equals("Uploadhoroscope") || AddHoroFragment.frompage.equals("Uploadhoroscope")) {

                String HoroUrl = constants.buildUrl("Uploadhoroscope", new String[0]);

                File file = new File(selectedURLs[0]);
                multipart = new MultipartUtility(HoroUrl, MultipartUtility.TYPE_IMAGE_UPLOAD);
                multipart.addImageFile("UPLOADPHOTO", file);
            }
            //passing the URL to uploading the success stories
            else if (frompage.equals("Uploadsuccessstories") || AddHoroFragment.frompage.equals("Uploadsuccessstories")) {

                String SuccesStoriesUrl = constants.buildUrl("SuccesStoriesupload", new String[0]);
                multipart = new MultipartUtility(SuccesStoriesUrl, MultipartUtility.TYPE_IMAGE_UPLOAD);
                // Success stories send every selected path in one request along with TOTALCOUNT.
                multipart.addImageFilesuccessStories("UPLOADPHOTO", selectedURLs);
                multipart.addField("TOTALCOUNT", Integer.toString(selectedURLs.length));
                multipart.addField("PHOTOPATHID", AppState.getInstance().getMemberMatriID());
            }

            multipart.addField("ID", AppState.getInstance().getMemberMatriID());
            multipart.addField("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            multipart.addField("TOKENID", AppState.getInstance().getMemberTokenID());
            multipart.addField("OUTPUTTYPE", Integer.toString(2));
            multipart.addField("APPTYPE", Integer.toString(Constants.APPTYPE));
            multipart.addField("APPVERSION", Double.toString(Constants.APPVERSION));
            multipart.addField("APPVERSIONCODE", Double.toString(Constants.APPVERSIONCODE));
            multipart.addField("PAGE_SOURCE", "ChooseSuccessStoriesPicture");

            if (frompage.equals("Uploadhoroscope") || AddHoroFragment.frompage.equals("Uploadhoroscope"))
            {
                // The horoscope response is read with finish, while success stories use
                // successStoriesfinish.
                parser = multipart.finish();
                Log.d("ImageUpload", "1" + new Gson().toJson(parser));
                Log.d("ImageUpload", "2" + new Gson().toJson(parser));
            }
            else if (frompage.equals("Uploadsuccessstories") || AddHoroFragment.frompage.equals("Uploadsuccessstories"))
                parser = multipart.successStoriesfinish();

            // An empty frompage is replaced by AddHoroFragment.frompage before reporting, so the
            // callee gets the page that actually chose the endpoint.
            if (frompage.equals(""))
                frompage = AddHoroFragment.frompage;
            ChooseSuccessStoriesPicture.close(activity, parser, selectedURLs, frompage);

        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the result is still reported, with a null response.
            ChooseSuccessStoriesPicture.close(activity, null, selectedURLs, frompage);
        }
    }

    /**
     * main class responsible for uploading Images
     */
    public class ImageUpload {
        final String url;
        final int position;
        final byte[] imageBytes;

        /**
         * Constructor
         *
         * @param position   hold the postion of the image
         * @param imageBytes hold the image bytes
         * @param url        hold the image url (sdcard)
         */
        public ImageUpload(final int position, final byte[] imageBytes, String url, boolean isCropImage, int startX, int startY, int height, int width) {
            this.position = position;
            this.imageBytes = imageBytes;
            this.url = url;

            try {
                String imgUrl = url;
                File file = new File(imgUrl);
                MultipartUtility multipart = new MultipartUtility(uploadurl, MultipartUtility.TYPE_IMAGE_UPLOAD);

                multipart.addImageFile("UPLOADPHOTO",file);
                // POSID tells the server which grid slot the photo belongs to.
                multipart.addField("POSID", Integer.toString(position));

                multipart.addField("ID", AppState.getInstance().getMemberMatriID());
                multipart.addField("PHOTOPATHID", AppState.getInstance().getMemberMatriID());
                multipart.addField("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                multipart.addField("TOKENID", AppState.getInstance().getMemberTokenID());
                multipart.addField("OUTPUTTYPE", Integer.toString(2));
                multipart.addField("APPTYPE", Integer.toString(Constants.APPTYPE));
                multipart.addField("APPVERSION", Double.toString(Constants.APPVERSION));
                multipart.addField("APPVERSIONCODE", Double.toString(Constants.APPVERSIONCODE));
                multipart.addField("PAGE_SOURCE", "" + pageSource);

                // Requests from the FMSAddPhoto source also send BLOCKEDPROFILE=1.
                if(WebAppsFragment.source.equals("FMSAddPhoto"))
                {
                    multipart.addField("BLOCKEDPROFILE", "1");
                }

                // Crop boxes are sent as x, y, h and w, with APPVERSIONCODE added a second time.
                if (isCropImage) {
                    multipart.addField("x", String.valueOf(startX));
                    multipart.addField("y", String.valueOf(startY));
                    multipart.addField("h", String.valueOf(height));
                    multipart.addField("w", String.valueOf(width));
                    multipart.addField("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
                }

                // PID is added only when ConstantsNew holds a non-empty REQMATRIID.
                if (!ConstantsNew.Companion.getREQMATRIID().equalsIgnoreCase("")) {
                    multipart.addField("PID", ConstantsNew.Companion.getREQMATRIID());
                }
                // PHOTOADDEDFOR is sent only for a non-empty UPLOAD_PHOTO_MATRIID; both
                // sendBroadCastMsg and the catch below clear that value afterwards.
                if (AppState.getInstance().UPLOAD_PHOTO_MATRIID != null && !AppState.getInstance().UPLOAD_PHOTO_MATRIID.equals("") && AppState.getInstance().UPLOAD_PHOTO_MATRIID.length() > 0) {
                    multipart.addField("PHOTOADDEDFOR", AppState.getInstance().UPLOAD_PHOTO_MATRIID);
                }
                MessagePhotoResponse parser = null;
                parser = multipart.finish();
                Log.d("ImageUpload", "" + new Gson().toJson(parser));

                sendBroadCastMsg(parser, position);
            } catch (Exception exc) {
                // Any failure while building or sending counts as a failed photo with error code 0
                // and is logged.
                AppState.getInstance().UPLOAD_PHOTO_MATRIID = "";
                FailedAction(position, 0);
                exe_track.TrackLog(exc);
            }

        }
    }


}

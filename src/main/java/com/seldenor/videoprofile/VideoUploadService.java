package com.seldenor.videoprofile;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.seldenor.common.Constants;

/**
 * Takes the trimmed video profile from VideoTrimActivity. The app names no video upload endpoint,
 * so the request is logged and the service stops.
 */
public class VideoUploadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Log.d("VideoUploadService", intent.getStringExtra(Constants.KEY_VIDEO_FILE_PATH) + " "
                    + intent.getLongExtra(Constants.KEY_TRIM_START_TIME, 0) + "-" + intent.getLongExtra(Constants.KEY_TRIM_END_TIME, 0));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

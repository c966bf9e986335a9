/*
 * Reads the selection and a value for the upload from the starting intent, then shows the first
 * photo. On Done, the upload helper's first step runs on a worker thread. Back on the main thread,
 * a receiver is registered for the upload service's broadcast and the upload is started. The
 * receiver sets the result from the broadcast's "isPhotoUploaded" flag, passes the broadcast
 * intent on as the result data, and closes the screen. onDestroy unregisters the receiver.
 */
package com.seldenor.cropper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.photo.ImageUploaUtil;
import com.seldenor.photo.ImageUploadService;

import java.util.ArrayList;

import Util.CropReceiverRegistrar;

/**
 * Shows the first picked photo in the crop frame; Done queues the whole selection for upload and
 * the screen closes, with the upload result, once the upload service reports back.
 */
public class CropImageActivity extends AppCompatActivity {

    private ArrayList<Uri> allPath;
    private String primeIntermediate;
    private MultiplePhotoUploadReceiver myReceiver;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop__activity_crop);
        // The starting intent must carry a non-empty "all_path" list, because its first entry is
        // shown right away.
        allPath = (ArrayList<Uri>) getIntent().getSerializableExtra("all_path");
        primeIntermediate = getIntent().getStringExtra("primeintermediate");
        CropImageView cropImage = findViewById(R.id.crop_image);
        Constants.loadGlideImage(this, allPath.get(0).toString(), cropImage, -1, -1, 1);
        findViewById(R.id.btn_done).setOnClickListener(v -> {
            // The button is disabled at once, so a second tap cannot start another upload or
            // register a second receiver.
            v.setEnabled(false);
            // The photos are compressed off the main thread; the upload starts back on it.
            new Thread(() -> {
                ImageUploaUtil.getInstance(this).CallProgress_ServiceAPI(allPath, this);
                runOnUiThread(() -> {
                    // The receiver is registered before uploadImage is called, so a broadcast sent
                    // when the upload finishes has a listener.
                    myReceiver = new MultiplePhotoUploadReceiver();
                    IntentFilter filter = new IntentFilter(ImageUploadService.MULTIPLE_ACTION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        CropReceiverRegistrar.registerReceiver(this, myReceiver, filter);
                    else
                        registerReceiver(myReceiver, filter);
                    ImageUploaUtil.getInstance(this).uploadImage(100, this, "UPLOAD", primeIntermediate);
                });
            }).start();
        });
    }

    @Override
    protected void onDestroy() {
        // This is null when Done never reached this point, and in that case nothing was
        // registered.
        if (myReceiver != null)
            unregisterReceiver(myReceiver);
        super.onDestroy();
    }

    public class MultiplePhotoUploadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            CropImageActivity.this.setResult(intent.getBooleanExtra("isPhotoUploaded", false) ? RESULT_OK : RESULT_CANCELED, intent);
            finish();
        }
    }
}

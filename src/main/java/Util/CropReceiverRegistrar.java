package Util;

import android.content.Context;
import android.content.IntentFilter;

import com.seldenor.cropper.CropImageActivity;

public final class CropReceiverRegistrar {
    public static void registerReceiver(CropImageActivity cropImageActivity, CropImageActivity.MultiplePhotoUploadReceiver multiplePhotoUploadReceiver, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED registers the receiver as not exported, so only this app's broadcasts reach it.
        cropImageActivity.registerReceiver(multiplePhotoUploadReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}

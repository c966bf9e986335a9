package com.seldenor.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Opens the crop screen on the first photo of a selection; the crop screen uploads the selection.
 */
public class Crop {
    public static void beginCrop(ArrayList<Uri> allPath, String imagePath, Activity activity, boolean fromAddPhotoRegis, String primeIntermediate) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("all_path", allPath);
        intent.putExtra("IMAGE_PATH", imagePath);
        intent.putExtra("FromAddPhotoRegis", fromAddPhotoRegis);
        intent.putExtra("primeintermediate", primeIntermediate);
        activity.startActivity(intent);
    }
}

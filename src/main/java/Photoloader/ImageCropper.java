package Photoloader;

import android.graphics.Bitmap;

/**
 * Crops the photo of a notification's large icon to a circle.
 */
public final class ImageCropper {
    private ImageCropper() {
    }

    public static Bitmap getCroppedBitmap(Bitmap bitmap) {
        return BitmapProcessor.process(bitmap);
    }
}

package com.seldenor.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Reads an image file as JPEG bytes, decoded at the given sample size when there is one.
 */
public class ImageCompression {
    public ImageCompression(Context context) {
    }

    public byte[] compressImage(String path, boolean isSampleSize, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (isSampleSize && sampleSize > 0) options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}

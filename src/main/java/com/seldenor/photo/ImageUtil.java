package com.seldenor.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Scales an image down to fit the given bounds (keeping its ratio) and writes it to a new file in
 * the app's cache folder. The image is a file or a content Uri (a picture of the device's gallery).
 */
public class ImageUtil {
    public static File compressImage(Context context, Uri uri, float maxWidth, float maxHeight,
                                     Bitmap.CompressFormat format, Bitmap.Config config, int quality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(picked(uri))) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) return null;
            float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            File out = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                scaled.compress(format, quality, stream);
            }
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The image the caller names. Compressor.compressToFile_ wraps the path it is given in a file
     * Uri, and a gallery pick's path is the picture's content Uri ("content://media/...", which the
     * File folds to ".../content:/media/..."): that picture is read through the content resolver.
     */
    private static Uri picked(Uri uri) {
        String path = uri.getPath();
        String content = ContentResolver.SCHEME_CONTENT + ":/";
        int at = path == null ? -1 : path.indexOf(content);
        if (!ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || at < 0) return uri;
        return Uri.parse(content + "/" + path.substring(at + content.length()));
    }
}

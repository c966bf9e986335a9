package com.seldenor.photo;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Names a new JPEG file for a camera shot or a recompressed image.
 */
public class ImageBrowser {
    /**
     * A new file in the app's Pictures folder, or null when the folder can't be had.
     */
    public static File getOutputMediaFile(Context context) {
        if (context == null) return null;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) return null;
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}

/*
 * Builds the path of the selfie JPEG under the app's internal files directory, in a Pic subfolder
 * that is created on demand.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class SelfiePhotoFile
{
    public final Context context;

    public final File getPhotoFile()
    {
        File internalStorageDir =
                context.getFilesDir();
        File directory = new File
                (internalStorageDir, "Pic");
        // A failed mkdirs is only logged; the File is still returned.
        if (!directory.exists())
            if (!directory.mkdirs())
                Log.e("CapturedImages",
                        "Failed to create directory");
        return new File
                (directory, "selfie_photo.jpg");
    }

    public SelfiePhotoFile(Context context)
    {
        this.context = context;
    }
}

/*
 * Static helpers for profile video work: they find or create a ProfileVideos folder in
 * app-internal storage and make uniquely named .mp4 files in it. They also format a count of
 * seconds as a minutes:seconds label and keep one upload path in SharedPreferences under a fixed
 * key. getUploadFile reads what saveUploadFile writes.
 */
package com.seldenor.videoprofile

import android.content.Context
import android.content.SharedPreferences
import com.seldenor.common.Constants
import java.io.File
import java.util.Calendar

class VideoFileUtil {

    companion object {

        @JvmStatic
        val SHARED_PREF_NAME = "VideoAppSharePref"
        val KEY_UPLOAD_FILE_PATH = "UploadVideoFilePath"

        @JvmStatic
        fun getDirectory(context: Context): File {
            // The folder sits under the app's internal files directory, and mkdir creates only
            // this last level.
            var dir = File(context.filesDir.toString() + "/ProfileVideos")
            if (!dir.exists()) {
                dir.mkdir()
            }
            // Both cleanup calls run on every request for the folder, including each getOutputFile
            // call, before the folder is returned.
            Constants.deleteOldVideos(context, "ProfileVideos")
            Constants.deleteOldTrimVideos(context)
            return dir
        }

        @JvmStatic
        fun getOutputFile(context: Context): File {
            // createTempFile adds its own random characters between prefix and suffix, so two
            // calls in the same millisecond still get distinct names, and it creates the empty
            // file on disk.
            return File.createTempFile(
                "Video_" + Calendar.getInstance().timeInMillis.toString(), ".mp4", getDirectory(context)
            )
        }

        // Formats a number of seconds as mm:ss
        @JvmStatic
        fun getTimerText(value: Long):String {
            var Y: Long = 0

            // Example: 125 gives 2 minutes here and 5 seconds below, printed as "02:05". Minutes
            // are not capped, so 6000 gives "100:00".
            Y = value / 60

            var H = value % 60

            var finalString = ""

            if (Y < 10) {
                finalString = finalString + "0" + Y
            } else {
                finalString += Y
            }

            if (H < 10) {
                finalString = "$finalString:0$H"
            } else {
                finalString = "$finalString:${H}"
            }
            return finalString
        }

        @JvmStatic
        fun getUploadFile(context: Context): String? {
            // Returns the empty string rather than null when no path has been saved.
            return context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE).getString(
                KEY_UPLOAD_FILE_PATH,""
            )
        }

        @JvmStatic
        fun saveUploadFile(context: Context,path: String) {
            val editor = context.getSharedPreferences(SHARED_PREF_NAME,Context.MODE_PRIVATE).edit()
            editor.putString(KEY_UPLOAD_FILE_PATH,path)
            // apply writes to disk in the background but updates the in-memory value at once, so a
            // following getUploadFile sees the new path.
            editor.apply()
        }

    }

}

/*
 * Appends timestamped messages to a daily log file and also echoes each one to Logcat. write picks
 * the directory by API level, creates it if needed, builds the dated file name and passes an
 * append-mode stream to writeInStream. writeInStream then writes the timestamp, the message and a
 * 100-dash separator line. Exceptions are caught and logged rather than thrown.
 */
package com.seldenor.revamplogin

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date

class FileLogger(val context: Context) {
    @SuppressLint("SimpleDateFormat")
    private val fileFormat = SimpleDateFormat("yyyy-MM-dd")

    @SuppressLint("SimpleDateFormat")
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")

    private fun getLogFileDir(): File {
        // API 30 and above use the app-specific external directory; older versions use the public
        // Documents folder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return File(context.getExternalFilesDir(null), "bmlogs")
        } else {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "bmlogs")
        }
    }

    private fun writeInStream(data: String, stream: OutputStream) {
        // use closes the writer, and with it the underlying stream, after each entry.
        OutputStreamWriter(stream).use { writer ->
        writer.append(
                StringBuilder().append(timeFormat.format(Date())).append(" : ").append(data).append("\n")
                        .also {
                            // The range is inclusive, so exactly 100 dashes are written.
                            for (i in 0..99) {
                                it.append("-")
                            }
                            it.append("\n")
                        }.toString()
        )
        }
    }

    fun write(data: String) {
        try {
            Log.d("logwrite","write: " + data)
            val logFileDir = getLogFileDir()
            if (!logFileDir.exists() && !logFileDir.mkdirs()) {
                Log.e("FILELOGGER","UNABLE TO CREATE LOG DIR")
                return
            }
            // Yields bmlogs/log-<package>-<yyyy-MM-dd>.txt, so each calendar day starts a new
            // file.
            val fileName = StringBuilder().let { sb ->
                sb.append(logFileDir.path).append(File.separator)
                sb.append("log-").append(context.packageName).append("-")
                sb.append(fileFormat.format(Date())).append(".txt")
                sb
            }.toString()
            val logFile = File(fileName)
            // Append mode keeps the earlier entries from the same day.
            writeInStream(data, FileOutputStream(logFile, true))
        } catch (e: Exception) {
            Log.e("FILELOGGER","ERROR -> " + e.message)
        }

    }
}

/*
 * Runnable that creates a DownloadFileFromURL task on the activity and executes it with the
 * activity's download_url.
 */
package com.seldenor

class StartDownloadRunnable(private val activity : WebViewActivity) : Runnable {
    override fun run() {
        activity.DownloadFileFromURL().execute(activity.download_url)
    }
}

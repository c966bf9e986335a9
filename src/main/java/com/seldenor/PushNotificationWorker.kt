/*
 * Runs a chain of reminder notifications that continues until a member id is set. Each run reads
 * its task tag from the input data and shows a notification whose title and text depend on that
 * tag. It then enqueues the next tag, with a delay measured from the stored install time. The
 * chain goes from first through fourth reminder and stops after the fourth. If a member id is
 * already present, the run cancels all work in the app's WorkManager instead.
 */
package com.seldenor

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.view.webapps.NotificationChannelFactory
import storage.PreferenceStore
import java.util.concurrent.TimeUnit

class PushNotificationWorker(
    context : Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val resources: Resources = applicationContext.resources
    private val appState: AppState = AppState.getInstance()
    private val workManagerContext: WorkManager = WorkManagerImpl.getInstance(applicationContext)

    /**
     * Returns the time left until install time plus delayHours. Example: if the app was installed
     * 10 hours ago and delayHours is 24, the result is 14 hours in milliseconds. The result can be
     * negative once that point has passed.
     */
    private fun getDelayTime(delayHours: Long): Long {
        PreferenceStore.getInstance()
        val appInstalledDate = PreferenceStore.getValue(0L, "app_install_date") as Long

        return TimeUnit.HOURS.toMillis(delayHours) + appInstalledDate - System.currentTimeMillis()
    }

    /**
     * Any tag outside the first three reminders maps to an empty string; doWork never calls this
     * for the fourth.
     */
    private fun getNextTaskTag(currentTaskTag: String): String {
        return when(currentTaskTag) {
            "first_reminder" -> "second_reminder"
            "second_reminder" -> "third_reminder"
            "third_reminder" -> "fourth_reminder"
            else -> ""
        }
    }

    /**
     * Onboarding counts as completed when the member id is neither null nor empty.
     */
    private fun isOnBoardingCompleted(): Boolean {
        return !appState.getMemberMatriID().isNullOrEmpty()
    }

    override fun doWork(): Result {
        // No further reminders once member onboarding is completed
        if(isOnBoardingCompleted()) {
            // cancelAllWork cancels every request in this WorkManager, not only reminders.
            workManagerContext.cancelAllWork()
            return Result.success()
        }

        // A missing or non-string tag fails this run without scheduling anything, which ends the
        // chain.
        val taskTag = inputData.keyValueMap["task_tag"] as? String
        if (taskTag == null) {
            return Result.failure()
        }

        // Each value is used to schedule the next reminder, not the current one. Example: a
        // first_reminder run with 24 schedules second_reminder for install plus 24 hours. The
        // fourth reminder's 0 is never used, because nothing is scheduled after it.
        val taskMeta = mapOf(
            "first_reminder" to 24,
            "second_reminder" to 48,
            "third_reminder" to 144,
            "fourth_reminder" to 0
        )

        // A tag not in the map fails this run without showing a notification.
        return taskMeta[taskTag]?.let { delayHours ->
            sendNotificationForTask(taskTag)

            // Schedule next task
            if(taskTag != "fourth_reminder") {
                scheduleNextReminder(getNextTaskTag(taskTag), getDelayTime(delayHours.toLong()))
            }

            Result.success()
        } ?: Result.failure()

    }

    /**
     * Tags outside the four known reminders show nothing.
     */
    private fun sendNotificationForTask(taskTag: String) {
        when(taskTag) {
            "first_reminder", "second_reminder" -> {
                val title = resources.getString(R.string.fn_title)
                val content = resources.getString(R.string.fn_content)
                sendNotification(title, content, taskTag)
            }
            "third_reminder", "fourth_reminder" -> {
                val title = resources.getString(R.string.sn_title)
                val content = resources.getString(R.string.sn_content)
                sendNotification(title, content, taskTag)
            }
        }
    }

    private fun sendNotification(title: String, content: String, taskTag: String) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only on API 26 and above, so the channel is created only
        // there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Util.NoOpHelper.prepare()
            val mchannel = NotificationChannelFactory.createNotificationChannel()
            notificationManager.createNotificationChannel(mchannel)
        }

        val intent = Intent(applicationContext, SplashScreenActivity::class.java)

        val stackBuilder = TaskStackBuilder.create(applicationContext)
        stackBuilder.addNextIntentWithParentStack(intent)

        // Android 12 and above requires a mutability flag on PendingIntents.
        val pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE

        val pendingIntent = stackBuilder.getPendingIntent(
            0,
            pendingIntentFlag
        )

        // The builder refers to its channel by id, and on API 26 and above that id must match an
        // existing channel.
        val notification = NotificationCompat.Builder(applicationContext, "notification_channel")
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.notification_logo)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)

        // The fixed id 0 makes each reminder replace the previous one if it is still shown.
        notificationManager.notify(0, notification.build())
    }

    private fun scheduleNextReminder(taskTag: String, delay: Long) {
        val request = OneTimeWorkRequestBuilder<PushNotificationWorker>()
            .setInputData(workDataOf("task_tag" to taskTag))
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()

        // This is a plain enqueue rather than unique work, so each call adds another request.
        WorkManagerImpl.getInstance(applicationContext).enqueue(listOf(request))
    }
}

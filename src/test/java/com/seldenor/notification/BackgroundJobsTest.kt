package com.seldenor.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.google.firebase.messaging.RemoteMessage
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.revamplogin.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Background jobs: a push message becomes a notification that opens the start screen; the first start sends the reminders. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aPushMessageOpensTheStartWithItsExtras() {
        AppState.getInstance().setMemberMatriID("M1000001")
        val payload = """{"messagetype":1,"senderid":"M1000002","sendername":"Vikram Nair","receiverid":"M1000001","message":"is interested in your profile","landing":1}"""
        val service = Robolectric.buildService(FirebaseInstantMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("payload", payload) }))
        waitFor { notifications.isNotEmpty() }
        // The interest is posted with its group's summary; the interest's own notification opens the start.
        val interest = notifications.first { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        val opened = shadowOf(interest.contentIntent).savedIntent
        assertEquals(SplashScreenActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("FromPushnotification", false))
        assertEquals(1, opened.getIntExtra("messageType", 0))
    }

    /** A fresh install's first start queues the reminders: the first is posted on a channel that exists, the next waits for its day. */
    @Test
    fun theFirstStartSendsTheRemindersOneByOne() {
        AppState.getInstance().setMemberMatriID("")
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        waitFor { notifications.isNotEmpty() }
        assertEquals(context.getString(R.string.fn_title), shadowOf(notifications[0]).contentTitle.toString())
        assertEquals(context.getString(R.string.fn_content), shadowOf(notifications[0]).contentText.toString())
        // It is posted on the channel the worker creates, so the system shows it.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(manager.getNotificationChannel(notifications[0].channelId) != null)
        // The second reminder waits for its day after the install instead of following at once.
        val waiting = { WorkManager.getInstance(context).getWorkInfos(WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED)).build()).get().size }
        waitFor { waiting() == 1 }
        assertEquals(1, waiting())
        assertEquals(1, notifications.size)
        // A later start queues no more.
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        Thread.sleep(200)
        assertEquals(1, waiting())
    }
}

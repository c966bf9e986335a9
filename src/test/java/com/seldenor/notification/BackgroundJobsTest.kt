package com.seldenor.notification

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
import com.seldenor.home.HomeScreen
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.search.SearchRefineTest
import android.widget.TextView
import stubserver.TestSession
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

    /**
     * Asha, signed in, gets Rahul's accepted-interest push on a channel that exists: its tap starts the app, which opens Rahul's profile above home;
     * the first reminder, posted before it, keeps its own tap.
     */
    @Test
    fun aPushesTapOpensTheSendersProfile() {
        val server = TestSession.start("M1000001")
        try {
            SearchRefineTest.signIn("M1000001", "asha@123")
            waitFor { notifications.any { shadowOf(it).contentTitle == context.getString(R.string.fn_title) } }
            val payload = """{"messagetype":2,"senderid":"M1000004","sendername":"Rahul Menon","receiverid":"M1000001","message":"Rahul Menon accepted your interest","landing":1}"""
            val service = Robolectric.buildService(FirebaseInstantMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("payload", payload) }))
            waitFor { notifications.any { shadowOf(it.contentIntent).savedIntent.getStringExtra("MatriId") == "M1000004" } }
            val reminder = notifications.first { shadowOf(it).contentTitle == context.getString(R.string.fn_title) }
            assertEquals(null, shadowOf(reminder.contentIntent).savedIntent.getStringExtra("MatriId"))

            val tapped = notifications.first { shadowOf(it.contentIntent).savedIntent.getStringExtra("MatriId") == "M1000004" }
            // Its channel (user_comm) exists, so Android 8 and later show it.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            assertEquals(context.getString(R.string.channel_user_comm_id), manager.getNotificationChannel(tapped.channelId)?.id)
            val start = Robolectric.buildActivity(SplashScreenActivity::class.java, shadowOf(tapped.contentIntent).savedIntent).setup().get()
            waitFor { shadowOf(start).peekNextStartedActivity() != null }
            val home = Robolectric.buildActivity(HomeScreen::class.java, shadowOf(start).nextStartedActivity).setup().get()
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(ViewProfilePagerActivity::class.java.name, opened.component!!.className)
            val profile = Robolectric.buildActivity(ViewProfilePagerActivity::class.java, opened).setup().get()
            waitFor { profile.findViewById<TextView>(R.id.vpNameTxt)?.text?.toString() == "Rahul Menon" }
            assertEquals("Rahul Menon", profile.findViewById<TextView>(R.id.vpNameTxt).text.toString())
        } finally {
            TestSession.stop(server)
        }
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

    /** A push token refreshed while Asha is signed in reaches her account. */
    @Test
    fun aTokenRefreshedWhileSignedInReachesTheAccount() {
        val server = TestSession.start("M1000001")
        try {
            SearchRefineTest.signIn("M1000001", "asha@123")
            Robolectric.setupService(FirebaseInstantMessagingService::class.java).onNewToken("ashas-refreshed-token")
            waitFor { server.home.registrationIds["M1000001"] == "ashas-refreshed-token" }
            assertEquals("ashas-refreshed-token", server.home.registrationIds["M1000001"])
        } finally {
            TestSession.stop(server)
        }
    }
}

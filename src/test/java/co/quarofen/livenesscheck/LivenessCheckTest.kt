/*
 * Checks the liveness flow against a StubServer that every test in the class shares. One test
 * starts verification on two LivenessHelperViewModel instances and expects AUTHORIZED for
 * OwnProfileArea.LIVENESS_KEY but NOT_AUTHORIZED for another key. The other test opens
 * ViewCapturedSelfieImageActivity on a temporary photo and clicks its button. It then expects a
 * finish with RESULT_OK, a LivenessHelper.RESULT extra and the photo's path stored under
 * selfie_photo_key.
 */
package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.OwnProfileArea
import stubserver.StubServer
import java.io.File

/** The selfie check: the SDK permission for the badge's key, then a captured selfie judged live. */
@RunWith(RobolectricTestRunner::class)
class LivenessCheckTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 is passed, and the port actually used is read back through port() for the
            // base URL property that every test in the class relies on.
            server = StubServer.start(0)
            System.setProperty("app.baseurl", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            // System properties are JVM-wide, so clearing this one keeps later test classes from
            // seeing this stopped server's address.
            System.clearProperty("app.baseurl")
        }
    }

    /**
     * Polls for up to 10 s. Each round idles the main looper so posted LiveData updates run, then
     * sleeps 20 ms. The final check is returned so that assertTrue turns a timeout into a failure.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun permissionIsGrantedOnlyForTheBadgeKey() {
        val granted = LivenessHelperViewModel()
        granted.startVerification(OwnProfileArea.LIVENESS_KEY)
        assertTrue(waitFor { granted.authStatusLiveData.value == AuthStatus.AUTHORIZED })
        val refused = LivenessHelperViewModel()
        refused.startVerification("other-key")
        assertTrue(waitFor { refused.authStatusLiveData.value == AuthStatus.NOT_AUTHORIZED })
    }

    @Test
    fun capturedSelfieIsCheckedLiveAndReturned() {
        // The file holds 4096 bytes that count from 0 to 255 and wrap, so byte 300 holds 44.
        val photo = File.createTempFile("selfie", ".jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ViewCapturedSelfieImageActivity::class.java)
            .putExtra("image_path_key", photo.absolutePath).putExtra("auth_key", OwnProfileArea.LIVENESS_KEY)
        val activity = Robolectric.buildActivity(ViewCapturedSelfieImageActivity::class.java, intent).setup().get()
        // The button clicked is the second child of the screen's root LinearLayout.
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        (root.getChildAt(1) as Button).performClick()
        assertTrue(waitFor { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The judged selfie is kept for the helper to hand back with the answer.
        assertTrue(shadowOf(activity).resultIntent.hasExtra(LivenessHelper.RESULT))
        val kept = activity.getSharedPreferences("selfie_shared_pref", android.content.Context.MODE_PRIVATE)
        assertEquals(photo.absolutePath, kept.getString("selfie_photo_key", null))
    }
}

package com.seldenor.editprof

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.seldenor.R
import com.seldenor.photo.MultipartUtility
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.trustbadge.TrustImageUploadService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** Own-profile jobs: log in from the launcher, then the own profile screens on typed input. */
@RunWith(RobolectricTestRunner::class)
class OwnProfileJobsTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("app.baseurl", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("app.baseurl")
        }
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    /** Launcher, "Login", the typed id and password, until home opens. */
    private fun logIn() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertTrue(waitFor { splash.findViewById<TextView>(R.id.btn_login) != null })
        splash.findViewById<TextView>(R.id.btn_login).performClick()
        assertTrue(waitFor { splash.findViewById<EditText>(R.id.login_frm_txt_splash_login) != null })
        splash.findViewById<EditText>(R.id.login_frm_txt_splash_login).setText("M1000001")
        splash.findViewById<EditText>(R.id.login_frm_txt_splash_password).setText("asha@123")
        splash.findViewById<TextView>(R.id.login_frm_btn_new_login).performClick()
        assertTrue(waitFor { shadowOf(splash).peekNextStartedActivity()?.component?.className == "com.seldenor.home.HomeScreen" })
    }

    /** Every text shown under a view. */
    private fun texts(view: android.view.View?): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun ownProfile() = Robolectric.buildActivity(OwnProfileEdit::class.java).setup().get()

    private fun editSection(part: Int) = Robolectric.buildActivity(ActivityEditProfile::class.java,
        Intent(RuntimeEnvironment.getApplication(), ActivityEditProfile::class.java).putExtra("editpart", part)).setup().get()

    @Test
    fun viewOwnProfile() {
        logIn()
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
    }

    @Test
    fun editedDescriptionIsSavedAndSeenOnNextFetch() {
        logIn()
        val edit = editSection(1)
        assertTrue(waitFor { edit.findViewById<TextView>(R.id.edit_save)?.visibility == android.view.View.VISIBLE })
        val text = "I am a software engineer who loves music, travel and long walks by the sea."
        edit.findViewById<EditText>(R.id.my_own_det_et).setText(text)
        edit.findViewById<TextView>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
        val again = editSection(1)
        assertTrue(waitFor { again.findViewById<EditText>(R.id.my_own_det_et)?.text.toString() == text })
    }

    @Test
    fun emptyDescriptionShowsItsError() {
        logIn()
        val edit = editSection(1)
        assertTrue(waitFor { edit.findViewById<TextView>(R.id.edit_save)?.visibility == android.view.View.VISIBLE })
        edit.findViewById<EditText>(R.id.my_own_det_et).setText("")
        edit.findViewById<TextView>(R.id.edit_save).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == edit.getString(R.string.edit_own_des) })
    }

    @Test
    fun uploadedPhotoIsCountedOnTheOwnProfile() {
        logIn()
        val photo = File.createTempFile("pic", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val upload = MultipartUtility(webservice.ApiUrlBuilder().buildUrl("UploadPhoto"), MultipartUtility.TYPE_IMAGE_UPLOAD)
        upload.addImageFile("UPLOADPHOTO", photo)
        upload.addField("ID", AppState.getInstance().getMemberMatriID())
        upload.addField("TOKENID", AppState.getInstance().getMemberTokenID())
        assertEquals(1, upload.finish().RESPONSECODE)
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
        profile.findViewById<TextView>(R.id.tvAddPhoto).performClick()
        val started = shadowOf(profile).nextStartedActivity
        assertEquals("com.seldenor.photo.ManagePhotos", started.component?.className)
        val photos = Robolectric.buildActivity(com.seldenor.photo.ManagePhotos::class.java, started).setup().get()
        assertTrue(waitFor { photos.findViewById<TextView>(R.id.total_photo_count).text.toString().contains("(1)") })
    }

    @Test
    fun educationDocumentUploadIsReceived() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        var uploaded: Boolean? = null
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                uploaded = intent.getBooleanExtra(TrustImageUploadService.KEY_UPLOAD_STATUS, false)
            }
        }, IntentFilter(Constants.EDUCATION_BADGE_UPLOAD_ACTION))
        val doc = File.createTempFile("degree", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val params = hashMapOf("ID" to AppState.getInstance().getMemberMatriID(), "TOKENID" to AppState.getInstance().getMemberTokenID(), "DOCNAME" to "education")
        TrustImageUploadService.start(app, "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php",
            "UPLOADPHOTO", doc.absolutePath, params, Constants.EDUCATION_BADGE_UPLOAD_ACTION)
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(TrustImageUploadService::class.java, started).create().get().onHandleIntent(started)
        assertTrue(waitFor { uploaded == true })
    }
}

package com.seldenor.editprof

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.seldenor.R
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.trustbadge.TrustImageUploadService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import storage.PreferenceStore
import java.io.File

/** Own-profile jobs: log in from the launcher, then the own profile screens on typed input. */
@RunWith(RobolectricTestRunner::class)
class OwnProfileJobsTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        // A fresh install: the stored values and the session singleton of an earlier test in this JVM are emptied.
        PreferenceStore.getInstance()
        PreferenceStore.editor.clear().commit()
        AppState.getInstance().ClearAllValues()
        server = StubServer.start(0)
        System.setProperty("app.baseurl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.baseurl")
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
        val nav = { (splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController.currentDestination?.id }
        assertTrue(waitFor { nav() == R.id.loginSelectionFragment })
        splash.findViewById<TextView>(R.id.btn_login).performClick()
        assertTrue(waitFor { nav() == R.id.loginFragment && splash.findViewById<EditText>(R.id.login_frm_txt_splash_login) != null })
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
    fun photoPickedFromTheGalleryIsUploadedAndCounted() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "gallery_pick.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The gallery hands the picked photos to the upload screen, which queues them for the upload service.
        val picked = Intent(app, com.seldenor.photo.MultipleImageUploadActivity::class.java)
            .putExtra("all_path", arrayListOf(android.net.Uri.fromFile(photo))).putExtra("AddPhotoPageSource", "OwnProfileEdit_AddPhotoScreen")
        Robolectric.buildActivity(com.seldenor.photo.MultipleImageUploadActivity::class.java, picked).setup()
        assertTrue(waitFor { shadowOf(app).peekNextStartedService()?.component?.className == com.seldenor.photo.ImageUploadService::class.java.name })
        val upload = shadowOf(app).nextStartedService
        Robolectric.buildService(com.seldenor.photo.ImageUploadService::class.java, upload).create().get().onHandleIntent(upload)
        assertEquals(1, server.ownProfile.photoCount("M1000001"))
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
        profile.findViewById<TextView>(R.id.tvAddPhoto).performClick()
        val started = shadowOf(profile).nextStartedActivity
        assertEquals(com.seldenor.photo.ManagePhotos::class.java.name, started.component?.className)
        val photos = Robolectric.buildActivity(com.seldenor.photo.ManagePhotos::class.java, started).setup().get()
        assertTrue(waitFor { photos.findViewById<TextView>(R.id.total_photo_count).text.toString().contains("(1)") })
    }

    @Test
    fun partnerPreferenceAgePickedFromTheListIsSaved() {
        logIn()
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
        profile.findViewById<android.view.View>(R.id.part_pref_bas_det_Layout).performClick()
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(9, opened.getIntExtra("editpart", 0))
        val pp = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        val ageFrom = { pp.findViewById<EditText>(R.id.pp_agefrm_row)?.text.toString() }
        assertTrue(waitFor { ageFrom() == "28 Yrs" })
        pp.findViewById<EditText>(R.id.pp_agefrm_row).performClick()
        var list: androidx.recyclerview.widget.RecyclerView? = null
        assertTrue(waitFor { list = pp.findViewById(R.id.single_recyclerview); list?.adapter?.itemCount ?: 0 > 0 })
        val position = AppState.getInstance().Search_Array_List_Adpter.values.indexOfFirst { it.key == 30 }
        list!!.scrollToPosition(position)
        list!!.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        list!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(waitFor { ageFrom() == "30 Yrs" })
        pp.findViewById<TextView>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(pp).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
        val again = editSection(9)
        assertTrue(waitFor { again.findViewById<EditText>(R.id.pp_agefrm_row)?.text.toString() == "30 Yrs" })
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

    @Test
    fun selfieCheckStartsFromThePhotoBadgeTab() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val badges = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgeTabsActivity::class.java).setup().get()
        assertTrue(waitFor { badges.findViewById<android.view.View>(R.id.tvTakeSelfie) != null })
        badges.findViewById<android.view.View>(R.id.tvTakeSelfie).performClick()
        val helper = shadowOf(badges).nextStartedActivityForResult
        assertEquals("co.quarofen.livenesscheck.LivenessHelperActivity", helper.intent.component?.className)
        // The camera is a device part: its permission is granted as the member would.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        @Suppress("UNCHECKED_CAST")
        val check = Robolectric.buildActivity(Class.forName(helper.intent.component!!.className) as Class<android.app.Activity>, helper.intent).setup().get()
        assertTrue(waitFor { shadowOf(check).peekNextStartedActivity()?.component?.className == "co.quarofen.livenesscheck.SelfieActivity" })
    }

    @Test
    fun successStoryPhotoPickedFromTheLibraryIsPosted() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "couple.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The member lets the app see only the photos they select (Android 14 partial access).
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val add = Robolectric.buildActivity(com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories::class.java,
            Intent(app, com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories::class.java).putExtra("frompage", "Uploadsuccessstories")).setup().get()
        val asked = shadowOf(add).lastRequestedPermission
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        var albums: android.widget.GridView? = null
        assertTrue(waitFor { albums = add.findViewById(R.id.fragment_create_gallery_listview); albums?.adapter?.count ?: 0 > 0 })
        albums!!.adapter.getView(0, null, albums).performClick()
        val choose = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals("External Library", choose.getStringExtra("AlbumName"))
        val picture = Robolectric.buildActivity(com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture::class.java, choose).setup().get()
        val picker = shadowOf(picture).nextStartedActivityForResult.intent
        shadowOf(picture).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        assertTrue(waitFor { picture.isFinishing })
        assertEquals(1, server.ownProfile.successStories.size)
        assertEquals("1", server.ownProfile.successStories[0]["PHOTOS"])
        assertEquals("M1000001", server.ownProfile.successStories[0]["MATRIID"])
        shadowOf(add).receiveResult(choose, android.app.Activity.RESULT_OK, shadowOf(picture).resultIntent)
        assertEquals("1", shadowOf(add).resultIntent.getStringExtra("RESPONSECODE"))
    }
}

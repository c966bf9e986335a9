/*
 * Drives the app end to end under Robolectric against a local stub server. Each test signs in
 * through the launcher, opens own-profile screens, types or picks values and saves. It then
 * rebuilds the screen or reads the stub server's records to check that the change was kept.
 * Robolectric only records the intents a screen starts, so each next activity or service is built
 * by hand from the recorded intent. waitFor pumps the main looper until a condition holds, and the
 * helpers lay screens out, read their texts and tap list rows by label.
 */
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
    /**
     * Started fresh in startServer before every test; tests read its stores, such as members,
     * registration and ownProfile, to check what a save actually sent.
     */
    lateinit var server: StubServer

    @Before
    fun startServer() {
        // A fresh install: the stored values and the session singleton of an earlier test in this JVM are emptied.
        PreferenceStore.getInstance()
        // getInstance runs first so the store exists before its editor is cleared and the clear is
        // committed.
        PreferenceStore.editor.clear().commit()
        AppState.getInstance().ClearAllValues()
        // The base URL below is built from the port the server reports once it has started, not
        // from the argument passed here.
        server = StubServer.start(0)
        // A system property is JVM-wide, so stopServer clears it; otherwise a later test would see
        // this test's port.
        System.setProperty("app.baseurl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        // Stopped after every test, whether it passed or failed, so the next test's server starts
        // clean.
        server.stop()
        System.clearProperty("app.baseurl")
    }

    /**
     * Polls done for up to about ten seconds of wall time. Each round advances the paused main
     * looper by 100 ms of virtual time, then sleeps briefly in real time. It returns a final fresh
     * check rather than the loop's exit reason, so a condition met on the last round still counts.
     * Callers assert on the result.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock forward, so delayed posts and timers due within 100
            // ms run without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // The real sleep gives work running off the main thread time to finish and post its
            // results back to the looper.
            Thread.sleep(20)
        }
        return done()
    }

    /** Launcher, "Login", the typed id and password, until home (or the screen [next]) opens; returns what opened it. */
    private fun logIn(id: String = "M1000001", password: String = "asha@123", next: String = "com.seldenor.home.HomeScreen"): Intent {
        // setup drives the splash screen through create, start, resume and visible, so its
        // navigation host and fragments exist before they are queried.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Reads the navigation host's current destination id on each call; it yields null while
        // the graph has no destination yet.
        val nav = { (splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController.currentDestination?.id }
        // The splash moves on to the login choice screen by itself; waiting for it keeps the click
        // below from landing before the button exists.
        assertTrue(waitFor { nav() == R.id.loginSelectionFragment })
        splash.findViewById<TextView>(R.id.btn_login).performClick()
        // Both conditions are required: the destination can change before the login fragment's
        // views are inflated, and findViewById would then return null.
        assertTrue(waitFor { nav() == R.id.loginFragment && splash.findViewById<EditText>(R.id.login_frm_txt_splash_login) != null })
        splash.findViewById<EditText>(R.id.login_frm_txt_splash_login).setText(id)
        splash.findViewById<EditText>(R.id.login_frm_txt_splash_password).setText(password)
        splash.findViewById<TextView>(R.id.login_frm_btn_new_login).performClick()
        // peekNextStartedActivity looks at the queued intent without taking it, so polling does
        // not consume it; comparing class names lets next name any screen.
        assertTrue(waitFor { shadowOf(splash).peekNextStartedActivity()?.component?.className == next })
        // Takes the first started activity; this is the intent returned to the caller.
        val opened = shadowOf(splash).nextStartedActivity
        // The empty loop takes every other intent the splash queued, so later nextStartedActivity
        // calls in a test see only intents started after login.
        while (shadowOf(splash).nextStartedActivity != null) { }
        // Home starts while the member's details (the 1001 answer) are still on their way; home's cards read them.
        if (next == "com.seldenor.home.HomeScreen") assertTrue(waitFor { AppState.getInstance().hobbiesinterest.isNotEmpty() })
        // Most callers ignore this; some build the screen that login opened from it, such as the
        // number-confirm screen or home.
        return opened
    }

    /** Clicks the row reading [label] in the picker list the form opened beside it. */
    private fun pick(activity: android.app.Activity, label: String) {
        // The match found on the last poll is kept in this variable, so the row clicked is the one
        // that passed the check.
        var row: android.view.View? = null
        val found = waitFor {
            // Laying the screen out first makes lists create their row views; without a layout
            // pass a RecyclerView has no children to search.
            shown(activity)
            // Compares a row's whole trimmed text, so a label matches only a row that reads
            // exactly it, not one that merely contains it.
            row = rows(activity.window.decorView).firstOrNull { texts(it).trim() == label }
            row != null
        }
        // On failure, the message lists every row's text joined by |, showing what the list
        // offered instead of the label.
        assertTrue(label + ": " + rows(activity.window.decorView).joinToString("|") { texts(it) }, found)
        row!!.performClick()
        // Runs the work the click posted, such as closing the list and writing the pick into its
        // field, before the caller reads the field.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows of every list under a view. */
    private fun rows(view: android.view.View?): List<android.view.View> = when (view) {
        is androidx.recyclerview.widget.RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Every text shown under a view. */
    private fun texts(view: android.view.View?): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /**
     * Each call builds a new own-profile screen through its full lifecycle with no intent; tests
     * call it again to see the page as the server now reports it.
     */
    private fun ownProfile() = Robolectric.buildActivity(OwnProfileEdit::class.java).setup().get()

    /**
     * editpart selects the section the editor shows. These tests use 1 for the own description, 9
     * for partner-preference basics (the value the own profile's row sends, as checked in
     * partnerPreferenceAgePickedFromTheListIsSaved) and 8 for hobbies.
     */
    private fun editSection(part: Int) = Robolectric.buildActivity(ActivityEditProfile::class.java,
        Intent(RuntimeEnvironment.getApplication(), ActivityEditProfile::class.java).putExtra("editpart", part)).setup().get()

    @Test
    fun viewOwnProfile() {
        // Signs in as the default member, M1000001, and waits for home as logIn does by default.
        logIn()
        val profile = ownProfile()
        // The basic-details block holds text with the member's name only once the profile answer
        // has arrived and been bound.
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
        // The toolbar's preview action: its icon stands before the whole word.
        assertEquals(" Preview", shadowOf(profile).optionsMenu.getItem(0).title.toString())
    }

    /** Meera's number is not verified: she changes it on the screen that asks her to confirm it, and the PIN sent to the new number verifies it. */
    @Test
    fun changedMobileNumberIsKeptAndVerified() {
        // This member's login opens the number-confirm screen rather than home. logIn waits for
        // that class and returns the intent that started it, which is then used to build the
        // screen.
        val confirm = Robolectric.buildActivity(UpdateNumberConfirm::class.java, logIn("M1000003", "meera@123", UpdateNumberConfirm::class.java.name)).setup()
        // The edit button starts the edit-number screen; it is taken from the confirm screen's
        // queue on the next line.
        confirm.get().findViewById<android.view.View>(R.id.registration_frm_btn_edit_mobile).performClick()
        val edit = Robolectric.buildActivity(EditMobileNum::class.java, shadowOf(confirm.get()).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.edit_mobileno).setText("9000000033")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The edit screen finishes once its save is done; that finish is the signal the new number
        // was accepted.
        assertTrue(waitFor { edit.isFinishing })
        // Pause then resume runs the confirm screen's resume path, as on returning from the edit
        // screen, before its shown number is checked.
        confirm.pause().resume()
        assertTrue(confirm.get().findViewById<TextView>(R.id.veryfy_frm_txt_mobno).text.contains("9000000033"))
        // The PIN is read from the stub server's record of the last one it issued for this member.
        confirm.get().findViewById<EditText>(R.id.registration_frm_et_id_verifypin).setText(server.registration.lastPin("M1000003"))
        confirm.get().findViewById<android.view.View>(R.id.registration_frm_btn_id_verify).performClick()
        // Verification is checked on the server's member record, not on the screen.
        assertTrue(waitFor { server.members.byMatriId("M1000003").phoneVerified })
        // The stored phone must also be the new number, not the old one.
        assertEquals("9000000033", server.members.byMatriId("M1000003").phone)
    }

    @Test
    fun editedDescriptionIsSavedAndSeenOnNextFetch() {
        logIn()
        val edit = editSection(1)
        // The save button turns visible once the section has loaded; waiting for it keeps typing
        // from happening before the form is filled.
        assertTrue(waitFor { edit.findViewById<TextView>(R.id.edit_save)?.visibility == android.view.View.VISIBLE })
        val text = "I am a software engineer who loves music, travel and long walks by the sea."
        edit.findViewById<EditText>(R.id.my_own_det_et).setText(text)
        edit.findViewById<TextView>(R.id.edit_save).performClick()
        // The success popup opening is the sign the server accepted the save; peek leaves its
        // intent queued.
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
        // A second editor for the same section fetches it again, so matching text proves the
        // server kept it, not only the field.
        val again = editSection(1)
        assertTrue(waitFor { again.findViewById<EditText>(R.id.my_own_det_et)?.text.toString() == text })
    }

    @Test
    fun emptyDescriptionShowsItsError() {
        logIn()
        val edit = editSection(1)
        assertTrue(waitFor { edit.findViewById<TextView>(R.id.edit_save)?.visibility == android.view.View.VISIBLE })
        // Clearing the text leaves the form's own check to refuse it. The expected toast is read
        // from the app's string resources, so the test follows any wording change.
        edit.findViewById<EditText>(R.id.my_own_det_et).setText("")
        edit.findViewById<TextView>(R.id.edit_save).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == edit.getString(R.string.edit_own_des) })
    }

    /** Asha adds a photo of the device's Family album (picked through its media provider) from her photo page; it is posted and counted. */
    @Test
    fun photoPickedFromTheGalleryIsUploadedAndCounted() {
        // Registers DevicePhotos under the authority media, the one MediaStore URIs use, so the
        // app's image queries and file opens reach it.
        Robolectric.buildContentProvider(DevicePhotos::class.java).create("media")
        val app = RuntimeEnvironment.getApplication()
        // Granting image-read access up front lets the gallery load without a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        logIn()
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
        profile.findViewById<TextView>(R.id.tvAddPhoto).performClick()
        // Kept so that ManagePhotos can be rebuilt from the same intent at the end of the test.
        val managed = shadowOf(profile).nextStartedActivity
        val photos = Robolectric.buildActivity(com.seldenor.photo.ManagePhotos::class.java, managed).setup().get()
        // (1) is the count of photos this member already has on the server before the upload.
        assertTrue(waitFor { photos.findViewById<TextView>(R.id.total_photo_count).text.toString().contains("(1)") })
        val grid = photos.findViewById<android.widget.GridView>(R.id.manage_photo_grid)
        // getView builds the first grid cell straight from the adapter, without waiting for
        // layout; its imgQueue click starts the add-photo screen.
        grid.adapter.getView(0, null, grid)!!.findViewById<android.view.View>(R.id.imgQueue).performClick()
        val add = Robolectric.buildActivity(com.seldenor.photo.AddPhotoScreen::class.java, shadowOf(photos).nextStartedActivity).setup().get()
        // Album labels read as name then count, so Family 1 means DevicePhotos' single Family row
        // was counted.
        assertTrue(waitFor { shown(add).contains("Family 1") })
        val albums = add.findViewById<android.widget.GridView>(R.id.fragment_create_gallery_listview)
        // Clicks the laid-out grid cell whose text starts with Family; first throws if no such
        // cell is on screen, which fails the test.
        albums.getChildAt((0 until albums.childCount).first { texts(albums.getChildAt(it)).trim().startsWith("Family") }).performClick()
        val album = Robolectric.buildActivity(com.seldenor.photo.ChooseProfilePicture::class.java, shadowOf(add).nextStartedActivity).setup().get()
        val pictures = album.findViewById<android.widget.GridView>(R.id.gridGallery)
        // The Family album holds one picture, so one child in the grid means the album finished
        // loading.
        assertTrue(waitFor { shown(album).isNotEmpty() && pictures.childCount == 1 })
        pictures.getChildAt(0).findViewById<android.view.View>(R.id.imgQueue).performClick()
        album.findViewById<android.view.View>(R.id.uploadTxt).performClick()
        // She has a photo already: the picked one goes on to the upload screen, which queues it for the upload service.
        Robolectric.buildActivity(com.seldenor.photo.MultipleImageUploadActivity::class.java, shadowOf(album).nextStartedActivity).setup()
        // The upload runs in a service; waiting on its queued start intent with peek leaves it for
        // the next line to take.
        assertTrue(waitFor { shadowOf(app).peekNextStartedService()?.component?.className == com.seldenor.photo.ImageUploadService::class.java.name })
        val upload = shadowOf(app).nextStartedService
        // Robolectric does not run started services by itself. Building the service and calling
        // onHandleIntent on the test thread finishes the upload before the count is read.
        Robolectric.buildService(com.seldenor.photo.ImageUploadService::class.java, upload).create().get().onHandleIntent(upload)
        // 2 is the member's one earlier photo plus the one just uploaded.
        assertEquals(2, server.ownProfile.photoCount("M1000001"))
        // A new photo manager built from the saved intent fetches the count again from the server.
        val again = Robolectric.buildActivity(com.seldenor.photo.ManagePhotos::class.java, managed).setup().get()
        assertTrue(waitFor { again.findViewById<TextView>(R.id.total_photo_count).text.toString().contains("(2)") })
    }

    @Test
    fun partnerPreferenceAgePickedFromTheListIsSaved() {
        logIn()
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
        // The partner-preference basics row starts the editor; its intent is checked for editpart
        // 9 before the editor is built from it.
        profile.findViewById<android.view.View>(R.id.part_pref_bas_det_Layout).performClick()
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(9, opened.getIntExtra("editpart", 0))
        val pp = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        // Reads the age-from field; if the view is absent, the null-safe call makes this read
        // "null" instead of throwing.
        val ageFrom = { pp.findViewById<EditText>(R.id.pp_agefrm_row)?.text.toString() }
        // 28 Yrs is the member's saved lower age before the change.
        assertTrue(waitFor { ageFrom() == "28 Yrs" })
        pp.findViewById<EditText>(R.id.pp_agefrm_row).performClick()
        var list: androidx.recyclerview.widget.RecyclerView? = null
        // The single-choice list opens beside the form. The assignment inside the lambda keeps the
        // found list for the steps below, and a positive item count means its options are loaded.
        assertTrue(waitFor { list = pp.findViewById(R.id.single_recyclerview); list?.adapter?.itemCount ?: 0 > 0 })
        // The list's options come from the app state's adapter map. The position of the entry
        // keyed 30 among its values is used as the adapter position of age 30.
        val position = AppState.getInstance().Search_Array_List_Adpter.values.indexOfFirst { it.key == 30 }
        // Scrolling alone is not enough: the list is then measured and laid out at 1080x1920 so it
        // binds a view holder at that position.
        list!!.scrollToPosition(position)
        list!!.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list!!.layout(0, 0, 1080, 1920)
        // findViewHolderForAdapterPosition returns null unless that row is laid out, which the
        // measure and layout above ensure.
        list!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(waitFor { ageFrom() == "30 Yrs" })
        pp.findViewById<TextView>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(pp).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
        // A new partner-preference editor re-fetches the section, so 30 Yrs there proves the
        // server kept the new lower bound.
        val again = editSection(9)
        assertTrue(waitFor { again.findViewById<EditText>(R.id.pp_agefrm_row)?.text.toString() == "30 Yrs" })
    }

    @Test
    fun educationDocumentUploadIsReceived() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // Left null until a broadcast arrives, so a missing broadcast is told apart from one
        // reporting failure.
        var uploaded: Boolean? = null
        // Registered before the service starts, so the broadcast it sends when finished is not
        // missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Records the status extra; a broadcast without the extra reads as false.
                uploaded = intent.getBooleanExtra(TrustImageUploadService.KEY_UPLOAD_STATUS, false)
            }
        }, IntentFilter(Constants.EDUCATION_BADGE_UPLOAD_ACTION))
        // A 2048-byte temporary file is written as the document to send.
        val doc = File.createTempFile("degree", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The member id and token come from the login's stored session, and DOCNAME names the
        // document kind.
        val params = hashMapOf("ID" to AppState.getInstance().getMemberMatriID(), "TOKENID" to AppState.getInstance().getMemberTokenID(), "DOCNAME" to "education")
        // The upload URL is built from the photo domain the login stored in the app state.
        TrustImageUploadService.start(app, "https://" + AppState.getInstance().getPhotoDomain() + "/appphotos/addtrustbadge.php",
            "UPLOADPHOTO", doc.absolutePath, params, Constants.EDUCATION_BADGE_UPLOAD_ACTION)
        // start only queues an intent; it is taken here and run by hand on the next line.
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(TrustImageUploadService::class.java, started).create().get().onHandleIntent(started)
        // LocalBroadcastManager delivers through the main looper, which waitFor's idling runs, so
        // the receiver's flag gets set.
        assertTrue(waitFor { uploaded == true })
    }

    @Test
    fun selfieCheckStartsFromThePhotoBadgeTab() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val badges = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgeTabsActivity::class.java).setup().get()
        // The selfie button's text reads Take a selfie once the photo badge tab has loaded.
        assertTrue(waitFor { badges.findViewById<TextView>(R.id.tvTakeSelfie)?.text.toString() == "Take a selfie" })
        badges.findViewById<android.view.View>(R.id.tvTakeSelfie).performClick()
        // The selfie button starts a helper activity for a result; it is compared by class name
        // because it comes from a bundled library, not this package.
        val helper = shadowOf(badges).nextStartedActivityForResult
        assertEquals("co.quarofen.livenesscheck.LivenessHelperActivity", helper.intent.component?.className)
        // The camera is a device part: its permission is granted as the member would.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        @Suppress("UNCHECKED_CAST")
        val check = Robolectric.buildActivity(Class.forName(helper.intent.component!!.className) as Class<android.app.Activity>, helper.intent).setup().get()
        // With the camera granted, the helper goes straight on to the library's selfie screen.
        assertTrue(waitFor { shadowOf(check).peekNextStartedActivity()?.component?.className == "co.quarofen.livenesscheck.SelfieActivity" })
    }

    @Test
    fun successStoryPhotoPickedFromTheLibraryIsPosted() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // A 64x64 JPEG is written to the cache directory; its file URI is returned below as the
        // picked photo.
        val photo = File(app.cacheDir, "couple.jpg")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The member lets the app see only the photos they select (Android 14 partial access).
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val add = Robolectric.buildActivity(com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories::class.java,
            Intent(app, com.seldenor.uploadsuccessstoriesphotos.AddPhotoForSuccessStories::class.java).putExtra("frompage", "Uploadsuccessstories")).setup().get()
        // The screen asks for media permissions as it starts; the request is read back so it can
        // be answered.
        val asked = shadowOf(add).lastRequestedPermission
        // Every requested permission is answered as denied. The test then expects the first album
        // to be the external library.
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        var albums: android.widget.GridView? = null
        assertTrue(waitFor { albums = add.findViewById(R.id.fragment_create_gallery_listview); albums?.adapter?.count ?: 0 > 0 })
        // getView builds the first album cell from the adapter and clicks it, with no need for
        // layout.
        albums!!.adapter.getView(0, null, albums).performClick()
        val choose = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals("External Library", choose.getStringExtra("AlbumName"))
        // This screen starts the system photo picker for a result as soon as it is set up.
        val picture = Robolectric.buildActivity(com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture::class.java, choose).setup().get()
        val picker = shadowOf(picture).nextStartedActivityForResult.intent
        // The picker's answer is delivered by hand: RESULT_OK with the file URI of the photo
        // written above.
        shadowOf(picture).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        // The picture screen finishes once the story is posted; the server's record is checked
        // next.
        assertTrue(waitFor { picture.isFinishing })
        // Exactly one story is stored, so no post was repeated.
        assertEquals(1, server.ownProfile.successStories.size)
        // The stored story carries PHOTOS 1 and the poster's member id.
        assertEquals("1", server.ownProfile.successStories[0]["PHOTOS"])
        assertEquals("M1000001", server.ownProfile.successStories[0]["MATRIID"])
        // The picture screen's result is handed back to the add screen, which then sets its own
        // result with the server's code and message.
        shadowOf(add).receiveResult(choose, android.app.Activity.RESULT_OK, shadowOf(picture).resultIntent)
        assertEquals("1", shadowOf(add).resultIntent.getStringExtra("RESPONSECODE"))
        assertEquals("Success story received", shadowOf(add).resultIntent.getStringExtra("MESSAGE"))
        // Built with no intent, the success story list fetches stories from the server.
        val stories = Robolectric.buildActivity(com.seldenor.home.SuccessStories::class.java).setup().get()
        assertTrue(waitFor { shown(stories).contains("Asha Raman") })
        // The story names its poster alone (the upload names no partner), with no "&" left hanging.
        assertEquals("Asha Raman", stories.findViewById<TextView>(R.id.succ_name).text.toString())
        // After system Back, the next visit lists the first page again.
        stories.onBackPressed()
        // A new instance after Back must again list the story, which holds only if paging starts
        // over at the first page.
        val again = Robolectric.buildActivity(com.seldenor.home.SuccessStories::class.java).setup().get()
        assertTrue(waitFor { shown(again).contains("Asha Raman") })
    }

    /** The texts of the screen once laid out as on a 1080x1920 display. */
    private fun shown(activity: android.app.Activity): String {
        // Measures and lays out the decor view at 1080x1920 with exact specs, so lists and grids
        // create and bind their children before texts reads them. Nothing is drawn.
        val root = activity.window.decorView
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    @Test
    fun familyAndPartnerDescriptionsAreSavedAndSeenOnNextFetch() {
        // Signs in as M1000006, who has no family text saved yet.
        logIn("M1000006", "arjun@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Arjun") })
        // With no family text yet, About my family asks for it in its popup; once saved there, the row opens the family text editor.
        profile.findViewById<android.view.View>(R.id.abt_fmly_Layout).performClick()
        // The popup is built from the intent the About my family row started.
        val popup = Robolectric.buildActivity(com.seldenor.view.AddDetail.AddDetailPopup::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        popup.findViewById<EditText>(R.id.aboutfamilyEditText).setText("We are a family of four in Bengaluru.")
        popup.findViewById<android.view.View>(R.id.next).performClick()
        // The popup leaves its text step once the text is saved, so the field stops being shown;
        // shown runs on each poll so the layout keeps up.
        assertTrue(waitFor { shown(popup); !popup.findViewById<android.view.View>(R.id.aboutfamilyEditText).isShown })
        // A fresh own profile fetches the saved family text and puts it beside the row.
        val page = ownProfile()
        assertTrue(waitFor { page.findViewById<TextView>(R.id.abt_fmly_det_tv)?.text.toString() == "We are a family of four in Bengaluru." })
        // Each pair is a row on the own profile and the text to save through the editor it opens;
        // both editors use the same my_own_det_et field.
        for ((row, text) in listOf(R.id.abt_fmly_Layout to "We are a family of four in Bengaluru; my father teaches maths.",
                R.id.vp_pp_part_des_Layout to "Someone kind who loves books and long train journeys.")) {
            page.findViewById<android.view.View>(row).performClick()
            val opened = shadowOf(page).nextStartedActivity
            val edit = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
            assertTrue(waitFor { edit.findViewById<TextView>(R.id.edit_save)?.visibility == android.view.View.VISIBLE })
            edit.findViewById<EditText>(R.id.my_own_det_et).setText(text)
            edit.findViewById<TextView>(R.id.edit_save).performClick()
            // The success popup's editcontent extra holds the message; matching its text ties the
            // wait to this save.
            assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
            // Takes every queued start, so the next row's wait sees only its own success popup.
            while (shadowOf(edit).nextStartedActivity != null) { }
            // Rebuilt from the same intent, the editor re-fetches the section and must show the
            // new text.
            val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
            assertTrue(waitFor { again.findViewById<EditText>(R.id.my_own_det_et)?.text.toString() == text })
        }
    }

    /** Clicks the rows reading [labels] in the multi-select list the form opened, then its done button. */
    private fun pickMany(activity: android.app.Activity, vararg labels: String) {
        // Each label is tapped through pick, which toggles its check; the done button then writes
        // all picks into the field.
        for (label in labels) pick(activity, label)
        activity.findViewById<android.view.View>(R.id.multi_search_button).performClick()
        // Runs the work the done button posted, so the field holds the picks before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun religionProfessionAndLocationPreferencesAreKept() {
        // Signs in as M1000007, whose partner-preference fields all start at Any.
        logIn("M1000007", "karthik@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Karthik") })
        // Each section: its row on the own profile, the field picked, what the member picks ("Any" first clears the
        // list's every-row check) and what the field reads on the next fetch.
        data class Section(val row: Int, val field: Int, val picks: List<String>, val kept: String)
        // Religion takes a single pick; the other two are multi-select. Picks run in order: Any,
        // Private, Business first unchecks Any, then checks two, and the field reads Private,
        // Business.
        val sections = listOf(
            Section(R.id.part_pref_reg_info_Layout, R.id.pp_reli_row, listOf("Christian"), "Christian"),
            Section(R.id.part_pref_prof_info_Layout, R.id.emp_in_row, listOf("Any", "Private", "Business"), "Private, Business"),
            Section(R.id.part_pref_loc_info_Layout, R.id.pp_state_row, listOf("Any", "Kerala"), "Kerala"))
        // The same flow runs for each section: open its editor, pick, save, then reopen to check.
        for ((row, field, picks, kept) in sections) {
            profile.findViewById<android.view.View>(row).performClick()
            val opened = shadowOf(profile).nextStartedActivity
            val pp = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
            // The state list holds states only once the country list names India, so the country
            // is changed first.
            if (field == R.id.pp_state_row) {
                // Indian states are offered once India is the country.
                assertTrue(waitFor { pp.findViewById<EditText>(R.id.count_row)?.text.toString() == "Any" })
                pp.findViewById<android.view.View>(R.id.count_row).performClick()
                // Any unchecks the every-country choice, then India is checked, so that country
                // alone is set.
                pickMany(pp, "Any", "India")
            }
            // Each field starts at Any before the member picks.
            assertTrue(waitFor { pp.findViewById<EditText>(field)?.text.toString() == "Any" })
            pp.findViewById<android.view.View>(field).performClick()
            // The religion list is single-choice and closes on a pick; the multi-select lists need
            // their done button, which pickMany presses.
            if (field == R.id.pp_reli_row) pick(pp, picks[0]) else pickMany(pp, *picks.toTypedArray())
            // The save sits in the top menu; it is called directly with a fake menu item carrying
            // its id.
            pp.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.edittopsave))
            assertTrue(waitFor { shadowOf(pp).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
            // Taking the success popup's intent leaves the queue empty for the next section's
            // wait.
            shadowOf(pp).nextStartedActivity // taken, so that the next section waits for its own
            val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
            // kept is also the assertion message, so a failure names the value that was lost.
            assertTrue(kept, waitFor { again.findViewById<EditText>(field)?.text.toString() == kept })
        }
        // The own profile's partner preference shows what was saved.
        val saved = ownProfile()
        // Joins the three display blocks with | so one contains check covers all, and the failure
        // message shows each block.
        val pref = { listOf(R.id.part_pref_reg_info_DisplayLayout, R.id.part_pref_prof_info_DisplayLayout, R.id.part_pref_loc_info_DisplayLayout).joinToString("|") { texts(saved.findViewById(it)) } }
        // India and Kerala both appear, though only Kerala was picked as a state.
        assertTrue(pref(), waitFor { listOf("Christian", "Private, Business", "India", "Kerala").all { pref().contains(it) } })
    }

    /** Asha is an Iyer born under Rohini: her religious details show; a save without the sub-caste her caste asks for is refused; once confirmed the picks are kept. */
    @Test
    fun religiousInfoEditShowsTheSavedValuesAndKeepsTheNewOnes() {
        // Signs in as the default member, whose religious details are already saved.
        logIn()
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Asha") })
        profile.findViewById<android.view.View>(R.id.reg_info_Layout).performClick()
        val opened = shadowOf(profile).nextStartedActivity
        val edit = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        // Reads a field's text by id; a missing view reads as "null" rather than throwing.
        val field = { activity: android.app.Activity, id: Int -> activity.findViewById<EditText>(id)?.text.toString() }
        // All three saved values must be loaded before the first save is tried.
        assertTrue(waitFor { field(edit, R.id.edit_religion_row) == "Hindu" && field(edit, R.id.edit_caste_row) == "Iyer" && field(edit, R.id.edit_star_row) == "Rohini" })
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The refusal is checked right after the click with no wait, so the sub-caste check runs
        // within the click itself. Its text is read from resources.
        assertEquals(edit.getString(R.string.bas_reli_subcast), ShadowToast.getTextOfLatestToast())
        // Each row opens its list and the label is picked; the star also changes from its saved
        // value.
        for ((row, label) in listOf(R.id.sub_caste_row to "Brahacharanam", R.id.gothra_row to "Bharadwaj", R.id.edit_star_row to "Thiruvathirai")) {
            edit.findViewById<android.view.View>(row).performClick()
            pick(edit, label)
        }
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // A changed sub-caste or gothra is confirmed first.
        val confirm = Robolectric.buildActivity(EditPopUp::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        // OK on the confirmation popup lets the save go on.
        confirm.findViewById<android.view.View>(R.id.edit_ok).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        // Takes every queued start, so the editor rebuilt below is not confused with the popups.
        while (shadowOf(edit).nextStartedActivity != null) { }
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        // Sub-caste, gothra and star must all come back from the server with the new values.
        assertTrue(waitFor { field(again, R.id.sub_caste_row) == "Brahacharanam" && field(again, R.id.gothra_row) == "Bharadwaj"
                && field(again, R.id.edit_star_row) == "Thiruvathirai" })
    }

    /** Signs in, opens the own profile and taps the section row [row]: the editor it opens, and the intent that opened it. */
    private fun openSection(id: String, password: String, name: String, row: Int): Pair<ActivityEditProfile, Intent> {
        // Each call signs in again, waiting for home before opening the own profile.
        logIn(id, password)
        val profile = ownProfile()
        // Waiting for the member's name keeps the tap from landing before the page has bound the
        // profile.
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains(name) })
        profile.findViewById<android.view.View>(row).performClick()
        val opened = shadowOf(profile).nextStartedActivity
        // The intent is returned as well, so the caller can rebuild the editor from it and see
        // what the server now holds.
        return Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get() to opened
    }

    /**
     * Same reading as the field lambdas: a missing view yields "null".
     */
    private fun fieldText(activity: android.app.Activity, id: Int) = activity.findViewById<EditText>(id)?.text.toString()

    /** Taps each field and picks its row in the list the form opens beside it. */
    private fun pickAll(activity: android.app.Activity, vararg picks: Pair<Int, String>) {
        // Picks run in the order given, so a field whose list depends on an earlier pick, such as
        // a city after its state, finds its options.
        for ((row, label) in picks) {
            activity.findViewById<android.view.View>(row).performClick()
            pick(activity, label)
        }
    }

    /** Asha's basic details fill the form; a save before "Profile created for" is picked is refused; her new name and mother tongue, once confirmed, are kept. */
    @Test
    fun basicDetailsAreFilledAndTheChangesKept() {
        val (edit, opened) = openSection("M1000001", "asha@123", "Asha", R.id.bas_det_Layout)
        // Height reads as feet and inches with centimetres, both from the saved value.
        assertTrue(waitFor { fieldText(edit, R.id.edit_name) == "Asha Raman" && fieldText(edit, R.id.edit_height_row) == "5 Ft 4 In / 163 Cms" })
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // With Profile created for not picked, the save is refused at once with the resource
        // message.
        assertEquals(edit.getString(R.string.edit2_prof_by), ShadowToast.getTextOfLatestToast())
        // Profile created for, physical status and a new mother tongue are picked.
        pickAll(edit, R.id.prof_created_for_row to "Myself", R.id.edit_physical_status_row to "Normal", R.id.edit_mt_tongue_row to "Tamil")
        edit.findViewById<EditText>(R.id.edit_name).setText("Asha R Raman")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // A changed name or mother tongue is confirmed first.
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.component?.className == EditPopUp::class.java.name })
        val confirm = Robolectric.buildActivity(EditPopUp::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        // OK on the confirmation popup lets the save go on.
        confirm.findViewById<android.view.View>(R.id.edit_ok).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        // A new editor from the same intent re-fetches the basic details.
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        assertTrue(waitFor { fieldText(again, R.id.edit_name) == "Asha R Raman" && fieldText(again, R.id.edit_mt_tongue_row) == "Tamil" })
        // The Profile created for pick is kept as well.
        assertEquals("Myself", fieldText(again, R.id.prof_created_for_row))
    }

    /** Asha picks as her date of birth today's date thirty years ago: she is 30 on her birthday, and the form says so. */
    @Test
    fun ageOnTheBirthdayItselfCountsTheNewYear() {
        val (edit, _) = openSection("M1000001", "asha@123", "Asha", R.id.bas_det_Layout)
        assertTrue(waitFor { fieldText(edit, R.id.edit_name) == "Asha Raman" })
        // The date-of-birth row opens a dialog holding a DatePicker; ShadowDialog returns the
        // latest one.
        edit.findViewById<android.view.View>(R.id.edit_dob_row).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The picked date keeps today's month and day with the year moved back 30, so today is the
        // thirtieth birthday: the age must read 30, not 29.
        val today = java.util.Calendar.getInstance()
        picker.findViewById<android.widget.DatePicker>(R.id.datepicker).updateDate(today.get(java.util.Calendar.YEAR) - 30, today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
        // confirmdate writes the picked date into the form.
        picker.findViewById<android.view.View>(R.id.confirmdate).performClick()
        // startsWith lets the field add text after the age; the field's text is the failure
        // message.
        assertTrue(fieldText(edit, R.id.edit_dob_row), fieldText(edit, R.id.edit_dob_row).startsWith("30 years"))
    }

    /** Asha moves from Chennai to Kochi: the cities of the state picked are offered, and the new place and her ancestral state are kept. */
    @Test
    fun locationIsFilledAndTheNewPlaceKept() {
        val (edit, opened) = openSection("M1000001", "asha@123", "Asha", R.id.loc_info_Layout)
        // The saved country, state and city load before any pick.
        assertTrue(waitFor { fieldText(edit, R.id.edit_country_row) == "India" && fieldText(edit, R.id.edit_state_row) == "Tamil Nadu" && fieldText(edit, R.id.edit_city_row) == "Chennai" })
        // State comes before city: the city list follows the picked state, so Kochi is found only
        // after Kerala.
        pickAll(edit, R.id.edit_state_row to "Kerala", R.id.edit_city_row to "Kochi")
        // For this member the ancestral origin is a pick list, so it is picked like the others.
        pickAll(edit, R.id.edit_ancest_org to "Tamil Nadu")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The success popup's message ties the wait to this save.
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        assertTrue(waitFor { fieldText(again, R.id.edit_state_row) == "Kerala" && fieldText(again, R.id.edit_city_row) == "Kochi" })
        // The ancestral state is kept as well.
        assertEquals("Tamil Nadu", fieldText(again, R.id.edit_ancest_org))
    }

    /** Asha picks a new state and presses back: she is asked before her change is dropped, and the form stays open. */
    @Test
    fun backWithAnUnsavedChangeAsksFirst() {
        val (edit, _) = openSection("M1000001", "asha@123", "Asha", R.id.loc_info_Layout)
        // The saved state loads before the change.
        assertTrue(waitFor { fieldText(edit, R.id.edit_state_row) == "Tamil Nadu" })
        // Picking a new state leaves the form with an unsaved change.
        pickAll(edit, R.id.edit_state_row to "Kerala")
        // The pick list's drawer must have closed, or the Back below would close the drawer
        // instead of reaching the form.
        assertTrue(waitFor { !edit.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.edit_header).isDrawerOpen(edit.findViewById<android.view.View>(R.id.edit_right_menu_frame)) })
        // A full key down and key up pair is sent through dispatchKeyEvent, as a hardware Back
        // would be.
        edit.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        edit.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        // A dialog on screen is the prompt asking before the change is dropped.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
        // The form stays open while the prompt waits for an answer.
        assertTrue(!edit.isFinishing)
    }

    /** Arjun adds his degree, college, work and income; each is shown again on the next fetch. */
    @Test
    fun educationAndWorkAreSavedAndShownAgain() {
        val (edit, opened) = openSection("M1000006", "arjun@123", "Arjun", R.id.prof_info_Layout)
        // Select means no employment type is saved yet for this member.
        assertTrue(waitFor { fieldText(edit, R.id.emp_in_row) == "Select" })
        // Income is picked after its currency row, in the form's order.
        pickAll(edit, R.id.edit_education_row to "B.E.", R.id.emp_in_row to "Government", R.id.edit_occupation_row to "Software Engineer",
            R.id.currency_row to "INR - Indian Rupee", R.id.enter_income to "Below 1 Lakh")
        // College is typed, not picked.
        edit.findViewById<EditText>(R.id.edit_college).setText("IISc Bengaluru")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        // Education and employment type come back from the server.
        assertTrue(waitFor { fieldText(again, R.id.edit_education_row) == "B.E." && fieldText(again, R.id.emp_in_row) == "Government" })
        assertEquals("Software Engineer", fieldText(again, R.id.edit_occupation_row))
        assertEquals("IISc Bengaluru", fieldText(again, R.id.edit_college))
        assertEquals("Below 1 Lakh", fieldText(again, R.id.enter_income))
        // the own profile shows them too
        val profile = ownProfile()
        // Joins all texts of the professional display block on each call.
        val work = { texts(profile.findViewById<android.view.View>(R.id.prof_info_DisplayLayout)) }
        // Every saved value must appear; the block's text is the failure message.
        assertTrue(work(), waitFor { listOf("B.E.", "IISc Bengaluru", "Software Engineer", "Government", "Below 1 Lakh").all { work().contains(it) } })
    }

    /** Karthik's family is affluent: the net worth row opens for that status; every pick is kept. */
    @Test
    fun familyDetailsAreSavedAndShownAgain() {
        val (edit, opened) = openSection("M1000007", "karthik@123", "Karthik", R.id.fmly_det_Layout)
        // Select means no family values are saved yet for this member.
        assertTrue(waitFor { fieldText(edit, R.id.edit_famil_value) == "Select" })
        // The net worth row is hidden before any status is picked.
        assertEquals(android.view.View.GONE, edit.findViewById<android.view.View>(R.id.edit_family_networth_lay).visibility)
        // Rich / Affluent is picked before net worth so its row is open; brothers are picked
        // before brothers married.
        pickAll(edit, R.id.edit_famil_value to "Traditional", R.id.edit_famil_type to "Joint family", R.id.edit_family_status to "Rich / Affluent",
            R.id.edit_family_networth to "Below 10 Lakhs", R.id.edit_no_brothers to "2", R.id.edit_bro_married to "1")
        edit.findViewById<EditText>(R.id.edit_mother_occupation).setText("Homemaker")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        assertTrue(waitFor { fieldText(again, R.id.edit_famil_value) == "Traditional" && fieldText(again, R.id.edit_family_status) == "Rich / Affluent" })
        // Net worth comes back from the server.
        assertEquals("Below 10 Lakhs", fieldText(again, R.id.edit_family_networth))
        // On reload the net worth row is visible again, following the saved status.
        assertEquals(android.view.View.VISIBLE, again.findViewById<android.view.View>(R.id.edit_family_networth_lay).visibility)
        // Compared as one list, so a failure shows all four values together.
        assertEquals(listOf("Joint family", "2", "1", "Homemaker"), listOf(R.id.edit_famil_type, R.id.edit_no_brothers, R.id.edit_bro_married, R.id.edit_mother_occupation).map { fieldText(again, it) })
        // the own profile shows them too
        val profile = ownProfile()
        val family = { texts(profile.findViewById<android.view.View>(R.id.fmly_det_DisplayLayout)) }
        // Brother : 2 is how the page labels the brother count.
        assertTrue(family(), waitFor { listOf("Traditional", "Joint family", "Rich / Affluent", "Homemaker", "Brother : 2").all { family().contains(it) } })
    }

    /** Vikram types his family's ancestral origin in the family editor: it is saved with the family and shown there again. */
    @Test
    fun ancestralOriginTypedInTheFamilyEditorIsKept() {
        val (edit, opened) = openSection("M1000002", "vikram@123", "Vikram", R.id.fmly_det_Layout)
        // For this member the ancestral origin is a shown text field, not a list, so it can be
        // typed.
        assertTrue(waitFor { fieldText(edit, R.id.edit_famil_value) == "Select" && edit.findViewById<android.view.View>(R.id.edit_ancest_org_txt).isShown })
        // Family values, type and status are picked before the origin is typed.
        pickAll(edit, R.id.edit_famil_value to "Moderate", R.id.edit_famil_type to "Nuclear family", R.id.edit_family_status to "Middle class")
        edit.findViewById<EditText>(R.id.edit_ancest_org_txt).setText("Palakkad")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        // The family values pick comes back from the server.
        assertTrue(waitFor { fieldText(again, R.id.edit_famil_value) == "Moderate" })
        // The typed origin is kept with the family.
        assertEquals("Palakkad", fieldText(again, R.id.edit_ancest_org_txt))
    }

    /** Karthik has two sisters, both married: the sisters-married list offers Select, None, 1 and 2. */
    @Test
    fun bothSistersMarriedCanBePicked() {
        val (edit, _) = openSection("M1000007", "karthik@123", "Karthik", R.id.fmly_det_Layout)
        // Select means no family values are saved yet for this member.
        assertTrue(waitFor { fieldText(edit, R.id.edit_famil_value) == "Select" })
        // Two sisters are set first, so the married list can offer counts up to 2.
        pickAll(edit, R.id.edit_no_sisters to "2")
        edit.findViewById<android.view.View>(R.id.edit_sisters_married).performClick()
        // Lays the form out, then reads the single-choice list's rows as trimmed texts.
        val offered = { shown(edit); rows(edit.findViewById(R.id.single_recyclerview)).map { texts(it).trim() } }
        // The result of this wait is not asserted; the equality check below fails with the list
        // actually offered.
        waitFor { offered() == listOf("Select", "None", "1", "2") }
        assertEquals(listOf("Select", "None", "1", "2"), offered())
    }

    /** Vikram has no hobbies yet: home's profile-completion card offers them; once saved they are kept and the card drops the row. */
    @Test
    fun hobbiesAddedFromTheHomeCardAreKept() {
        // Signs in as M1000002, who has no hobbies saved.
        logIn("M1000002", "vikram@123")
        // The controller is kept, not only the activity, so home can be stopped and restarted
        // below.
        val home = Robolectric.buildActivity(com.seldenor.home.HomeScreen::class.java).setup()
        // The outer list inside main_content holds home's cards; adapter position 0 is the card on
        // top.
        val rows = home.get().findViewById<android.view.View>(R.id.main_content).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The rows of the card on top of home (laid out on a phone's screen).
        val card = {
            shown(home.get())
            rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: listOf()
        }
        // Waits for the card to lay out a row offering hobbies.
        assertTrue(waitFor { card().any { texts(it).contains("Add your hobbies") } })
        // slot2_cta is the action of the row that offers hobbies.
        card().first { texts(it).contains("Add your hobbies") }.findViewById<android.view.View>(R.id.slot2_cta).performClick()
        val opened = shadowOf(home.get()).nextStartedActivity
        // 8 is the hobbies section of the editor.
        assertEquals(8, opened.getIntExtra("editpart", 0))
        // Home is paused and stopped, as when another screen covers it, so the restart below runs
        // its return path.
        home.pause().stop()
        val hobbies = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        // Select means no hobbies are saved yet.
        assertTrue(waitFor { hobbies.findViewById<EditText>(R.id.edit_hobies)?.text.toString() == "Select" })
        hobbies.findViewById<android.view.View>(R.id.edit_hobies).performClick()
        // Hobbies and music are separate multi-select fields, each with its own list and done
        // button.
        pickMany(hobbies, "Gardening", "Photography")
        hobbies.findViewById<android.view.View>(R.id.edit_music).performClick()
        pickMany(hobbies, "Classical")
        hobbies.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The success popup opening is the sign the server accepted the save.
        assertTrue(waitFor { shadowOf(hobbies).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
        // restart then resume brings home back to the front, where the card is expected to refresh
        // from the saved profile.
        home.restart().resume()
        // The hobbies row gone and the photo row present together show the card was rebuilt, not
        // simply emptied.
        assertTrue(waitFor { card().let { shown -> shown.any { texts(it).contains("Add your photo") } && shown.none { texts(it).contains("Add your hobbies") } } })
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        // Two hobbies are kept, joined by a comma.
        assertTrue(waitFor { again.findViewById<EditText>(R.id.edit_hobies)?.text.toString() == "Gardening, Photography" })
        assertEquals("Classical", again.findViewById<EditText>(R.id.edit_music).text.toString())
    }

    /** The login keeps the trust badge flags: Arjun's identity is not verified, so his own profile's card opens the badge tabs. */
    @Test
    fun theOwnProfileIdentityCardOpensTheBadgeTabs() {
        // Signs in as M1000006, whose identity is not verified.
        logIn("M1000006", "arjun@123")
        val profile = ownProfile()
        // Lays the profile out, then searches the pager's laid-out pages for the one showing the
        // identity title string; null until that page exists.
        val verify = { shown(profile); profile.findViewById<android.view.ViewGroup>(R.id.ed_view_pager).let { pager -> (0 until pager.childCount).map { pager.getChildAt(it) } }.firstOrNull { texts(it).contains(profile.getString(R.string.dash_slot2_identity_title)) } }
        assertTrue(waitFor { verify() != null })
        // pc_submit_data is the identity card's action.
        verify()!!.findViewById<android.view.View>(R.id.pc_submit_data).performClick()
        // The started intent names the badge tabs screen.
        assertEquals(com.seldenor.trustbadge.TrustBadgeTabsActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }

    @Test
    fun contactPreferenceIsKeptAndAWrongPasswordKeepsTheEmail() {
        // Signs in as M1000004, whose contact preference starts at Anyone can contact.
        logIn("M1000004", "rahul@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Rahul") })
        profile.findViewById<TextView>(R.id.tvEditContact).performClick()
        val opened = shadowOf(profile).nextStartedActivity
        val info = Robolectric.buildActivity(ProfileContactInfo::class.java, opened).setup().get()
        // The current contact preference is loaded from the server.
        assertTrue(waitFor { info.findViewById<EditText>(R.id.whom_to_c).text.toString() == "Anyone can contact" })
        info.findViewById<android.view.View>(R.id.pref_head_Layout).performClick()
        // The preference heading opens the contact edit screen; it is built from that intent.
        val edit = Robolectric.buildActivity(ProfileContactInfoEditDetails::class.java, shadowOf(info).nextStartedActivity).setup().get()
        // The pick list opens beside the form with its every choice, one under another.
        edit.findViewById<android.view.View>(R.id.whom_to_c_edit).performClick()
        // The preference is picked by its full label.
        pick(edit, "Only members matching my preference")
        edit.findViewById<EditText>(R.id.per_name_edit).setText("Lakshmi Menon")
        edit.findViewById<EditText>(R.id.time_call).setText("After 7 pm")
        edit.findViewById<android.view.View>(R.id.save_contact_info).performClick()
        // The success popup's message ties the wait to this save.
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your contact details have been updated." })
        // A new contact screen from the same intent re-fetches the contact details.
        val again = Robolectric.buildActivity(ProfileContactInfo::class.java, opened).setup().get()
        assertTrue(waitFor { again.findViewById<EditText>(R.id.per_name).text.toString() == "Lakshmi Menon" })
        assertEquals("After 7 pm", again.findViewById<EditText>(R.id.time_call).text.toString())
        // The preference pick is kept as well.
        assertEquals("Only members matching my preference", again.findViewById<EditText>(R.id.whom_to_c).text.toString())
        // A new e-mail with a wrong password is refused, and the old one stays.
        again.findViewById<android.view.View>(R.id.mail_head_Layout).performClick()
        // The mail heading opens the same edit screen type on its e-mail form.
        val mail = Robolectric.buildActivity(ProfileContactInfoEditDetails::class.java, shadowOf(again).nextStartedActivity).setup().get()
        mail.findViewById<EditText>(R.id.new_edit_email_id).setText("rahul.menon@example.org")
        mail.findViewById<android.view.View>(R.id.save_email).performClick()
        // Saving a new address asks for the password in a dialog, which ShadowDialog returns.
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // A wrong password is typed.
        ask.findViewById<EditText>(R.id.mem_password).setText("rahul@999")
        ask.findViewById<android.view.View>(R.id.submit_url).performClick()
        // The refusal arrives as the message of the popup the screen opens.
        assertTrue(waitFor { shadowOf(mail).peekNextStartedActivity()?.getStringExtra("editcontent") == "The password is not correct" })
        // The server's stored address is still the old one.
        assertEquals("rahul@example.com", server.members.byMatriId("M1000004").email)
        // A parent's number too short is refused on the form; a right one is saved and shown.
        again.findViewById<android.view.View>(R.id.alternate_phone_num).performClick()
        val parent = Robolectric.buildActivity(ProfileContactInfoEditDetails::class.java, shadowOf(again).nextStartedActivity).setup().get()
        // Three digits fail the length check on the form, before any request is sent.
        parent.findViewById<EditText>(R.id.new_edit_parent_mobile).setText("987")
        parent.findViewById<android.view.View>(R.id.save_parent_mobile_num).performClick()
        // The error is set on the TextInputLayout at once, so it is checked with no wait.
        assertEquals(parent.getString(R.string.mobile_number_length), parent.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.new_edit_parent_mobile_hint).error)
        parent.findViewById<EditText>(R.id.new_edit_parent_mobile).setText("9845012345")
        parent.findViewById<android.view.View>(R.id.save_parent_mobile_num).performClick()
        // A ten-digit number passes the check, and the server's answer opens the success popup.
        assertTrue(waitFor { shadowOf(parent).peekNextStartedActivity()?.getStringExtra("editcontent") == "Contact details successfully updated" })
        val last = Robolectric.buildActivity(ProfileContactInfo::class.java, opened).setup().get()
        // endsWith lets the shown number carry a prefix before its digits.
        assertTrue(waitFor { last.findViewById<EditText>(R.id.alternate_phone_num).text.toString().endsWith("9845012345") })
    }

    @Test
    fun horoscopeIsGeneratedFromTheBirthDetailsPicked() {
        // Signs in as M1000004, who has a date of birth but no birth time saved.
        logIn("M1000004", "rahul@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Rahul") })
        profile.findViewById<TextView>(R.id.tvAddHoro).performClick()
        val form = Robolectric.buildActivity(ActivityEditProfile::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // The date is filled from the profile, formatted as day, month name and year.
        assertTrue(waitFor { form.findViewById<TextView>(R.id.add_horo_date_of_birth)?.text.toString() == "1-Jan-1997" })
        // No time of birth yet: the form says so and sends nothing.
        form.findViewById<android.view.View>(R.id.add_horo_gen).performClick()
        // With no birth time, generating is refused at once with the resource message.
        assertEquals(form.getString(R.string.addhoro_warn2), ShadowToast.getTextOfLatestToast())
        form.findViewById<android.view.View>(R.id.add_horo_time_of_birth).performClick()
        // Idling lets the time picker dialog appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle()
        val clock = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        // Sets 6:45 on the dialog; its positive button confirms it.
        clock.updateTime(6, 45)
        clock.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Birth place runs country, state, city in that order so each list has its entries, then
        // the chart options follow.
        for ((field, label) in listOf(R.id.add_horo_country_of_birth to "India", R.id.add_horo_sate_of_birth to "Kerala", R.id.add_horo_city_of_birth to "Kochi",
                R.id.add_horo_chart_style to "North Indian", R.id.add_horo_language to "English", R.id.add_horo_time_correction to "Standard Time")) {
            form.findViewById<android.view.View>(field).performClick()
            pick(form, label)
        }
        form.findViewById<android.view.View>(R.id.add_horo_gen).performClick()
        // The result screen, compared by class name, is what the form opens once the server
        // answers.
        assertTrue(waitFor { shadowOf(form).peekNextStartedActivity()?.component?.className == "com.seldenor.viewprofile.CommonErrorMsgActivity" })
        val again = ownProfile()
        // Reopening the own profile reloads its data into the app state, which must now report a
        // horoscope.
        assertTrue(waitFor { AppState.getInstance().vp_obj?.PROFILEDET?.HORODET?.HOROSCOPEAVAILABLE == "Y" })
        // The add-horoscope label turns into the manage label.
        assertEquals(again.getString(R.string.edit_new_managehoroscope), again.findViewById<TextView>(R.id.tvAddHoro).text.toString())
    }

    /** A birth time in the midnight hour reads 12 AM on the form, as a 12-hour clock has it. */
    @Test
    fun aBirthTimeInTheMidnightHourReadsTwelveAm() {
        logIn("M1000004", "rahul@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Rahul") })
        profile.findViewById<TextView>(R.id.tvAddHoro).performClick()
        val form = Robolectric.buildActivity(ActivityEditProfile::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        assertTrue(waitFor { form.findViewById<TextView>(R.id.add_horo_date_of_birth)?.text.toString() == "1-Jan-1997" })
        form.findViewById<android.view.View>(R.id.add_horo_time_of_birth).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clock = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        // Hour 0 on the 24-hour picker. A 12-hour clock shows 0 as 12, so 0:30 must read 12 : 30
        // AM, not 0 : 30 AM.
        clock.updateTime(0, 30)
        clock.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the button posted, so the field holds the time before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12 : 30 AM", form.findViewById<TextView>(R.id.add_horo_time_of_birth).text.toString())
    }

    /** The device's photo library: three albums of pictures, newest first, as the media store answers. */
    class DevicePhotos : android.content.ContentProvider() {
        /**
         * Four rows of id, album name and date taken, newest first. Camera holds two, Family and
         * Wedding one each, so the albums read All Pictures 4, Camera 2, Family 1 and Wedding 1.
         */
        private val photos = listOf(arrayOf<Any>(5L, "Camera", 5000L), arrayOf<Any>(4L, "Family", 4000L), arrayOf<Any>(3L, "Camera", 3000L), arrayOf<Any>(2L, "Wedding", 2000L))
        /**
         * Returning true reports the provider ready.
         */
        override fun onCreate() = true
        /**
         * Every query returns the same three columns, whatever projection, sort or URI is asked
         * for.
         */
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf("_id", "bucket_display_name", "datetaken")).apply {
                // A selection starting with bucket_display_name keeps only rows whose album equals
                // the first argument; any other selection, or none, returns all rows. With args
                // Camera, ids 5 and 3 come back.
                photos.filter { selection == null || !selection.startsWith("bucket_display_name") || it[1] == args!![0] }.forEach { addRow(it) }
            }
        /**
         * Every item reports the JPEG type.
         */
        override fun getType(uri: android.net.Uri) = "image/jpeg"
        /** Each picture's file: a photo of 900 x 1200. */
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor {
            // One file per id, named from the URI's last path segment, so id 4 opens media_4.jpg
            // in the cache.
            val file = java.io.File(context!!.cacheDir, "media_${uri.lastPathSegment}.jpg")
            // The image is written on first open only; later opens of the same id reuse the file.
            if (!file.exists()) javax.imageio.ImageIO.write(java.awt.image.BufferedImage(900, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file)
            // Opened read-only, as the app only reads pictures.
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY)
        }
        /**
         * insert accepts nothing and returns null.
         */
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        /**
         * delete and update report 0 rows changed.
         */
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun addPhotoShowsTheDeviceAlbumsAndTheirPhotos() {
        // Registers DevicePhotos under the media authority, so the gallery's queries reach it.
        Robolectric.buildContentProvider(DevicePhotos::class.java).create("media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // Signs in as M1000002, who has no photo yet.
        logIn("M1000002", "vikram@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Vikram") })
        // Vikram has no photo yet: the photo row opens the add-photo page on its gallery.
        profile.findViewById<TextView>(R.id.tvAddPhoto).performClick()
        val add = Robolectric.buildActivity(com.seldenor.photo.AddPhotoScreen::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // All Pictures counts every row, and each album counts its own rows from DevicePhotos.
        assertTrue(waitFor { shown(add).let { it.contains("All Pictures 4") && it.contains("Camera 2") && it.contains("Family 1") && it.contains("Wedding 1") } })
        val albums = add.findViewById<android.widget.GridView>(R.id.fragment_create_gallery_listview)
        // Clicks the laid-out album cell whose text starts with Camera.
        albums.getChildAt((0 until albums.childCount).first { texts(albums.getChildAt(it)).trim().startsWith("Camera") }).performClick()
        val opened = shadowOf(add).nextStartedActivity
        // The album name travels to the next screen in its intent.
        assertEquals("Camera", opened.getStringExtra("AlbumName"))
        // The album's two photos, both picked; with no photo yet he then chooses the one shown first.
        val album = Robolectric.buildActivity(com.seldenor.photo.ChooseProfilePicture::class.java, opened).setup().get()
        val photos = album.findViewById<android.widget.GridView>(R.id.gridGallery)
        // The adapter count and the laid-out children must both be 2, so both Camera photos are on
        // screen.
        assertTrue(waitFor { photos.adapter?.count == 2 && shown(album).isNotEmpty() && photos.childCount == 2 })
        // Upload with nothing picked only says so; the next Upload, with photos picked, still goes on.
        album.findViewById<android.view.View>(R.id.uploadTxt).performClick()
        // With nothing picked, Upload only shows this toast.
        assertEquals("Please select a picture !", ShadowToast.getTextOfLatestToast())
        // Taps each laid-out picture's imgQueue to pick it.
        for (i in 0 until 2) photos.getChildAt(i).findViewById<android.view.View>(R.id.imgQueue).performClick()
        album.findViewById<android.view.View>(R.id.uploadTxt).performClick()
        // The flipper moves to its second child, index 1, the step that chooses a profile photo
        // among the picked ones.
        assertEquals(1, album.findViewById<android.widget.ViewFlipper>(R.id.mviewfliper).displayedChild)
        // That step's title is shown.
        assertTrue(shown(album).contains(album.getString(R.string.choose_profile_photo_title)))
        // Both picked photos are offered there.
        assertEquals(2, album.findViewById<android.widget.GridView>(R.id.choose_prof_pic).adapter.count)
    }

    /** Vikram, with no photo yet, picks a photo of 900 x 1200: it is offered for cropping, shown in the crop frame, and Done posts it. */
    @Test
    fun largePhotoIsCroppedAndPosted() {
        Robolectric.buildContentProvider(DevicePhotos::class.java).create("media")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // Signs in as M1000002, who has no photo yet.
        logIn("M1000002", "vikram@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Vikram") })
        profile.findViewById<TextView>(R.id.tvAddPhoto).performClick()
        val add = Robolectric.buildActivity(com.seldenor.photo.AddPhotoScreen::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // The Family album shows with its count of one.
        assertTrue(waitFor { shown(add).contains("Family 1") })
        val albums = add.findViewById<android.widget.GridView>(R.id.fragment_create_gallery_listview)
        // Clicks the laid-out album cell whose text starts with Family.
        albums.getChildAt((0 until albums.childCount).first { texts(albums.getChildAt(it)).trim().startsWith("Family") }).performClick()
        val album = Robolectric.buildActivity(com.seldenor.photo.ChooseProfilePicture::class.java, shadowOf(add).nextStartedActivity).setup().get()
        val pictures = album.findViewById<android.widget.GridView>(R.id.gridGallery)
        // The Family album holds one picture, so one child means it has loaded.
        assertTrue(waitFor { shown(album).isNotEmpty() && pictures.childCount == 1 })
        pictures.getChildAt(0).findViewById<android.view.View>(R.id.imgQueue).performClick()
        album.findViewById<android.view.View>(R.id.uploadTxt).performClick()
        // With one picture picked and no photo yet, Upload starts the cropper.
        val crop = shadowOf(album).nextStartedActivity
        assertEquals(com.seldenor.cropper.CropImageActivity::class.java.name, crop.component?.className)
        val cropper = Robolectric.buildActivity(com.seldenor.cropper.CropImageActivity::class.java, crop).setup().get()
        // A drawable in the crop view means the picked picture was loaded into the frame.
        assertTrue(waitFor { cropper.findViewById<android.widget.ImageView>(R.id.crop_image).drawable != null })
        // Done in the cropper starts the upload service.
        cropper.findViewById<android.view.View>(R.id.btn_done).performClick()
        assertTrue(waitFor { shadowOf(app).peekNextStartedService()?.component?.className == com.seldenor.photo.ImageUploadService::class.java.name })
        val upload = shadowOf(app).nextStartedService
        // The service is built and run by hand on the test thread, so the upload finishes before
        // the count is read.
        Robolectric.buildService(com.seldenor.photo.ImageUploadService::class.java, upload).create().get().onHandleIntent(upload)
        // 1: the member had no photo before.
        assertEquals(1, server.ownProfile.photoCount("M1000002"))
    }

    @Test
    fun ownPhotoIsEnlargedAndDeleted() {
        // Signs in as M1000006, who has three photos.
        logIn("M1000006", "arjun@123")
        val profile = ownProfile()
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Arjun") })
        profile.findViewById<TextView>(R.id.tvAddPhoto).performClick()
        val photos = Robolectric.buildActivity(com.seldenor.photo.ManagePhotos::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // (3) is the member's photo count before the delete.
        assertTrue(waitFor { photos.findViewById<TextView>(R.id.total_photo_count).text.toString().endsWith("(3)") })
        val grid = photos.findViewById<android.widget.GridView>(R.id.manage_photo_grid)
        // The second photo's cell, index 1, opens its enlarged view.
        grid.adapter.getView(1, null, grid)!!.findViewById<android.view.View>(R.id.imgQueue).performClick()
        // The flipper's child 1 is the enlarged view.
        assertEquals(1, photos.findViewById<android.widget.ViewFlipper>(R.id.manage_photo_viewflipper).displayedChild)
        // Delete is a menu item; the confirmation dialog it opens is then accepted.
        photos.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.delete_photo))
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The shown count drops to two.
        assertTrue(waitFor { photos.findViewById<TextView>(R.id.total_photo_count).text.toString().endsWith("(2)") })
        // The server also holds two photos.
        assertEquals(2, server.ownProfile.photoCount("M1000006"))
    }

    @Test
    fun trustBadgeMenuListsTheBadges() {
        // Signs in as M1000007, whose phone is verified.
        logIn("M1000007", "karthik@123")
        // The badge list is built with no intent.
        val badges = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgesActivity::class.java).setup().get()
        // Karthik's phone is verified: the mobile badge, last of the five rows, says so.
        assertTrue(waitFor { shown(badges).let { it.contains(badges.getString(R.string.mobile_badge_title)) && it.contains("Verified") } })
    }

    /** Menu → Get trust badge → Choose a document → Passport → a gallery photo → its preview → upload: the front page waits for the back. */
    @Test
    fun identityDocumentPickedFromTheGalleryIsUploaded() {
        // Registers DevicePhotos under the media authority, so the picker's queries reach it.
        Robolectric.buildContentProvider(DevicePhotos::class.java).create("media")
        // Each of the device's pictures reads as a photographed page.
        val page = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(1600, 1000, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        // Ids 2 to 5 match the DevicePhotos rows, so whichever picture is opened by its MediaStore
        // URI reads this image.
        for (id in 2..5) shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(
            android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")) { java.io.ByteArrayInputStream(page) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Home is built from the intent that logIn returns.
        val home = Robolectric.buildActivity(com.seldenor.home.HomeScreen::class.java, logIn()).setup().get()
        // The dashboard fragment in main_content means home has finished setting up.
        assertTrue(waitFor { home.supportFragmentManager.findFragmentById(R.id.main_content) is com.seldenor.dashboard.DashboardFragment })
        home.findViewById<android.view.View>(R.id.img_menu).performClick()
        val drawer = home.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.compose_drawer)
        // computeScroll steps the drawer's opening animation on each poll, until it reports the
        // drawer open.
        assertTrue(waitFor { drawer.computeScroll(); drawer.isDrawerOpen(home.findViewById<android.view.View>(R.id.drawer_container_compose)) })
        // Menu entries are list rows, so pick finds the entry by the menu string.
        pick(home, home.getString(R.string.get_trust_badge))
        val badges = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Lays the badge list out, then returns the first row, which is the identity badge; null
        // until it is bound.
        val identity = { shown(badges); badges.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.badges_recyclerview).findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(waitFor { identity()?.let { texts(it).contains(badges.getString(R.string.choose_document)) } == true })
        // tvDoc1 opens the choice of document kinds.
        identity()!!.findViewById<android.view.View>(R.id.tvDoc1).performClick()
        // The document dialog's passport entry starts the picker for a result.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.passport_txt)!!.performClick()
        val choose = shadowOf(badges).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(com.seldenor.trustbadge.TrustImagePickerActivity::class.java, choose).setup().get()
        val gallery = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHorizontalGallery)!!
        // Four children, one per device picture.
        assertTrue(waitFor { shown(picker); gallery.childCount == 4 })
        gallery.getChildAt(0).performClick()
        // Tapping a picture starts its preview for a result.
        val previewed = shadowOf(picker).nextStartedActivityForResult.intent
        val preview = Robolectric.buildActivity(com.seldenor.trustbadge.TrustFullScreenImageActivity::class.java, previewed).setup().get()
        val upload = java.util.ArrayList<android.view.View>()
        // The upload control is found by its content description, matched against the upload
        // string.
        preview.window.decorView.findViewsWithText(upload, preview.getString(R.string.trust_document_upload), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        upload[0].performClick()
        val app = RuntimeEnvironment.getApplication()
        var sent = shadowOf(app).nextStartedService
        // Other services may be started first; their intents are taken and skipped until the
        // upload service's intent.
        while (sent.component?.className != com.seldenor.trustbadge.TrustImageUploadService::class.java.name) sent = shadowOf(app).nextStartedService
        // The service is built and run by hand on the test thread, so the upload finishes before
        // the checks.
        Robolectric.buildService(com.seldenor.trustbadge.TrustImageUploadService::class.java, sent).create().get().onHandleIntent(sent)
        // The preview finishes once its upload is done.
        assertTrue(waitFor { preview.isFinishing })
        // The server recorded the document under the passport name.
        assertEquals("passport", server.ownProfile.identityDocument("M1000001")["DOCNAME"])
        // Results are passed back by hand: the preview's result to the picker, then the picker's
        // result to the badge list.
        shadowOf(picker).receiveResult(previewed, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        shadowOf(badges).receiveResult(choose, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The identity row now says the document is being checked and asks for the back page.
        assertTrue(waitFor { identity()?.let { texts(it).contains("Your document is being verified") && texts(it).contains("Upload Back Side") } == true })
    }

    @Test
    fun successStoryPickedEmptySaysSo() {
        logIn()
        // The chooser is built with the extras the add screen would send for the external library.
        val choose = Robolectric.buildActivity(com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.seldenor.uploadsuccessstoriesphotos.ChooseSuccessStoriesPicture::class.java)
                .putExtra("AlbumName", "External Library").putExtra("frompage", "Uploadsuccessstories")).setup().get()
        // The chooser starts the system picker for a result at once.
        val picker = shadowOf(choose).nextStartedActivityForResult.intent
        // RESULT_OK with an intent holding no data: nothing was picked.
        shadowOf(choose).receiveResult(picker, android.app.Activity.RESULT_OK, Intent())
        // The refusal is shown at once, with the resource message.
        assertEquals(choose.getString(R.string.no_photo_picked), ShadowToast.getTextOfLatestToast())
        // The chooser closes after saying so.
        assertTrue(choose.isFinishing)
    }

    /** Vikram saves his family details; About my family then offers "Add details", whose popup asks for the text and goes on by Next. */
    @Test
    fun aboutFamilyPopupFromTheOwnPageHasItsWords() {
        val (edit, _) = openSection("M1000002", "vikram@123", "Vikram", R.id.fmly_det_Layout)
        assertTrue(waitFor { fieldText(edit, R.id.edit_famil_value) == "Select" })
        // Family values, type and status are saved first, leaving the About my family text empty.
        pickAll(edit, R.id.edit_famil_value to "Moderate", R.id.edit_famil_type to "Nuclear family", R.id.edit_family_status to "Middle class")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The success popup's message ties the wait to this save.
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val profile = ownProfile()
        // Finds the text beside the About my family row through the row's parent, re-read on each
        // call.
        val about = { profile.findViewById<android.view.View>(R.id.abt_fmly_Layout)?.let { (it.parent as android.view.View).findViewById<TextView>(R.id.abt_fmly_det_tv) } }
        // The text beside the row offers Add details while no family text is saved.
        assertTrue(waitFor { about()?.text.toString() == profile.getString(R.string.add_detail) })
        about()!!.performClick()
        val popup = Robolectric.buildActivity(com.seldenor.view.AddDetail.AddDetailPopup::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // The popup's text field hint is the family description string.
        assertEquals(popup.getString(R.string.edit_family_des), popup.findViewById<EditText>(R.id.aboutfamilyEditText).hint.toString())
        // The popup's button reads Next.
        assertEquals(popup.getString(R.string.popup_next), popup.findViewById<TextView>(R.id.next).text.toString())
    }

    /** Father's occupation asked for when every family section is already saved: the popup closes at once, without a crash. */
    @Test
    fun familyPopupWithNothingLeftToAskCloses() {
        // "1" is stored under each family key before the popup is built.
        for (key in listOf("FatherOccupation", "MotherOccupation", "Sibling_Details", "AboutFamily")) PreferenceStore.putValue(key, "1")
        val popup = Robolectric.buildActivity(com.seldenor.view.AddDetail.AddDetailPopup::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.seldenor.view.AddDetail.AddDetailPopup::class.java).putExtra("ADDDETAIL", "2")).setup().get()
        // The popup finishes during setup, so it is already finishing when returned.
        assertTrue(popup.isFinishing)
    }

    /** The hobbies popup picked from with one saved list missing from the profile (no value at all): Next saves and moves on to interests. */
    @Test
    fun hobbiesPopupSavesWithASavedListMissing() {
        // Signs in as the default member.
        logIn()
        // The own profile is opened only to load the profile into the app state.
        ownProfile()
        // The hobbies info must be loaded before one of its lists can be cleared.
        assertTrue(waitFor { AppState.getInstance().vp_obj?.PROFILEDET?.HOBBIESINFO != null })
        // MUSIC set to null: a missing list, not an empty one.
        AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC = null
        // The popup is built with no intent, reading the app state changed above.
        val popup = Robolectric.buildActivity(com.seldenor.view.AddDetail.AddHobbiesPopup::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame: the bindings attach their listeners
        // acting is one hobby choice, and button is the popup's Next.
        popup.findViewById<android.view.View>(R.id.acting).performClick()
        popup.findViewById<android.view.View>(R.id.button).performClick()
        // The interests step showing means the save went through and the popup moved on.
        assertTrue(waitFor { popup.findViewById<android.view.View>(R.id.interestLayout).visibility == android.view.View.VISIBLE })
    }

    /** Two quick taps on the hobbies popup's Next save once: it moves on to interests, not past them. */
    @Test
    fun hobbiesPopupDoubleTapMovesOnOnce() {
        // Signs in as the default member.
        logIn()
        ownProfile()
        // The hobbies info must be loaded before the popup is built.
        assertTrue(waitFor { AppState.getInstance().vp_obj?.PROFILEDET?.HOBBIESINFO != null })
        val popup = Robolectric.buildActivity(com.seldenor.view.AddDetail.AddHobbiesPopup::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        popup.findViewById<android.view.View>(R.id.acting).performClick()
        // Two clicks go in before any answer arrives.
        repeat(2) { popup.findViewById<android.view.View>(R.id.button).performClick() }
        // The progress bar hidden again means the save has finished.
        assertTrue(waitFor { popup.findViewById<android.view.View>(R.id.ProgressBar).visibility == android.view.View.GONE })
        // About a second more of looper and real time, so a second save, had one run, would have
        // moved the popup past interests.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        // The popup still shows the interests step.
        assertEquals(android.view.View.VISIBLE, popup.findViewById<android.view.View>(R.id.interestLayout).visibility)
    }

    /** Rahul saves who created his profile, his physical status and eating habits, then picks hobbies from his own page's Add details: the page shows each by its name. */
    @Test
    fun savedDetailsAndHobbiesShowOnTheOwnPage() {
        val (edit, _) = openSection("M1000004", "rahul@123", "Rahul", R.id.bas_det_Layout)
        // The saved name loads before any pick.
        assertTrue(waitFor { fieldText(edit, R.id.edit_name) == "Rahul Menon" })
        // Three basic fields are picked, each by its label.
        pickAll(edit, R.id.prof_created_for_row to "Brother", R.id.edit_physical_status_row to "Normal", R.id.edit_eating_habits_row to "Eggetarian")
        // The save needs no confirmation, since neither name nor mother tongue changed.
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val profile = ownProfile()
        // A lambda, so each call finds the block as it is now.
        val hobbies = { profile.findViewById<android.widget.TableLayout>(R.id.hoby_int_DisplayLayout) }
        assertTrue(waitFor { texts(hobbies()).contains("Add details") })
        (hobbies().getChildAt(0) as android.view.ViewGroup).getChildAt(2).performClick()
        // The Add details cell opens the hobbies popup; it is built from that intent.
        val popup = Robolectric.buildActivity(com.seldenor.ui.addhobbies.AddHobbiesPopUpActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Laying out the popup creates its rows before they are searched.
        shown(popup)
        // Clicks every row reading Photography or Yoga.
        rows(popup.window.decorView).filter { texts(it).trim() in listOf("Photography", "Yoga") }.forEach { it.performClick() }
        // button is the popup's Next, which saves the picks.
        popup.findViewById<android.view.View>(R.id.button).performClick()
        // once saved, the popup asks for the next list
        assertTrue(waitFor { popup.findViewById<TextView>(R.id.contextualPromoTitle).text.endsWith(": interests") })
        val again = ownProfile()
        val page = { listOf(R.id.bas_det_DisplayLayout, R.id.reg_info_DisplayLayout, R.id.hoby_int_DisplayLayout).joinToString(" ") { texts(again.findViewById(it)) } }
        // Malayalam and Anusham are values this member already had saved; all must show by name
        // across the three blocks.
        assertTrue(page(), waitFor { listOf("Brother", "Normal", "Eggetarian", "Malayalam", "Anusham", "Photography, Yoga").all { page().contains(it) } })
    }

    /** Rahul's profile came with its music list missing (no value at all): a hobby picked from his own page's Add details still saves, and the popup asks for interests. */
    @Test
    fun hobbiesFromTheOwnPageSaveWithASavedListMissing() {
        // Signs in as M1000004.
        logIn("M1000004", "rahul@123")
        val profile = ownProfile()
        val hobbies = { profile.findViewById<android.widget.TableLayout>(R.id.hoby_int_DisplayLayout) }
        // The page offers Add details for hobbies while none are saved.
        assertTrue(waitFor { texts(hobbies()).contains("Add details") })
        // Cleared only after the page shows, so the page loaded with the list and the popup finds
        // it missing.
        AppState.getInstance().vp_obj.PROFILEDET.HOBBIESINFO.MUSIC = null
        (hobbies().getChildAt(0) as android.view.ViewGroup).getChildAt(2).performClick()
        val popup = Robolectric.buildActivity(com.seldenor.ui.addhobbies.AddHobbiesPopUpActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Laying out the popup creates its rows before they are searched.
        shown(popup)
        // Clicks the row reading Photography.
        rows(popup.window.decorView).filter { texts(it).trim() == "Photography" }.forEach { it.performClick() }
        popup.findViewById<android.view.View>(R.id.button).performClick()
        // The interests title means the save went through with the music list missing.
        assertTrue(waitFor { popup.findViewById<TextView>(R.id.contextualPromoTitle).text.endsWith(": interests") })
    }

    /** Vikram's location: an empty ancestral origin is refused in the words of its check; once typed, his own page shows where he lives and his origin,
     *  then the income range he asks of a partner and the interests he picks after his hobbies. */
    @Test
    fun locationPartnerIncomeAndInterestsShowOnTheOwnPage() {
        val (edit, _) = openSection("M1000002", "vikram@123", "Vikram", R.id.loc_info_Layout)
        // The saved city loads, and the ancestral origin shows as an empty text field.
        assertTrue(waitFor { fieldText(edit, R.id.edit_city_row) == "Kochi" && edit.findViewById<android.view.View>(R.id.edit_ancest_org_txt).isShown })
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The literal refusal text is checked right after the click, with no wait.
        assertEquals("Please enter your ancestral origin.", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.edit_ancest_org_txt).setText("Palakkad")
        // With the origin typed, the save goes through.
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val profile = ownProfile()
        // Waiting for the name keeps the next tap from landing before the page has loaded.
        assertTrue(waitFor { texts(profile.findViewById<android.view.View>(R.id.bas_det_DisplayLayout)).contains("Vikram") })
        // The professional partner-preference row opens its editor.
        profile.findViewById<android.view.View>(R.id.part_pref_prof_info_Layout).performClick()
        val pp = Robolectric.buildActivity(ActivityEditProfile::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Select means no income range is saved yet.
        assertTrue(waitFor { fieldText(pp, R.id.income_row) == "Select" })
        // The lower income bound is picked first.
        pickAll(pp, R.id.income_row to "Rs. 2 - 5 lakhs")
        // the upper bound's list offers the incomes above the lower one
        pp.findViewById<android.view.View>(R.id.income2_row).performClick()
        // A range below the picked lower bound, Rs. 1 - 2 lakhs, must not be offered for the upper
        // bound.
        assertTrue(waitFor { shown(pp); rows(pp.window.decorView).none { texts(it).trim() == "Rs. 1 - 2 lakhs" } })
        // The upper bound is picked.
        pick(pp, "Rs. 10 - 20 lakhs")
        // The save sits in the top menu; it is called with a fake menu item carrying its id.
        pp.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.edittopsave))
        assertTrue(waitFor { shadowOf(pp).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
        // the hobbies popup from the own page's Add details asks for hobbies, then interests
        val before = ownProfile()
        // A lambda, so each call finds the block as it is now.
        val hobbies = { before.findViewById<android.widget.TableLayout>(R.id.hoby_int_DisplayLayout) }
        // The page offers Add details for hobbies while none are saved.
        assertTrue(waitFor { texts(hobbies()).contains("Add details") })
        (hobbies().getChildAt(0) as android.view.ViewGroup).getChildAt(2).performClick()
        // The popup is built from the intent the Add details cell started.
        val popup = Robolectric.buildActivity(com.seldenor.ui.addhobbies.AddHobbiesPopUpActivity::class.java, shadowOf(before).nextStartedActivity).setup().get()
        // Checks that the popup's title ends with a colon, a space and the list name.
        val asks = { list: String -> popup.findViewById<TextView>(R.id.contextualPromoTitle).text.endsWith(": $list") }
        // Hobbies, then interests: each step waits for its title, lays out, taps the rows, then
        // presses Next.
        for ((list, picks) in listOf("hobbies" to listOf("Cooking"), "interests" to listOf("Fitness", "Nature"))) {
            assertTrue(waitFor { asks(list) })
            shown(popup)
            rows(popup.window.decorView).filter { texts(it).trim() in picks }.forEach { it.performClick() }
            popup.findViewById<android.view.View>(R.id.button).performClick()
        }
        // Once the interests are saved, the title no longer asks for them.
        assertTrue(waitFor { !asks("interests") })
        val page = ownProfile()
        // Joins the location, partner-preference and hobbies blocks with |, so the failure message
        // shows each.
        val shown = { listOf(R.id.loc_info_DisplayLayout, R.id.part_pref_prof_info_DisplayLayout, R.id.hoby_int_DisplayLayout).joinToString("|") { texts(page.findViewById(it)) } }
        // The income range reads lower bound to upper bound, and hobbies and interests show as one
        // comma list.
        assertTrue(shown(), waitFor { listOf("India", "Kerala", "Kochi", "Palakkad", "Rs. 2 - 5 lakhs to Rs. 10 - 20 lakhs", "Cooking, Fitness, Nature").all { shown().contains(it) } })
    }

    /** Settings → Change password: 7 characters are refused in the words of the check (at least 8), and the password stays. */
    @Test
    fun changePasswordTooShortSaysHowLongItMustBe() {
        // Signs in as M1000007.
        logIn("M1000007", "karthik@123")
        // SettingsFragment is built here as an activity.
        val settings = Robolectric.buildActivity(com.seldenor.home.SettingsFragment::class.java).setup().get()
        settings.findViewById<TextView>(R.id.settings_changepassword).performClick()
        // The change-password screen is built from the intent that Settings started.
        val change = Robolectric.buildActivity(com.seldenor.revamplogin.ChangePasswordActivityNew::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // Seven characters, one short of eight.
        change.findViewById<EditText>(R.id.newpassword_txt).setText("karth12")
        change.findViewById<EditText>(R.id.confirmpassword_txt).setText("karth12")
        change.findViewById<TextView>(R.id.changepass_action).performClick()
        // The error is set on the input layout at once, so it is checked with no wait.
        assertEquals("Password must be at least 8 characters", change.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.new_password_input_lay).error.toString())
        // The server's stored password is unchanged.
        assertEquals("karthik@123", server.members.byMatriId("M1000007").password)
    }

    /** Vikram has one brother and no sister: each step of About my family shows its own fields, and a married count shows only while its kind has a sibling;
     *  the sisters married he never gave counts from 0, and the parents' occupations and sisters he picks show on his own page. */
    @Test
    fun aboutMyFamilyStepsShowTheirOwnFields() {
        val (edit, _) = openSection("M1000002", "vikram@123", "Vikram", R.id.fmly_det_Layout)
        // Select means no family values are saved yet.
        assertTrue(waitFor { fieldText(edit, R.id.edit_famil_value) == "Select" })
        // One brother and no sisters are picked, along with family values, type and status.
        pickAll(edit, R.id.edit_famil_value to "Orthodox", R.id.edit_famil_type to "Joint family", R.id.edit_family_status to "Upper middle class",
            R.id.edit_no_brothers to "1", R.id.edit_no_sisters to "None")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The success popup's message ties the wait to this save.
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val profile = ownProfile()
        // The text beside About my family offers Add details while no family text is saved.
        assertTrue(waitFor { profile.findViewById<TextView>(R.id.abt_fmly_det_tv)?.text.toString() == profile.getString(R.string.add_detail) })
        profile.findViewById<android.view.View>(R.id.abt_fmly_Layout).performClick()
        // The popup is built from the intent the row started.
        val popup = Robolectric.buildActivity(com.seldenor.view.AddDetail.AddDetailPopup::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // Lays the popup out, then reads isShown for each id in the order given.
        val seen = { ids: List<Int> -> shown(popup); ids.map { popup.findViewById<android.view.View>(it).isShown } }
        // The first step shows the text field, not the siblings.
        assertEquals(listOf(true, false), seen(listOf(R.id.aboutfamilyEditText, R.id.siblingsLayout)))
        popup.findViewById<EditText>(R.id.aboutfamilyEditText).setText("A farming family from Thrissur.")
        popup.findViewById<android.view.View>(R.id.next).performClick()
        // Father's then mother's occupation: each is a pick followed by Next.
        for (job in listOf("Business", "Homemaker")) {
            pick(popup, job)
            popup.findViewById<android.view.View>(R.id.next).performClick()
        }
        // The siblings step shows after the occupations.
        assertTrue(waitFor { seen(listOf(R.id.siblingsLayout)) == listOf(true) })
        // Brothers married shows because there is one brother; sisters married is hidden with no
        // sister.
        assertEquals(listOf(false, true, false), seen(listOf(R.id.aboutfamilyEditText, R.id.brotherMarriedLayout, R.id.sisterMarriedLayout)))
        // One brother fewer leaves 0 and one sister more makes 1, so the married counts swap.
        popup.findViewById<android.view.View>(R.id.decreaseBrotherCount).performClick()
        popup.findViewById<android.view.View>(R.id.increaseSisterCount).performClick()
        assertEquals(listOf(false, true), seen(listOf(R.id.brotherMarriedLayout, R.id.sisterMarriedLayout)))
        // Sisters married goes from 0 to 1.
        popup.findViewById<android.view.View>(R.id.increaseSisterMarriedCount).performClick()
        popup.findViewById<android.view.View>(R.id.next).performClick()
        // Next on the last step saves and closes the popup.
        assertTrue(waitFor { popup.isFinishing })
        val page = ownProfile()
        val family = { texts(page.findViewById<android.view.View>(R.id.fmly_det_DisplayLayout)) }
        // The page shows the occupations, the sister count and the sisters-married count.
        assertTrue(family(), waitFor { listOf("Father occupation : Business", "Mother occupation : Homemaker", "Sister : 1", "Sister married : 1").all { family().contains(it) } })
    }

    /** Rahul has saved no family details: his own page's About my family offers "Add details", whose touch opens the popup that asks for them. */
    @Test
    fun aboutMyFamilyWithNothingSavedOpensThePopup() {
        // Signs in as M1000004.
        logIn("M1000004", "rahul@123")
        val profile = ownProfile()
        val about = { profile.findViewById<TextView>(R.id.abt_fmly_det_tv) }
        // The text beside the row offers Add details while nothing is saved.
        assertTrue(waitFor { about()?.text.toString() == profile.getString(R.string.add_detail) })
        about().performClick()
        assertEquals(com.seldenor.view.AddDetail.AddDetailPopup::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }

    /** Arjun's family is rich: the net worth he picks with that status shows on his own page. */
    @Test
    fun netWorthOfARichFamilyShowsOnTheOwnPage() {
        // Select means no family values are saved yet.
        val (edit, _) = openSection("M1000006", "arjun@123", "Arjun", R.id.fmly_det_Layout)
        assertTrue(waitFor { fieldText(edit, R.id.edit_famil_value) == "Select" })
        // Rich / Affluent comes before net worth, so the net worth row is open when it is picked.
        pickAll(edit, R.id.edit_famil_value to "Moderate", R.id.edit_famil_type to "Nuclear family", R.id.edit_family_status to "Rich / Affluent",
            R.id.edit_family_networth to "Below 10 Lakhs")
        edit.findViewById<android.view.View>(R.id.edit_save).performClick()
        // The success popup's message ties the wait to this save.
        assertTrue(waitFor { shadowOf(edit).peekNextStartedActivity()?.getStringExtra("editcontent") == "Your profile has been updated." })
        val profile = ownProfile()
        val family = { texts(profile.findViewById<android.view.View>(R.id.fmly_det_DisplayLayout)) }
        // Net worth shows under its label on the own page.
        assertTrue(family(), waitFor { family().contains("Net worth : Below 10 Lakhs") })
    }

    /** Karthik's mother tongue (Tamil) has ancestral states: his location editor offers their list, not the typed origin, before any basic-details save. */
    @Test
    fun tamilMemberIsOfferedTheAncestralStates() {
        val (edit, _) = openSection("M1000007", "karthik@123", "Karthik", R.id.loc_info_Layout)
        // The saved country loads first.
        assertTrue(waitFor { fieldText(edit, R.id.edit_country_row) == "India" })
        // The ancestral list is shown and the typed field is hidden.
        assertEquals(listOf(true, false), listOf(R.id.edit_ancest_org, R.id.edit_ancest_org_txt).map { edit.findViewById<android.view.View>(it).isShown })
    }

    /** Arjun sends his licence's front page from the identity tab's Gallery: the tab reopens saying, as the badge list does, that it is being verified. */
    @Test
    fun identityTabAfterAnUploadSaysTheDocumentIsBeingVerified() {
        Robolectric.buildContentProvider(DevicePhotos::class.java).create("media")
        // Image-read access is granted up front, so the gallery loads without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // Signs in as M1000006.
        logIn("M1000006", "arjun@123")
        // The badge tabs are built with no intent.
        val tabs = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgeTabsActivity::class.java).setup().get()
        // The document chips show once the tab has loaded.
        assertTrue(waitFor { tabs.findViewById<android.view.View>(R.id.doc_chip)?.isShown == true })
        val chips = tabs.findViewById<android.view.ViewGroup>(R.id.doc_chip)
        (0 until chips.childCount).map { chips.getChildAt(it) }.first { texts(it) == "Licence" }.performClick()
        // A licence number is typed before an image is chosen.
        tabs.findViewById<EditText>(R.id.etIdNumber).setText("KL0720190004321")
        // The gallery button starts the badge gallery for a result.
        tabs.findViewById<android.view.View>(R.id.gallery).performClick()
        val chosen = shadowOf(tabs).nextStartedActivityForResult.intent
        val gallery = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgeGallery::class.java, chosen).setup().get()
        val albums = gallery.findViewById<android.widget.GridView>(R.id.gvGallery)
        // The Family album shows once the gallery has loaded.
        assertTrue(waitFor { shown(gallery).contains("Family") })
        (0 until albums.childCount).map { albums.getChildAt(it) }.first { texts(it).trim().startsWith("Family") }.performClick()
        // Tapping an album starts its picture grid for a result.
        val opened = shadowOf(gallery).nextStartedActivityForResult.intent
        val album = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgeSingleAlbumActivity::class.java, opened).setup().get()
        val photos = album.findViewById<android.widget.GridView>(R.id.gvGallery)
        // The condition is the lambda's last expression: the grid only needs children once laid
        // out.
        assertTrue(waitFor { shown(album).isNotEmpty(); photos.childCount > 0 })
        // Tapping the first picture sets the album's result.
        photos.getChildAt(0).performClick()
        // Results are passed back by hand: the album's result to the gallery, then the gallery's
        // result to the tabs.
        shadowOf(gallery).receiveResult(opened, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        shadowOf(tabs).receiveResult(chosen, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        val app = RuntimeEnvironment.getApplication()
        var sent = shadowOf(app).nextStartedService
        // Other services may be started first; they are taken and skipped until the upload
        // service's intent.
        while (sent.component?.className != TrustImageUploadService::class.java.name) sent = shadowOf(app).nextStartedService
        // The service is built and run by hand on the test thread, so the upload finishes before
        // the checks.
        Robolectric.buildService(TrustImageUploadService::class.java, sent).create().get().onHandleIntent(sent)
        // The tabs screen finishes once the upload is done.
        assertTrue(waitFor { tabs.isFinishing })
        // A new tabs screen is built from the intent the old one started.
        val again = Robolectric.buildActivity(com.seldenor.trustbadge.TrustBadgeTabsActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        // The pending text must be both shown and exact.
        assertTrue(waitFor { again.findViewById<TextView>(R.id.tvPendingContent)?.let { it.isShown && it.text.toString() == "Your document is being verified" } == true })
    }

    /** Asha's location editor at a phone's size: one finger touch on State opens its list (a pick field takes no focus first). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun oneTouchOnAPickFieldOpensItsList() {
        // Runs at the phone size given by the qualifiers, so touch coordinates come from a real
        // small-screen layout.
        val (edit, _) = openSection("M1000001", "asha@123", "Asha", R.id.loc_info_Layout)
        // The saved state loads before the touch.
        assertTrue(waitFor { fieldText(edit, R.id.edit_state_row) == "Tamil Nadu" })
        // A real touch, not performClick, so focus handling on the field takes part.
        touch(edit, edit.findViewById(R.id.edit_state_row))
        // Delhi is picked from the list that touch opened.
        pick(edit, "Delhi")
        assertTrue(waitFor { fieldText(edit, R.id.edit_state_row) == "Delhi" })
    }

    /** A finger's touch at the centre of [view], on the screen laid out at its size. */
    private fun touch(activity: android.app.Activity, view: android.view.View) {
        // Lays the screen out so the view's position and size are current before the touch.
        shown(activity)
        // Position in the window, matching the coordinates an activity's touch dispatch expects.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Both events share one uptime, so they form a single tap with no movement between them.
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // The point is the view's centre: its window position plus half its width and height.
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        // Runs the work the tap posted, such as opening the list.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown view under [view] that reads [text]. */
    private fun labelled(view: android.view.View?, text: String): android.view.View? = when {
        // Only a shown TextView counts, so hidden copies of the same label are skipped.
        view is TextView && view.isShown && view.text.toString() == text -> view
        // Depth-first, child by child; the first match found is returned.
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), text) }
        else -> null
    }

    /** Vikram's occupation preference at a phone's size: Education opened and "Any" cleared, a finger on Teacher picks it; Done shows it and the save keeps it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aFingerOnAnOccupationPicksIt() {
        // Runs at the phone size given by the qualifiers, for touch coordinates from a
        // small-screen layout.
        val (pp, opened) = openSection("M1000002", "vikram@123", "Vikram", R.id.part_pref_prof_info_Layout)
        // The occupation preference starts at Any.
        assertTrue(waitFor { fieldText(pp, R.id.occu_row) == "Any" })
        // A real touch on the field opens the list in the drawer.
        touch(pp, pp.findViewById(R.id.occu_row))
        val drawer = pp.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.edit_header)
        // The drawer slides open as draw passes step it; until it settles it takes the touches.
        assertTrue(waitFor { drawer.computeScroll(); drawer.isDrawerOpen(pp.findViewById<android.view.View>(R.id.edit_right_menu_frame)) })
        // Lays out, then searches only the multi-select list for a shown row with the text.
        val label = { text: String -> shown(pp); labelled(pp.findViewById(R.id.multi_list_view), text) }
        // The Education group's label shows once the list has loaded.
        assertTrue(waitFor { label("Education") != null })
        // ibEdit is found through the Education label's parent, so the one beside that label is
        // touched.
        touch(pp, (label("Education")!!.parent as android.view.View).findViewById(R.id.ibEdit))
        // Touching Any unchecks the every-occupation choice.
        touch(pp, label("Any")!!)
        // Teacher is checked.
        touch(pp, label("Teacher")!!)
        // The done button writes the pick into the field.
        touch(pp, pp.findViewById(R.id.multi_search_button))
        assertTrue(waitFor { fieldText(pp, R.id.occu_row) == "Teacher" })
        // The save sits in the top menu; it is called with a fake menu item carrying its id.
        pp.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.edittopsave))
        assertTrue(waitFor { shadowOf(pp).peekNextStartedActivity()?.component?.className == EditSuccessPopup::class.java.name })
        // A new editor from the same intent re-fetches the section, so Teacher there proves the
        // server kept it.
        val again = Robolectric.buildActivity(ActivityEditProfile::class.java, opened).setup().get()
        assertTrue(waitFor { fieldText(again, R.id.occu_row) == "Teacher" })
    }
}

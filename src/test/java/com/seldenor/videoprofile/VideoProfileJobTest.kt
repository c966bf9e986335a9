/*
 * Robolectric tests that drive the video profile flow end to end against a StubServer: logging in,
 * reaching the trim screen, uploading, and checking what the server recorded and what the next
 * profile fetch shows. Each test starts with cleared preferences and AppState and a fresh server
 * on a local port, which is stopped afterwards. Helpers build tiny MP4 files byte by byte and
 * register their length with ShadowMediaPlayer so the trim screen sees a real duration.
 * Asynchronous app work is awaited by polling with waitFor, which advances the main looper between
 * checks.
 */
package com.seldenor.videoprofile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.revamplogin.SplashScreenActivity
import com.seldenor.view.webapps.WebAppsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import storage.PreferenceStore
import stubserver.StubServer
import java.io.File
import java.nio.ByteBuffer

/** The video profile: from the own profile's "Add video" card to the trimmed upload the stand-in records. */
@RunWith(RobolectricTestRunner::class)
class VideoProfileJobTest {
    /**
     * Reassigned in startServer before every test and stopped in stopServer after it.
     */
    lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // The store is obtained before its editor is cleared, and AppState is wiped too, so no
        // login or upload flag from an earlier test leaks into this one.
        PreferenceStore.getInstance()
        PreferenceStore.editor.clear().commit()
        AppState.getInstance().ClearAllValues()
        server = StubServer.start(0)
        // The property is built from the port the server reports, so requests reach this test's
        // own server.
        System.setProperty("app.baseurl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that a later test never reads a URL pointing at a stopped server.
        System.clearProperty("app.baseurl")
    }

    /**
     * Polls for up to 15 s of wall time; each round advances the main looper's clock by 100 ms and
     * sleeps 20 ms so background threads can progress. It returns the final check rather than
     * throwing, so callers wrap it in assertTrue; a condition that never holds yields false after
     * about 15 s.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    private fun logIn() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Re-reads the current destination on every call and is null while the nav graph has none
        // yet.
        val nav = { (splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController.currentDestination?.id }
        assertTrue(waitFor { nav() == R.id.loginSelectionFragment })
        splash.findViewById<TextView>(R.id.btn_login).performClick()
        // The form field is waited for as well, since the destination can change before the
        // fragment's views exist.
        assertTrue(waitFor { nav() == R.id.loginFragment && splash.findViewById<EditText>(R.id.login_frm_txt_splash_login) != null })
        splash.findViewById<EditText>(R.id.login_frm_txt_splash_login).setText("M1000001")
        splash.findViewById<EditText>(R.id.login_frm_txt_splash_password).setText("asha@123")
        splash.findViewById<TextView>(R.id.login_frm_btn_new_login).performClick()
        // peek leaves the HomeScreen intent in the queue instead of consuming it.
        assertTrue(waitFor { shadowOf(splash).peekNextStartedActivity()?.component?.className == "com.seldenor.home.HomeScreen" })
    }

    /** The own profile once loaded. */
    private fun ownProfile(): OwnProfileEdit {
        val profile = Robolectric.buildActivity(OwnProfileEdit::class.java).setup().get()
        // The pager's adapter being set is the signal used here that the profile has loaded.
        assertTrue(waitFor { profile.findViewById<ViewPager>(R.id.ed_view_pager)?.adapter != null })
        return profile
    }

    /** The profile-completion card whose button reads [label], paged to as a member swipes. */
    private fun cardButton(profile: OwnProfileEdit, label: String): TextView? {
        val pager = profile.findViewById<ViewPager>(R.id.ed_view_pager)
        // Every page is selected in turn and the looper idled so its views attach; ViewPager also
        // keeps neighbouring pages as children, so all attached children are searched.
        for (i in 0 until pager.adapter!!.count) {
            pager.setCurrentItem(i, false)
            shadowOf(Looper.getMainLooper()).idle()
            for (c in 0 until pager.childCount) {
                val button = pager.getChildAt(c).findViewById<TextView>(R.id.pc_submit_data)
                // For a child without the button, button?.text.toString() yields "null", which
                // never matches a real label. Returning null lets the last test assert that the
                // card is gone.
                if (button?.text.toString() == label) return button
            }
        }
        return null
    }

    /**
     * Writes a 4-byte big-endian size counting the 8-byte header, then the 4-character type, then
     * the concatenated parts. For example, box("mdat", ByteArray(8)) is 16 bytes whose first int
     * is 16.
     */
    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val body = parts.fold(ByteArray(0)) { a, b -> a + b }
        return ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
    }

    /**
     * Each value becomes 4 big-endian bytes, so ints(0x200) is 00 00 02 00.
     */
    private fun ints(vararg v: Int): ByteArray = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()

    /** An MP4 of [ms] milliseconds: one 16x16 MPEG-4 video track of two frames. */
    private fun mp4(ms: Int): ByteArray {
        val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isommp41".toByteArray())
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        fun moov(dataOffset: Int) = box("moov",
            box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000), byteArrayOf(1, 0), ByteArray(10), matrix, ByteArray(24), ints(2)),
            box("trak",
                box("tkhd", ints(7, 0, 0, 1, 0, ms, 0, 0, 0, 0), matrix, ints(16 shl 16, 16 shl 16)),
                box("mdia",
                    box("mdhd", ints(0, 0, 0, 1000, ms), ByteArray(4)),
                    box("hdlr", ints(0, 0), "vide".toByteArray(), ByteArray(13)),
                    box("minf", box("stbl",
                        box("stsd", ints(0, 1), box("mp4v", ByteArray(6), byteArrayOf(0, 1), ByteArray(16), byteArrayOf(0, 16, 0, 16),
                            ints(0x480000, 0x480000, 0), byteArrayOf(0, 1), ByteArray(32), byteArrayOf(0, 0x18, -1, -1),
                            box("esds", ints(0), byteArrayOf(3, 24, 0, 1, 0, 4, 16, 0x20, 0x11, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 1, 0, 6, 1, 2)))),
                        box("stts", ints(0, 1, 2, ms / 2)),
                        box("stsc", ints(0, 1, 1, 2, 1)),
                        box("stsz", ints(0, 4, 2)),
                        box("stco", ints(0, 1, dataOffset)))))))
        // moov is built twice because stco must hold the absolute position of mdat's body, and
        // that position depends on moov's size. Since ints are fixed width, moov(0) and
        // moov(offset) have equal size. ftyp is 24 bytes (8 header plus 16 body), so the offset is
        // 24 plus moov's size plus mdat's 8-byte header.
        val offset = ftyp.size + moov(0).size + 8
        return ftyp + moov(offset) + box("mdat", ByteArray(8))
    }

    /** What the camera leaves behind: a clip of [seconds] in the app's video folder, whose length the device's player reports. */
    private fun recordedVideo(seconds: Int): File {
        val file = VideoFileUtil.getOutputFile(app)
        file.writeBytes(mp4(seconds * 1000))
        // ShadowMediaPlayer only reports a duration for registered sources, so the length is
        // registered in milliseconds for this exact file URI; 10 s becomes 10_000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(seconds * 1000, 0))
        return file
    }

    private fun trimScreen(video: File, replaceFlag: String?): VideoTrimActivity {
        val intent = Intent(app, VideoTrimActivity::class.java)
            .putExtra(Constants.KEY_VIDEO_FILE_PATH, video.absolutePath).putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, replaceFlag)
        return Robolectric.buildActivity(VideoTrimActivity::class.java, intent).setup().get()
    }

    /**
     * Each nextStartedService call consumes one intent until the queue is empty, so every call
     * returns only the services started since the previous drain.
     */
    private fun uploadsStarted(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == VideoUploadService::class.java.name }.toList()

    @Test
    fun pickedVideoIsTrimmedUploadedAndOnTheNextProfileFetch() {
        logIn()
        val profile = ownProfile()
        val addVideo = cardButton(profile, profile.getString(R.string.add_video))!!
        addVideo.performClick()
        // nextStartedActivity consumes the intent, so later reads see only newer starts.
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(WebAppsActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL)!!.contains("/20/"))
        // The video page asks for a video from the device; she picks a clip of 60 s, which goes on to the trim screen.
        val page = Robolectric.buildActivity(WebAppsActivity::class.java, opened).setup().get()
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals("video/*", pick.intent.type)
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(mp4(60_000)) }
        shadowOf(page).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        val toTrim = shadowOf(page).nextStartedActivity
        // The trim screen opens whatever path the page passes on, so the media info below is
        // registered for that path and not for the picked clip.
        val copied = File(toTrim.getStringExtra(Constants.KEY_VIDEO_FILE_PATH)!!)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(copied)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val trim = Robolectric.buildActivity(VideoTrimActivity::class.java, toTrim).setup().get()
        // 60_000 ms shows as "0:00-1:00".
        assertTrue(waitFor { trim.findViewById<TextView>(R.id.trimDurRangeTxt).text.toString() == "0:00-1:00" })
        // Laid out on a phone's screen, the range, the timeline and Upload are on it; she drags the timeline's end to three quarters.
        val root = trim.window.decorView
        // Views have no size until they are measured and laid out, so a 1080×1920 pass gives the
        // position and height checks real numbers.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        for (id in listOf(R.id.trimDurRangeTxt, R.id.timelineView, R.id.ivUpload)) {
            val at = IntArray(2).also { trim.findViewById<android.view.View>(id).getLocationInWindow(it) }
            // The resource entry name is the failure message, so a failure names the view that was
            // cut off or empty.
            assertTrue(trim.resources.getResourceEntryName(id), trim.findViewById<android.view.View>(id).height > 0 && at[1] + trim.findViewById<android.view.View>(id).height <= 1920)
        }
        val timeline = trim.findViewById<android.view.View>(R.id.timelineView)
        // Touch down 16 dp inside the right edge, where the end handle is expected; at density 1.0
        // on a 1080-px-wide timeline this is x = 1064.
        val end = timeline.width - 16 * trim.resources.displayMetrics.density
        for ((action, x) in listOf(android.view.MotionEvent.ACTION_DOWN to end, android.view.MotionEvent.ACTION_MOVE to timeline.width * 0.75f, android.view.MotionEvent.ACTION_UP to timeline.width * 0.75f)) {
            timeline.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, timeline.height / 2f, 0))
        }
        // Three quarters of 60 s is 45 s, which should read "0:00-0:45"; the prefix accepts any
        // end from 0:40 to 0:49.
        assertTrue(waitFor { trim.findViewById<TextView>(R.id.trimDurRangeTxt).text.toString().startsWith("0:00-0:4") })
        trim.findViewById<android.view.View>(R.id.ivUpload).performClick()
        assertTrue(waitFor { trim.findViewById<TextView>(R.id.tvContent1).text.toString() == "Thank you, Asha Raman" })
        val upload = uploadsStarted().single()
        // The service's onHandleIntent is called directly on this thread, so the server has the
        // upload when the next line runs.
        Robolectric.buildService(VideoUploadService::class.java, upload).create().get().onHandleIntent(upload)
        val recorded = server.ownProfile.video("M1000001")!!
        assertEquals("0", recorded["TRIMSTART"])
        // The millisecond range matches the 0:4x prefix accepted above.
        assertTrue(recorded["TRIMEND"], recorded["TRIMEND"]!!.toInt() in 40_000..50_000)
        assertEquals("0", recorded["REPLACEVIDEO"])
        assertEquals(AppState.STATUS_UPLOAD_COMPLETED, AppState.getInstance().videoProfileUploading)
        // The next fetch of the own profile has the video, and the card is no longer offered (the session's
        // upload flag is cleared, so only the fetched profile decides).
        AppState.getInstance().videoProfileUploading = ""
        val again = ownProfile()
        assertEquals("Y", AppState.getInstance().vp_obj.PROFILEDET.VIDEOINFO.VIDEOAVAILABLE)
        assertNull(cardButton(again, again.getString(R.string.add_video)))
    }

    @Test
    fun videoShorterThanThirtySecondsIsNotUploaded() {
        logIn()
        val trim = trimScreen(recordedVideo(10), "0")
        // A 10 s clip reads "0:00-0:10"; it is shorter than the 30 s minimum, so Upload must
        // refuse it.
        assertTrue(waitFor { trim.findViewById<TextView>(R.id.trimDurRangeTxt).text.toString() == "0:00-0:10" })
        trim.findViewById<android.view.View>(R.id.ivUpload).performClick()
        assertEquals("Minimum 30 seconds video required.", ShadowToast.getTextOfLatestToast())
        assertTrue(uploadsStarted().isEmpty())
        assertNull(server.ownProfile.video("M1000001"))
    }

    @Test
    fun secondVideoWithoutReplaceIsRefusedOnTheOwnProfile() {
        logIn()
        val profile = ownProfile()
        // Two uploads without the replace flag; each round drains the started services, so
        // single() checks that exactly one upload started per tap.
        for (seconds in listOf(45, 90)) {
            val trim = trimScreen(recordedVideo(seconds), "0")
            // Only the prefix is checked, since the end label differs between 45 s and 90 s.
            assertTrue(waitFor { trim.findViewById<TextView>(R.id.trimDurRangeTxt).text.toString().startsWith("0:00-") })
            trim.findViewById<android.view.View>(R.id.ivUpload).performClick()
            val upload = uploadsStarted().single()
            Robolectric.buildService(VideoUploadService::class.java, upload).create().get().onHandleIntent(upload)
            // Idling lets the main-thread work posted by the upload, such as the toast, run.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first is kept; the own profile shows why the second was not.
        assertEquals("45000", server.ownProfile.video("M1000001")!!["TRIMEND"])
        assertEquals("A video is already on your profile", ShadowToast.getTextOfLatestToast())
    }

    /** Back within the two seconds before the trim screen sets up its player: the screen closes without a crash. */
    @Test
    fun trimScreenLeftBeforeItsPlayerIsReadyCloses() {
        val intent = Intent(app, VideoTrimActivity::class.java)
            .putExtra(Constants.KEY_VIDEO_FILE_PATH, recordedVideo(40).absolutePath).putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, "0")
        // No looper idling happens between setup and destroy, so delayed work is still pending
        // when the screen is destroyed; the test passes if nothing throws.
        Robolectric.buildActivity(VideoTrimActivity::class.java, intent).setup().pause().stop().destroy()
    }

    /** Upload tapped but the words for the success screen cannot be fetched: the loader goes and the trim screen is back with a message. */
    @Test
    fun failedSuccessWordsLeaveNoEndlessLoader() {
        logIn()
        val trim = trimScreen(recordedVideo(40), "0")
        assertTrue(waitFor { trim.findViewById<TextView>(R.id.trimDurRangeTxt).text.toString() == "0:00-0:40" })
        // From here the content request throws on the server, so the success words cannot be
        // fetched after Upload.
        server.rest("/appvideo/videocontent.php") { throw IllegalStateException("content unavailable") }
        trim.findViewById<android.view.View>(R.id.ivUpload).performClick()
        assertTrue(waitFor { trim.findViewById<android.view.View>(R.id.pbLoader).visibility == android.view.View.GONE })
        assertEquals(android.view.View.VISIBLE, trim.findViewById<android.view.View>(R.id.trimLayout).visibility)
    }

    /** The trim screen's timeline laid out narrower than one thumbnail (as in a narrow window) still draws. */
    @Test
    fun narrowTimelineDraws() {
        logIn()
        val trim = trimScreen(recordedVideo(40), "0")
        assertTrue(waitFor { trim.findViewById<TextView>(R.id.trimDurRangeTxt).text.toString() == "0:00-0:40" })
        val timeline = trim.findViewById<org.telegram.messenger.CustomVideoTimelinePlayView>(R.id.timelineView)
        // 40 dp in pixels; at density 1.0 this is 40 px square.
        val width = (40 * trim.resources.displayMetrics.density).toInt()
        timeline.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY))
        timeline.layout(0, 0, width, width)
        // Passes as long as drawing into the bitmap does not throw.
        timeline.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(width, width, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    /** Retake on the trim screen asks first: its sheet says the clip will not be uploaded, and Cancel keeps the screen. */
    @Test
    fun retakeAsksBeforeTheClipIsDropped() {
        logIn()
        val trim = trimScreen(recordedVideo(40), "0")
        trim.findViewById<android.view.View>(R.id.ivRecord).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val asked = ArrayList<android.view.View>()
        // Collects views whose text matches the question; single() below requires exactly one.
        sheet.window!!.decorView.findViewsWithText(asked, trim.getString(R.string.video_retake_question), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue(asked.single().isShown)
        sheet.findViewById<android.view.View>(R.id.buttonCancel).performClick()
        // Cancel must leave the trim screen running.
        assertTrue(!trim.isFinishing)
    }

    /** The retake sheet stays up through a rotation, and its Yes still marks the retake of a second video. */
    @Test
    fun retakeSheetOutlivesARotation() {
        logIn()
        val intent = Intent(app, VideoTrimActivity::class.java).putExtra(Constants.KEY_VIDEO_FILE_PATH, recordedVideo(40).absolutePath)
            .putExtra(Constants.KEY_REPLACE_VIDEO_FLAG, "1").putExtra(Constants.KEY_VIDEO_FROM, "2")
        val screen = Robolectric.buildActivity(VideoTrimActivity::class.java, intent).setup()
        screen.get().findViewById<android.view.View>(R.id.ivRecord).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one, as a rotation does; screen.get()
        // afterwards returns the new instance.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The static counter is set to "0" first, so a value left by an earlier test cannot
        // satisfy the check below.
        com.seldenor.view.webapps.WebAppsFragment.retakeBtnPresses = "0"
        // The latest dialog is the sheet as it stands after recreation, so tapping Yes here tests
        // the restored sheet.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonYes).performClick()
        assertEquals("1", com.seldenor.view.webapps.WebAppsFragment.retakeBtnPresses)
        assertTrue(screen.get().isFinishing)
    }
}

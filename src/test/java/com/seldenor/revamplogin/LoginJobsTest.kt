/*
 * Runs the app's start and login flows under Robolectric, from a fresh start through password,
 * OTP, forgot-password, settings, logout and push flows, against a stub HTTP server. Each test
 * first empties the stored preferences and the AppState singleton, then starts the server and
 * points the app.baseurl property at its local port; afterwards both are undone. The helpers start
 * SplashScreenActivity, wait on navigation destinations, type into fields and click, while waitFor
 * lets looper time and real time pass so server replies get handled. Assertions read AppState,
 * PreferenceStore, toasts, the queue of started intents and what the server recorded.
 */
package com.seldenor.revamplogin

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.seldenor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.view.View
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.seldenor.common.Constants
import com.seldenor.common.TextCodec
import com.seldenor.editprof.EditMobileNum
import com.seldenor.home.MobileVerificationPopup
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder
import com.seldenor.AppState
import com.seldenor.editprof.UpdateNumberConfirm
import com.seldenor.home.LogoutActivity
import com.seldenor.home.SettingsFragment
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.login.ResetPasswordActivity
import storage.PreferenceStore
import stubserver.Auth
import stubserver.StubServer

/** The start and login jobs, from the launcher, on input typed into the screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Set anew for each test; tests read its port and what it recorded (OTPs, PINs, member
     * passwords, token states) to check what the app sent.
     */
    lateinit var server: StubServer

    @Before
    fun startServer() {
        // A fresh install: the stored values and the session singleton of an earlier test in this JVM are emptied.
        PreferenceStore.getInstance()
        PreferenceStore.editor.clear().commit()
        AppState.getInstance().ClearAllValues()
        server = StubServer.start(0)
        // The value is built from port() read after start and ends in a slash; the logout test
        // checks that web-view URLs begin with exactly this base.
        System.setProperty("app.baseurl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so nothing run later in this JVM picks up a base URL whose server has already
        // stopped.
        System.clearProperty("app.baseurl")
    }

    /** Lets time pass on the main looper (timers, the splash animation) until done or 10 s. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // The deadline is 10 s of wall-clock time, not looper time, so a condition that never
        // holds costs about 10 real seconds.
        val end = System.currentTimeMillis() + 10_000
        do {
            // Each round advances the main looper 20 ms of virtual time, checks, then sleeps 20 ms
            // of real time so work on other threads, such as the server answering, can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // One more check after the deadline, so a condition that became true during the last sleep
        // still counts; false means done() never held at any check.
        return done()
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the splash flow is
     * already running when this returns.
     */
    private fun start(): SplashScreenActivity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    /**
     * Null while the controller has no destination; the cast fails if nav_host_fragment does not
     * hold a NavHostFragment.
     */
    private fun destination(activity: SplashScreenActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * peek leaves the intent in the queue, so a later nextStartedActivity call can still take it;
     * only the component's class name is compared.
     */
    private fun homeStarted(activity: SplashScreenActivity) =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == "com.seldenor.home.HomeScreen"

    /** Fresh install to login selection, then "Login" and the typed id and password. */
    private fun logIn(id: String, password: String): SplashScreenActivity {
        // Every wait here is asserted, so a test stops at the step whose screen never appears
        // rather than at a later, less telling check.
        val activity = start()
        assertTrue(waitFor { destination(activity) == R.id.loginSelectionFragment })
        activity.findViewById<TextView>(R.id.btn_login).performClick()
        assertTrue(waitFor { destination(activity) == R.id.loginFragment })
        activity.findViewById<EditText>(R.id.login_frm_txt_splash_login).setText(id)
        activity.findViewById<EditText>(R.id.login_frm_txt_splash_password).setText(password)
        // Nothing waits after this click; each caller waits for the outcome it expects, whether a
        // home start, a toast or a field error.
        activity.findViewById<TextView>(R.id.login_frm_btn_new_login).performClick()
        return activity
    }

    @Test
    fun freshInstallOpensLoginSelection() {
        val activity = start()
        assertTrue(waitFor { destination(activity) == R.id.loginSelectionFragment })
    }

    @Test
    fun rightPasswordLandsOnHome() {
        // The one check is that HomeScreen gets started; what the login stored is checked by the
        // next tests.
        val activity = logIn("M1000001", "asha@123")
        assertTrue(waitFor { homeStarted(activity) })
    }

    /** A password login leaves the member's own stats behind: her one photo, partner preference set, photos not protected. */
    @Test
    fun passwordLoginKeepsTheMembersOwnStats() {
        val activity = logIn("M1000001", "asha@123")
        // The wait includes the photo-protected value, so the checks below run once it is stored,
        // not merely once home is started.
        assertTrue(waitFor { homeStarted(activity) && PreferenceStore.getValue(null, "Mem_Photo_protected") != null })
        // memberStats is read by key; the expected values are those the server returns for this
        // member.
        assertEquals("Y", AppState.getInstance().memberStats["PHOTOAVAILABLE"])
        assertEquals("1", AppState.getInstance().memberStats["NOOFPHOTOS"])
        assertEquals("Y", AppState.getInstance().memberStats["PARTNERPREFSET"])
        assertEquals("5 Ft 4 In / 163 Cms", PreferenceStore.getValue("", "PROF_HT"))
        assertEquals("N", PreferenceStore.getValue(null, "Mem_Photo_protected"))
    }

    /** The saved login details keep the member's id but no form of her password that reads back. */
    @Test
    fun savedLoginDetailsHoldNoReadablePassword() {
        val activity = logIn("M1000001", "asha@123")
        // Waits for the stored login id before reading the stored password entry.
        assertTrue(waitFor { homeStarted(activity) && PreferenceStore.getValue(null, "LOGIN_USERNAME") != null })
        // Passes for any stored value whose TextCodec-decoded form differs from the typed
        // password.
        assertTrue(TextCodec.decode(PreferenceStore.getValue("", "LOGIN_PASSWORD").toString()) != "asha@123")
    }

    @Test
    fun storedSessionGoesStraightHome() {
        val first = logIn("M1000006", "arjun@123")
        assertTrue(waitFor { homeStarted(first) })
        // The started-activity queue is shared by the whole application, so the first run's home
        // intent is taken off here; otherwise the peek in homeStarted(again) would find it and
        // pass without the second start going home.
        shadowOf(first).nextStartedActivity
        val again = start()
        // The second start has the stored session from the first and goes home without any login
        // screen.
        assertTrue(waitFor { homeStarted(again) })
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val activity = logIn("M1000002", "not-his-password")
        // This is the message after one wrong password; fourthWrongPasswordBlocksTheLogin follows
        // the count further.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.errorLOGIN_FAILED_ATTEMPT_1) })
        // Checked after the toast, so a home start issued by then would show in the peek.
        assertTrue(!homeStarted(activity))
    }

    @Test
    fun emptyPasswordShowsItsMessage() {
        val activity = logIn("M1000004", "")
        val layout = activity.findViewById<TextInputLayout>(R.id.login_frm_txt_splash_password_hint)
        // No wait: the error must already be set on the TextInputLayout when performClick returns.
        assertEquals(activity.getString(R.string.password_empty_msg), layout.error.toString())
    }

    /** From the login screen to the OTP screen, the member id typed and the OTP sent. */
    private fun sendOtp(id: String): SplashScreenActivity {
        val activity = start()
        assertTrue(waitFor { destination(activity) == R.id.loginSelectionFragment })
        activity.findViewById<TextView>(R.id.btn_login).performClick()
        assertTrue(waitFor { destination(activity) == R.id.loginFragment })
        // The OTP link on the login screen leads to the OTP destination.
        activity.findViewById<TextView>(R.id.login_frm_splash_txt_loginviaotp).performClick()
        assertTrue(waitFor { destination(activity) == R.id.loginViaOtpFragment })
        activity.findViewById<EditText>(R.id.Loign_via_otp_emailaddress).setText(id)
        activity.findViewById<TextView>(R.id.login_via_otp_sub_btn).performClick()
        // Both must hold: the server has recorded an OTP for this id and the PIN box is visible,
        // so the returned screen is ready for the code.
        assertTrue(waitFor { server.lastOtp(id) != null && activity.findViewById<View>(R.id.otp_pin_container).visibility == View.VISIBLE })
        return activity
    }

    @Test
    fun otpLoginLandsOnHome() {
        val activity = sendOtp("M1000001")
        // Non-null here because sendOtp waited for the server to record it.
        activity.findViewById<EditText>(R.id.Otp_pin_txt).setText(server.lastOtp("M1000001"))
        activity.findViewById<TextView>(R.id.otp_btn_continue).performClick()
        assertTrue(waitFor { homeStarted(activity) })
    }

    /** An OTP login also asks for the common login: Vikram's partner preference is kept, and the empty web-app base his data gives sends him to the app's own plan pages. */
    @Test
    fun otpLoginKeepsTheMembersOwnStats() {
        val activity = sendOtp("M1000002")
        activity.findViewById<EditText>(R.id.Otp_pin_txt).setText(server.lastOtp("M1000002"))
        activity.findViewById<TextView>(R.id.otp_btn_continue).performClick()
        // The wait includes the partner-preference age, so the checks below run once the common
        // login's values are stored, not merely once home starts.
        assertTrue(waitFor { homeStarted(activity) && AppState.getInstance().Member_PP_AgeFrom != 0 })
        // 24 is the partner-preference lower age the server holds for this member.
        assertEquals(24, AppState.getInstance().Member_PP_AgeFrom)
        assertEquals("", AppState.getInstance().getWebAppsBaseUrl())
    }

    /** A password typed before (here a wrong one) is not sent with the OTP login's common login, which carries no password. */
    @Test
    fun otpLoginSendsNoPassword() {
        // A failed password login first, so a typed password is on hand when the OTP login runs.
        logIn("M1000007", "typed-before-otp")
        // Waiting for its one toast means this login has finished before output capture starts, so
        // its request cannot be mistaken for the OTP one.
        assertTrue(waitFor { ShadowToast.shownToastCount() == 1 })
        val out = System.out
        val sent = StringBuffer()
        // System.out is swapped for a stream that copies each println(String) into sent and still
        // prints it; other print overloads are not captured.
        System.setOut(object : java.io.PrintStream(out, true) {
            // StringBuffer appends are synchronized, so lines printed from other threads land
            // whole while the test thread reads.
            override fun println(x: String?) { sent.append(x).append('\n'); super.println(x) }
        })
        try {
            val activity = sendOtp("M1000007")
            activity.findViewById<EditText>(R.id.Otp_pin_txt).setText(server.lastOtp("M1000007"))
            activity.findViewById<TextView>(R.id.otp_btn_continue).performClick()
            assertTrue(waitFor { homeStarted(activity) && sent.contains("stub /applogin/loginwithdet.php") })
        } finally {
            // Restored in finally, so a failed assertion still leaves System.out as it was for
            // later tests.
            System.setOut(out)
        }
        // first throws if no captured line starts with this prefix, which fails the test.
        val login = sent.lines().first { it.startsWith("stub <- /applogin/loginwithdet.php") }
        // The regex wants PASSWORD= followed at once by a comma or closing brace, an empty value
        // in a printed map: "PASSWORD=}" matches, "PASSWORD=abc," does not; the line itself is the
        // failure message.
        assertTrue(login, login.contains("AUTOLOGIN=OTPLOGIN") && Regex("PASSWORD=[,}]").containsMatchIn(login))
    }

    @Test
    fun wrongOtpShowsTheError() {
        val activity = sendOtp("M1000002")
        // Adds one and wraps within six digits, so the code always differs from the right one:
        // "004217" becomes "004218", "999999" becomes "000000".
        val wrong = String.format("%06d", (server.lastOtp("M1000002")!!.toInt() + 1) % 1000000)
        activity.findViewById<EditText>(R.id.Otp_pin_txt).setText(wrong)
        activity.findViewById<TextView>(R.id.otp_btn_continue).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.errorINVALID_OTP) })
        assertTrue(!homeStarted(activity))
    }

    @Test
    fun forgotPasswordResetsIt() {
        val activity = start()
        assertTrue(waitFor { destination(activity) == R.id.loginSelectionFragment })
        activity.findViewById<TextView>(R.id.btn_login).performClick()
        assertTrue(waitFor { destination(activity) == R.id.loginFragment })
        activity.findViewById<TextView>(R.id.login_frm_splash_txt_forgotpass).performClick()
        assertTrue(waitFor { destination(activity) == R.id.forgotPasswordFragment })
        // An id no member has: the stand-in finds no profile and the screen says so under the field.
        activity.findViewById<EditText>(R.id.forgot_pass_txt_emailaddress).setText("nobody@example.com")
        activity.findViewById<TextView>(R.id.forgot_pass_btn_forgotpass).performClick()
        val error = activity.findViewById<TextView>(R.id.errmatriidTxt)
        // Waited on because the answer comes from the server; the message is read from the text
        // under the field.
        assertTrue(waitFor { error.text.toString() == activity.getString(R.string.errorINVALID_CREDENTIALS) })
        // Same screen, now a known member id, for which the server issues an OTP.
        activity.findViewById<EditText>(R.id.forgot_pass_txt_emailaddress).setText("M1000003")
        activity.findViewById<TextView>(R.id.forgot_pass_btn_forgotpass).performClick()
        assertTrue(waitFor { server.lastOtp("M1000003") != null })
        activity.findViewById<EditText>(R.id.forgot_pass_txt_pin).setText(server.lastOtp("M1000003"))
        activity.findViewById<TextView>(R.id.forgot_pass_btn_continue).performClick()
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == ResetPasswordActivity::class.java.name })
        // Robolectric records started intents but does not launch them, so the queued intent is
        // taken and the reset screen built from it.
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        reset.findViewById<EditText>(R.id.newpassword_txt).setText("meera24")
        reset.findViewById<EditText>(R.id.confirmpassword_txt).setText("meera24")
        reset.findViewById<TextView>(R.id.changepass_action).performClick()
        // The 7-character password is refused by the screen's length check, with the toast already
        // shown when the click returns.
        assertEquals("Password must be at least 8 characters", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        reset.findViewById<EditText>(R.id.newpassword_txt).setText("meera@2024")
        reset.findViewById<EditText>(R.id.confirmpassword_txt).setText("meera@2024")
        reset.findViewById<TextView>(R.id.changepass_action).performClick()
        // Done once the server's member record holds the new password.
        assertTrue(waitFor { server.members.byMatriId("M1000003").password == "meera@2024" })
    }

    /** Meera opens the temporary-password mail link at 9 in the morning, 20 hours after it was sent at 1 in the afternoon: it is not yet expired and opens the forgot-password page, also when the server answers before the splash animation ends. */
    @Test
    fun tempPasswordLinkOpenedTheNextMorningOpensTheResetPage() {
        // Frames stop advancing on their own, so the splash animation does not run ahead of the
        // server's answer; this covers the answer arriving before the animation ends.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Seconds since the epoch, used both for the zone shift and for the send time in the link.
        val now = System.currentTimeMillis() / 1000
        // Shifts the default zone so local time is 9 o'clock: at 14:30 UTC the hour is 14, offset
        // -5; at 23:00 UTC it is -14, lifted to 10; the range is -12 to 11.
        var offset = 9 - ((now / 3600) % 24).toInt()
        if (offset < -12) offset += 24
        val zone = java.util.TimeZone.getDefault()
        // Formats as e.g. "GMT-05:00" or "GMT+10:00"; the old zone is put back in finally.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        try {
            val b64 = { s: String -> java.util.Base64.getEncoder().encodeToString(s.toByteArray()) }
            // The member id and a send time 20 hours before now are Base64-encoded into the link;
            // with the shifted zone that is 13 o'clock local the day before.
            val link = Uri.parse("https://www.example.com/mailer?mtype=111&benc=" + b64("M1000003") + "&bencdate=" + b64((now - 20 * 3600).toString()))
            val activity = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
            val opened = { shadowOf(activity).peekNextStartedActivity()?.component?.className == RegistrationWebActivity::class.java.name }
            // The result is ignored: either outcome ends the wait, and the next line asserts which
            // one happened.
            waitFor { opened() || ShadowToast.getTextOfLatestToast() == "Your request for temporary password has been expired." }
            // The latest toast text, or an empty string, is the failure message, so an expiry
            // message shows when the page did not open.
            assertTrue(ShadowToast.getTextOfLatestToast() ?: "", opened())
            assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL)!!.contains("/3/"))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** Reset password with a field left empty asks for the 8 characters its check wants. */
    @Test
    fun resetWithAnEmptyFieldAsksForEightCharacters() {
        val activity = start()
        assertTrue(waitFor { destination(activity) == R.id.loginSelectionFragment })
        activity.findViewById<TextView>(R.id.btn_login).performClick()
        assertTrue(waitFor { destination(activity) == R.id.loginFragment })
        activity.findViewById<TextView>(R.id.login_frm_splash_txt_forgotpass).performClick()
        assertTrue(waitFor { destination(activity) == R.id.forgotPasswordFragment })
        // An email address instead of an id; the OTP is then read under the member id, so the
        // server resolves the address to that member.
        activity.findViewById<EditText>(R.id.forgot_pass_txt_emailaddress).setText("vikram@example.com")
        activity.findViewById<TextView>(R.id.forgot_pass_btn_forgotpass).performClick()
        assertTrue(waitFor { server.lastOtp("M1000002") != null })
        activity.findViewById<EditText>(R.id.forgot_pass_txt_pin).setText(server.lastOtp("M1000002"))
        activity.findViewById<TextView>(R.id.forgot_pass_btn_continue).performClick()
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == ResetPasswordActivity::class.java.name })
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        reset.findViewById<EditText>(R.id.newpassword_txt).setText("vikram@2027")
        // Only the new-password field is filled; the confirm field stays empty.
        reset.findViewById<TextView>(R.id.changepass_action).performClick()
        // A different message from the 7-character case in forgotPasswordResetsIt.
        assertEquals("Please enter a password of at least 8 characters.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changePasswordFromSettings() {
        val login = logIn("M1000004", "rahul@123")
        assertTrue(waitFor { homeStarted(login) })
        // Built after the login has stored the session; the click below only queues the
        // change-password intent.
        val settings = Robolectric.buildActivity(SettingsFragment::class.java).setup().get()
        settings.findViewById<TextView>(R.id.settings_changepassword).performClick()
        val change = Robolectric.buildActivity(ChangePasswordActivityNew::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        change.findViewById<EditText>(R.id.newpassword_txt).setText("rahul@2024")
        change.findViewById<EditText>(R.id.confirmpassword_txt).setText("rahul@2024")
        change.findViewById<TextView>(R.id.changepass_action).performClick()
        assertTrue(waitFor { server.members.byMatriId("M1000004").password == "rahul@2024" })
    }

    /** A member id of only spaces shows the empty-id message; the login screen stays usable (no crash, no loading dialog left up). */
    @Test
    fun emptyMemberIdShowsItsMessage() {
        val activity = logIn("  ", "karthik@123")
        val layout = activity.findViewById<TextInputLayout>(R.id.login_frm_txt_splash_login_hint)
        assertEquals(activity.getString(R.string.email_empty_msg), layout.error.toString())
        assertTrue(Util.UiUtils.loadingDialog?.isShowing != true)
    }

    /** Settings -> Logout -> Exit: the log-out page is on the stand-in, and the member ends signed out at the start. */
    @Test
    fun logOutFromSettingsEndsSignedOutAtTheStart() {
        // Signs in with an email address in the member-id field.
        val login = logIn("karthik@example.com", "karthik@123")
        assertTrue(waitFor { homeStarted(login) })
        val settings = Robolectric.buildActivity(SettingsFragment::class.java).setup().get()
        // The click opens an AlertDialog, which the next line confirms with its positive button.
        settings.findViewById<TextView>(R.id.settings_logout).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { shadowOf(settings).peekNextStartedActivity()?.component?.className == WebAppsActivity::class.java.name })
        val page = shadowOf(settings).nextStartedActivity
        // The logout page's URL must sit under the server base at webviewrevamp/DIRECT/.
        assertTrue(page.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL)!!.startsWith("http://127.0.0.1:${server.port()}/webviewrevamp/DIRECT/"))
        // the stand-in serves the page that the web view opens
        assertEquals(200, (java.net.URL(page.getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL)).openConnection() as java.net.HttpURLConnection).responseCode)
        val web = Robolectric.buildActivity(WebAppsActivity::class.java, page).setup().get()
        // Building the web screen with that intent leads straight to a SplashScreenActivity start.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(web).nextStartedActivity.component?.className)
        assertTrue(AppState.getInstance().getMemberMatriID().isNullOrEmpty())
        // A new start finds no session and lands on login selection.
        val again = start()
        assertTrue(waitFor { destination(again) == R.id.loginSelectionFragment })
    }

    /** The push that asks a signed-in member to verify the mobile number opens the verification popup with the member's own number, whose PIN verifies it. */
    @Test
    fun mobileVerifyPushOpensTheVerificationPopup() {
        val login = logIn("rahul@example.com", "rahul@123")
        // The wait includes MOBILENO, so the popup later has a number to show.
        assertTrue(waitFor { homeStarted(login) && AppState.getInstance().MOBILENO.isNotEmpty() })
        // Drains every intent started so far, so the checks below see only what the push start
        // adds.
        while (shadowOf(login).nextStartedActivity != null) Unit
        // the tap on the push, as Push_notification builds it for type 77
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
            .putExtra("messageType", 77).putExtra("notifypayload", "{\"MESSAGETYPE\":\"77\"}").putExtra("MOBILEVERIFY", "MOBILEVERIFY")
        // The launcher gets the push's extras as the tap delivers them.
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        // the launcher starts home with the push's extras, and home opens the popup above itself
        assertTrue(waitFor { homeStarted(activity) })
        val homeIntent = shadowOf(activity).nextStartedActivity
        // Exactly one intent, the home start, came from the launcher.
        assertTrue(shadowOf(activity).nextStartedActivity == null)
        val home = Robolectric.buildActivity(com.seldenor.home.HomeScreen::class.java, homeIntent).setup().get()
        // Takes started intents until the popup's; first throws if the queue runs out without one.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == MobileVerificationPopup::class.java.name }
        val popup = Robolectric.buildActivity(MobileVerificationPopup::class.java, opened).setup().get()
        // The member's stored number as the popup shows it, with its country prefix.
        assertEquals("+91 9000000004", popup.findViewById<TextView>(R.id.displaymobile).text.toString())
        // Resend PIN, then a wrong PIN is refused and the PIN sent verifies the number shown
        popup.findViewById<View>(R.id.resend_pin).performClick()
        // The resend makes the server record a PIN for this member.
        assertTrue(waitFor { server.registration.lastPin("M1000004") != null })
        val pin = server.registration.lastPin("M1000004")
        // Picks a six-digit PIN sure to differ: "111111" when the real one is "000000", else
        // "000000".
        popup.findViewById<EditText>(R.id.mobile_pinno).setText(if (pin == "000000") "111111" else "000000")
        popup.findViewById<View>(R.id.mobileVerify).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.toString() == "The PIN you entered is not correct" })
        popup.findViewById<EditText>(R.id.mobile_pinno).setText(pin)
        popup.findViewById<View>(R.id.mobileVerify).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.toString() == popup.getString(R.string.verification_success) })
        assertTrue(AppState.getInstance().verifiedmobile)
    }

    @Test
    fun fourthWrongPasswordBlocksTheLogin() {
        val activity = logIn("M1000001", "wrong-1")
        assertTrue(waitFor { ShadowToast.shownToastCount() == 1 })
        // Four wrong passwords in all: the first in logIn, then attempts 2, 3 and 4 here.
        for (attempt in 2..4) {
            activity.findViewById<EditText>(R.id.login_frm_txt_splash_password).setText("wrong-$attempt")
            activity.findViewById<TextView>(R.id.login_frm_btn_new_login).performClick()
            // The second failure is still a toast, the second one shown.
            if (attempt == 2) assertTrue(waitFor { ShadowToast.shownToastCount() == 2 })
            // From the third failure the message moves to the error text on the screen.
            if (attempt == 3) assertTrue(waitFor { activity.findViewById<View>(R.id.login_error_text).visibility == View.VISIBLE })
        }
        // No wait inside the loop for attempt 4; this waits for its result, the reset link shown.
        assertTrue(waitFor { activity.findViewById<View>(R.id.reset_password).visibility == View.VISIBLE })
        assertEquals(activity.getString(R.string.errorLOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS),
            activity.findViewById<TextView>(R.id.login_error_text).text.toString())
        // The login button is hidden, so no further attempt can be made from this screen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.login_frm_btn_new_login).visibility)
        assertTrue(!homeStarted(activity))
    }

    @Test
    fun unverifiedPhoneIsAskedToConfirmTheNumber() {
        val activity = logIn("M1000003", "meera@123")
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == UpdateNumberConfirm::class.java.name })
        val confirm = shadowOf(activity).nextStartedActivity
        // The unverified number is handed on plain in the phonedet extra.
        assertEquals("9000000003", confirm.getStringExtra("phonedet"))
        // the screen asks for a PIN at once and says it was sent
        val screen = Robolectric.buildActivity(UpdateNumberConfirm::class.java, confirm).setup().get()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.reg_pin_verify_content) })
        // Checked after the toast wait, by which time the server holds a PIN for this member.
        assertTrue(server.registration.lastPin("M1000003") != null)
        // "Edit number", on its button, hands the number on to the edit screen
        assertEquals(screen.getString(R.string.reg_verify_edit_word), screen.findViewById<TextView>(R.id.registration_frm_btn_edit_mobile_word).text.toString())
        screen.findViewById<View>(R.id.registration_frm_btn_edit_mobile).performClick()
        val edit = shadowOf(screen).nextStartedActivity
        assertEquals(EditMobileNum::class.java.name, edit.component?.className)
        // The mobileno extra is URL-decoded, then TextCodec-decoded, and must give back the plain
        // number.
        assertEquals("9000000003", TextCodec.decode(URLDecoder.decode(edit.getStringExtra("mobileno"), "UTF-8")))
    }

    @Test
    fun expiredAccessTokenIsRenewedAtStart() {
        val first = logIn("M1000006", "arjun@123")
        assertTrue(waitFor { homeStarted(first) })
        // Takes off the first run's home intent, as in storedSessionGoesStraightHome.
        shadowOf(first).nextStartedActivity
        val oldToken = AppState.getInstance().getAccessToken()
        // Only the access token of this member is expired on the server; the second start has to
        // renew it to reach home.
        server.auth.expire("M1000006", "access")
        val again = start()
        assertTrue(waitFor { homeStarted(again) })
        // A different stored token shows the renewal happened.
        assertTrue(AppState.getInstance().getAccessToken() != oldToken)
    }

    @Test
    fun endedSessionLogsOutAtTheStandIn() {
        val activity = logIn("M1000001", "asha@123")
        assertTrue(waitFor { homeStarted(activity) })
        // Clears the home intent so the logout screen's start below is the next one queued.
        shadowOf(activity).nextStartedActivity
        val tokenId = AppState.getInstance().getMemberTokenID()
        // The stored token id is valid on the server before logout.
        assertEquals(Auth.OK, server.auth.check(tokenId, "tokenId", "M1000001"))
        // Built directly, without the settings dialog.
        val logout = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        assertTrue(waitFor { shadowOf(logout).peekNextStartedActivity()?.component?.className == WebAppsActivity::class.java.name })
        // The same token id is no longer valid after that screen has run.
        assertEquals(Auth.INVALID, server.auth.check(tokenId, "tokenId", "M1000001"))
    }

    /** The logout screen opened while the phone is offline sends nothing and takes its progress dialog down, leaving no blocking screen. */
    @Test
    fun offlineLogoutTakesItsDialogDown() {
        val activity = logIn("M1000006", "arjun@123")
        assertTrue(waitFor { homeStarted(activity) })
        shadowOf(activity).nextStartedActivity
        val connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // No active network, so the logout screen starts offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Robolectric.buildActivity(LogoutActivity::class.java).setup()
        // The latest dialog at this point is the logout screen's; the cast fails if another kind
        // of dialog came last.
        val dialog = ShadowDialog.getLatestDialog() as android.app.ProgressDialog
        assertTrue(waitFor { !dialog.isShowing })
    }

    /** An OTP refused by the screen's own check (empty, then too short) leaves Continue taking a finger: the right OTP typed after it signs in. */
    @Test
    fun continueTakesTheOtpTypedAfterARefusedOne() {
        val activity = sendOtp("M1000004")
        val layout = activity.findViewById<TextInputLayout>(R.id.layout_otp_pin_txt)
        // Sends a real down and up touch at the button's centre in window coordinates through the
        // decor view, then runs queued main-looper work, so the click passes through touch
        // dispatch rather than performClick.
        val touchContinue = {
            val button = activity.findViewById<View>(R.id.otp_btn_continue)
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        touchContinue()
        // Nothing typed yet.
        assertEquals(activity.getString(R.string.otp_msg_empty), layout.error.toString())
        // Three digits are refused as too short.
        activity.findViewById<EditText>(R.id.Otp_pin_txt).setText("123")
        touchContinue()
        assertEquals(activity.getString(R.string.otp_msg_incorrect), layout.error.toString())
        // The right OTP after two refusals must still sign in.
        activity.findViewById<EditText>(R.id.Otp_pin_txt).setText(server.lastOtp("M1000004"))
        touchContinue()
        assertTrue(waitFor { homeStarted(activity) })
    }
}

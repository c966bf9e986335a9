package com.seldenor.revamplogin

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.seldenor.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The start and login jobs, from the launcher, on input typed into the screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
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
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    private fun start(): SplashScreenActivity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    private fun destination(activity: SplashScreenActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun homeStarted(activity: SplashScreenActivity) =
        shadowOf(activity).peekNextStartedActivity()?.component?.className == "com.seldenor.home.HomeScreen"

    /** Fresh install to login selection, then "Login" and the typed id and password. */
    private fun logIn(id: String, password: String): SplashScreenActivity {
        val activity = start()
        assertTrue(waitFor { destination(activity) == R.id.loginSelectionFragment })
        activity.findViewById<TextView>(R.id.btn_login).performClick()
        assertTrue(waitFor { destination(activity) == R.id.loginFragment })
        activity.findViewById<EditText>(R.id.login_frm_txt_splash_login).setText(id)
        activity.findViewById<EditText>(R.id.login_frm_txt_splash_password).setText(password)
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
        val activity = logIn("M1000001", "asha@123")
        assertTrue(waitFor { homeStarted(activity) })
    }

    @Test
    fun storedSessionGoesStraightHome() {
        val first = logIn("M1000003", "meera@123")
        assertTrue(waitFor { homeStarted(first) })
        val again = start()
        assertTrue(waitFor { homeStarted(again) })
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val activity = logIn("M1000002", "not-his-password")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(!homeStarted(activity))
    }

    @Test
    fun emptyPasswordShowsItsMessage() {
        val activity = logIn("M1000004", "")
        val layout = activity.findViewById<TextInputLayout>(R.id.login_frm_txt_splash_password_hint)
        assertEquals(activity.getString(R.string.password_empty_msg), layout.error.toString())
    }
}

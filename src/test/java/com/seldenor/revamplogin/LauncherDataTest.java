/*
 * Robolectric tests of data that `SplashScreenActivity` loads at start. One walks the navigation
 * graph from the login selection through login to OTP login and picks a dialling code from its
 * list. The other checks that a tapped push opens with the source type given by the notification
 * mapping fetched on the first start. `waitFor` advances the main looper while polling a
 * condition, and `at` reads the current navigation destination.
 */
package com.seldenor.revamplogin;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Data the launcher loads: the dialling codes the OTP login lists, the push-notification source mapping. */
@RunWith(RobolectricTestRunner.class)
public class LauncherDataTest {
    /**
     * Polls for up to 10 seconds. Each round idles the main looper by 20 ms of clock time and
     * sleeps 20 ms of real time, so posted and background work can move on. After the deadline it
     * returns one last check, which callers assert.
     */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
        }
        return done.getAsBoolean();
    }

    private static boolean at(SplashScreenActivity activity, int destination) {
        // Reads the current destination from the controller of the nav host fragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId() == destination;
    }

    @Test
    public void otpLoginPicksACountryCode() throws Exception {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(waitFor(() -> at(activity, R.id.loginSelectionFragment)));
        activity.findViewById(R.id.btn_login).performClick();
        assertTrue(waitFor(() -> at(activity, R.id.loginFragment)));
        activity.findViewById(R.id.login_frm_splash_txt_loginviaotp).performClick();
        assertTrue(waitFor(() -> at(activity, R.id.loginViaOtpFragment)));
        TextView code = activity.findViewById(R.id.log_otp_mobile_no_code);
        code.performClick();
        assertTrue(waitFor(() -> activity.findViewById(R.id.single_list_view) != null
                && ((RecyclerView) activity.findViewById(R.id.single_list_view)).getChildCount() > 1));
        RecyclerView list = activity.findViewById(R.id.single_list_view);
        // The second row of the list is expected to be `"United States (+1)"`. Picking it must set
        // the code field to `"+1"`.
        assertEquals("United States (+1)", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(1).performClick();
        assertTrue(waitFor(() -> code.getText().toString().equals("+1")));
    }

    /** A tapped push (type 1) opens the app with the source type its mapping gives; the mapping is fetched on the first start. */
    @Test
    public void aTappedPushLandsWithItsMappedSourceType() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The first start fills the static `notification_mapping`. The push test needs it
        // non-empty before the second activity is built.
        assertTrue(waitFor(() -> !com.seldenor.AppState.notification_mapping.isEmpty()));
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra("messageType", 1).putExtra("notifypayload", "{\"message\":\"New interest\",\"title\":\"Interest\"}");
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class, push).setup().get();
        // This returns the activity-scoped `LoginViewModel`, the instance the activity itself
        // holds, so its source type can be polled.
        LoginViewModel model = new ViewModelProvider(activity).get(LoginViewModel.class);
        assertTrue(waitFor(() -> model.getSourceType() == 1001));
    }
}

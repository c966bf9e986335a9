/*
 * Drives a push notification end to end under Robolectric. A payload bundle is handed to the
 * messaging service, and the notification it posts is found by its content text. That
 * notification's content intent then launches the splash activity, and the activity the splash
 * starts is built in turn. waitFor advances the main looper while it polls, because each of these
 * steps completes asynchronously. Each test starts a stub-server session for M1000001 and stops it
 * in a finally block, whatever its assertions do.
 */
package com.seldenor.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.seldenor.R;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.notification.FirebaseInstantMessagingService;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.dailyswipe.DailySwipe;
import com.seldenor.view.mailbox.MailBoxTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push's tap opens, through the launcher and home, the screen its landing names. */
@RunWith(RobolectricTestRunner.class)
public class PushLandingTest {
    /**
     * Returns silently on timeout, so a condition that never holds shows up as a failure in the
     * caller's next step, for example a null posted[0].
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so one that already holds returns at once.
        // Otherwise each round idles 20 ms of looper time and sleeps 20 ms of real time, for at
        // most 5 seconds of wall clock.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The messaging service gets the push of that type and text for Asha; its notification's tap starts the launcher, which starts home. */
    private static HomeScreen tap(int type, String text, String more) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        // The text is inserted unescaped, so it must hold no double quote or backslash. The more
        // argument must be empty or begin with a comma: with ",\"landing\":1" and type 74 the
        // payload ends "message":"Upgrade today","landing":1}.
        data.putString("payload", "{\"messagetype\":" + type + ",\"receiverid\":\"M1000001\",\"message\":\"" + text + "\"" + more + "}");
        Robolectric.buildService(FirebaseInstantMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] posted = new Notification[1];
        // The one-element array lets the lambda keep the match it finds. The content text must
        // equal the pushed text exactly, and String.valueOf turns a missing text into "null",
        // which matches nothing.
        waitFor(() -> (posted[0] = shadowOf(manager).getAllNotifications().stream().filter(n -> text.equals(String.valueOf(shadowOf(n).getContentText()))).findFirst().orElse(null)) != null);
        // getSavedIntent recovers the intent wrapped by the notification's PendingIntent, and
        // setup drives the splash through create, start and resume.
        SplashScreenActivity start = Robolectric.buildActivity(SplashScreenActivity.class, shadowOf(posted[0].contentIntent).getSavedIntent()).setup().get();
        // peek leaves the intent queued, so the getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(HomeScreen.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    /** Asha, signed in: Rahul's new-match push (type 5, landing 1) opens his profile, an upgrade push (74) the plans, a daily-recommendation push (11) the daily recommendations, a reply push (27) her mailbox. */
    @Test
    public void aPushOpensTheScreenItsLandingNames() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            SearchRefineTest.signIn("M1000001", "asha@123");
            // The expected screen is the next activity that HomeScreen starts, not the one the
            // splash starts.
            Intent profile = shadowOf(tap(5, "Rahul Menon is a new match", ",\"landing\":1,\"senderid\":\"M1000004\"")).getNextStartedActivity();
            assertEquals(ViewProfilePagerActivity.class.getName(), profile.getComponent().getClassName());
            // The sender id travels inside a parcelable nested in the vpdetails bundle extra.
            assertEquals("M1000004", profile.getBundleExtra("vpdetails").<ViewProfileIntentData>getParcelable("parcelVpData").MatriId);
            assertEquals(UpgradeMain.class.getName(), shadowOf(tap(74, "Upgrade today", ",\"landing\":1")).getNextStartedActivity().getComponent().getClassName());
            assertEquals(DailySwipe.class.getName(), shadowOf(tap(11, "Today's six picks are here", "")).getNextStartedActivity().getComponent().getClassName());
            // A reply push starts no activity from home; it swaps a fragment into main_content,
            // which is attached only after the looper runs, hence the wait.
            HomeScreen home = tap(27, "Vikram replied", ",\"landing\":1,\"senderid\":\"M1000002\"");
            waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.main_content) != null);
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof MailBoxTabFragment);
        } finally {
            TestSession.stop(server);
        }
    }

    /** A change-password push (type 94) for Asha: its tap opens, through the launcher, the forgot-password web page with the push's data. */
    @Test
    public void aChangePasswordPushOpensTheForgotPasswordPage() throws Exception {
        // The steps of tap are repeated inline here because this push's landing is the activity
        // the splash itself starts, not one started by HomeScreen.
        StubServer server = TestSession.start("M1000001");
        try {
            Context context = RuntimeEnvironment.getApplication();
            Bundle data = new Bundle();
            data.putString("payload", "{\"messagetype\":94,\"receiverid\":\"M1000001\",\"message\":\"Change your password\"}");
            Robolectric.buildService(FirebaseInstantMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification[] posted = new Notification[1];
            waitFor(() -> (posted[0] = shadowOf(manager).getAllNotifications().stream().filter(n -> "Change your password".equals(String.valueOf(shadowOf(n).getContentText()))).findFirst().orElse(null)) != null);
            SplashScreenActivity start = Robolectric.buildActivity(SplashScreenActivity.class, shadowOf(posted[0].contentIntent).getSavedIntent()).setup().get();
            waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
            Intent web = shadowOf(start).getNextStartedActivity();
            assertEquals(com.seldenor.revamplogin.RegistrationWebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra(com.seldenor.common.Constants.KEY_WEBAPPS_WEBVIEW_URL).contains("/3/"));
        } finally {
            TestSession.stop(server);
        }
    }
}

/*
 * These Robolectric tests cover the app's video-call features. Call pushes are run through
 * Push_notification, and a tapped notice is followed through the splash screen to home and onward.
 * They also check a missed call's Call Back action, the call history screen's device picker, the
 * received-calls list reached from home's menu, and the privacy link in a benefit row. signIn
 * gives a test a cleared preference store and app state, a fresh stub server named in the
 * app.baseurl system property, and a login through the splash screen. Starts are read from the
 * application's queue, where startsNext and started skip over starts of other screens. Tests that
 * change static state reset it in finally.
 */
package com.seldenor.ui.videocallhistory;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.StubServer;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asha calls Vikram over the chat socket: his call history screen lists the call from her. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryLogActivityTest {
    /**
     * True when the view or a descendant is a visible TextView whose trimmed text equals text;
     * subtrees under a view that is not VISIBLE are skipped.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Polls for up to ten seconds, running 20 ms of main-looper time and sleeping 20 ms each turn.
     * It returns without failing on timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Whether a start of that screen is next, once the starts of other screens before it are passed over (an earlier test's late answer may start one). */
    private static boolean startsNext(Class<?> screen) {
        // The application-level queue collects starts made from every activity and context.
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // peek reads the head without taking it, and only a non-matching start is removed, so a
        // match stays queued for started to take. An empty queue gives false.
        for (android.content.Intent next; (next = app.peekNextStartedActivity()) != null; app.getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    /** The first screen of that class started since the last look (the start may open home more than once). */
    private static android.content.Intent started(Class<?> screen) {
        // Takes starts off the queue until one for the class turns up; starts of other classes
        // taken along the way are lost. It throws once the queue is empty.
        for (android.content.Intent next; (next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        throw new AssertionError(screen.getName() + " not started");
    }

    /** A fresh install signed in through the login screens, up to its home (the start hands a push on only with a session). */
    private static StubServer signIn(String id, String password) throws Exception {
        // The store is obtained first, and its static editor is then used to clear every kept
        // value.
        storage.PreferenceStore.getInstance();
        storage.PreferenceStore.editor.clear().commit();
        com.seldenor.AppState.getInstance().ClearAllValues();
        // Port 0 lets the system choose a free port, which server.port() then reports.
        StubServer server = StubServer.start(0);
        // The app under test is pointed at this server through the app.baseurl system property.
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
        com.seldenor.revamplogin.SplashScreenActivity login = Robolectric.buildActivity(com.seldenor.revamplogin.SplashScreenActivity.class).setup().get();
        // On each poll the splash screen's login button is clicked whenever it is shown, until the
        // login form's id field exists.
        waitFor(() -> {
            View button = login.findViewById(com.seldenor.R.id.btn_login);
            if (button != null && button.isShown()) button.performClick();
            return login.findViewById(com.seldenor.R.id.login_frm_txt_splash_login) != null;
        });
        ((android.widget.EditText) login.findViewById(com.seldenor.R.id.login_frm_txt_splash_login)).setText(id);
        ((android.widget.EditText) login.findViewById(com.seldenor.R.id.login_frm_txt_splash_password)).setText(password);
        // Submits the filled-in form; the wait after it leaves the home start queued for later
        // use.
        login.findViewById(com.seldenor.R.id.login_frm_btn_new_login).performClick();
        // The login opens home and stores its answers (the member's partner preference among them).
        waitFor(() -> startsNext(com.seldenor.home.HomeScreen.class) && com.seldenor.AppState.getInstance().Member_PP_AgeFrom != 0);
        // The caller owns the returned server and must stop it.
        return server;
    }

    /** The push's notice tapped: the start opens home with what the push hands on. */
    private static android.content.Intent tapToHome(android.app.Notification notice) throws Exception {
        // Empties the application's start queue, so only starts caused by this tap remain.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The notice's PendingIntent is not sent; its saved intent is used to build the splash
        // screen directly.
        Robolectric.buildActivity(com.seldenor.revamplogin.SplashScreenActivity.class, shadowOf(notice.contentIntent).getSavedIntent()).setup();
        waitFor(() -> startsNext(com.seldenor.home.HomeScreen.class));
        return started(com.seldenor.home.HomeScreen.class);
    }

    /** A call push as the messaging service hands it on; returns the notice it posts. */
    private static android.app.Notification callPush(String rtcId) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // rtcId is spliced into the JSON without escaping, so it must not contain quotes or
        // backslashes; the timestamp is the current time in milliseconds.
        String push = "{\"messagetype\":79,\"senderid\":\"M1000003\",\"sendername\":\"Meera Iyer\",\"receiverid\":\"M1000002\",\"rtcId\":\"" + rtcId
                + "\",\"callType\":\"3\",\"landing\":1,\"timestamp\":\"" + System.currentTimeMillis() + "\",\"message\":\"calling\"}";
        android.app.NotificationManager notices = app.getSystemService(android.app.NotificationManager.class);
        // Clears earlier notices, so the notice this push posts is the first in the list read
        // below.
        notices.cancelAll();
        // The same JSON is passed as the payload and as the intent's NotificationDetails extra.
        new com.seldenor.Push_notification(app, Robolectric.setupService(com.seldenor.notification.FirebaseInstantMessagingService.class))
                .issueNotification(null, push, new android.content.Intent().putExtra("NotificationDetails", push));
        // get(0) throws when the push posted no notice.
        return shadowOf(notices).getAllNotifications().get(0);
    }

    /**
     * A video call push to Vikram (Android 10 and up): without a kept password it is a missed call; with one its
     * notice opens the start, which hands the push on to home, home rings on the incoming-call screen, and that
     * joins Meera's room on the call page.
     */
    @Test
    public void anIncomingCallPushRingsAndOpensTheCallPage() throws Exception {
        StubServer server = signIn("M1000002", "vikram@123");
        try {
            // With no kept password, the first push gives a missed-call text instead of an
            // incoming call.
            assertEquals("Missed video call", String.valueOf(callPush("M1000003_M1000002_1").extras.get(android.app.Notification.EXTRA_TEXT)));

            // The push takes a call only with the password an earlier version of the app kept.
            storage.PreferenceStore.putValue("Password", "vikram@123");
            // A distinct rtcId suffix is used, and the room id checked further down must match
            // this one.
            android.app.Notification incoming = callPush("M1000003_M1000002_2");
            assertEquals("Incoming Video Call", String.valueOf(incoming.extras.get(android.app.Notification.EXTRA_TITLE)));
            // The intent that home is started with must carry messageType 79 from the push.
            android.content.Intent toHome = tapToHome(incoming);
            assertEquals(79, toHome.getIntExtra("messageType", 0));
            // Audio and camera permissions are granted before home is built, ahead of the call
            // screens it starts.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
            Robolectric.buildActivity(com.seldenor.home.HomeScreen.class, toHome).setup();
            // started throws if home did not start the incoming-call screen, which is part of the
            // test.
            android.content.Intent ring = started(com.seldenor.util.InterMediateCallPermission.class);
            Robolectric.buildActivity(com.seldenor.util.InterMediateCallPermission.class, ring).setup();
            // Runs the tasks the incoming-call screen posted, so its start of the call page is
            // recorded.
            shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent call = started(com.seldenor.WebViewActivity.class);
            // The room id is the rtcId of the second push.
            assertEquals("M1000003_M1000002_2", call.getStringExtra("EXTRA_ROOMID"));
            com.seldenor.WebViewActivity page = Robolectric.buildActivity(com.seldenor.WebViewActivity.class, call).setup().get();
            assertEquals("Meera Iyer", ((TextView) page.findViewById(com.seldenor.R.id.toolbar_title)).getText().toString());
        } finally {
            // pushparser is static, and with AppState it is reset so push state does not carry
            // into other tests.
            com.seldenor.common.Constants.pushparser = null;
            com.seldenor.AppState.getInstance().ClearAllValues();
            TestSession.stop(server);
        }
    }

    /** A video-chat banner push opens, through the start and home, the page of what video calls offer; a free member's button leads to upgrade. */
    @Test
    public void aVideoChatBannerOpensItsPage() throws Exception {
        StubServer server = signIn("M1000004", "rahul@123");
        try {
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            String push = "{\"messagetype\":89,\"receiverid\":\"M1000004\",\"landing\":1,\"message\":\"Video call your matches\",\"title\":\"Video calls are here\"}";
            new com.seldenor.Push_notification(app, Robolectric.setupService(com.seldenor.notification.FirebaseInstantMessagingService.class))
                    .issueNotification(null, push, new android.content.Intent().putExtra("NotificationDetails", push));
            // The notice is picked by title rather than by position; findFirst().get() throws when
            // no such notice was posted.
            android.app.Notification banner = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().stream()
                    .filter(n -> "Video calls are here".equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))).findFirst().get();
            // Home is built from the intent the tap leads to, and the start of the video-call page
            // that it records is picked up next.
            Robolectric.buildActivity(com.seldenor.home.HomeScreen.class, tapToHome(banner)).setup();
            com.seldenor.view.videoCall.VideoCallNotification page = Robolectric.buildActivity(com.seldenor.view.videoCall.VideoCallNotification.class,
                    started(com.seldenor.view.videoCall.VideoCallNotification.class)).setup().get();
            // The page is checked only once its layout is shown.
            waitFor(() -> page.findViewById(com.seldenor.R.id.videoIntermediateLayout).isShown());
            View root = page.getWindow().getDecorView();
            assertTrue(shows(root, "Video call your matches"));
            assertTrue(shows(root, "Your phone number stays private"));
            android.widget.Button upgrade = page.findViewById(com.seldenor.R.id.SubmitBtn);
            assertEquals("Upgrade to video call", upgrade.getText().toString());
            // Clicking the button must start UpgradeMain, or started throws.
            upgrade.performClick();
            started(com.seldenor.upgrade.UpgradeMain.class);
        } finally {
            com.seldenor.AppState.getInstance().ClearAllValues();
            TestSession.stop(server);
        }
    }

    /** A missed video call's notice: its Call Back action opens the video call screen for the caller. */
    @Test
    public void aMissedVideoCallIsCalledBack() throws Exception {
        // This test starts its session directly instead of signing in through the screens.
        StubServer server = TestSession.start("M1000002");
        try {
            // The missed video call's notice: its Call Back action.
            parser.CallSignalMessage missed = new parser.CallSignalMessage();
            // The caller's id, name, an empty image and call type "3" fill the message that the
            // missed-call notice is built from.
            missed.setuId("M1000001");
            missed.setsName("Asha Raman");
            missed.setsImage("");
            missed.setCallType("3");
            // Posts the missed-call notice directly, without going through a push.
            Util.MissedCallNotifier.INSTANCE.showVideoMissedCall(org.robolectric.RuntimeEnvironment.getApplication(), missed);
            android.app.NotificationManager notices = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
            android.app.Notification notice = shadowOf(notices).getAllNotifications().get(0);
            // The Call Back action is the second action on the notice.
            org.junit.Assert.assertEquals("Call Back", notice.actions[1].title.toString());
            // The action's PendingIntent is not sent; its saved intent is used to build home.
            android.content.Intent back = shadowOf(notice.actions[1].actionIntent).getSavedIntent();
            com.seldenor.home.HomeScreen again = Robolectric.buildActivity(com.seldenor.home.HomeScreen.class, back).setup().get();
            // Read from home's own start queue, not the application's.
            android.content.Intent callBack = shadowOf(again).getNextStartedActivity();
            org.junit.Assert.assertEquals(com.seldenor.view.videoCall.VideoCallImtermedaite.class.getName(), callBack.getComponent().getClassName());
            org.junit.Assert.assertEquals("M1000001", callBack.getStringExtra("MATRIID"));
        } finally {
            com.seldenor.common.Constants.pushparser = null;
            TestSession.stop(server);
        }
    }

    /** Vikram signs in on this phone and on a second one: call history's edit icon shows only with two devices, and the one he picks is kept. */
    @Test
    public void theDeviceThatReceivesVideoCallsIsPicked() throws Exception {
        StubServer server = signIn("M1000002", "vikram@123");
        try {
            // The first screen is opened while the member is signed in on one device only.
            CallHistoryLogActivity one = Robolectric.buildActivity(CallHistoryLogActivity.class).setup().get();
            waitFor(() -> one.findViewById(com.seldenor.R.id.receivedVideoCallLog).isShown());
            assertTrue("no choice with one device", !one.findViewById(com.seldenor.R.id.callHistoryEditIcon).isShown());

            // Posts a second login to the server's GraphQL endpoint with another device's brand,
            // model, id and token, so the server has two devices for this member. The response is
            // not read.
            java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://127.0.0.1:" + server.port() + "/graphql"))
                    .header("Content-Type", "application/json").POST(java.net.http.HttpRequest.BodyPublishers.ofString("{\"operationName\":\"LoginWithPassword\",\"variables\":{"
                            + "\"credential\":{\"userId\":{\"type\":\"MATRIID\",\"id\":\"M1000002\"},\"password\":\"vikram@123\"},"
                            + "\"input\":{\"appType\":\"132\",\"device\":{\"brand\":\"Nokia\",\"model\":\"G21\",\"id\":\"g21\"},\"deviceToken\":\"fcm-g21\"}}}")).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            // A fresh screen is built so that it loads the two-device list.
            CallHistoryLogActivity screen = Robolectric.buildActivity(CallHistoryLogActivity.class).setup().get();
            View edit = screen.findViewById(com.seldenor.R.id.callHistoryEditIcon);
            waitFor(edit::isShown);
            edit.performClick();
            // The sheet is looked up again on each call, since its fragment's view exists only
            // after the click is handled; the supplier gives null until then.
            java.util.function.Supplier<android.widget.RadioGroup> sheet = () -> screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof EditReceiveVideoCallLogFragment && f.getView() != null)
                    .map(f -> (android.widget.RadioGroup) f.getView().findViewById(com.seldenor.R.id.deviceListRG)).findFirst().orElse(null);
            // Two radio children are expected, one for each device.
            waitFor(() -> sheet.get() != null && sheet.get().getChildCount() == 2);
            android.widget.RadioGroup devices = sheet.get();
            assertTrue(((TextView) devices.getChildAt(0)).getText().toString().endsWith("(this device)"));
            assertEquals("Nokia G21", ((TextView) devices.getChildAt(1)).getText().toString());
            // Picks the second device; the click on the holder that follows confirms the pick.
            devices.getChildAt(1).performClick();
            ((View) devices.getParent().getParent()).findViewById(com.seldenor.R.id.device_selection_bg_holder).performClick();
            waitFor(() -> "Nokia G21".equals(((TextView) screen.findViewById(com.seldenor.R.id.deviceName)).getText().toString()));
            // Reads the most recent toast that the shadow recorded.
            assertEquals("Video calls will ring on Nokia G21", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

            // A third screen built from scratch shows whether the pick was kept.
            CallHistoryLogActivity again = Robolectric.buildActivity(CallHistoryLogActivity.class).setup().get();
            waitFor(() -> ((TextView) again.findViewById(com.seldenor.R.id.deviceName)).getText().toString().trim().equals("Nokia G21"));
            assertEquals("the pick is kept", "Nokia G21", ((TextView) again.findViewById(com.seldenor.R.id.deviceName)).getText().toString().trim());
        } finally {
            TestSession.stop(server);
        }
    }

    /** Asha calls Vikram over the chat socket; signed in, he opens Calls from the home menu: her call is listed, without the empty list's text. */
    @Test
    public void receivedCallIsListed() throws Exception {
        StubServer server = signIn("M1000002", "vikram@123");
        Socket asha = IO.socket(server.mailbox.chatUrl());
        try {
            // Released by the ack to the call signal, so home is opened only after the call is on
            // the server.
            CountDownLatch signalled = new CountDownLatch(1);
            asha.connect();
            asha.emit("Login", new JSONObject().put("userid", "M1000001"));
            asha.emit("bmRtcCall", new JSONObject().put("uId", "M1000001").put("pId", "M1000002").put("CallType", "2"),
                    (Ack) args -> signalled.countDown());
            // The await result is not checked, and a missing ack shows up later as a failed list
            // check.
            signalled.await(10, TimeUnit.SECONDS);

            // started takes the home start that signIn left queued.
            com.seldenor.home.HomeScreen home = Robolectric.buildActivity(com.seldenor.home.HomeScreen.class, started(com.seldenor.home.HomeScreen.class)).setup().get();
            androidx.recyclerview.widget.RecyclerView menu = home.findViewById(com.seldenor.R.id.menuRecycleView);
            waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
            // Measured at an exact width of 1080 and a height of at most 10000, so every menu item
            // gets a view; the layout then uses the measured height.
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            menu.layout(0, 0, 1080, menu.getMeasuredHeight());
            // Defaults to the first item and is replaced by the last child whose subtree shows
            // "Calls".
            View calls = menu.findViewHolderForAdapterPosition(0).itemView;
            for (int i = 0; i < menu.getChildCount(); i++) if (shows(menu.getChildAt(i), "Calls")) calls = menu.getChildAt(i);
            calls.performClick();
            CallHistoryLogActivity screen = Robolectric.buildActivity(CallHistoryLogActivity.class, started(CallHistoryLogActivity.class)).setup().get();
            View root = screen.getWindow().getDecorView();
            waitFor(() -> shows(root, "Asha Raman"));
            assertTrue("Asha's call in the list", shows(root, "Asha Raman"));
            assertTrue(shows(root, "M1000001"));
            // The empty-list text is read from the string resource, so it matches whatever the
            // resource holds.
            assertTrue("no empty-list text above the list", !shows(root, screen.getString(com.seldenor.R.string.call_history_empty)));
            assertTrue("what became of the call", shows(root, "Missed video call"));
            screen.findViewById(com.seldenor.R.id.vc_overflow).performClick();
            // The overflow click's popup is read from the shadow's latest popup menu.
            android.view.Menu options = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
            // The first two options' titles are joined into one string to be compared.
            assertEquals("Report profile | Block Profile", options.getItem(0).getTitle() + " | " + options.getItem(1).getTitle());
        } finally {
            asha.close();
            TestSession.stop(server);
        }
    }

    /** A benefit row on the video-call page whose privacy-settings link ends a short text shows it, coloured from the link on. */
    @Test
    public void aShortBenefitRowShowsItsPrivacyLink() {
        // The adapter is exercised directly, with no activity.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.seldenor.view.videoCall.VideoCallNotification.VideoIntermediateAdapter rows = new com.seldenor.view.videoCall.VideoCallNotification.VideoIntermediateAdapter(
                app, java.util.List.of("Choose who calls you in ##PRIVACYSETTINGS##"), "privacy settings");
        // A bare FrameLayout serves as the parent to inflate the row into, with view type 0.
        com.seldenor.view.videoCall.VideoCallNotification.VideoIntermediateAdapter.MyViewHolder row = rows.onCreateViewHolder(new android.widget.FrameLayout(app), 0);
        rows.onBindViewHolder(row, 0);
        // After binding, the placeholder has been replaced by the passed link text, and the result
        // is Spanned.
        android.text.Spanned text = (android.text.Spanned) row.getBenifitsText().getText();
        assertEquals("Choose who calls you in privacy settings", text.toString());
        android.text.style.ForegroundColorSpan colour = text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)[0];
        // "Choose who calls you in " is 24 characters, so the colour starts exactly where the link
        // text begins.
        assertEquals(24, text.getSpanStart(colour));
    }
}

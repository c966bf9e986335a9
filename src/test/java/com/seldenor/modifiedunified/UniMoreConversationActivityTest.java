/*
 * Tests the screen that opens a conversation thread, using a stub server and Robolectric. Member
 * M1000001 sends M1000002 an interest through the view model and a request through the Retrofit
 * API. The session then switches to M1000002, whose home screen lists the sender's row with a
 * "More conversation" link. That link starts UniMoreConversationActivity with the sender's id, and
 * the activity's list must show both messages. The second test uses the shadow connectivity
 * manager to switch the active network off and back on around the try-again layout. waitFor polls
 * the app while running the looper clock, and shown searches the view tree for visible text.
 */
package com.seldenor.modifiedunified;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import RetrofitBase.BmApiInterface;
import Util.AppHelper;
import stubserver.StubServer;
import stubserver.SwitchMember;
import stubserver.TestSession;
import webservice.ApiUrlBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asha sent Vikram an interest and asked for his photo: her row's "more conversation" opens the thread with both. */
@RunWith(RobolectricTestRunner.class)
public class UniMoreConversationActivityTest {
    /** Waits for the app, letting the screen's clock run too (the thread list loads after a delay). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper 20 ms, then sleeps 20 ms of real time, for at most 8
        // seconds. The loop ends silently on timeout, leaving the caller's assertion to fail.
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The first shown view with this id (0: any id) whose text holds the given text, or null. */
    private static TextView shown(View view, int id, String text) {
        // An INVISIBLE or GONE view prunes its whole subtree, since its children are not on screen
        // either.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The match is a substring match, so "More conversation" also finds a longer label that
        // contains it.
        if (view instanceof TextView && (id == 0 || view.getId() == id) && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        // Children are searched depth-first in drawing order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void moreConversationOpensTheThread() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            new VideoCommunicationViewModel().sendEI("M1000002");
            // sendEI completes asynchronously, so the test waits until the stub server has
            // recorded exactly one communication before sending the request.
            waitFor(() -> server.profile.communications.size() == 1);
            // execute() runs the call synchronously, so the request is stored before the member
            // switch below.
            AppHelper.createService(BmApiInterface.class).getSendInfoRequest(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1290, new String[]{"send_info_request", "M1000002", "48"}))).execute();

            // From here on, calls go out as M1000002, so the home screen loads the receiver's view
            // of both messages.
            SwitchMember.to(server, "M1000002");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            // The lambda does not keep its result, so the view is looked up again once it is
            // shown.
            waitFor(() -> shown(screen, R.id.mbMoreConTxt, "More conversation") != null);
            TextView more = shown(screen, R.id.mbMoreConTxt, "More conversation");
            assertNotNull("Asha's row offers the rest of the conversation", more);
            more.performClick();
            // getNextStartedActivity removes the intent from the queue, and the same intent is
            // then used to build the thread screen.
            Intent thread = shadowOf(home).getNextStartedActivity();
            assertEquals(UniMoreConversationActivity.class.getName(), thread.getComponent().getClassName());
            assertEquals("M1000001", thread.getStringExtra("MatriId"));

            UniMoreConversationActivity conversation = Robolectric.buildActivity(UniMoreConversationActivity.class, thread).setup().get();
            View list = conversation.findViewById(R.id.recyclerview_unified);
            // Both messages are awaited together because the list fills in after a delay and may
            // show one before the other.
            waitFor(() -> shown(list, 0, "sent you an interest") != null && shown(list, 0, "sent you a request") != null);
            assertTrue(shown(list, 0, "Asha Raman sent you an interest") != null);
            assertTrue(shown(list, 0, "Asha Raman sent you a request") != null);
        } finally {
            TestSession.stop(server);
        }
    }

    /** Opened while offline, the thread shows "try again"; a tap on it once back online loads the thread. */
    @Test
    public void tryAgainLoadsTheThreadOnceOnline() throws Exception {
        StubServer server = TestSession.start("M1000001");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is saved before the try block so the finally block can restore
        // it even if a step throws.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        try {
            new VideoCommunicationViewModel().sendEI("M1000002");
            waitFor(() -> server.profile.communications.size() == 1);
            AppHelper.createService(BmApiInterface.class).getSendInfoRequest(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1290, new String[]{"send_info_request", "M1000002", "48"}))).execute();

            SwitchMember.to(server, "M1000002");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbMoreConTxt, "More conversation") != null);
            shown(screen, R.id.mbMoreConTxt, "More conversation").performClick();
            Intent thread = shadowOf(home).getNextStartedActivity();

            // The network is switched off before the activity is built, so its setup already sees
            // no connection and shows the try-again layout.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
            UniMoreConversationActivity conversation = Robolectric.buildActivity(UniMoreConversationActivity.class, thread).setup().get();
            View tryAgain = conversation.findViewById(R.id.try_again_layout);
            assertEquals(View.VISIBLE, tryAgain.getVisibility());

            // The network must be restored before the tap, otherwise the retry would find itself
            // still offline.
            shadowOf(connectivity).setActiveNetworkInfo(online);
            com.seldenor.quickresponse.QuickResponseTest.touch(conversation, tryAgain.findViewById(R.id.tryagain));
            View list = conversation.findViewById(R.id.recyclerview_unified);
            waitFor(() -> shown(list, 0, "Asha Raman sent you an interest") != null);
            assertNotNull("the tap on try again loads the thread", shown(list, 0, "Asha Raman sent you an interest"));
        } finally {
            // Restores the network even on failure, so the shadow connectivity manager is left
            // online.
            shadowOf(connectivity).setActiveNetworkInfo(online);
            TestSession.stop(server);
        }
    }
}

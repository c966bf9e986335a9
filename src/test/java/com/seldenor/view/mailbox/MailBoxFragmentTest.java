package com.seldenor.view.mailbox;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.RequestTypeNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.ui.videocommunication.VideoCommunicationViewModel;
import com.seldenor.viewmodel.mailbox.MailBoxViewModel;
import com.seldenor.viewprofile.ViewCmmnDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.SwitchMember;
import stubserver.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vikram opens his mailbox from the home screen, finds Asha's interest in the pending tab and accepts it from its row; it leaves the tab and Asha sees it accepted. */
@RunWith(RobolectricTestRunner.class)
public class MailBoxFragmentTest {
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The shown view with this id whose text is the given text, or null. */
    public static TextView shown(View view, int id, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (id == 0 || view.getId() == id) && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A call to the stand-in as another member's device makes it, signed in with that member's login call. */
    public static String post(StubServer server, String path, String body) throws Exception {
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://127.0.0.1:" + server.port() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()).body();
    }

    public static String tokenOf(StubServer server, String id, String password) throws Exception {
        return com.google.gson.JsonParser.parseString(post(server, "/applogin/getatrt.php", "MID=" + id + "&PASSWORD=" + java.net.URLEncoder.encode(password, "UTF-8")))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("loginWithPassword").getAsJsonArray("userInfo").get(0)
                .getAsJsonObject().get("tokenId").getAsString();
    }

    @Test
    public void anAcceptedMessageMovesToTheAcceptedTabWithItsDate() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            post(server, "/appinbox/sendmsg.php", "TOKENID=" + tokenOf(server, "M1000001", "asha@123")
                    + "&RECEIVERID=M1000002&MESSAGE=" + java.net.URLEncoder.encode("Shall we meet this weekend?", "UTF-8"));

            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbPendingPrimaryAction, "Accept") != null);
            shown(screen, R.id.mbPendingPrimaryAction, "Accept").performClick();
            waitFor(() -> server.mailbox.stateOf(server.profile.communications.get(0)).equals("A"));
            // The pending tab loads again once the answer is in.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(25);
            }
            assertNull("the accepted message leaves the pending tab", shown(screen, R.id.mbNameTxt, "Asha Raman"));

            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Asha Raman") != null);
            assertNotNull("Asha's row in the accepted tab", shown(screen, R.id.mbNameTxt, "Asha Raman"));
            String today = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());
            assertNotNull("the row's date, as a date", shown(screen, R.id.mbDateTxt, "- " + today));
            View row = shown(screen, R.id.mbNameTxt, "Asha Raman");
            while (row.getId() != R.id.mbParentLay) row = (View) row.getParent();
            assertEquals("an answered row is not painted unread", android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor());
            assertNotNull("the filter's icon", ((android.widget.ImageView) home.findViewById(R.id.mbFilterImg)).getDrawable());
        } finally {
            TestSession.stop(server);
        }
    }

    @Test
    public void receivedInterestIsShownAndAcceptedFromItsRow() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            new VideoCommunicationViewModel().sendEI("M1000002");
            waitFor(() -> server.profile.communications.size() == 1);

            SwitchMember.to(server, "M1000002");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Asha Raman") != null);
            assertNotNull("Asha's row in the pending tab", shown(screen, R.id.mbNameTxt, "Asha Raman"));
            assertNotNull("her age, height, caste, education, work and city under her name",
                    shown(screen, R.id.mbMatriIDTxt, "M1000001 | 27 Yrs, 5 Ft 4 In, Iyer, B.E., Software Engineer, Chennai"));

            shown(screen, R.id.mbPendingPrimaryAction, "Accept").performClick();
            Intent confirm = shadowOf(home).getNextStartedActivity();
            assertEquals(ViewCmmnDialogActivity.class.getName(), confirm.getComponent().getClassName());
            ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, confirm).setup().get();
            dialog.findViewById(R.id.comm_right_action).performClick();
            waitFor(dialog::isFinishing);
            shadowOf(home).receiveResult(confirm, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Asha Raman") == null);
            assertNull("the answered interest leaves the pending tab", shown(screen, R.id.mbNameTxt, "Asha Raman"));

            SwitchMember.to(server, "M1000001");
            MailBoxViewModel sent = new MailBoxViewModel();
            sent.setMRequestType(RequestTypeNew.Companion.getSENT_UNIFIED());
            sent.getInboxApiCall();
            waitFor(() -> sent.getMailBoxList().getValue() != null);
            assertEquals("Interest accepted", sent.getMailBoxList().getValue().getRECORDLIST().get(0).getCOMACTIONTAG());
        } finally {
            TestSession.stop(server);
        }
    }

    /**
     * Vikram, signed in through the login screens, declines Asha's interest from its row in his mailbox: the dialog's
     * Decline, then one of the reasons its answer offers with a message of his; Asha's sent box shows the interest
     * declined with that reason.
     */
    @Test
    public void aDeclineFromTheMailboxSendsItsReason() throws Exception {
        StubServer server = TestSession.start("M1000002");
        try {
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000001", "asha@123") + "&RECEIVERID=M1000002");
            HomeScreen home = com.seldenor.search.SearchRefineTest.signIn("M1000002", "vikram@123");
            home.findViewById(3).performClick(); // the bottom bar's Mailbox
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbPendingSecondaryAction, "Decline") != null);
            while (shadowOf(home).getNextStartedActivity() != null) { }
            shown(screen, R.id.mbPendingSecondaryAction, "Decline").performClick();
            Intent confirm = shadowOf(home).getNextStartedActivity();
            ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, confirm).setup().get();
            assertTrue("the dialog's decline button", dialog.findViewById(R.id.yes_decline).isShown());
            dialog.findViewById(R.id.yes_decline).performClick();
            waitFor(() -> dialog.findViewById(R.id.reasons_layout).isShown());
            View reasons = dialog.findViewById(R.id.reasons_layout);
            shown(reasons, 0, "The location does not suit me").performClick();
            ((TextView) dialog.findViewById(R.id.send_custom_decline)).setText("I will stay in Kochi");
            dialog.findViewById(R.id.decline_send_reason).performClick();
            waitFor(dialog::isFinishing);
            assertEquals(1282, shadowOf(dialog).getResultCode());

            String sent = post(server, "/appunified/appsentboxui.php", "TOKENID=" + tokenOf(server, "M1000001", "asha@123"));
            assertTrue(sent, sent.contains("\"COMACTIONTAG\":\"Interest declined\"") && sent.contains("The location does not suit me. I will stay in Kochi"));
        } finally {
            TestSession.stop(server);
        }
    }

    /** Meera replies from the accepted tab to Arjun's interest she accepted: an empty reply gets its message, a typed one reaches him. */
    @Test
    public void aReplyFromAnAcceptedRowReachesTheMember() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000006", "arjun@123") + "&RECEIVERID=M1000003");
            post(server, "/appei/appeiaccept.php", "TOKENID=" + tokenOf(server, "M1000003", "meera@123") + "&SENDERID=M1000006");

            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, 0, "Reply") != null);
            shown(screen, 0, "Reply").performClick();
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(com.seldenor.viewprofile.reply_activity.class.getName(), open.getComponent().getClassName());
            com.seldenor.viewprofile.reply_activity reply = Robolectric.buildActivity(com.seldenor.viewprofile.reply_activity.class, open).setup().get();
            assertNotNull("the message's date, as a date", shown(reply.getWindow().getDecorView(), R.id.after_reply_rec_time,
                    new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date())));

            reply.findViewById(R.id.btn_vp_save_mail_ok).performClick();
            assertNotNull(shown(reply.getWindow().getDecorView(), R.id.tv_vp_ei_pm_err_msg, "Type your reply before sending."));
            ((TextView) reply.findViewById(R.id.new_viewcmmn_msg_det)).setText("Thank you Arjun, happy to talk.");
            reply.findViewById(R.id.btn_vp_save_mail_ok).performClick();
            waitFor(reply::isFinishing);
            stubserver.ProfileArea.Communication sent = server.profile.communications.get(server.profile.communications.size() - 1);
            assertEquals("M1000006", sent.to);
            assertEquals("Thank you Arjun, happy to talk.", sent.message);
        } finally {
            TestSession.stop(server);
        }
    }
    /** Meera opens Arjun's accepted message from its row; his profile is gone when she replies: the refusal is told and the reply box stays. */
    @Test
    public void aReplyTheServerRefusesIsNotShownAsSent() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            post(server, "/appinbox/sendmsg.php", "TOKENID=" + tokenOf(server, "M1000006", "arjun@123") + "&RECEIVERID=M1000003&MESSAGE=Hello%20Meera");
            post(server, "/appinbox/apppmaccept.php", "TOKENID=" + tokenOf(server, "M1000003", "meera@123") + "&SENDERID=M1000006");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbMessageTxt, "\"Hello Meera\"") != null);
            while (shadowOf(home).getNextStartedActivity() != null) { }
            shown(screen, R.id.mbMessageTxt, "\"Hello Meera\"").performClick();
            com.seldenor.modifiedunified.ReplyView reply = Robolectric.buildActivity(com.seldenor.modifiedunified.ReplyView.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            server.members.all.remove(server.members.byMatriId("M1000006"));
            ((TextView) reply.findViewById(R.id.reply_edt)).setText("Hello Arjun");
            reply.findViewById(R.id.reply_btn).performClick();
            waitFor(() -> reply.findViewById(R.id.reply_btn).isEnabled() || !reply.findViewById(R.id.member_second_time).isShown());
            assertEquals("the reply is not shown as sent", "", ((TextView) reply.findViewById(R.id.reply_success)).getText().toString());
            assertTrue("the reply box stays to try again", reply.findViewById(R.id.member_second_time).isShown() && reply.findViewById(R.id.reply_btn).isEnabled());
            assertEquals("Profile not found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        } finally {
            TestSession.stop(server);
        }
    }

    /** The content of the shown mailbox row with this name, which a tap opens or picks. */
    private static View row(View screen, String name) {
        View row = shown(screen, R.id.mbNameTxt, name);
        while (row.getId() != R.id.mbChildParentLay) row = (View) row.getParent();
        return row;
    }

    /** The member of the profile that a tap on this row opens, through the mailbox's ActivityProfiles. */
    private static String profileOpened(HomeScreen home, View row) {
        while (shadowOf(home).getNextStartedActivity() != null) { }
        row.performClick();
        ActivityProfiles opened = Robolectric.buildActivity(ActivityProfiles.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Intent profile = shadowOf(opened).getNextStartedActivity();
        return ((com.seldenor.newviewprofile.ViewProfileIntentData) profile.getBundleExtra("vpdetails").getParcelable("parcelVpData")).MatriId;
    }

    /** Meera taps Arjun's row in her pending tab and Rahul's in her accepted tab: each opens that member's profile. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTapOnARowOpensItsMembersProfile() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000004", "rahul@123") + "&RECEIVERID=M1000003");
            post(server, "/appei/appeiaccept.php", "TOKENID=" + tokenOf(server, "M1000003", "meera@123") + "&SENDERID=M1000004");
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000006", "arjun@123") + "&RECEIVERID=M1000003");
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000002", "vikram@123") + "&RECEIVERID=M1000003");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Arjun Pillai") != null);
            assertEquals("M1000006", profileOpened(home, row(screen, "Arjun Pillai")));

            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Rahul Menon") != null);
            assertEquals("M1000004", profileOpened(home, row(screen, "Rahul Menon")));
        } finally {
            TestSession.stop(server);
        }
    }

    /** Meera's filter icon opens the pending tab's options; Messages leaves Karthik's message and drops Arjun's interest. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theFilterIconsPickNarrowsTheTab() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000006", "arjun@123") + "&RECEIVERID=M1000003");
            post(server, "/appinbox/sendmsg.php", "TOKENID=" + tokenOf(server, "M1000007", "karthik@123") + "&RECEIVERID=M1000003&MESSAGE=Namaste%20Meera");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Arjun Pillai") != null);
            home.findViewById(R.id.mbFilterImg).performClick();
            // The drawer slides in as frames are drawn.
            android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
            waitFor(() -> { screen.draw(frame); return shown(screen, 0, "Messages") != null; });
            ((View) shown(screen, 0, "Messages").getParent()).performClick();
            home.findViewById(R.id.ApplyFilter).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Arjun Pillai") == null && shown(screen, R.id.mbNameTxt, "Karthik Rao") != null);
            assertNull("the interest is filtered out", shown(screen, R.id.mbNameTxt, "Arjun Pillai"));
            assertNotNull("the message stays", shown(screen, R.id.mbNameTxt, "Karthik Rao"));
        } finally {
            TestSession.stop(server);
        }
    }

    /** Meera long-presses Vikram's row, taps Arjun's: both are picked, and Mark as read paints those two rows read, not Karthik's, then as after a reload. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aLongPressStartsPickingAndPickedRowsAreMarkedRead() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000007", "karthik@123") + "&RECEIVERID=M1000003");
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000006", "arjun@123") + "&RECEIVERID=M1000003");
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000002", "vikram@123") + "&RECEIVERID=M1000003");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Karthik Rao") != null);
            row(screen, "Vikram Nair").performLongClick();
            row(screen, "Arjun Pillai").performClick();
            assertNotNull(shown(screen, R.id.mbSelectCountTxt, "2 selected"));
            home.findViewById(R.id.mbMarkRead).performClick();
            BooleanSupplier bothRead = () -> shown(screen, R.id.mbNameTxt, "Karthik Rao") != null && read(screen, "Arjun Pillai") && read(screen, "Vikram Nair");
            waitFor(bothRead);
            assertTrue("both rows read", bothRead.getAsBoolean());
            assertFalse("the row not picked stays unread", read(screen, "Karthik Rao"));
            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Karthik Rao") == null);
            home.findViewById(R.id.pendingCardTxt).performClick();
            waitFor(bothRead);
            assertTrue("reloaded, the two rows read", bothRead.getAsBoolean());
            assertFalse("reloaded, Karthik's row unread", read(screen, "Karthik Rao"));
        } finally {
            TestSession.stop(server);
        }
    }

    private static boolean read(View screen, String name) {
        return ((android.graphics.drawable.ColorDrawable) ((View) row(screen, name).getParent()).getBackground()).getColor() == android.graphics.Color.WHITE;
    }

    /** Opens the tab's filter drawer from its icon; the drawer slides in as frames are drawn. */
    private static View filterDrawer(HomeScreen home) throws InterruptedException {
        View screen = home.getWindow().getDecorView(), drawer = home.findViewById(R.id.home_right_menu_frame);
        home.findViewById(R.id.mbFilterImg).performClick();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        waitFor(() -> { screen.draw(frame); return shown(drawer, 0, "All") != null; });
        return drawer;
    }

    /** Ticks or unticks the drawer's options with these labels; each tap redraws the list before the next. */
    private static void pick(View drawer, String... labels) {
        for (String label : labels) {
            ((View) shown(drawer, 0, label).getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private static boolean drawerOpen(HomeScreen home) {
        return ((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.homescreen_drawer)).isDrawerOpen(androidx.core.view.GravityCompat.END);
    }

    /**
     * Meera's pending tab holds interests from Rahul (paid, she is outside his preference), Karthik (free, she is outside his)
     * and Arjun (free, each in the other's preference). The drawer's tick applies Premium members and closes it; its back arrow
     * closes it and leaves the tab as it was; Mutual matches leaves Arjun alone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theFilterDrawersTickAppliesProfileTypesAndItsBackArrowCloses() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            stubserver.GatewayPayment.pays(server, "M1000004");
            for (String[] sender : new String[][]{{"M1000004", "rahul@123"}, {"M1000007", "karthik@123"}, {"M1000006", "arjun@123"}}) {
                post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, sender[0], sender[1]) + "&RECEIVERID=M1000003");
            }
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Karthik Rao") != null);
            pick(filterDrawer(home), "Premium members");
            home.findViewById(R.id.multi_search_button).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Karthik Rao") == null && shown(screen, R.id.mbNameTxt, "Rahul Menon") != null);
            assertFalse("the tick closes the drawer", drawerOpen(home));
            assertNull(shown(screen, R.id.mbNameTxt, "Arjun Pillai"));
            assertNotNull("the paid member stays", shown(screen, R.id.mbNameTxt, "Rahul Menon"));

            pick(filterDrawer(home), "Premium members", "Mutual matches");
            home.findViewById(R.id.multi_search_back_button).performClick();
            waitFor(() -> !drawerOpen(home) && shown(screen, R.id.mbNameTxt, "Rahul Menon") != null);
            assertFalse("the back arrow closes the drawer", drawerOpen(home));
            assertNull("and leaves the tab as it was", shown(screen, R.id.mbNameTxt, "Arjun Pillai"));

            pick(filterDrawer(home), "Premium members", "Mutual matches");
            home.findViewById(R.id.multi_search_button).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Rahul Menon") == null && shown(screen, R.id.mbNameTxt, "Arjun Pillai") != null);
            assertNotNull("the mutual match", shown(screen, R.id.mbNameTxt, "Arjun Pillai"));
            assertNull(shown(screen, R.id.mbNameTxt, "Karthik Rao"));
        } finally {
            TestSession.stop(server);
        }
    }

    /**
     * Vikram accepted Meera's interest and she accepted Rahul's; she sent Karthik a message. Accepted by others lists Vikram
     * alone, Accepted by me Rahul alone; the sent tab filtered to Interests leaves out the message.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theAcceptedAndSentTabsFilterByWhoAcceptedAndByKind() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            String meera = tokenOf(server, "M1000003", "meera@123");
            post(server, "/appei/appeisend.php", "TOKENID=" + meera + "&RECEIVERID=M1000002");
            post(server, "/appei/appeiaccept.php", "TOKENID=" + tokenOf(server, "M1000002", "vikram@123") + "&SENDERID=M1000003");
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000004", "rahul@123") + "&RECEIVERID=M1000003");
            post(server, "/appei/appeiaccept.php", "TOKENID=" + meera + "&SENDERID=M1000004");
            post(server, "/appinbox/sendmsg.php", "TOKENID=" + meera + "&RECEIVERID=M1000007&MESSAGE=Hello%20Karthik");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Vikram Nair") != null && shown(screen, R.id.mbNameTxt, "Rahul Menon") != null);
            pick(filterDrawer(home), "Accepted by others");
            home.findViewById(R.id.multi_search_button).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Rahul Menon") == null && shown(screen, R.id.mbNameTxt, "Vikram Nair") != null);
            assertNotNull("the interest Vikram accepted", shown(screen, R.id.mbNameTxt, "Vikram Nair"));
            pick(filterDrawer(home), "Accepted by others", "Accepted by me");
            home.findViewById(R.id.multi_search_button).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Vikram Nair") == null && shown(screen, R.id.mbNameTxt, "Rahul Menon") != null);
            assertNotNull("the interest Meera accepted", shown(screen, R.id.mbNameTxt, "Rahul Menon"));

            home.findViewById(R.id.sentCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Karthik Rao") != null && shown(screen, R.id.mbNameTxt, "Vikram Nair") != null);
            pick(filterDrawer(home), "Interests");
            home.findViewById(R.id.multi_search_button).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Karthik Rao") == null && shown(screen, R.id.mbNameTxt, "Vikram Nair") != null);
            assertNull("the message is filtered out", shown(screen, R.id.mbNameTxt, "Karthik Rao"));
            assertNotNull(shown(screen, R.id.mbNameTxt, "Vikram Nair"));
        } finally {
            TestSession.stop(server);
        }
    }

    /** The shown row of the member whose own button reads this label (a member may have several rows). */
    private static View rowWith(View screen, String name, String primary) {
        ViewGroup list = screen.findViewById(R.id.mbRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shown(row, R.id.mbNameTxt, name) != null && shown(row, R.id.mbPendingPrimaryAction, primary) != null) return row;
        }
        return null;
    }

    /** Taps the shown button, answers its confirm dialog with Yes and hands the mailbox the dialog's answer. */
    private static void answerInDialog(HomeScreen home, View button) throws InterruptedException {
        while (shadowOf(home).getNextStartedActivity() != null) { }
        button.performClick();
        Intent confirm = shadowOf(home).getNextStartedActivity();
        ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, confirm).setup().get();
        dialog.findViewById(R.id.comm_right_action).performClick();
        waitFor(dialog::isFinishing);
        shadowOf(home).receiveResult(confirm, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    /** Asha accepts Vikram's interest of the two waiting: the pending header then counts the one left. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void thePendingHeaderCountsTheRowsLeftAfterAnAccept() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000004", "rahul@123") + "&RECEIVERID=M1000001");
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000002", "vikram@123") + "&RECEIVERID=M1000001");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> shown(screen, R.id.mbCountTxt, "2 conversations waiting for your reply") != null && rowWith(screen, "Vikram Nair", "Accept") != null);
            answerInDialog(home, rowWith(screen, "Vikram Nair", "Accept").findViewById(R.id.mbPendingPrimaryAction));
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Vikram Nair") == null);
            assertNotNull(shown(screen, R.id.mbCountTxt, "1 conversation waiting for your reply"));
        } finally {
            TestSession.stop(server);
        }
    }

    /**
     * Karthik sent Asha an interest and a photo request; she declines the interest with a reason: the request still waits
     * for her, and Karthik's sent box shows the reason on the interest, not on the request.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDeclinedInterestLeavesTheMembersRequestWaitingAndTakesTheReason() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            String karthik = tokenOf(server, "M1000007", "karthik@123");
            post(server, "/appei/appeisend.php", "TOKENID=" + karthik + "&RECEIVERID=M1000001");
            post(server, "/apprequestinfo/apprequestinfosend.php", "TOKENID=" + karthik + "&RECEIVERID=M1000001&REQTYPE=48");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> rowWith(screen, "Karthik Rao", "Accept") != null);
            while (shadowOf(home).getNextStartedActivity() != null) { }
            rowWith(screen, "Karthik Rao", "Accept").findViewById(R.id.mbPendingSecondaryAction).performClick();
            ViewCmmnDialogActivity dialog = Robolectric.buildActivity(ViewCmmnDialogActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            dialog.findViewById(R.id.yes_decline).performClick();
            waitFor(() -> dialog.findViewById(R.id.reasons_layout).isShown());
            shown(dialog.findViewById(R.id.reasons_layout), 0, "The age does not match what I look for").performClick();
            dialog.findViewById(R.id.decline_send_reason).performClick();
            waitFor(dialog::isFinishing);

            assertEquals("the photo request still waits", "P", server.mailbox.stateOf(server.profile.communications.get(1)));
            com.google.gson.JsonArray sent = com.google.gson.JsonParser.parseString(post(server, "/appunified/appsentboxui.php", "TOKENID=" + karthik))
                    .getAsJsonObject().getAsJsonArray("RECORDLIST");
            assertEquals("Request", sent.get(0).getAsJsonObject().get("COMACTIONTAG").getAsString());
            assertEquals("", sent.get(0).getAsJsonObject().get("COMACTIONCONTENT").getAsString());
            assertEquals("Interest declined", sent.get(1).getAsJsonObject().get("COMACTIONTAG").getAsString());
            assertEquals("The age does not match what I look for", sent.get(1).getAsJsonObject().get("COMACTIONCONTENT").getAsString());
        } finally {
            TestSession.stop(server);
        }
    }

    /** The reply screen Asha opens from an accepted row is titled Reply, and its back arrow closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theReplyScreensBarHasItsTitleAndABackArrowThatCloses() throws Exception {
        StubServer server = TestSession.start("M1000001");
        try {
            post(server, "/appei/appeisend.php", "TOKENID=" + tokenOf(server, "M1000006", "arjun@123") + "&RECEIVERID=M1000001");
            post(server, "/appei/appeiaccept.php", "TOKENID=" + tokenOf(server, "M1000001", "asha@123") + "&SENDERID=M1000006");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbPrimaryAction, "Reply") != null);
            while (shadowOf(home).getNextStartedActivity() != null) { }
            shown(screen, R.id.mbPrimaryAction, "Reply").performClick();
            com.seldenor.viewprofile.reply_activity reply = Robolectric.buildActivity(com.seldenor.viewprofile.reply_activity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            assertNotNull("the bar's title", shown(reply.findViewById(R.id.toolbar), R.id.toolbar_title, "Reply"));
            android.widget.ImageView back = reply.findViewById(R.id.back);
            assertTrue("the back arrow", back.isShown() && back.getDrawable() != null);
            back.performClick();
            assertTrue(reply.isFinishing());
        } finally {
            TestSession.stop(server);
        }
    }

    /**
     * Arjun sent Meera a message, a horoscope request and an interest. Accepting the message from its row, then replying to
     * it from the accepted tab, answer the message alone: the request and the interest still wait for her.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void acceptingAndReplyingToAMessageLeaveTheMembersRequestAndInterestWaiting() throws Exception {
        StubServer server = TestSession.start("M1000003");
        try {
            String arjun = tokenOf(server, "M1000006", "arjun@123");
            post(server, "/appinbox/sendmsg.php", "TOKENID=" + arjun + "&RECEIVERID=M1000003&MESSAGE=Hello%20Meera");
            post(server, "/apprequestinfo/apprequestinfosend.php", "TOKENID=" + arjun + "&RECEIVERID=M1000003&REQTYPE=60");
            post(server, "/appei/appeisend.php", "TOKENID=" + arjun + "&RECEIVERID=M1000003");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.mbRecyclerView);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the message, sent first, is the last row
            waitFor(() -> shown(screen, R.id.mbMessageTxt, "\"Hello Meera\"") != null);
            View message = shown(screen, R.id.mbMessageTxt, "\"Hello Meera\"");
            while (((View) message.getParent()).getId() != R.id.mbRecyclerView) message = (View) message.getParent();
            java.util.function.IntFunction<String> state = i -> server.mailbox.stateOf(server.profile.communications.get(i));
            shown(message, R.id.mbPendingPrimaryAction, "Accept").performClick();
            waitFor(() -> state.apply(0).equals("A"));
            assertEquals("the message accepted", "A", state.apply(0));
            assertEquals("the horoscope request waits", "P", state.apply(1));
            assertEquals("the interest waits", "P", state.apply(2));

            home.findViewById(R.id.acceptedCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbPrimaryAction, "Reply") != null);
            while (shadowOf(home).getNextStartedActivity() != null) { }
            shown(screen, R.id.mbPrimaryAction, "Reply").performClick();
            com.seldenor.viewprofile.reply_activity reply = Robolectric.buildActivity(com.seldenor.viewprofile.reply_activity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            ((TextView) reply.findViewById(R.id.new_viewcmmn_msg_det)).setText("Hello Arjun, glad you wrote.");
            reply.findViewById(R.id.btn_vp_save_mail_ok).performClick();
            waitFor(reply::isFinishing);
            assertEquals("the reply sent", 4, server.profile.communications.size());
            assertEquals("the request still waits", "P", state.apply(1));
            assertEquals("the interest still waits", "P", state.apply(2));
        } finally {
            TestSession.stop(server);
        }
    }

    /** Karthik's and Arjun's interests and then Vikram's message wait for Asha: her reply after accepting Vikram's message leaves Arjun's row in the list. */
    @Test
    public void aReplyAfterAMessagesAcceptLeavesTheOtherMembersRow() throws Exception {
        StubServer server = TestSession.start("M1000007");
        try {
            new VideoCommunicationViewModel().sendEI("M1000001");
            SwitchMember.to(server, "M1000006");
            new VideoCommunicationViewModel().sendEI("M1000001");
            post(server, "/appinbox/sendmsg.php", "TOKENID=" + tokenOf(server, "M1000002", "vikram@123") + "&RECEIVERID=M1000001&MESSAGE=Hello%20Asha");
            SwitchMember.to(server, "M1000001");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            waitFor(() -> rowWith(screen, "Vikram Nair", "Accept") != null && rowWith(screen, "Arjun Pillai", "Accept") != null);
            while (shadowOf(home).getNextStartedActivity() != null) { }
            rowWith(screen, "Vikram Nair", "Accept").findViewById(R.id.mbPendingPrimaryAction).performClick();
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null && rowWith(screen, "Vikram Nair", "Accept") == null && rowWith(screen, "Arjun Pillai", "Accept") != null);
            Intent replying = shadowOf(home).getNextStartedActivity();
            com.seldenor.viewprofile.reply_activity reply = Robolectric.buildActivity(com.seldenor.viewprofile.reply_activity.class, replying).setup().get();
            ((TextView) reply.findViewById(R.id.new_viewcmmn_msg_det)).setText("Hello Vikram");
            reply.findViewById(R.id.btn_vp_save_mail_ok).performClick();
            waitFor(reply::isFinishing);
            shadowOf(home).receiveResult(replying, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            assertNotNull("Arjun's interest still waits in the list", rowWith(screen, "Arjun Pillai", "Accept"));
        } finally {
            TestSession.stop(server);
        }
    }

    /** Karthik's interest awaits Asha: his sent row offers no action, so its button bar hides. */
    @Test
    public void aSentRowAwaitingTheOtherMemberHidesItsButtons() throws Exception {
        StubServer server = TestSession.start("M1000007");
        try {
            new VideoCommunicationViewModel().sendEI("M1000001");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, new Intent().putExtra("MailerFlag", true)).setup().get();
            View screen = home.getWindow().getDecorView();
            home.findViewById(R.id.sentCardTxt).performClick();
            waitFor(() -> shown(screen, R.id.mbNameTxt, "Asha Raman") != null);
            View row = (View) shown(screen, R.id.mbNameTxt, "Asha Raman").getParent().getParent();
            assertEquals(View.GONE, row.findViewById(R.id.mbBottomBtnLay).getVisibility());
        } finally {
            TestSession.stop(server);
        }
    }
}

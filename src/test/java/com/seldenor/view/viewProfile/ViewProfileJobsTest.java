/*
 * Drives the profile pager, ViewProfilePagerActivity, through Robolectric against a stub server.
 * Members sign in through the login screens, open an entry from home's match list or its Viewed
 * list, and act on a page. Each test checks the views and the records the server keeps: viewed,
 * shortlists, blocks, communications, drafts, notes, phone views and SMS. Other members' actions
 * are made by posting form requests straight to the server with their own token. Started
 * activities are only recorded by Robolectric, so each one is built from its recorded intent, and
 * results go back through receiveResult. Several helpers are public static so other test classes
 * can reuse them.
 */
package com.seldenor.view.viewProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.search.BlockListActivity;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.view.matches.MatchesTabFragment;
import com.seldenor.view.privacy.PrivacyTab;
import com.seldenor.WebViewActivity;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.HoroDialogActivity;
import com.seldenor.viewprofile.PMActivity;
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity;

import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.GatewayPayment;
import stubserver.StubServer;
import stubserver.TestSession;

/**
 * Profile jobs of a member signed in through the login screens (Vikram, M1000002, who pays first where a
 * job needs it): his Viewed chip's list (Asha, viewed before) opens the profile pager, the page shows the member
 * the stand-in sends and paging on (Rahul's match list) records the next one as viewed; a message is sent from
 * the profile, or kept as a draft; the member is shortlisted, blocked and unblocked; the paid member views the
 * phone number and the horoscope with its match. A free member (Arjun, M1000006) sends an interest from the profile and is sent to the
 * offer and on to upgrade for the phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileJobsTest {
    /**
     * A new stub server for each test, started on a free port in setUp and stopped in tearDown
     * through TestSession.stop.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // The app reads its base URL from this property, so every request it makes goes to this
        // test's server.
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
    }

    /** Vikram pays: the gateway answers his order paid, through the upgrade calls; his sign-in then makes him a paid member. */
    private void paidMember() throws Exception {
        // Each paid test calls this before signing in, so the sign-in finds the membership already
        // paid.
        GatewayPayment.pays(server, "M1000002");
    }

    /** A call to the stand-in as another member's device makes it (form fields). */
    private String post(String path, String body) throws Exception {
        // Sends one form-encoded POST to the stub server's path and returns the response body as
        // text. A new HttpClient is created for each call, and I/O errors and interrupts propagate
        // to the test.
        return java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://127.0.0.1:" + server.port() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Another member's token, from the login call of that member's device. */
    private String tokenOf(String id, String password) throws Exception {
        // Logs the member in through getatrt.php and reads
        // data.loginWithPassword.userInfo[0].tokenId. The password is URL-encoded, so characters
        // such as '@' reach the server intact. A response of another shape throws instead of
        // returning.
        return com.google.gson.JsonParser.parseString(post("/applogin/getatrt.php", "MID=" + id + "&PASSWORD=" + java.net.URLEncoder.encode(password, "UTF-8")))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("loginWithPassword").getAsJsonArray("userInfo").get(0)
                .getAsJsonObject().get("tokenId").getAsString();
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Polls up to 8 s of wall-clock time, advancing the main looper 50 ms per round and sleeping
     * 20 ms of real time. Because each round sleeps at least 20 ms, one call runs at most about
     * 400 rounds and moves virtual time by up to about 20 s. It returns silently on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The rows of home's match list, laid out, once it is shown. */
    private static RecyclerView matches(HomeScreen home) {
        // Returns null until main_content holds a MatchesTabFragment whose child container holds a
        // fragment with a RecyclerView as its view. This lets callers poll it safely while home is
        // still loading.
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.main_content);
        Fragment list = tabs instanceof MatchesTabFragment ? tabs.getChildFragmentManager().findFragmentById(R.id.flMatchesContainer) : null;
        if (list == null || !(list.getView() instanceof RecyclerView)) return null;
        RecyclerView rows = (RecyclerView) list.getView();
        // The list is measured and laid out at 1080×1920 on each call, so the RecyclerView has
        // rows attached for getChildCount and getChildAt to see.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** The member signs in through the login screens; the first row of home's match list (Asha Raman, then Meera Iyer) opens the profile pager. */
    public static ViewProfilePagerActivity openFirstMatch(String matriId, String password) throws InterruptedException {
        // false selects the plain match list and not the Viewed chip's list.
        return pagerOfFirstMatch(matriId, password, false).get();
    }

    /** The same from the list under the Viewed chip, of the matches the member viewed before (Asha for Vikram and Arjun, Vikram for Asha). */
    public static ViewProfilePagerActivity openFirstViewed(String matriId, String password) throws InterruptedException {
        return pagerOfFirstMatch(matriId, password, true).get();
    }

    /** The same pager, as its controller (to pause and resume it). */
    private static ActivityController<ViewProfilePagerActivity> pagerOfFirstMatch(String matriId, String password, boolean viewed) throws InterruptedException {
        // Sign-in goes through SearchRefineTest.signIn. Selecting the home item then shows the tab
        // that holds the match list.
        HomeScreen home = SearchRefineTest.signIn(matriId, password);
        ((BottomNavigationView) home.findViewById(R.id.bottomnavigation_view_hm)).setSelectedItemId(R.id.action_home);
        waitFor(() -> matches(home) != null && matches(home).getChildCount() > 0);
        if (viewed) {
            // The first row's text before the chip is tapped is remembered. The list counts as
            // switched once its first row shows different text.
            String notViewed = ((TextView) matches(home).getChildAt(0)).getText().toString();
            View chip = home.findViewById(R.id.lvTxtViewed);
            // The chip is tapped only once it is shown, because a click on a hidden chip would
            // leave the list as it was.
            waitFor(chip::isShown);
            chip.performClick();
            waitFor(() -> matches(home).getChildCount() > 0 && !notViewed.contentEquals(((TextView) matches(home).getChildAt(0)).getText()));
        }
        // The click records the pager's intent, which is checked and then used to build the pager.
        // The controller is returned so callers can pause and resume it.
        matches(home).getChildAt(0).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewProfilePagerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ViewProfilePagerActivity.class, started).setup();
    }

    private static ViewProfilePagerActivity openFirstResult() throws InterruptedException {
        // The paid-or-free tests for member M1000002 all start from the first entry of his Viewed
        // list.
        return openFirstViewed("M1000002", "vikram@123");
    }

    private static ViewProfileNewFragment page(ViewProfilePagerActivity screen, int position) {
        // instantiateItem gives the fragment for a position, returning it again if it is already
        // added. This makes page safe to call on every poll.
        return (ViewProfileNewFragment) screen.mPagerAdapter.instantiateItem(screen.vpViewPager, position);
    }

    public static ViewProfileNewFragment loaded(ViewProfilePagerActivity screen, int position, String name) throws InterruptedException {
        // A page counts as loaded when its view exists, its header shows the expected name and its
        // progress bar is gone. The name check stops a page still showing an earlier member from
        // passing.
        waitFor(() -> page(screen, position).getView() != null
                && name.contentEquals(page(screen, position).vpbinding.vpHeaderLayout.vpNameTxt.getText())
                && page(screen, position).vpbinding.vpProgressBar.ProgressBar.getVisibility() == View.GONE);
        ViewProfileNewFragment fragment = page(screen, position);
        // The assertion after the wait turns a timeout into a failure naming the expected and
        // shown member.
        assertEquals(name, fragment.vpbinding.vpHeaderLayout.vpNameTxt.getText().toString());
        return fragment;
    }

    private boolean marked(java.util.Map<String, Set<String>> marks, String owner, String other) {
        // getOrDefault with an empty set returns false for an owner with no entries instead of
        // throwing on null. In the tests below, viewed is keyed by the viewed member and holds its
        // viewers, while shortlists, blocks and phoneViews are keyed by the member who acted.
        return marks.getOrDefault(owner, Set.of()).contains(other);
    }

    /** The text of a details table's rows. */
    private static String rows(android.widget.TableLayout table) {
        // Reads the text of the first child of each row's last cell, ending every value with '|'.
        // For example, a table whose rows show "Hindu" and "Iyer" gives "Hindu|Iyer|". An empty
        // table gives "".
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < table.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) table.getChildAt(i);
            android.view.ViewGroup cell = (android.view.ViewGroup) row.getChildAt(row.getChildCount() - 1);
            text.append(((TextView) cell.getChildAt(0)).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void aResultOpensTheProfileWithItsDetailsAndPagingOnShowsTheNext() throws Exception {
        // Member M1000004's first match is M1000001 at position 0, and the page at position 1 is
        // M1000003.
        ViewProfilePagerActivity screen = openFirstMatch("M1000004", "rahul@123");
        ViewProfileNewFragment asha = loaded(screen, 0, "Asha Raman");
        assertEquals("27 Yrs, 5 Ft 4 In|Never Married|Tamil|Chennai|", rows(asha.vpbinding.vpPIinfo.vpPIBasicTable));
        assertEquals("Hindu|Iyer|Rohini|", rows(asha.vpbinding.vpPIinfo.vpPIReligiousTable));
        assertEquals("Software Engineer|B.E.|", rows(asha.vpbinding.vpPIinfo.vpPIProfessionalTable));

        // Paging to position 1 should record M1000004 as a viewer of M1000003 on the server.
        screen.vpViewPager.setCurrentItem(1);
        loaded(screen, 1, "Meera Iyer");
        waitFor(() -> marked(server.profile.viewed, "M1000003", "M1000004"));
        assertTrue(marked(server.profile.viewed, "M1000003", "M1000004"));
    }

    /** Rahul opens Asha, his first match: she alone counts as viewed, not Meera, whose page waits loaded beside hers. */
    @Test
    public void openingAProfileCountsItAloneAsViewed() throws Exception {
        ViewProfilePagerActivity screen = openFirstMatch("M1000004", "rahul@123");
        // Position 1 is loaded without paging to it. The checks below show that only the page at
        // the current position records a view.
        loaded(screen, 1, "Meera Iyer");
        waitFor(() -> marked(server.profile.viewed, "M1000001", "M1000004"));
        assertTrue(marked(server.profile.viewed, "M1000001", "M1000004"));
        assertFalse(marked(server.profile.viewed, "M1000003", "M1000004"));
    }

    @Test
    public void aMessageWrittenOnTheProfileReachesTheMember() throws Exception {
        // Paid status comes first, because the compose action opens the mail screen only for a
        // paid member.
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        profile.vpbinding.vpsupeimpLayout.actionCompose.performClick();
        // getNextStartedActivity consumes the recorded intent, so the compose intent must be the
        // first one started after the page was built.
        Intent compose = shadowOf(screen).getNextStartedActivity();
        assertEquals(PMActivity.class.getName(), compose.getComponent().getClassName());
        PMActivity pm = Robolectric.buildActivity(PMActivity.class, compose).setup().get();
        // The send button is pressed only once the mail field is shown, which happens after the
        // mail screen has loaded.
        waitFor(() -> pm.findViewById(R.id.editText_mail).isShown());
        ((EditText) pm.findViewById(R.id.editText_mail)).setText("Hello Asha, shall we talk?");
        pm.findViewById(R.id.btn_vp_send_mail_ok).performClick();
        // Waits for the first recorded communication. The count check after it shows that exactly
        // one message was sent.
        waitFor(() -> !server.profile.communications.isEmpty());

        assertEquals(1, server.profile.communications.size());
        assertEquals("M1000001", server.profile.communications.get(0).to);
        assertEquals("PM", server.profile.communications.get(0).type);
        assertEquals("Hello Asha, shall we talk?", server.profile.communications.get(0).message);
    }

    @Test
    public void aMessageWrittenOnTheProfileIsSavedAsADraft() throws Exception {
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        profile.vpbinding.vpsupeimpLayout.actionCompose.performClick();
        PMActivity pm = Robolectric.buildActivity(PMActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> pm.findViewById(R.id.editText_mail).isShown());
        ((EditText) pm.findViewById(R.id.editText_mail)).setText("Hello, I liked your profile");
        // The save button keeps the text as a draft. Only the end of the draft value after its
        // last '~' is compared, and no communication may be recorded.
        pm.findViewById(R.id.btn_vp_save_mail_ok).performClick();
        waitFor(() -> !server.profile.drafts.isEmpty());

        assertEquals(1, server.profile.drafts.size());
        assertTrue(server.profile.drafts.values().iterator().next().endsWith("~Hello, I liked your profile"));
        assertTrue(server.profile.communications.isEmpty());
    }

    @Test
    public void theShortlistHeaderTurns() throws Exception {
        ViewProfileNewFragment profile = loaded(openFirstResult(), 0, "Asha Raman");
        TextView header = profile.vpbinding.vpHeaderLayout.vpTxtShortlist;
        // A page opened without a shortlist shows "Shortlist", and each tap on the holder flips
        // the header and the server record together.
        assertEquals("Shortlist", header.getText().toString());

        profile.vpbinding.vpHeaderLayout.shortlistedHolder.performClick();
        waitFor(() -> "Shortlisted".contentEquals(header.getText()));
        assertEquals("Shortlisted", header.getText().toString());
        assertTrue(marked(server.profile.shortlists, "M1000002", "M1000001"));
        // The second tap removes the entry again, so the same control both adds and removes.
        profile.vpbinding.vpHeaderLayout.shortlistedHolder.performClick();
        waitFor(() -> "Shortlist".contentEquals(header.getText()));
        assertEquals("Shortlist", header.getText().toString());
        assertFalse(marked(server.profile.shortlists, "M1000002", "M1000001"));
    }

    /** Settings, then its privacy page's "Blocked profiles" row: the blocked list, once it has loaded. */
    public static BlockListActivity blockedList() throws InterruptedException {
        // Each call builds new Settings, PrivacyTab and BlockListActivity activities from the
        // intents each one records, and consumes those intents.
        com.seldenor.home.SettingsFragment settings = Robolectric.buildActivity(com.seldenor.home.SettingsFragment.class).setup().get();
        settings.findViewById(R.id.settings_privacy).performClick();
        PrivacyTab privacy = Robolectric.buildActivity(PrivacyTab.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        privacy.findViewById(R.id.privacy_blocked).performClick();
        Intent opened = shadowOf(privacy).getNextStartedActivity();
        assertEquals(BlockListActivity.class.getName(), opened.getComponent().getClassName());
        BlockListActivity list = Robolectric.buildActivity(BlockListActivity.class, opened).setup().get();
        // The list is returned only once its progress bar is gone, after the blocked members have
        // loaded.
        waitFor(() -> list.findViewById(R.id.ProgressBar).getVisibility() == View.GONE);
        return list;
    }

    /** Blocked on her page, Asha leaves the pager for the blocked list; opened from there, her page offers the unblock (its strip, and the block option turned Unblock). */
    @Test
    public void blocksAndUnblocksTheMember() throws Exception {
        ViewProfilePagerActivity screen = openFirstMatch("M1000004", "rahul@123");
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        // Blocking asks for confirmation. The positive button of the latest dialog confirms it.
        profile.vpbinding.getRoot().findViewById(R.id.vp_block).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> marked(server.profile.blocks, "M1000004", "M1000001"));
        assertTrue(marked(server.profile.blocks, "M1000004", "M1000001"));
        // The pager moves on to the next profile and stays open.
        loaded(screen, screen.vpViewPager.getCurrentItem(), "Meera Iyer");
        assertFalse(screen.isFinishing());

        BlockListActivity list = blockedList();
        RecyclerView rows = list.findViewById(R.id.list_view_common);
        // The blocked list's RecyclerView is laid out at 1080×1920 so its first row exists as a
        // child before it is clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The row's action area starts a profile pager, which is built from the intent recorded by
        // the list.
        rows.getChildAt(0).findViewById(R.id.srch_basicview_action_linear).performClick();
        ViewProfilePagerActivity blocked = Robolectric.buildActivity(ViewProfilePagerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ViewProfileNewFragment again = loaded(blocked, 0, "Asha Raman");
        // For a blocked member, the unblock strip is shown and the action icons are hidden.
        View unblock = again.vpbinding.vpsupUnblckLayout.tvVpInnerlayIntUnblockSub;
        assertTrue(unblock.isShown());
        assertFalse(again.vpbinding.vpsupeimpLayout.vpSubiconsContainer.isShown());
        TextView option = again.vpbinding.getRoot().findViewById(R.id.vp_block);
        assertEquals("Unblock this member", option.getText().toString());
        // Unblocking also asks for confirmation through the latest dialog, then the block entry
        // must leave the server.
        unblock.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !marked(server.profile.blocks, "M1000004", "M1000001"));
        assertFalse(marked(server.profile.blocks, "M1000004", "M1000001"));
        // The strip hides and the option text turns back only after the server's answer, so both
        // are waited for.
        waitFor(() -> !unblock.isShown());
        assertFalse(unblock.isShown());
        assertEquals("Block this member", option.getText().toString());
    }

    /** Asha blocks Rahul while her page is open: its reload shows the message alone; once she unblocks him, the next reload shows her profile again. */
    @Test
    public void aPageReloadedAfterTheMemberUnblocksShowsTheProfileAgain() throws Exception {
        ViewProfileNewFragment profile = loaded(openFirstMatch("M1000004", "rahul@123"), 0, "Asha Raman");
        // vp_profile_sections is the content that hides while the reload answers with the blocked
        // message and returns once the block is gone.
        View sections = profile.vpbinding.getRoot().findViewById(R.id.vp_profile_sections);
        // The token prefix is built once and reused for both of M1000001's calls.
        String asha = "TOKENID=" + tokenOf("M1000001", "asha@123");
        // The block is made by the other member directly on the server while the page is open.
        // getViewedMemDetail then reloads the page without reopening it.
        post("/appcommon/appblock.php", asha + "&BLOCKID=M1000004");
        profile.viewModel.getViewedMemDetail();
        waitFor(() -> profile.vpbinding.vpErrorScreen.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sections.getVisibility());

        // The unblock uses its own endpoint with the UNBLOCKID field, and the next reload must
        // show the sections and the action bar again.
        post("/appblock/unblock.php", asha + "&UNBLOCKID=M1000004");
        profile.viewModel.getViewedMemDetail();
        waitFor(() -> profile.vpbinding.vpErrorScreen.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, sections.getVisibility());
        assertEquals(View.VISIBLE, profile.vpbinding.getRoot().findViewById(R.id.vp_profile_actions).getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void thePageListsSimilarProfilesAndWhatItsViewersAlsoViewed() throws Exception {
        // Rahul views Asha, then Meera.
        ViewProfilePagerActivity first = openFirstMatch("M1000004", "rahul@123");
        // Viewing position 0 and then position 1 gives the server the viewing history that the
        // later page's similar and also-viewed lists are built from.
        loaded(first, 0, "Asha Raman");
        first.vpViewPager.setCurrentItem(1);
        loaded(first, 1, "Meera Iyer");

        // Arjun opens Asha: Meera is similar to her, and Asha's viewer Rahul also viewed Meera.
        ViewProfileNewFragment asha = loaded(freeMember(), 0, "Asha Raman");
        RecyclerView similar = asha.vpbinding.vpPMLLayout.vpPML, alsoViewed = asha.vpbinding.vpMAVLayout.mavRecycler;
        // Both lists get an adapter only after their data arrives, so both are waited for before
        // their content is read.
        waitFor(() -> similar.getAdapter() != null && alsoViewed.getAdapter() != null);
        assertEquals(View.VISIBLE, asha.vpbinding.vpPMLLayout.vpPMLlistContainer.getVisibility());
        assertEquals("Meera Iyer", asha.viewModel.getViewSimilarProfileList().get(0).NAME);
        // The similar list is laid out at 1080×600 so its first card is a child whose See all view
        // can be read.
        similar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        similar.layout(0, 0, 1080, 600);
        assertEquals("a card carries no See all", View.GONE, similar.getChildAt(0).findViewById(R.id.view_All).getVisibility());
        assertEquals(View.VISIBLE, asha.vpbinding.vpMAVLayout.memberalsoviewedContainer.getVisibility());
        assertEquals("M1000003", asha.viewModel.getMemberAlsoViewedProfileList().get(0).ID);
        // The scroll view's bottom padding must be at least the action bar's height, so the page's
        // last content can scroll above the bar.
        assertTrue("the page's end scrolls clear of its action bar", asha.vpbinding.getRoot().findViewById(R.id.vpScroll).getPaddingBottom()
                >= asha.vpbinding.getRoot().findViewById(R.id.vp_profile_actions).getHeight());
    }

    @Test
    public void aSecondInterestIsRefusedWithItsMessage() throws Exception {
        // The compose action of a free member starts the interest screen, EIActivity, and not the
        // mail screen.
        ViewProfileNewFragment profile = loaded(freeMember(), 0, "Asha Raman");
        profile.vpbinding.vpsupeimpLayout.actionCompose.performClick();
        Intent interest = shadowOf(profile.getActivity()).getNextStartedActivity();
        // The first build sends the interest and is then left alone. A second build from the same
        // intent asks again and gets the server's refusal.
        Robolectric.buildActivity(EIActivity.class, interest).setup();
        waitFor(() -> !server.profile.communications.isEmpty());

        EIActivity again = Robolectric.buildActivity(EIActivity.class, interest).setup().get();
        TextView message = again.findViewById(R.id.comm_msg_det);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("You have already sent an interest to Asha Raman", message.getText().toString());
        // The server still holds a single communication after the second attempt.
        assertEquals(1, server.profile.communications.size());
    }

    @Test
    public void aNumberNotVerifiedGetsItsMessageAHiddenOneOffersAnSms() throws Exception {
        // M1000004 pays first, so the phone dialog goes past the upgrade offer to the number
        // request.
        GatewayPayment.pays(server, "M1000004");
        ViewProfilePagerActivity screen = openFirstMatch("M1000004", "rahul@123");
        screen.vpViewPager.setCurrentItem(1);
        loaded(screen, 1, "Meera Iyer").vpbinding.vpHeaderLayout.callHolder.performClick();
        ViewPhoneNoDialogActivity meera = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The view button is tapped only after the summary of remaining views has loaded into the
        // dialog.
        waitFor(() -> ((TextView) meera.findViewById(R.id.count_remain_value)).getText().length() > 0);
        meera.findViewById(R.id.btn_vp_view_phone_no).performClick();
        TextView error = meera.findViewById(R.id.txt_view_vp_phn_no_err_msg);
        waitFor(() -> error.getText().length() > 0);
        assertEquals("This member's phone number is not verified yet.", error.getText().toString());

        // Asha hides her number (her privacy page): Rahul is offered an SMS and sends one.
        post("/appassuredcontact/getphoneprivacy.php", "TOKENID=" + tokenOf("M1000001", "asha@123") + "&PRIVACYPAGE=PHONE&PRIVACY=3");
        screen.vpViewPager.setCurrentItem(0);
        loaded(screen, 0, "Asha Raman").vpbinding.vpHeaderLayout.callHolder.performClick();
        Intent toAsha = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewPhoneNoDialogActivity.class.getName(), toAsha.getComponent().getClassName());
        ViewPhoneNoDialogActivity asha = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, toAsha).setup().get();
        waitFor(() -> ((TextView) asha.findViewById(R.id.count_remain_value)).getText().length() > 0);
        asha.findViewById(R.id.btn_vp_view_phone_no).performClick();
        View sms = asha.findViewById(R.id.ph_send_sms);
        // The SMS view is clicked only once it has a click listener, which the dialog attaches
        // after the number request is answered.
        waitFor(sms::hasOnClickListeners);
        sms.performClick();
        Intent smsIntent = shadowOf(asha).getNextStartedActivity();
        assertEquals(com.seldenor.viewprofile.SMSActivity.class.getName(), smsIntent.getComponent().getClassName());
        com.seldenor.viewprofile.SMSActivity compose = Robolectric.buildActivity(com.seldenor.viewprofile.SMSActivity.class, smsIntent).setup().get();
        waitFor(() -> compose.findViewById(R.id.editText_vp_mail_cmmts).isShown());
        // The assertion message explains the check: the SMS form's top layout is hidden.
        assertFalse("the form shows no empty photo and name of the shared popup", compose.findViewById(R.id.top_layout).isShown());
        ((EditText) compose.findViewById(R.id.editText_vp_mail_cmmts)).setText("Please share your number");
        compose.findViewById(R.id.btn_vp_send_mail_ok).performClick();
        // Waits for the first recorded SMS, then checks its recipient and text.
        waitFor(() -> !server.profile.smses.isEmpty());
        assertEquals("M1000001", server.profile.smses.get(0).to);
        assertEquals("Please share your number", server.profile.smses.get(0).message);
    }

    /**
     * Searches the tree for a visible TextView whose trimmed text equals text. It uses
     * getVisibility and not isShown, and a view that is not VISIBLE is skipped along with all its
     * children.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aPrivateNoteWrittenOnTheProfileIsListedInNotes() throws Exception {
        ViewProfileNewFragment profile = loaded(openFirstResult(), 0, "Asha Raman");
        profile.vpbinding.getRoot().findViewById(R.id.vp_notes).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with an empty field must show the error view. The note is only saved on the
        // second submit, after text is entered.
        dialog.findViewById(R.id.notes_btn_submit).performClick();
        assertEquals("an empty note is not saved", View.VISIBLE, dialog.findViewById(R.id.errminimumtxt).getVisibility());
        ((EditText) dialog.findViewById(R.id.editText_notes)).setText("Call after Sunday, she prefers evenings");
        dialog.findViewById(R.id.notes_btn_submit).performClick();
        // Notes are keyed on the server as "viewer~viewed", here M1000002 writing about M1000001.
        waitFor(() -> server.profile.notes.containsKey("M1000002~M1000001"));
        assertEquals("Call after Sunday, she prefers evenings", server.profile.notes.get("M1000002~M1000001"));

        // A new NotesMenuActivity loads the notes itself. The helper shows then searches its whole
        // window for the note's text.
        com.seldenor.home.NotesMenuActivity notes = Robolectric.buildActivity(com.seldenor.home.NotesMenuActivity.class).setup().get();
        waitFor(() -> shows(notes.getWindow().getDecorView(), "Call after Sunday, she prefers evenings"));
        assertTrue(shows(notes.getWindow().getDecorView(), "Call after Sunday, she prefers evenings"));
    }

    @Test
    public void aPaidMemberSeesThePhoneNumber() throws Exception {
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        profile.vpbinding.vpHeaderLayout.callHolder.performClick();
        Intent phone = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewPhoneNoDialogActivity.class.getName(), phone.getComponent().getClassName());
        ViewPhoneNoDialogActivity dialog = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, phone).setup().get();
        // The membership summary comes first (phone views left); the member then asks for the number.
        TextView left = dialog.findViewById(R.id.count_remain_value);
        // The null check covers a dialog layout without that view, so the poll fails by timeout
        // instead of throwing.
        waitFor(() -> left != null && left.getText().length() > 0);
        assertEquals("40", left.getText().toString());
        dialog.findViewById(R.id.btn_vp_view_phone_no).performClick();
        TextView number = dialog.findViewById(R.id.txt_view_vp_mobile_no);
        waitFor(() -> number.getText().toString().contains("9000000001"));
        assertTrue(number.getText().toString(), number.getText().toString().contains("9000000001"));
        // phoneViews is keyed by the viewer. Viewing the number adds M1000001 to M1000002's set.
        assertTrue(server.profile.phoneViews.get("M1000002").contains("M1000001"));
    }

    @Test
    public void thePaidMemberViewsTheHoroscopeWithItsMatch() throws Exception {
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        profile.vpbinding.vpPIinfo.vpViewHoroscope.performClick();
        Intent horoscope = shadowOf(screen).getNextStartedActivity();
        assertEquals(HoroDialogActivity.class.getName(), horoscope.getComponent().getClassName());
        HoroDialogActivity dialog = Robolectric.buildActivity(HoroDialogActivity.class, horoscope).setup().get();
        // Horoscope_per is reset after the dialog is built, so the wait below only ends on a value
        // set by this dialog's own work.
        AppState.getInstance().Horoscope_per = 0;
        Intent[] shown = new Intent[1];
        // The assignment keeps the first non-null intent in shown[0]. Later polls stop calling
        // getNextStartedActivity, so the intent is consumed only once while the wait goes on for
        // Horoscope_per.
        waitFor(() -> (shown[0] = shown[0] != null ? shown[0] : shadowOf(dialog).getNextStartedActivity()) != null
                && AppState.getInstance().Horoscope_per != 0);
        assertEquals(WebViewActivity.class.getName(), shown[0].getComponent().getClassName());
        assertEquals("M1000001", shown[0].getStringExtra("VIEWMATRIID"));
        // The URL is checked by its ending only, with the URL itself as the message, because its
        // start holds the server's port.
        assertTrue(shown[0].getStringExtra("HoroUrlData"), shown[0].getStringExtra("HoroUrlData").endsWith("/apphoroscope/horoscope.php?ID=M1000001"));
        // Stars 6 (the viewer) and 4: two apart.
        assertEquals(86, AppState.getInstance().Horoscope_per);
    }

    /** The free member Arjun's profile pager, from his viewed matches. */
    private static ViewProfilePagerActivity freeMember() throws Exception {
        // M1000006 has no paid membership in this file, so it serves as the free member. It starts
        // from the first entry of his Viewed list.
        return openFirstViewed("M1000006", "arjun@123");
    }

    /** The mail icon sends a free member's interest on the interest screen; its Undo takes the interest back. */
    @Test
    public void aFreeMemberSendsAnInterestFromTheProfileAndUndoesIt() throws Exception {
        ViewProfilePagerActivity screen = freeMember();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        // The compose icon must be shown to the free member before it is tapped.
        assertTrue(profile.vpbinding.vpsupeimpLayout.actionCompose.isShown());
        profile.vpbinding.vpsupeimpLayout.actionCompose.performClick();
        Intent interest = shadowOf(screen).getNextStartedActivity();
        assertEquals(EIActivity.class.getName(), interest.getComponent().getClassName());
        EIActivity sent = Robolectric.buildActivity(EIActivity.class, interest).setup().get();
        View undo = sent.findViewById(R.id.comm_left_action);
        // The undo action is shown only after the interest is sent, so the server checks below run
        // after that point.
        waitFor(undo::isShown);
        assertEquals(1, server.profile.communications.size());
        assertEquals("M1000006", server.profile.communications.get(0).from);
        assertEquals("M1000001", server.profile.communications.get(0).to);
        assertEquals("EI", server.profile.communications.get(0).type);

        // Undo finishes the interest screen, shows a toast and removes the communication from the
        // server.
        undo.performClick();
        waitFor(sent::isFinishing);
        assertEquals("Your interest has been cancelled.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(server.profile.communications.isEmpty());
        // Back on the page nothing went: Yes and No stay, and the strip gets no empty row.
        shadowOf(screen).receiveResult(interest, shadowOf(sent).getResultCode(), shadowOf(sent).getResultIntent());
        assertTrue(profile.vpbinding.vpsupeimpLayout.vpYesBtn.isShown());
        assertFalse(profile.vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction.isShown());
    }

    /** "Yes" on the profile: the undo bar names the member, the interest waits in the queue sent at app close, and goes when the bar ends. */
    @Test
    public void anInterestIsSentWhenItsUndoWindowEnds() throws Exception {
        ViewProfileNewFragment profile = loaded(freeMember(), 0, "Asha Raman");

        assertTrue(profile.vpbinding.vpsupeimpLayout.vpYesBtn.isShown());
        // Yes shows the undo bar text at once and queues the member in
        // OnAppDestroy.EISentMatriids. Nothing reaches the server until the undo time has run on
        // the main looper.
        profile.vpbinding.vpsupeimpLayout.vpYesBtn.performClick();
        assertEquals("Your interest has been sent to Asha Raman", profile.vpbinding.vpToastLayout.myEiResult.getText().toString());
        assertTrue(com.seldenor.home.OnAppDestroy.EISentMatriids.containsKey("M1000001"));
        assertTrue(server.profile.communications.isEmpty());
        // The interest arrives during the wait as virtual time passes. It then leaves the queue,
        // so nothing is left to send at app close.
        waitFor(() -> !server.profile.communications.isEmpty());
        assertEquals("M1000001", server.profile.communications.get(0).to);
        assertEquals("EI", server.profile.communications.get(0).type);
        assertTrue(com.seldenor.home.OnAppDestroy.EISentMatriids.isEmpty());
        // The page takes the answer: its Yes and No give way.
        waitFor(() -> !profile.vpbinding.vpsupeimpLayout.vpYesBtn.isShown());
        assertFalse(profile.vpbinding.vpsupeimpLayout.vpYesBtn.isShown());
        // Its sent strip holds just its one line, no empty rows.
        TextView sent = profile.vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction;
        View strip = profile.vpbinding.vpHeaderLayout.vpSecsubicons.vpSubiconss;
        // The sent line must have a height, and the strip's height must equal the line's. A strip
        // taller than its one line would hold extra rows.
        waitFor(() -> sent.isShown() && sent.getHeight() > 0 && strip.getHeight() == sent.getHeight());
        assertEquals("\"You sent an interest to Asha Raman\"", sent.getText().toString());
        assertTrue(sent.getHeight() > 0 && strip.getHeight() == sent.getHeight());
        // Reopened, the page says so.
        ViewProfileNewFragment reopened = loaded(Robolectric.buildActivity(ViewProfilePagerActivity.class, profile.getActivity().getIntent()).setup().get(), 0, "Asha Raman");
        assertEquals("Interest sent|(date)|You sent an interest to Asha Raman|", strip(reopened));
    }

    /** Karthik's second Yes opens the profile promo in place of the undo bar; back on the page, the interest goes with its undo bar. */
    @Test
    public void aSecondInterestGoesAfterTheProfilePromo() throws Exception {
        // The controller is kept so the pager can be paused while the promo screen runs and
        // resumed after it.
        ActivityController<ViewProfilePagerActivity> pager = pagerOfFirstMatch("M1000007", "karthik@123", false);
        ViewProfilePagerActivity screen = pager.get();
        loaded(screen, 0, "Asha Raman").vpbinding.vpsupeimpLayout.vpYesBtn.performClick();
        // The first Yes must reach the server before the second, because the promo appears only
        // for the second interest.
        waitFor(() -> server.profile.communications.size() == 1);
        screen.vpViewPager.setCurrentItem(1);
        ViewProfileNewFragment meera = loaded(screen, 1, "Meera Iyer");
        meera.vpbinding.vpsupeimpLayout.vpYesBtn.performClick();
        Intent promo = shadowOf(screen).getNextStartedActivity();
        assertEquals(com.seldenor.PCScontextualpromo.class.getName(), promo.getComponent().getClassName());
        // Pausing and resuming around the promo's back press plays out the pager leaving the
        // foreground and coming back.
        pager.pause();
        Robolectric.buildActivity(com.seldenor.PCScontextualpromo.class, promo).setup().get().onBackPressed();
        pager.resume();
        // After the resume, the undo bar shows the second member's name, and the interest to
        // M1000003 then reaches the server.
        assertEquals("Your interest has been sent to Meera Iyer", meera.vpbinding.vpToastLayout.myEiResult.getText().toString());
        waitFor(() -> server.profile.communications.size() == 2);
        assertEquals("M1000003", server.profile.communications.get(1).to);
    }

    /** Undo within the window: nothing is sent, now or at app close. */
    @Test
    public void undoStopsTheInterest() throws Exception {
        ViewProfileNewFragment profile = loaded(freeMember(), 0, "Asha Raman");

        assertTrue(profile.vpbinding.vpsupeimpLayout.vpYesBtn.isShown());
        profile.vpbinding.vpsupeimpLayout.vpYesBtn.performClick();
        // The undo control is shown right after Yes. Tapping it hides the bar and empties the
        // app-close queue.
        assertTrue(profile.vpbinding.vpToastLayout.myEiUndo.isShown());
        profile.vpbinding.vpToastLayout.myEiUndo.performClick();
        assertFalse(profile.vpbinding.vpToastLayout.eiAcceptUndo.isShown());
        assertTrue(com.seldenor.home.OnAppDestroy.EISentMatriids.isEmpty());
        // A condition that never holds makes waitFor run to its 8 s deadline. Each round sleeps at
        // least 20 ms of real time, so up to about 400 rounds run and move virtual time by up to
        // about 20 s. That carries the clock well past the undo time, so any pending send would
        // have reached the server.
        waitFor(() -> false);
        assertTrue(server.profile.communications.isEmpty());
    }

    @Test
    public void aFreeMemberAskingForThePhoneNumberIsSentToUpgrade() throws Exception {
        ViewProfilePagerActivity screen = freeMember();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        // For a free member, the call icon opens the contextual promo instead of the phone dialog,
        // and no phone view is recorded.
        profile.vpbinding.vpHeaderLayout.callHolder.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityContextualPromo.class.getName(), next.getComponent().getClassName());
        assertTrue(server.profile.phoneViews.isEmpty());
        // The backend's offer is shown, and its button leads to the upgrade.
        ActivityContextualPromo promo = Robolectric.buildActivity(ActivityContextualPromo.class, next).setup().get();
        TextView heading = promo.findViewById(R.id.tvHeading);
        // The heading is filled from the server's offer, so it is read only once it has text.
        waitFor(() -> heading.getText().length() > 0);
        assertEquals("Upgrade to contact members", heading.getText().toString());
        // The promo list is expected to hold two items from the server's offer.
        assertEquals(2, ((RecyclerView) promo.findViewById(R.id.listview)).getAdapter().getItemCount());
        promo.findViewById(R.id.tvfmcnctav).performClick();
        // The promo's button starts UpgradeMain.
        assertEquals(UpgradeMain.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingTheProfilePhotoOpensTheMembersEnlargedPhoto() throws Exception {
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");

        // A tap on the photo area opens EnlargePhoto with the member id and photo URL as extras.
        profile.vpbinding.vpPhotoLayout.getRoot().performClick();
        Intent enlarge = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnlargePhoto.class.getName(), enlarge.getComponent().getClassName());
        assertEquals("M1000001", enlarge.getStringExtra("MatriId"));
        // The photo URL is compared in full, including its host without a port, as the server
        // sends it.
        assertEquals("http://127.0.0.1/photos/M1000001_1.jpg", enlarge.getStringExtra("MemPhoto"));
        // Its back arrow closes it.
        EnlargePhoto photo = Robolectric.buildActivity(EnlargePhoto.class, enlarge).setup().get();
        androidx.viewpager.widget.ViewPager pager = photo.findViewById(R.id.view_pager);
        // The pager gets its adapter once the photo list is ready, and one photo gives the
        // indicator "1/1".
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("1/1", ((TextView) photo.findViewById(R.id.indicator)).getText().toString());
        photo.findViewById(R.id.backicon).performClick();
        assertTrue(photo.isFinishing());
    }

    /** Vikram (paid) mails Asha from her enlarged photo, and once its undo time is over, mails her again: the second tap sends one more mail, not the first again. */
    @Test
    public void aSecondMailFromTheEnlargedPhotoSendsOnlyItself() throws Exception {
        paidMember();
        ViewProfileNewFragment profile = loaded(openFirstResult(), 0, "Asha Raman");
        profile.vpbinding.vpPhotoLayout.getRoot().performClick();
        EnlargePhoto photo = Robolectric.buildActivity(EnlargePhoto.class, shadowOf(profile.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> ((androidx.viewpager.widget.ViewPager) photo.findViewById(R.id.view_pager)).getAdapter() != null);
        // Counts only PM-type communications, so other communication types do not change the
        // count.
        java.util.function.LongSupplier mails = () -> server.profile.communications.stream().filter(c -> c.type.equals("PM")).count();
        photo.findViewById(R.id.actionMsg).performClick();
        // The first tap's mail must arrive before the second tap.
        waitFor(() -> mails.getAsLong() == 1);
        assertEquals(1, mails.getAsLong());
        photo.findViewById(R.id.actionMsg).performClick();
        // Within its own undo time the second mail is not sent yet.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mails.getAsLong());
        // The later wait lets the undo time run out, and the count must end at 2 and not 3. That
        // shows the second tap sent only its own mail.
        waitFor(() -> mails.getAsLong() == 2);
        assertEquals(2, mails.getAsLong());
    }

    /** The texts a view shows (labels and values), in order. */
    private static String shown(View view) {
        // Collects the text of each visible TextView in tree order, each followed by '|', and
        // skips any view that is not VISIBLE along with its children. For example, a visible title
        // "Languages" above a visible value "Sanskrit" gives "Languages|Sanskrit|".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) text.append(shown(((android.view.ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    /** What Asha saved on her device (family, music and languages, partner religion and caste) shows on her page to Vikram, with her verified mobile badge; no empty discover block. */
    @Test
    public void aMembersSavedDetailsShowOnHerPage() throws Exception {
        // The three posts save the member's details as if edited on her own device. Each EDITFORM
        // value selects which group of fields the request carries.
        String save = "/appeditprofile/appeditprofileupdate.php", asha = "TOKENID=" + tokenOf("M1000001", "asha@123");
        post(save, asha + "&EDITFORM=7&familystatus=2&familytype=1&fatherocc=Doctor&familydesc=Warm+and+simple");
        post(save, asha + "&EDITFORM=8&music=1~3&langdesc=Sanskrit");
        post(save, asha + "&EDITFORM=9&RELIGION=1&CASTE=100");
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment page = loaded(screen, 0, "Asha Raman");
        // The whole window is measured and laid out at 1080×1920, so the trust-badge RecyclerView
        // has its children for shown to read.
        screen.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.getWindow().getDecorView().layout(0, 0, 1080, 1920);

        com.seldenor.databinding.VpPiInfoBinding details = page.vpbinding.vpPIinfo;
        // The family title and table are joined into one string, so both the heading and each
        // value are checked in order.
        assertEquals("Family details|Upper middle class, Joint family|Father: Doctor|Warm and simple|", shown(details.vpPIFamilyTitleTxt) + shown(details.vpPIFamilyTable));
        assertEquals("Hobbies and interests|Music|Classical, Film songs|Languages|Sanskrit|", shown(details.vpPIHobbiesTitleTxt) + shown(details.vpPIHobbiesTable));
        assertEquals("Trust badges|Mobile|Verified|", shown(details.vpTrustBadgeTitleTxt) + shown(details.vpTrustBageRecycleView));
        assertEquals("Religion|Hindu|Caste|Iyer|Star|Any|", shown(page.vpbinding.vpPPinfo.vpPPReligiousTable));
        // The discover block stays hidden until its lists come, then shows one with its members.
        assertTrue(page.vpbinding.vpDiscoverLayout.getRoot().getVisibility() == View.GONE || page.vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.getAdapter().getItemCount() > 1);
    }

    /** Meera opens Vikram, who wrote no partner text and hides his number: no empty "What they are looking for" heading; the phone dialog asks her to write to him. */
    @Test
    public void aPageLeavesOutAnEmptyPartnerTextAndAHiddenNumberAsksToWriteToHim() throws Exception {
        // M1000003 pays, and M1000002 sets his phone privacy to 3. Both are done before she signs
        // in.
        GatewayPayment.pays(server, "M1000003");
        post("/appassuredcontact/getphoneprivacy.php", "TOKENID=" + tokenOf("M1000002", "vikram@123") + "&PRIVACYPAGE=PHONE&PRIVACY=3");
        ViewProfilePagerActivity screen = openFirstMatch("M1000003", "meera@123");
        ViewProfileNewFragment vikram = loaded(screen, 0, "Vikram Nair");
        // With no partner text for this member, the looking-for heading stays hidden.
        assertEquals(View.GONE, vikram.vpbinding.vpPPinfo.vpPPLookingTitleTxt.getVisibility());

        vikram.vpbinding.vpHeaderLayout.callHolder.performClick();
        ViewPhoneNoDialogActivity dialog = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> ((TextView) dialog.findViewById(R.id.count_remain_value)).getText().length() > 0);
        dialog.findViewById(R.id.btn_vp_view_phone_no).performClick();
        TextView ask = dialog.findViewById(R.id.phoneprotected);
        // The protected-number text is filled only after the request is answered.
        waitFor(() -> ask.getText().length() > 0);
        assertEquals("This phone number is protected. Send him a message or an SMS to ask for it.", ask.getText().toString());
    }

    /** The conversation strip's rows that show, with their texts; an empty row that shows is a fault. */
    private static String strip(ViewProfileNewFragment page) {
        // Reads the strip's five rows in a fixed order and keeps only those shown. A shown row
        // with no text is written as "(empty)", and the date row as "(date)", so expected strings
        // do not depend on today's date.
        com.seldenor.databinding.VpSecsubiconsBinding strip = page.vpbinding.vpHeaderLayout.vpSecsubicons;
        StringBuilder text = new StringBuilder();
        for (TextView row : new TextView[]{strip.conType, strip.conDate, strip.conDesc, strip.vpViewcmmnPrimaryAction, strip.vpViewcmmnSecondaryAction}) {
            if (row.isShown()) text.append(row.getText().length() == 0 ? "(empty)" : row.getId() == R.id.conDate ? "(date)" : row.getText()).append('|');
        }
        return text.toString();
    }

    /** Karthik opens Asha's page from her interest's row in his mailbox: its Accept asks to accept the interest from her by name. */
    @Test
    public void aPageOpenedFromTheMailboxNamesTheMemberInItsAccept() throws Exception {
        // M1000001 sends the interest to M1000007 directly on the server before he signs in, so
        // his mailbox lists it.
        post("/appei/appeisend.php", "TOKENID=" + tokenOf("M1000001", "asha@123") + "&RECEIVERID=M1000007");
        HomeScreen home = SearchRefineTest.signIn("M1000007", "karthik@123");
        home.findViewById(3).performClick(); // the bottom bar's Mailbox
        waitFor(() -> com.seldenor.view.mailbox.MailBoxFragmentTest.shown(home.getWindow().getDecorView(), R.id.mbNameTxt, "Asha Raman") != null);
        // MailBoxFragmentTest.shown finds the visible name view holding the given text in the
        // window.
        View row = com.seldenor.view.mailbox.MailBoxFragmentTest.shown(home.getWindow().getDecorView(), R.id.mbNameTxt, "Asha Raman");
        while (row.getId() != R.id.mbChildParentLay) row = (View) row.getParent();
        // Drains every activity started so far, so the next intent read is the one the row's click
        // started.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        row.performClick();
        // The row starts ActivityProfiles, which itself starts the profile pager. The test builds
        // ActivityProfiles and takes the intent it recorded.
        Intent profile = shadowOf(Robolectric.buildActivity(com.seldenor.view.mailbox.ActivityProfiles.class, shadowOf(home).getNextStartedActivity()).setup().get()).getNextStartedActivity();
        ViewProfilePagerActivity screen = Robolectric.buildActivity(ViewProfilePagerActivity.class, profile).setup().get();
        // The strip's primary action is Accept on a page with a pending interest. It starts
        // ViewCmmnDialogActivity, whose text must name the sender.
        loaded(screen, 0, "Asha Raman").vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.performClick();
        com.seldenor.viewprofile.ViewCmmnDialogActivity accept = Robolectric.buildActivity(com.seldenor.viewprofile.ViewCmmnDialogActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Accept the interest from Asha Raman?", ((TextView) accept.findViewById(R.id.comm_msg_det)).getText().toString());
    }

    /** The paid member's Send mail opens the mail screen; the message sent, the strip says so, each row with its text; reopened, the page still says so. */
    @Test
    public void aPaidMembersSendMailWritesAMessageAndTheStripSaysSo() throws Exception {
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");
        // Before any message, the strip shows no row, so strip returns "".
        assertEquals("", strip(profile));

        assertTrue(profile.vpbinding.vpsupeimpLayout.actionSingleclick.isShown());
        profile.vpbinding.vpsupeimpLayout.actionSingleclick.performClick();
        Intent compose = shadowOf(screen).getNextStartedActivity();
        assertEquals(PMActivity.class.getName(), compose.getComponent().getClassName());
        PMActivity pm = Robolectric.buildActivity(PMActivity.class, compose).setup().get();
        waitFor(() -> pm.findViewById(R.id.editText_mail).isShown());
        ((EditText) pm.findViewById(R.id.editText_mail)).setText("Namaste Asha, may I call your family?");
        pm.findViewById(R.id.btn_vp_send_mail_ok).performClick();
        // The mail screen finishes once the send succeeds, and only then is its result handed back
        // to the pager.
        waitFor(pm::isFinishing);
        shadowOf(screen).receiveResult(compose, shadowOf(pm).getResultCode(), shadowOf(pm).getResultIntent());
        assertEquals("Message sent|(date)|You sent a message to Asha Raman|", strip(profile));

        // Rebuilding the pager from the same intent shows that the strip is read back from the
        // server.
        ViewProfileNewFragment reopened = loaded(Robolectric.buildActivity(ViewProfilePagerActivity.class, screen.getIntent()).setup().get(), 0, "Asha Raman");
        assertEquals("Message sent|(date)|You sent a message to Asha Raman|", strip(reopened));
    }

    /**
     * Asha's interest waits for Karthik: her page offers its Accept in place of Yes and No, the dialog's Yes accepts it and
     * the strip then reads accepted with its Reply; Meera's message is accepted from her page's strip at once, and so read.
     */
    @Test
    public void thePageOfAMemberWhoSentAnInterestAcceptsIt() throws Exception {
        // Both posts come from other members before M1000007 signs in: an interest from M1000001
        // and a message from M1000003.
        post("/appei/appeisend.php", "TOKENID=" + tokenOf("M1000001", "asha@123") + "&RECEIVERID=M1000007");
        post("/appinbox/sendmsg.php", "TOKENID=" + tokenOf("M1000003", "meera@123") + "&RECEIVERID=M1000007&MESSAGE=Namaste+Karthik");
        ViewProfilePagerActivity screen = openFirstMatch("M1000007", "karthik@123");
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");
        assertFalse(profile.vpbinding.vpsupeimpLayout.vpSubiconsContainer.isShown()); // no "Like her profile?" over no Yes/No
        assertEquals("Interest received|(date)|Asha Raman sent you an interest|Accept|Decline|", strip(profile));

        profile.vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.performClick();
        Intent accept = shadowOf(screen).getNextStartedActivity();
        // The accept intent must carry communication id 7 for this interest.
        assertEquals(7, accept.getIntExtra("CommunicationId", 0));
        com.seldenor.viewprofile.ViewCmmnDialogActivity dialog = Robolectric.buildActivity(com.seldenor.viewprofile.ViewCmmnDialogActivity.class, accept).setup().get();
        // The dialog's right action confirms the accept, and the server then marks the
        // communication with state "A".
        dialog.findViewById(R.id.comm_right_action).performClick();
        waitFor(dialog::isFinishing);
        assertEquals("A", server.mailbox.stateOf(server.profile.communications.get(0)));
        shadowOf(screen).receiveResult(accept, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // The strip is rebuilt from the returned result, so the test waits for its last row to
        // read Reply.
        waitFor(() -> strip(profile).endsWith("Reply|"));
        assertEquals("Interest accepted|(date)|Asha Raman sent you an interest|Reply|", strip(profile));

        screen.vpViewPager.setCurrentItem(1);
        ViewProfileNewFragment meera = loaded(screen, 1, "Meera Iyer");
        assertEquals("Message received|(date)|Meera Iyer sent you a message|Accept|Decline|", strip(meera));
        // For a message, Accept on the strip takes effect without a dialog. The check on the
        // latest dialog confirms none is left showing.
        meera.vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnPrimaryAction.performClick();
        waitFor(() -> strip(meera).endsWith("Reply|"));
        assertEquals("Message accepted|(date)|Meera Iyer sent you a message|Reply|", strip(meera));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The page's discover block shows one of the stand-in's discover sections: its title and its members (Asha, Meera), then the list's end. */
    @Test
    public void thePageShowsADiscoverSectionOfMatches() throws Exception {
        ViewProfileNewFragment profile = loaded(freeMember(), 0, "Asha Raman");
        // The discover container is shown only after its lists arrive, so its title and item count
        // are read after that.
        waitFor(profile.vpbinding.vpDiscoverLayout.vpDiscoverlistContainer::isShown);
        assertTrue(profile.vpbinding.vpDiscoverLayout.vpDiscoversimilartext.getText().toString().startsWith("Discover matches"));
        // The adapter must report three items.
        assertEquals(3, profile.vpbinding.vpDiscoverLayout.vpDiscoverSmililarProfiles.getAdapter().getItemCount());
    }

    /** Back from the member's horoscope, a paid member without Astro Match is asked to take it to see how the horoscopes match. */
    @Test
    public void backFromTheHoroscopeAPaidMemberIsAskedToTakeAstroMatch() throws Exception {
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        loaded(screen, 0, "Asha Raman").vpbinding.vpPIinfo.vpViewHoroscope.performClick();
        // getNextStartedActivityForResult consumes the recorded start and keeps its intent, which
        // receiveResult needs to route the result back.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        HoroDialogActivity horoscope = Robolectric.buildActivity(HoroDialogActivity.class, asked.intent).setup().get();
        waitFor(horoscope::isFinishing);
        // Without an add-on recorded for the member, the return from the horoscope shows a toast
        // asking him to take it.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(horoscope).getResultCode(), shadowOf(horoscope).getResultIntent());
        String asks = "Take Astro Match to see how your horoscope matches Asha Raman's";
        waitFor(() -> asks.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(asks, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * A paid member who took Astro Match on the rewards page (read with his membership by the phone dialog): back from Asha's
     * horoscope the match report opens, and the next time the dialog tells their match and what is left of his Astro Match.
     */
    @Test
    public void backFromTheHoroscopeAMemberWithAstroMatchSeesTheMatch() throws Exception {
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");
        com.seldenor.rewards.RewardsActivity rewards = Robolectric.buildActivity(com.seldenor.rewards.RewardsActivity.class).setup().get();
        View offers = rewards.getWindow().getDecorView();
        // The rewards window is measured and laid out on every poll, because its offer rows appear
        // as children only after layout.
        waitFor(() -> {
            offers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            offers.layout(0, 0, 1080, 1920);
            return offerOf(offers, "Astro Match") != null;
        });
        offerOf(offers, "Astro Match").performClick();
        com.seldenor.rewards.RewardsOfferDetailActivity astro = Robolectric.buildActivity(com.seldenor.rewards.RewardsOfferDetailActivity.class,
                shadowOf(rewards).getNextStartedActivityForResult().intent).setup().get();
        // The offer detail's deal button takes the add-on, and the screen finishes when that is
        // done.
        astro.findViewById(R.id.get_deal_lay).performClick();
        waitFor(astro::isFinishing);
        profile.vpbinding.vpHeaderLayout.callHolder.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult phone = shadowOf(screen).getNextStartedActivityForResult();
        ViewPhoneNoDialogActivity membership = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, phone.intent).setup().get();
        // The phone dialog is opened only so that it stores ADDONPKGINFO in AppState. It is then
        // finished and its result handed back.
        waitFor(() -> AppState.getInstance().ADDONPKGINFO != null);
        membership.finish();
        shadowOf(screen).receiveResult(phone.intent, shadowOf(membership).getResultCode(), shadowOf(membership).getResultIntent());
        // The first return from the horoscope leads to Astrocheck being set in AppState. The
        // second return opens the match dialog, recognised by its astro_validity view.
        backFromTheHoroscope(screen, profile);
        waitFor(() -> AppState.getInstance().Astrocheck);
        backFromTheHoroscope(screen, profile);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.astro_validity) != null);
        android.app.Dialog match = ShadowDialog.getLatestDialog();
        assertEquals("Your horoscope and Asha Raman's horoscope are 86% compatible.", ((TextView) match.findViewById(R.id.know_more_content)).getText().toString());
        assertEquals("25 matches, valid for 30 days", ((TextView) match.findViewById(R.id.astro_validity)).getText().toString());
    }

    /** The member opens her horoscope from the page and comes back to it. */
    private static void backFromTheHoroscope(ViewProfilePagerActivity screen, ViewProfileNewFragment profile) throws InterruptedException {
        // Opens the horoscope from the page, waits for its screen to finish and hands its result
        // back to the pager. The tests can therefore repeat the round trip.
        profile.vpbinding.vpPIinfo.vpViewHoroscope.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        HoroDialogActivity horoscope = Robolectric.buildActivity(HoroDialogActivity.class, asked.intent).setup().get();
        waitFor(horoscope::isFinishing);
        shadowOf(screen).receiveResult(asked.intent, shadowOf(horoscope).getResultCode(), shadowOf(horoscope).getResultIntent());
    }

    /** The rewards row that offers name: the row holding its title. */
    private static View offerOf(View view, String name) {
        // Searches depth-first for a TextView with the given text, then climbs its parents to the
        // benefits_parent_lay row and returns that row. It returns null when no TextView matches.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            while (view.getId() != R.id.benefits_parent_lay) view = (View) view.getParent();
            return view;
        }
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = offerOf(((android.view.ViewGroup) view).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /** "No" passes Asha over for the next member, as a swipe does; on the last one, the prompt hides. */
    @Test
    public void noPassesTheMemberOverForTheNext() throws Exception {
        ViewProfilePagerActivity screen = openFirstMatch("M1000004", "rahul@123");
        loaded(screen, 0, "Asha Raman").vpbinding.vpsupeimpLayout.vpNoBtn.performClick();
        // No moves the pager straight to position 1, as a swipe would.
        assertEquals(1, screen.vpViewPager.getCurrentItem());
        ViewProfileNewFragment meera = loaded(screen, 1, "Meera Iyer");
        waitFor(meera.vpbinding.vpsupeimpLayout.vpNoBtn::isShown);
        meera.vpbinding.vpsupeimpLayout.vpNoBtn.performClick();
        // On the last page, No leaves the position at 1 and hides the Yes and No container.
        assertEquals(1, screen.vpViewPager.getCurrentItem());
        assertFalse(meera.vpbinding.vpsupeimpLayout.vpSubiconsContainer.isShown());
    }

    /** An interest sent through the mail icon takes Yes and No away, as the strip then says it went. */
    @Test
    public void anInterestFromTheMailIconTakesAwayYesAndNo() throws Exception {
        ViewProfilePagerActivity screen = freeMember();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");
        profile.vpbinding.vpsupeimpLayout.actionCompose.performClick();
        Intent interest = shadowOf(screen).getNextStartedActivity();
        EIActivity sent = Robolectric.buildActivity(EIActivity.class, interest).setup().get();
        // comm_right_action closes the interest screen after the send. Its result then takes Yes
        // and No away on the page.
        View close = sent.findViewById(R.id.comm_right_action);
        waitFor(close::isShown);
        close.performClick();
        shadowOf(screen).receiveResult(interest, shadowOf(sent).getResultCode(), shadowOf(sent).getResultIntent());
        assertFalse(profile.vpbinding.vpsupeimpLayout.vpYesBtn.isShown());
        TextView line = profile.vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction;
        waitFor(line::isShown);
        assertEquals("\"You sent an interest to Asha Raman\"", line.getText().toString());
    }

    /** Karthik's interest from the page of Meera, the second of his matches, marks her entry of the list as sent, not Asha's above it. */
    @Test
    public void anInterestMarksTheViewedMembersEntryOfTheList() throws Exception {
        ViewProfilePagerActivity screen = openFirstMatch("M1000007", "karthik@123");
        screen.vpViewPager.setCurrentItem(1);
        ViewProfileNewFragment meera = loaded(screen, 1, "Meera Iyer");
        // The EIPMDET value of entry 0 is recorded before the interest, so the test can show that
        // entry is left as it was.
        int asha = AppState.getInstance().Basiclist.get(0).EIPMDET;
        meera.vpbinding.vpsupeimpLayout.actionCompose.performClick();
        Intent interest = shadowOf(screen).getNextStartedActivity();
        EIActivity sent = Robolectric.buildActivity(EIActivity.class, interest).setup().get();
        View close = sent.findViewById(R.id.comm_right_action);
        waitFor(close::isShown);
        close.performClick();
        shadowOf(screen).receiveResult(interest, shadowOf(sent).getResultCode(), shadowOf(sent).getResultIntent());
        assertEquals("M1000003", AppState.getInstance().Basiclist.get(1).MATRIID);
        // Entry 1 is checked to be M1000003 first, so the EIPMDET of 2 belongs to the member who
        // got the interest.
        assertEquals(2, AppState.getInstance().Basiclist.get(1).EIPMDET);
        assertEquals(asha, AppState.getInstance().Basiclist.get(0).EIPMDET);
    }

    /** Back from the mail screen with nothing sent: no empty row in the strip, and Send mail stays. */
    @Test
    public void aMailLeftUnsentChangesNothingOnThePage() throws Exception {
        paidMember();
        ViewProfilePagerActivity screen = openFirstResult();
        ViewProfileNewFragment profile = loaded(screen, 0, "Asha Raman");
        profile.vpbinding.vpsupeimpLayout.actionSingleclick.performClick();
        Intent compose = shadowOf(screen).getNextStartedActivity();
        PMActivity pm = Robolectric.buildActivity(PMActivity.class, compose).setup().get();
        waitFor(() -> pm.findViewById(R.id.editText_mail).isShown());
        // Pressing back leaves the mail screen without sending. Its result must leave the strip
        // empty and Send mail shown.
        pm.onBackPressed();
        shadowOf(screen).receiveResult(compose, shadowOf(pm).getResultCode(), shadowOf(pm).getResultIntent());
        assertEquals("", strip(profile));
        assertFalse(profile.vpbinding.vpHeaderLayout.vpSecsubicons.readMessageAction.isShown());
        assertTrue(profile.vpbinding.vpsupeimpLayout.actionSingleclick.isShown());
    }

    /** Meera's Yes on Vikram Nair: the undo bar cuts his long name with one ellipsis. */
    @Test
    public void theUndoBarCutsALongNameWithOneEllipsis() throws Exception {
        ViewProfileNewFragment vikram = loaded(openFirstMatch("M1000003", "meera@123"), 0, "Vikram Nair");
        vikram.vpbinding.vpsupeimpLayout.vpYesBtn.performClick();
        // The expected text cuts the name with a single "..." at the end of the undo bar's
        // message.
        assertEquals("Your interest has been sent to Vikram Nai...", vikram.vpbinding.vpToastLayout.myEiResult.getText().toString());
    }

    /** Meera pays for six months: the phone dialog's summary names the day her plan is due for renewal. */
    @Test
    public void thePhoneDialogNamesTheRenewalDay() throws Exception {
        // viewnoalreadyviewed is a static counter that an earlier test may have changed, so it is
        // reset before the dialog is opened.
        com.seldenor.common.Constants.viewnoalreadyviewed = 0; // a fresh app session: no number viewed in it yet
        GatewayPayment.pays(server, "M1000003");
        ViewProfilePagerActivity screen = openFirstMatch("M1000003", "meera@123");
        loaded(screen, 0, "Vikram Nair").vpbinding.vpHeaderLayout.callHolder.performClick();
        ViewPhoneNoDialogActivity dialog = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView due = dialog.findViewById(R.id.expiry_value);
        waitFor(() -> due.getText().length() > 0);
        // The expected date is today plus 180 days, in "dd MMM yyyy" with English month names. It
        // is computed at run time.
        assertEquals(java.time.LocalDate.now().plusDays(180).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)), due.getText().toString());
    }

    /** A number Meera viewed before (on her other device): in a fresh app session the dialog shows it at once, without the summary of views left. */
    @Test
    public void aNumberViewedBeforeShowsAtOnce() throws Exception {
        com.seldenor.common.Constants.viewnoalreadyviewed = 0;
        GatewayPayment.pays(server, "M1000003");
        // The number is viewed beforehand through the server with M1000003's token, so the app
        // learns of the view only from the server.
        post("/appassuredcontact/appviewphoneno.php", "TOKENID=" + tokenOf("M1000003", "meera@123") + "&VIEWEDID=M1000002");
        ViewProfilePagerActivity screen = openFirstMatch("M1000003", "meera@123");
        loaded(screen, 0, "Vikram Nair").vpbinding.vpHeaderLayout.callHolder.performClick();
        ViewPhoneNoDialogActivity dialog = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView number = dialog.findViewById(R.id.txt_view_vp_mobile_no);
        waitFor(() -> number.getText().length() > 0);
        assertTrue(number.getText().toString(), number.getText().toString().contains("9000000002"));
        // The details layout with the summary of views left stays hidden when the number is shown
        // at once.
        assertFalse(dialog.findViewById(R.id.vp_phone_no_details_layout).isShown());
        // Resetting the static counter again keeps this test's value out of later tests.
        com.seldenor.common.Constants.viewnoalreadyviewed = 0; // the session ends (the flag lives as long as the app)
    }

    /** Rahul asks Meera for a photo; on the reopened page a tap on her photo area says he has asked, and offers no second request. */
    @Test
    public void aPhotoAskedForIsRememberedOnTheReopenedPage() throws Exception {
        ViewProfilePagerActivity screen = openFirstMatch("M1000004", "rahul@123");
        screen.vpViewPager.setCurrentItem(1);
        // For a member with no photo, tapping the photo area opens a request dialog. Its right
        // action sends the request.
        loaded(screen, 1, "Meera Iyer").vpbinding.vpPhotoLayout.getRoot().performClick();
        com.seldenor.viewprofile.ViewCmmnDialogActivity ask = Robolectric.buildActivity(com.seldenor.viewprofile.ViewCmmnDialogActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ask.findViewById(R.id.comm_right_action).performClick();
        waitFor(() -> !server.profile.communications.isEmpty());

        ViewProfilePagerActivity again = Robolectric.buildActivity(ViewProfilePagerActivity.class, screen.getIntent()).setup().get();
        again.vpViewPager.setCurrentItem(1);
        loaded(again, 1, "Meera Iyer").vpbinding.vpPhotoLayout.getRoot().performClick();
        // On the reopened page, the tap starts no activity and only shows a toast.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        assertEquals("You already sent a request to her", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Rahul asks Meera, who has no photo, for one; her reopened page's photo area reads "Request sent", as it did right after he asked. */
    @Test
    public void aReopenedPageShowsThePhotoRequestSent() throws Exception {
        ViewProfilePagerActivity screen = openFirstMatch("M1000004", "rahul@123");
        screen.vpViewPager.setCurrentItem(1);
        loaded(screen, 1, "Meera Iyer").vpbinding.vpPhotoLayout.getRoot().performClick();
        Robolectric.buildActivity(com.seldenor.viewprofile.ViewCmmnDialogActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get()
                .findViewById(R.id.comm_right_action).performClick();
        waitFor(() -> !server.profile.communications.isEmpty());

        ViewProfilePagerActivity again = Robolectric.buildActivity(ViewProfilePagerActivity.class, screen.getIntent()).setup().get();
        again.vpViewPager.setCurrentItem(1);
        androidx.viewpager.widget.ViewPager photos = loaded(again, 1, "Meera Iyer").vpbinding.vpPhotoLayout.pager;
        // The photo pager's pages exist only after its adapter fills, so the wait comes before its
        // first child is read.
        waitFor(() -> photos.getChildCount() > 0);
        assertEquals("Request sent", ((TextView) photos.getChildAt(0).findViewById(R.id.vpRequestPhoto)).getText().toString());
    }

    /** Meera asks Karthik for his star from its row's link, then taps the link and Yes again: the second is refused with the stand-in's message, and his mailbox holds one request. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aDetailAskedForTwiceIsSentOnce() throws Exception {
        HomeScreen home = SearchRefineTest.signIn("M1000003", "meera@123");
        ((BottomNavigationView) home.findViewById(R.id.bottomnavigation_view_hm)).setSelectedItemId(R.id.action_home);
        // The list must have more than three rows so that index 3 exists, and that entry then sits
        // at pager position 3.
        waitFor(() -> matches(home) != null && matches(home).getChildCount() > 3);
        matches(home).getChildAt(3).performClick(); // Karthik Rao, the fourth of her matches
        ViewProfilePagerActivity screen = Robolectric.buildActivity(ViewProfilePagerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // This overload of MailBoxFragmentTest.shown searches the religious table for the visible
        // "Request star" link.
        TextView link = com.seldenor.view.mailbox.MailBoxFragmentTest.shown(loaded(screen, 3, "Karthik Rao").vpbinding.vpPIinfo.vpPIReligiousTable, 0, "Request star");
        // The same request is made twice, and the toast after each one must match the expected
        // text in the same order.
        for (String toast : new String[] {"Request sent to Karthik Rao", "You have already sent Karthik Rao this request"}) {
            // requestRectangleOnScreen scrolls the link into view, so the touch from
            // QuickResponseTest.touch reaches it.
            link.requestRectangleOnScreen(new android.graphics.Rect(0, 0, link.getWidth(), 600), true);
            com.seldenor.quickresponse.QuickResponseTest.touch(screen, link);
            com.seldenor.viewprofile.PaidPromoDialogActivity ask = Robolectric.buildActivity(com.seldenor.viewprofile.PaidPromoDialogActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            com.seldenor.quickresponse.QuickResponseTest.touch(ask, ask.findViewById(R.id.send_request_yes));
            waitFor(ask::isFinishing);
            assertEquals(toast, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // The receiver's mailbox, read through the server with his own token, must report a total
        // of one record.
        assertEquals(1, com.google.gson.JsonParser.parseString(post("/appunified/appinboxui.php", "TOKENID=" + tokenOf("M1000007", "karthik@123")))
                .getAsJsonObject().get("TOTALREC").getAsInt());
    }
}

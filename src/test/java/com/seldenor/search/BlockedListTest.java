/*
 * Robolectric tests of the blocked and ignored profile lists against a stub server on a free local
 * port. setUp points the app's base URL at that port. One test blocks a member through the
 * view-profile helpers and then reads the blocked list. The other seeds the server's ignore map
 * and reaches the ignored list through settings and privacy. Both tests end by checking the
 * server's own maps, profile.blocks and profile.ignores, which are keyed by the acting member's ID
 * and hold sets of IDs.
 */
package com.seldenor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.view.viewProfile.ViewProfileJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** The blocked list of a member signed in through the login screens (Vikram, M1000002): who he blocked is listed and can be unblocked. */
@RunWith(RobolectricTestRunner.class)
public class BlockedListTest {
    /**
     * Replaced before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and server.port() reads back the one it chose.
        server = StubServer.start(0);
        // Set before any screen is built, so the requests of every test go to this test's server.
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void tearDown() {
        // Stopped through TestSession even though it was started directly.
        TestSession.stop(server);
    }

    /**
     * Same polling as the other test files: 50 ms of looper time and 20 ms of sleep per round,
     * giving up after 8 s without failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Blocked on her profile page, Asha is listed under Privacy settings' blocked profiles, and its Unblock takes her off the list. */
    @Test
    public void aBlockedMemberIsListedAndUnblocked() throws Exception {
        // Signs in, opens the first viewed profile, waits for the named member at index 0, then
        // taps Block on her page.
        ViewProfileJobsTest.loaded(ViewProfileJobsTest.openFirstViewed("M1000002", "vikram@123"), 0, "Asha Raman").vpbinding.getRoot().findViewById(R.id.vp_block).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // getOrDefault with an empty set keeps the check false, rather than throwing, until the
        // blocker has an entry.
        waitFor(() -> server.profile.blocks.getOrDefault("M1000002", java.util.Set.of()).contains("M1000001"));

        BlockListActivity screen = ViewProfileJobsTest.blockedList();
        RecyclerView rows = screen.findViewById(R.id.list_view_common);
        // The count is checked right away, so blockedList must return with the list already
        // loaded.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The RecyclerView is not laid out here on its own. Measuring and laying it out at 1080 by
        // 1920 creates the child rows that getChildAt reads.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        // The row's name field shows the blocked member's ID.
        assertEquals("M1000001", ((TextView) row.findViewById(R.id.srch_result_member_name_text_view)).getText().toString());

        // The row's action button unblocks. The screen then shows its empty-list text.
        row.findViewById(R.id.srch_basic_exp_action).performClick();
        TextView says = screen.findViewById(R.id.try_again_text_view2);
        // Waits for the empty-list message, which appears once the server has answered and the row
        // is gone.
        waitFor(() -> screen.getString(R.string.no_blocked_profiles).contentEquals(says.getText()));
        assertEquals(screen.getString(R.string.no_blocked_profiles), says.getText().toString());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertFalse(server.profile.blocks.get("M1000002").contains("M1000001"));
        assertTrue(says.isShown());
    }

    /** Asha, on Vikram's ignore list, is taken off it from Privacy settings' ignored profiles: her photo, then Yes. */
    @Test
    public void anIgnoredMemberIsTakenOffTheIgnoreList() throws Exception {
        // Seeded before sign-in in a mutable HashSet, because removing the entry from the ignore
        // list changes this set. Set.of alone is immutable.
        server.profile.ignores.put("M1000002", new java.util.HashSet<>(java.util.Set.of("M1000001")));
        SearchRefineTest.signIn("M1000002", "vikram@123");
        // SettingsFragment is built and started here as an activity.
        com.seldenor.home.SettingsFragment settings = org.robolectric.Robolectric.buildActivity(com.seldenor.home.SettingsFragment.class).setup().get();
        settings.findViewById(R.id.settings_privacy).performClick();
        com.seldenor.view.privacy.PrivacyTab privacy = org.robolectric.Robolectric.buildActivity(com.seldenor.view.privacy.PrivacyTab.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        privacy.findViewById(R.id.privacy_ignored).performClick();
        // IgnoreListActivity is held in a BlockListActivity variable, so it is one of its
        // subclasses and shares its list layout.
        BlockListActivity screen = org.robolectric.Robolectric.buildActivity(IgnoreListActivity.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.list_view_common);
        // The adapter can be null until the list loads, so it is checked first.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);

        // On this list, the photo tap asks for confirmation before the member is taken off.
        rows.getChildAt(0).findViewById(R.id.srch_res_mem_photo_img_id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal reaches the server asynchronously, so the test waits on the server's set.
        waitFor(() -> !server.profile.ignores.get("M1000002").contains("M1000001"));
        assertFalse(server.profile.ignores.get("M1000002").contains("M1000001"));
    }
}

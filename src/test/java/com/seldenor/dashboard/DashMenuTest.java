/*
 * Drives HomeScreen's side menu against a StubServer that TestSession.start opens for a member
 * before each test and TestSession.stop closes after it. openMenu waits for DashboardFragment,
 * clicks the menu button and steps the drawer until it is open. tap then scrolls the menu list row
 * by row and clicks the row whose name matches. Started activities are only recorded, so each test
 * builds the next screen from getNextStartedActivity and checks what it shows. The screens covered
 * are settings and privacy, the community matches page, the help center and branch locator, and a
 * branch list that fails to load. The last is the Notes row, which appears once a note exists and
 * goes when it is deleted.
 */
package com.seldenor.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.HelpCenterActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SettingsFragment;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.upgrade.Retail_Branches;
import com.seldenor.view.mailbox.CbsActivity;
import com.seldenor.view.viewProfile.ViewProfileJobsTest;
import com.seldenor.view.privacy.PrivacyTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** The home screen's side menu: the menu button opens the drawer, whose rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DashMenuTest {
    /**
     * Set anew for each test; some tests also add a failing handler to it or seed notes in it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000001");
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Returns silently once 5 s have passed, so callers that need the condition assert it
     * afterwards. Each round advances the main looper 20 ms and sleeps 20 ms.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Starts the home screen on the dashboard and opens the side menu with its menu button. */
    private HomeScreen openMenu() throws InterruptedException {
        return openMenu(Robolectric.buildActivity(HomeScreen.class).setup().get());
    }

    private HomeScreen openMenu(HomeScreen home) throws InterruptedException {
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof DashboardFragment);
        home.findViewById(R.id.img_menu).performClick();
        DrawerLayout drawer = home.findViewById(R.id.compose_drawer);
        View menuDrawer = home.findViewById(R.id.drawer_container_compose);
        // Robolectric draws no frames, so the drawer's slide is stepped here as a draw pass would.
        waitFor(() -> {
            // isDrawerOpen becomes true only once the drawer has fully opened, so the wait lasts
            // through the whole slide.
            drawer.computeScroll();
            return drawer.isDrawerOpen(menuDrawer);
        });
        // Repeats the condition because waitFor does not fail on timeout.
        assertTrue(drawer.isDrawerOpen(menuDrawer));
        return home;
    }

    /** Taps the row of the list whose name reads text. */
    private static void tap(RecyclerView list, int nameId, String text) throws InterruptedException {
        // RecyclerView binds only rows near the visible area, so each position is scrolled to and
        // its holder awaited before its name is read. Matching is exact, so "Matches (2)" needs
        // its count too. The first match is clicked, and no match throws.
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            // pos changes each round, so the lambda captures this fixed copy instead.
            final int p = pos;
            waitFor(() -> list.findViewHolderForAdapterPosition(p) != null);
            View row = list.findViewHolderForAdapterPosition(pos).itemView;
            if (text.contentEquals(((TextView) row.findViewById(nameId)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void settingsRowOpensSettingsThenPrivacy() throws Exception {
        HomeScreen home = openMenu();
        tap(home.findViewById(R.id.menuRecycleView), R.id.left_menu_item_name, "Settings");
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        // SettingsFragment is started as an activity, and the test builds it as one next.
        assertEquals(SettingsFragment.class.getName(), settingsIntent.getComponent().getClassName());

        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class, settingsIntent).setup().get();
        settings.findViewById(R.id.settings_privacy).performClick();
        Intent privacyIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyTab.class.getName(), privacyIntent.getComponent().getClassName());
        PrivacyTab privacy = Robolectric.buildActivity(PrivacyTab.class, privacyIntent).setup().get();
        // The privacy screen counts as opened when its content view is shown.
        assertTrue(privacy.findViewById(android.R.id.content).isShown());
    }

    /** After Asha's sign-in the menu counts her matches on her community site (Arjun and Karthik share her mother tongue) and opens their page. */
    @Test
    public void afterASignInTheMatchesRowOpensTheCommunitySite() throws Exception {
        // The sign-in helper returns a HomeScreen, and openMenu waits on it as it would on a
        // freshly built one.
        HomeScreen home = openMenu(SearchRefineTest.signIn("M1000001", "asha@123"));
        // The row's text carries the match count, two here, so any other count makes the tap
        // throw.
        tap(home.findViewById(R.id.menuRecycleView), R.id.left_menu_item_name, "Matches (2)");
        Intent site = shadowOf(home).getNextStartedActivity();
        assertEquals(CbsActivity.class.getName(), site.getComponent().getClassName());
        // The URL doubles as the failure message, so a mismatch shows the actual value.
        assertTrue(site.getStringExtra("cberweb_url"), site.getStringExtra("cberweb_url").endsWith("/communitymatches/M1000001"));
    }

    @Test
    public void helpRowExpandsToTheHelpCenter() throws Exception {
        HomeScreen home = openMenu();
        RecyclerView menu = home.findViewById(R.id.menuRecycleView);
        tap(menu, R.id.left_menu_item_name, "Help");
        // The wait ends once a submenu row has been inflated anywhere in the home window.
        waitFor(() -> home.findViewById(R.id.submenu_layout) != null);
        View helpRow = null;
        // Only rows that are already bound are searched, without scrolling, and the loop stops at
        // the first Help row.
        for (int pos = 0; pos < menu.getAdapter().getItemCount() && helpRow == null; pos++) {
            RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(pos);
            if (holder != null && "Help".contentEquals(((TextView) holder.itemView.findViewById(R.id.left_menu_item_name)).getText())) {
                helpRow = holder.itemView;
            }
        }
        RecyclerView sub = helpRow.findViewById(R.id.submenuRecycleView);
        assertEquals(View.VISIBLE, sub.getVisibility());
        waitFor(() -> sub.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = sub.findViewHolderForAdapterPosition(0);
        assertEquals("Help center", ((TextView) first.itemView.findViewById(R.id.left_sub_menu_item_name)).getText().toString());
        // The click goes to the sub row's submenu_layout, not to its item view.
        first.itemView.findViewById(R.id.submenu_layout).performClick();
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), help.getComponent().getClassName());

        // The help center's branch row opens the branch locator, whose page asks for a state.
        HelpCenterActivity center = Robolectric.buildActivity(HelpCenterActivity.class, help).setup().get();
        center.findViewById(R.id.layout_branch).performClick();
        BranchLocator branches = Robolectric.buildActivity(BranchLocator.class, shadowOf(center).getNextStartedActivity()).setup().get();
        assertTrue(branches.getSupportFragmentManager().findFragmentById(R.id.frag_inflate) instanceof Retail_Branches);
        assertTrue(branches.findViewById(R.id.state_txt).isShown());

        // It asks for the location under the code it listens for; refused, it lists the stand-in's branches.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(branches).getLastRequestedPermission();
        // The branch locator asked under code 125, and the reply uses the same code with both
        // grant entries denied.
        assertEquals(125, ask.requestCode);
        branches.onRequestPermissionsResult(125, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Even with the location refused, the list still fills, and the test waits for its first
        // card.
        waitFor(() -> ((RecyclerView) branches.findViewById(R.id.card_recycler_view)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView list = branches.findViewById(R.id.card_recycler_view);
        assertEquals("12 Usman Road, T Nagar, Chennai 600017",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addr_branch)).getText().toString());
    }

    /** The branch locator whose office list fails to load: the spinner gives way to the failure message. */
    @Test
    public void aBranchListThatFailsToLoadShowsItsMessage() throws Exception {
        // The handler for the branch list path throws, so that request fails.
        server.rest("/apppayment/appcontactus.php", r -> { throw new IllegalStateException("branches down"); });
        BranchLocator branches = Robolectric.buildActivity(BranchLocator.class).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(branches).getLastRequestedPermission();
        branches.onRequestPermissionsResult(125, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The visibility is asserted after the wait because waitFor alone never fails.
        waitFor(() -> branches.findViewById(R.id.try_again_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, branches.findViewById(R.id.try_again_layout).getVisibility());
        assertEquals(View.GONE, branches.findViewById(R.id.ProgressBar).getVisibility());
    }

    /** The part of the open menu's Notes row that shows (gone while the member has no notes). */
    private static View notesRow(HomeScreen home) {
        // Scans the whole menu as tap does, but a plain idle() is relied on to bind each
        // scrolled-to row. It returns the row's linear_detail, whose visibility is what the tests
        // check, and throws if no Notes row exists.
        RecyclerView menu = home.findViewById(R.id.menuRecycleView);
        for (int pos = 0; pos < menu.getAdapter().getItemCount(); pos++) {
            menu.scrollToPosition(pos);
            shadowOf(Looper.getMainLooper()).idle();
            View row = menu.findViewHolderForAdapterPosition(pos).itemView;
            if ("Notes".contentEquals(((TextView) row.findViewById(R.id.left_menu_item_name)).getText())) return row.findViewById(R.id.linear_detail);
        }
        throw new AssertionError("no Notes row");
    }

    /** Asha wrote a note on Vikram before: after her sign-in the menu shows Notes, which lists it. */
    @Test
    public void afterASignInTheNotesRowOpensTheMembersNotes() throws Exception {
        // Seeds a note on the server before sign-in; the map key joins two member ids with "~".
        server.profile.notes.put("M1000001~M1000002", "Ask about his trip to Munnar");
        HomeScreen home = openMenu(SearchRefineTest.signIn("M1000001", "asha@123"));
        // The row shows only after the signed-in menu learns of the note, so the test waits for
        // it.
        waitFor(() -> notesRow(home).isShown());
        assertTrue(notesRow(home).isShown());
        notesRow(home).performClick();
        com.seldenor.home.NotesMenuActivity notes = Robolectric.buildActivity(com.seldenor.home.NotesMenuActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = notes.findViewById(R.id.notes_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Ask about his trip to Munnar", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profie_notes)).getText().toString());
    }

    /** Asha notes Vikram from her dashboard's Viewed-you row: back home the menu shows Notes; once she deletes the note there, the row goes. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aSavedNoteShowsTheNotesRowUntilItIsDeleted() throws Exception {
        // The controller is kept so the home screen can be paused, stopped and brought back later
        // in the test.
        ActivityController<HomeScreen> homeRun = Robolectric.buildActivity(HomeScreen.class).setup();
        HomeScreen home = openMenu(homeRun.get());
        // No note exists yet, so the Notes row starts gone.
        assertEquals(View.GONE, notesRow(home).getVisibility());
        RecyclerView rows = home.findViewById(R.id.main_content).findViewById(R.id.recyclerView);
        SnapAdapter dashboard = (SnapAdapter) rows.getAdapter();
        // Waits until the adapter's mSnaps holds a row whose slot is SLOT7, then uses that row's
        // index as its adapter position.
        waitFor(() -> dashboard.mSnaps.stream().anyMatch(row -> row.getSlot().equals("SLOT7")));
        int at = dashboard.mSnaps.indexOf(dashboard.mSnaps.stream().filter(row -> row.getSlot().equals("SLOT7")).findFirst().get());
        rows.scrollToPosition(at);
        waitFor(() -> rows.findViewHolderForAdapterPosition(at) != null);
        // The row's nested list shares the id recyclerView, so it is looked up from the row's item
        // view and not from rows.
        RecyclerView viewedYou = rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.recyclerView);
        waitFor(() -> viewedYou.findViewHolderForAdapterPosition(0) != null);
        viewedYou.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dashMatchesParent).performClick();
        // Home is paused and stopped as it would be while the profile screen covers it.
        homeRun.pause().stop();
        ActivityController<ViewProfilePagerActivity> pager = Robolectric.buildActivity(ViewProfilePagerActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Page 0 of the pager, returned by loaded, holds the notes button that opens the dialog
        // read next.
        ViewProfileJobsTest.loaded(pager.get(), 0, "Vikram Nair").vpbinding.getRoot().findViewById(R.id.vp_notes).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_notes)).setText("Ask about his trip to Munnar");
        dialog.findViewById(R.id.notes_btn_submit).performClick();
        // The toast shows that the save went through before the pager is closed.
        waitFor(() -> "Note saved".equals(ShadowToast.getTextOfLatestToast()));
        pager.pause().stop().destroy();
        // Restarting and resuming home is what must bring the Notes row back into view, checked
        // without opening the menu again.
        homeRun.restart().start().resume();
        assertEquals(View.VISIBLE, notesRow(home).getVisibility());

        notesRow(home).performClick();
        // Home is stopped again while the notes list covers it.
        homeRun.pause().stop();
        ActivityController<com.seldenor.home.NotesMenuActivity> notesRun = Robolectric.buildActivity(com.seldenor.home.NotesMenuActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        com.seldenor.home.NotesMenuActivity notes = notesRun.get();
        RecyclerView list = notes.findViewById(R.id.notes_list);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // A long press selects the note; the bar's Delete deletes it.
        View note = list.findViewHolderForAdapterPosition(0).itemView;
        // A long press here is a DOWN with no UP. The touch goes to the decor view at the note's
        // centre in window coordinates, and the looper then runs 100 ms past the long-press
        // timeout.
        int[] xy = new int[2];
        note.getLocationInWindow(xy);
        long t = SystemClock.uptimeMillis();
        notes.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0] + note.getWidth() / 2f, xy[1] + note.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The delete action is looked up from the decor view rather than from the activity's
        // content.
        notes.getWindow().getDecorView().findViewById(R.id.action_delete).performClick();
        // Once the note is deleted the list shows try_again_layout, and the toast text then
        // confirms the deletion.
        waitFor(() -> notes.findViewById(R.id.try_again_layout).isShown());
        assertEquals("Note deleted", ShadowToast.getTextOfLatestToast());
        notesRun.pause().stop().destroy();
        homeRun.restart().start().resume();
        // Coming back to home again refreshes the row, which is now gone because no note is left.
        assertEquals(View.GONE, notesRow(home).getVisibility());
    }
}


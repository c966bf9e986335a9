/*
 * These Robolectric tests sign a member in through the login screens against a stub server, tap a
 * discover tile on the home dashboard, and drive the DiscoverActivity that the tile's recorded
 * intent starts. A TestSession is started before each test and stopped after it, so every test has
 * its own server. waitFor polls a condition while advancing the main looper, because list loads
 * and layout arrive asynchronously. tile digs the tile view out of the dashboard's nested recycler
 * views. The assertions check which member ids the matches fragment's view model lists, and
 * whether a profile screen starts afterwards.
 */
package com.seldenor.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.dashboard.SnapAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.view.matches.MatchesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** Discover from home's tiles, after a sign-in through the login screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // every dashboard row on the screen
public class DiscoverJobsTest {
    /**
     * The stub server for the running test; it is set fresh before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the session for the same member id that each test then signs in with.
        server = TestSession.start("M1000006");
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so the next test never finds this server still running.
        TestSession.stop(server);
    }

    /**
     * Polls done until it is true or about ten seconds of real time pass, and returns quietly on
     * timeout, so the assertion after it is what reports the failure. Each turn runs 50 ms of
     * main-looper time so that posted and delayed tasks fire, then sleeps 20 ms so background
     * threads can answer.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The tile of a discover section (0 location … 3 education) in the dashboard's discover row, once it is laid out. */
    private static View tile(HomeScreen home, int section) {
        // The dashboard's outer list, whose SnapAdapter holds one entry per dashboard row.
        RecyclerView rows = home.findViewById(R.id.main_content).findViewById(R.id.recyclerView);
        SnapAdapter snaps = (SnapAdapter) rows.getAdapter();
        // A null adapter means the dashboard is not set up yet; the loop then ends and null is
        // returned, which waitFor treats as not ready.
        for (int at = 0; snaps != null && at < snaps.mSnaps.size(); at++) {
            // Only the row whose slot is "SLOT4" is considered. findViewHolderForAdapterPosition
            // gives null for a row that is not laid out, so the class config asks for a tall
            // screen that puts every row on it.
            RecyclerView.ViewHolder row = "SLOT4".equals(snaps.mSnaps.get(at).getSlot()) ? rows.findViewHolderForAdapterPosition(at) : null;
            RecyclerView tiles = row == null ? null : row.itemView.findViewById(R.id.recyclerView);
            // section is the tile's adapter position inside that row, so 2 picks the third tile.
            RecyclerView.ViewHolder tile = tiles == null ? null : tiles.findViewHolderForAdapterPosition(section);
            if (tile != null) return tile.itemView.findViewById(R.id.discover_cont);
        }
        // Null until some matching row and its tile both have bound view holders.
        return null;
    }

    /** Arjun (Bengaluru, Karnataka) discovers by location: the women are listed, and a row opens her profile. */
    @Test
    public void discoverByLocationListsTheWomenAndOpensAProfile() throws Exception {
        // The shared sign-in helper goes through the login screens and returns the home screen
        // once it is reached.
        HomeScreen home = SearchRefineTest.signIn("M1000006", "arjun@123");
        waitFor(() -> tile(home, 0) != null);
        tile(home, 0).performClick();
        // Robolectric records the start instead of launching it, so the recorded intent is taken
        // here to build DiscoverActivity by hand.
        Intent opened = shadowOf(home).getNextStartedActivity();
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class, opened).setup().get();
        MatchesFragment[] list = new MatchesFragment[1];
        // The one-element array lets the lambda keep the fragment it finds, since a lambda cannot
        // assign a local variable. The wait ends only when the fragment exists, loading has
        // stopped and the list is not empty.
        waitFor(() -> (list[0] = (MatchesFragment) discover.getSupportFragmentManager().findFragmentById(R.id.flDiscoverMatchesContainer)) != null
                && !list[0].getMViewModel().isLoading() && !list[0].getMViewModel().getMMatchesList().isEmpty());
        List<String> ids = new ArrayList<>();
        // Only rows of view type 0 add an id; rows of any other type are skipped, so the expected
        // list holds member ids only.
        for (MatchesListDAO row : list[0].getMViewModel().getMMatchesList()) if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        assertEquals(List.of("M1000001", "M1000003"), ids);

        // The decor view is measured and laid out at 1080 by 1920 by hand, so the fragment's list
        // has child views to click.
        View root = discover.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((RecyclerView) list[0].getView()).getChildAt(1).performClick();
        // The profile pager is built from the intent that the click on the list's second laid-out
        // child recorded.
        ViewProfilePagerActivity profile = Robolectric.buildActivity(ViewProfilePagerActivity.class, shadowOf(discover).getNextStartedActivity()).setup().get();
        // The name view may not exist or may still be empty right after setup, so both are checked
        // on each poll.
        waitFor(() -> profile.findViewById(R.id.vpNameTxt) != null && "Meera Iyer".contentEquals(((TextView) profile.findViewById(R.id.vpNameTxt)).getText()));
        assertEquals("Meera Iyer", ((TextView) profile.findViewById(R.id.vpNameTxt)).getText().toString());
    }

    /** Arjun discovers by star: the first stars and "+23 More" show as chips, and the chip of Rohini lists Asha alone. */
    @Test
    public void discoverByStarShowsTheStarChipsAndListsTheStarTapped() throws Exception {
        HomeScreen home = SearchRefineTest.signIn("M1000006", "arjun@123");
        waitFor(() -> tile(home, 2) != null);
        tile(home, 2).performClick();
        // As in the other tests, the tile's recorded intent is used to build the discover screen.
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView chips = discover.findViewById(R.id.discoverChips);
        List<String> shown = new ArrayList<>();
        // Waits for exactly five chips and for the fifth to have a holder, so every position the
        // loop reads below is bound.
        waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 5 && chips.findViewHolderForAdapterPosition(4) != null);
        for (int at = 0; at < chips.getAdapter().getItemCount(); at++) {
            shown.add(((TextView) chips.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.discover_preferred_tags)).getText().toString());
        }
        // Four star names and the "+23 More" chip make up the five.
        assertEquals(List.of("Ashwini", "Bharani", "Karthigai", "Rohini", "+23 More"), shown);

        // Position 3 is the Rohini chip, and its holder view is the one that takes the click.
        chips.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.holder).performClick();
        // The fragment is looked up after the chip click and is expected to reload its own list in
        // place.
        MatchesFragment list = (MatchesFragment) discover.getSupportFragmentManager().findFragmentById(R.id.flDiscoverMatchesContainer);
        List<String> ids = new ArrayList<>();
        // ids is cleared on each poll so that it only reflects the current list. The wait ends
        // once loading has stopped and the list holds that single id.
        waitFor(() -> {
            ids.clear();
            for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
            return !list.getMViewModel().isLoading() && ids.equals(List.of("M1000001"));
        });
        // On timeout ids still holds the last poll's list, so a failure shows what was actually
        // listed.
        assertEquals(List.of("M1000001"), ids);
    }

    /** Arjun discovers by education: a finger on the M.Sc. chip (a touch at its centre, where the list sheet lay before) lists Meera alone and opens no profile. */
    @Test
    public void aTouchOnAnEducationChipListsItsMembers() throws Exception {
        HomeScreen home = SearchRefineTest.signIn("M1000006", "arjun@123");
        waitFor(() -> tile(home, 3) != null);
        tile(home, 3).performClick();
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView chips = discover.findViewById(R.id.discoverChips);
        MatchesFragment list = (MatchesFragment) discover.getSupportFragmentManager().findFragmentById(R.id.flDiscoverMatchesContainer);
        // Requires a loaded list of more than one entry before the touch, so the later
        // single-entry list shows that the chip took effect.
        waitFor(() -> chips.findViewHolderForAdapterPosition(2) != null && !list.getMViewModel().isLoading() && list.getMViewModel().getMMatchesList().size() > 1);
        View chip = chips.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("M.Sc.", ((TextView) chip.findViewById(R.id.discover_preferred_tags)).getText().toString());
        // getLocationInWindow fills in x, then y, of the chip's top-left corner.
        int[] at = new int[2];
        chip.getLocationInWindow(at);
        // Both events share one down time and one event time, as the down and up of a single tap
        // do.
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP are sent to the decor view, not performClick, so touch dispatch
        // decides which view is hit. A chip at (100, 400) that is 200 by 80 is touched at (200,
        // 440).
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            discover.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + chip.getWidth() / 2f, at[1] + chip.getHeight() / 2f, 0));
        }
        List<String> ids = new ArrayList<>();
        waitFor(() -> {
            ids.clear();
            for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
            return !list.getMViewModel().isLoading() && ids.equals(List.of("M1000003"));
        });
        assertEquals(List.of("M1000003"), ids);
        // No recorded start means the touch did not reach a profile row under the chip.
        assertNull(shadowOf(discover).getNextStartedActivity());
    }
}

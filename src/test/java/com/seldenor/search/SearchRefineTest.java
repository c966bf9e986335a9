/*
 * Signs in through the splash and login screens, opens the home screen's Search tab, runs its form
 * search, and drives the refine screen and the age picker. signIn, openForm and search are
 * package-visible or public so that SearchJobsTest can chain them in that order: signIn gives the
 * HomeScreen, openForm waits for the form, and search clicks its button and builds SearchActivity
 * from the started intent. Result lists are read from the MatchesFragment view model. Refine's
 * choices are checked in the URL extra of its result intent, or by handing that intent back with
 * receiveResult. Each round-trip between screens is driven by hand through shadow activities and
 * waitFor.
 */
package com.seldenor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.HomeScreen;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.view.matches.MatchesFragment;
import com.seldenor.view.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import storage.PreferenceStore;
import stubserver.StubServer;
import stubserver.TestSession;

/** Refining the search results after a sign-in: the refine screen's age range and sort order narrow and order the form's search. */
@RunWith(RobolectricTestRunner.class)
public class SearchRefineTest {
    /**
     * Kept between setUp and tearDown so each test stops the session it started.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The session is opened for M1000002 even in tests that later sign in as another member;
        // signIn clears local preferences and AppState before logging in.
        server = TestSession.start("M1000002");
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Same polling as in SearchJobsTest, but with a 10000 ms limit, about 500 rounds at most. The
     * helpers that SearchJobsTest calls use this limit too.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Unlike SearchJobsTest's listed, this neither waits nor lays out, so callers must wait for
     * loading to finish first.
     */
    private static List<String> listed(MatchesFragment list) {
        List<String> ids = new ArrayList<>();
        for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) {
            if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        }
        return ids;
    }

    /** Picks the entry with this text in a picker spinner, as a tap on it does. */
    private static void pick(Spinner spinner, String text) {
        // Compares each adapter item's string form with text and selects the first that is equal.
        // The listener is then called directly so the screen reacts now, rather than whenever the
        // spinner would report the change.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) {
                spinner.setSelection(i);
                spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), i, spinner.getAdapter().getItemId(i));
                return;
            }
        }
        // The message names the missing entry, for example "26 is not offered", when the spinner
        // lacks it.
        throw new AssertionError(text + " is not offered");
    }

    /** Vikram's form search (his partner preference: women 24 to 28) lists Asha (27) and Meera (25); refined to 26-30, Asha alone. */
    @Test
    public void aRefinedAgeRangeNarrowsTheResults() throws Exception {
        // M1000002's unchanged form search must list two members before any refining.
        HomeScreen home = signIn("M1000002", "vikram@123");
        SearchActivity results = search(home, openForm(home));
        MatchesFragment list = (MatchesFragment) results.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        assertEquals(List.of("M1000001", "M1000003"), listed(list));

        // filterIcon starts refine for a result; the test builds RefineNewActivity itself from the
        // captured intent.
        results.findViewById(R.id.filterIcon).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(results).getNextStartedActivityForResult();
        RefineNewActivity refine = Robolectric.buildActivity(RefineNewActivity.class, opened.intent).setup().get();
        // The scroll view turning visible marks refine as ready to take taps.
        waitFor(() -> refine.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        refine.findViewById(R.id.agetxtfilter).performClick();
        // The age spinners exist only after agetxtfilter opens the picker.
        waitFor(() -> refine.findViewById(R.id.refsrch_annual_from) != null);
        // Idling before each pick runs work posted by the previous step, such as the from-pick's
        // effects, before the next spinner is read.
        shadowOf(Looper.getMainLooper()).idle();
        pick(refine.findViewById(R.id.refsrch_annual_from), "26");
        shadowOf(Looper.getMainLooper()).idle();
        pick(refine.findViewById(R.id.refsrch_annual_to), "30");
        // multi_search_button closes the picker with the range, and actionDone then applies refine
        // and finishes it.
        refine.findViewById(R.id.multi_search_button).performClick();
        refine.findViewById(R.id.actionDone).performClick();
        waitFor(refine::isFinishing);

        // Handing refine's result back starts a new search on the same list. The wait needs
        // loading finished and one row, because the old two rows are present before that.
        shadowOf(results).receiveResult(opened.intent, shadowOf(refine).getResultCode(), shadowOf(refine).getResultIntent());
        waitFor(() -> !list.getMViewModel().isLoading() && listed(list).size() == 1);
        assertEquals(List.of("M1000001"), listed(list));
    }

    /** Home's Search tab once its form has loaded. */
    static Search_Fragment openForm(HomeScreen home) throws InterruptedException {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottomnavigation_view_hm)).setSelectedItemId(5);
        // Waits for the Search tab's container fragment to fill main_content. It then waits for
        // that container's child Search_Fragment to have a view whose refine_footer_menu is shown,
        // which marks the form as loaded.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof SearchProfileContainerFarg);
        androidx.fragment.app.Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // A one-slot array lets the lambda keep the form it finds across polls.
        Search_Fragment[] form = new Search_Fragment[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof Search_Fragment) form[0] = (Search_Fragment) f;
            // isShown is true only when the view and all its ancestors are visible, so this waits
            // for the whole form to appear.
            return form[0] != null && form[0].getView() != null && form[0].getView().findViewById(R.id.refine_footer_menu).isShown();
        });
        return form[0];
    }

    /** Runs the form's search and returns the result screen it starts. */
    static SearchActivity search(HomeScreen home, Search_Fragment form) {
        // The class name is asserted before building, so a click that opens another screen fails
        // here and not at setup.
        form.getView().findViewById(R.id.refine_frm_srch_btn_second).performClick();
        Intent run = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), run.getComponent().getClassName());
        // setup runs create, start and resume, so the result fragment begins loading its list
        // before this returns.
        return Robolectric.buildActivity(SearchActivity.class, run).setup().get();
    }

    /** The home screen after a sign-in through the login screens of a fresh install. */
    public static HomeScreen signIn(String id, String password) throws InterruptedException {
        // Its return value is unused; it is called before the static editor is touched. Clearing
        // preferences and AppState makes the splash screen start as on a fresh install.
        PreferenceStore.getInstance();
        PreferenceStore.editor.clear().commit();
        AppState.getInstance().ClearAllValues();
        SplashScreenActivity start = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        NavHostFragment nav = (NavHostFragment) start.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Waits for the nav graph to reach loginSelectionFragment and for its login button to be
        // inflated.
        waitFor(() -> nav.getNavController().getCurrentDestination().getId() == R.id.loginSelectionFragment && start.findViewById(R.id.btn_login) != null);
        start.findViewById(R.id.btn_login).performClick();
        waitFor(() -> start.findViewById(R.id.login_frm_txt_splash_login) != null);
        ((EditText) start.findViewById(R.id.login_frm_txt_splash_login)).setText(id);
        ((EditText) start.findViewById(R.id.login_frm_txt_splash_password)).setText(password);
        start.findViewById(R.id.login_frm_btn_new_login).performClick();
        // Login counts as done when the splash has started its next activity and the
        // partner-preference from-age is no longer 0. openForm's starting range relies on that
        // value being loaded.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null && AppState.getInstance().Member_PP_AgeFrom != 0);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity here still
        // finds it to build HomeScreen.
        return Robolectric.buildActivity(HomeScreen.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    /** Picks an age range in the form's age picker and closes it. */
    static void pickAges(HomeScreen home, Search_Fragment form, String from, String to) throws InterruptedException {
        // The picker opens in the home screen's window, so its spinners are found through home and
        // not through the form's view.
        form.getView().findViewById(R.id.layout_age).performClick();
        waitFor(() -> home.findViewById(R.id.refsrch_annual_from) != null);
        shadowOf(Looper.getMainLooper()).idle();
        pick(home.findViewById(R.id.refsrch_annual_from), from);
        shadowOf(Looper.getMainLooper()).idle();
        pick(home.findViewById(R.id.refsrch_annual_to), to);
        // Applying lets the form update age_txt or show a toast, and the idle runs that before
        // callers assert.
        home.findViewById(R.id.multi_search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After a real sign-in the form starts from the member's partner preference; its age picker works each time it opens; refine applies. */
    @Test
    public void afterASignInTheFormSearchesAndItsResultsRefine() throws Exception {
        // M1000004's partner preference sets the form's starting age range, checked before any
        // pick.
        HomeScreen home = signIn("M1000004", "rahul@123");
        Search_Fragment form = openForm(home);
        TextView age = form.getView().findViewById(R.id.age_txt);
        // Rahul's partner preference: women 28 to 30.
        assertEquals("Age : 28 Yrs - 30 Yrs", age.getText().toString());
        // Two ranges in a row check that the picker works each time it opens; only the second is
        // asserted.
        pickAges(home, form, "22", "25");
        pickAges(home, form, "24", "27");
        assertEquals("Age : 24 Yrs - 27 Yrs", age.getText().toString());
        // A span over 22 years the picker refuses, and the form keeps the last range.
        pickAges(home, form, "21", "50");
        // 50 − 21 = 29 years is refused: the toast shows age_vali, and age_txt keeps 24 to 27.
        assertEquals(home.getString(R.string.age_vali), ShadowToast.getTextOfLatestToast());
        assertEquals("Age : 24 Yrs - 27 Yrs", age.getText().toString());

        SearchActivity results = search(home, form);
        MatchesFragment list = (MatchesFragment) results.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        List<String> ids = new ArrayList<>();
        // The same row filter as listed, written inline.
        for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        // Women 24 to 27: M1000001 (27) and M1000003 (25).
        assertEquals(List.of("M1000001", "M1000003"), ids);

        // Refine: sort by last login, then Apply sends the form's state with the new sort.
        results.findViewById(R.id.filterIcon).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(results).getNextStartedActivityForResult();
        RefineNewActivity refine = Robolectric.buildActivity(RefineNewActivity.class, opened.intent).setup().get();
        waitFor(() -> refine.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // sortortorder_lay_two chooses a sort order; the URL's last pair must then be SORT=2.
        refine.findViewById(R.id.sortorder_lay_two).performClick();
        refine.findViewById(R.id.actionDone).performClick();
        waitFor(refine::isFinishing);
        String url = shadowOf(refine).getResultIntent().getStringExtra("URL");
        // The URL is the failure message, so a failed check shows it in full. Carets around
        // STATE=0 make it match a whole pair.
        assertTrue(url, url.contains("^STATE=0^") && url.contains("AGESTART=24") && url.endsWith("^SORT=2"));
    }

    /** A from-age moved up to one below the to-age keeps the to-age: Rahul picks 60-70, then from 69, and the form asks for 69 to 70. */
    @Test
    public void aFromAgeNextToTheToAgeKeepsTheToAge() throws Exception {
        HomeScreen home = signIn("M1000004", "rahul@123");
        Search_Fragment form = openForm(home);
        // After 60 to 70 is applied, only the from-age is moved to 69 in the next opening, and the
        // to-spinner is left untouched.
        pickAges(home, form, "60", "70");
        form.getView().findViewById(R.id.layout_age).performClick();
        waitFor(() -> home.findViewById(R.id.refsrch_annual_from) != null);
        shadowOf(Looper.getMainLooper()).idle();
        pick(home.findViewById(R.id.refsrch_annual_from), "69");
        shadowOf(Looper.getMainLooper()).idle();
        // Applies without picking a to-age, so the form must keep 70.
        home.findViewById(R.id.multi_search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Age : 69 Yrs - 70 Yrs", ((TextView) form.getView().findViewById(R.id.age_txt)).getText().toString());
    }

    /** Refine's Education picker lists the degrees of Vikram's results (Asha's B.E., Meera's M.Sc.) with their counts; a heading ticks its degrees, which the next search asks for. */
    @Test
    public void refinesEducationPickerCountsTheResultsDegrees() throws Exception {
        HomeScreen home = signIn("M1000002", "vikram@123");
        SearchActivity results = search(home, openForm(home));
        MatchesFragment list = (MatchesFragment) results.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        assertEquals(List.of("M1000001", "M1000003"), listed(list));

        results.findViewById(R.id.filterIcon).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(results).getNextStartedActivityForResult();
        RefineNewActivity refine = Robolectric.buildActivity(RefineNewActivity.class, opened.intent).setup().get();
        waitFor(() -> refine.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // The Education filter fills a multi-select list. Its values come from
        // AppState.Search_multi_List_Adpter, each label carrying a count such as "B.E. (1)".
        refine.findViewById(R.id.Educationfilter).performClick();
        List<String> offered = new ArrayList<>();
        // The list is rebuilt on each poll, because the adapter's values may still change. The
        // wait ends once "M.Sc. (1)" is offered.
        waitFor(() -> {
            offered.clear();
            if (refine.findViewById(R.id.multi_list_view) == null || AppState.getInstance().Search_multi_List_Adpter == null) return false;
            for (com.seldenor.common.ChkBoxArrayClass value : AppState.getInstance().Search_multi_List_Adpter.values) offered.add(value.Value);
            return offered.contains("M.Sc. (1)");
        });
        // A plain "MBA" entry must be absent from the offered values.
        assertTrue(offered.toString(), offered.containsAll(List.of("B.E. (1)", "M.Sc. (1)")) && !offered.contains("MBA"));

        // Any ticks every row: untick it, tap the Science heading (which ticks its M.Sc.) and the next search asks for M.Sc. (31) alone.
        androidx.recyclerview.widget.RecyclerView rows = refine.findViewById(R.id.multi_list_view);
        // Waits until the RecyclerView holds one child per offered value, so each label can be
        // found by its row.
        waitFor(() -> rows.getChildCount() == offered.size());
        // Any is clicked first to untick every row, then the Science heading.
        for (String degree : List.of("Any", "Science")) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (((TextView) rows.getChildAt(i).findViewById(R.id.multi_select_list_txt)).getText().toString().equals(degree)) rows.getChildAt(i).performClick();
            }
            // Pending adapter updates are drained before the next label is looked up, so clicks
            // land on the current rows.
            waitFor(() -> !rows.hasPendingAdapterUpdates());
        }
        refine.findViewById(R.id.multi_search_button).performClick();
        refine.findViewById(R.id.actionDone).performClick();
        waitFor(refine::isFinishing);
        String url = shadowOf(refine).getResultIntent().getStringExtra("URL");
        // Carets on both sides require the whole value 31, so a joined list such as 31~32 would
        // not match.
        assertTrue(url, url.contains("^EDUCATIONID=31^"));
    }

    /** Refine's age picker opened a second time in one visit offers its ages again: Rahul picks 28-31, then 29-33, and Apply asks for 29 to 33. */
    @Test
    public void refinesAgePickerWorksASecondTime() throws Exception {
        // M1000004's search runs first, so refine opens on a loaded result.
        HomeScreen home = signIn("M1000004", "rahul@123");
        SearchActivity results = search(home, openForm(home));
        MatchesFragment list = (MatchesFragment) results.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        results.findViewById(R.id.filterIcon).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(results).getNextStartedActivityForResult();
        RefineNewActivity refine = Robolectric.buildActivity(RefineNewActivity.class, opened.intent).setup().get();
        waitFor(() -> refine.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // Both rounds happen in one refine visit; the second range replaces the first.
        for (String[] ages : new String[][]{{"28", "31"}, {"29", "33"}}) {
            refine.findViewById(R.id.agetxtfilter).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The picker is taken from the fragment now in right_menu_frame_abuse. Its spinners
            // are the ones on screen, not an older picker's that an activity-wide findViewById
            // might return first.
            View picker = refine.getSupportFragmentManager().findFragmentById(R.id.right_menu_frame_abuse).getView();
            Spinner from = picker.findViewById(R.id.refsrch_annual_from);
            // A picker whose from-spinner has no adapter on a second opening fails here with the
            // message.
            assertTrue("the picker shown offers no ages", from.getAdapter() != null);
            pick(from, ages[0]);
            shadowOf(Looper.getMainLooper()).idle();
            pick(picker.findViewById(R.id.refsrch_annual_to), ages[1]);
            picker.findViewById(R.id.multi_search_button).performClick();
        }
        // The refine label shows the last applied range.
        assertEquals("29 Yrs - 33 Yrs", ((TextView) refine.findViewById(R.id.agetxtfilter)).getText().toString());
        refine.findViewById(R.id.actionDone).performClick();
        waitFor(refine::isFinishing);
        String url = shadowOf(refine).getResultIntent().getStringExtra("URL");
        assertTrue(url, url.contains("AGESTART=29") && url.contains("AGEEND=33"));
    }

    /** Refine's bar names the screen beside its close (not the app's name before it), and a touch at the close's centre closes refine. */
    @Test
    public void refinesBarShowsItsTitleAndCloses() throws Exception {
        // M1000003 signs in here, and its results must load before refine is opened.
        HomeScreen home = signIn("M1000003", "meera@123");
        SearchActivity results = search(home, openForm(home));
        MatchesFragment list = (MatchesFragment) results.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        results.findViewById(R.id.filterIcon).performClick();
        RefineNewActivity refine = Robolectric.buildActivity(RefineNewActivity.class, shadowOf(results).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> refine.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        TextView title = refine.findViewById(R.id.toolbar_title);
        assertTrue(title.isShown());
        // The bar's title is lbl_refine in upper case.
        assertEquals(refine.getString(R.string.lbl_refine).toUpperCase(), title.getText().toString());

        // Finds the centre of the close view in window coordinates. For example, a close at (0, 0)
        // that is 48 by 48 pixels gets x = y = 24.
        View close = refine.findViewById(R.id.CloseimgViewlayout);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        // MotionEvent times use the uptime clock. The up event is stamped 50 ms after the down
        // event, as a short tap.
        long now = android.os.SystemClock.uptimeMillis();
        // The touch goes through the decor view's normal hit testing, so any view over the close's
        // centre would take it instead.
        refine.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        refine.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Refine must finish from the touch alone; no result is handed back here.
        waitFor(refine::isFinishing);
        assertTrue(refine.isFinishing());
    }
}

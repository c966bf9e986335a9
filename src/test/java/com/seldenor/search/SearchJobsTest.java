/*
 * Drives the app's search screens in Robolectric against a StubServer that TestSession.start
 * returns for member M1000002 before each test and TestSession.stop ends after it. Each test
 * builds an activity or fragment directly, clicks its views, takes the intent it started from the
 * shadow activity, and builds the next screen from that intent, so control passes from screen to
 * screen by hand. Replies come back off the main thread while screen work is posted to the main
 * looper, so waitFor polls a condition while moving the looper's clock. Results are read from two
 * holders: listed reads the view model behind SearchActivity, and listedIds reads AppState's
 * Basiclist, which SearchResultActivity fills. Several tests reuse SearchRefineTest's signIn,
 * openForm and search helpers.
 */
package com.seldenor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.view.matches.MatchesFragment;
import com.seldenor.view.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/**
 * Search jobs for a signed-in member (M1000002, male): the form's search and its results, sorting,
 * saved searches, search by ID.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Kept between setUp and tearDown so each test stops the same server object it started.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test opens its own session for M1000002, and tearDown hands this object back to
        // TestSession.stop.
        server = TestSession.start("M1000002");
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Returns as soon as done holds, or after 5000 ms of wall time. On timeout it returns quietly,
     * so each caller is followed by an assertion or a use that fails if the condition never came
     * true. Each round runs at least 20 ms, so there are at most about 250 rounds, and the
     * looper's clock moves up to about 250 × 50 = 12500 ms.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // The screens post their requests with a delay: the main looper's clock moves on too.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The real sleep gives threads outside the looper, such as those handling server
            // replies, time to deliver before the next check.
            Thread.sleep(20);
        }
    }

    /** The member ids a result screen lists once its list has loaded. */
    private static List<String> listed(SearchActivity screen) throws InterruptedException {
        // Finds the MatchesFragment in the container and waits until its view model stops loading.
        // It then keeps the MATRIID of each row whose view type is 0, skipping rows of any other
        // type.
        MatchesFragment list = (MatchesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        List<String> ids = new ArrayList<>();
        for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) {
            if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        }
        // The collected ids must equal the total the view model reports, so a result with rows
        // that were not loaded fails here.
        assertEquals(ids.size(), list.getMViewModel().getTotalMatchesCount());
        // On a phone's screen the list's rows are laid out under the title, one view a member.
        View root = screen.getWindow().getDecorView();
        // Measuring and laying out the window at exactly 1080 by 1920 pixels makes the
        // RecyclerView create its row views before they are counted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Rows of any view type are children, so this expects every row to be a member row and all
        // of them to fit within 1920 pixels.
        assertEquals(ids.size(), ((RecyclerView) list.getView()).getChildCount());
        return ids;
    }

    /**
     * Runs a saved-search style query through SearchResultActivity, opens the sort screen, picks
     * date created, and hands its result back so that the list re-sorts with M1000003 first.
     */
    @Test
    public void sortingByDateCreatedListsTheNewestProfileFirst() throws Exception {
        // Women 20 to 30, any height, Hindu (1), as a saved search hands them on.
        String anyCaste = "GENDER=F^AGESTART=20^AGEEND=30^HEIGHTSTART=7^HEIGHTEND=37^RELIGION=1";
        // sortByArray is static, so it keeps its value across activities in the same process.
        // Setting slot 3 here fixes the sort screen's starting state rather than leaving whatever
        // an earlier test set.
        SortActivity.sortByArray[3] = 1;
        // The criteria travel as the SEARCH_RESULT_URL extra: KEY=VALUE pairs separated by carets.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("SEARCH_RESULT_URL", anyCaste)).setup().get();
        RecyclerView rows = results.findViewById(R.id.search_result_list);
        // The wait uses the adapter's count, but the order is read from AppState's Basiclist
        // through listedIds.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("M1000001", "M1000003"), listedIds());

        results.findViewById(R.id.sortSearch).performClick();
        // The started intent is taken off the shadow's queue and later passed to receiveResult, so
        // the result is matched to this request.
        Intent opened = shadowOf(results).getNextStartedActivityForResult().intent;
        SortActivity sort = Robolectric.buildActivity(SortActivity.class, opened).setup().get();
        // Tapping date created must finish SortActivity at once. Its result code and intent are
        // then delivered by hand with receiveResult, because separately built activities do not
        // pass results to each other by themselves.
        sort.findViewById(R.id.datecreated).performClick();
        assertTrue(sort.isFinishing());
        shadowOf(results).receiveResult(opened, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        // The count is already 2 before the re-sorted list arrives, so the wait also requires
        // M1000003 in first place.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && listedIds().get(0).equals("M1000003"));
        assertEquals(List.of("M1000003", "M1000001"), listedIds());
    }

    /** The member ids the search result list holds, in its order. */
    private static List<String> listedIds() {
        List<String> ids = new ArrayList<>();
        // Reads the shared list through a copy, in list order. It holds what the last search
        // stored, so it is meaningful only after the waits that precede its use.
        for (parser.SearchProfile profile : new ArrayList<>(AppState.getInstance().Basiclist)) ids.add(profile.MATRIID);
        return ids;
    }

    /** Vikram's form search after a sign-in (women 24 to 28) lists Asha and Meera, one row each; a row opens its profile. */
    @Test
    public void aResultOpensItsProfile() throws Exception {
        // Signs in as M1000002 through the login screens and runs the form's search unchanged, so
        // the results follow that member's partner preference.
        HomeScreen home = SearchRefineTest.signIn("M1000002", "vikram@123");
        SearchActivity screen = SearchRefineTest.search(home, SearchRefineTest.openForm(home));
        assertEquals(List.of("M1000001", "M1000003"), listed(screen));
        // The container fragment's root view is the RecyclerView itself, as listed also relies on.
        RecyclerView rows = (RecyclerView) screen.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Child 0 is the first listed member, M1000001. Its click starts the profile screen with a
        // ViewProfileIntentData parcel under vpdetails and parcelVpData.
        rows.getChildAt(0).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        com.seldenor.newviewprofile.ViewProfileIntentData data = profile.getBundleExtra("vpdetails").getParcelable("parcelVpData");
        assertEquals("M1000001", data.MatriId);
    }

    /**
     * commitNow runs the transaction at once, so the fragment's view exists when this returns and
     * callers can look up its views straight away.
     */
    private static HomeScreen homeWith(Fragment page) {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page).commitNow();
        return home;
    }

    /**
     * Saves criteria through SaveSearchDialog, checks the empty-name error, runs the one saved row
     * into SearchActivity, then deletes it and waits for the empty layout.
     */
    @Test
    public void aSavedSearchIsListedRunAndDeleted() throws Exception {
        // The criteria as the form hands them to the save dialog (prepareUrlParamsForSavedSearch).
        String criteria = "GENDER=F^STAGE=26^ENDAGE=30^STHEIGHT=7^ENDHEIGHT=37^RELIGION=1^CASTERIGHT1=100";
        // The first click with an empty name must keep the dialog open and set enter_search_name
        // as the field's error.
        SaveSearchDialog save = Robolectric.buildActivity(SaveSearchDialog.class, new Intent().putExtra("SaveSearch", criteria)).setup().get();
        save.findViewById(R.id.sav_srch_btn).performClick();
        assertEquals(save.getString(R.string.enter_search_name),
                String.valueOf(((TextInputLayout) save.findViewById(R.id.sav_srch_edt_txt_hint)).getError()));
        ((EditText) save.findViewById(R.id.sav_srch_edt_txt)).setText("Iyer brides");
        // With a name, the click saves; the dialog finishes only once saving is done, which
        // waitFor polls.
        save.findViewById(R.id.sav_srch_btn).performClick();
        waitFor(save::isFinishing);
        assertTrue(save.isFinishing());

        SavedSearchFarg saved = new SavedSearchFarg();
        HomeScreen home = homeWith(saved);
        RecyclerView rows = saved.getView().findViewById(R.id.saved_srch_listview);
        // The wait checks for a null adapter first, because the list may not have one yet when the
        // fragment appears.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());

        // findViewById returns the first match, and with one row that is the row's search_profile.
        saved.getView().findViewById(R.id.search_profile).performClick();
        Intent run = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), run.getComponent().getClassName());
        // The saved criteria hold CASTERIGHT1=100, which does not contain the text CASTE=100. The
        // criteria are therefore not passed on verbatim between saving and running.
        assertTrue(run.getStringExtra("SAVED_SEARCH_RESULT_URL").contains("CASTE=100"));
        // The caste filter narrows the search to M1000001 alone.
        assertEquals(List.of("M1000001"), listed(Robolectric.buildActivity(SearchActivity.class, run).setup().get()));

        // Deleting asks for confirmation. The latest dialog's positive button confirms it, and the
        // empty layout then shows once the list holds no rows.
        saved.InvokeSavedSearchDelete(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View empty = saved.getView().findViewById(R.id.save_srch_errLayout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** Vikram saves his form search under a name with spaces and an ampersand; run from the Saved tab, it lists the same women. */
    @Test
    public void aSearchSavedUnderANameWithAnAmpersandRunsFromTheSavedTab() throws Exception {
        // Saves the very search the form ran by tapping saveSearchTv, so the dialog receives the
        // results screen's own intent rather than a hand-built criteria string.
        HomeScreen home = SearchRefineTest.signIn("M1000002", "vikram@123");
        Search_Fragment form = SearchRefineTest.openForm(home);
        SearchActivity results = SearchRefineTest.search(home, form);
        results.findViewById(R.id.saveSearchTv).performClick();
        SaveSearchDialog save = Robolectric.buildActivity(SaveSearchDialog.class, shadowOf(results).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) save.findViewById(R.id.sav_srch_edt_txt)).setText("Iyer & Nair brides");
        // The name holds spaces and an ampersand. The test then checks that the saved search still
        // lists the same two members.
        save.findViewById(R.id.sav_srch_btn).performClick();
        waitFor(save::isFinishing);

        // Selects tab index 2 of the search tabs, then waits for a SavedSearchFarg with a view
        // among the container's child fragments whose list holds one row.
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.main_content);
        ((com.google.android.material.tabs.TabLayout) tabs.getView().findViewById(R.id.search_tabs)).getTabAt(2).select();
        // A one-slot array lets the lambda store the fragment it finds, since captured locals must
        // be effectively final. If several match, the loop keeps the last.
        SavedSearchFarg[] saved = new SavedSearchFarg[1];
        waitFor(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof SavedSearchFarg && f.getView() != null) saved[0] = (SavedSearchFarg) f;
            RecyclerView rows = saved[0] == null ? null : saved[0].getView().findViewById(R.id.saved_srch_listview);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1;
        });
        saved[0].getView().findViewById(R.id.search_profile).performClick();
        Intent run = shadowOf(home).getNextStartedActivity();
        // The saved search must list the same ids, in the same order, as the search it was saved
        // from.
        assertEquals(List.of("M1000001", "M1000003"), listed(Robolectric.buildActivity(SearchActivity.class, run).setup().get()));
    }

    /** A saved search with no children choice and both India and US states runs, its refine holding each state. */
    @Test
    public void aSavedSearchWithoutAChildrenChoiceRunsWithBothStateLists() throws Exception {
        // HAVECHILDREN has an empty value, and RESIDINGSTATERIGHT holds two ids joined by a tilde,
        // next to a single RESIDINGUSA id.
        String criteria = "GENDER=F^STAGE=26^ENDAGE=30^STHEIGHT=7^ENDHEIGHT=37^RELIGION=1^HAVECHILDREN=^RESIDINGSTATERIGHT=12~14^RESIDINGUSA=3";
        SaveSearchDialog save = Robolectric.buildActivity(SaveSearchDialog.class, new Intent().putExtra("SaveSearch", criteria)).setup().get();
        ((EditText) save.findViewById(R.id.sav_srch_edt_txt)).setText("Any state");
        save.findViewById(R.id.sav_srch_btn).performClick();
        waitFor(save::isFinishing);

        SavedSearchFarg saved = new SavedSearchFarg();
        HomeScreen home = homeWith(saved);
        RecyclerView rows = saved.getView().findViewById(R.id.saved_srch_listview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        saved.getView().findViewById(R.id.search_profile).performClick();
        Intent run = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), run.getComponent().getClassName());
        // SearchActivity is never built here, so the static stateIds are set while the saved tab
        // handles the click. They come out in the order 12, 14, 3: the RESIDINGSTATERIGHT ids as
        // saved, then the RESIDINGUSA id.
        assertEquals(List.of(12, 14, 3), request_type.SearchFilters.stateIds);
    }

    /**
     * Checks the by-id field's errors for empty and malformed input, opens a profile from a
     * lower-case id, and shows a not-found screen with both info sections hidden for an id with no
     * profile.
     */
    @Test
    public void searchByIdOpensThatProfileAndAWrongIdSaysSo() throws Exception {
        Search_by_id byId = new Search_by_id();
        HomeScreen home = homeWith(byId);
        EditText id = byId.getView().findViewById(R.id.search_by_id_edit_text);
        byId.getView().findViewById(R.id.search_by_id_button).performClick();
        assertEquals(home.getString(R.string.ent_mid),
                String.valueOf(((TextInputLayout) byId.getView().findViewById(R.id.search_by_id_edit_text_hint)).getError()));
        id.setText("12x");
        byId.getView().findViewById(R.id.search_by_id_button).performClick();
        assertEquals(home.getString(R.string.inv_mid),
                String.valueOf(((TextInputLayout) byId.getView().findViewById(R.id.search_by_id_edit_text_hint)).getError()));

        // Lower-case input still yields MatriId M1000001, so the id is upper-cased before the
        // profile screen starts.
        id.setText("m1000001");
        byId.getView().findViewById(R.id.search_by_id_button).performClick();
        Intent profile = shadowOf(home).getNextStartedActivity();
        com.seldenor.newviewprofile.ViewProfileIntentData data = profile.getBundleExtra("vpdetails").getParcelable("parcelVpData");
        assertEquals("M1000001", data.MatriId);
        // The profile screen fetches and shows that member; an id no one has shows the stand-in's answer.
        android.app.Activity shown = Robolectric.buildActivity(com.seldenor.newviewprofile.ViewProfilePagerActivity.class, profile).setup().get();
        // Waits until the fetched profile has rendered the member's name somewhere in the view
        // tree.
        waitFor(() -> showsText(shown.getWindow().getDecorView(), "Asha Raman"));
        assertTrue(showsText(shown.getWindow().getDecorView(), "Asha Raman"));
        // The same fragment is reused. Each click queues a new started intent, which is taken from
        // the shadow in order.
        id.setText("M1000005");
        byId.getView().findViewById(R.id.search_by_id_button).performClick();
        android.app.Activity absent = Robolectric.buildActivity(com.seldenor.newviewprofile.ViewProfilePagerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> showsText(absent.getWindow().getDecorView(), "Profile not found"));
        assertTrue(showsText(absent.getWindow().getDecorView(), "Profile not found"));
        // For a missing profile, neither info section may be shown.
        assertTrue(!absent.findViewById(R.id.vpPIinfo).isShown() && !absent.findViewById(R.id.vpPPinfo).isShown());
    }

    /**
     * Walks the tree depth first and returns true at the first TextView whose text equals the
     * given text exactly. contentEquals compares characters, so styled text still matches.
     * Visibility is not checked, so a hidden TextView with the text counts too.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}

/*
 * Robolectric tests of the search form on the home screen's search tab, run against a stub server
 * session. setUp clears the AppState singleton and writes a partner preference into it, and the
 * form fills its rows from that preference. openForm selects the tab, then waits for the container
 * fragment, the Search_Fragment inside it and its footer, in that order. The multi-choice pickers
 * are driven through AppState.Search_multi_List_Adpter.values: a row is ticked or unticked by
 * clicking its view holder after scrolling to it. search presses the form's button and builds the
 * SearchActivity from the intent it started. Results are checked either from MatchesFragment's
 * view model or from AppState.Member_Search_Url.
 */
package com.seldenor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.entity.MatchesListDAO;
import com.seldenor.revamplogin.SplashScreenActivity;
import com.seldenor.view.matches.MatchesFragment;
import com.seldenor.view.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import storage.PreferenceStore;
import stubserver.StubServer;
import stubserver.TestSession;

/** The search form of the home screen's search tab, filled from the member's partner preference. */
@RunWith(RobolectricTestRunner.class)
public class SearchFormTest {
    /**
     * Replaced before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AppState.getInstance().ClearAllValues(); // the session state of the test before it in this JVM
        // The session is started only after the singleton is cleared, so this test's state is not
        // wiped.
        server = TestSession.start("M1000002");
        // The partner preference the login stores: women 26 to 30, Hindu (1), Iyer (100).
        AppState state = AppState.getInstance();
        state.Member_PP_AgeFrom = 26;
        state.Member_PP_AgeTo = 30;
        state.Member_PP_HeightFrom = 7;
        state.Member_PP_HeightTo = 37;
        // Marital status is an array of codes and caste a list of codes. The caste list is wrapped
        // in an ArrayList so it can be changed, since List.of alone is immutable.
        state.Member_PP_MaritalStatus = new int[] {1};
        state.Member_PP_Religion = 1;
        state.Member_PP_Caste = new ArrayList<>(List.of(100));
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    /**
     * Polls with 50 ms of looper time and 20 ms of sleep per round, giving up after 5 s without
     * failing.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Picks the entry with this text in a picker spinner, as a tap on it does. */
    private static void pick(Spinner spinner, String text) {
        // Entries are matched on String.valueOf of each adapter item, so the label must be what
        // the item's toString gives.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) {
                spinner.setSelection(i);
                // Calls the listener itself, with the arguments a real selection passes, so the
                // form's handler runs before pick returns.
                spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), i, spinner.getAdapter().getItemId(i));
                return;
            }
        }
        // A label that is not in the spinner fails the test and names the label.
        throw new AssertionError(text + " is not offered");
    }

    /** Home's Search tab once its form has loaded the partner preference. */
    private static Search_Fragment openForm(HomeScreen home) throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottomnavigation_view_hm)).setSelectedItemId(5);
        // The search container fragment is added to main_content asynchronously after the tab
        // changes.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof SearchProfileContainerFarg);
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // A one-element array, because a lambda cannot assign a local variable. If several
        // Search_Fragment children are found, the last one wins.
        Search_Fragment[] form = new Search_Fragment[1];
        waitFor(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof Search_Fragment) form[0] = (Search_Fragment) f;
            return form[0] != null && form[0].getView() != null;
        });
        View footer = form[0].getView().findViewById(R.id.refine_footer_menu);
        // Waiting for the footer to show lets the caller use every row of the form at once.
        waitFor(footer::isShown);
        return form[0];
    }

    /** Runs the form's search and returns the result screen it starts. */
    private static SearchActivity search(HomeScreen home, Search_Fragment form) {
        form.getView().findViewById(R.id.refine_frm_srch_btn_second).performClick();
        // The next started intent must be the search result screen, or the test fails before
        // building it.
        Intent run = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), run.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, run).setup().get();
    }

    @Test
    public void theFormSearchesWithTheAgeChosenInIt() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Search_Fragment form = openForm(home);

        // The partner preference's 26 to 30 widened to 24 in the form's age picker.
        SearchRefineTest.pickAges(home, form, "24", "30");

        SearchActivity results = search(home, form);
        MatchesFragment list = (MatchesFragment) results.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waits until the view model stops loading, so the list read below is the complete result.
        waitFor(() -> !list.getMViewModel().isLoading());
        List<String> ids = new ArrayList<>();
        for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) {
            // Only rows of view type 0 are collected as profiles. Other row types are skipped.
            if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        }
        // Women 24 to 30, Iyer: M1000001 (27) and M1000003 (25).
        assertEquals(List.of("M1000001", "M1000003"), ids);
    }

    @Test
    public void theFormsSaveButtonSavesItsSearchUnderTheNameGiven() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Search_Fragment form = openForm(home);
        form.getView().findViewById(R.id.refine_sav_frm_srch_btn).performClick();
        Intent save = shadowOf(home).getNextStartedActivity();
        assertEquals(SaveSearchDialog.class.getName(), save.getComponent().getClassName());
        // The saved search is passed as text. STAGE=26 shows that the preference's lower age went
        // in. The extra is the assertion's message, so a failure prints it.
        assertTrue(save.getStringExtra("SaveSearch"), save.getStringExtra("SaveSearch").contains("STAGE=26"));
        SaveSearchDialog dialog = Robolectric.buildActivity(SaveSearchDialog.class, save).setup().get();
        ((android.widget.EditText) dialog.findViewById(R.id.sav_srch_edt_txt)).setText("Brides in their twenties");
        dialog.findViewById(R.id.sav_srch_btn).performClick();
        // The dialog finishes once the save is done. waitFor gives up silently, so the assertion
        // below is what fails.
        waitFor(dialog::isFinishing);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aCasteChosenInTheFormThatNoneHasSaysSo() throws Exception {
        // The launcher fetches the reference lists that the form's pickers offer.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The caste list is stored under this key once the launcher has fetched it. Until then the
        // caste picker would have nothing to offer.
        waitFor(() -> PreferenceStore.getValue(null, "CASTELIST_array.json") != null);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Search_Fragment form = openForm(home);

        // The caste picker: Iyer (the partner preference's) unticked, Nair ticked.
        form.getView().findViewById(R.id.layout_caste).performClick();
        waitFor(() -> home.findViewById(R.id.multi_list_view) != null);
        RecyclerView rows = home.findViewById(R.id.multi_list_view);
        List<ChkBoxArrayClass> values = AppState.getInstance().Search_multi_List_Adpter.values;
        // Clicks each row that is ticked or is Nair. Each click toggles, so ticked rows end up
        // unticked and Nair ticked. This relies on Nair starting unticked.
        for (int i = 0; i < values.size(); i++) {
            if (!values.get(i).isChecked && !"Nair".equals(values.get(i).Value)) continue;
            // Only rows near the visible area have view holders, so the test scrolls first and
            // waits until the row is bound.
            rows.scrollToPosition(i);
            // position is an effectively final copy of i for the lambda.
            int position = i;
            waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        home.findViewById(R.id.multi_search_button).performClick();
        // Idles so the form's row text is updated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.refine_search_caste, "Nair"),
                ((TextView) home.findViewById(R.id.srch_frm_cst_txt_id)).getText().toString());

        // No woman of 26 to 30 is a Nair: the result screen's title says none matched.
        SearchActivity results = search(home, form);
        TextView title = results.findViewById(R.id.title_bar_text);
        // The result title ends with the match count in parentheses.
        waitFor(() -> title.getText().toString().endsWith("(0)"));
        assertEquals(results.getString(R.string.search_results_title) + " (0)", title.getText().toString());
    }

    @Test
    public void theEmployedInAndIncomePickedInTheFormAreWhatTheSearchSends() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitFor(() -> PreferenceStore.getValue(null, "CASTELIST_array.json") != null);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Search_Fragment form = openForm(home);
        // The dosham type row stays hidden, its text with it, until a type applies.
        assertEquals(false, form.getView().findViewById(R.id.dosham_txt).isShown());

        // Employed in: Government and Defence.
        form.getView().findViewById(R.id.layout_employedIn).performClick();
        waitFor(() -> home.findViewById(R.id.multi_list_view) != null);
        RecyclerView rows = home.findViewById(R.id.multi_list_view);
        List<ChkBoxArrayClass> values = AppState.getInstance().Search_multi_List_Adpter.values;
        for (int i = 0; i < values.size(); i++) {
            boolean wanted = "Government".equals(values.get(i).Value) || "Defence".equals(values.get(i).Value);
            // Only rows whose tick differs from the wanted state are clicked. For example,
            // Government unticked is clicked, Private ticked is clicked, and Defence already
            // ticked is left alone.
            if (values.get(i).isChecked == wanted) continue;
            rows.scrollToPosition(i);
            int position = i;
            waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        home.findViewById(R.id.multi_search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Annual income, in dollars as no country is chosen: US$ 25,000 (2) to US$ 55,000 (4).
        form.getView().findViewById(R.id.layout_annual).performClick();
        waitFor(() -> home.findViewById(R.id.refsrch_annual_from) != null);
        // Idles so the income spinners are populated before pick searches them.
        shadowOf(Looper.getMainLooper()).idle();
        pick(home.findViewById(R.id.refsrch_annual_from), "US$ 25,000");
        // Idles between the two picks, so the work posted by the first pick runs before the
        // second.
        shadowOf(Looper.getMainLooper()).idle();
        pick(home.findViewById(R.id.refsrch_annual_to), "US$ 55,000");
        home.findViewById(R.id.multi_search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form lists the picked employments as "Defence, Government", whatever order they were
        // ticked in.
        assertEquals(home.getString(R.string.refine_search_employedin, "Defence, Government"),
                ((TextView) form.getView().findViewById(R.id.refine_employedIn)).getText().toString());

        search(home, form);
        // The search string joins parameters with ^ and multiple values with ~, as the checks
        // below show.
        String sent = AppState.getInstance().Member_Search_Url;
        // The order of the two employment codes is not fixed, so both orders are accepted.
        assertTrue(sent, sent.contains("^EMPLOYIN=1~4^") || sent.contains("^EMPLOYIN=4~1^"));
        assertTrue(sent, sent.contains("^INCOMESTART=2^INCOMEEND=4"));
    }

    @Test
    public void theMotherTongueAndMaritalStatusPickedInTheFormAreWhatTheSearchSends() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Search_Fragment form = openForm(home);

        // Marital status: the partner preference's never married (1), and widow (2) ticked.
        form.getView().findViewById(R.id.marital_status_txt).performClick();
        ((android.widget.CompoundButton) form.getView().findViewById(R.id.check_marti_status_2)).setChecked(true);
        // Mother tongue: Tamil (47).
        form.getView().findViewById(R.id.layout_mt).performClick();
        waitFor(() -> home.findViewById(R.id.multi_list_view) != null);
        RecyclerView rows = home.findViewById(R.id.multi_list_view);
        List<ChkBoxArrayClass> values = AppState.getInstance().Search_multi_List_Adpter.values;
        for (int i = 0; i < values.size(); i++) {
            // Same toggle rule as tickOnly, with Tamil as the only value wanted.
            if (values.get(i).isChecked == "Tamil".equals(values.get(i).Value)) continue;
            rows.scrollToPosition(i);
            int position = i;
            waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        home.findViewById(R.id.multi_search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.refine_search_mothertongue, "Tamil"),
                ((TextView) form.getView().findViewById(R.id.srch_frm_mthr_tng_txt_id)).getText().toString());
        // The rows the pick did not touch keep what the partner preference showed.
        assertEquals(home.getString(R.string.refine_search_star, "Any"),
                ((TextView) form.getView().findViewById(R.id.refine_star)).getText().toString());

        search(home, form);
        String sent = AppState.getInstance().Member_Search_Url;
        // The never-married code from the preference and the widow code ticked in the form both go
        // into the search.
        assertTrue(sent, sent.contains("^MARITALSTATUS=1~2^"));
        assertTrue(sent, sent.contains("^MOTHERTONGUE=47^"));
    }

    /** Ticks exactly these values in the open multi-choice picker and closes it. */
    private static void tickOnly(HomeScreen home, String... wanted) throws InterruptedException {
        // Waits for the picker the caller opened, then clicks only the rows whose tick differs
        // from membership in wanted. With wanted "Tamil", an unticked Tamil row and any ticked
        // other row are clicked, and nothing else is.
        waitFor(() -> home.findViewById(R.id.multi_list_view) != null);
        RecyclerView rows = home.findViewById(R.id.multi_list_view);
        List<ChkBoxArrayClass> values = AppState.getInstance().Search_multi_List_Adpter.values;
        for (int i = 0; i < values.size(); i++) {
            // List.of(wanted) throws on a null element, so every wanted value must be non-null.
            if (values.get(i).isChecked == List.of(wanted).contains(values.get(i).Value)) continue;
            rows.scrollToPosition(i);
            int position = i;
            waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        home.findViewById(R.id.multi_search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After Asha's sign-in: a degree picked from the education list (each degree the members hold) narrows her search to the men who hold it. */
    @Test
    public void aDegreePickedInTheFormNarrowsTheSearch() throws Exception {
        // Signs in as M1000001, so the search runs with that member's session and the male
        // profiles it can see.
        HomeScreen home = SearchRefineTest.signIn("M1000001", "asha@123");
        Search_Fragment form = openForm(home);
        // Men 28 to 35: Vikram (MBA), Rahul (B.Tech.), Arjun (M.Tech.) and Karthik (B.E.).
        SearchRefineTest.pickAges(home, form, "28", "35");
        form.getView().findViewById(R.id.layout_education).performClick();
        tickOnly(home, "M.Tech.");

        MatchesFragment list = (MatchesFragment) search(home, form).getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        List<String> ids = new ArrayList<>();
        for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) {
            if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        }
        // Of the four men aged 28 to 35, only M1000006 holds M.Tech.
        assertEquals(List.of("M1000006"), ids);
    }

    /** A group's header tapped after only its last education is ticked ticks the whole group. */
    @Test
    public void aGroupTappedAfterItsLastEducationTicksTheWholeGroup() throws Exception {
        // The launcher fetches the reference lists that the form's pickers offer.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitFor(() -> PreferenceStore.getValue(null, "CASTELIST_array.json") != null);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        openForm(home).getView().findViewById(R.id.layout_education).performClick();
        waitFor(() -> home.findViewById(R.id.multi_list_view) != null);
        RecyclerView rows = home.findViewById(R.id.multi_list_view);
        List<ChkBoxArrayClass> values = AppState.getInstance().Search_multi_List_Adpter.values;
        // The first group with at least two educations: its header (keyed above 505050) and the rows up to the next header.
        int header = -1, last = -1;
        // Finds the first header (key above 505050) followed by at least two non-header rows. For
        // example, a header at 3 with rows 4 and 5 gives end 6, and 6 - 3 = 3 > 2, so header is 3
        // and last is 5. Setting last ends the loop.
        for (int i = 0; i < values.size() && last < 0; i++) {
            if (values.get(i).key <= 505050) continue;
            int end = i + 1;
            while (end < values.size() && values.get(end).key <= 505050) end++;
            if (end - i > 2) { header = i; last = end - 1; }
        }
        // Fails if no group with two or more rows exists.
        assertTrue(last > 0);
        // The group's rows must start unticked, or the later check would pass without the header
        // tap doing anything.
        for (int i = header + 1; i <= last; i++) assertTrue(values.get(i).Value, !values.get(i).isChecked);

        // The group's last row is ticked first, then its header is tapped. The header tap must
        // tick every row in the group, not turn the group off.
        for (int position : new int[] {last, header}) {
            rows.scrollToPosition(position);
            // position comes from an enhanced for, so it is effectively final and can be used in
            // the lambda.
            waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = header + 1; i <= last; i++) assertTrue(values.get(i).Value + " is ticked", values.get(i).isChecked);
    }

    @Test
    public void aCasteWithSubcastesAndGothrasShowsTheirRowsAndTheSearchSendsThoseChosen() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitFor(() -> PreferenceStore.getValue(null, "CASTELIST_array.json") != null);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Search_Fragment form = openForm(home);
        View page = form.getView();
        // Gothras are asked for one mother tongue and one caste: Tamil, then Iyer (100).
        page.findViewById(R.id.layout_mt).performClick();
        tickOnly(home, "Tamil");
        page.findViewById(R.id.layout_caste).performClick();
        tickOnly(home, "Iyer");
        // Choosing one caste reveals the subcaste and gothra rows. The subcaste row starts at all
        // subcastes.
        assertTrue(page.findViewById(R.id.layout_subcaste).isShown());
        assertEquals("Subcaste : All subcastes", ((TextView) page.findViewById(R.id.refine_sub_caste)).getText().toString());
        assertTrue(page.findViewById(R.id.layout_gothra).isShown());
        // The caste's sub-castes and gothras as the stand-in answers them for it: Vadama (1001), Kashyap (2002).
        page.findViewById(R.id.layout_subcaste).performClick();
        // The subcaste entries are fetched for the chosen caste, so the test waits until they
        // replace the previous picker values.
        waitFor(() -> AppState.getInstance().Search_multi_List_Adpter.values.stream().anyMatch(v -> v.Value.equals("Vadama")));
        tickOnly(home, "Vadama");
        page.findViewById(R.id.layout_gothra).performClick();
        waitFor(() -> AppState.getInstance().Search_multi_List_Adpter.values.stream().anyMatch(v -> v.Value.equals("Kashyap")));
        tickOnly(home, "Kashyap");

        search(home, form);
        String sent = AppState.getInstance().Member_Search_Url;
        // SUBCASTE pairs the caste code with the subcaste code. CASTE and GOTHRA carry single
        // codes.
        assertTrue(sent, sent.contains("^CASTE=100^") && sent.contains("^SUBCASTE=100~1001^") && sent.contains("^GOTHRA=2002^"));
    }

    /** After Asha's sign-in: the form's city list offers the cities of the two Indian states picked (Tamil Nadu, Kerala), and Kochi narrows her search to Vikram. */
    @Test
    public void theCityListOffersTheCitiesOfTheStatesPickedAndNarrowsTheSearch() throws Exception {
        HomeScreen home = SearchRefineTest.signIn("M1000001", "asha@123");
        Search_Fragment form = openForm(home);
        SearchRefineTest.pickAges(home, form, "28", "35");
        form.getView().findViewById(R.id.layout_country).performClick();
        tickOnly(home, "India");
        form.getView().findViewById(R.id.layout_state).performClick();
        tickOnly(home, "Tamil Nadu", "Kerala");
        form.getView().findViewById(R.id.layout_city).performClick();
        // The city list loads after the picker opens, so the test waits for a Kerala city to be
        // among the values.
        waitFor(() -> home.findViewById(R.id.multi_list_view) != null && AppState.getInstance().Search_multi_List_Adpter.values.stream().anyMatch(v -> v.Value.equals("Kochi")));
        List<String> cities = new ArrayList<>();
        for (ChkBoxArrayClass city : AppState.getInstance().Search_multi_List_Adpter.values) cities.add(city.Value);
        // Cities from both picked states are offered, and a city of an unpicked state is not. The
        // list is the assertion message.
        assertTrue(cities.toString(), cities.containsAll(List.of("Chennai", "Coimbatore", "Kochi")) && !cities.contains("Bengaluru"));
        tickOnly(home, "Kochi");

        MatchesFragment list = (MatchesFragment) search(home, form).getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        List<String> ids = new ArrayList<>();
        for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) {
            if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        }
        // Kochi, together with ages 28 to 35, leaves only M1000002.
        assertEquals(List.of("M1000002"), ids);
    }

    /** After Vikram's sign-in with India as the country: each of three openings of the state picker lists Any, the six region headings once and the 36 states and union territories; the two states he ticked stay in the form. */
    @Test
    public void theStatePickerKeepsOneHeadingPerRegionOnEachOpening() throws Exception {
        HomeScreen home = SearchRefineTest.signIn("M1000002", "vikram@123");
        Search_Fragment form = openForm(home);
        form.getView().findViewById(R.id.layout_country).performClick();
        tickOnly(home, "India");
        // The first opening ticks two states. Later openings just close with the search button,
        // checking that reopening neither duplicates headings nor loses the states ticked.
        for (int open = 1; open <= 3; open++) {
            form.getView().findViewById(R.id.layout_state).performClick();
            waitFor(() -> home.findViewById(R.id.multi_list_view) != null);
            List<String> rows = new ArrayList<>();
            for (ChkBoxArrayClass row : AppState.getInstance().Search_multi_List_Adpter.values) rows.add(row.Value);
            // 43 rows: Any, six region headings and 36 states and union territories.
            assertEquals(rows.toString(), 43, rows.size());
            // Headings carry bold markup in their value, so they are matched with the tags.
            assertEquals(1, rows.stream().filter("<b>South India</b>"::equals).count());
            assertTrue(rows.toString(), rows.containsAll(List.of("<b>North-East India</b>", "Ladakh", "Puducherry", "West Bengal")));
            if (open == 1) tickOnly(home, "Ladakh", "Puducherry");
            else home.findViewById(R.id.multi_search_button).performClick();
        }
        // The form's state row lists the two states ticked on the first opening.
        assertEquals("State: Ladakh, Puducherry", ((TextView) form.getView().findViewById(R.id.srch_frm_state_txt_id)).getText().toString());
    }
    /** A reset of the form, confirmed, shows the occupation row as the partner preference gives it (Any), not its label twice. */
    @Test
    public void theFormsResetKeepsTheOccupationRowAsThePartnerPreferenceGivesIt() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Search_Fragment form = openForm(home);
        TextView occupation = form.getView().findViewById(R.id.refine_occupation);
        // The expected text is the occupation label filled with the form's Any text.
        String any = home.getString(R.string.refine_search_occupation, home.getString(R.string.srch_frm_any_txt));
        assertEquals(any, occupation.getText().toString());

        form.getView().findViewById(R.id.refine_search_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirms the reset with the dialog's positive button.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        View footer = form.getView().findViewById(R.id.refine_footer_menu);
        // The footer hides while the form reloads and shows again when it is done. Waiting for
        // both means the text is read after the reload.
        waitFor(() -> !footer.isShown());
        waitFor(footer::isShown);
        assertEquals(any, occupation.getText().toString());
    }

    /** Vikram's own ID typed in Search by ID with a space after it opens his own profile's editor, as the bare ID does. */
    @Test
    public void theOwnIdTypedWithASpaceAfterItOpensTheOwnProfile() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        openForm(home);
        // The Search by ID tab lives in the same container fragment as the form.
        Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.main_content);
        ((com.google.android.material.tabs.TabLayout) tabs.getView().findViewById(R.id.search_tabs)).getTabAt(1).select();
        // A one-element array so the lambda can store the fragment it finds.
        Search_by_id[] byId = new Search_by_id[1];
        waitFor(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof Search_by_id) byId[0] = (Search_by_id) f;
            return byId[0] != null && byId[0].getView() != null && byId[0].getView().isShown();
        });
        ((android.widget.EditText) byId[0].getView().findViewById(R.id.search_by_id_edit_text)).setText("M1000002 ");
        // With the trailing space, the ID must still be treated as the member's own.
        byId[0].getView().findViewById(R.id.search_by_id_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The member's own ID opens the profile editor instead of a profile view.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(com.seldenor.editprof.OwnProfileEdit.class.getName(), opened.getComponent().getClassName());
    }
}

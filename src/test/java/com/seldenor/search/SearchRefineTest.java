package com.seldenor.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.seldenor.AppState;
import com.seldenor.R;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import request_type.SearchFilters;
import stubserver.StubServer;
import stubserver.TestSession;

/** Refining the search results (M1000002 searching women 20 to 30): the refine screen's age range narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class SearchRefineTest {
    /** Women 20 to 30, Hindu (1): M1000001 (27) and M1000003 (25). */
    private static final String FORM = "GENDER=F^AGESTART=20^AGEEND=30^HEIGHTSTART=7^HEIGHTEND=37^RELIGION=1";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000002");
        AppState.getInstance().setMemberGender("M"); // as the login leaves it
        // What the search form leaves behind with this search: its query and its state.
        AppState.getInstance().Member_Search_Url = FORM;
        SearchFilters.resetDefaultFilters();
        SearchFilters.resetSearchFilters();
        SearchFilters.gender = "F";
        SearchFilters.ageFrom = 20;
        SearchFilters.ageTo = 30;
        SearchFilters.heightFrom = 7;
        SearchFilters.heightTo = 37;
        SearchFilters.religionId = 1;
        SearchFilters.maritalStatusIds.add(1);
        SearchFilters.religionIds.add(1);
        // The form's "any" (-1) for the lists it leaves open.
        for (java.util.List<Integer> any : List.of(SearchFilters.casteIds, SearchFilters.motherTongueIds, SearchFilters.countryIds, SearchFilters.stateIds,
                SearchFilters.cityIds, SearchFilters.educationIds, SearchFilters.occupationIds, SearchFilters.starIds, SearchFilters.incomeIds)) {
            any.add(-1);
        }
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static List<String> listed(MatchesFragment list) {
        List<String> ids = new ArrayList<>();
        for (MatchesListDAO row : list.getMViewModel().getMMatchesList()) {
            if (row.getViewType() == 0) ids.add(row.getProfile().MATRIID);
        }
        return ids;
    }

    /** Picks the entry with this text in a picker spinner, as a tap on it does. */
    private static void pick(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(text)) {
                spinner.setSelection(i);
                spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), i, spinner.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    @Test
    public void aRefinedAgeRangeNarrowsTheResults() throws Exception {
        // The result screen as the search form starts it.
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("SEARCH_RESULT_URL", FORM)).setup().get();
        MatchesFragment list = (MatchesFragment) results.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !list.getMViewModel().isLoading());
        assertEquals(List.of("M1000001", "M1000003"), listed(list));

        results.findViewById(R.id.filterIcon).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(results).getNextStartedActivityForResult();
        RefineNewActivity refine = Robolectric.buildActivity(RefineNewActivity.class, opened.intent).setup().get();
        waitFor(() -> refine.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        refine.findViewById(R.id.agetxtfilter).performClick();
        waitFor(() -> refine.findViewById(R.id.refsrch_annual_from) != null);
        shadowOf(Looper.getMainLooper()).idle();
        pick(refine.findViewById(R.id.refsrch_annual_from), "26");
        shadowOf(Looper.getMainLooper()).idle();
        pick(refine.findViewById(R.id.refsrch_annual_to), "30");
        refine.findViewById(R.id.multi_search_button).performClick();
        refine.findViewById(R.id.actionDone).performClick();
        waitFor(refine::isFinishing);

        shadowOf(results).receiveResult(opened.intent, shadowOf(refine).getResultCode(), shadowOf(refine).getResultIntent());
        waitFor(() -> !list.getMViewModel().isLoading() && listed(list).size() == 1);
        assertEquals(List.of("M1000001"), listed(list));
    }
}

package com.seldenor.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldenor.AppState;
import com.seldenor.home.HomeScreen;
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

import stubserver.StubServer;
import stubserver.TestSession;

/** Refining the search results (M1000002 searching women 20 to 30 from the search form): the refine screen's age range narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class SearchRefineTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000002");
        // The partner preference the login stores, which fills the search form: women 20 to 30, Hindu (1), any caste.
        AppState state = AppState.getInstance();
        state.Member_PP_AgeFrom = 20;
        state.Member_PP_AgeTo = 30;
        state.Member_PP_HeightFrom = 7;
        state.Member_PP_HeightTo = 37;
        state.Member_PP_MaritalStatus = new int[] {1};
        state.Member_PP_Religion = 1;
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
        // Search from the home screen's search form as it is filled.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomnavigation_view_hm)).setSelectedItemId(5);
        waitFor(() -> home.findViewById(R.id.refine_frm_srch_btn_second) != null && home.findViewById(R.id.refine_frm_srch_btn_second).isShown());
        home.findViewById(R.id.refine_frm_srch_btn_second).performClick();
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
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
        System.out.println("REFINEURL " + shadowOf(refine).getResultIntent().getStringExtra("URL"));

        shadowOf(results).receiveResult(opened.intent, shadowOf(refine).getResultCode(), shadowOf(refine).getResultIntent());
        waitFor(() -> !list.getMViewModel().isLoading() && listed(list).size() == 1);
        assertEquals(List.of("M1000001"), listed(list));
    }
}

package com.seldenor.view.contactfilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.home.HomeScreen;
import com.seldenor.search.SearchRefineTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** Contact filter: only members matching the filters may contact the member, and it is kept. */
@RunWith(RobolectricTestRunner.class)
public class ContactFilterNewTest {
    private static final String MEMBER = "M1000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start(MEMBER);
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the view model posts its list requests a little later
            Thread.sleep(20);
        }
    }

    @Test
    public void choosingFilteredContactIsSaved() throws Exception {
        ContactFilterNew screen = Robolectric.buildActivity(ContactFilterNew.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.comm_progressBar).getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame: the bindings attach their listeners
        screen.findViewById(R.id.privacy2).performClick();
        screen.findViewById(R.id.action_layout).performClick();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("2", server.settings.contactFilter.get(MEMBER).split("\\|")[0]);
    }

    /** Done while the stand-in cannot save: the loading cover goes and the screen stays open for another try. */
    @Test
    public void aFailedSaveLeavesTheScreenUsable() throws Exception {
        ContactFilterNew screen = fromBanner(SearchRefineTest.signIn("M1000003", "meera@123"));
        server.rest("/appeditprofile/updatecontactfilterinfo.php", r -> { throw new IllegalStateException("server down"); });
        screen.findViewById(R.id.privacy2).performClick();
        screen.findViewById(R.id.action_layout).performClick();
        waitFor(() -> screen.findViewById(R.id.comm_progressBar).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.comm_progressBar).getVisibility());
        assertFalse(screen.isFinishing());
    }

    /** The contact filters as the mailbox's safety banner opens them, once the saved ones are in. */
    private static ContactFilterNew fromBanner(HomeScreen home) throws InterruptedException {
        home.findViewById(3).performClick(); // the bottom bar's Mailbox
        waitFor(() -> home.findViewById(R.id.iv_femalesafety) != null && home.findViewById(R.id.iv_femalesafety).isShown());
        while (shadowOf(home).getNextStartedActivity() != null) { }
        home.findViewById(R.id.iv_femalesafety).performClick();
        ContactFilterNew screen = Robolectric.buildActivity(ContactFilterNew.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> screen.findViewById(R.id.comm_progressBar).getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return screen;
    }

    /** Meera's saved state, city, eating habit and income show again when she reopens the filters; Done with no edits keeps them, heights as feet-inches. */
    @Test
    public void savedPicksShowAgainAndADoneKeepsThem() throws Exception {
        HomeScreen home = SearchRefineTest.signIn("M1000003", "meera@123");
        ContactFilterNew screen = fromBanner(home);
        screen.findViewById(R.id.tvPrivacy2).performClick(); // the option's words
        screen.findViewById(R.id.rlCountryFilter).performClick();
        pick(screen, "India");
        screen.findViewById(R.id.filtermore).performClick();
        screen.findViewById(R.id.rlStateFilter).performClick();
        pick(screen, "Kerala");
        screen.findViewById(R.id.rlCityFilter).performClick();
        waitFor(() -> AppState.getInstance().Search_multi_List_Adpter.values.stream().anyMatch(v -> v.Value.equals("Kochi")));
        pick(screen, "Kochi");
        screen.findViewById(R.id.rlEatingFilter).performClick();
        pick(screen, "Vegetarian", "Eggetarian");
        screen.findViewById(R.id.rlAnnualFilter).performClick(); // rupees, as India is picked: Rs. 3 lakh (4) to Rs. 10 lakhs (11)
        for (int[] choice : new int[][] {{R.id.refsrch_annual_from, 4}, {R.id.refsrch_annual_to, 11}}) {
            ((Spinner) screen.findViewById(choice[0])).setSelection(choice[1]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.findViewById(R.id.multi_search_button).performClick();
        screen.findViewById(R.id.action_layout).performClick();
        waitFor(screen::isFinishing);
        String saved = server.settings.contactFilter.get("M1000003");
        assertTrue(saved, saved.matches(".*\\|\\d-\\d+\\|\\d-\\d+$"));

        ContactFilterNew again = fromBanner(home);
        assertEquals("Kerala", ((TextView) again.findViewById(R.id.statefilter)).getText().toString());
        assertEquals("Kochi", ((TextView) again.findViewById(R.id.cityfilter)).getText().toString());
        assertEquals("Vegetarian, Eggetarian", ((TextView) again.findViewById(R.id.eatinghabitsfilter)).getText().toString());
        assertEquals("Rs. 10 lakhs", ((TextView) again.findViewById(R.id.annualIncomefromfilter)).getText().toString());
        again.findViewById(R.id.contactFilterbtn).performClick(); // the orange Done itself
        waitFor(again::isFinishing);
        assertEquals(saved, server.settings.contactFilter.get("M1000003"));
    }

    /** Ticks the rows with these words in the open list and closes it with its Done. */
    private static void pick(ContactFilterNew screen, String... words) throws InterruptedException {
        View drawer = screen.findViewById(R.id.right_menu_frame_abuse);
        RecyclerView rows = drawer.findViewById(R.id.multi_list_view);
        List<ChkBoxArrayClass> values = AppState.getInstance().Search_multi_List_Adpter.values;
        for (int i = 0; i < values.size(); i++) {
            if (!Arrays.asList(words).contains(values.get(i).Value)) continue;
            rows.scrollToPosition(i);
            int position = i;
            waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        drawer.findViewById(R.id.search_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Meera, signed in, taps the safety banner in her mailbox; in the contact filters she picks two religions and,
     * under More filters, a caste, the subcaste the stand-in answers for it and an education: they show in their rows,
     * and Done saves them with her choice.
     */
    @Test
    public void aWomanSetsHerFiltersFromTheMailboxBanner() throws Exception {
        ContactFilterNew screen = fromBanner(SearchRefineTest.signIn("M1000003", "meera@123"));
        screen.findViewById(R.id.privacy2).performClick();

        screen.findViewById(R.id.rlReligionFilter).performClick();
        pick(screen, "Hindu", "Christian");
        assertEquals("Hindu, Christian", ((TextView) screen.findViewById(R.id.religionfilter)).getText().toString());
        screen.findViewById(R.id.filtermore).performClick();
        screen.findViewById(R.id.rlCasteFilter).performClick();
        pick(screen, "Nair");
        screen.findViewById(R.id.rlSubCasteFilter).performClick();
        waitFor(() -> AppState.getInstance().Search_multi_List_Adpter.values.stream().anyMatch(v -> v.Value.equals("Kiriyathil")));
        pick(screen, "Kiriyathil");
        screen.findViewById(R.id.rlEducationFilter).performClick();
        pick(screen, "M.Sc.");
        assertEquals("M.Sc.", ((TextView) screen.findViewById(R.id.tvEducationFilter)).getText().toString());

        screen.findViewById(R.id.action_layout).performClick();
        waitFor(screen::isFinishing);
        assertEquals("2|1~3|101|31|1011|", server.settings.contactFilter.get("M1000003").substring(0, "2|1~3|101|31|1011|".length()));
    }
}

package com.seldenor.viewprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfilePagerActivity;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.view.viewProfile.ViewProfileNewFragment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.CallCount;
import stubserver.GatewayPayment;
import stubserver.StubServer;
import stubserver.TestSession;

/**
 * Drafts of a personal message: Vikram (paid, signed in through the login screens) opens the compose screen from
 * his first match's profile and saves what he types as a draft.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultDraftActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = TestSession.start("M1000002");
        GatewayPayment.pays(server, "M1000002");
    }

    @After
    public void stop() {
        TestSession.stop(server);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static TextView shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().startsWith(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sign-in, the Matches tab, Meera's row, her profile's compose action: the compose screen, ready for typing. */
    private static org.robolectric.android.controller.ActivityController<PMActivity> composeScreen;

    private static PMActivity compose() throws Exception {
        HomeScreen home = SearchRefineTest.signIn("M1000002", "vikram@123");
        home.findViewById(R.id.action_home).performClick();
        waitFor(() -> shown(home.getWindow().getDecorView(), "Meera Iyer, M1000003") != null);
        shown(home.getWindow().getDecorView(), "Meera Iyer, M1000003").performClick();
        Intent profile;
        while (!(profile = shadowOf(home).getNextStartedActivity()).getComponent().getClassName().equals(ViewProfilePagerActivity.class.getName())) { }
        ViewProfilePagerActivity pager = Robolectric.buildActivity(ViewProfilePagerActivity.class, profile).setup().get();
        java.util.function.Supplier<ViewProfileNewFragment> page = () -> (ViewProfileNewFragment) pager.mPagerAdapter.instantiateItem(pager.vpViewPager, pager.vpViewPager.getCurrentItem());
        waitFor(() -> page.get().getView() != null && page.get().vpbinding.vpProgressBar.ProgressBar.getVisibility() == View.GONE);
        page.get().vpbinding.vpsupeimpLayout.actionCompose.performClick();
        composeScreen = Robolectric.buildActivity(PMActivity.class, shadowOf(pager).getNextStartedActivity()).setup();
        PMActivity pm = composeScreen.get();
        waitFor(() -> pm.findViewById(R.id.editText_mail).isShown());
        return pm;
    }

    /** A draft saved before the screen's own draft count came back is listed once: both counts' answers make one list. */
    @Test
    public void aDraftSavedAtOnceIsListedOnce() throws Exception {
        AtomicInteger counts = CallCount.of(server, "/appinbox/draftinfoapi.php", "LIST", "1");
        PMActivity pm = compose();
        ((EditText) pm.findViewById(R.id.editText_mail)).setText("Hello Meera, I liked your profile");
        pm.findViewById(R.id.btn_vp_save_mail_ok).performClick();
        // Both counts answered, and handed to the screen: no call of the app's client still running, nothing left on the main looper.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitBase.ApiClient.getInstance().getAppsRetrofit().callFactory()).dispatcher();
        waitFor(() -> counts.get() == 2 && calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(2, counts.get());
        assertEquals(1, AppState.getInstance().draftbasiclist.size());
        assertEquals("1", ((TextView) pm.findViewById(R.id.draft_count_pm)).getText().toString());
    }

    /** Three saved drafts holding an ampersand, which the server sends encoded: every row of the drafts panel shows it decoded, the first too. */
    @Test
    public void everyDraftRowShowsItsTextDecoded() throws Exception {
        for (int i = 1; i <= 3; i++) server.profile.drafts.put("M1000002~" + i, "Draft " + i + "~Tom &amp; Jerry " + i);
        PMActivity pm = compose();
        waitFor(() -> AppState.getInstance().draftbasiclist.size() >= 3);
        pm.findViewById(R.id.draft_layout).performClick();
        for (int row : new int[] {R.id.draft1_content, R.id.draft2_content, R.id.draft3_content}) {
            assertTrue(((TextView) pm.findViewById(row)).getText().toString(), ((TextView) pm.findViewById(row)).getText().toString().startsWith("Tom & Jerry "));
        }
    }

    /** The default draft, opened from the compose screen's drafts and changed, is the one the drafts list again; it is none of the member's own drafts. */
    @Test
    public void savesTheChangedDefaultDraft() throws Exception {
        PMActivity pm = compose();
        waitFor(() -> !AppState.getInstance().defaultdraftbasiclist.isEmpty());
        // The message box sits under the top bar, without the loading text over it.
        int[] box = new int[2], bar = new int[2];
        pm.findViewById(R.id.editText_mail).getLocationInWindow(box);
        pm.findViewById(R.id.pm_toolbar).getLocationInWindow(bar);
        assertTrue(box[1] >= bar[1] + pm.findViewById(R.id.pm_toolbar).getHeight());
        assertFalse(pm.findViewById(R.id.progress_msg).isShown());
        pm.findViewById(R.id.draft_layout).performClick();
        assertEquals("Select", ((TextView) pm.findViewById(R.id.draft4_select)).getText().toString());
        pm.findViewById(R.id.draft4_layout).performClick();
        DefaultDraftActivity draft = Robolectric.buildActivity(DefaultDraftActivity.class, shadowOf(pm).getNextStartedActivity()).setup().get();
        assertTrue(((EditText) draft.findViewById(R.id.editText_mail)).getText().toString().startsWith("Hello, I liked your profile"));
        ((EditText) draft.findViewById(R.id.editText_mail)).setText("Hello, shall we talk?");
        draft.findViewById(R.id.btn_vp_save_default_draft).performClick();
        waitFor(draft::isFinishing);
        assertTrue(draft.isFinishing());

        // Back on the compose screen, its drafts are listed again.
        composeScreen.pause().resume();
        waitFor(() -> !AppState.getInstance().defaultdraftbasiclist.isEmpty() && !AppState.getInstance().is_draft_saved);
        pm.findViewById(R.id.draft_layout).performClick();
        assertEquals("Hello, shall we talk?", ((TextView) pm.findViewById(R.id.draft4_content)).getText().toString());
        assertTrue(server.profile.drafts.isEmpty());
    }
}

/*
 * Walks by touch through the first screens on a 360 by 740 dp screen with native graphics. The
 * path runs from the splash activity's login selection to registration's first page, then the
 * login form and sign-in, then each of the home screen's bottom tabs. After each step, usable
 * walks the whole view tree. Every shown clickable view or non-empty text must have a size and be
 * either visible or under a scrollable ancestor. Each tap first asks reached which view a touch at
 * that point lands on, so a control covered by another view fails the test.
 */
package com.seldenor;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.seldenor.home.HomeScreen;
import com.seldenor.registration.RegistrationActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a phone of 360 by 740 dp, a member goes from the launcher by touch through the first screens
 * (the login selection, registration's first page, the login page, each home tab): every control and
 * text shown has a size and lies on the screen or in a list or scroll view, and each touch reaches the
 * control it is aimed at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.baseurl");
    }

    @Test
    public void theFirstScreensAreUsableByTouch() throws Exception {
        SplashScreenActivity start = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        NavHostFragment nav = (NavHostFragment) start.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The login selection is a navigation destination inside the splash activity, so the wait
        // needs both the destination id and the inflated create_account button.
        waitFor(() -> nav.getNavController().getCurrentDestination().getId() == R.id.loginSelectionFragment && start.findViewById(R.id.create_account) != null);
        usable(start);
        tap(start.findViewById(R.id.create_account));
        // Robolectric only records the started intent, so the registration activity is built from
        // it here. The splash activity stays in use for the login steps.
        Activity registration = Robolectric.buildActivity(RegistrationActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        usable(registration);

        tap(start.findViewById(R.id.btn_login));
        waitFor(() -> start.findViewById(R.id.login_frm_txt_splash_login) != null);
        usable(start);
        tap(start.findViewById(R.id.login_frm_txt_splash_login));
        ((EditText) start.findViewById(R.id.login_frm_txt_splash_login)).setText("M1000006");
        tap(start.findViewById(R.id.login_frm_txt_splash_password));
        ((EditText) start.findViewById(R.id.login_frm_txt_splash_password)).setText("arjun@123");
        tap(start.findViewById(R.id.login_frm_btn_new_login));
        // Home is built only after an activity has been started and the sign-in has set
        // AppState.Member_PP_AgeFrom to a non-zero value.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null && AppState.getInstance().Member_PP_AgeFrom != 0);
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottomnavigation_view_hm)).getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tap(tabs.getChildAt(i));
            assertTrue(tabs.getChildAt(i).isSelected());
            usable(home);
        }
    }

    /**
     * The condition is checked before each round. After 30 s of wall time the test fails with
     * "timed out"; otherwise the main looper advances 50 ms, then the thread sleeps 20 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Each control or text shown on the activity's screen has a size and can be seen, or scrolled to. */
    private static void usable(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        check(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private static void check(View view, String screen) {
        if (!view.isShown()) return;
        // && binds tighter than ||, so a view counts if it is clickable or is a TextView with
        // text. An empty clickable frame counts; an empty label does not.
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control) {
            String name = screen + ": " + view;
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            // getGlobalVisibleRect is false when no part of the view lies in the window, and the
            // view then passes only if an ancestor can scroll.
            assertTrue(name + " is off the screen", view.getGlobalVisibleRect(new Rect()) || inScroller(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), screen);
        }
    }

    private static boolean inScroller(View view) {
        // The walk stops at the first parent that is not a View. An ancestor counts only if it can
        // scroll now in some direction, so a list already showing all its content does not.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (((View) parent).canScrollVertically(1) || ((View) parent).canScrollVertically(-1)
                    || ((View) parent).canScrollHorizontally(1) || ((View) parent).canScrollHorizontally(-1)) return true;
        }
        return false;
    }

    /** Touches the centre of the view's visible part, as a finger does; the touch must reach the view. */
    private static void tap(View view) {
        Rect seen = new Rect();
        assertTrue("not on the screen: " + view, view.isShown() && view.getGlobalVisibleRect(seen));
        View root = view.getRootView();
        View reached = reached(root, seen.exactCenterX(), seen.exactCenterY());
        // The tap passes only if the reached view is the target or lies inside it. For example, a
        // touch that lands on the button itself passes. If an overlay on top takes the touch, the
        // walk up from the overlay never meets the button and the test fails; a null result fails
        // at once.
        for (View v = reached; v != view; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == null) fail("the touch aimed at " + view + " reached " + reached);
        }
        long t = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart at one point, which makes a tap rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that takes a touch at (x, y): the topmost view there that handles touches, as ViewGroup dispatch finds it. */
    private static View reached(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Bounds exclude the right and bottom edges: a 100 px wide view at x 0 takes x 99.5 but
        // not x 100. INVISIBLE and GONE views take nothing.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, the last being drawn on top, and the first
            // one that takes the touch wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = reached(group.getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        // A group whose children take nothing keeps the touch only if it is clickable or
        // long-clickable. Otherwise null lets the caller try earlier siblings.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}

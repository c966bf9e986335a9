package com.seldenor.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.HelpCenterActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SettingsFragment;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.upgrade.Retail_Branches;
import com.seldenor.view.mailbox.CbsActivity;
import com.seldenor.view.privacy.PrivacyTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** The home screen's side menu: the menu button opens the drawer, whose rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DashMenuTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000001");
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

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
            drawer.computeScroll();
            return drawer.isDrawerOpen(menuDrawer);
        });
        assertTrue(drawer.isDrawerOpen(menuDrawer));
        return home;
    }

    /** Taps the row of the list whose name reads text. */
    private static void tap(RecyclerView list, int nameId, String text) throws InterruptedException {
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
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
        assertEquals(SettingsFragment.class.getName(), settingsIntent.getComponent().getClassName());

        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class, settingsIntent).setup().get();
        settings.findViewById(R.id.settings_privacy).performClick();
        Intent privacyIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyTab.class.getName(), privacyIntent.getComponent().getClassName());
        PrivacyTab privacy = Robolectric.buildActivity(PrivacyTab.class, privacyIntent).setup().get();
        assertTrue(privacy.findViewById(android.R.id.content).isShown());
    }

    /** After Asha's sign-in the menu counts her matches on her community site (Arjun and Karthik share her mother tongue) and opens their page. */
    @Test
    public void afterASignInTheMatchesRowOpensTheCommunitySite() throws Exception {
        HomeScreen home = openMenu(SearchRefineTest.signIn("M1000001", "asha@123"));
        tap(home.findViewById(R.id.menuRecycleView), R.id.left_menu_item_name, "Matches (2)");
        Intent site = shadowOf(home).getNextStartedActivity();
        assertEquals(CbsActivity.class.getName(), site.getComponent().getClassName());
        assertTrue(site.getStringExtra("cberweb_url"), site.getStringExtra("cberweb_url").endsWith("/communitymatches/M1000001"));
    }

    @Test
    public void helpRowExpandsToTheHelpCenter() throws Exception {
        HomeScreen home = openMenu();
        RecyclerView menu = home.findViewById(R.id.menuRecycleView);
        tap(menu, R.id.left_menu_item_name, "Help");
        waitFor(() -> home.findViewById(R.id.submenu_layout) != null);
        View helpRow = null;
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
        assertEquals(125, ask.requestCode);
        branches.onRequestPermissionsResult(125, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> ((RecyclerView) branches.findViewById(R.id.card_recycler_view)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView list = branches.findViewById(R.id.card_recycler_view);
        assertEquals("12 Usman Road, T Nagar, Chennai 600017",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addr_branch)).getText().toString());
    }
}

package com.seldenor.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestSession;

/** The blocked list of a signed-in member (M1000002): who was blocked is listed and can be unblocked. */
@RunWith(RobolectricTestRunner.class)
public class BlockedListTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000002");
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

    /** The member blocks another one (the call the profile screen's block button makes). */
    private static void block(String matriId) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("app.baseurl") + "appcommon/appblock.php").openConnection();
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        call.getOutputStream().write(("ID=M1000002&BLOCKID=" + matriId + "&TOKENID="
                + URLEncoder.encode(AppState.getInstance().getMemberTokenID(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, call.getResponseCode());
    }

    @Test
    public void aBlockedMemberIsListedAndUnblocked() throws Exception {
        block("M1000001");
        // What the privacy menu's "Blocked profiles" entry sets before it opens the list.
        AppState.getInstance().BLOCK_PROFILE_CLK = 1;
        BlockListActivity screen = Robolectric.buildActivity(BlockListActivity.class,
                new Intent().putExtra("DiscoverCategory", 1263).putExtra("Discover_Position", 6)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.list_view_common);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("M1000001", ((TextView) row.findViewById(R.id.srch_result_member_name_text_view)).getText().toString());

        row.findViewById(R.id.srch_basic_exp_action).performClick();
        TextView says = screen.findViewById(R.id.try_again_text_view2);
        waitFor(() -> screen.getString(R.string.no_blocked_profiles).contentEquals(says.getText()));
        assertEquals(screen.getString(R.string.no_blocked_profiles), says.getText().toString());
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}

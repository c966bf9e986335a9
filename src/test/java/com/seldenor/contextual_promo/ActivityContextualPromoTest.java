package com.seldenor.contextual_promo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.viewprofile.ViewPhoneNoDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import stubserver.TestSession;

/** A free member asking for a phone number gets the backend's offer, whose button leads to the upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ActivityContextualPromoTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSession.start("M1000001");
    }

    @After
    public void tearDown() {
        TestSession.stop(server);
    }

    @Test
    public void paidOnlyActionShowsThePromotionWhichLeadsToTheUpgrade() throws Exception {
        Intent ask = new Intent().putExtra("MatriId", "M1000002").putExtra("Member_Name", "Vikram Nair").putExtra("Member_type", "F");
        ViewPhoneNoDialogActivity phone = Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, ask).create().get();
        Intent start = shadowOf(phone).getNextStartedActivity();
        ActivityContextualPromo promo = Robolectric.buildActivity(ActivityContextualPromo.class, start).setup().get();
        TextView heading = promo.findViewById(R.id.tvHeading);
        for (long end = System.currentTimeMillis() + 5000; heading.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Upgrade to contact members", heading.getText().toString());
        assertEquals(2, ((RecyclerView) promo.findViewById(R.id.listview)).getAdapter().getItemCount());

        promo.findViewById(R.id.tvfmcnctav).performClick();
        assertEquals(UpgradeMain.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
    }
}

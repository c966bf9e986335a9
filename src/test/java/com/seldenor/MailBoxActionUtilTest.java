package com.seldenor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.seldenor.contextual_promo.ActivityContextualPromo;
import com.seldenor.model.api.entity.MailBoxRecord;
import com.seldenor.viewprofile.HoroDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A member's horoscope from the mailbox: paid members see it, free members are sent to upgrade. */
@RunWith(RobolectricTestRunner.class)
public class MailBoxActionUtilTest {
    private Intent horoscopeOf(String memberType) {
        AppState.getInstance().setMemberType(memberType);
        MailBoxRecord record = new Gson().fromJson("{\"PROFILE\":{\"MATRIID\":\"M1000001\",\"NAME\":\"Asha Raman\"}}", MailBoxRecord.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MailBoxActionUtil.INSTANCE.callViewHoroscope(activity, record, null, 0);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void paidMemberSeesHoroscopeFreeMemberIsSentToUpgrade() {
        Intent paid = horoscopeOf("P");
        assertEquals(HoroDialogActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("M1000001", paid.getStringExtra("MatriId"));

        Intent free = horoscopeOf("F");
        assertEquals(ActivityContextualPromo.class.getName(), free.getComponent().getClassName());
        assertEquals("M1000001", free.getStringExtra("Matriid"));
    }
}

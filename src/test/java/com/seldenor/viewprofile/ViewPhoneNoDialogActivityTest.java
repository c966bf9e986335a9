package com.seldenor.viewprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.seldenor.AppState;
import com.seldenor.contextual_promo.ActivityContextualPromo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A free member asking for a phone number is sent to upgrade; a paid member's request goes on. */
@RunWith(RobolectricTestRunner.class)
public class ViewPhoneNoDialogActivityTest {
    private ViewPhoneNoDialogActivity open(String memberType) {
        AppState.getInstance().memberMatriID = "M1000004";
        Intent intent = new Intent().putExtra("MatriId", "M1000002").putExtra("Member_Name", "Vikram Nair").putExtra("Member_type", memberType);
        return Robolectric.buildActivity(ViewPhoneNoDialogActivity.class, intent).create().get();
    }

    @Test
    public void freeMemberGoesToUpgradePaidMemberDoesNot() {
        ViewPhoneNoDialogActivity free = open("F");
        Intent promo = Shadows.shadowOf(free).getNextStartedActivity();
        assertEquals(ActivityContextualPromo.class.getName(), promo.getComponent().getClassName());
        assertTrue(free.isFinishing());

        ViewPhoneNoDialogActivity paid = open("P");
        assertNull(Shadows.shadowOf(paid).getNextStartedActivity());
        assertFalse(paid.isFinishing());
    }
}

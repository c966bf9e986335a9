package com.seldenor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.seldenor.R;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.registration.RegistrationJourney;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After registration, profile completion leads to the partner preferences, which are saved. */
@RunWith(RobolectricTestRunner.class)
public class Reg_PartnerPreferenceOnboardTest {
    private RegistrationJourney journey;

    @Before
    public void start() throws Exception {
        journey = new RegistrationJourney();
    }

    @After
    public void stop() {
        journey.stop();
    }

    @Test
    public void savesThePartnerPreferences() {
        String matriId = journey.registerAndSkipVerification("Ritu Das", "ritu@example.com", "9000000055", "ritu@1234");
        ProfileComplete complete = Robolectric.buildActivity(ProfileComplete.class, RegistrationJourney.started(ProfileComplete.class)).setup().get();
        complete.findViewById(R.id.skip_pcs).performClick();

        Reg_PartnerPreferenceOnboard preferences = Robolectric.buildActivity(Reg_PartnerPreferenceOnboard.class,
                RegistrationJourney.started(Reg_PartnerPreferenceOnboard.class)).setup().get();
        // the page shows the suggested preferences once they are loaded
        RegistrationJourney.await(() -> preferences.findViewById(R.id.ProgressBar).getVisibility() != View.VISIBLE);
        preferences.findViewById(R.id.reg_btn_complete).performClick();
        RegistrationJourney.await(() -> journey.server.registration.partnerPreferences.containsKey(matriId));
        Map<String, String> saved = journey.server.registration.partnerPreferences.get(matriId);
        assertEquals("13", saved.get("EDITFORM"));
        assertTrue(Integer.parseInt(saved.get("STAGE")) >= 18);
        assertTrue(Integer.parseInt(saved.get("STAGE")) <= Integer.parseInt(saved.get("ENAGE")));
    }
}

package com.seldenor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.seldenor.R;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.registration.RegistrationJourney;

import java.util.Map;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.AppState;
import com.seldenor.common.Constants;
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

        Intent request = RegistrationJourney.started(Reg_PartnerPreferenceOnboard.class);
        Reg_PartnerPreferenceOnboard preferences = Robolectric.buildActivity(Reg_PartnerPreferenceOnboard.class, request).setup().get();
        // the page shows the suggested preferences once they are loaded
        RegistrationJourney.await(() -> preferences.findViewById(R.id.ProgressBar).getVisibility() != View.VISIBLE);
        assertEquals("Never married", ((TextView) preferences.findViewById(R.id.regMaritalStatus_pp)).getText().toString());
        // the mother-tongue and caste pickers offer the reference lists beside "Any"
        preferences.findViewById(R.id.regMothertongue_pp).performClick();
        assertTrue(AppState.getInstance().Search_multi_List_Adpter.getItemCount() > 1);
        // the caste list comes with its own answer, after the preferences: the picker waits for it
        preferences.findViewById(R.id.regCaste_pp).performClick();
        RegistrationJourney.await(() -> {
            RecyclerView castes = preferences.findViewById(R.id.multi_list_view);
            return castes != null && castes.getAdapter() != null && castes.getAdapter().getItemCount() > 1;
        });
        // she keeps Iyer, a caste with gothras: the gothra row offers its default
        preferences.findViewById(R.id.multi_search_button).performClick();
        assertEquals("Iyer", ((TextView) preferences.findViewById(R.id.regCaste_pp)).getText().toString());
        assertEquals(preferences.getString(R.string.all_except_gothra), ((TextView) preferences.findViewById(R.id.regGothram_pp)).getText().toString());
        preferences.findViewById(R.id.reg_btn_complete).performClick();
        RegistrationJourney.await(() -> journey.server.registration.partnerPreferences.containsKey(matriId));
        Map<String, String> saved = journey.server.registration.partnerPreferences.get(matriId);
        assertEquals("13", saved.get("EDITFORM"));
        assertTrue(Integer.parseInt(saved.get("STAGE")) >= 18);
        assertTrue(Integer.parseInt(saved.get("STAGE")) <= Integer.parseInt(saved.get("ENAGE")));

        // opened again, the page shows what was saved
        Reg_PartnerPreferenceOnboard again = Robolectric.buildActivity(Reg_PartnerPreferenceOnboard.class, request).setup().get();
        RegistrationJourney.await(() -> again.findViewById(R.id.ProgressBar).getVisibility() != View.VISIBLE);
        String from = Constants.getEditProfileHeightArr().get(Integer.parseInt(journey.server.registration.partnerPreferences.get(matriId).get("FROMFEET")));
        assertTrue(((TextView) again.findViewById(R.id.regHeight_pp)).getText().toString().startsWith(from + " - "));
    }
}

package com.seldenor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** A man who verified his number: the marital list is the one for a bride; at his login the saved preference, his height and his gothra are kept. */
    @Test
    public void savesThePartnerPreferences() throws Exception {
        String matriId = journey.registerAndVerify("Vivek Raman", "vivek@example.com", "9000000066", "vivek@1234");
        ProfileComplete complete = Robolectric.buildActivity(ProfileComplete.class, RegistrationJourney.started(ProfileComplete.class)).setup().get();
        complete.findViewById(R.id.skip_pcs).performClick();

        Intent request = RegistrationJourney.started(Reg_PartnerPreferenceOnboard.class);
        Reg_PartnerPreferenceOnboard preferences = Robolectric.buildActivity(Reg_PartnerPreferenceOnboard.class, request).setup().get();
        // the page shows the suggested preferences once they are loaded
        RegistrationJourney.await(() -> preferences.findViewById(R.id.ProgressBar).getVisibility() != View.VISIBLE);
        assertEquals("Never married", ((TextView) preferences.findViewById(R.id.regMaritalStatus_pp)).getText().toString());
        preferences.findViewById(R.id.regMaritalStatus_pp).performClick();
        java.util.List<String> statuses = new java.util.ArrayList<>();
        for (var status : AppState.getInstance().Search_multi_List_Adpter.values) statuses.add(status.Value);
        assertTrue(statuses.toString(), statuses.contains("Widow") && !statuses.contains("Widower"));
        // the picker's Done bar is laid out under the list (the drawer slides in as it is drawn) and takes the choice
        RegistrationJourney.await(() -> preferences.findViewById(R.id.search_submit) != null && preferences.findViewById(R.id.search_submit).getHeight() > 0);
        assertEquals(View.VISIBLE, preferences.findViewById(R.id.search_submit).getVisibility());
        preferences.findViewById(R.id.search_submit).performClick();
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
        // he keeps Iyer, a caste with gothras: the gothra row offers its default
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

        com.seldenor.search.SearchRefineTest.signIn(matriId, "vivek@1234");
        assertEquals("Y", AppState.getInstance().memberStats.get("PARTNERPREFSET"));
        assertEquals("5 Ft 4 In / 163 Cms", storage.PreferenceStore.getValue("", "PROF_HT"));
        // the gothra he picked at registration shows in his religious details' editor
        com.seldenor.editprof.ActivityEditProfile religion = Robolectric.buildActivity(com.seldenor.editprof.ActivityEditProfile.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.seldenor.editprof.ActivityEditProfile.class).putExtra("editpart", 3)).setup().get();
        RegistrationJourney.await(() -> religion.findViewById(R.id.gothra_row) != null
                && "Bharadwaj".equals(((TextView) religion.findViewById(R.id.gothra_row)).getText().toString()));
    }

    /** A new member picks her eating habits on the profile completion page and presses back before saving: she is asked to confirm, and the page stays. */
    @Test
    public void backAfterAPickAsksBeforeLeaving() throws Exception {
        journey.registerAndVerify("Nila Das", "nila@example.com", "9000000067", "nila@1234");
        ProfileComplete complete = Robolectric.buildActivity(ProfileComplete.class, RegistrationJourney.started(ProfileComplete.class)).setup().get();
        complete.findViewById(R.id.registration_frm_et_eating_habits).performClick();
        RegistrationJourney.await(() -> complete.getSupportFragmentManager().findFragmentById(R.id.right_menu_frame) != null);
        ((com.seldenor.search.SearchSelectList) complete.getSupportFragmentManager().findFragmentById(R.id.right_menu_frame)).onitemclick(1); // "Vegetarian"
        complete.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        complete.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        assertEquals(complete.getString(R.string.edit_close_alert), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertTrue(!complete.isFinishing());
    }

    /** A man who unticks drinking's "Doesn't matter" (the whole band) in the lifestyle picker: drinking is saved as Any, as smoking is. */
    @Test
    public void aLifestyleBandLeftEmptyIsSavedAsAny() throws Exception {
        String matriId = journey.registerAndVerify("Vivek Raman", "vivek@example.com", "9000000066", "vivek@1234");
        ProfileComplete complete = Robolectric.buildActivity(ProfileComplete.class, RegistrationJourney.started(ProfileComplete.class)).setup().get();
        complete.findViewById(R.id.skip_pcs).performClick();
        Reg_PartnerPreferenceOnboard preferences = Robolectric.buildActivity(Reg_PartnerPreferenceOnboard.class, RegistrationJourney.started(Reg_PartnerPreferenceOnboard.class)).setup().get();
        RegistrationJourney.await(() -> preferences.findViewById(R.id.ProgressBar).getVisibility() != View.VISIBLE);
        assertTrue(preferences.findViewById(R.id.reglifestyle_ppStatus).isShown());
        preferences.findViewById(R.id.reglifestyle_ppStatus).performClick();
        RegistrationJourney.await(() -> preferences.findViewById(R.id.search_submit) != null && preferences.findViewById(R.id.search_submit).getHeight() > 0);
        int drinkingAny = 0;
        while (AppState.getInstance().Search_multi_List_Adpter.values.get(drinkingAny).key != 200) drinkingAny++;
        RecyclerView rows = preferences.findViewById(R.id.multi_list_view);
        rows.scrollToPosition(drinkingAny);
        final int at = drinkingAny;
        RegistrationJourney.await(() -> rows.findViewHolderForAdapterPosition(at) != null);
        rows.findViewHolderForAdapterPosition(at).itemView.performClick();
        preferences.findViewById(R.id.search_submit).performClick();
        preferences.findViewById(R.id.reg_btn_complete).performClick();
        RegistrationJourney.await(() -> journey.server.registration.partnerPreferences.containsKey(matriId));
        Map<String, String> saved = journey.server.registration.partnerPreferences.get(matriId);
        assertFalse(saved.get("DRINKING").isEmpty());
        assertEquals(saved.get("SMOKING"), saved.get("DRINKING"));
    }
}

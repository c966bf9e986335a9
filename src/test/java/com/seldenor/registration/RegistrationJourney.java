package com.seldenor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.revamplogin.SplashScreenActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The way into registration for the tests: the launcher's login selection, "create account", then
 * the wizard pages filled in as a member would, against the backend stand-in.
 */
public final class RegistrationJourney {
    public final StubServer server;
    ActivityController<RegistrationActivity> controller;
    RegistrationActivity activity;

    public RegistrationJourney() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
    }

    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // the app's delayed posts (the pages send after 500 ms) run as the main clock moves on
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next screen started by the app whose class is the given one (others are skipped). */
    public static Intent started(Class<? extends Activity> screen) {
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** From the launcher's login selection, "create account" opens the registration wizard on page one. */
    RegistrationActivity openFromLoginSelection() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // the launcher keeps the reference lists that the registration page's pick lists come from
        await(() -> storage.PreferenceStore.getValue(null, "MOTHERTONGUELIST_array.json") != null);
        NavHostFragment host = (NavHostFragment) splash.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.loginSelectionFragment);
        await(() -> splash.findViewById(R.id.create_account) != null);
        splash.findViewById(R.id.create_account).performClick();
        controller = Robolectric.buildActivity(RegistrationActivity.class, started(RegistrationActivity.class)).setup();
        activity = controller.get();
        await(() -> page() instanceof RegistrationFirstfrag);
        return activity;
    }

    Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.register_frame);
    }

    void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the field's list in the right-hand drawer and taps the entry with that text. */
    void pick(int field, String text) {
        click(field);
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.register_right_menu_frame) != null
                && AppState.getInstance().Search_Array_List_Adpter != null);
        RegSearchSelectList list = (RegSearchSelectList) activity.getSupportFragmentManager().findFragmentById(R.id.register_right_menu_frame);
        for (int i = 0; i < AppState.getInstance().Search_Array_List_Adpter.values.size(); i++) {
            if (AppState.getInstance().Search_Array_List_Adpter.values.get(i).getValue().equals(text)) {
                list.onitemclick(i);
                // a pick may load the next list (sub-castes, cities): the member waits while the page shows it loading
                await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
                return;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    void select(int spinnerId, int position) {
        Spinner spinner = activity.findViewById(spinnerId);
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, position);
    }

    /** Page one as typed by a woman registering herself; submitting it leads to page two. */
    void pageOne(String name, String email, String mobile, String password, String motherTongue) {
        pageOne(name, email, mobile, password, motherTongue, false);
    }

    /** Page one as typed by a man or a woman registering themselves. */
    void pageOne(String name, String email, String mobile, String password, String motherTongue, boolean man) {
        pick(R.id.regEtProfilefor, "Myself");
        type(R.id.regEtName, name);
        click(man ? R.id.regGenderMale : R.id.regGenderFemale);
        select(R.id.dobDate, 10);
        select(R.id.dobMonth, 5);
        select(R.id.dobYear, 5);
        pick(R.id.regEtReligion, "Hindu");
        pick(R.id.regEtMtongue, motherTongue);
        type(R.id.regEtMobileno, mobile);
        type(R.id.regEtEmail, email);
        type(R.id.regEtPassword, password);
        click(R.id.regSubmitOne);
        await(() -> page() instanceof RegistrationSecondfrag);
    }

    /** Page two: never married, caste, sub-caste and gothra, living in Chennai, India. */
    void pageTwo() {
        pageTwo("Iyer", "Vadama", "Bharadwaj", "Tamil Nadu", "Chennai");
    }

    /** Page two with the caste, sub-caste (picked, or typed where the caste lists none) and gothra (null: the page does not ask for it) and the state and city. */
    void pageTwo(String caste, String subCaste, String gothra, String state, String city) {
        select(R.id.regMaritalStatus, 1);
        pick(R.id.regEtCaste, caste);
        if (subCaste != null && activity.findViewById(R.id.regSubCasteFreeTxt).isShown()) type(R.id.regSubCasteFreeTxt, subCaste);
        else if (subCaste != null) pick(R.id.regEtSubCaste, subCaste);
        if (gothra != null) pick(R.id.regEtGothram, gothra);
        else assertTrue(!activity.findViewById(R.id.regEtGothram).isShown());
        pick(R.id.regEtCountry, "India");
        pick(R.id.regEtCitizen, "India");
        select(R.id.regResiStat, 1);
        pick(R.id.regEtState, state);
        pick(R.id.regEtCity, city);
        // the page scrolls: the picked city shows in its field, laid out below the fold
        EditText cityField = activity.findViewById(R.id.regEtCity);
        await(() -> city.equals(cityField.getText().toString()) && cityField.getHeight() > 0 && cityField.getScrollY() == 0);
        click(R.id.regSubmitTwo);
        await(() -> page() instanceof RegistrationThirdfrag);
    }

    /** Page three up to the about-me text. */
    void pageThree(String aboutMe) {
        pick(R.id.regEtHeight, "5 Ft 4 In / 163 Cms");
        pick(R.id.regEtEducation, "B.E.");
        pick(R.id.regEmployedin, "Private");
        pick(R.id.regEtOccupation, "Software Engineer");
        // the currency loads half a second after the page opens; in India the income is a range to pick
        EditText currency = activity.findViewById(R.id.regEtCcode);
        await(() -> currency.getText().length() > 0);
        if (activity.findViewById(R.id.regEtIncomeRI).isShown()) pick(R.id.regEtIncomeRI, "1 - 5 Lakhs");
        else type(R.id.regEtIncome, "600000");
        select(R.id.regFamilyStat, 1);
        select(R.id.regFamilyVal, 1);
        click(R.id.regNuclearfam);
        // a mother tongue with ancestral origins (Tamil) asks for the member's
        if (activity.findViewById(R.id.regEtAncestrial).isShown()) pick(R.id.regEtAncestrial, "Tamil Nadu");
        type(R.id.regEtAboutme, aboutMe);
    }

    /** Submits page three: the member is created and the OTP page is shown; returns the new matri id. */
    String submitToOtpPage() {
        click(R.id.regSubmitThree);
        await(() -> page() instanceof RegistrationVerifyfrag);
        String matriId = server.members.all.get(server.members.all.size() - 1).matriId;
        assertEquals(matriId, AppState.getInstance().getMemberMatriID());
        return matriId;
    }

    /** Types the PIN on the OTP page and lets EditVierifyMob check it; returns its result (1 verified, 2 failed). */
    int verify(String pin) {
        EditVierifyMob.verifyrequest = 0;
        type(R.id.mobilePinno, pin);
        click(R.id.mobileVerify);
        ActivityController<EditVierifyMob> check = Robolectric.buildActivity(EditVierifyMob.class, started(EditVierifyMob.class)).setup();
        await(() -> EditVierifyMob.verifyrequest != 0);
        int result = EditVierifyMob.verifyrequest;
        check.pause().stop().destroy();
        // back on the OTP page, which acts on the result (and clears it) as it resumes
        controller.pause().resume();
        return result;
    }

    /** A whole registration that skips the mobile verification; returns the new matri id. */
    public String registerAndSkipVerification(String name, String email, String mobile, String password) {
        openFromLoginSelection();
        pageOne(name, email, mobile, password, "Tamil");
        pageTwo();
        pageThree("I am a friendly person who likes cooking for my family.");
        String matriId = submitToOtpPage();
        click(R.id.skipnow);
        return matriId;
    }

    /** A man's whole registration whose mobile the SMS PIN verifies; returns the new matri id. */
    public String registerAndVerify(String name, String email, String mobile, String password) {
        openFromLoginSelection();
        pageOne(name, email, mobile, password, "Tamil", true);
        pageTwo();
        pageThree("I am a quiet person who enjoys cricket and cooking with friends.");
        String matriId = submitToOtpPage();
        assertEquals(1, verify(server.registration.lastPin(matriId)));
        return matriId;
    }

    /** Stops the stand-in and unsets the base URL, so the next test's app starts on its own stand-in. */
    public void stop() {
        stubserver.TestSession.stop(server);
    }
}

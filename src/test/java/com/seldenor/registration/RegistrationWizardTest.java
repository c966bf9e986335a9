package com.seldenor.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.HomeScreen;
import com.seldenor.photo.AddPhotoAfterRegistration;
import com.seldenor.search.SearchRefineTest;
import com.seldenor.view.webapps.WebAppsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.CallCount;
import stubserver.Members.Member;

/** Registering a new member from the login selection through the wizard, the OTP page and on. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationWizardTest {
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
    public void emptyFormShowsItsErrors() {
        RegistrationActivity activity = journey.openFromLoginSelection();
        journey.type(R.id.regEtEmail, "anu@example.com");
        journey.click(R.id.regSubmitOne);
        TextView byWhom = activity.findViewById(R.id.errbywhomTxt);
        assertEquals(View.VISIBLE, byWhom.getVisibility());
        assertEquals(activity.getString(R.string.errbywhom), byWhom.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errNameTxt).getVisibility());
        assertTrue(journey.page() instanceof RegistrationFirstfrag);
    }

    /** A man of a caste without gothras (Nair) living in Kochi: page two asks for no gothra, and the member keeps what he typed. */
    @Test
    public void registersThroughOtpPageToProfileCompletion() throws Exception {
        journey.openFromLoginSelection();
        journey.pageOne("Anand Nair", "anand@example.com", "9000000099", "anand@1234", "Malayalam", true);
        journey.pageTwo("Nair", "Kiriyathil", null, "Kerala", "Kochi");
        journey.pageThree("I am a cheerful person who loves music and travel.");
        String matriId = journey.submitToOtpPage();

        Member member = journey.server.members.byMatriId(matriId);
        assertEquals("anand@1234", member.password);
        assertEquals("9000000099", member.phone);
        assertEquals("MALE", member.gender);
        assertEquals("Kochi", member.city);
        assertEquals("31", member.motherTongue);
        assertEquals("101", member.casteId);
        assertEquals("13", member.stateId);
        assertTrue(journey.server.registration.lastPin(matriId) != null);

        journey.click(R.id.skipnow);
        // the add-photo screen, above profile completion, opens the web-app page 23 under the base the registration answer gave
        Intent addPhoto = RegistrationJourney.started(AddPhotoAfterRegistration.class);
        RegistrationJourney.started(ProfileComplete.class);
        assertTrue(journey.activity.isFinishing());
        Robolectric.buildActivity(AddPhotoAfterRegistration.class, addPhoto).setup();
        String page = RegistrationJourney.started(WebAppsActivity.class).getStringExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL);
        assertTrue(page, page.startsWith("http://127.0.0.1:" + journey.server.port() + "/webviewrevamp/DIRECT/") && page.contains(matriId) && page.contains("/23/"));
        // the stand-in serves the page that the web view opens
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(page).openConnection()).getResponseCode());
    }

    /** A woman picks Iyer and its gothra Kashyap, then Pillai, then Iyer again: the gothra went with the caste, so Continue asks for it under its label; the marital status shows inside its field. */
    @Test
    public void changedCasteClearsThePickedGothra() {
        RegistrationActivity activity = journey.openFromLoginSelection();
        journey.pageOne("Revathi Iyer", "revathi@example.com", "9000000078", "revathi@123", "Tamil");
        journey.select(R.id.regMaritalStatus, 2);
        journey.pick(R.id.regEtCaste, "Iyer");
        journey.pick(R.id.regEtGothram, "Kashyap");
        journey.pick(R.id.regEtCaste, "Pillai");
        journey.pick(R.id.regEtCaste, "Iyer");
        TextView gothra = activity.findViewById(R.id.regEtGothram);
        assertTrue(gothra.isShown() && activity.findViewById(R.id.tvGothramLbl).isShown());
        assertEquals("", gothra.getText().toString());
        journey.click(R.id.regSubmitTwo);
        assertEquals(activity.getString(R.string.select_gothra_msg), ((TextView) activity.findViewById(R.id.errGothramTxt)).getText().toString());
        android.widget.Spinner marital = activity.findViewById(R.id.regMaritalStatus);
        assertTrue(marital.getHeight() > marital.getSelectedView().getHeight());
    }

    /** A woman of a caste with no sub-caste list (Menon) types hers; once she signs in, her own page's religious information shows it. */
    @Test
    public void typedSubCasteShowsOnTheOwnPage() throws Exception {
        journey.openFromLoginSelection();
        journey.pageOne("Devi Menon", "devi@example.com", "9000000091", "devi@1234", "Malayalam");
        journey.pageTwo("Menon", "Kizhakkepat", null, "Kerala", "Kochi");
        journey.pageThree("I am a warm person who loves painting and long walks.");
        String matriId = journey.submitToOtpPage();
        assertEquals(1, journey.verify(journey.server.registration.lastPin(matriId)));
        SearchRefineTest.signIn(matriId, "devi@1234");
        OwnProfileEdit page = Robolectric.buildActivity(OwnProfileEdit.class).setup().get();
        RegistrationJourney.await(() -> {
            TableLayout religious = page.findViewById(R.id.reg_info_DisplayLayout);
            for (int i = 0; religious != null && i < religious.getChildCount(); i++) {
                TableRow row = (TableRow) religious.getChildAt(i);
                if (row.getChildCount() > 2 && ((TextView) row.getChildAt(2)).getText().toString().equals("Kizhakkepat")) return true;
            }
            return false;
        });
    }

    /** A woman picks Awaiting divorce with two children living with her, then Never married: she registers with no children; on the PIN page a touch on Edit number opens the number popup. */
    @Test
    public void neverMarriedSendsNoChildrenAndEditNumberOpensThePopup() {
        String complete = "/appregistration/appregistrationfbapp2.php";
        AtomicInteger noChildren = CallCount.of(journey.server, complete, "NoOfChildren", "0");
        AtomicInteger notLivingWith = CallCount.of(journey.server, complete, "ChildrenLivingStatus", "N");
        RegistrationActivity activity = journey.openFromLoginSelection();
        journey.pageOne("Kavitha Pillai", "kavitha@example.com", "9000000066", "kavitha@123", "Tamil");
        journey.select(R.id.regMaritalStatus, 4);
        RegistrationJourney.await(() -> activity.findViewById(R.id.regNoofchild).isShown());
        journey.select(R.id.regNoofchild, 3);
        RegistrationJourney.await(() -> activity.findViewById(R.id.childlivingyes).isShown());
        journey.click(R.id.childlivingyes);
        journey.pageTwo();
        journey.pageThree("I am an easy-going person who loves temples, music and my nieces.");
        String matriId = journey.submitToOtpPage();
        assertEquals("1", journey.server.members.byMatriId(matriId).maritalStatusId);
        assertEquals(1, noChildren.get());
        assertEquals(1, notLivingWith.get());

        View edit = activity.findViewById(R.id.editMobile);
        RegistrationJourney.await(() -> edit.getWidth() > 0);
        touch(activity, edit);
        assertEquals("9000000066", RegistrationJourney.started(EditVierifyMob.class).getStringExtra("mobileno"));
    }

    /** A divorced man with no children registers his family's status, values and type and his description; once he signs in, his own page shows each. */
    @Test
    public void pageThreeAndADivorcedStatusShowOnTheOwnPage() throws Exception {
        journey.openFromLoginSelection();
        journey.pageOne("Suresh Nair", "suresh@example.com", "9000000083", "suresh@1234", "Malayalam", true);
        // page two as the journey fills it, but divorced with no children
        journey.select(R.id.regMaritalStatus, 3);
        // the count is asked once the page has laid out the status picked (which resets the count)
        View children = journey.activity.findViewById(R.id.regNoofchild);
        RegistrationJourney.await(() -> children.isShown() && children.getHeight() > 0);
        journey.select(R.id.regNoofchild, 1);
        journey.pick(R.id.regEtCaste, "Nair");
        journey.pick(R.id.regEtSubCaste, "Kiriyathil");
        journey.pick(R.id.regEtCountry, "India");
        journey.pick(R.id.regEtCitizen, "India");
        journey.select(R.id.regResiStat, 1);
        journey.pick(R.id.regEtState, "Kerala");
        journey.pick(R.id.regEtCity, "Kochi");
        TextView city = journey.activity.findViewById(R.id.regEtCity);
        RegistrationJourney.await(() -> city.getHeight() > 0 && city.getScrollY() == 0);
        journey.click(R.id.regSubmitTwo);
        RegistrationJourney.await(() -> journey.page() instanceof RegistrationThirdfrag);
        String about = "I am a calm person who enjoys trekking and reading history.";
        journey.pageThree(about);
        String matriId = journey.submitToOtpPage();
        assertEquals(1, journey.verify(journey.server.registration.lastPin(matriId)));
        SearchRefineTest.signIn(matriId, "suresh@1234");
        OwnProfileEdit page = Robolectric.buildActivity(OwnProfileEdit.class).setup().get();
        RegistrationJourney.await(() -> texts(page.findViewById(R.id.bas_det_DisplayLayout)).contains("Divorced")
                && texts(page.findViewById(R.id.fmly_det_DisplayLayout)).matches(".*Orthodox.*Nuclear family.*Middle class.*")
                && ((TextView) page.findViewById(R.id.tv_mre_abt_me_det)).getText().toString().equals(about));
    }

    /** A Tamil woman, divorced with two children who live with her, registers herself from Kochi; once she signs in, her own page shows the children,
     *  who created the profile and the ancestral state she picked. */
    @Test
    public void childrenProfileForAndAncestralStateShowOnTheOwnPage() throws Exception {
        journey.openFromLoginSelection();
        journey.pageOne("Lakshmi Sundaram", "lakshmi@example.com", "9000000072", "lakshmi@123", "Tamil");
        journey.select(R.id.regMaritalStatus, 3);
        View children = journey.activity.findViewById(R.id.regNoofchild);
        RegistrationJourney.await(() -> children.isShown() && children.getHeight() > 0);
        journey.select(R.id.regNoofchild, 3);
        RegistrationJourney.await(() -> journey.activity.findViewById(R.id.childlivingyes).isShown());
        journey.click(R.id.childlivingyes);
        journey.pick(R.id.regEtCaste, "Pillai");
        journey.pick(R.id.regEtCountry, "India");
        journey.pick(R.id.regEtCitizen, "India");
        journey.select(R.id.regResiStat, 1);
        journey.pick(R.id.regEtState, "Kerala");
        journey.pick(R.id.regEtCity, "Kochi");
        TextView city = journey.activity.findViewById(R.id.regEtCity);
        RegistrationJourney.await(() -> city.getHeight() > 0 && city.getScrollY() == 0);
        journey.click(R.id.regSubmitTwo);
        RegistrationJourney.await(() -> journey.page() instanceof RegistrationThirdfrag);
        journey.pageThree("I am a teacher who loves classical music and my two boys.");
        String matriId = journey.submitToOtpPage();
        assertEquals(1, journey.verify(journey.server.registration.lastPin(matriId)));
        SearchRefineTest.signIn(matriId, "lakshmi@123");
        OwnProfileEdit page = Robolectric.buildActivity(OwnProfileEdit.class).setup().get();
        RegistrationJourney.await(() -> texts(page.findViewById(R.id.bas_det_DisplayLayout)).matches(".*Number of children : 2 .*Living with me .*Profile created : Myself .*")
                && texts(page.findViewById(R.id.loc_info_DisplayLayout)).contains("Ancestral origin : Tamil Nadu"));
    }

    /** A Tamil woman answers No to "Do you have chevvai dosham?": page two asks for no dosham details and goes on, and she registers with 2, the app's No. */
    @Test
    public void doshamNoAsksForNoDetails() {
        AtomicInteger no = CallCount.of(journey.server, "/appregistration/appregistrationfbapp2.php", "Manglik", "2");
        RegistrationActivity activity = journey.openFromLoginSelection();
        journey.pageOne("Meena Raman", "meena@example.com", "9000000057", "meena@1234", "Tamil");
        android.widget.Spinner dosham = activity.findViewById(R.id.regEtHavDosham);
        assertTrue(dosham.isShown());
        for (int i = 0; i < dosham.getCount(); i++) if (dosham.getItemAtPosition(i).toString().equals("No")) journey.select(R.id.regEtHavDosham, i);
        journey.pageTwo();
        journey.pageThree("I am a homely person who loves kolam and Carnatic music.");
        journey.submitToOtpPage();
        assertEquals(1, no.get());
    }

    /** A Tamil woman answers Yes, ticks Chevvai dosham in the dosham list by a touch and Done: once she signs in, her own page reads Dosham Yes and the religious editor Yes with Chevvai dosham. */
    @Test
    public void doshamYesNamesHerDoshamOnTheOwnPageAndInTheEditor() throws Exception {
        RegistrationActivity activity = journey.openFromLoginSelection();
        journey.pageOne("Nandini Krishnan", "nandini@example.com", "9000000048", "nandini@123", "Tamil");
        android.widget.Spinner dosham = activity.findViewById(R.id.regEtHavDosham);
        for (int i = 0; i < dosham.getCount(); i++) if (dosham.getItemAtPosition(i).toString().equals("Yes")) journey.select(R.id.regEtHavDosham, i);
        journey.click(R.id.regEtDosham);
        // the drawer has come to rest open (its frames drawn), its list laid out
        View drawer = activity.findViewById(R.id.register_right_menu_frame);
        androidx.drawerlayout.widget.DrawerLayout drawers = (androidx.drawerlayout.widget.DrawerLayout) drawer.getParent();
        RegistrationJourney.await(() -> { drawers.computeScroll(); return drawers.isDrawerOpen(drawer)
                && activity.findViewById(R.id.multi_list_view) != null && ((android.view.ViewGroup) activity.findViewById(R.id.multi_list_view)).getChildCount() > 1; });
        android.view.ViewGroup list = activity.findViewById(R.id.multi_list_view);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains("Chevvai dosham")) touch(activity, list.getChildAt(i));
        touch(activity, activity.findViewById(R.id.multi_search_button));
        assertEquals("Chevvai dosham", ((TextView) activity.findViewById(R.id.regEtDosham)).getText().toString());
        journey.pageTwo();
        journey.pageThree("I am a cheerful person who loves Bharatanatyam and cooking.");
        String matriId = journey.submitToOtpPage();
        assertEquals(1, journey.verify(journey.server.registration.lastPin(matriId)));
        SearchRefineTest.signIn(matriId, "nandini@123");
        OwnProfileEdit page = Robolectric.buildActivity(OwnProfileEdit.class).setup().get();
        RegistrationJourney.await(() -> texts(page.findViewById(R.id.reg_info_DisplayLayout)).contains("Dosham : Yes"));
        page.findViewById(R.id.reg_info_Layout).performClick();
        android.app.Activity editor = Robolectric.buildActivity(com.seldenor.editprof.ActivityEditProfile.class, RegistrationJourney.started(com.seldenor.editprof.ActivityEditProfile.class)).setup().get();
        RegistrationJourney.await(() -> editor.findViewById(R.id.edit_manglik_row) != null
                && ((TextView) editor.findViewById(R.id.edit_manglik_row)).getText().toString().equals("Yes")
                && ((TextView) editor.findViewById(R.id.select_manglik_row)).getText().toString().equals("Chevvai dosham"));
    }

    /** A finger's touch at the view's centre. */
    private static void touch(android.app.Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** A man registered in the run signs in again: his Matches tab lists the women of the seeded members, as a seeded man's does. */
    @Test
    public void aMemberRegisteredInTheRunGetsHisMatches() throws Exception {
        String matriId = journey.registerAndVerify("Ganesh Subramanian", "ganesh@example.com", "9000000057", "ganesh@1234");
        HomeScreen home = SearchRefineTest.signIn(matriId, "ganesh@1234");
        home.findViewById(R.id.action_home).performClick();
        RegistrationJourney.await(() -> texts(home.getWindow().getDecorView()).matches("(?s).*Asha Raman, M1000001.*Meera Iyer, M1000003.*"));
    }
}

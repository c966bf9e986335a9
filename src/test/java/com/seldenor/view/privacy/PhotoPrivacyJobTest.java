/*
 * Runs the photo-privacy flow end to end through Robolectric against a stub server on a free port.
 * The member logs in through the splash and login screens, a generated photo goes through the
 * upload screen and upload service, and Settings → Privacy is opened to read the option rows of
 * its Photo or Phone tab. Each test then checks what the screen shows, what the stub server
 * recorded in its settings and member records, and what the preference store holds. setUp clears
 * stored preferences and app state and points the app at the server through the app.baseurl system
 * property, and tearDown undoes both.
 */
package com.seldenor.view.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.home.SettingsFragment;
import com.seldenor.photo.ImageUploadService;
import com.seldenor.photo.MultipleImageUploadActivity;
import com.seldenor.revamplogin.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import storage.PreferenceStore;
import stubserver.StubServer;

/**
 * Set a photo password: log in, add a photo, Settings → Privacy → Photo tab, choose "Protect my photos". The
 * choice is kept as the photo privacy (the phone privacy stays as it was) and shown on the next
 * visit.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPrivacyJobTest {
    /**
     * The member id used for login and as the key of every server-side record checked below.
     */
    private static final String MEMBER = "M1000001";
    /**
     * A new stub server for each test, created in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // getInstance is called first because the static PreferenceStore.editor is used on the
        // next line and is read through the store.
        PreferenceStore.getInstance();
        // Clearing stored preferences and all AppState values keeps login data or privacy flags
        // from an earlier test out of this one.
        PreferenceStore.editor.clear().commit();
        AppState.getInstance().ClearAllValues();
        // Port 0 lets the stub server take any free port. The base URL below is built from the
        // port it actually got.
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps a later test class from sending requests to this test's
        // stopped server.
        System.clearProperty("app.baseurl");
    }

    /**
     * Polls like the other waitFor helpers, but with a 10 s deadline and 100 ms looper steps. It
     * returns the condition's last value, so callers can wrap it in assertTrue and fail at the
     * wait itself.
     */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private static void logIn() throws InterruptedException {
        // Building the splash activity starts the app's own navigation. The NavHostFragment is
        // looked up so the test can follow the current destination id.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) splash.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The login button exists only on the login-selection destination, so the click waits
        // until navigation has arrived there.
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.loginSelectionFragment));
        splash.findViewById(R.id.btn_login).performClick();
        // Both conditions are needed: the destination id can change before the login fragment's
        // view is inflated, and the text fields are only found once it is.
        assertTrue(waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.loginFragment
                && splash.findViewById(R.id.login_frm_txt_splash_login) != null));
        ((EditText) splash.findViewById(R.id.login_frm_txt_splash_login)).setText(MEMBER);
        ((EditText) splash.findViewById(R.id.login_frm_txt_splash_password)).setText("asha@123");
        splash.findViewById(R.id.login_frm_btn_new_login).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so repeated polls see the same
        // HomeScreen intent. Reaching HomeScreen is the sign that login succeeded.
        assertTrue(waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null
                && "com.seldenor.home.HomeScreen".equals(shadowOf(splash).peekNextStartedActivity().getComponent().getClassName())));
    }

    /** A photo picked from the gallery goes through the upload screen and the upload service. */
    private static void addPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 64×64 RGB image is written as a JPEG into the app's cache directory, so the upload
        // screen gets a real file to read through its Uri.
        File photo = new File(app.getCacheDir(), "gallery_pick.jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // all_path carries the picked Uris as an ArrayList, and AddPhotoPageSource names the
        // screen the pick came from.
        Intent picked = new Intent(app, MultipleImageUploadActivity.class)
                .putExtra("all_path", new ArrayList<>(List.of(Uri.fromFile(photo))))
                .putExtra("AddPhotoPageSource", "OwnProfileEdit_AddPhotoScreen");
        // Setting up the upload screen makes it start ImageUploadService. Robolectric only records
        // that start, so the test waits for the recorded intent instead of a running service.
        Robolectric.buildActivity(MultipleImageUploadActivity.class, picked).setup();
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedService() != null));
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(ImageUploadService.class.getName(), upload.getComponent().getClassName());
        // The service is built from the recorded intent, and onHandleIntent is called on the test
        // thread. The upload therefore finishes before addPhoto returns.
        Robolectric.buildService(ImageUploadService.class, upload).create().get().onHandleIntent(upload);
    }

    /** Settings → Privacy, then the Photo tab; answers the tab's view once its content is shown. */
    private static View photoTab() throws InterruptedException {
        // SettingsFragment is built as an activity here, and its privacy row starts PrivacyTab.
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();
        settings.findViewById(R.id.settings_privacy).performClick();
        // getNextStartedActivity consumes the intent, so it must be the one started by the privacy
        // click.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacyTab.class.getName(), started.getComponent().getClassName());
        PrivacyTab privacy = Robolectric.buildActivity(PrivacyTab.class, started).setup().get();
        TabLayout tabs = privacy.findViewById(R.id.tabs);
        // The Photo tab is expected at index 1. Its title is checked before it is selected, so the
        // test fails if the tab order changes.
        assertEquals(privacy.getString(R.string.privacy_photo), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // A one-element array lets the lambda below hand the found view out, because a lambda
        // cannot assign a local variable.
        View[] tab = new View[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : privacy.getSupportFragmentManager().getFragments()) {
                // The Photo tab's fragment is recognised by PRIVACY_TAB_SECTION 2, and the Phone
                // tab's by 1 in phoneOptions. Only a fragment whose view exists is taken.
                if (f instanceof PrivacyTabFragment && f.getArguments().getInt("PRIVACY_TAB_SECTION") == 2 && f.getView() != null) {
                    tab[0] = f.getView();
                }
            }
            // The content counts as shown when the option list has rows or the add-photo layout is
            // visible. This lets the same helper serve both a member with a photo and one without.
            return tab[0] != null && (((ViewGroup) tab[0].findViewById(R.id.llMyPrivacy)).getChildCount() > 0
                    || tab[0].findViewById(R.id.add_layout).getVisibility() == View.VISIBLE);
        }));
        return tab[0];
    }

    /** The photo privacy options shown on the Photo tab. */
    private static ViewGroup photoOptions() throws InterruptedException {
        ViewGroup rows = photoTab().findViewById(R.id.llMyPrivacy);
        // With a photo, exactly two photo-privacy rows are expected, and the tests pick the second
        // of them.
        assertEquals(2, rows.getChildCount());
        return rows;
    }

    private static boolean shownSelected(View row) {
        ImageView radio = row.findViewById(R.id.ivSelected);
        // Robolectric's shadow of the drawable reports the resource it was created from. A row
        // counts as selected when its radio image came from the selected radio drawable.
        return shadowOf(radio.getDrawable()).getCreatedFromResId() == R.drawable.icn_radio_btn_selection;
    }

    @Test
    public void protectedPhotoChoiceIsSavedAsPhotoPrivacyAndShownAgain() throws Exception {
        logIn();
        addPhoto();
        ViewGroup options = photoOptions();
        // Index 1 is the second of the two rows, whose title is checked next.
        View protect = options.getChildAt(1);
        assertEquals("Protect my photos", ((TextView) protect.findViewById(R.id.tvPrivacyTitle)).getText().toString());
        assertFalse(shownSelected(protect));
        protect.performClick();
        // The stored preference turning to "Y" is the sign that the save completed. The server
        // checks that follow rely on it.
        assertTrue(waitFor(() -> "Y".equals(PreferenceStore.getValue(null, "Mem_Photo_protected"))));
        assertEquals("2", server.settings.photoPrivacy.get(MEMBER));
        // Having no phone-privacy entry for the member shows that the photo choice left the phone
        // setting untouched.
        assertFalse(server.settings.privacy.containsKey(MEMBER));
        assertEquals("Y", server.members.byMatriId(MEMBER).photoProtected);

        // photoOptions builds new Settings and PrivacyTab activities, so the selection shown here
        // comes from saved state and not from the tapped row.
        ViewGroup again = photoOptions();
        assertTrue(shownSelected(again.getChildAt(1)));
        assertFalse(shownSelected(again.getChildAt(0)));
    }

    @Test
    public void withoutAPhotoThePhotoTabOffersToAddOne() throws Exception {
        // Photos are cleared on the server before login, so login data and the Photo tab both see
        // a member with no photo.
        server.members.byMatriId(MEMBER).photos.clear(); // she starts without a photo
        logIn();
        View tab = photoTab();
        TextView add = tab.findViewById(R.id.add_cta);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.add_layout).getVisibility());
        assertEquals("Add photo", add.getText().toString());
        Application app = RuntimeEnvironment.getApplication();
        // Drains every activity started so far, such as HomeScreen from login, so that the loop
        // after the click collects only what the click started.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        add.performClick();
        List<String> started = new ArrayList<>();
        // Collects the class name of each started activity. The list's text is the assertion
        // message, so a failure shows what was started instead.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(com.seldenor.photo.AddPhotoScreen.class.getName()));
        // The add-photo path saves no photo-privacy value on the server.
        assertTrue(server.settings.photoPrivacy.isEmpty());
    }

    /** Settings → Privacy, whose first tab is Phone; answers the Phone tab's option rows once it lists them. */
    private static ViewGroup phoneOptions() throws InterruptedException {
        // Unlike photoTab, no tab is selected, because the Phone tab's fragment (section 1) is
        // shown first.
        SettingsFragment settings = Robolectric.buildActivity(SettingsFragment.class).setup().get();
        settings.findViewById(R.id.settings_privacy).performClick();
        PrivacyTab privacy = Robolectric.buildActivity(PrivacyTab.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ViewGroup[] rows = new ViewGroup[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : privacy.getSupportFragmentManager().getFragments()) {
                if (f instanceof PrivacyTabFragment && f.getArguments().getInt("PRIVACY_TAB_SECTION") == 1 && f.getView() != null) {
                    rows[0] = f.getView().findViewById(R.id.llMyPrivacy);
                }
            }
            // The wait ends only once the Phone tab's list has rows, which come after the options
            // are loaded.
            return rows[0] != null && rows[0].getChildCount() > 0;
        }));
        return rows[0];
    }

    @Test
    public void aPhoneChoiceLeavesThePhotoPrivacyAsItWas() throws Exception {
        logIn();
        // Login stores "N" for the member's photo protection, and the test needs that baseline
        // before the phone choice.
        assertTrue(waitFor(() -> "N".equals(PreferenceStore.getValue(null, "Mem_Photo_protected")))); // her photos are not protected
        ViewGroup options = phoneOptions();
        assertEquals("Show my number only to members I contact", ((TextView) options.getChildAt(1).findViewById(R.id.tvPrivacyTitle)).getText().toString());
        options.getChildAt(1).performClick();
        // The toast is the only sign on screen that the save finished, so the server checks wait
        // for it.
        assertTrue(waitFor(() -> "Privacy settings saved".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals("2", server.settings.privacy.get(MEMBER));
        // The photo preference still reads "N" after the phone save.
        assertEquals("N", PreferenceStore.getValue(null, "Mem_Photo_protected"));
    }

    @Test
    public void afterAVideoUploadHasStartedThePhoneTabStillShowsItsOptions() throws Exception {
        logIn();
        // isUploadStarted is a static flag, so it is set here and reset in finally. Otherwise
        // later tests in the same JVM would start with it on.
        com.seldenor.videoprofile.VideoTrimActivity.isUploadStarted = true;
        try {
            assertEquals(View.VISIBLE, phoneOptions().getVisibility());
        } finally {
            com.seldenor.videoprofile.VideoTrimActivity.isUploadStarted = false;
        }
    }
}

package com.seldenor.viewmodel.viewProfile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.seldenor.AppState;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.StubServer;

/** A private note written on a profile is kept for that member and that profile. */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileViewModelNotesTest {
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
        String answer = post("/applogin/getatrt.php", "MID=M1000002&PASSWORD=vikram%40123");
        AppState.getInstance().memberMatriID = "M1000002";
        AppState.getInstance().memberTokenID = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("loginWithPassword").getAsJsonArray("userInfo").get(0).getAsJsonObject().get("tokenId").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String post(String path, String body) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    public void savesTheNote() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewProfileViewModel model = new ViewProfileViewModel(activity);
        model.setProfileMatriId("M1000001");
        model.updateSavedNotes("Met at the temple; call after Sunday");
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String list = post("/appviewprofile/appviewprofilenotes", "ID=M1000002&TOKENID=" + AppState.getInstance().memberTokenID
                + "&METHOD=SELECT&VIEWEDID=M1000001");
        assertTrue(list, list.contains("Met at the temple; call after Sunday"));
    }
}

package com.seldenor.viewprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Shortlisting a profile and taking it off again, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShortlistDialogActivityTest {
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
        String body = "MID=M1000002&PASSWORD=vikram%40123";
        String answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/applogin/getatrt.php"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        AppState.getInstance().memberMatriID = "M1000002";
        AppState.getInstance().memberTokenID = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("loginWithPassword").getAsJsonArray("userInfo").get(0).getAsJsonObject().get("tokenId").getAsString();
    }

    @After
    public void stop() {
        server.stop();
    }

    private int shortlist(String check) throws Exception {
        Intent intent = new Intent().putExtra("MatriId", "M1000001").putExtra("ShortlistProfileCheck", check);
        ActivityController<ShortlistDialogActivity> controller = Robolectric.buildActivity(ShortlistDialogActivity.class, intent).setup();
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.get().isFinishing());
        return Shadows.shadowOf(controller.get()).getResultCode();
    }

    @Test
    public void shortlistsAndRemoves() throws Exception {
        assertEquals(1032, shortlist("N"));
        assertEquals(1021, shortlist("Y"));
    }
}

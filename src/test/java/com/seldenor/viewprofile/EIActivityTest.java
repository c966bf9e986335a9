package com.seldenor.viewprofile;

import static org.junit.Assert.assertEquals;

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

import stubserver.StubServer;

/** Sending an interest records it once for the other member's mailbox; a second send is refused. */
@RunWith(RobolectricTestRunner.class)
public class EIActivityTest {
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
        String answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/applogin/getatrt.php"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString("MID=M1000004&PASSWORD=rahul%40123")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        AppState.getInstance().memberMatriID = "M1000004";
        AppState.getInstance().memberTokenID = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("loginWithPassword").getAsJsonArray("userInfo").get(0).getAsJsonObject().get("tokenId").getAsString();
        AppState.getInstance().setMemberType("F");
    }

    @After
    public void stop() {
        server.stop();
    }

    private void sendInterest() throws Exception {
        Intent intent = new Intent().putExtra("MatriId", "M1000001").putExtra("Member_Name", "Asha Raman");
        Robolectric.buildActivity(EIActivity.class, intent).setup();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private long interests() {
        return server.profile.communications.stream()
                .filter(c -> c.from.equals("M1000004") && c.to.equals("M1000001") && c.type.equals("EI")).count();
    }

    @Test
    public void sendsOnceThenAlreadySent() throws Exception {
        sendInterest();
        assertEquals(1, interests());
        sendInterest();
        assertEquals(1, interests());
    }
}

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

/** Accepting a received interest, and declining when there is nothing to answer. */
@RunWith(RobolectricTestRunner.class)
public class ViewCmmnDialogActivityTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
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

    private String logIn(String matriId, String password) throws Exception {
        String answer = post("/applogin/getatrt.php", "MID=" + matriId + "&PASSWORD=" + password.replace("@", "%40"));
        String token = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("loginWithPassword")
                .getAsJsonArray("userInfo").get(0).getAsJsonObject().get("tokenId").getAsString();
        AppState.getInstance().memberMatriID = matriId;
        AppState.getInstance().memberTokenID = token;
        return token;
    }

    private ViewCmmnDialogActivity answer(int communicationId, String senderId) throws Exception {
        Intent intent = new Intent().putExtra("CommunicationId", communicationId).putExtra("MatriId", senderId).putExtra("Member_Name", "Vikram Nair");
        ActivityController<ViewCmmnDialogActivity> controller = Robolectric.buildActivity(ViewCmmnDialogActivity.class, intent).setup();
        controller.get().findViewById(communicationId == 7 ? com.seldenor.R.id.comm_right_action : com.seldenor.R.id.yes_decline).performClick();
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.get().isFinishing());
        return controller.get();
    }

    @Test
    public void acceptsAReceivedInterest() throws Exception {
        String token = logIn("M1000002", "vikram@123");
        post("/appei/appeisend.php", "ID=M1000002&TOKENID=" + token + "&RECEIVERID=M1000001");
        logIn("M1000001", "asha@123");

        ViewCmmnDialogActivity accepted = answer(7, "M1000002");
        assertEquals(7, Shadows.shadowOf(accepted).getResultCode());
        assertTrue(Shadows.shadowOf(accepted).getResultIntent().getStringExtra("MSGCONTENT").contains("Vikram"));

        // Nothing was received from M1000003: the decline is refused and no result is given.
        ViewCmmnDialogActivity declined = answer(11, "M1000003");
        assertEquals(0, Shadows.shadowOf(declined).getResultCode());
    }
}

package com.seldenor.viewprofile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldenor.AppState;
import com.seldenor.R;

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

/** Saving a changed draft message: the member's draft list holds the new text. */
@RunWith(RobolectricTestRunner.class)
public class DefaultDraftActivityTest {
    private StubServer server;
    private String token;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
        String answer = post("/applogin/getatrt.php", "MID=M1000002&PASSWORD=vikram%40123");
        token = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("loginWithPassword")
                .getAsJsonArray("userInfo").get(0).getAsJsonObject().get("tokenId").getAsString();
        AppState.getInstance().memberMatriID = "M1000002";
        AppState.getInstance().memberTokenID = token;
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
    public void savesTheChangedDraft() throws Exception {
        JsonObject inserted = JsonParser.parseString(post("/appinbox/draftinfoapi.php",
                "ID=M1000002&TOKENID=" + token + "&INSERT=1&DraftName=Draft+1&DraftMessage=Hello")).getAsJsonObject();
        String draftId = inserted.getAsJsonArray("VIEWDRAFT").get(0).getAsJsonObject().get("DRAFTID").getAsString();

        Intent intent = new Intent().putExtra("DRAFTMESSAGE", "Hello").putExtra("DRAFTMESSAGEID", draftId);
        ActivityController<DefaultDraftActivity> controller = Robolectric.buildActivity(DefaultDraftActivity.class, intent).setup();
        ((EditText) controller.get().findViewById(R.id.editText_mail)).setText("Hello, shall we talk?");
        controller.get().findViewById(R.id.btn_vp_save_default_draft).performClick();
        for (int i = 0; i < 100 && !controller.get().isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(controller.get().isFinishing());

        String list = post("/appinbox/draftinfoapi.php", "ID=M1000002&TOKENID=" + token + "&LIST=1");
        assertTrue(list, list.contains("Hello, shall we talk?"));
    }
}

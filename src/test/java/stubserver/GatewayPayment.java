/*
 * Makes a member paid on the stub through the stub's own HTTP endpoints. The stub is prepared
 * first, then an order is requested, then that order is confirmed. A token is issued straight from
 * the stub's auth rather than through a login. The method throws if the member's paid flag is
 * still unset afterwards.
 */
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

/** For tests: a member pays through the stand-in's gateway (an order, then its verification), as a test may make a member paid. */
public final class GatewayPayment {
    public static void pays(StubServer server, String matriId) throws IOException {
        String token = server.auth.issue(matriId, "tokenId", Auth.TOKEN_ID_SECONDS);
        server.upgrade.gatewayPays(matriId);
        // Reads ORDER_ID from the order's JSON answer. Parsing fails if the answer is not a JSON
        // object.
        String order = post(server, "apppayment/appvbvpayment/mobpaytmpaymentredirect.php", "TOKENID=" + token + "&category=2");
        String orderId = JsonParser.parseString(order).getAsJsonObject().get("ORDER_ID").getAsString();
        // The order id is sent back as RAZORPAYMENTID.
        post(server, "apppayment/mobpaytmupgradetopaid.php", "TOKENID=" + token + "&RAZORPAYMENTID=" + orderId);
        if (!server.members.byMatriId(matriId).paid) throw new IllegalStateException(matriId + " was not made paid");
    }

    private static String post(StubServer server, String path, String form) throws IOException {
        // Paths are given without a leading slash, because one is added here.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an HTTP error status, so a refused call stops
        // pays() at once.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

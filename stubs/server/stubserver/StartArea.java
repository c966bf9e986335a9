package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * What the splash reads before anyone logs in: the push/mailer/SMS source mapping (a static JSON
 * file) and the reference lists (religion, caste, country... from reference.json) with their
 * catalogue version.
 */
final class StartArea {
    private final StubServer server;
    private final JsonObject data;

    StartArea(StubServer server) {
        this.server = server;
        Path file = Path.of(System.getProperty("stubserver.reference", "stubs/server/reference.json"));
        try {
            data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void register() {
        server.rest("/static_arrays/push_notification_mapping.json", r -> data.getAsJsonObject("mapping"));
        server.rest("/appdynamicarray/appdynamicpopulate.php", this::reference);
        // The app's error reports (ErrorReporter) and reach tracking: received, nothing to answer.
        server.rest("/app/apireachtrack", r -> java.util.Map.of("RESPONSECODE", 1, "ERRCODE", 0));
    }

    /** All reference lists at once (the app asks for every list on a new catalogue version). */
    private Object reference(StubServer.Request r) {
        JsonObject answer = data.getAsJsonObject("reference").deepCopy();
        answer.addProperty("ERRCODE", 0);
        answer.addProperty("RESPONSECODE", 1);
        return answer;
    }
}

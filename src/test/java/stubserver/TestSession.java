package stubserver;

import com.seldenor.AppState;
import com.seldenor.common.Constants;

import storage.PreferenceStore;

/**
 * For tests: takes the backend stand-in that {@link StandInFirst} started before the Application
 * (or starts one), points the app at it and signs a member in (the session the login screens
 * would leave behind).
 */
public final class TestSession {
    public static StubServer start(String matriId) throws Exception {
        StubServer server = StandInFirst.server != null ? StandInFirst.server : StubServer.start(0);
        StandInFirst.server = null;
        System.setProperty("app.baseurl", "http://127.0.0.1:" + server.port() + "/");
        String token = server.auth.issue(matriId, "tokenId", Auth.TOKEN_ID_SECONDS);
        AppState.getInstance().setMemberMatriID(matriId);
        AppState.getInstance().setMemberTokenID(token);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("User_Token", token);
        PreferenceStore.putValue("UserMatriId", Constants.getEncryptText(matriId));
        PreferenceStore.putValue("User_Gender", Constants.getEncryptText(server.members.byMatriId(matriId).gender.substring(0, 1)));
        PreferenceStore.putValue("User_Type", "F");
        PreferenceStore.putValue("Mem_Photo_protected", "N");
        return server;
    }

    public static void stop(StubServer server) {
        server.stop();
        System.clearProperty("app.baseurl");
    }
}

package stubserver;

import com.seldenor.AppState;
import com.seldenor.common.Constants;

import storage.PreferenceStore;

/** For tests: signs another member in on a running stand-in, as TestSession does for the first. */
public final class SwitchMember {
    public static void to(StubServer server, String matriId) {
        String token = server.auth.issue(matriId, "tokenId", Auth.TOKEN_ID_SECONDS);
        AppState.getInstance().setMemberMatriID(matriId);
        AppState.getInstance().setMemberTokenID(token);
        PreferenceStore.getInstance();
        PreferenceStore.putValue("User_Token", token);
        PreferenceStore.putValue("UserMatriId", Constants.getEncryptText(matriId));
    }
}

package Util;

import com.seldenor.AppState;
import java.util.Map;

/**
 * Request fields.
 */
public final class MemberIdRequestParam {
    public static void putMemberId(String key, Map<String, String> params) {
        params.put(key, AppState.getInstance().getMemberMatriID());
    }
}

package androidx.activity;

import com.seldenor.AppState;
import java.util.Map;

/**
 * Request fields.
 */
public final class b {
    public static void d(String key, Map<String, String> params) {
        params.put(key, AppState.getInstance().getMemberMatriID());
    }
}

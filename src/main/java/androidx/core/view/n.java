package androidx.core.view;

import java.util.Map;

/**
 * Request fields.
 */
public final class n {
    public static void a(StringBuilder prefix, Object value, Map<String, String> params, String key) {
        params.put(key, prefix.append(value).toString());
    }
}

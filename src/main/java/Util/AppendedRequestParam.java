package Util;

import java.util.Map;

/**
 * Request fields.
 */
public final class AppendedRequestParam {
    public static void putAppended(StringBuilder prefix, Object value, Map<String, String> params, String key) {
        params.put(key, prefix.append(value).toString());
    }
}

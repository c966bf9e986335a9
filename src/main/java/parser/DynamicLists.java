/*
 * Wraps each of two insertion-ordered maps in its own holder class. A value is read as
 * SUBCASTE_DYNAMIC.SUBCASTE_DYNAMIC or GOTHRA_DYNAMIC.GOTHRA_DYNAMIC, and either holder may be
 * null.
 */
package parser;

import java.util.LinkedHashMap;

public final class DynamicLists extends BaseResponse {
    public SubcasteDynamic SUBCASTE_DYNAMIC;
    public GothraDynamic GOTHRA_DYNAMIC;

    public static final class SubcasteDynamic {
        public LinkedHashMap<String, String> SUBCASTE_DYNAMIC;
    }

    public static final class GothraDynamic {
        public LinkedHashMap<String, String> GOTHRA_DYNAMIC;
    }
}

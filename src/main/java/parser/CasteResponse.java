/*
 * Holds caste entries as key-value pairs, plus a two-level clustering map.
 */
package parser;

import java.util.LinkedHashMap;

public final class CasteResponse extends BaseResponse {
    /**
     * LinkedHashMap keeps insertion order, so entries iterate in the order they were added.
     */
    public LinkedHashMap<String, String> CASTE;
    public LinkedHashMap<String, LinkedHashMap<String, String>> CASTECLUSTERING;
}

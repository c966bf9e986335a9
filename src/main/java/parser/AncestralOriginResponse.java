/*
 * Holds two string-to-string maps on top of the base response fields.
 */
package parser;

import java.util.LinkedHashMap;

public final class AncestralOriginResponse extends BaseResponse {

    public LinkedHashMap<String, String> ANCESTRIALORGIN;
    public LinkedHashMap<String, String> ANCESTRIALORGINTM;
}

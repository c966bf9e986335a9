/*
 * Wraps one two-level map, is Serializable, and does not extend BaseResponse.
 */
package parser;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class HobbyOutputHolder implements Serializable {
    public LinkedHashMap<String, LinkedHashMap<String, String>> HOBB_OUTPUT;
}

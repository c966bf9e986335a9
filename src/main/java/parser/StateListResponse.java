package parser;

import java.util.LinkedHashMap;

/**
 * States keyed by integer id, kept in insertion order.
 */
public final class StateListResponse extends BaseResponse {

    /**
     * The State list response
     */
    public LinkedHashMap<Integer, String> STATE;
}

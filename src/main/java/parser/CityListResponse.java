package parser;

import java.util.LinkedHashMap;

/**
 * Cities keyed by integer id, kept in insertion order.
 */
public final class CityListResponse extends BaseResponse {

    /**
     * The City list response
     */
    public LinkedHashMap<Integer, String> CITY;
}

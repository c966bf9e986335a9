/*
 * Holds country lookups as ordered string maps, plus maps keyed by string whose values are inner
 * string maps.
 */
package parser;

import java.util.LinkedHashMap;

public final class CountryCodeListResponse extends BaseResponse {
    /**
     * LinkedHashMap keeps the order in which entries were put, so iterating these maps yields that
     * order, not a sorted one.
     */
    public LinkedHashMap<String, String> COUNTRY, COUNTRYCODE, COUNTRYCODETM;
    public LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRYCODEREG, COUNTRYCODEREGNEW, COUNTRYCODEREGTM;
}

/*
 * Holds two ordered string maps of countries; LinkedHashMap keeps insertion order when iterating.
 */
package parser;

import java.util.LinkedHashMap;

public final class CountryListResponse extends BaseResponse {
    public LinkedHashMap<String, String> COUNTRY, COUNTRYTM;
}

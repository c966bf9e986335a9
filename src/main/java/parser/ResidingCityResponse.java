/*
 * Holds one String-to-String map of residing cities that keeps insertion order.
 */
package parser;

import java.util.LinkedHashMap;

public final class ResidingCityResponse extends BaseResponse{
    public LinkedHashMap<String, String> RESIDINGCITY;
}

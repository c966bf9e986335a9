/*
 * Holds lookup tables as LinkedHashMaps, which iterate in insertion order. The last three nest a
 * second map under each outer key, so reading a value takes two lookups.
 */
package parser;

import java.util.LinkedHashMap;

public final class CommonReferenceData extends BaseResponse {
    public LinkedHashMap<String, String> GOTHRA;
    public LinkedHashMap<String, String> RESIDINGCITY;
    public LinkedHashMap<String, String> RESIDINGDISTCITY;
    public LinkedHashMap<String, String> COMMONSTAR;
    public LinkedHashMap<String, LinkedHashMap<String, String>> SUBCASTE;
    public LinkedHashMap<String, LinkedHashMap<String, String>> OCCUPATION;
    public LinkedHashMap<String, LinkedHashMap<String, String>> EDUCATION;

    String separator = "&";
}

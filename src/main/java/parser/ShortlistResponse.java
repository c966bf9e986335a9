/*
 * Response listing shortlisted entries in a ShortlistMap, each pairing a SearchProfile with a date
 * string, plus a total count.
 */
package parser;

import java.util.ArrayList;

public final class ShortlistResponse extends ApiResponse {
    public ShortlistMap SHORTLISTEDIDS;
    public int TOTALSHORTLIST;

    /**
     * Same layout as ProfileMap: it is an ArrayMap itself and also holds a separate SHLSTID
     * ArrayMap.
     */
    public static final class ShortlistMap extends androidx.collection.ArrayMap<String, ArrayList<ShortlistEntry>> {
        public androidx.collection.ArrayMap<String, ArrayList<ShortlistEntry>> SHLSTID;
    }

    public static final class ShortlistEntry {
        public SearchProfile PROFILE;
        public String SHLSTDATE;
    }
}

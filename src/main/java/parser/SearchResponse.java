/*
 * Response for a search page. It holds counts and limits as ints, caste-to-subcaste count lists,
 * facet outputs, member preferences and a ProfileMap of result lists. It also carries two androidx
 * ArrayMaps for height and age values, three viewed-API paging fields with preset defaults, and
 * one AcceptedProfile record.
 */
package parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import parser.ProfileDetails.MemberPreferences;

public final class SearchResponse extends ApiResponse {
    public int AGE;
    public int ALLRESULTS;
    /**
     * Insertion-ordered, so keys come back in the order they were put in.
     */
    public LinkedHashMap<String, ArrayList<SubcasteCount>> CASTESUBCASTELIST;
    public String ERRMSG;
    public ArrayList<LinkedHashMap<String, String>> FACETOUTPUT;
    public HobbyOutputHolder FACET_HOBB_OUTPUT;
    public int HEIGHT;
    public int LOCATION;
    public int LLTIMESTAMP;
    public int MATCHINGCOUNT;
    public ProfileMap SEARCHRES;
    public MemberPreferences MEMBERPREF;
    public int NEWCOUNT;
    public int SHOWALLVAUES;
    public int TOTALRESULTS;
    public int VIEWTAB;
    public String LOGRANDOMNO;
    /**
     * SYSHEIGHT and SYSAGE use androidx ArrayMap, whereas the other maps here use java.util types.
     */
    public androidx.collection.ArrayMap<String, Integer> SYSHEIGHT;
    public androidx.collection.ArrayMap<String, Integer> SYSAGE;
    /**
     * These paging values start as "0", "1" and 0. The first two are held as strings, not numbers.
     */
    public String VIEWEDAPITIMESTAMP = "0";
    public String VIEWEDAPIPAGE = "1";
    public int VIEWEDAPIMATCHCOUNT = 0;
    public AcceptedProfile ACCEPTEDPROFILE;
    public int GLANG;

    /**
     * ProfileMap is itself a HashMap of profile lists and also carries a separate PROFILE map of
     * the same type. Entries put into one are not seen through the other.
     */
    public static final class ProfileMap extends HashMap<String, ArrayList<SearchProfile>> {
        public HashMap<String, ArrayList<SearchProfile>> PROFILE;
    }

    public static final class AcceptedProfile {
        public String PHONENO;
        public String MATRIID;
        public String NAME;
        public String PHOTO;
        public String PROMOCONTENT;
    }
}

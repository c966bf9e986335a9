package parser;

import java.util.ArrayList;

/**
 * Organisation or institution names matching a search: the number found and the list.
 */
public final class OrgInstResponse extends BaseResponse {
    public String TOTALNOOFREC;
    public ArrayList<SearchItem> SEARCHRESULT;

    public static final class SearchItem {
        public String DOCID;
        public String NAME;
    }
}

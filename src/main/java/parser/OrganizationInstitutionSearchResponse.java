/*
 * Returns organization or institution search results as NAME and DOCID pairs, with a message and a
 * total record count kept as a String.
 */
package parser;

import java.util.ArrayList;

public final class OrganizationInstitutionSearchResponse extends BaseResponse {
    public static final class SearchResult {
        public String NAME;
        public String DOCID;
    }


    public String MSG;
    public ArrayList<SearchResult> SEARCHRESULT;
    public String TOTALNOOFREC;
}

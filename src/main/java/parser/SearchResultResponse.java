package parser;

import java.util.ArrayList;

/**
 * Model class for search result response from the server.
 */
public final class SearchResultResponse extends BaseResponse {
    /**
     * Individual search result item.
     */
    public static final class SearchResultItem {
        /**
         * The mixed-case MatriId must match the JSON key exactly.
         */
        public String MatriId;
        public String PPER;
    }

    /**
     * List of search results.
     */
    public ArrayList<SearchResultItem> RESULT;

    /**
     * Total number of results found matching the search criteria.
     */
    public int TOTAL_FOUND;
}

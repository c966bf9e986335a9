package parser;

/**
 * Model class for version check response from server.
 */
public final class VersionResponse extends BaseResponse {
    /**
     * Container for version numbers.
     */
    public VersionList VERSIONDET;

    /**
     * Inner class for version details.
     */
    public static final class VersionList {
        /**
         * Per-list version numbers; a cached list can be compared against these to decide whether
         * to refresh it.
         */
        public int COUNTRYLIST;
        public int RELIGIONLIST;
        public int CASTELIST;
        public int MOTHERTONGUELIST;
        public int ALTERNATECASTELIST;
    }

    /**
     * Current server time.
     */
    public String SERVERTIME;
}

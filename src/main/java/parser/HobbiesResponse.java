/*
 * Wraps hobby data in a nested HobbiesDetails reached through HOBBIESINFO, so readers must check
 * HOBBIESINFO for null before reading any field.
 */
package parser;

/**
 * Response model for Profile Hobbies.
 */
public final class HobbiesResponse extends BaseResponse {
    /**
     * Details of the Profile Hobbies.
     */
    public HobbiesDetails HOBBIESINFO;

    /**
     * Inner class representing Profile Hobbies details.
     */
    public static final class HobbiesDetails {
        /**
         * Each SELECTED field is one String per category rather than a list, and no format is
         * imposed here.
         */
        public String BOOKSSELECTED;
        public String LANGUAGESSELECTED;
        public String MOVIESSELECTED;
        public String INTERESTSSELECTED;
        public String FOODSELECTED;
        public String DRESSSTYLESELECTED;
        public String HOBBIESSELECTED;
        public String SPORTSSELECTED;
        public String MUSICSELECTED;

        /**
         * Each OTHERS field pairs with the SELECTED field of the same category, but the two are
         * independent and either may be null.
         */
        public String BOOKSOTHERS;
        public String LANGUAGESOTHERS;
        public String MOVIESOTHERS;
        public String INTERESTSOTHERS;
        public String FOODOTHERS;
        public String DRESSSTYLEOTHERS;
        public String HOBBIESOTHERS;
        public String SPORTSOTHERS;
        public String MUSICOTHERS;
    }
}

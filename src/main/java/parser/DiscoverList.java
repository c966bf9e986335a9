/*
 * Holds a list of sections, each with counts, labels and its own profile list, so a profile is
 * read through DISCOVERLISTALL and then that section's PROFILEDET.
 */
package parser;

import java.util.ArrayList;

public final class DiscoverList extends BaseResponse {
    public ArrayList<DiscoverSection> DISCOVERLISTALL;

    public static final class DiscoverSection {
        public int TOTALS;
        public int NEWCOUNT;
        /**
         * NAME and THUMBNAME start as empty strings, unlike the other String fields, which start
         * null.
         */
        public String NAME = "";
        public String THUMBNAME = "";
        public String LABEL;
        public String TITLE;
        public ArrayList<DiscoverProfile> PROFILEDET;
    }

    public static final class DiscoverProfile {
        public String MATRIID;
        public String NAME;
        public String THUMBNAME;
        public String CITY;
        public String COUNTRY;
        public String AGEHEIGHT;
        public String AGE;
        public String PHOTOAVAILABLE;
    }
}

/*
 * Holds a list of discover items, each with a label, a title and two int counters.
 */
package parser;

import java.util.ArrayList;

public final class DiscoverListResponse extends BaseResponse {

    public ArrayList<DiscoverItem> DISCOVERLISTALL;

    public static final class DiscoverItem {
        public String LABEL, TITLE;
        public int NEWCOUNT, TOTALRESULTS;
        /**
         * NAME and THUMBNAME start as "", so they are never null unless assigned null; the int
         * counters start at 0.
         */
        public String NAME = "";
        public String THUMBNAME = "";
    }
}

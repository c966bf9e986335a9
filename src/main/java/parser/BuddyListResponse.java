/*
 * Carries a buddy list result: filter options, buddy entries, an error message and a total count.
 */
package parser;

import java.util.ArrayList;

public final class BuddyListResponse extends BaseResponse {
    public static final class FilterItem {
        public String LABEL;
        public String LIMIT;
        public String PARAMS;
    }

    public static final class BuddyList {
        public String A;
        public String AL;
        public String BASICVIEW;
        public String ID;
        public String M;
        public String N;
        public String S;
        /**
         * GR and MU are the only int fields in an entry; every other entry value is a String.
         */
        public int GR;
        public int MU;
    }


    public ArrayList<FilterItem> FILTERS;
    public ArrayList<BuddyList> BUDDY_LISTS;
    public String ERRMSG;
    /**
     * BUDDY_COUNT is its own field and is not computed from the size of BUDDY_LISTS.
     */
    public int BUDDY_COUNT;
}

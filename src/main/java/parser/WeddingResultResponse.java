/*
 * Holds wedding results: an int TOTALLIST and a WEDDINGRESULT map of categories, where each
 * category holds a list of partners.
 */
package parser;

import java.util.ArrayList;

public final class WeddingResultResponse extends BaseResponse {
    public int TOTALLIST;
    public WeddingResult WEDDINGRESULT;

    /**
     * Is itself an ArrayMap from keys to category lists and also carries a separate MAINLIST map
     * of the same type. Entries stored on the object and entries in MAINLIST are two distinct
     * stores.
     */
    public static final class WeddingResult extends androidx.collection.ArrayMap<String, ArrayList<WeddingCategory>> {
        public androidx.collection.ArrayMap<String, ArrayList<WeddingCategory>> MAINLIST;
    }

    public static final class WeddingCategory {
        public String NAME,SUBLISTCOUNT;
        public ArrayList<WeddingPartner> SUBLIST;
    }

    public static final class WeddingPartner {
        public String DESC,PARTNERNAME,URL;
    }
}

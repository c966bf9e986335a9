/*
 * Holds blocked and ignored profile lists with their int totals; each entry wraps a SearchProfile,
 * and blocked entries also carry a date string.
 */
package parser;

import java.util.ArrayList;

public final class BlockListResponse extends BaseResponse{
    public int TOTALBLOCKLIST, TOTALIGNORELIST;

    public BlockedIdMap BLOCKEDIDS;
    public IgnoredIdMap IGNOREDIDS;

    /**
     * Each map type is itself an ArrayMap and also has its own ArrayMap field, giving two
     * independent stores of String to profile lists; nothing here copies between them.
     */
    public static final class BlockedIdMap extends androidx.collection.ArrayMap<String, ArrayList<BlockedProfile>>{
        public androidx.collection.ArrayMap<String, ArrayList<BlockedProfile>> BLOCKID;
    }

    public static final class IgnoredIdMap extends androidx.collection.ArrayMap<String, ArrayList<IgnoredProfile>>{
        public androidx.collection.ArrayMap<String, ArrayList<IgnoredProfile>> IGNOREID;
    }

    public static final class BlockedProfile{
        public String BLOCKEDDATE;
        public SearchProfile PROFILE;
    }

    public static final class IgnoredProfile{
        public SearchProfile PROFILE;
    }
}

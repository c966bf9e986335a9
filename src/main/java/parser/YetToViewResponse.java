/*
 * Holds a long CURRENT_DATE and, inside YETTOBEVIEWED, a list of ProfileSummary entries.
 */
package parser;

import java.util.ArrayList;

public final class YetToViewResponse extends BaseResponse {

    public long CURRENT_DATE;
    public YetToViewList YETTOBEVIEWED;

    public static final class YetToViewList {
        public ArrayList<ProfileSummary> YETTOBEVIEWED_IDS;
    }
}

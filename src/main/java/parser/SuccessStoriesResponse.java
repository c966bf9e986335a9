/*
 * Holds a list of stories and a banner string; the list is null until assigned.
 */
package parser;

import java.util.ArrayList;

/**
 * Response containing matrimony success stories.
 */
public final class SuccessStoriesResponse extends BaseResponse {

    /**
     * Individual success story details.
     */
    public static final class SuccessStory {
        /**
         * All six story fields, including ID and TIMEPOSTED, are Strings.
         */
        public String PHOTO;
        public String BRIDENAME;
        public String TIMEPOSTED;
        public String ID;
        public String GROOMNAME;
        public String DESCRIPTION;
    }

    public ArrayList<SuccessStory> SUCCESSSTORIES;
    public String SUCCESSSTORYBANNER;
}

package parser;

import java.util.LinkedHashMap;

public final class MotherTongueResponse extends BaseResponse {
    /**
     * Two insertion-ordered maps. Their keys are not guaranteed to line up with each other.
     */
    public LinkedHashMap<String, String> MOTHERTONGUE;
    public LinkedHashMap<String, String> MOTHERTONGUETM;
}

/*
 * Holds the video chat benefit texts, with BENIFITSLIST as a list of Strings plus heading,
 * subtitle and call-to-action text.
 */
package parser;

import java.util.ArrayList;

public final class VideoChatBenefits extends BaseResponse {
    public ArrayList<String> BENIFITSLIST;
    public String CTACONTENT;
    public String MESSAGE;
    public String PRIVACYSETTINGS;
    public String VIDEOCHATHEADING;
    public String VIDEOCHATSUBTITLE;
}

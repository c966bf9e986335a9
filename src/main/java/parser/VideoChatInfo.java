/*
 * Not a BaseResponse subclass; it is embedded in CallResponse as VIDEOCALLINTIATION.
 */
package parser;

public final class VideoChatInfo {
    public static final class VideoChatAction {
        public String LABEL;
        public int ID;
    }

    public String CONTENT1;
    public String CONTENT2;
    public VideoChatAction PRIMARYACTION;
}

/*
 * Response wrapping a single RecordingMessage that has heading and content text.
 */
package parser;

public final class RecordingResponse extends ApiResponse {
    public RecordingMessage RECORDINGSUCCESS;

    public static final class RecordingMessage {
        public String HEADING;
        public String CONTENT;
    }
}

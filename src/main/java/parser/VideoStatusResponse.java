/*
 * Holds a video status message with int VIDEOSTATUS and CALLBACK values.
 */
package parser;

public final class VideoStatusResponse extends BaseResponse {
    public String MESSAGE;
    public int VIDEOSTATUS;
    public int CALLBACK;
}

package parser;

/**
 * Simple response containing just a message string.
 */
public final class SimpleMessageResponse extends BaseResponse {
    /**
     * Simple message content.
     */
    public String MESSAGE;
}

package parser;

/**
 * Extended response class for operations that return a message with a result.
 */
public final class ResultMessageResponse extends CommonResponse {
    /**
     * Result message describing the operation outcome.
     */
    public String RESMESSAGE;
}

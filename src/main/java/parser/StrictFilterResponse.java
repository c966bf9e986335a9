package parser;

/**
 * Response model for Strict Filter.
 */
public final class StrictFilterResponse extends BaseResponse {
    /**
     * Strict Filter Message.
     */
    public String MESSAGE;

    /**
     * Object key-values with search params.
     */
    public String STRICTFILTERPARAMS;
}

package parser;

/**
 * When service fails.
 */
public final class ResendPinResponse extends BaseResponse {
    public String ERRMESSAGE;

    /**
     * Some api return ERRMSG than ERRMESSAGE.
     */
    public String ERRMSG;

}

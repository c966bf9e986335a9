package parser;

/**
 * Carries only ERRMSG; other payload keys are ignored.
 */
public final class ErrorResponse3 extends BaseResponse {
    public String ERRMSG;
}

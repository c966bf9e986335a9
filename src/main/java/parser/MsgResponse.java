/*
 * Adds one MSG String to the fields inherited from BaseResponse.
 */
package parser;

public final class MsgResponse extends BaseResponse {
    public String MSG;
}

/*
 * Adds only an ERRMSG String to the fields inherited from BaseResponse.
 */
package parser;

public final class VoipCallPatchingResponse extends BaseResponse {
    public String ERRMSG;
}

/*
 * Adds a single PHONENO String to the BaseResponse fields.
 */
package parser;

public final class PhoneResponse extends BaseResponse {
    public String PHONENO;
}

package parser;

/**
 * How many phone numbers the member may still view; the count comes as a string.
 */
public final class ContactCountResponse extends BaseResponse {
    public String PHONENOCOUNT;
}

package parser;

/**
 * Mobile or landline contact number.
 */
public final class ContactNumber extends BaseResponse {
    public String MOBILELANDLINENO;
}

/*
 * Holds session values as strings. ATEXPIREIN holds "0" until a value is assigned, rather than
 * null.
 */
package parser;

public final class ChatSessionInfo extends BaseResponse {

    public String ENCID, SESSIONID, TOKENID,WEBVIEWBASEURL,RT,AT,MESSAGE,MATRIID;
    public String ATEXPIREIN="0";
}

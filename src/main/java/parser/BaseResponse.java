/*
 * Status fields inherited by the response classes that extend it; the last four strings start
 * empty rather than null on a constructed instance.
 */
package parser;

public class BaseResponse {

    public int ERRCODE;

    public int ERRORCODE;

    public String SERVERTIME;
    public int RESPONSECODE;
    public String TOKEN;
    public String FMSVERIFY = "";
    public String VERIFY_IDENTITYBADGE_ATTEMPTS = "";
    public String VERIFY_SELFIE_ATTEMPTS = "";
    public String CUSTOMERCARE_MOBILE = "";

}

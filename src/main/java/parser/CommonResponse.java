/*
 * Defines a shared response shape made of optional message and status fields. The class is not
 * final: HoroscopeDetailResponse and PaymentRequest extend it to inherit these fields.
 */
package parser;

public class CommonResponse extends BaseResponse {
    public String CONTENT;
    public String ERRMESSAGE;
    public String ERRMSG;
    public String FILENAME;
    public String FILEPATH;
    public String INVITEINFO;
    public String MESSAGE;
    public String MSG;
    public String OUTPUTMESSAGE;
    public String PRIVILEGEINFO;
    public String SUCCESS;
    public String SUCCESSCONTENT;
    public String VIEWED;
    public int TOTALREQUESTSENT;
    public int MEMBERSTATUS;
}

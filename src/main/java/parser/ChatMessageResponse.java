/*
 * Fields of one message plus the base response fields; each int reads 0 when unset.
 */
package parser;

public final class ChatMessageResponse extends BaseResponse {

    public String SENDERID;
    public int JSONTYPE;
    public String MILLISEC;
    public String MESSAGE;
    public int READSTATUS;
    public String RECEIVERID;
    public int RANDOMNO;
}

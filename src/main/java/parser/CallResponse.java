/*
 * Holds the reply to a call request, with call details as Strings, an embedded VideoChatInfo block
 * and an int PAYMENTPROMO value.
 */
package parser;

public final class CallResponse extends BaseResponse {
    public String APPTYPE;
    public String CALLATTEMPT;
    public String CALLCONTENT;
    public String CALLDURATION;
    public String CALLPATCHNO;
    public String CALLTYPE;
    public String ERRORMSG;
    public String MESSAGE;
    public String PHONENOCOUNT;
    public String REGID;
    public String VIDEO;
    public String VOIPTOKEN;
    public VideoChatInfo VIDEOCALLINTIATION;
    public int PAYMENTPROMO;
}

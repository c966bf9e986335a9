/*
 * Holds a success reply: response and message strings, success ids and an int pending count.
 */
package parser;

public final class SuccessResponse extends BaseResponse{
    public String RESPONSEMSG;
    public String MESSAGE;
    public String SUCCESSIDS;
    public int PENDINGCOUNT;
}

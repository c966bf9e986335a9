/*
 * Holds an int MEMBERSTATUS code and a MESSAGE string.
 */
package parser;

public final class MemberStatusResponse extends BaseResponse{
    public int MEMBERSTATUS;
    public String MESSAGE;
}

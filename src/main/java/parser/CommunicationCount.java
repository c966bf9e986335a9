/*
 * Pairs an int count with a message that starts as the empty string, not null.
 */
package parser;

public final class CommunicationCount extends BaseResponse {
    public int ALLCOMMCNT;
    public String MESSAGE = "";

}

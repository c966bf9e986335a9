/*
 * Holds a MATRIID string and three ints, each 0 when unset.
 */
package parser;

public final class UnreadCountResponse extends BaseResponse {

    public String MATRIID;
    public int NOTIFICATIONUNREADCOUNT;
    public int TOTALUNREADCOUNT;
    public int JSONTYPE;
}

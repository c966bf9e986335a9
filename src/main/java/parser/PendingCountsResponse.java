/*
 * Holds communication counters as ints, each 0 until assigned, plus one image string; it does not
 * extend BaseResponse.
 */
package parser;

public final class PendingCountsResponse {
    public int ACCEPTED, DECLINED, PENDING, ACCBUBBLECNT, ACCNEWCNT, ACCTOTCNT, PENTOTCNT, PENNEWCNT, EIPMPENDINGCNT,
            READNOTREPLIED,REPLIED,NEEDMOREDET,NEW,NOTINTERESTED,ALL,PENDINGHIGHLIGHTS,PRIME_TAB_NEW_CNT,REGULAR_TAB_NEW_CNT;

    public String PENDINGHIGHLIGHTSIMG;
}

/*
 * Holds inbox conversations grouped in a map of message lists, with total and unread counts. Each
 * InboxMessage mixes String display values with int status values and a long TIMESTAMP.
 */
package parser;

import androidx.collection.ArrayMap;
import java.util.ArrayList;

public final class InboxResponse extends BaseResponse {
    public static final class InboxMessage {
        public String AGE;
        public String BLOCKED;
        public String IGNORED;
        public String LASTLOGIN;
        public String MATRIID;
        public String MESSAGE;
        public String NAME;
        public String PHOTOURL;
        public String RESIDINGSTATE;
        public String SHOWVIDEOICON;
        public String TIME;
        public int MSGFLAG;
        public int MSGUNREADCOUNT;
        public int POWERPACKSTATUS;
        public int READSTATUS;
        public int STATUSICON;
        /**
         * TIMESTAMP is a long alongside the String TIME, so sort on TIMESTAMP rather than on text.
         */
        public long TIMESTAMP;
    }

    /**
     * InboxMessageMap is itself an ArrayMap of message lists and also has a RECORDDET field of the
     * same type. Messages may therefore sit in the map entries or under RECORDDET, and readers
     * must check the right one.
     */
    public static final class InboxMessageMap extends ArrayMap<String, ArrayList<InboxMessage>> {
        public ArrayMap<String, ArrayList<InboxMessage>> RECORDDET;
    }


    public String OUTPUTMESSAGE;
    public String PAYMENTPROMO;
    public InboxMessageMap RECORDLIST;
    public int TOTALREC;
    /**
     * TOTALUNREADCOUNT is a separate int and is not summed from each message's MSGUNREADCOUNT.
     */
    public int TOTALUNREADCOUNT;
}

/*
 * Holds a result count, three message strings and a list of NoteProfile entries. TOTALRESULTS is a
 * separate int, so nothing ties it to the size of NOTESLIST.
 */
package parser;

import java.util.ArrayList;

public final class NotesResponse extends BaseResponse {
    public String MESSAGE;
    public String ERRORMSG;
    public String ERR_MESSAGE;
    public int TOTALRESULTS;
    public ArrayList<NoteProfile> NOTESLIST;

    /**
     * Flags such as BLOCKED, IGNORED and PHOTOAVAILABLE are Strings, not booleans, so readers
     * compare them as text.
     */
    public final static class NoteProfile {
        public String HEIGHT;
        public String PROFILESTATUS;
        public String SAVEDTIME;
        public String AGE;
        public String STATE;
        public String BLOCKED;
        public String PHOTOPROTECTED;
        public String PHOTOAVAILABLE;
        public String IGNORED;
        public String CITY;
        public String MATRIID;
        public String NAME;
        public String COUNTRY;
        public String THUMBNAME;
        public String COMMENTS;
    }
}

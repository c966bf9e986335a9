/*
 * Response carrying two lists of DraftItem entries, default and viewed, plus a default message, an
 * error message and a draft count held as text.
 */
package parser;

import java.util.ArrayList;

public final class DraftResponse extends ApiResponse {
    public String DEFAULTMSG;
    public String DRAFTCOUNT;
    public ArrayList<DraftItem> DEFAULTDRAFT;
    public String ERRORMSG;
    public ArrayList<DraftItem> VIEWDRAFT;

    public static final class DraftItem {
        public String DRAFTEDTIME;
        public String DRAFTNAME;
        public String DRAFTCONTENT;
        public String DRAFTID;
    }
}

/*
 * Response for one page of selectable options: header and content text, an image path, two pick
 * counts and a list of key/value options.
 */
package parser;

import java.util.List;

public final class QuestionPage extends ApiResponse {
    public String FINALMSG;
    public String IMAGEPATH;
    public String PAGECONTENT;
    public String PAGEHEADER;
    public String PAGESUBCONTENT;
    public int PICKCOUNTPAGE1;
    public int PICKCOUNTPAGE2;
    public List<QuestionOption> QUESTIONS;

    public static final class QuestionOption {
        public String KEY;
        public String VALUE;
        /**
         * The only lower-case field, and it starts as false.
         */
        public boolean isChecked;
    }
}

/*
 * Holds profile description texts, one String per field of DescriptionTexts.
 */
package parser;

public final class DescriptionResponse extends BaseResponse {
    /**
     * Field names with underscores must match payload keys exactly; a renamed field no longer
     * receives its text.
     */
    public static final class DescriptionTexts {
        public String A_FEW_WORDS_ABOUT_HER;
        public String A_FEW_WORDS_ABOUT_HIM;
        public String A_FEW_WORDS_ABOUT_MY_BROTHER;
        public String A_FEW_WORDS_ABOUT_MY_DAUGHTER;
        public String A_FEW_WORDS_ABOUT_MY_SISTER;
        public String A_FEW_WORDS_ABOUT_MY_SON;
        public String IN_MY_OWN_WORDS;
    }


    public DescriptionTexts DESCRIPTION;
}

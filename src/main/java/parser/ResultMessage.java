/*
 * Holds a message plus separate success and error content strings, each null until set.
 */
package parser;

public final class ResultMessage extends BaseResponse {
    public String MESSAGE;
    public String SUCCESSCONTENT;
    public String ERRORCONTENT;
}

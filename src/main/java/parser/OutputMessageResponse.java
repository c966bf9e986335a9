/*
 * Carries one output message string, which is null until set.
 */
package parser;

public final class OutputMessageResponse extends BaseResponse {
    public String OUTPUTMESSAGE;
}

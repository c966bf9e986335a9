/*
 * Holds one subcaste's name, id and COUNT, all as Strings, and does not extend BaseResponse.
 */
package parser;

public final class SubcasteCount {
    public String SUBCASTENAME;
    public String COUNT;
    public String SUBCASTEID;

}

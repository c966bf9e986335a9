/*
 * Holds a user's name, gender and phone number as Strings, each null until set.
 */
package parser;

public final class UserBasicInfo extends BaseResponse {
    public String NAME;
    public String GENDER;
    public String PHONENO;

}

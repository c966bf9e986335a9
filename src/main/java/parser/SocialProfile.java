/*
 * Holds name, contact and location strings plus a PHOTOS list of strings, each null until set.
 */
package parser;

import java.util.ArrayList;

public final class SocialProfile extends BaseResponse {
    public String LASTNAME;
    public String BIRTHDAY;
    public String FIRSTNAME;
    public String HOMETOWN;
    public String GENDER;
    public String PROFILEIMAGE;
    public ArrayList<String> PHOTOS;
    public String EMAIL;
    public String NAME;
    public String LOCATION;
}

/*
 * Holds profile status, counts, a photo list and an auto-login URL. The int counts default to 0
 * when not set.
 */
package parser;

import java.util.ArrayList;

public final class ProfileResponse extends BaseResponse {
    public String AUTOLOGINURL;
    public String CBSMATRIID;
    public String CONTENT;
    public String MODULE;
    public ArrayList<String> PHOTOS;
    public int PROFILESTATUS;
    public int MATCHCOUNT;
    public int POPSHOWNCOUNT;
}

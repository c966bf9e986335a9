/*
 * Holds a list of banner sites, each with an int id, a name, a url and two image strings.
 */
package parser;

import java.util.ArrayList;

public final class BannerSiteResponse extends BaseResponse {
    public ArrayList<BannerSite> site;
    public static final class BannerSite {
        public String name, url, image720x300, image672x240;
        public int id;
    }
}

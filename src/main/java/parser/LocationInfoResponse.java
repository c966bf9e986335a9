/*
 * Wraps one nested LocationInfo of strings covering country, citizenship, ancestral origin and
 * residence down to city and area. LOCATIONINFO is null until assigned, so check it before
 * reaching the inner fields.
 */
package parser;

public final class LocationInfoResponse extends BaseResponse{
    public LocationInfo LOCATIONINFO;

    public static final class LocationInfo{
        public String COUNTRYSELECTED;
        public String CITIZENSHIP;
        public String ANCESTRALORIGIN;
        public String ANCESTRALSTATE;
        public String RESIDENTSTATUS;
        public String RESIDINGCITY;
        public String RESIDINGAREA;
        public String RESIDINGCITYID;
        public String RESIDINGSTATE;
        public String RESIDINGCITYVALUE;
    }
}

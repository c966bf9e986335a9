/*
 * Carries horoscope banner data. ASTROBANNER is a boxed Boolean that starts as true rather than
 * false or null.
 */
package parser;

public final class HoroscopeBannerResponse extends BaseResponse {
    public static final class HoroscopeDetail {
        public String HOROURL;
        public int HOROTYPE;
    }


    public Boolean ASTROBANNER = true;
    public HoroscopeDetail HORODET;
    public String NAME;
}

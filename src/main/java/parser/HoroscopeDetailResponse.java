/*
 * Extends CommonResponse with horoscope promo texts, a URL, and int result, type and restriction
 * values.
 */
package parser;

public final class HoroscopeDetailResponse extends CommonResponse {
    public String[] HOROSCOPEPROMO;
    public String HOROSCOPEURL;
    public int HOROSCOPERESULT;
    public int HOROSCOPETYPE;
    public int RESTRICTIONFLOWENABLE;
}

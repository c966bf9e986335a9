/*
 * Holds a horoscope match URL and a horoscope error message, both Strings.
 */
package parser;

public final class HoroscopeResponse extends BaseResponse {
    public String HOROERRORMESSAGE;
    public String HOROMATCHURL;
}

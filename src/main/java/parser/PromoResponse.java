/*
 * Holds promo strings: content text, a CTA label and URL, a logo and its landing URL.
 */
package parser;

public final class PromoResponse extends BaseResponse {
    public String PROMOCONTENT;
    public String PROMOCONTENTCTA;
    public String CBSLOGO;
    public String CBSLANDINGURL;
    public String PROMOCTAURL;
}

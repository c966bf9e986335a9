/*
 * Holds a registration id string and two int codes, each of which is 0 until set.
 */
package parser;

public final class PhoneRegistration extends BaseResponse {
    public String REGID;
    public int FRUADPHONE;
    public int COUNTRYCODE;
}

/*
 * Holds a country lookup: two code strings and an int code.
 */
package parser;

public final class CountryCodeResponse extends BaseResponse{
    public String IPCOUNTRYCODE;
    public String COUNTRYNAMEWITHCODE;
    public int COUNTRYCODE;
}

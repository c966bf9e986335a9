/*
 * Holds privacy-settings content: video strings, a payment-wall string, a list of how-it-works
 * lines, and two Integer-keyed maps that keep insertion order.
 */
package parser;

import java.util.LinkedHashMap;
import java.util.List;

public final class PrivacyOptionsResponse extends BaseResponse{
    public String VIDEOCONTENT;
    public String VIDEOCTA;
    public String VIDEOAVAILABLE;
    public String PAYMENTWALL;

    public List<String> HOWITWORKS;

    public LinkedHashMap<Integer, String> PRIVACYOPTION;
    public LinkedHashMap<Integer, String> DONTCALL;

    /**
     * An int that defaults to 0 when unset.
     */
    public int OPTIONSELECTED;
}

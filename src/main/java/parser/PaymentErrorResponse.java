/*
 * Carries a payment error's title, content, pay mode and rewards origin as Strings.
 */
package parser;

public final class PaymentErrorResponse extends BaseResponse {
    public String FROMREWARDS;
    public String PAYMODE;
    public String ERRORTITLE;
    public String ERRORCONTENT;
}

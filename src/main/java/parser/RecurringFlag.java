/*
 * Carries one int flag, which reads 0 until set.
 */
package parser;

public final class RecurringFlag extends BaseResponse {
    public int SHOWRECURRING;
}

/*
 * Holds verification data: a boxed TYPE that can be null, a captcha image, a session id and
 * messages.
 */
package parser;

public final class VerificationResponse extends BaseResponse{
    public Integer TYPE;
    public String captchaImage;
    public String sessionId;
    public String MESSAGE;
    public String INTERMEDIATEPAGE;
}

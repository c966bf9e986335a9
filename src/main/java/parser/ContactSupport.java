package parser;

/**
 * Contact Information to report the fraud profiles.
 */
public final class ContactSupport extends BaseResponse {
    /**
     * Contacts for reporting a profile.
     */
    public String REPORTCONTACT;
    public String SAFEMATRICONTACT;
}

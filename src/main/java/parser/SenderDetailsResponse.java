package parser;

/**
 * Response containing details about a message sender.
 */
public final class SenderDetailsResponse extends BaseResponse {

    /**
     * Sender's age.
     */
    public String SenderAge;

    /**
     * JSON response type.
     */
    public int JSONTYPE;

    /**
     * Sender's name.
     */
    public String SenderName;

    /**
     * Sender's photo.
     */
    public String SenderPhoto;

    /**
     * Sender's city.
     */
    public String SenderCity;
}

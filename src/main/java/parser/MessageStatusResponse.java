package parser;

/**
 * Response containing message delivery and read status information.
 */
public final class MessageStatusResponse extends BaseResponse {

    /**
     * Delivery confirmation status of the message.
     */
    public String MSGDELIVERD;

    /**
     * ID of the message sender.
     */
    public String SENDERID;

    /**
     * ID of the message receiver.
     */
    public String RECEIVERID;

    /**
     * Read status of the message.
     */
    public int READSTATUS;
}

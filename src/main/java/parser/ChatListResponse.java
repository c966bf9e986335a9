package parser;

import java.util.ArrayList;

/**
 * Response containing a list of chat threads and conversation details.
 */
public final class ChatListResponse extends BaseResponse {

    /**
     * Custom map implementation of chat threads.
     * Maps conversation IDs to lists of chat messages.
     */
    public static final class ChatThread extends androidx.collection.ArrayMap<String, ArrayList<ChatMessage>> {
        /**
         * Like the other map models, it acts as a map itself and also holds a nested CHATDET map,
         * so either can be filled.
         */
        public androidx.collection.ArrayMap<String, ArrayList<ChatMessage>> CHATDET;
    }

    /**
     * Model representing an individual chat message in the conversation.
     */
    public static final class ChatMessage {
        public String time;
        public String message;
        public int readstatus;
        /**
         * The timestamp arrives as a string, so parse it before any numeric comparison.
         */
        public String millitimestamp;
        public String senderId;
        public String deliverytime;
        public String receiverId;
    }

    /**
     * Total number of conversations in the chat list.
     */
    public int TOTALCHATLIST;

    /**
     * The mapping of conversation IDs to their message lists.
     */
    public ChatThread CHATLIST;
    /**
     * Sender fields duplicated from SenderDetailsResponse so one response type can bind either
     * payload.
     */
    public String SenderAge;
    public int JSONTYPE;
    public String SenderName;
    public String SenderPhoto;
    public String SenderCity;
}

package com.seldenor.common;

/**
 * Interest or message being sent: receiver id (receiverId), message (message), interest id (interestId) and whether it is sent from the daily recommendations (fromDaily6).
 */
public final class InterestRequest {
    public static String receiverId, message, interestId;
    public static boolean fromDaily6;
}

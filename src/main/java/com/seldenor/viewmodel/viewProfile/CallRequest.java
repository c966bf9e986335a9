package com.seldenor.viewmodel.viewProfile;

/**
 * Communication id of the call being placed (communicationId).
 */
public final class CallRequest {
    public static String communicationId;
}

package com.seldenor.common;

/**
 * Profile being shortlisted: member id (profileId) and the shortlist state (shortlistState).
 */
public final class ShortlistRequest {
    public static String profileId, shortlistState;
}

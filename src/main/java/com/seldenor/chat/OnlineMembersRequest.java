package com.seldenor.chat;

import java.util.ArrayList;

/**
 * Online-members list request: group, limit and the members shown (members).
 */
public final class OnlineMembersRequest {
    public static int group, limit;
    public static ArrayList<ChatChildClass> members;
}

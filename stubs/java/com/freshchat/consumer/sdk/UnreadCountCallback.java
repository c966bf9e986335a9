// Stand-in for the Freshchat SDK, which is not served: the answer of Freshchat.getUnreadCountAsync.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}

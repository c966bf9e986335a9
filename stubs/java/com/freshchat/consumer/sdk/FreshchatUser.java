// Stand-in for the Freshchat SDK, which is not served: the chat user.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    String firstName;
    String restoreId;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getRestoreId() {
        return restoreId;
    }
}

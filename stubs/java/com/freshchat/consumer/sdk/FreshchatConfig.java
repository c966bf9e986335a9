// Stand-in for the Freshchat SDK, which is not served: the app id and key it would be set up with.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    public FreshchatConfig(String appId, String appKey) {
    }

    public FreshchatConfig setTeamMemberInfoVisible(boolean visible) {
        return this;
    }
}

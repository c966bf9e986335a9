// Stand-in for the Freshchat SDK, which is not served: how its notifications would look; it shows none.
package com.freshchat.consumer.sdk;

public class FreshchatNotificationConfig {
    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int icon) {
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int icon) {
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        return this;
    }
}

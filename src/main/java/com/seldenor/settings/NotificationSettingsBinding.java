package com.seldenor.settings;

import android.view.View;

/**
 * Click handler bound to the notification settings layout: a tapped switch saves the settings.
 */
public class NotificationSettingsBinding {
    private final NotificationSettings activity;

    public NotificationSettingsBinding(NotificationSettings activity) {
        this.activity = activity;
    }

    public void EnableNotification(View view) {
        activity.saveSettings();
    }
}

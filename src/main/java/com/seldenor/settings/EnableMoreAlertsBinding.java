package com.seldenor.settings;

import android.view.View;

import com.seldenor.R;

import storage.PreferenceStore;

/**
 * Click handler bound to the more-alerts layout: the tapped option, instant ("1") or club ("2")
 * alerts for interests, messages and instant notifications, is kept as the member's choice.
 */
public class EnableMoreAlertsBinding {

    public void ChangeEIPMNotification(View view) {
        int id = view.getId();
        String key = (id == R.id.EIInstant || id == R.id.EIClub) ? "EIAlertType"
                : (id == R.id.PmInstant || id == R.id.PmClub) ? "PMAlertType" : "InstAlertType";
        boolean instant = id == R.id.EIInstant || id == R.id.PmInstant || id == R.id.instInstant;
        PreferenceStore.getInstance();
        PreferenceStore.putValue(key, instant ? "1" : "2");
    }
}

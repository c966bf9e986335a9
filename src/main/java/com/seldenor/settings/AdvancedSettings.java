/*
 * Builds a one-entry settings list in code: a padded text row that opens SettingsCallPreferences
 * when tapped.
 */
package com.seldenor.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.home.BaseActivity;

/**
 * Settings opened from "Advanced settings" in the settings screen: the call preferences
 * (don't-call options) entry.
 */
public class AdvancedSettings extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView callPreferences = new TextView(this);
        callPreferences.setId(R.id.advanced_settings);
        callPreferences.setText(R.string.call_preferences);
        // The padding is in pixels, so the row's spacing changes with screen density.
        callPreferences.setPadding(32, 32, 32, 32);
        callPreferences.setOnClickListener(v -> startActivity(new Intent(this, SettingsCallPreferences.class)));
        list.addView(callPreferences);
        setContentView(list);
    }
}

/*
 * Holds one SettingsFragment and hands every click, with its view, to
 * SettingsFragment.onViewClicked.
 */
package com.seldenor.home;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public SettingsClickListener(SettingsFragment fragment) { this.fragment = fragment; }
    @Override public final void onClick(View v) { SettingsFragment.onViewClicked(fragment, v); }
}
